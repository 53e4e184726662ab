package com.evrifen.jservx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrifen.jservx.R;
import com.evrifen.jservx.model.Hymn;

import java.util.ArrayList;
import java.util.List;

// Custom Adapter to fill in Hymns
public class HymnAdapter extends RecyclerView.Adapter<HymnAdapter.HymnViewHolder> {
    /**
     * The constructor keeps the caller's list itself, so the caller's later edits show up on the
     * next bind.
     */
    private ArrayList<Hymn> hymns;

    // Constructor w/ arguments
    public HymnAdapter(ArrayList<Hymn> hymns) {
        this.hymns = hymns;
    }

    @Override
    public int getItemCount() {
        // Return the hymns size
        return hymns.size();
    }

    // Bind the hymn at 'position' to the views of 'holder'
    @Override
    public void onBindViewHolder(HymnViewHolder holder, final int position) {
        // position comes from RecyclerView and is below getItemCount(), so get() stays in range.
        holder.titleView.setText(hymns.get(position).getTitle());
        holder.subtitleView.setText(hymns.get(position).getSubtitle());
        // String.valueOf keeps the number as text. If getNumber() returns an int, passing it
        // straight to setText would read it as a resource id.
        holder.numberView.setText(String.valueOf(hymns.get(position).getNumber()));
    }

    /**
     * Copies into a new list, so later edits to the argument do not reach the adapter.
     */
    public void setHymns(List<Hymn> hymns) {
        this.hymns = new ArrayList<>();
        this.hymns.addAll(hymns);
        notifyDataSetChanged();
    }

    // Inflate the 'hymn_item.xml' layout
    @Override
    public HymnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent keeps the
        // XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hymn_item, parent, false);
        return new HymnViewHolder(view);
    }

    // Binding to the hymn_item Views
    static class HymnViewHolder extends RecyclerView.ViewHolder {
        final TextView numberView;
        final TextView titleView;
        final TextView subtitleView;

        // Constructor for the RecyclerView.ViewHolder that takes a View parameter
        HymnViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder. The ids must exist in hymn_item, or binding
            // fails on null.
            numberView = itemView.findViewById(R.id.numbering);
            titleView = itemView.findViewById(R.id.tvHymnTitle);
            subtitleView = itemView.findViewById(R.id.tvHymnSubtitle);
        }
    }
}

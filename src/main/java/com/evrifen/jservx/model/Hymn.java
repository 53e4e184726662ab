/*
 * An immutable value: its three fields are set once in the constructor and only read through
 * getters, and a null title or subtitle is kept as given.
 */
package com.evrifen.jservx.model;

// One row of the hymn index
public class Hymn {
    private final int number;
    private final String title;
    private final String subtitle;

    public Hymn(int number, String title, String subtitle) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

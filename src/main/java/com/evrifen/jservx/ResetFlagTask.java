/*
 * Runnable that sets the activity's backPressedOnce flag back to false.
 */
package com.evrifen.jservx;

class ResetFlagTask implements Runnable {
    final HlsMainActivity activity;

    ResetFlagTask(HlsMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.backPressedOnce = false;
    }
}

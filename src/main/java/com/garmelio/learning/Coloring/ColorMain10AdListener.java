/*
 * Ad listener for ColorMain10; on ad close it only runs the base AdListener handling.
 */
package com.garmelio.learning.Coloring;

class ColorMain10AdListener extends com.google.android.gms.ads.AdListener {
    final ColorMain10 activity;
    ColorMain10AdListener(ColorMain10 parent) {activity = parent;}

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

/*
 * Ad listener for ColorMain4; on ad close it only runs the base AdListener handling.
 */
package com.garmelio.learning.Coloring;

class ColorMain4AdListener extends com.google.android.gms.ads.AdListener {
    final ColorMain4 activity;
    ColorMain4AdListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

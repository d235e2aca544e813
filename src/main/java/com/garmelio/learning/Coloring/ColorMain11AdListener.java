/*
 * Ad listener for ColorMain11; on ad close it only runs the base AdListener handling.
 */
package com.garmelio.learning.Coloring;

class ColorMain11AdListener extends com.google.android.gms.ads.AdListener {
    final ColorMain11 activity;
    ColorMain11AdListener(ColorMain11 parent) {activity = parent;}

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

/*
 * Ad listener for ColorMain3; on ad close it only runs the base AdListener handling.
 */
package com.garmelio.learning.Coloring;

class ColorMain3AdListener extends com.google.android.gms.ads.AdListener {
    final ColorMain3 activity;
    ColorMain3AdListener(ColorMain3 parent) {activity = parent;}

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

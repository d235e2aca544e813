/*
 * Ad listener for ColorMain5; on ad close it only runs the base AdListener handling.
 */
package com.garmelio.learning.Coloring;

class ColorMain5AdListener extends com.google.android.gms.ads.AdListener {
    final ColorMain5 activity;
    ColorMain5AdListener(ColorMain5 parent) {activity = parent;}

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

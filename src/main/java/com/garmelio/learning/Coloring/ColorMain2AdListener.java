/*
 * Ad listener bound to a ColorMain2 screen; on close it only runs the base AdListener behaviour.
 */
package com.garmelio.learning.Coloring;

class ColorMain2AdListener extends com.google.android.gms.ads.AdListener {
    ColorMain2AdListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

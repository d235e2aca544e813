/*
 * Ad listener bound to a ColorMain14 screen; when an ad closes it only runs the base AdListener
 * behaviour.
 */
package com.garmelio.learning.Coloring;

class ColorMain14AdListener extends com.google.android.gms.ads.AdListener {
    ColorMain14AdListener(ColorMain14 activity) {
        this.activity = activity;
    }

    final ColorMain14 activity;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

/*
 * Ad listener bound to a ColorMain8 screen; when an ad closes it only runs the base behaviour.
 */
package com.garmelio.learning.Coloring;

class ColorMain8AdListener extends com.google.android.gms.ads.AdListener {
    ColorMain8AdListener(ColorMain8 activity) {
        this.activity = activity;
    }

    final ColorMain8 activity;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

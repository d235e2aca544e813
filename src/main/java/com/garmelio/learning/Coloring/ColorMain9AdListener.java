/*
 * Ad listener bound to a ColorMain9 screen; on close it only runs the base AdListener behaviour.
 */
package com.garmelio.learning.Coloring;

class ColorMain9AdListener extends com.google.android.gms.ads.AdListener {
    ColorMain9AdListener(ColorMain9 activity) {
        this.activity = activity;
    }

    final ColorMain9 activity;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

/*
 * Ad listener bound to a ColorMain screen; when an ad closes it only runs the base behaviour.
 */
package com.garmelio.learning.Coloring;

class ColorMainAdListener extends com.google.android.gms.ads.AdListener {
    ColorMainAdListener(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

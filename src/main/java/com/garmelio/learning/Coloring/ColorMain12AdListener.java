/*
 * Ad listener holding a ColorMain12; its close callback only runs the base implementation and does
 * nothing more.
 */
package com.garmelio.learning.Coloring;

class ColorMain12AdListener extends com.google.android.gms.ads.AdListener {

    final ColorMain12 colorMain12;

    ColorMain12AdListener(ColorMain12 colorMain12) {
        super();
        this.colorMain12 = colorMain12;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

    }
}

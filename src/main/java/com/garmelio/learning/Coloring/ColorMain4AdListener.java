package com.garmelio.learning.Coloring;

/**
 * Listener attached for ColorMain4.
 */
class ColorMain4AdListener extends com.google.android.gms.ads.b_2 {
    final ColorMain4 activity;
    ColorMain4AdListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void a() {
        // Only delegates to the base behaviour.
        super.a();
    }
}

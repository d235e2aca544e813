package com.garmelio.learning.Coloring;

/**
 * Holds the ColorMain2 page; the override only calls the superclass.
 */
class ColorMain2AdListener extends com.google.android.gms.ads.b_2 {
    ColorMain2AdListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void a() {
        super.a();
    }
}

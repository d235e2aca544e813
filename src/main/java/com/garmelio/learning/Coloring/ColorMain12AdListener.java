package com.garmelio.learning.Coloring;

class ColorMain12AdListener extends com.google.android.gms.ads.b_2 {

    final ColorMain12 colorMain12;

    ColorMain12AdListener(ColorMain12 colorMain12) {
        super();
        this.colorMain12 = colorMain12;
    }

    @Override
    public void a() {
        // Only defers to the base behaviour; the held screen is unused.
        super.a();

    }
}

package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.b_2;

/**
 * Ad listener whose only override just calls the base implementation.
 */
class ColorMain7AdListener extends b_2 {
    final ColorMain7 activity;

    ColorMain7AdListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}

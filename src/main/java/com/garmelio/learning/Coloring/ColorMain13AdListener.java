package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.b_2;

/**
 * Ad listener whose only override just calls the base implementation.
 */
class ColorMain13AdListener extends b_2 {
    final ColorMain13 activity;

    ColorMain13AdListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}

package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.b_2;

/**
 * Ad listener whose only override just calls the base implementation.
 */
class ColorMain6AdListener extends b_2 {
    final ColorMain6 activity;

    ColorMain6AdListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}

/*
 * Ad listener tied to a ColorMain7 activity; when the ad closes it only runs the default
 * AdListener handling.
 */
package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.AdListener;

class ColorMain7AdListener extends AdListener {
    final ColorMain7 activity;

    ColorMain7AdListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

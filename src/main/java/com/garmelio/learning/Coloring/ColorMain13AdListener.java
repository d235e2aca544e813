/*
 * Ad listener tied to a ColorMain13 activity; when the ad closes it only runs the default
 * AdListener handling.
 */
package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.AdListener;

class ColorMain13AdListener extends AdListener {
    final ColorMain13 activity;

    ColorMain13AdListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

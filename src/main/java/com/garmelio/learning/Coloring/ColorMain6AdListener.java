/*
 * Ad listener tied to a ColorMain6 activity; when the ad closes it only runs the default
 * AdListener handling.
 */
package com.garmelio.learning.Coloring;

import com.google.android.gms.ads.AdListener;

class ColorMain6AdListener extends AdListener {
    final ColorMain6 activity;

    ColorMain6AdListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

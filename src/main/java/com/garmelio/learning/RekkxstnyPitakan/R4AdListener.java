package com.garmelio.learning.RekkxstnyPitakan;

/**
 * Ad callback that keeps a reference to R4 but only defers to the base class.
 */
class R4AdListener extends com.google.android.gms.ads.AdListener {
    // Callback for the ads library; it only defers to the base class.

    final R4 activity;

    R4AdListener(R4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

package com.garmelio.learning.RekkxstnyPitakan;

/**
 * Ad listener for this level; its override only calls the base class.
 */
class Level3AdListener extends com.google.android.gms.ads.AdListener {
    final R8 owner;

    Level3AdListener(R8 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

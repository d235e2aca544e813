package com.garmelio.learning.RekkxstnyPitakan;

/**
 * Ad listener for this level; its override only defers to the base class.
 */
class Level1AdListener extends com.google.android.gms.ads.AdListener {
    final WinterQuizActivity owner;

    Level1AdListener(WinterQuizActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

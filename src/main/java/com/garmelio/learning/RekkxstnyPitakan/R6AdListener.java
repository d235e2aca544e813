/*
 * Ad listener bound to an R6 screen; closing an ad only runs the base AdListener behaviour.
 */
package com.garmelio.learning.RekkxstnyPitakan;

class R6AdListener extends com.google.android.gms.ads.AdListener {
    final R6 owner;

    R6AdListener(R6 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

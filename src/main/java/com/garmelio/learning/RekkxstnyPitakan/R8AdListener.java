/*
 * Ad listener bound to an R8 screen; closing an ad only runs the base AdListener behaviour.
 */
package com.garmelio.learning.RekkxstnyPitakan;

class R8AdListener extends com.google.android.gms.ads.AdListener {
    final R8 owner;

    R8AdListener(R8 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

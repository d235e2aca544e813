/*
 * Ad listener holding a WtnyPitakan activity; its close callback only calls the base
 * implementation.
 */
package com.garmelio.learning;

class WtnyAdListener extends com.google.android.gms.ads.AdListener {
    final WtnyPitakan pitakan;

    WtnyAdListener(WtnyPitakan pitakan) {
        super();
        this.pitakan = pitakan;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

/*
 * Ad listener holding a Wshakan activity; its close callback only calls the base implementation.
 */
package com.garmelio.learning;

class WshakanAdListener extends com.google.android.gms.ads.AdListener {
    final Wshakan wshakan;

    WshakanAdListener(Wshakan wshakan) {
        super();
        this.wshakan = wshakan;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

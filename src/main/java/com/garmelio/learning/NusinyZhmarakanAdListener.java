package com.garmelio.learning;

/**
 * Ad listener for {@link NusinyZhmarakan}; only passes the callback on
 * to the base class.
 */
class NusinyZhmarakanAdListener extends com.google.android.gms.ads.AdListener {
    final NusinyZhmarakan zhmarakan;

    NusinyZhmarakanAdListener(NusinyZhmarakan zhmarakan) {
        this.zhmarakan = zhmarakan;
    }

    /**
     * This override only calls super.onAdClosed() and adds no behaviour of its own. The held zhmarakan is
     * not used here.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

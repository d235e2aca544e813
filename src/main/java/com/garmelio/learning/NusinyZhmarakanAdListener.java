package com.garmelio.learning;

/**
 * Ad listener for {@link NusinyZhmarakan}; only passes the callback on
 * to the base class.
 */
class NusinyZhmarakanAdListener extends com.google.android.gms.ads.b_2 {
    final NusinyZhmarakan zhmarakan;

    NusinyZhmarakanAdListener(NusinyZhmarakan zhmarakan) {
        this.zhmarakan = zhmarakan;
    }

    /**
     * This override only calls super.a() and adds no behaviour of its own. The held zhmarakan is
     * not used here.
     */
    @Override
    public void a() {
        super.a();
    }
}

package com.garmelio.learning;

class WshakanAdListener extends com.google.android.gms.ads.b_2 {
    final Wshakan wshakan;

    WshakanAdListener(Wshakan wshakan) {
        super();
        this.wshakan = wshakan;
    }

    @Override
    public void a() {
        // Only defers to the base behaviour; the held screen is unused.
        super.a();
    }
}

package com.garmelio.learning;

class WtnyAdListener extends com.google.android.gms.ads.b_2 {
    final WtnyPitakan pitakan;

    WtnyAdListener(WtnyPitakan pitakan) {
        super();
        this.pitakan = pitakan;
    }

    @Override
    public void a() {
        // Only defers to the base behaviour; the held screen is unused.
        super.a();
    }
}

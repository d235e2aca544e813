package com.garmelio.learning.RekkxstnyPitakan;

/**
 * Subclass that keeps the activity and adds nothing of its own.
 */
class R1DayaAdListener extends com.google.android.gms.ads.b_2 {

    final R1Daya activity;

    R1DayaAdListener(R1Daya activity) {

        this.activity = activity;
    }
    @Override
    public void a() {


        // Calls only the superclass version, with nothing added.
        super.a();
    }
}

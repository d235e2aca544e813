/*
 * Ad callback that keeps an R1Daya reference; when an ad closes it runs only the base AdListener
 * handling.
 */
package com.garmelio.learning.RekkxstnyPitakan;

class R1DayaAdListener extends com.google.android.gms.ads.AdListener {

    final R1Daya activity;

    R1DayaAdListener(R1Daya activity) {

        this.activity = activity;
    }
    @Override
    public void onAdClosed() {


        super.onAdClosed();
    }
}

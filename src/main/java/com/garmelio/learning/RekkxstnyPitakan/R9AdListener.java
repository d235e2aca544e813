/*
 * Ad callback that keeps an R9 reference; when an ad closes it runs only the base AdListener
 * handling.
 */
package com.garmelio.learning.RekkxstnyPitakan;

class R9AdListener extends com.google.android.gms.ads.AdListener {

    final R9 activity;

    R9AdListener(R9 activity){

        this.activity = activity;
    }
    @Override
    public void onAdClosed() {


        super.onAdClosed();
    }
}

// Stand-in for Google Mobile Ads, which no registry serves: the callbacks that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Never called in this stub.
     */
    public void onAdClosed() {
    }
}

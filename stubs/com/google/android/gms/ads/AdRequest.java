// Stand-in for Google Mobile Ads, which no registry serves: a request that no ad ever answers.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The flag is ignored here; the real builder keeps it.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

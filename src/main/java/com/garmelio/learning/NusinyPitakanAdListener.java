/*
 * Ad listener that holds a NusinyPitakan reference; closing the ad runs only the base AdListener
 * behaviour.
 */
package com.garmelio.learning;

class NusinyPitakanAdListener extends com.google.android.gms.ads.AdListener {
	final NusinyPitakan pitakan;
	NusinyPitakanAdListener(NusinyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
	}

}

package com.garmelio.learning;

import android.view.View;

/**
 * Plays the twelfth letter sound on the host screen's soundPool, at full volume, once.
 */
class WtnyPitakanLetterSound12Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound12Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId12, 1, 1, 0, 0, 1);
	}

}

package com.garmelio.learning;

import android.view.View;

/**
 * Plays the thirteenth letter sound on the host screen's soundPool, at full volume, once.
 */
class WtnyPitakanLetterSound13Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound13Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId13, 1, 1, 0, 0, 1);
	}

}

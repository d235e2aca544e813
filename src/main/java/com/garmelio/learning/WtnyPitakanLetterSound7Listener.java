package com.garmelio.learning;

import android.view.View;

/**
 * Plays the seventh letter sound on the host screen's soundPool, at full volume, once.
 */
class WtnyPitakanLetterSound7Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound7Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId7, 1, 1, 0, 0, 1);
	}

}

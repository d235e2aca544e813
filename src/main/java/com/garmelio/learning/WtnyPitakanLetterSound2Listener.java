package com.garmelio.learning;

import android.view.View;

/**
 * Plays the second letter sound on the host screen's soundPool, at full volume, once.
 */
class WtnyPitakanLetterSound2Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound2Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId2, 1, 1, 0, 0, 1);
	}

}

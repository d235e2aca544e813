package com.garmelio.learning;

import android.view.View;

/**
 * Plays the eighth letter sound on the host screen's soundPool, at full volume, once.
 */
class WtnyPitakanLetterSound8Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound8Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId8, 1, 1, 0, 0, 1);
	}

}

package com.garmelio.learning;

import android.view.View;

/**
 * Plays the fifth letter sound on the host screen's soundPool, at full volume, once.
 */
class NusinyPitakanLetterSound5Listener implements View.OnClickListener {
	final NusinyPitakan pitakan;

	NusinyPitakanLetterSound5Listener(NusinyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId5, 1, 1, 0, 0, 1);
	}
}

package com.garmelio.learning;

import android.view.View;

/**
 * Plays the first letter sound on the host screen's soundPool, at full volume, once.
 */
class NusinyPitakanLetterSound1Listener implements View.OnClickListener {
	final NusinyPitakan pitakan;

	NusinyPitakanLetterSound1Listener(NusinyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId1, 1, 1, 0, 0, 1);
	}
}

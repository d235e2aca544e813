package com.garmelio.learning;

import android.view.View;

/**
 * Plays the fourth letter sound on the host screen's soundPool, at full volume, once.
 */
class NusinyPitakanLetterSound4Listener implements View.OnClickListener {
	final NusinyPitakan pitakan;

	NusinyPitakanLetterSound4Listener(NusinyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		pitakan.soundPool.play(pitakan.letterSoundId4, 1, 1, 0, 0, 1);
	}
}

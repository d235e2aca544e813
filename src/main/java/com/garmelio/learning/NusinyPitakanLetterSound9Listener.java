/*
 * Click handler replaying NusinyPitakan's letterSoundId9 on that activity's shared soundPool.
 */
package com.garmelio.learning;

import android.view.View;

class NusinyPitakanLetterSound9Listener implements View.OnClickListener {
	final NusinyPitakan pitakan;

	NusinyPitakanLetterSound9Listener(NusinyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		// Full volume both sides, priority 0, no looping, rate 1.
		pitakan.soundPool.play(pitakan.letterSoundId9, 1, 1, 0, 0, 1);
	}
}

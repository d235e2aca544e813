/*
 * Click handler replaying WtnyPitakan's letterSoundId9 on that activity's shared soundPool.
 */
package com.garmelio.learning;

import android.view.View;

class WtnyPitakanLetterSound9Listener implements View.OnClickListener {
	final WtnyPitakan pitakan;

	WtnyPitakanLetterSound9Listener(WtnyPitakan pitakan) {

		this.pitakan = pitakan;

	}

	@Override
	public void onClick(View v) {
		// Full volume, priority 0, no looping, rate 1.
		pitakan.soundPool.play(pitakan.letterSoundId9, 1, 1, 0, 0, 1);
	}

}

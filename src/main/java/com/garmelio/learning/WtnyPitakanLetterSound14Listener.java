package com.garmelio.learning;

import android.view.View;

/**
 * Plays one of the letter sounds when its button is tapped.
 */
class WtnyPitakanLetterSound14Listener implements View.OnClickListener {
    final WtnyPitakan pitakan;

    WtnyPitakanLetterSound14Listener(WtnyPitakan pitakan) {
        this.pitakan = pitakan;
    }

    @Override
    public void onClick(View v) {
        // Volumes 1f on both channels, priority 0, loop 0 plays once, rate 1f is normal speed. An
        // ID not yet loaded plays nothing.
        this.pitakan.soundPool.play(this.pitakan.letterSoundId14, 1f, 1f, 0, 0, 1f);
    }
}

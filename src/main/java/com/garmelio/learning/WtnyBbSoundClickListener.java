/*
 * Plays WtnyPitakan's bbSound once from its SoundPool at full volume on both channels, lowest
 * priority and normal speed.
 */
package com.garmelio.learning;

import android.view.View;

class WtnyBbSoundClickListener implements View.OnClickListener {
    final WtnyPitakan pitakan;

    WtnyBbSoundClickListener(WtnyPitakan pitakan) {
        this.pitakan = pitakan;
    }

    @Override
    public void onClick(View view) {
        pitakan.soundPool.play(pitakan.bbSound, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}

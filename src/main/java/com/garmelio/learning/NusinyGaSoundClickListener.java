/*
 * Plays NusinyPitakan's gaSound from its shared SoundPool at full volume on both channels,
 * priority 0, no loop and normal rate.
 */
package com.garmelio.learning;

import android.view.View;

class NusinyGaSoundClickListener implements View.OnClickListener {
    final NusinyPitakan pitakan;

    NusinyGaSoundClickListener(NusinyPitakan nuspitakan) {
        pitakan = nuspitakan;
    }

    @Override
    public void onClick(View view) {
        pitakan.soundPool.play(pitakan.gaSound, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}

/*
 * Plays NusinyPitakan's jaSound from its shared SoundPool at full volume on both channels,
 * priority 0, no loop and normal rate.
 */
package com.garmelio.learning;

import android.view.View;

class NusinyJaSoundClickListener implements View.OnClickListener {
    final NusinyPitakan pitakan;

    NusinyJaSoundClickListener(NusinyPitakan nuspitakan) {
        pitakan = nuspitakan;
    }

    @Override
    public void onClick(View view) {
        pitakan.soundPool.play(pitakan.jaSound, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}

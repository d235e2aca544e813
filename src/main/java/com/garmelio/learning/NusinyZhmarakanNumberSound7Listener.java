package com.garmelio.learning;

import android.view.View;

/**
 * Plays one of the number sounds when its button is tapped.
 */
class NusinyZhmarakanNumberSound7Listener implements View.OnClickListener {
    final NusinyZhmarakan zhmarakan;

    NusinyZhmarakanNumberSound7Listener(NusinyZhmarakan zhmarakan) {
        this.zhmarakan = zhmarakan;
    }

    @Override
    public void onClick(View v) {
        // Volumes 1f on both channels, priority 0, loop 0 plays once, rate 1f is normal speed. An
        // ID not yet loaded plays nothing.
        this.zhmarakan.soundPool.play(this.zhmarakan.hawtsSoundId, 1f, 1f, 0, 0, 1f);
    }
}

package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

/**
 * Plays the R3 word sound when the play view is tapped.
 */
class R3PlayClickListener implements View.OnClickListener {
    // Listener for handling clicks on the play view
    final R3 activity;

    R3PlayClickListener(R3 activity) {
        this.activity = activity;
    }

    /**
     * start runs on the MediaPlayer owned by the activity. A second tap during playback does not
     * restart the sound.
     */
    @Override
    public void onClick(View view) {
        // Start playing the sound when the view is clicked
        activity.shutysSound.start();
    }
}

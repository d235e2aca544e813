package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

/**
 * Plays the R4 word sound when the play view is tapped.
 */
class R4PlayClickListener implements View.OnClickListener {
    // Listener for handling click events on the play view

    final R4 activity;

    R4PlayClickListener(R4 activity) {
        this.activity = activity;
    }

    /**
     * Starts the MediaPlayer owned by the activity. Tapping again during playback does not restart
     * the sound.
     */
    public void onClick(View v) {
        // Method executed when the play view is clicked
        // Start playing the "kallaksSound" in R4
        activity.kallaksSound.start();
    }
}

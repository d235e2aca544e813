package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

/**
 * Plays the R5 word sound when the play view is tapped.
 */
class R5PlayClickListener implements View.OnClickListener {
    // Listener for the play view click event. Plays the "hanarSound" when clicked.

    final R5 activity;

    R5PlayClickListener(R5 activity) {
        this.activity = activity;
    }

    /**
     * Starts the MediaPlayer owned by the activity. Tapping again during playback does not restart
     * the sound.
     */
    public void onClick(View v) {
        // Start playing the "hanarSound" when the view is clicked
        activity.hanarSound.start();
    }

}

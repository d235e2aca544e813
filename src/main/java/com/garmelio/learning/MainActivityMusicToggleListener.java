package com.garmelio.learning;

import android.view.View;
import android.widget.ImageView;

/**
 * Background-music on/off toggle.
 *
 * <p>Pauses or resumes the background music and flips the sound
 * button's icon to match.</p>
 */
class MainActivityMusicToggleListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityMusicToggleListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        // The player's real state decides the branch, so the icon follows the music even when it
        // was started or paused elsewhere.
        if (a.backgroundMusic.isPlaying()) {
            a.backgroundMusic.pause();
            a.soundToggleButton.setImageResource(R.drawable.ic_volume_off);
        } else {
            a.backgroundMusic.start();
            a.soundToggleButton.setImageResource(R.drawable.ic_volume_up);
        }
    }
}

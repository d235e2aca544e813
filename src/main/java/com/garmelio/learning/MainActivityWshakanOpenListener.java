package com.garmelio.learning;

import android.content.Intent;
import android.view.View;

/**
 * Opens {@link Wshakan}, stops the background music and plays the click
 * sound.
 */
class MainActivityWshakanOpenListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityWshakanOpenListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(a, Wshakan.class);
        // startActivity returns at once, so the music stop and the click sound overlap the screen
        // change.
        a.startActivity(intent);
        a.backgroundMusic.stop();
        a.clapSound.start();
    }
}

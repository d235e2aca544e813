package com.garmelio.learning;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.Coloring.SaratayColoring;

/**
 * Opens {@link SaratayColoring}, stops the background music and plays
 * the click sound.
 */
class MainActivitySaratayOpenListener implements View.OnClickListener {
    final MainActivity a;

    MainActivitySaratayOpenListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(a, SaratayColoring.class);
        // startActivity returns at once, so stopping the music and playing the click happen while
        // the new screen opens.
        a.startActivity(intent);
        a.backgroundMusic.stop();
        a.clapSound.start();
    }
}

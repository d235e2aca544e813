package com.garmelio.learning;

import android.content.Intent;
import android.view.View;

/**
 * Opens {@link QuizImages}, stops the background music and plays the
 * click sound.
 */
class MainActivityQuizImagesOpenListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityQuizImagesOpenListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(a, QuizImages.class);
        // startActivity returns at once, so the music stop and the click sound overlap the opening
        // screen.
        a.startActivity(intent);
        a.backgroundMusic.stop();
        a.clapSound.start();
    }
}

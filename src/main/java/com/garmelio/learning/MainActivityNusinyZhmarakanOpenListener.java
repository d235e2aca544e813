package com.garmelio.learning;

import android.content.Intent;
import android.view.View;

/**
 * Opens {@link NusinyZhmarakan}, stops the background music and plays
 * the click sound.
 */
class MainActivityNusinyZhmarakanOpenListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityNusinyZhmarakanOpenListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(a, NusinyZhmarakan.class);
        // startActivity returns at once, so the music stop and the click sound overlap the opening
        // screen.
        a.startActivity(intent);
        a.backgroundMusic.stop();
        a.clapSound.start();
    }
}

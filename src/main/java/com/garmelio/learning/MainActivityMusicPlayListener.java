package com.garmelio.learning;

import android.view.View;

/**
 * The exit dialog's "naxer" button: closes the dialog and starts {@code backgroundMusic}.
 */
class MainActivityMusicPlayListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityMusicPlayListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        // Starts or resumes the music. This does not change the toggle button's icon.
        a.backgroundMusic.start();
        a.exitDialog.dismiss();
    }
}

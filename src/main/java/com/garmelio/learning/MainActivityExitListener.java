package com.garmelio.learning;

import android.view.View;

/**
 * Exit button.
 *
 * <p>Finishes the activity and stops the background music.</p>
 */
class MainActivityExitListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityExitListener(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        // finish() only schedules the close and does not return early, so the music stop below
        // still runs.
        a.finish();
        a.backgroundMusic.stop();
    }
}

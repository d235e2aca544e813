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
        a.finish();
        a.backgroundMusic.stop();
    }
}

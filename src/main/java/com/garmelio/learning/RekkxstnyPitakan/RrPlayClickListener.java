/*
 * Click handler that replays RR's wordSound by calling its start method, changing no other state.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class RrPlayClickListener implements View.OnClickListener {

    final RR activity;

    RrPlayClickListener(RR activity){

        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.wordSound.start();

    }

}

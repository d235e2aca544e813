/*
 * Click handler that replays the R1Daya activity's dayasSound by calling its start method, with no
 * other state change.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class R1DayaPlayClickListener implements View.OnClickListener {

    final R1Daya activity;

    R1DayaPlayClickListener(R1Daya activity){

        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.dayasSound.start();

    }

}

/*
 * Click handler that replays the R2Daya activity's babasSound by calling its start method and
 * changes nothing else.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class R2DayaPlayClickListener implements View.OnClickListener {

    final R2Daya activity;

    R2DayaPlayClickListener(R2Daya activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.babasSound.start();


    }

}

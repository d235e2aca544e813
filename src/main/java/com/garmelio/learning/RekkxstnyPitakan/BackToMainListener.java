/*
 * Handles a click by starting MainActivity from the timer's activity, finishing that activity,
 * then dismissing its resultDialog, all reached through the activity reference the timer holds.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

class BackToMainListener implements View.OnClickListener {
    final R8.ResultTimer timer;


    BackToMainListener(R8.ResultTimer timer) {
        this.timer = timer;

    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.timer.activity,MainActivity.class);
        this.timer.activity.startActivity(i);
        this.timer.activity.finish();
        this.timer.activity.resultDialog.dismiss();
    }
}

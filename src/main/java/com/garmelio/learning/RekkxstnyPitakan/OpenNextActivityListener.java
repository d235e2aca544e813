/*
 * Click handler that starts R6 from the activity held by the given PomegranateEndTimer, then
 * dismisses that activity's resultDialog and finishes it, so going back from R6 does not return to
 * it.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class OpenNextActivityListener implements View.OnClickListener {
    final R5.PomegranateEndTimer dialogHolder;

    OpenNextActivityListener(R5.PomegranateEndTimer dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialogHolder.activity, R6.class);
        dialogHolder.activity.startActivity(intent);
        dialogHolder.activity.resultDialog.dismiss();
        dialogHolder.activity.finish();
    }
}

/*
 * Button handler in the R1Daya result dialog that returns to MainActivity: it starts MainActivity,
 * finishes the current activity, and then dismisses resultDialog, all reached through
 * dialog.activity.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

class R1DialogMainClickListener implements View.OnClickListener {

    final R1Daya.ResultTimer dialog;

    R1DialogMainClickListener(R1Daya.ResultTimer dialog){

        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Handle button click
        Intent intent = new Intent(dialog.activity, MainActivity.class);
        dialog.activity.startActivity(intent);
        dialog.activity.finish();
        dialog.activity.resultDialog.dismiss();

    }

}

/*
 * Button handler in the R9.ResultTimer dialog that returns to MainActivity: it starts MainActivity
 * through dialog.activity, finishes that activity, and then dismisses its nextWordDialog.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

class R9DialogMainClickListener implements View.OnClickListener {

    final R9.ResultTimer dialog;

    R9DialogMainClickListener(R9.ResultTimer dialog){

        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Handle button click
        Intent intent = new Intent(dialog.activity, MainActivity.class);
        dialog.activity.startActivity(intent);
        dialog.activity.finish();
        dialog.activity.nextWordDialog.dismiss();

    }

}

/*
 * Button handler in the R1Daya result dialog that moves on to R2Daya: it starts R2Daya, dismisses
 * resultDialog, and then finishes the current activity so that it leaves the back stack.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class R1DialogR2ClickListener implements View.OnClickListener {

    final R1Daya.ResultTimer dialog;

    R1DialogR2ClickListener(R1Daya.ResultTimer dialog){

        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Handle button click
        Intent intent = new Intent(dialog.activity, R2Daya.class);
        dialog.activity.startActivity(intent);
        dialog.activity.resultDialog.dismiss();
        dialog.activity.finish();

    }

}

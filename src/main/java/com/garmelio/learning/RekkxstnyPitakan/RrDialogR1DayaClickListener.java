/*
 * Button handler in the RR.ResultTimer dialog that opens R1Daya: it starts R1Daya, dismisses
 * nextWordDialog, and then finishes the current activity, all reached through dialog.activity.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class RrDialogR1DayaClickListener implements View.OnClickListener {

    final RR.ResultTimer dialog;

    RrDialogR1DayaClickListener(RR.ResultTimer dialog){

        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Handle button click
        Intent intent = new Intent(dialog.activity, R1Daya.class);
        dialog.activity.startActivity(intent);
        dialog.activity.nextWordDialog.dismiss();
        dialog.activity.finish();

    }

}

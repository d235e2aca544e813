/*
 * Button handler in the R9.ResultTimer dialog that opens RR: it starts RR through dialog.activity,
 * dismisses nextWordDialog, and then finishes the current activity.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class R9DialogRrClickListener implements View.OnClickListener {

    final R9.ResultTimer dialog;

    R9DialogRrClickListener(R9.ResultTimer dialog){

        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Handle button click
        Intent intent = new Intent(dialog.activity, RR.class);
        dialog.activity.startActivity(intent);
        dialog.activity.nextWordDialog.dismiss();
        dialog.activity.finish();

    }

}

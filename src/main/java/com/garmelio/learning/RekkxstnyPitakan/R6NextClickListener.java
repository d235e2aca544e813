/*
 * Moves from R6 to the R7 screen: it starts R7, dismisses the result dialog, and only then
 * finishes the activity reached through the end timer.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class R6NextClickListener implements View.OnClickListener {
    final R6.WinterEndTimer owner;

    R6NextClickListener(R6.WinterEndTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.activity, R7.class);
        owner.activity.startActivity(i);
        owner.activity.resultDialog.dismiss();
        owner.activity.finish();
    }
}

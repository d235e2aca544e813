/*
 * Advances from R7 to R8: it starts R8, dismisses the result dialog, and then finishes the R7
 * activity reached through the result timer.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class R7NextClickListener implements View.OnClickListener {
    final R7.ResultTimer owner;

    R7NextClickListener(R7.ResultTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.activity, R8.class);
        owner.activity.startActivity(i);
        owner.activity.resultDialog.dismiss();
        owner.activity.finish();
    }
}

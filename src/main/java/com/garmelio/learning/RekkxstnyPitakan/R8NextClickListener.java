/*
 * Advances from R8 to R9: it starts R9 with the activity held by the result timer, dismisses its
 * result dialog, and then finishes that activity.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

class R8NextClickListener implements View.OnClickListener {
    final R8.ResultTimer owner;

    R8NextClickListener(R8.ResultTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.activity, R9.class);
        owner.activity.startActivity(i);
        owner.activity.resultDialog.dismiss();
        owner.activity.finish();

    }
}

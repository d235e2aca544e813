/*
 * Leaves R7 for the main menu: it starts MainActivity, using the activity held by the result timer
 * as the Intent's context, finishes that activity and then dismisses its result dialog.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

class R7MainMenuClickListener implements View.OnClickListener {
    final R7.ResultTimer owner;

    R7MainMenuClickListener(R7.ResultTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(i);
        owner.activity.finish();
        owner.activity.resultDialog.dismiss();
    }
}

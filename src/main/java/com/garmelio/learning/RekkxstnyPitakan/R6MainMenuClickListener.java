/*
 * Leaves the R6 round for the main menu: it starts MainActivity, finishes the activity reached
 * through the end timer, and then dismisses that activity's result dialog.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

class R6MainMenuClickListener implements View.OnClickListener {
    final R6.WinterEndTimer owner;

    R6MainMenuClickListener(R6.WinterEndTimer owner) {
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

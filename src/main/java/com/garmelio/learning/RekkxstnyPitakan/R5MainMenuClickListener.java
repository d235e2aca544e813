package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

/**
 * Returns to the main menu from the R5 result dialog; the activity is reached through the
 * owning end timer.
 */
class R5MainMenuClickListener implements View.OnClickListener {
    final R5.PomegranateEndTimer owner;

    R5MainMenuClickListener(R5.PomegranateEndTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // MainActivity starts first and this level then finishes, so going back from the menu does
        // not return to it.
        Intent i = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(i);
        owner.activity.finish();
        // Dismissal runs after finish(), so the dialog is closed while its activity is already
        // finishing.
        owner.activity.resultDialog.dismiss();
    }
}

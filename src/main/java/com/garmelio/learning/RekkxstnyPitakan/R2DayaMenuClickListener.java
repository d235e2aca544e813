package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

/**
 * Returns to MainActivity from the result dialog.
 */
class R2DayaMenuClickListener implements View.OnClickListener {
    // Listener to handle click on the "Menu" button
    private final R2Daya.ResultTimer owner;

    R2DayaMenuClickListener(R2Daya.ResultTimer owner) {
        this.owner = owner;
    }

    /**
     * The owning timer gives access to the activity and its result dialog. Here the dialog is
     * dismissed only after finish().
     */
    @Override
    public void onClick(View view) {
        // Create an Intent to open the MainActivity
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // Start the MainActivity
        owner.activity.startActivity(intent);
        // finish runs before the dialog is dismissed. The dialog still belongs to the activity,
        // which is finishing.
        owner.activity.finish();
        // Dismiss the result dialog
        owner.activity.resultDialog.dismiss();
    }

}

package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

/**
 * Opens R3 from the result dialog.
 */
class R2DayaNextClickListener implements View.OnClickListener {
    // Listener to handle click on the "Next" button
    private final R2Daya.ResultTimer owner;

    /**
     * The timer is held instead of the activity, and its activity and result dialog are read on
     * each click.
     */
    R2DayaNextClickListener(R2Daya.ResultTimer owner) {
        this.owner = owner;
    }

    /**
     * The next screen starts before the dialog is dismissed and this activity finishes. The dialog
     * is dismissed before finish so it does not outlive its window.
     */
    @Override
    public void onClick(View view) {
        // Create an Intent to open the next activity (R3)
        Intent intent = new Intent(owner.activity, R3.class);
        // Start the new activity
        owner.activity.startActivity(intent);
        owner.activity.resultDialog.dismiss();
        owner.activity.finish();
    }

}

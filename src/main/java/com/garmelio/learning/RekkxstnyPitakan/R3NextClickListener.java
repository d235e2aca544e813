package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

/**
 * Opens R4 from the completion dialog.
 */
class R3NextClickListener implements View.OnClickListener {
    final R3.ShutyCompletionTimer owner;

    R3NextClickListener(R3.ShutyCompletionTimer owner) {
        this.owner = owner;
    }

    /**
     * The next screen starts first. The dialog is dismissed before finish so it does not outlive
     * the activity window.
     */
    @Override
    public void onClick(View v) {
        // Listener for handling the click event of the "Next" button in the completion dialog

        // Create an intent to navigate to the next activity (R4)
        Intent intent = new Intent(owner.activity, R4.class);
        // Start the next activity
        owner.activity.startActivity(intent);
        // Dismiss the completion dialog
        owner.activity.completionDialog.dismiss();
        // Finish the current activity
        owner.activity.finish();
    }
}

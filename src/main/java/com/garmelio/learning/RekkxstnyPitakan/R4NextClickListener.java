package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

/**
 * Opens R5 from the completion dialog.
 */
class R4NextClickListener implements View.OnClickListener {
    // Listener for handling the "Next" button click event

    final R4.KalakCompletionTimer owner;

    R4NextClickListener(R4.KalakCompletionTimer owner) {
        this.owner = owner;
    }

    /**
     * The next screen starts first. The dialog is dismissed before finish so it does not outlive
     * the activity window.
     */
    public void onClick(View v) {
        // Create an intent to navigate to the next activity
        Intent intent = new Intent(owner.activity, R5.class);

        // Start the next activity
        owner.activity.startActivity(intent);

        // Dismiss the completion dialog and finish the current activity
        owner.activity.completionDialog.dismiss();
        owner.activity.finish();
    }

}

package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

/**
 * Returns to MainActivity from the completion dialog.
 */
class R4MenuClickListener implements View.OnClickListener {
    final R4.KalakCompletionTimer owner;

    R4MenuClickListener(R4.KalakCompletionTimer owner) {
        this.owner = owner;
    }

    /**
     * Here finish runs before dismiss. The dialog is still attached to the activity, which is
     * finishing.
     */
    public void onClick(View v) {
        // Create an intent to navigate to the MainActivity
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // Start the MainActivity
        owner.activity.startActivity(intent);

        // Finish the current activity
        owner.activity.finish();

        // Dismiss the completion dialog
        owner.activity.completionDialog.dismiss();
    }

}

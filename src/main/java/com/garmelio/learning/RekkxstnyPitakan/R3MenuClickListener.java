package com.garmelio.learning.RekkxstnyPitakan;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.MainActivity;

/**
 * Returns to MainActivity from the completion dialog.
 */
class R3MenuClickListener implements View.OnClickListener {
    final R3.ShutyCompletionTimer owner;

    R3MenuClickListener(R3.ShutyCompletionTimer owner) {
        this.owner = owner;
    }

    /**
     * Here finish runs before dismiss. The dialog is still attached to the activity, which is
     * finishing.
     */
    @Override
    public void onClick(View v) {
        // Create an intent to start the MainActivity
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // Start the MainActivity
        owner.activity.startActivity(intent);
        // Finish the current activity
        owner.activity.finish();
        // Dismiss the completion dialog
        owner.activity.completionDialog.dismiss();
    }
}

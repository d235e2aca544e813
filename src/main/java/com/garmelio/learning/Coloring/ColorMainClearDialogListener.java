/*
 * Click listener that wipes the ColorMain coloring view with clearCanvas and then dismisses the
 * shared dialog.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMainClearDialogListener implements View.OnClickListener {
    ColorMainClearDialogListener(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void onClick(View v) {
        this.activity.coloring.clearCanvas();
        // Dismissed only after clearing, so the dialog stays up if clearCanvas throws.
        this.activity.dialog.dismiss();
    }
}

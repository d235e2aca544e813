/*
 * Click listener that wipes the ColorMain8 coloringView with clearCanvas and then dismisses the
 * shared dialog.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain8ClearDialogListener implements View.OnClickListener {
    ColorMain8ClearDialogListener(ColorMain8 activity) {
        this.activity = activity;
    }

    final ColorMain8 activity;

    @Override
    public void onClick(View v) {
        this.activity.coloringView.clearCanvas();
        // Dismissed only after clearing, so the dialog stays open if clearCanvas throws.
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that wipes the ColorMain2 coloringView with clearCanvas and then dismisses the
 * shared dialog.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain2ClearDialogListener implements View.OnClickListener {
    ColorMain2ClearDialogListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void onClick(View v) {
        this.activity.coloringView.clearCanvas();
        // Dismissed only after clearing, so the dialog stays open if clearCanvas throws.
        this.activity.dialog.dismiss();
    }
}

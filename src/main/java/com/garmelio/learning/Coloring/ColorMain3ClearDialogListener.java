/*
 * Click listener that wipes the ColorMain3 coloringView with clearCanvas and then dismisses the
 * shared dialog.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain3ClearDialogListener implements View.OnClickListener {
    ColorMain3ClearDialogListener(ColorMain3 activity) {
        this.activity = activity;
    }

    final ColorMain3 activity;

    @Override
    public void onClick(View v) {
        this.activity.coloringView.clearCanvas();
        // Dismissed only after clearing, so the dialog stays up if clearCanvas throws.
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that first clears the ColorMain7 drawing canvas and then dismisses the dialog
 * held in the activity's dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain7ClearAndDismissListener implements View.OnClickListener {
    final ColorMain7 activity;

    ColorMain7ClearAndDismissListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

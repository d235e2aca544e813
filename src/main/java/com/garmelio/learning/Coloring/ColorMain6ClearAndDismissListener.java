/*
 * Click listener that first clears the ColorMain6 drawing canvas and then dismisses the dialog
 * held in the activity's dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain6ClearAndDismissListener implements View.OnClickListener {
    final ColorMain6 activity;

    ColorMain6ClearAndDismissListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

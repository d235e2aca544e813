/*
 * Click listener that first clears the ColorMain13 drawing canvas and then dismisses the dialog
 * held in the activity's dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain13ClearAndDismissListener implements View.OnClickListener {
    final ColorMain13 activity;

    ColorMain13ClearAndDismissListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

/*
 * Click listener for ColorMain4's dialog that first clears the coloring canvas and then dismisses
 * the dialog, so the canvas is empty once it closes.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain4ClearAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain4 activity;
    ColorMain4ClearAndDismissListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

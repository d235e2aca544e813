/*
 * Click listener for ColorMain5's dialog that first clears the coloring canvas and then dismisses
 * the dialog, so the canvas is empty once it closes.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain5ClearAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain5 activity;
    ColorMain5ClearAndDismissListener(ColorMain5 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

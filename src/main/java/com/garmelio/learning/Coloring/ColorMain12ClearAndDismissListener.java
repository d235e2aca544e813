/*
 * Click listener for ColorMain12's dialog that first clears the coloring canvas and then dismisses
 * the dialog, so the canvas is empty once it closes.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain12ClearAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain12 activity;
    ColorMain12ClearAndDismissListener(ColorMain12 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.coloringView.clearCanvas();
        activity.dialog.dismiss();
    }
}

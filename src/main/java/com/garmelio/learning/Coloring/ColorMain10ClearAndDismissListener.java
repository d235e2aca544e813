/*
 * Click listener for ColorMain10's confirm dialog that first clears the coloring canvas and then
 * dismisses the dialog, so the canvas is empty once it closes.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain10ClearAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain10 activity;
    ColorMain10ClearAndDismissListener(ColorMain10 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.coloringView.clearCanvas();
        activity.confirmDialog.dismiss();
    }
}

/*
 * Click listener for ColorMain11's confirm dialog that first clears the coloring canvas and then
 * dismisses the dialog, so the canvas is empty once it closes.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain11ClearAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain11 activity;
    ColorMain11ClearAndDismissListener(ColorMain11 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.coloringView.clearCanvas();
        activity.confirmDialog.dismiss();
    }
}

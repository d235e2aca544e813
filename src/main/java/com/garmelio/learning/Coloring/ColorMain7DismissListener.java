/*
 * Click listener that dismisses the dialog held in the ColorMain7 activity's dialog field at click
 * time, and does nothing else.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain7DismissListener implements View.OnClickListener {
    final ColorMain7 activity;

    ColorMain7DismissListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

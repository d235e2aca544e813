/*
 * Click listener that dismisses the dialog held in the ColorMain6 activity's dialog field at click
 * time, and does nothing else.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain6DismissListener implements View.OnClickListener {
    final ColorMain6 activity;

    ColorMain6DismissListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

/*
 * Click listener that dismisses the dialog held in the ColorMain14 activity's dialog field at
 * click time, and does nothing else.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain14DismissListener implements View.OnClickListener {
    final ColorMain14 activity;

    ColorMain14DismissListener(ColorMain14 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

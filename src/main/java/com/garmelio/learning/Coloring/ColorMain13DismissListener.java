/*
 * Click listener that dismisses the dialog held in the ColorMain13 activity's dialog field at
 * click time, and does nothing else.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain13DismissListener implements View.OnClickListener {
    final ColorMain13 activity;

    ColorMain13DismissListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

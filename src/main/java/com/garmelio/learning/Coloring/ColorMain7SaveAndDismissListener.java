/*
 * Click listener that calls the ColorMain7 activity's checkStoragePermission and only then
 * dismisses the dialog held in its dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain7SaveAndDismissListener implements View.OnClickListener {
    final ColorMain7 activity;

    ColorMain7SaveAndDismissListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkStoragePermission();
        activity.dialog.dismiss();
    }
}

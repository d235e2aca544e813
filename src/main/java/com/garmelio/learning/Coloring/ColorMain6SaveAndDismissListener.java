/*
 * Click listener that calls the ColorMain6 activity's checkStoragePermission and only then
 * dismisses the dialog held in its dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain6SaveAndDismissListener implements View.OnClickListener {
    final ColorMain6 activity;

    ColorMain6SaveAndDismissListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkStoragePermission();
        activity.dialog.dismiss();
    }
}

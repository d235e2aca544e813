/*
 * Click listener that calls the ColorMain13 activity's requestStoragePermission and only then
 * dismisses the dialog held in its dialog field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain13SaveAndDismissListener implements View.OnClickListener {
    final ColorMain13 activity;

    ColorMain13SaveAndDismissListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestStoragePermission();
        activity.dialog.dismiss();
    }
}

package com.garmelio.learning.Coloring;

import android.view.View;

/**
 * The yes button runs ColorMain8's permission check, which decides whether the drawing is
 * written, then closes the dialog.
 */
class ColorMain8SaveDialogListener implements View.OnClickListener {
    ColorMain8SaveDialogListener(ColorMain8 activity) {
        this.activity = activity;
    }

    final ColorMain8 activity;

    @Override
    public void onClick(View v) {
        this.activity.checkStoragePermission();
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that hands saving to checkStoragePermission on ColorMain2, then dismisses the
 * dialog without waiting for any result.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain2SaveDialogListener implements View.OnClickListener {
    ColorMain2SaveDialogListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void onClick(View v) {
        this.activity.checkStoragePermission();
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that hands saving to checkPermissionAndSave on ColorMain, then dismisses the
 * dialog without waiting for a result.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMainSaveDialogListener implements View.OnClickListener {
    ColorMainSaveDialogListener(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void onClick(View v) {
        this.activity.checkPermissionAndSave();
        this.activity.dialog.dismiss();
    }
}

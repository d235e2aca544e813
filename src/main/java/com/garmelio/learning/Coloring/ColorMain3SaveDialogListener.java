/*
 * Click listener that passes saving to checkStoragePermission on ColorMain3, then dismisses the
 * dialog without waiting for a result.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain3SaveDialogListener implements View.OnClickListener {
    ColorMain3SaveDialogListener(ColorMain3 activity) {
        this.activity = activity;
    }

    final ColorMain3 activity;

    @Override
    public void onClick(View v) {
        this.activity.checkStoragePermission();
        this.activity.dialog.dismiss();
    }
}

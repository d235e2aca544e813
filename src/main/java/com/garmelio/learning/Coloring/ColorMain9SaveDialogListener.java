/*
 * Click listener that starts saving through requestStoragePermission on ColorMain9, then dismisses
 * the dialog at once, without waiting for the permission result.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain9SaveDialogListener implements View.OnClickListener {
    ColorMain9SaveDialogListener(ColorMain9 activity) {
        this.activity = activity;
    }

    final ColorMain9 activity;

    @Override
    public void onClick(View v) {
        this.activity.requestStoragePermission();
        this.activity.dialog.dismiss();
    }
}

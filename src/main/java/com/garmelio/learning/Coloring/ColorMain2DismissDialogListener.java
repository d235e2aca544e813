/*
 * Click listener that closes the ColorMain2 dialog with dismiss, which does not fire the dialog's
 * cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain2DismissDialogListener implements View.OnClickListener {
    ColorMain2DismissDialogListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

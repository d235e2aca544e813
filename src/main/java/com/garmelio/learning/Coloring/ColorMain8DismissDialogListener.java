/*
 * Click listener that closes the ColorMain8 dialog with dismiss, which does not fire the dialog's
 * cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain8DismissDialogListener implements View.OnClickListener {
    ColorMain8DismissDialogListener(ColorMain8 activity) {
        this.activity = activity;
    }

    final ColorMain8 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that closes the ColorMain3 dialog with dismiss, which does not fire the dialog's
 * cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain3DismissDialogListener implements View.OnClickListener {
    ColorMain3DismissDialogListener(ColorMain3 activity) {
        this.activity = activity;
    }

    final ColorMain3 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

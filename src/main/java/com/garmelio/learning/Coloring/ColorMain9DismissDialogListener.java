/*
 * Click listener that closes the ColorMain9 dialog with dismiss, which does not fire the dialog's
 * cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain9DismissDialogListener implements View.OnClickListener {
    ColorMain9DismissDialogListener(ColorMain9 activity) {
        this.activity = activity;
    }

    final ColorMain9 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

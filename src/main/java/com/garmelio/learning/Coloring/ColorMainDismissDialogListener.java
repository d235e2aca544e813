/*
 * Click listener that closes the ColorMain dialog with dismiss, which does not fire its cancel
 * listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMainDismissDialogListener implements View.OnClickListener {
    ColorMainDismissDialogListener(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

/*
 * Click listener that cancels the ColorMain dialog; cancel, unlike dismiss, also fires the
 * dialog's cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMainCancelDialogListener implements View.OnClickListener {
    ColorMainCancelDialogListener(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
    }
}

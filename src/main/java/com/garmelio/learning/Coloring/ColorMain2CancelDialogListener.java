/*
 * Click listener that cancels the ColorMain2 dialog; cancel, unlike dismiss, also fires that
 * dialog's cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain2CancelDialogListener implements View.OnClickListener {
    ColorMain2CancelDialogListener(ColorMain2 activity) {
        this.activity = activity;
    }

    final ColorMain2 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
    }
}

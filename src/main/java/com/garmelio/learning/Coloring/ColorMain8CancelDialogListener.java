/*
 * Click listener that cancels the ColorMain8 dialog; cancel, unlike dismiss, also fires the
 * dialog's cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain8CancelDialogListener implements View.OnClickListener {
    ColorMain8CancelDialogListener(ColorMain8 activity) {
        this.activity = activity;
    }

    final ColorMain8 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
    }
}

/*
 * Click listener that cancels the ColorMain9 dialog; cancel, unlike dismiss, also fires the
 * dialog's cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain9CancelDialogListener implements View.OnClickListener {
    ColorMain9CancelDialogListener(ColorMain9 activity) {
        this.activity = activity;
    }

    final ColorMain9 activity;

    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
    }
}

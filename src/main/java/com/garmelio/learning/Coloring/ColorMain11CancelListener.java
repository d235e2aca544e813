/*
 * Click listener that cancels ColorMain11's confirm dialog; Dialog.cancel also fires any
 * registered cancel listener before dismissing.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain11CancelListener implements android.view.View.OnClickListener {
    final ColorMain11 activity;
    ColorMain11CancelListener(ColorMain11 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.confirmDialog.cancel();
    }
}

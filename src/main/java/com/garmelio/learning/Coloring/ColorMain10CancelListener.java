/*
 * Click listener that cancels ColorMain10's confirm dialog; Dialog.cancel also fires any
 * registered cancel listener before dismissing.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain10CancelListener implements android.view.View.OnClickListener {
    final ColorMain10 activity;
    ColorMain10CancelListener(ColorMain10 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.confirmDialog.cancel();
    }
}

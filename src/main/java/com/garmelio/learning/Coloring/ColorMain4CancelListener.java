/*
 * Click listener that cancels ColorMain4's dialog; Dialog.cancel also fires any registered cancel
 * listener before dismissing.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain4CancelListener implements android.view.View.OnClickListener {
    final ColorMain4 activity;
    ColorMain4CancelListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
    }
}

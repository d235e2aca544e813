/*
 * Click listener that cancels ColorMain5's dialog; Dialog.cancel also fires any registered cancel
 * listener before dismissing.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain5CancelListener implements android.view.View.OnClickListener {
    final ColorMain5 activity;
    ColorMain5CancelListener(ColorMain5 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
    }
}

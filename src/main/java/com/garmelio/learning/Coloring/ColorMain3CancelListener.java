/*
 * Click listener that cancels ColorMain3's dialog; Dialog.cancel also fires any registered cancel
 * listener before dismissing.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain3CancelListener implements android.view.View.OnClickListener {
    final ColorMain3 activity;
    ColorMain3CancelListener(ColorMain3 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
    }
}

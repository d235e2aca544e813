/*
 * Click listener that cancels whatever dialog the ColorMain6 activity holds in its dialog field
 * when the click arrives.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain6CancelListener implements View.OnClickListener {
    final ColorMain6 activity;

    ColorMain6CancelListener(ColorMain6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
    }
}

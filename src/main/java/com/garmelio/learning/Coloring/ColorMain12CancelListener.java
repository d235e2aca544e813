/*
 * Button listener that cancels the dialog currently stored in ColorMain12's dialog field whenever
 * the button is clicked.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain12CancelListener implements View.OnClickListener {

    final ColorMain12 colorMain12;

    ColorMain12CancelListener(ColorMain12 colorMain12) {
        this.colorMain12 = colorMain12;
    }

    @Override
    public void onClick(View view) {
        colorMain12.dialog.cancel();
    }
}

/*
 * Confirm listener for ColorMain12's save dialog: it calls requestStoragePermission first, then
 * dismisses the dialog held in the field.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain12SaveConfirmListener implements View.OnClickListener {

    final ColorMain12 colorMain12;

    ColorMain12SaveConfirmListener(ColorMain12 colorMain12) {
        this.colorMain12 = colorMain12;
    }

    @Override
    public void onClick(View view) {
        colorMain12.requestStoragePermission();
        colorMain12.dialog.dismiss();
    }
}

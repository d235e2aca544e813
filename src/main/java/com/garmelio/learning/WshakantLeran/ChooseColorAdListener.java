/*
 * Ad listener tied to a ChooseColor activity; its close callback only runs the base AdListener
 * behaviour, adding nothing.
 */
package com.garmelio.learning.WshakantLeran;

import com.google.android.gms.ads.AdListener;

class ChooseColorAdListener extends AdListener {
    final ChooseColor chooseColor;

    ChooseColorAdListener(ChooseColor chooseColorActivity) {
        this.chooseColor = chooseColorActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}

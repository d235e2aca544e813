/*
 * Each click on the view calls start on the R8 screen's pictureSound media player.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class R8PlayClickListener implements View.OnClickListener {
    final R8 owner;

    R8PlayClickListener(R8 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pictureSound.start();
    }
}

/*
 * Each click on the view calls start on the R7 screen's pictureSound media player.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class R7PlayClickListener implements View.OnClickListener {
    final R7 owner;

    R7PlayClickListener(R7 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pictureSound.start();
    }
}

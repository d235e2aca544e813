/*
 * Plays the R6 screen's zstanSound media clip each time the view is clicked.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class R6PlayClickListener implements View.OnClickListener {
    final R6 owner;

    R6PlayClickListener(R6 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.zstanSound.start();
    }
}

/*
 * Starts R9's wordSound player on each click; R9 attaches it to its picture view.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.View;

class CrocodileSoundListener implements View.OnClickListener {
    final R9 activity;



    CrocodileSoundListener(R9 activity) {
        this.activity = activity;


    }

    @Override
    public void onClick(View view) {
this.activity.wordSound.start();

    }
}

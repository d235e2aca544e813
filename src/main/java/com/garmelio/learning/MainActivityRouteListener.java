package com.garmelio.learning;

import android.content.Intent;
import android.view.View;

import com.garmelio.learning.RekkxstnyPitakan.R1Daya;
import com.garmelio.learning.RekkxstnyPitakan.R2Daya;
import com.garmelio.learning.RekkxstnyPitakan.R3;
import com.garmelio.learning.RekkxstnyPitakan.R4;
import com.garmelio.learning.RekkxstnyPitakan.R5;
import com.garmelio.learning.RekkxstnyPitakan.R6;
import com.garmelio.learning.RekkxstnyPitakan.R7;
import com.garmelio.learning.RekkxstnyPitakan.R8;
import com.garmelio.learning.RekkxstnyPitakan.R9;
import com.garmelio.learning.RekkxstnyPitakan.RR;

/**
 * Stops the background music, plays the click sound and opens the
 * RekkxstnyPitakan screen that matches the saved index (0-9).
 */
class MainActivityRouteListener implements View.OnClickListener {
    final MainActivity a;

    MainActivityRouteListener(MainActivity a) {
        this.a = a;
    }

    /**
     * Routes on savedScreen, which must be 0 to 9. 0 opens R1Daya, 1 opens R2Daya, 2 to 8 open R3
     * to R9, and 9 opens RR. Any other value, such as -1 or 10, opens nothing, but the music is
     * still stopped and the click sound played.
     */
    @Override
    public void onClick(View view) {
        // Music stops and the click sound plays before the branch. Both happen even when no screen
        // is opened.
        a.backgroundMusic.stop();
        a.clapSound.start();

        if (a.savedScreen == 0) {
            Intent intent = new Intent(a, R1Daya.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 1) {
            Intent intent = new Intent(a, R2Daya.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 2) {
            Intent intent = new Intent(a, R3.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 3) {
            Intent intent = new Intent(a, R4.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 4) {
            Intent intent = new Intent(a, R5.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 5) {
            Intent intent = new Intent(a, R6.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 6) {
            Intent intent = new Intent(a, R7.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 7) {
            Intent intent = new Intent(a, R8.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 8) {
            Intent intent = new Intent(a, R9.class);
            a.startActivity(intent);
        }

        if (a.savedScreen == 9) {
            Intent intent = new Intent(a, RR.class);
            a.startActivity(intent);
        }
    }
}

/*
 * Captures ColorMain5's root layout as a bitmap, saves it with saveBitmap and shows a short toast
 * with the path. A null capture, an empty path or any thrown exception ends the run with no
 * message.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class SaveBitmapToastRunnable implements Runnable {

    final ColorMain5 colorMain5;

    SaveBitmapToastRunnable(ColorMain5 cm5) {
        colorMain5 = cm5;
    }

    @Override
    public void run() {
        Bitmap save = colorMain5.captureView(colorMain5.rootLayout);
        if (save != null) {
            try {

                String path = colorMain5.saveBitmap(save);
                if (!path.isEmpty()) Toast.makeText(colorMain5.getApplicationContext(), "سەیڤ بوو" + path, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {

            }
        }
    }
}

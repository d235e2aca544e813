/*
 * Runnable that captures the ColorMain9 rootLayout through captureView, saves the Bitmap with
 * saveBitmapToFile and shows a short toast ending in the returned file name. A null capture skips
 * saving.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMain9SaveTask implements Runnable {
    ColorMain9SaveTask(ColorMain9 activity) {
        this.activity = activity;
    }

    final ColorMain9 activity;

    @Override
    public void run() {
        Bitmap capture = this.activity.captureView(this.activity.rootLayout);
        if (capture != null) {
            try {
                String fileName = this.activity.saveBitmapToFile(capture);
                // An empty name shows nothing, and any exception from saving or toasting ends run
                // without a message.
                if (!fileName.isEmpty()) Toast.makeText(this.activity.getApplicationContext(), "سەیڤ بوو" + fileName, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        }
    }
}

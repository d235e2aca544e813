/*
 * Runnable that captures the activity's rootLayout into a Bitmap through captureView, saves it
 * with saveBitmap and shows a short toast ending in the returned file name. A null capture skips
 * saving.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMain14SaveTask implements Runnable {
    ColorMain14SaveTask(ColorMain14 activity) {
        this.activity = activity;
    }

    final ColorMain14 activity;

    @Override
    public void run() {
        Bitmap capture = this.activity.captureView(this.activity.rootLayout);
        if (capture != null) {
            try {
                String fileName = this.activity.saveBitmap(capture);
                // An empty name gives no toast, and any exception from saving or toasting ends run
                // without a message.
                if (!fileName.isEmpty()) Toast.makeText(this.activity.getApplicationContext(), "سەیڤ بوو" + fileName, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Captures the ColorMain12 root layout as a bitmap, passes it to the activity's saveBitmap, and
 * shows a toast with a fixed message followed by the returned path.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMain12SaveRunnable implements Runnable {
    final ColorMain12 activity;

    ColorMain12SaveRunnable(ColorMain12 activity) {
        this.activity = activity;
    }

    @Override
public void run() {
        Bitmap bitmap = activity.captureView(activity.rootLayout);
        if (bitmap != null) {
            try {
String path = activity.saveBitmap(bitmap);
    // An empty path gives no toast, and a null capture skips saving altogether.
    if (!path.isEmpty()) Toast.makeText(activity.getApplicationContext(), "سەیڤ بوو" + path, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
        }
            }
            }
            }

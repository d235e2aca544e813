/*
 * Captures ColorMain4's root layout as a bitmap, saves it through the activity and, when the
 * returned path is non-empty, toasts a fixed message followed by that path.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMain4SaveTask implements Runnable {
    final ColorMain4 activity;
    ColorMain4SaveTask(ColorMain4 parent) {activity = parent;}

    @Override
    public void run() {
        Bitmap b = activity.getScreenShot(activity.rootLayout);

        if (b != null) {
            try {
                String path = activity.saveBitmap(b);
                if (!path.isEmpty()) Toast.makeText(activity.getApplicationContext(), "سەیڤ بوو" + path, Toast.LENGTH_SHORT).show();
            } catch (Exception ex) { }
        }
    }
}

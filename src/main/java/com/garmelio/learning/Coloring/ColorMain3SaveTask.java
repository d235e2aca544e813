/*
 * Runnable that screenshots ColorMain3's root layout and saves it with saveBitmap. When the
 * returned path is non-empty, it shows a short toast with a fixed message followed by the path. A
 * null screenshot or any exception raised while saving ends the run silently with no toast.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMain3SaveTask implements Runnable {
    final ColorMain3 activity;
    ColorMain3SaveTask(ColorMain3 parent) {activity = parent;}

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

/*
 * Runnable that renders the ColorMain rootLayout into a Bitmap through the static
 * createViewBitmap, saves it with saveBitmapToGallery and shows a short toast ending in the
 * returned file name. A null bitmap skips saving.
 */
package com.garmelio.learning.Coloring;

import android.graphics.Bitmap;
import android.widget.Toast;

class ColorMainSaveTask implements Runnable {
    ColorMainSaveTask(ColorMain activity) {
        this.activity = activity;
    }

    final ColorMain activity;

    @Override
    public void run() {
        Bitmap bitmap = ColorMain.createViewBitmap(this.activity, this.activity.rootLayout);
        if (bitmap != null) {
            try {
                String fileName = this.activity.saveBitmapToGallery(bitmap);
                // An empty name gives no toast, and any exception from saving or toasting ends run
                // without a message.
                if (!fileName.isEmpty()) Toast.makeText(this.activity.getApplicationContext(), "سەیڤ بوو" + fileName, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        }
    }
}

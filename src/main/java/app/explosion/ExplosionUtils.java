package app.explosion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ExplosionUtils {

    /**
     * Read once at class load from the system display metrics.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Rounds to the nearest pixel: at density 1.5, 3 dp is 4.5 and becomes 5.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * density);
    }

    /** The view drawn into a bitmap of its size, at least 1x1, whose pixels the particles read. */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

/*
 * Robolectric tests of NusinyPitakan. Its buttons play sounds through the activity's SoundPool,
 * its erase and draw buttons switch the stroke paint of the DrawingView, and back finishes the
 * screen. strokePaint drives a stroke with touch events and reads back the paint that the shadow
 * canvas recorded, so the eraser's PorterDuff transfer mode can be checked without sampling
 * pixels.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class NusinyPitakanTest {

    @Test
    public void eachFamilyOfButtonsPlaysItsOwnSound() {
        NusinyPitakan activity = Robolectric.buildActivity(NusinyPitakan.class).setup().get();
        ShadowSoundPool pool = shadowOf(activity.soundPool);
        // Each pair is a button id and the raw sound it must play, one from each button family:
        // letter, sound and ma.
        int[][] buttonAndSound = {{R.id.letter7, R.raw.letter7}, {R.id.sound14, R.raw.sound14}, {R.id.ma, R.raw.ma}};
        for (int[] c : buttonAndSound) {
            activity.findViewById(c[0]).performClick();
            assertTrue(pool.wasResourcePlayed(c[1]));
        }
        // each letter button has a listener of its own, which plays that letter alone
        for (int i = 1; i <= 10; i++) {
            // Clearing the record before each click proves that this click, and not an earlier
            // one, played letter i.
            pool.clearPlayed();
            // getIdentifier resolves the names "letter1" to "letter10" at run time, both for the
            // view id and for the raw sound.
            activity.findViewById(activity.getResources().getIdentifier("letter" + i, "id", activity.getPackageName())).performClick();
            assertTrue("letter" + i, pool.wasResourcePlayed(activity.getResources().getIdentifier("letter" + i, "raw", activity.getPackageName())));
        }
    }

    /** Moves a stroke over the canvas and returns the paint that the live stroke is drawn with. */
    private static Paint strokePaint(DrawingView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 50, 0));
        // The bitmap takes the view's laid-out size. getDrawnPathPaint(0) gives the paint of the
        // first path drawn, which the helper treats as the live stroke.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDrawnPathPaint(0);
    }

    @Test
    public void eraseButtonErasesAndDrawButtonDrawsAgain() {
        NusinyPitakan activity = Robolectric.buildActivity(NusinyPitakan.class).setup().get();
        DrawingView canvas = activity.drawingView;
        // Before any tool is chosen, the stroke paint has no transfer mode, which means plain
        // drawing.
        assertNull(strokePaint(canvas).getXfermode());

        activity.eraseButton.performClick();
        assertTrue(strokePaint(canvas).getXfermode() instanceof PorterDuffXfermode);
        // Erase also dims the draw button to 0.6 alpha, and draw restores it to 1.
        assertEquals(.6f, activity.drawButton.getAlpha(), 0f);

        activity.drawButton.performClick();
        assertNull(strokePaint(canvas).getXfermode());
        assertEquals(1f, activity.drawButton.getAlpha(), 0f);
    }

    @Test
    public void backClosesTheScreen() {
        NusinyPitakan activity = Robolectric.buildActivity(NusinyPitakan.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

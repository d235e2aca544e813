/*
 * Robolectric tests of the number-writing screen NusinyZhmarakan. They run with native graphics,
 * so strokes on the DrawingView can be read back as real pixels. open() sets up a fresh screen for
 * every test. stroke() draws through (75, 50), and pixel() renders the view and samples that same
 * point, so a drawn, erased or cleared canvas reads as green, 0 or another colour. The five
 * parallel arrays tie each number button to its outline, hand picture, caption and spoken sound by
 * index.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NusinyZhmarakanTest {
    /**
     * The ARGB value that a stroke with the starting paint is expected to leave.
     */
    static final int GREEN = 0xFF08F70E;
    static final int[] BUTTONS = {R.id.ca1, R.id.ca2, R.id.ca3, R.id.ca4, R.id.ca5, R.id.ca6, R.id.ca7, R.id.ca8, R.id.ca9, R.id.ca10};
    static final int[] OUTLINES = {R.drawable.zh1, R.drawable.zh2, R.drawable.zh3, R.drawable.zh4, R.drawable.zh5, R.drawable.zh6, R.drawable.zh7, R.drawable.zh8, R.drawable.zh9, R.drawable.zh10};
    static final int[] HANDS = {R.drawable.dast1, R.drawable.dast2, R.drawable.dast3, R.drawable.dast4, R.drawable.dast5, R.drawable.dast6, R.drawable.dast7, R.drawable.dast8, R.drawable.dast9, R.drawable.dast10};
    static final int[] CAPTIONS = {R.string.one, R.string.two, R.string.three, R.string.four, R.string.five, R.string.six, R.string.seven, R.string.eight, R.string.nine, R.string.ten};
    /**
     * Index i of each array belongs to button ca(i+1). For example, index 2 is ca3 with outline
     * zh3, hand dast3, caption three and sound se.
     */
    static final int[] SOUNDS = {R.raw.yak, R.raw.dwws, R.raw.se, R.raw.chwars, R.raw.penj, R.raw.shash, R.raw.hawts, R.raw.hashts, R.raw.no, R.raw.das};

    NusinyZhmarakan screen;
    ShadowSoundPool sounds;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        screen = Robolectric.buildActivity(NusinyZhmarakan.class).setup().get();
        sounds = shadowOf(screen.soundPool);
    }

    void click(int id) {
        screen.findViewById(id).performClick();
    }

    /** A short horizontal stroke through (75, 50) on the canvas. */
    void stroke() {
        DrawingView v = screen.findViewById(R.id.drawing);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 75, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /**
     * Returns 0 where nothing covers the sampled point, because a new ARGB_8888 bitmap is fully
     * transparent.
     */
    int pixel() {
        View v = screen.findViewById(R.id.drawing);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(75, 50);
    }

    /**
     * True if any of the ten number sounds has been recorded since the last clearPlayed.
     */
    boolean anyNumberPlayed() {
        for (int s : SOUNDS) if (sounds.wasResourcePlayed(s)) return true;
        return false;
    }

    @Test
    public void numberButtonShowsTheNumberClearsTheCanvasAndSaysIt() {
        ImageView outline = screen.findViewById(R.id.resetPitakan);
        ImageView hand = screen.findViewById(R.id.imagedast);
        Button caption = screen.findViewById(R.id.back);
        for (int i = 0; i < 10; i++) {
            // Drawing first lets the 0-pixel check below prove that the number click cleared the
            // canvas.
            stroke();
            sounds.clearPlayed();
            click(BUTTONS[i]);
            assertEquals(OUTLINES[i], shadowOf(outline.getBackground()).getCreatedFromResId());
            assertEquals(HANDS[i], shadowOf(hand.getDrawable()).getCreatedFromResId());
            assertEquals(screen.getString(CAPTIONS[i]), caption.getText().toString());
            assertEquals(0, pixel());
            assertTrue(sounds.wasResourcePlayed(SOUNDS[i]));
        }
    }

    @Test
    public void replayButtonBeforeAndAfterANumberIsChosen() {
        // Pausing the music first shows that the replay button, with no number chosen yet,
        // restarts the background player instead of speaking a number.
        screen.backgroundPlayer.pause();
        click(R.id.soundypitakan);
        assertFalse(anyNumberPlayed());
        assertTrue(screen.backgroundPlayer.isPlaying());
        for (int i = 0; i < 10; i++) {
            click(BUTTONS[i]);
            // Cleared after the number click, so only the replay's own sound is counted.
            sounds.clearPlayed();
            click(R.id.soundypitakan);
            assertTrue(sounds.wasResourcePlayed(SOUNDS[i]));
        }
    }

    @Test
    public void drawEraseAndResetTools() {
        stroke();
        assertEquals(GREEN, pixel());
        click(R.id.erases);
        assertEquals(1f, screen.findViewById(R.id.erases).getAlpha(), 0);
        assertEquals(.6f, screen.findViewById(R.id.draws).getAlpha(), 0);
        stroke();
        // A stroke with the eraser turns the green left by the earlier stroke back to transparent
        // 0.
        assertEquals(0, pixel());
        click(R.id.draws);
        assertEquals(1f, screen.findViewById(R.id.draws).getAlpha(), 0);
        stroke();
        assertEquals(GREEN, pixel());
        // Reset clears the green stroke from the canvas.
        click(R.id.resets);
        assertEquals(0, pixel());
    }

    @Test
    public void colourSwatchSetsThePaintAndLeavesTheEraser() {
        LinearLayout colours = screen.findViewById(R.id.paint_colors);
        ImageView first = (ImageView) colours.getChildAt(0), red = (ImageView) colours.getChildAt(1);
        // Choosing a colour while erasing must switch back to drawing, which the red pixel after
        // the next stroke proves.
        click(R.id.erases);
        red.performClick();
        // The chosen swatch shows its pressed drawable and the formerly chosen first swatch shows
        // its plain one.
        assertEquals(R.drawable.paint2, shadowOf(red.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.press2, shadowOf(first.getDrawable()).getCreatedFromResId());
        stroke();
        assertEquals(0xFFFF0000, pixel());
    }

    @Test
    public void plainColourKeepsThePaintAlpha() {
        DrawingView v = screen.findViewById(R.id.drawing);
        // The sampled alpha must be 128 after setPaintAlpha(50). So setColor with a plain #RRGGBB
        // string keeps the alpha already set rather than making the paint opaque.
        v.setPaintAlpha(50);
        v.setColor("#FF0000");
        stroke();
        assertEquals(128, Color.alpha(pixel()));
    }

    @Test
    public void tapOnTheNumberStripReturnsToDrawing() {
        click(R.id.erases);
        // Tapping the sv strip while erasing returns to drawing: the draw button goes back to full
        // alpha and the next stroke is green.
        click(R.id.sv);
        assertEquals(1f, screen.findViewById(R.id.draws).getAlpha(), 0);
        stroke();
        assertEquals(GREEN, pixel());
    }

    @Test
    public void musicIntroAfterThreeSecondsAndBackFinishes() {
        assertTrue(screen.backgroundPlayer.isPlaying());
        // At 2.7 s the intro player has not started, and 0.6 s later (3.3 s in total) it has. So
        // the intro is scheduled to start between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2700));
        assertFalse(screen.introPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(screen.introPlayer.isPlaying());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closingTheScreenReleasesItsPlayersAndCancelsTheIntro() {
        ActivityController<NusinyZhmarakan> controller = Robolectric.buildActivity(NusinyZhmarakan.class).setup();
        NusinyZhmarakan closed = controller.get();
        // Driving the controller through pause, stop and destroy, then idling past the 3.3 s
        // point, checks that both players end in state END after the screen is closed.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(closed.backgroundPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(closed.introPlayer).getState());
    }
}

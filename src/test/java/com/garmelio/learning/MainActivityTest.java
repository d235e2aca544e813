/*
 * Robolectric tests of the home menu MainActivity. They cover the background music and its toggle
 * icon, the bouncing title, the exit dialog on back, the seven section buttons, and the word-game
 * button that resumes at the screen stored under the "sc" preference. Most tests take a fresh,
 * fully set-up activity from home(), so no click's state reaches the next check.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garmelio.learning.Coloring.SaratayColoring;
import com.garmelio.learning.RekkxstnyPitakan.R1Daya;
import com.garmelio.learning.RekkxstnyPitakan.R2Daya;
import com.garmelio.learning.RekkxstnyPitakan.R3;
import com.garmelio.learning.RekkxstnyPitakan.R4;
import com.garmelio.learning.RekkxstnyPitakan.R5;
import com.garmelio.learning.RekkxstnyPitakan.R6;
import com.garmelio.learning.RekkxstnyPitakan.R7;
import com.garmelio.learning.RekkxstnyPitakan.R8;
import com.garmelio.learning.RekkxstnyPitakan.R9;
import com.garmelio.learning.RekkxstnyPitakan.RR;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void registerSounds() {
        // A 60 s duration keeps the shadow players from completing during a test, so isPlaying
        // stays true until the activity pauses them.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeMenuPlaysMusicAndTheToggleSwitchesItAndItsIcon() {
        MainActivity home = home();
        assertTrue(home.backgroundMusic.isPlaying());

        home.soundToggleButton.performClick();
        assertFalse(home.backgroundMusic.isPlaying());
        assertEquals(R.drawable.ic_volume_off, shadowOf(home.soundToggleButton.getDrawable()).getCreatedFromResId());
        home.soundToggleButton.performClick();
        assertTrue(home.backgroundMusic.isPlaying());
        assertEquals(R.drawable.ic_volume_up, shadowOf(home.soundToggleButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void titleBouncesAtStartAndATapReplaysTheSofterBounce() {
        // Only create() runs here, so the test reads the animation attached while the activity was
        // being created.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        Animation first = home.titleImageView.getAnimation();
        assertTrue(first.getInterpolator() instanceof DampedCosineInterpolator);

        home.titleImageView.performClick();
        Animation second = home.titleImageView.getAnimation();
        // A tap must attach a new Animation object, not restart the first one.
        assertNotSame(first, second);
        // DampedCosineInterpolator(0.5, 15) at 0.1: 1 - e^-0.2 * cos(1.5)
        assertEquals(1 - Math.exp(-0.2) * Math.cos(1.5), second.getInterpolator().getInterpolation(0.1f), 1e-5);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = home();
        // Back must pause the music and show a dialog titled " دەرچون " instead of finishing at
        // once.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(home.backgroundMusic.isPlaying());
        assertEquals(" دەرچون ", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        // The naxer button dismisses the dialog and resumes the music without finishing the
        // activity.
        dialog.findViewById(R.id.naxer).performClick();
        assertTrue(home.backgroundMusic.isPlaying());
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back press opens a new dialog, and its bale button finishes the activity with
        // the music still stopped.
        ShadowDialog.getLatestDialog().findViewById(R.id.bale).performClick();
        assertTrue(home.isFinishing());
        assertFalse(home.backgroundMusic.isPlaying());
    }

    @Test
    public void eachButtonOpensItsSectionStopsTheMusicAndClaps() {
        // buttons[i] and screens[i] are paired by index. For example, btn4 at index 2 must start
        // NusinyPitakan.
        int[] buttons = {R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8};
        Class<?>[] screens = {SaratayColoring.class, WtnyPitakan.class, NusinyPitakan.class,
                NusinyZhmarakan.class, Wshakan.class, QuizImages.class, QuizIm.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new activity for each button means the music is playing and the intent queue is
            // empty before every click.
            MainActivity home = home();
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertFalse(home.backgroundMusic.isPlaying());
            assertTrue(home.clapSound.isPlaying());
        }
    }

    @Test
    public void wordGameButtonContinuesAtTheSavedScreen() {
        Class<?>[] route = {R1Daya.class, R2Daya.class, R3.class, R4.class, R5.class, R6.class,
                R7.class, R8.class, R9.class, RR.class};
        // A bare activity supplies the context for the default shared preferences that the home
        // screen is expected to read.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        // sc runs one step past the route. Values 0 to 9 pick route[sc], so sc = 3 starts R4,
        // while sc = 10 starts nothing but must still play the clap.
        for (int sc = 0; sc <= 10; sc++) {
            // commit() writes synchronously, so the value is stored before home() builds the
            // activity.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("sc", sc).commit();
            MainActivity home = home();
            home.findViewById(R.id.btn9).performClick();
            if (sc < route.length) {
                assertEquals(route[sc].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            } else {
                assertNull(shadowOf(home).getNextStartedActivity());
            }
            assertTrue(home.clapSound.isPlaying());
        }
    }
}

/*
 * Robolectric tests of the WtnyPitakan screen: clicking a button must play its own raw clip
 * through the activity's SoundPool, as recorded by ShadowSoundPool, and back must finish the
 * screen.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class WtnyPitakanTest {

    @Test
    public void eachFamilyOfButtonsPlaysItsOwnSound() {
        WtnyPitakan activity = Robolectric.buildActivity(WtnyPitakan.class).setup().get();
        ShadowSoundPool pool = shadowOf(activity.soundPool);
        // letter14..17 once read the letterSound fields of the other family
        int[][] buttonAndSound = {{R.id.letter14, R.raw.letter14}, {R.id.sound14, R.raw.sound14}, {R.id.cb, R.raw.cb}};
        for (int[] c : buttonAndSound) {
            activity.findViewById(c[0]).performClick();
            assertTrue(pool.wasResourcePlayed(c[1]));
        }
        // each letter button has a listener of its own, which plays that letter alone
        for (int i = 1; i <= 17; i++) {
            // Cleared per letter, so the check proves that letter's clip and not one played
            // earlier.
            pool.clearPlayed();
            // Both the view and its clip are found by name, letter1 to letter17, so each name must
            // exist as an id and as a raw resource.
            activity.findViewById(activity.getResources().getIdentifier("letter" + i, "id", activity.getPackageName())).performClick();
            assertTrue("letter" + i, pool.wasResourcePlayed(activity.getResources().getIdentifier("letter" + i, "raw", activity.getPackageName())));
        }
    }

    @Test
    public void backClosesTheScreen() {
        WtnyPitakan activity = Robolectric.buildActivity(WtnyPitakan.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric test of the coloring menu SaratayColoring. It builds the menu once and checks that
 * its background music is playing. It then clicks ColorB1 to ColorB14 in turn, and each click must
 * start the matching class from SCREENS, play the clap and leave the menu music stopped.
 */
package com.garmelio.learning.Coloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garmelio.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SaratayColoringTest {

    static final Class<?>[] SCREENS = {ColorMain.class, ColorMain2.class, ColorMain3.class, ColorMain4.class,
            ColorMain5.class, ColorMain6.class, ColorMain7.class, ColorMain8.class, ColorMain9.class, ColorMain10.class,
            ColorMain11.class, ColorMain12.class, ColorMain13.class, ColorMain14.class};

    @Test
    public void eachButtonOpensItsScreenWithTheClapAndStopsTheMenuMusic() throws Exception {
        // Gives every media source a 1000 ms duration and no preparation delay, so the shadow
        // players can be prepared and report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SaratayColoring menu = Robolectric.buildActivity(SaratayColoring.class).setup().get();
        assertEquals(R.raw.hi_all, shadowOf(menu.backgroundMusic).getSourceResId());
        assertTrue(menu.backgroundMusic.isPlaying());

        for (int i = 1; i <= 14; i++) {
            // The button id is read by reflection from the generated R.id class, so i = 3 resolves
            // the field ColorB3. getNextStartedActivity takes the oldest pending intent off the
            // queue, so each iteration sees only the intent from its own click.
            menu.findViewById(R.id.class.getField("ColorB" + i).getInt(null)).performClick();
            // SCREENS is 0-based and the buttons are 1-based, so ColorB3 must start SCREENS[2],
            // ColorMain3.
            assertEquals(SCREENS[i - 1].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.raw.clap, shadowOf(menu.clapSound).getSourceResId());
            assertTrue(menu.clapSound.isPlaying());
            assertFalse(menu.backgroundMusic.isPlaying());
        }
    }
}

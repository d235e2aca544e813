/*
 * Robolectric tests of the Wshakan menu activity. The first checks that its background player is
 * playing after setup, that each of five buttons starts its lesson activity and sets its own title
 * player playing, and that back finishes the menu. The second drives the menu through pause, stop
 * and destroy and expects all six of its players released.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.garmelio.learning.WshakantLeran.ChooseColor;
import com.garmelio.learning.WshakantLeran.MangyKurdy;
import com.garmelio.learning.WshakantLeran.MangyZainy;
import com.garmelio.learning.WshakantLeran.RozhakanyHafta;
import com.garmelio.learning.WshakantLeran.Warzakan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WshakanTest {

    @Test
    public void eachButtonOpensItsLessonAndSaysItsTitleAndBackFinishes() {
        // Gives every media data source 1000 ms of content and no preparation delay, so the
        // players the menu creates can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Wshakan menu = Robolectric.buildActivity(Wshakan.class).setup().get();
        assertTrue(menu.backgroundPlayer.isPlaying());

        // buttons, lessons and titles are parallel arrays: index i pairs a button with the
        // activity its click must start and the player that must be playing afterwards.
        int[] buttons = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5};
        Class<?>[] lessons = {Warzakan.class, RozhakanyHafta.class, MangyZainy.class, MangyKurdy.class,
                ChooseColor.class};
        MediaPlayer[] titles = {menu.warzakanSoundPlayer, menu.rozhakanySoundPlayer, menu.mangyZainySoundPlayer,
                menu.mangyKurdySoundPlayer, menu.chooseColorSoundPlayer};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only the start caused by its own click.
            assertEquals(lessons[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(titles[i].isPlaying());
        }

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void closingTheMenuReleasesItsPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<Wshakan> controller = Robolectric.buildActivity(Wshakan.class).setup();
        Wshakan menu = controller.get();
        controller.pause().stop().destroy();
        for (MediaPlayer player : new MediaPlayer[] {menu.warzakanSoundPlayer, menu.rozhakanySoundPlayer,
                menu.mangyZainySoundPlayer, menu.mangyKurdySoundPlayer, menu.chooseColorSoundPlayer,
                menu.backgroundPlayer}) {
            // END is the state a MediaPlayer reaches after release, so each player must have been
            // released by the teardown.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}

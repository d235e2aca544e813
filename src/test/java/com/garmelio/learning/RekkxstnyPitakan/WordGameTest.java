/*
 * Robolectric tests shared by the ten word-spelling screens R1Daya to RR, driven as one chain from
 * the SCREENS table. A screen has letter tiles txt1 and on, and slots target1 and on. drop()
 * places a tile by sending the drag events the system would send, and spell() drops every tile on
 * its own slot. A spelled word must show as the title, play its word sound, store in "sc" the
 * index of the next screen (wrapping to 0 after RR), and between 2.4 and 2.6 s later open a dialog
 * whose bale starts the next screen and naxer returns home.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garmelio.learning.MainActivity;
import com.garmelio.learning.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    static final int[] TXT = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6, R.id.txt7};
    static final int[] SLOT = {R.id.target1, R.id.target2, R.id.target3, R.id.target4, R.id.target5, R.id.target6, R.id.target7};
    static final int[] EX = {R.id.ex1, R.id.ex2, R.id.ex3, R.id.ex4, R.id.ex5, R.id.ex6, R.id.ex7};

    /** Screen, letters, word, "sc", next screen, word player field, first tile's sound. */
    static final Object[][] SCREENS = {
            {R1Daya.class, 4, "دایە", 1, R2Daya.class, "dayasSound", R.raw.a_bzwenykurt},
            {R2Daya.class, 4, "بابە", 2, R3.class, "babasSound", R.raw.a_bzwenykurt},
            {R3.class, 4, "شوتی", 3, R4.class, "shutysSound", R.raw.a_y},
            {R4.class, 5, "کاڵەک", 4, R5.class, "kallaksSound", R.raw.a_k},
            {R5.class, 5, "هەنار", 5, R6.class, "hanarSound", R.raw.a_r},
            {R6.class, 5, "زستان", 6, R7.class, "zstanSound", R.raw.a_n},
            {R7.class, 5, "پەنیر", 7, R8.class, "pictureSound", R.raw.a_r},
            {R8.class, 4, "ژیشک", 8, R9.class, "pictureSound", R.raw.a_k},
            {R9.class, 6, "تیمساح", 9, RR.class, "wordSound", R.raw.a_i},
            {RR.class, 6, "مەیمون", 0, R1Daya.class, "wordSound", R.raw.a_n},
    };

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static Activity open(Object[] screen) {
        // The class comes from column 0 of a table row, hence the unchecked cast.
        return Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
    }

    static Object field(Activity a, String name) throws Exception {
        // getDeclaredField looks only at the screen's own class, so the field must be declared
        // there. setAccessible opens private fields.
        java.lang.reflect.Field f = a.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void send(Activity a, int action, View tile, int slot) {
        // The tile travels as the event's local state, as a drag started from that tile would
        // carry it.
        DragEvent e = DragEventBuilder.newBuilder().setAction(action).setLocalState(tile).build();
        a.findViewById(slot).dispatchDragEvent(e);
    }

    /** A whole drag as the system sends it: started and ended to every slot, the drop to one. */
    static void drop(Activity a, int txt, int slot) {
        // Tile and slot numbers are 1-based, so drop(a, 4, 2) drags txt4 onto target2.
        View tile = a.findViewById(TXT[txt - 1]);
        for (int s : SLOT) send(a, DragEvent.ACTION_DRAG_STARTED, tile, s);
        send(a, DragEvent.ACTION_DROP, tile, SLOT[slot - 1]);
        for (int s : SLOT) send(a, DragEvent.ACTION_DRAG_ENDED, tile, s);
    }

    /** Drops each tile on its own slot, txt1 on target1 and so on. */
    static Activity spell(Object[] screen) {
        Activity a = open(screen);
        // s[1] is the tile count, so R9 drops six tiles.
        for (int k = 1; k <= (int) screen[1]; k++) drop(a, k, k);
        return a;
    }

    static Dialog dialogAfterTimer() {
        // No new dialog may appear within 2400 ms of the last drop, but one must be showing by
        // 2600 ms. Comparing against the latest dialog from before the wait sets the new one apart
        // from any older one.
        Dialog before = ShadowDialog.getLatestDialog();
        idle(2400);
        assertSame(before, ShadowDialog.getLatestDialog());
        idle(200);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotSame(before, d);
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void pictureTapPlaysTheWordAndTileTouchPlaysItsLetter() throws Exception {
        for (Object[] s : SCREENS) {
            Activity a = open(s);
            a.findViewById(R.id.imag).performClick();
            // s[5] names the screen's word player, for example dayasSound on R1Daya.
            assertTrue(s[0] + "", ((MediaPlayer) field(a, (String) s[5])).isPlaying());
            // A press on the first tile must sound its letter, and s[6] is that letter's raw
            // resource.
            a.findViewById(R.id.txt1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            assertTrue(s[0] + "", shadowOf((SoundPool) field(a, "soundPool")).wasResourcePlayed((int) s[6]));
        }
    }

    @Test
    public void aTileMovedOrLiftedWithoutAPressPlaysNothing() throws Exception {
        for (Object[] s : SCREENS) {
            Activity a = open(s);
            View tile = a.findViewById(R.id.txt1);
            // MOVE and UP without a preceding DOWN must not sound the letter.
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0));
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            assertFalse(s[0] + "", shadowOf((SoundPool) field(a, "soundPool")).wasResourcePlayed((int) s[6]));
        }
    }

    @Test
    public void aTileDroppedOnItsSlotMovesInAndBurstsItsButton() {
        for (Object[] s : SCREENS) {
            Activity a = open(s);
            drop(a, 1, 1);
            // After 500 ms of idling, txt1 must sit in target1, which is disabled, test1 must be
            // gone and ex1 faded to 0, while ex2 keeps full alpha.
            idle(500);
            View slot = a.findViewById(R.id.target1);
            assertSame(s[0] + "", slot, a.findViewById(R.id.txt1).getParent());
            assertFalse(slot.isEnabled());
            assertEquals(View.GONE, a.findViewById(R.id.test1).getVisibility());
            assertEquals(0f, a.findViewById(R.id.ex1).getAlpha(), 0f);
            assertEquals(1f, a.findViewById(R.id.ex2).getAlpha(), 0f);
        }
    }

    @Test
    public void aWrongDropReturnsTheTile() {
        for (Object[] s : SCREENS) {
            Activity a = open(s);
            View tile = a.findViewById(R.id.txt1);
            Object home = tile.getParent();
            // txt1 on target2 is a wrong drop, so the tile stays in its old parent, visible, and
            // target2 stays enabled with test2 shown.
            drop(a, 1, 2);
            assertSame(s[0] + "", home, tile.getParent());
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertTrue(a.findViewById(R.id.target2).isEnabled());
            assertEquals(View.VISIBLE, a.findViewById(R.id.test2).getVisibility());
        }
    }

    static void assertSpelled(Object[] s, Activity a) throws Exception {
        String name = s[0] + "";
        assertEquals(name, s[2], ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertTrue(name, ((MediaPlayer) field(a, (String) s[5])).isPlaying());
        // -1 is the fallback, so a missing "sc" value fails the check instead of matching.
        assertEquals(name, s[3], PreferenceManager.getDefaultSharedPreferences(a).getInt("sc", -1));
        Dialog d = dialogAfterTimer();
        assertEquals(View.VISIBLE, d.findViewById(R.id.bale).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.naxer).getVisibility());
    }

    @Test
    public void eachWordSpelledInFullShowsItSavesScAndOpensTheDialog() throws Exception {
        for (Object[] s : SCREENS) {
            Activity a = spell(s);
            for (int k = 0; k < (int) s[1]; k++) {
                View tile = a.findViewById(TXT[k]);
                assertSame(s[0] + " tile " + (k + 1), a.findViewById(SLOT[k]), tile.getParent());
                assertEquals(s[0] + " tile " + (k + 1), View.VISIBLE, tile.getVisibility());
            }
            assertSpelled(s, a);
        }
    }

    @Test
    public void crossedPairsOfRepeatedLettersAlsoSpellTheWord() throws Exception {
        // Each pair is {tile, slot}. On these screens a repeated letter may go in either of its
        // slots: R2Daya swaps tiles 2 and 4, R4 swaps tiles 1 and 5, and RR swaps tiles 3 and 6.
        int[][][] orders = {
                {{1, 1}, {3, 3}, {4, 2}, {2, 4}},
                {{2, 2}, {3, 3}, {4, 4}, {1, 5}, {5, 1}},
                {{1, 1}, {2, 2}, {4, 4}, {5, 5}, {6, 3}, {3, 6}},
        };
        Object[][] screens = {SCREENS[1], SCREENS[3], SCREENS[9]};
        for (int i = 0; i < 3; i++) {
            Activity a = open(screens[i]);
            for (int[] pair : orders[i]) drop(a, pair[0], pair[1]);
            for (int[] pair : orders[i]) {
                View tile = a.findViewById(TXT[pair[0] - 1]);
                assertSame(screens[i][0] + "", a.findViewById(SLOT[pair[1] - 1]), tile.getParent());
                assertEquals(View.VISIBLE, tile.getVisibility());
            }
            assertEquals(screens[i][2], ((TextView) a.findViewById(R.id.title)).getText().toString());
            assertEquals(screens[i][3], PreferenceManager.getDefaultSharedPreferences(a).getInt("sc", -1));
            dialogAfterTimer();
        }
    }

    @Test
    public void aScreenLeftBeforeTheTimerEndsShowsNoDialogAndReleasesItsPlayers() throws Exception {
        for (Object[] s : SCREENS) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup();
            Activity a = c.get();
            for (int k = 1; k <= (int) s[1]; k++) drop(a, k, k);
            // The screen is destroyed straight after the last drop, before the dialog timer runs
            // out. 3000 ms of idling then must show no new dialog.
            c.pause().stop().destroy();
            Dialog before = ShadowDialog.getLatestDialog();
            idle(3000);
            assertSame(s[0] + "", before, ShadowDialog.getLatestDialog());
            // Every MediaPlayer field declared on the screen must have reached state END.
            for (java.lang.reflect.Field f : a.getClass().getDeclaredFields()) {
                if (f.getType() == MediaPlayer.class) {
                    assertEquals(s[0] + " " + f.getName(), ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field(a, f.getName())).getState());
                }
            }
        }
    }

    @Test
    public void baleOpensTheNextScreenInTheChain() {
        for (Object[] s : SCREENS) {
            Activity a = spell(s);
            // bale must start s[4], the next screen in the chain, and finish this one.
            dialogAfterTimer().findViewById(R.id.bale).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(s[0] + "", ((Class<?>) s[4]).getName(), next.getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void naxerOpensTheHomeMenu() {
        for (Object[] s : SCREENS) {
            Activity a = spell(s);
            Dialog d = dialogAfterTimer();
            // naxer must dismiss the dialog, start MainActivity and finish the screen.
            d.findViewById(R.id.naxer).performClick();
            Intent home = shadowOf(a).getNextStartedActivity();
            assertEquals(s[0] + "", MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(a.isFinishing());
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void backFinishesTheScreen() {
        for (Object[] s : SCREENS) {
            Activity a = open(s);
            a.onBackPressed();
            assertTrue(s[0] + "", a.isFinishing());
        }
    }
}

/*
 * Robolectric tests of five lesson activities. Four of them page through a ViewPager with next and
 * previous buttons: leaving page 0 stops the opening MediaPlayer, each later page plays its own
 * clip through a SoundPool, and returning to page 0 starts the player again; the fifth plays a
 * named clip for each colour swatch. The page helper drives that round trip, strict makes a player
 * fail on illegal calls, and idle advances the main looper's clock so delayed starts and posted
 * work run. StreamPool replaces the pool shadow where a test must see which streams were stopped
 * and whether the pool was released.
 */
package com.garmelio.learning.WshakantLeran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garmelio.learning.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    @Before
    public void media() {
        // Runs before each test, so every player the activities create has 1000 ms of media and
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A pool whose streams have ids of their own, unlike its loads; it keeps what is stopped. */
    @Implements(SoundPool.class)
    public static class StreamPool extends ShadowSoundPool {
        /**
         * _play pre-increments this, so a pool's first stream is 101 and its second 102; a stop of
         * 101 can only refer to the first play.
         */
        int streams = 100;
        /**
         * Every stream id passed to stop, in call order, duplicates kept.
         */
        final List<Integer> stopped = new ArrayList<>();
        boolean released;

        @Implementation
        protected int _play(int id, float left, float right, int priority, int loop, float rate, int player) {
            // Calling the base shadow keeps its record of played resources, so wasResourcePlayed
            // still works under this shadow.
            super._play(id, left, right, priority, loop, rate, player);
            return ++streams;
        }

        @Implementation
        protected void stop(int streamId) {
            stopped.add(streamId);
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    private static StreamPool pool(SoundPool pool) {
        // The cast holds only in tests configured with StreamPool as the SoundPool shadow;
        // elsewhere it throws ClassCastException.
        return (StreamPool) Shadow.extract(pool);
    }

    /** As on a device, a call in a wrong state (start after stop) puts the player in error. */
    private static void strict(MediaPlayer player) {
        // With EMULATE an illegal call moves the player into its error state, so a later isPlaying
        // check passes only if the lesson restarted it in a way legal for its state.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then; idle(0) runs
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Next to the last page, each page saying its own sound, then the check, then prev back to page 0. */
    private static void page(ViewPager pager, View prev, View next, MediaPlayer first, SoundPool pool,
            Runnable atLast, int... raws) {
        strict(first);
        for (int raw : raws) {
            // Cleared before each click so the check below proves this click's clip, not an
            // earlier one.
            shadowOf(pool).clearPlayed();
            next.performClick();
            idle(0);
            assertTrue(shadowOf(pool).wasResourcePlayed(raw));
            assertFalse(first.isPlaying());
        }
        // One more next on the last page: with raws.length clips the pager has raws.length + 1
        // pages, so it must stay at index raws.length; for three clips, pages 0 to 3, it stays at
        // 3.
        next.performClick();
        assertEquals(raws.length, pager.getCurrentItem());
        atLast.run();
        for (int i = 0; i < raws.length; i++) {
            prev.performClick();
            idle(0);
        }
        // The extra prev at page 0 must leave the pager there, and arriving back at 0 must have
        // started the opening player again.
        prev.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(first.isPlaying());
    }

    /**
     * Joins the text of each attached page followed by '|', so contains("X|") finds a page whose
     * text ends with X; only pages the pager has created appear, and every child must be a
     * TextView.
     */
    private static String texts(ViewPager pager) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            s.append(((TextView) pager.getChildAt(i)).getText()).append('|');
        }
        return s.toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void seasonsShowFourPicturesAndSayEachAfterTwoSeconds() {
        Warzakan a = Robolectric.buildActivity(Warzakan.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Setup alone does not start this player; it starts once 2000 ms of looper time have
        // passed.
        assertFalse(a.mediaPlayer.isPlaying());
        idle(2000);
        assertTrue(a.mediaPlayer.isPlaying());
        // Three clips for pages 1 to 3; page 0's sound is the MediaPlayer, not the pool.
        page(pager, a.prevButton, a.nextButton, a.mediaPlayer, a.soundPool, () -> {
            boolean winter = false;
            // The children are scanned with |= because the pager's child order need not match page
            // order; any child built from zstan_01 passes.
            for (int i = 0; i < pager.getChildCount(); i++) {
                ImageView v = (ImageView) pager.getChildAt(i);
                winter |= shadowOf(v.getDrawable()).getCreatedFromResId() == R.drawable.zstan_01;
            }
            assertTrue(winter);
        }, R.raw.hawin, R.raw.paiz, R.raw.zstan);
    }

    @Test
    public void weekShowsSevenDaysAndSaysEach() {
        RozhakanyHafta a = Robolectric.buildActivity(RozhakanyHafta.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Unlike the seasons lesson, this player is playing straight after setup, with no delay.
        assertTrue(a.mediaPlayer.isPlaying());
        page(pager, a.prevButton, a.nextButton, a.mediaPlayer, a.soundPool,
                () -> assertTrue(texts(pager).contains("هەینی|")),
                R.raw.yak_shamma, R.raw.dww_shammas, R.raw.se_shamma, R.raw.chwar_shammas, R.raw.penj_shamma,
                R.raw.hainys);
    }

    @Test
    public void monthsShowTwelveMonthsWithTheirDaysAndSayEach() {
        MangyZainy a = Robolectric.buildActivity(MangyZainy.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals("٣١ ڕۆژە", text(a, R.id.ident2));
        page(pager, a.prevButton, a.nextButton, a.mediaPlayer, a.soundPool, () -> {
            assertTrue(texts(pager).contains("کانونی یەکەم|"));
            assertEquals("مانگی ١٢", text(a, R.id.ident));
        }, R.raw.mangy2, R.raw.mangy3, R.raw.mangy4, R.raw.mangy5, R.raw.mangy6, R.raw.mangy7, R.raw.mangy8,
                R.raw.mangy9, R.raw.mangy10, R.raw.mangy11, R.raw.mangy12);
        // The expected text ends with a space, and assertEquals compares it exactly.
        assertEquals("مانگی ١ ", text(a, R.id.ident));
    }

    @Test
    public void kurdishMonthsShowTwelveMonthsWithTheirDaysAndSayEach() {
        MangyKurdy a = Robolectric.buildActivity(MangyKurdy.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertFalse(a.player.isPlaying());
        idle(2000);
        assertTrue(a.player.isPlaying());
        page(pager, a.prevButton, a.nextButton, a.player, a.soundPool, () -> {
            // The expected name is written as escapes and compared code point by code point with
            // the attached pages' text.
            assertTrue(texts(pager).contains("\u0695\u06d5\u0634\u06d5\u0645\u06d5|"));
            assertEquals("مانگی ١٢", text(a, R.id.ident));
            assertEquals("٣٠ یان ٢٩ ڕۆژە و پێشی دەوتریت (ڕەشەمێ)", text(a, R.id.ident2));
        }, R.raw.kmangy2, R.raw.kmangy3, R.raw.kmangy4, R.raw.kmangy5, R.raw.kmangy6, R.raw.kmangy7,
                R.raw.kmangy8, R.raw.kmangy9, R.raw.kmangy10, R.raw.kmangy11, R.raw.kmangy12);
        assertEquals("مانگی ١ ", text(a, R.id.ident));
    }

    @Test
    public void eachColourSwatchSaysItsName() {
        ChooseColor a = Robolectric.buildActivity(ChooseColor.class).setup().get();
        // One colour per swatch, btnC1 to btnC21, in order.
        int[] colours = {R.color.red, R.color.blue, R.color.green, R.color.orange, R.color.yellow, R.color.brown,
                R.color.bejy, R.color.sawzytox, R.color.magenta, R.color.altuny, R.color.shinyasmany, R.color.pink,
                R.color.cyan, R.color.black, R.color.purple, R.color.white, R.color.grey, R.color.nily,
                R.color.xolameshytox, R.color.violet, R.color.black};
        // Twenty names, one fewer than the swatches: names[i - 1] belongs to swatch index i, so
        // btnC2 plays names[0] and btnC1 has no clip.
        int[] names = {R.raw.shin, R.raw.sawz, R.raw.prtaqaly, R.raw.zard, R.raw.qawayy, R.raw.bejy,
                R.raw.sawzy_tox, R.raw.arxawany, R.raw.altuny, R.raw.shiny_asmany, R.raw.pamayy, R.raw.pirozayy,
                R.raw.rash, R.raw.mor, R.raw.spy, R.raw.xolameshy, R.raw.nily, R.raw.xolameshy_tox,
                R.raw.wanawshayy, R.raw.rash};
        strict(a.player);
        ImageView[] swatches = new ImageView[21];
        for (int i = 0; i < 21; i++) {
            // Ids are looked up by name, so the layout must declare btnC1 to btnC21.
            swatches[i] = a.findViewById(a.getResources().getIdentifier("btnC" + (i + 1), "id", a.getPackageName()));
            assertEquals(a.getColor(colours[i]), ((ColorDrawable) swatches[i].getDrawable()).getColor());
        }
        for (int i = 1; i < 21; i++) {
            shadowOf(a.soundPool).clearPlayed();
            swatches[i].performClick();
            assertTrue(shadowOf(a.soundPool).wasResourcePlayed(names[i - 1]));
            // Each swatch with a clip must leave the opening player stopped.
            assertFalse(a.player.isPlaying());
        }
        // btnC1, with no clip of its own, starts the player again; under strict that start fails
        // unless it is legal for the player's state.
        swatches[0].performClick();
        assertTrue(a.player.isPlaying());
    }

    @Test
    @Config(shadows = StreamPool.class)
    public void eachLessonStopsTheStreamItPlayedBeforeTheNext() {
        Warzakan w = Robolectric.buildActivity(Warzakan.class).setup().get();
        RozhakanyHafta r = Robolectric.buildActivity(RozhakanyHafta.class).setup().get();
        MangyZainy z = Robolectric.buildActivity(MangyZainy.class).setup().get();
        MangyKurdy k = Robolectric.buildActivity(MangyKurdy.class).setup().get();
        ChooseColor c = Robolectric.buildActivity(ChooseColor.class).setup().get();
        // Each view is clicked twice, so the first play in each pool gets stream 101 and the next
        // 102; ChooseColor's pool gets four plays from two buttons, 101 to 104.
        for (View next : new View[] {w.nextButton, r.nextButton, z.nextButton, k.nextButton,
                c.colorButton2, c.colorButton3}) {
            next.performClick();
            idle(0);
            next.performClick();
            idle(0);
        }
        for (SoundPool p : new SoundPool[] {w.soundPool, r.soundPool, z.soundPool, k.soundPool, c.soundPool}) {
            // 101 among the stopped ids shows the stream of the first click was stopped by the
            // lesson.
            assertTrue(pool(p).stopped.contains(101));
        }
    }

    @Test
    public void leavingTheFirstPageBeforeTwoSecondsKeepsItsClipFromStartingThere() {
        Warzakan w = Robolectric.buildActivity(Warzakan.class).setup().get();
        MangyZainy z = Robolectric.buildActivity(MangyZainy.class).setup().get();
        MangyKurdy k = Robolectric.buildActivity(MangyKurdy.class).setup().get();
        w.nextButton.performClick();
        z.nextButton.performClick();
        k.nextButton.performClick();
        // The clicks leave page 0 before 2000 ms have passed; after the wait, none of the three
        // players may be playing.
        idle(2000);
        assertFalse(w.mediaPlayer.isPlaying());
        assertFalse(z.mediaPlayer.isPlaying());
        assertFalse(k.player.isPlaying());
    }

    @Test
    @Config(shadows = StreamPool.class)
    public void closingALessonReleasesItsPlayerAndPoolAndCancelsItsTimer() {
        ActivityController<Warzakan> w = Robolectric.buildActivity(Warzakan.class).setup();
        ActivityController<RozhakanyHafta> r = Robolectric.buildActivity(RozhakanyHafta.class).setup();
        ActivityController<MangyZainy> z = Robolectric.buildActivity(MangyZainy.class).setup();
        ActivityController<MangyKurdy> k = Robolectric.buildActivity(MangyKurdy.class).setup();
        ActivityController<ChooseColor> c = Robolectric.buildActivity(ChooseColor.class).setup();
        for (ActivityController<?> a : new ActivityController<?>[] {w, r, z, k, c}) {
            a.pause().stop().destroy();
        }
        // Idling after destroy lets any two-second start posted at setup come due on a closed
        // activity.
        idle(2000);
        MediaPlayer[] players = {w.get().mediaPlayer, r.get().mediaPlayer, z.get().mediaPlayer, k.get().player,
                c.get().player};
        for (MediaPlayer p : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        }
        for (SoundPool p : new SoundPool[] {w.get().soundPool, r.get().soundPool, z.get().soundPool,
                k.get().soundPool, c.get().soundPool}) {
            // released is set only by StreamPool.release, so each pool's release must have been
            // called.
            assertTrue(pool(p).released);
        }
    }
}

/*
 * Robolectric checks of the app's start. One test resolves the launcher activity from the
 * manifest, checks that the default font was replaced, waits in real time for the next screen and
 * prints the home screen's clickable texts. The other presses back during the splash and checks
 * that no screen follows.
 */
package com.garmelio.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity, then, once the splash
 * has passed, the screen it opens, whose buttons are printed. `mvn -B -q test -Dtest=AppLaunchTest`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherSetsTheFontAndOpensTheHomeMenuAfterFourSeconds() throws Exception {
        // Gives every MediaPlayer a 1000 ms duration and no preparation delay, so players the
        // screens create can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Typeface before = Typeface.DEFAULT;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garmelio.learning");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Starting the launcher must have replaced the static Typeface.DEFAULT, which
        // FontLoader.setDefaultFont does by reflection.
        assertNotSame(before, Typeface.DEFAULT);

        // three seconds after the start, however long the start itself took
        Thread.sleep(Math.max(0, started + 3000 - System.currentTimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = null;
        // Polls every 100 ms for up to 40 tries, so the next screen must have started within about
        // four seconds of the three-second mark; if it is still null after the loop, the test
        // fails below.
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder(home.getClass().getSimpleName() + ":");
        printButtons(home.findViewById(android.R.id.content), screen);
        System.out.println(screen);
        assertTrue(screen.toString().contains("Word game"));
    }

    @Test
    public void backDuringTheSplashOpensNoHomeMenu() throws Exception {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.get().onBackPressed();
        // Full teardown after back, then a wait past the four-second mark at which the launch test
        // sees the home menu open.
        splash.pause().stop().destroy();
        Thread.sleep(4500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static void printButtons(View view, StringBuilder out) {
        // Depth first: a clickable TextView, buttons included, adds its text and is not searched
        // further, while other groups are searched child by child.
        if (view instanceof TextView && view.isClickable()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printButtons(group.getChildAt(i), out);
        }
    }
}

/*
 * Parameterized Robolectric checks that run the same scenarios on every colouring screen listed in
 * screens(). open() builds the screen and lets it settle. Each test then works the screen only
 * through clicks, touch events and simulated permission answers, and reads back pixels, drawable
 * resources, the music player and saved files. The helpers all use the activity and coloring view
 * that open() stores, and pixel() samples the point that swipe() crosses. Native graphics mode
 * makes drawing produce real pixels and real JPEG bytes.
 */
package com.garmelio.learning.Coloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The jobs every colouring screen shares, run on each of the 14 screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ColorScreensTest {

    /**
     * Each row pairs a screen class with the drawable expected behind its drawing. The value 0
     * stands for ColorMain, whose background view is expected to be hidden. The name pattern
     * labels each run with the class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {ColorMain.class, 0}, {ColorMain2.class, R.drawable.col_bombo}, {ColorMain3.class, R.drawable.col_dino},
                {ColorMain4.class, R.drawable.col_juchk}, {ColorMain5.class, R.drawable.col_kek},
                {ColorMain6.class, R.drawable.col_krm}, {ColorMain7.class, R.drawable.col_maimun},
                {ColorMain8.class, R.drawable.col_mar}, {ColorMain9.class, R.drawable.col_masy},
                {ColorMain10.class, R.drawable.col_maya}, {ColorMain11.class, R.drawable.col_mrawy},
                {ColorMain12.class, R.drawable.col_robian}, {ColorMain13.class, R.drawable.col_top},
                {ColorMain14.class, R.drawable.col_xanu}});
    }

    private final Class<? extends Activity> screen;
    private final int picture;
    /**
     * Kept so the back test can pause, stop and destroy the same screen.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ColoringView coloring;

    public ColorScreensTest(Class<? extends Activity> screen, int picture) {
        this.screen = screen;
        this.picture = picture;
    }

    @Before
    public void open() {
        // Gives every MediaPlayer a 1000 ms duration so each screen's music can be prepared and
        // report that it is playing.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        // Runs pending main-thread work such as layout, so the coloring view has a size before
        // pixel() makes a bitmap of it.
        shadowOf(Looper.getMainLooper()).idle();
        coloring = activity.findViewById(R.id.coloring);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * A horizontal stroke at y = 100 from x = 20 to x = 280 crosses (150, 100), the point pixel()
     * samples.
     */
    private void swipe() {
        coloring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 100, 0));
        coloring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 100, 0));
        coloring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 280, 100, 0));
    }

    /**
     * Renders the coloring view into a new bitmap and reads the stroke's midpoint; 0 there means
     * fully transparent, with nothing drawn.
     */
    private int pixel() {
        Bitmap bitmap = Bitmap.createBitmap(coloring.getWidth(), coloring.getHeight(), Bitmap.Config.ARGB_8888);
        coloring.draw(new Canvas(bitmap));
        return bitmap.getPixel(150, 100);
    }

    /**
     * The i-th child of paint_colors; each swatch's tag holds its colour string.
     */
    private View swatch(int i) {
        return ((ViewGroup) activity.findViewById(R.id.paint_colors)).getChildAt(i);
    }

    /**
     * Finds the screen's player by type through reflection, so no field name is assumed; only
     * fields declared on the screen class itself are searched.
     */
    private MediaPlayer music() throws Exception {
        for (Field f : screen.getDeclaredFields()) {
            if (f.getType() == MediaPlayer.class) {
                f.setAccessible(true);
                return (MediaPlayer) f.get(activity);
            }
        }
        throw new AssertionError("no player");
    }

    /**
     * Taps a button that must open a dialog, and returns that dialog while it is showing.
     */
    private Dialog dialog(int button) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Delivers the user's answer to request 100 the way the system does; no result is a cancelled request. */
    private void answer(int... result) {
        // The names array is trimmed to the number of results, so answer() with no arguments sends
        // two empty arrays, as a cancelled request does.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        Arrays.copyOf(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, result.length))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", result);
        // Dispatched as a result under the key the platform uses for permission requests, so the
        // screen's onRequestPermissionsResult runs with request code 100.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 100, Activity.RESULT_OK, data);
    }

    @Test
    public void showsItsPictureAndDrawsInTheChosenColour() {
        ImageView background = activity.findViewById(R.id.imagebatnbg);
        // 0 marks ColorMain, which hides its background view instead of showing a picture.
        if (picture == 0) {
            assertEquals(View.GONE, background.getVisibility());
        } else {
            assertEquals(picture, shadowOf(background.getBackground()).getCreatedFromResId());
        }
        // The swatch shown as chosen at the start draws its own colour.
        assertEquals(R.drawable.paint2, shadowOf(swatch(0).getBackground()).getCreatedFromResId());
        swipe();
        assertEquals(Color.parseColor(swatch(0).getTag().toString()), pixel());
        // Choosing swatch 4 moves the chosen background, paint2, to it and gives swatch 0 press2;
        // its stroke then overwrites the first one at the sampled point with 0xFF0066FF.
        swatch(4).performClick();
        assertEquals(R.drawable.paint2, shadowOf(swatch(4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.press2, shadowOf(swatch(0).getBackground()).getCreatedFromResId());
        swipe();
        assertEquals(0xFF0066FF, pixel());
    }

    @Test
    public void sliderSizesTheBrushAndTheEraserWhichRubsOut() {
        SeekBar seek = activity.findViewById(R.id.opacity_seek);
        TextView label = activity.findViewById(R.id.opq_txt);
        // The slider's range is 0 to 30. Its progress shows in the label as a float and becomes
        // the brush width unchanged, so 20 gives a width of 20.
        click(R.id.draw_btn);
        assertEquals(30, seek.getMax());
        seek.setProgress(20);
        assertEquals(20, (int) Float.parseFloat(label.getText().toString()));
        assertEquals(20f, coloring.getBrushSize(), 0f);
        swipe();
        assertNotEquals(0, pixel());

        // With the eraser chosen, the same slider sets the eraser's width, here 8, and a stroke
        // over the drawing leaves the sampled pixel fully transparent.
        click(R.id.erase_btn);
        seek.setProgress(8);
        assertEquals(8, (int) Float.parseFloat(label.getText().toString()));
        assertEquals(8f, coloring.getBrushSize(), 0f);
        swipe();
        assertEquals(0, pixel());
    }

    @Test
    public void clearDialogKeepsTheDrawingOnNoAndClearsItOnYes() {
        swipe();
        // naxer closes the clear dialog and keeps the stroke; bale closes it and clears the view
        // back to transparent.
        Dialog dialog = dialog(R.id.new_btn);
        dialog.findViewById(R.id.naxer).performClick();
        assertFalse(dialog.isShowing());
        assertNotEquals(0, pixel());

        dialog = dialog(R.id.new_btn);
        dialog.findViewById(R.id.bale).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, pixel());
    }

    @Test
    public void musicButtonTogglesTheMusicAndItsIcon() throws Exception {
        ImageView button = activity.findViewById(R.id.music_btn);
        // Music plays from the start; each tap pauses or resumes it and swaps the icon between
        // ic_volume_off and ic_volume_up.
        assertTrue(music().isPlaying());
        button.performClick();
        assertFalse(music().isPlaying());
        assertEquals(R.drawable.ic_volume_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(music().isPlaying());
        assertEquals(R.drawable.ic_volume_up, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveAsksForStorageOnlyFromTheButtonAndWritesTheJpegOnceGranted() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Declining with naxer must not ask for storage, so no permission request exists yet.
        Dialog dialog = dialog(R.id.save_btn);
        dialog.findViewById(R.id.naxer).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getLastRequestedPermission());

        swipe();
        dialog = dialog(R.id.save_btn);
        dialog.findViewById(R.id.bale).performClick();
        assertFalse(dialog.isShowing());
        // ColorMain7 and ColorMain8 save at once from API 29 on, without asking.
        boolean asks = screen != ColorMain7.class && screen != ColorMain8.class;
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(asks, request != null);
        // A refusal, or a request cancelled with no results, neither saves nor asks again.
        answer(PackageManager.PERMISSION_DENIED);
        answer();
        assertSame(request, shadow.getLastRequestedPermission());
        if (asks) {
            assertEquals(100, request.requestCode);
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            // After the refusal, listFiles gives null for the Drawing folder, so nothing was
            // written there.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(new File(Environment.getExternalStorageDirectory(), "KurdKids/Drawing").listFiles());
            // The save button asks again.
            dialog(R.id.save_btn).findViewById(R.id.bale).performClick();
            assertNotSame(request, shadow.getLastRequestedPermission());
            assertEquals(100, shadow.getLastRequestedPermission().requestCode);

            // The grant is recorded in the shadow before the answer arrives, so a permission check
            // made while handling the answer succeeds.
            shadow.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            answer(PackageManager.PERMISSION_GRANTED);
        }
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "KurdKids/Drawing").listFiles();
        // Exactly one file must be saved. It is named by digits plus .jpg, begins with the JPEG
        // start bytes FF D8, is passed to the media scanner and is announced by a toast ending in
        // its absolute path.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals("سەیڤ بوو" + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The picture is saved with the drawing: an untouched corner has the picture's colour.
        int corner = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(0, 0);
        int expected = picture == 0 ? Color.WHITE
                : BitmapFactory.decodeResource(activity.getResources(), picture).getPixel(0, 0);
        // Compares blue (shift 0), green (8) and red (16) of pixel (0, 0) within 8 levels,
        // allowing for JPEG loss; a screen with no picture should have a white corner.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xFF, corner >> shift & 0xFF, 8);
        }
    }

    @Test
    public void backStopsTheMusicAndClosesTheScreenWhichReleasesIt() throws Exception {
        // The player is read before back, so the same object can be checked after destroy. Back
        // must stop it playing and finish the screen, and destroy must release it into the END
        // state.
        MediaPlayer player = music();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(player.isPlaying());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}

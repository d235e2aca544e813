/*
 * Runs a coloring screen with a shared ColoringView, five tool buttons, a paint palette, one
 * stroke-size seek bar, looping background music and an interstitial ad. drawMode (1 for brush, 2
 * for eraser) decides which size listener the seek bar gets, and the chosen tool button is dimmed
 * to 0.5 after resetButtonAlphas restores all five. The new and save buttons each show a confirm
 * dialog kept in the dialog field, and the small listener classes get this activity so they can
 * reach it. Saving goes through checkPermissionAndSave, which either asks for storage permission
 * or posts ColorMainSaveTask onto the root layout, with onRequestPermissionsResult posting it once
 * permission arrives.
 */
package com.garmelio.learning.Coloring;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ColorMain extends Activity implements View.OnClickListener {

    /**
     * 1 selects the brush and 2 the eraser, read by setupSeekBarForMode; any other value leaves
     * the seek bar listener unchanged.
     */
    int drawMode = 1;
    /**
     * selectedPaintButton holds the current palette swatch, whose background paintClicked swaps
     * when another swatch is tapped.
     */
    private ImageView drawButton, eraseButton, newButton, saveButton, musicButton, selectedPaintButton, backgroundImageView;
    ColoringView coloring;
    /**
     * Replaced on every new or save click, so it always refers to the most recently shown confirm
     * dialog.
     */
    Dialog dialog;
    /**
     * Sets stroke size rather than opacity, for both brush and eraser, and its listener is swapped
     * on each mode change.
     */
    SeekBar opacitySeekBar;
    InterstitialAd interstitialAd;
    /**
     * Created and started in onCreate, stopped on back and released in onDestroy; it must not be
     * touched after release.
     */
    MediaPlayer mediaPlayer;
    /**
     * Save tasks are posted to this view, so they run later on the UI thread and not inside the
     * click or permission callback.
     */
    RelativeLayout rootLayout;

    /**
     * Draws the view into a new ARGB_8888 bitmap at its measured size, 4 bytes per pixel, so a
     * 1080 by 1920 view takes about 8.3 MB. If either measured size is 0, or creating or drawing
     * throws, it returns null, so callers must check for it.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (Exception ignored) {
        }
        return bitmap;
    }

    // Lets the save task in this package reach the private capture method
    static Bitmap createViewBitmap(ColorMain main, View view) {
        return main.captureView(view);
    }

    /**
     * Both save routes end here: checkPermissionAndSave when permission is already held, and
     * onRequestPermissionsResult once it is granted.
     */
    private void postSaveTask() {
        rootLayout.post(new ColorMainSaveTask(this));
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes it to a new file and asks the
     * media scanner to index it as image/jpeg. It returns the absolute path, or an empty string
     * when an IOException occurs, and callers treat empty as failure. Exceptions other than
     * IOException are not caught here.
     */
    public String saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File directory = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!directory.exists()) {
            Log.d("dirrrrrr", "" + directory.mkdirs());
            directory.mkdirs();
        }
        try {
            // The name is the current epoch time in milliseconds plus .jpg. A second save in the
            // same millisecond gets the same name, and createNewFile returning false does not stop
            // the stream from writing over that file.
            File savedImageFile = new File(directory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            savedImageFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(savedImageFile);
            outputStream.write(bytes.toByteArray());
            // The callback is null, so this method does not wait for or see the scan result.
            MediaScannerConnection.scanFile(
                    getApplicationContext(),
                    new String[]{savedImageFile.getPath()},
                    new String[]{"image/jpeg"},
                    null);
            outputStream.close();
            Log.d("TAG", "سەیڤ بوو" + savedImageFile.getAbsolutePath());
            return savedImageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts all five tool buttons back at full opacity. Callers then dim just the chosen button so
     * only one looks selected.
     */
    public void resetButtonAlphas() {
        drawButton.setAlpha(1F);
        eraseButton.setAlpha(1F);
        saveButton.setAlpha(1F);
        newButton.setAlpha(1F);
        musicButton.setAlpha(1F);
    }

    /**
     * Shows the view's last brush size, cut to an int, and puts the bar there with a 0..30 range.
     * The 15 fits the default maximum before setMax narrows it. A last size of 42.7 shows 42 in
     * the text, but the bar is clamped to 30. The new listener is attached last, so these
     * setProgress calls still go to whichever listener was attached before.
     */
    public void setupBrushSizeSeekBar() {
        TextView opacityValue = (TextView) findViewById(R.id.opq_txt);

        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int lastSize = (int) coloring.getLastBrushSize();
        opacityValue.setText("" + lastSize);
        opacitySeekBar.setProgress(lastSize);
        opacitySeekBar.setOnSeekBarChangeListener(new ColorMainBrushSizeListener(this, opacityValue));
    }

    /**
     * Same steps as the brush setup but attaches the eraser listener, so the eraser starts from
     * the view's last brush size.
     */
    public void setupEraserSizeSeekBar() {
        TextView opacityValue = (TextView) findViewById(R.id.opq_txt);

        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int lastSize = (int) coloring.getLastBrushSize();
        opacityValue.setText("" + lastSize);
        opacitySeekBar.setProgress(lastSize);
        opacitySeekBar.setOnSeekBarChangeListener(new ColorMainEraserSizeListener(this, opacityValue));
    }

    /**
     * On API 23 and later without the grant, it asks for permission with request code 100, which
     * onRequestPermissionsResult matches; otherwise it posts the save at once. The SDK check keeps
     * requestPermissions off older systems.
     */
    public void checkPermissionAndSave() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            postSaveTask();
        }
    }

    public void setupSeekBarForMode() {
        if (drawMode == 1) {
            setupBrushSizeSeekBar();
        }
        if (drawMode == 2) {
            setupEraserSizeSeekBar();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mediaPlayer.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMainAdListener(this));
        }
        finish();
    }

    /**
     * Sends each tool tap to its branch by view id; ids not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.draw_btn) {
            coloring.setErase(false);
            drawMode = 1;
            // setupSeekBarForMode already picks the brush setup because drawMode is now 1, so the
            // next line runs the same setup again.
            setupSeekBarForMode();
            setupBrushSizeSeekBar();
            resetButtonAlphas();
            drawButton.setAlpha(0.5F);
        } else if (view.getId() == R.id.erase_btn) {
            coloring.setErase(true);
            drawMode = 2;
            setupSeekBarForMode();
            setupEraserSizeSeekBar();
            resetButtonAlphas();
            eraseButton.setAlpha(0.5F);
        } else if (view.getId() == R.id.new_btn) {
            // Both the new and save branches use the dialog2 layout with the bale and naxer
            // buttons, and only the title text and the attached listeners differ.
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlphas();
            newButton.setAlpha(0.5F);
            Button day = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("دەتەوێت هەمووی بسڕیتەوە؟");

            // Both listeners get this activity, not the local dialog, so they reach the dialog
            // through the field assigned above.
            day.setOnClickListener(new ColorMainClearDialogListener(this));
            naxer.setOnClickListener(new ColorMainDismissDialogListener(this));
            dialog.show();
        } else if (view.getId() == R.id.save_btn) {
            dialog = new Dialog(this);

            dialog.setContentView(R.layout.dialog2);

            Button day = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("دەتەوێت سەیڤی بکەیت؟");

            resetButtonAlphas();

            saveButton.setAlpha(0.5F);

            day.setOnClickListener(new ColorMainSaveDialogListener(this));
            naxer.setOnClickListener(new ColorMainCancelDialogListener(this));
            dialog.show();
        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlphas();
            musicButton.setAlpha(0.5F);
            // isPlaying picks pause or start, and the icon is swapped to match the state after the
            // toggle.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                musicButton.setImageResource(R.drawable.ic_volume_off);
            } else {
                mediaPlayer.start();
                musicButton.setImageResource(R.drawable.ic_volume_up);
            }
        }
    }

    /**
     * Loads the ad first, then binds views, starts the music, sets the first swatch as selected
     * and the brush size to 25, and last installs the seek bar listener for drawMode 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        // Marks the ad request as child-directed.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);
        opacitySeekBar = (SeekBar) findViewById(R.id.opacity_seek);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();

        coloring = (ColoringView) findViewById(R.id.coloring);
        backgroundImageView = (ImageView) findViewById(R.id.imagebatnbg);
        backgroundImageView.setVisibility(View.GONE);

        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // The first child of the palette is the starting swatch, and paintClicked compares taps
        // against it.
        selectedPaintButton = (ImageView) paintLayout.getChildAt(0);
        selectedPaintButton.setBackgroundResource(R.drawable.paint2);

        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);

        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);

        float smallBrush = 25;
        coloring.setBrushSize(smallBrush);

        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);

        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);

        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        // Runs after coloring and opacitySeekBar are bound, because the brush setup reads both.
        setupSeekBarForMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // Release follows stop and frees the player's resources, so no later call may use
        // mediaPlayer.
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads only the first result, which assumes a single permission was requested; a denial
        // or a cancelled request saves nothing, and the save button asks again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            postSaveTask();
        }
    }

    /**
     * Switches back to brush mode, dims the draw button and reapplies the last brush size. The
     * tapped view's tag, as a string, becomes the colour passed to setColor.
     */
    public void paintClicked(View view) {
        resetButtonAlphas();
        drawButton.setAlpha(0.5F);
        coloring.setErase(false);
        drawMode = 1;
        coloring.setBrushSize(coloring.getLastBrushSize());

        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);

        // Tapping the swatch that is already selected changes no colour. Otherwise the tapped
        // swatch gets paint2, the old one press2, and the tapped one becomes selected; it must be
        // an ImageButton or the cast throws.
        if (view != selectedPaintButton) {
            String color = view.getTag().toString();
            coloring.setColor(color);
            ImageButton imgView = (ImageButton) view;
            imgView.setBackgroundResource(R.drawable.paint2);
            selectedPaintButton.setBackgroundResource(R.drawable.press2);
            selectedPaintButton = (ImageButton) view;
        }
    }
}

/*
 * Drives a coloring screen built from a ColoringView canvas, a swatch palette, draw and erase
 * modes on one brush-size SeekBar, looping-free background audio and an interstitial ad. onClick
 * handles the tool buttons. Draw and erase update brushMode and rebind the seek bar listener via
 * refreshBrushControls. New and save open a dialog whose two buttons receive listener objects
 * built with this activity. A save passes through requestStoragePermission, the permission
 * callback when needed, and runSaveTask, which posts a runnable on rootLayout. captureView and
 * saveBitmap render a view and write it as a JPEG.
 */
package com.garmelio.learning.Coloring;

import android.Manifest;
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

import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ColorMain13 extends Activity implements View.OnClickListener {

    /**
     * Tool state, where 1 means draw and 2 means erase. refreshBrushControls uses it to choose the
     * listener, and other values attach none.
     */
    int brushMode = 1;
    /**
     * Tool buttons whose alpha marks the last one pressed. resetButtonAlpha clears all five before
     * one is dimmed.
     */
    private ImageView drawButton, eraseButton, saveButton, newButton, musicButton;
    private ImageView backgroundView;
    private ImageView selectedColorView;
    SeekBar opacitySeek;
    ColoringView coloringView;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    Dialog dialog;
    RelativeLayout rootLayout;
    MediaPlayer player;


    /**
     * Renders the view at its measured size into an ARGB_8888 bitmap. Any failure returns null
     * silently, such as a zero width or height that createBitmap rejects.
     */
    Bitmap captureView(View v) {
        Bitmap bmp = null;
        try {

            bmp = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            v.draw(c);

        } catch (Exception e) {
        }

        return bmp;
    }

    /**
     * Posting to rootLayout runs the save runnable on the UI thread once the current callback has
     * returned.
     */
    @SuppressWarnings({"deprecation"})
    private void runSaveTask() {
        rootLayout.post(new ColorMain13SaveRunnable(ColorMain13.this));
    }

    public String saveBitmap(Bitmap bitmap) {

        // The JPEG at quality 90 is built fully in memory before any file is opened.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The folder sits under the external storage root, and its missing parents are created
        // too.
        File myDir = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!myDir.exists()) {
            Log.d("dirrrrrr", myDir.mkdirs() + "");
            myDir.mkdirs();
        }
        try {

            // The name is the current millisecond count plus .jpg, so 987654 ms gives 987654.jpg.
            // A same-millisecond save writes over that file.
            File f = new File(myDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Registers the file with the media scanner as image/jpeg, without a callback.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());

            // Returns the absolute path on success. Any IOException is printed, and the empty
            // string comes back.
            return f.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Puts every tool button back to full opacity so that the caller can dim exactly one.
     */
    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);
    }


    /**
     * Prepares the seek bar for drawing, with max 30, the label set to the last brush size
     * truncated to int, and the draw listener. A size of 18.4 labels 18 with the thumb at 18. A
     * size of 35 labels 35 but the bar stops at 30.
     */
    public void initDrawBrushControls() {

        final TextView opqPrg = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        final int brushSize = (int) coloringView.getLastBrushSize();
        opqPrg.setText(brushSize + "");
        opacitySeek.setProgress(brushSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain13BrushSeekListener(ColorMain13.this, opqPrg));
    }


    /**
     * Identical setup to the draw version apart from the eraser listener, so later slider moves go
     * to the eraser path.
     */
    public void initEraseBrushControls() {
        final TextView opqPrg = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        final int brushSize = (int) coloringView.getLastBrushSize();
        opqPrg.setText(brushSize + "");
        opacitySeek.setProgress(brushSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain13EraserSeekListener(ColorMain13.this, opqPrg));
    }


    /**
     * Asks for write access only on API 23 or later and only when it is not yet granted.
     * Otherwise, as on API 21 or with access held, the save is posted directly. The result comes
     * back under code 100.
     */
    public void requestStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(ColorMain13.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        else runSaveTask();
    }

    /**
     * The two checks are exclusive in practice because brushMode has a single value.
     */
    public void refreshBrushControls() {
        if (brushMode == 1) initDrawBrushControls();
        if (brushMode == 2) initEraseBrushControls();
    }

    /**
     * Stops audio, shows the interstitial if it has loaded, sets its listener and finishes.
     * Without a loaded ad the screen simply closes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        player.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain13AdListener(ColorMain13.this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // brushMode must change before refreshBrushControls so that the draw listener is picked.
        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            brushMode = 1;
            refreshBrushControls();
            initDrawBrushControls();
            resetButtonAlpha();
            drawButton.setAlpha(0.5f);


        } else if (view.getId() == R.id.erase_btn) {
            // Same steps as the draw branch, but with erasing on, mode 2 and the eraser listener.
            coloringView.setErase(true);
            brushMode = 2;
            refreshBrushControls();
            initEraseBrushControls();
            resetButtonAlpha();
            eraseButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.new_btn) {

            // A new dialog is created per press and stored in the field. Its bale and naxer
            // buttons are given listeners that hold this activity.
            dialog = new Dialog(ColorMain13.this);
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlpha();
            newButton.setAlpha(0.5f);
            final Button okButton = (Button) dialog.findViewById(R.id.bale);
            final Button no = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("\u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0647\u06d5\u0645\u0648\u0648\u06cc \u0628\u0633\u0695\u06cc\u062a\u06d5\u0648\u06d5\u061f");
            okButton.setOnClickListener(new ColorMain13ClearAndDismissListener(ColorMain13.this));
            no.setOnClickListener(new ColorMain13DismissListener(ColorMain13.this));
            dialog.show();
        } else if (view.getId() == R.id.save_btn) {

            // Shares the dialog layout with the new branch. The title and the confirm and cancel
            // listener types differ.
            dialog = new Dialog(ColorMain13.this);
            dialog.setContentView(R.layout.dialog2);

            final Button okButton = (Button) dialog.findViewById(R.id.bale);
            final Button no = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("\u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0633\u06d5\u06cc\u06a4\u06cc \u0628\u06a9\u06d5\u06cc\u062a\u061f");
            resetButtonAlpha();
            saveButton.setAlpha(0.5f);
            okButton.setOnClickListener(new ColorMain13SaveAndDismissListener(ColorMain13.this));

            no.setOnClickListener(new ColorMain13CancelListener(ColorMain13.this));

            dialog.show();
        } else if (view.getId() == R.id.music_btn) {

            resetButtonAlpha();
            musicButton.setAlpha(0.5f);
            // Flips between pause and start and updates the icon. start after pause continues from
            // the paused position.
            if (player.isPlaying()) {
                player.pause();
                musicButton.setImageResource(R.drawable.ic_volume_off);
            } else {
                player.start();

                musicButton.setImageResource(R.drawable.ic_volume_up);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        // Child-directed ad request, loaded at creation. onBackPressed shows it only if loading
        // completed.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        requestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(requestBuilder.build());
        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);
        opacitySeek = (SeekBar) findViewById(R.id.opacity_seek);
        // Audio is created and started with the screen and is stopped in onBackPressed and
        // onDestroy.
        player = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);

        player.start();
        coloringView = (ColoringView) findViewById(R.id.coloring);
        backgroundView = (ImageView) findViewById(R.id.imagebatnbg);
        // Background image for this screen.
        backgroundView.setBackgroundResource(R.drawable.col_top);
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);

        // The palette's first child is the initial selection. paintClicked later moves the
        // selection away from it.
        selectedColorView = (ImageView) paintLayout.getChildAt(0);
        selectedColorView.setBackgroundResource(R.drawable.paint2);


        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);
        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        // Initial brush size is 25.
        coloringView.setBrushSize(25);
        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);
        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        // Runs last because it needs coloringView and opacitySeek. brushMode is still 1, so it
        // installs the draw controls.
        refreshBrushControls();

    }

    /**
     * Stops, then releases the player. A released player cannot be started again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stop();
        player.release();
        finish();

    }


    /**
     * Only request 100 with the first result granted starts the save. Every other result, an empty
     * one included, saves nothing and does not ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED) {

            runSaveTask();
        }
    }


    /**
     * Turns erasing off, sets mode 1, restores the last brush size and dims the draw button. Only
     * a swatch other than the selected one changes the color, taken from its tag string, and swaps
     * the two backgrounds. Each swatch must be a tagged ImageButton for the cast and the tag
     * lookup.
     */
    public void paintClicked(View view) {
        resetButtonAlpha();
        drawButton.setAlpha(0.5f);

        coloringView.setErase(false);
        brushMode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        this.opacitySeek.setProgress(15);
        this.opacitySeek.setMax(30);
        // Compares view references, not color values.
        if (view != selectedColorView) {
            String color = view.getTag().toString();
            coloringView.setColor(color);

            ImageButton imgView = (ImageButton) view;
            imgView.setBackgroundResource(R.drawable.paint2);
            selectedColorView.setBackgroundResource(R.drawable.press2);

            selectedColorView = imgView;
        }
    }

}

/*
 * Drives a single coloring screen: a ColoringView canvas over a fixed background picture, a row of
 * paint swatches, buttons for drawing, erasing, clearing, saving and music, and a slider that sets
 * stroke size. Taps land in onClick or paintClicked, which set the canvas to paint or erase, store
 * that in mode and rebuild the slider through refreshSlider. A save passes through
 * checkStoragePermission and then saveDrawing, which posts a ColorMain11SaveTask; getScreenShot
 * and saveBitmap capture a view and write it as a JPEG. Music begins in onCreate, stops on back
 * press and is released in onDestroy, while an interstitial ad loaded at start may appear on exit.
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

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ColorMain11 extends Activity implements View.OnClickListener {

    ColoringView coloringView;
    private ImageView backgroundView;
    /**
     * Holds the swatch shown as chosen; it begins as the first child of the paint row and
     * paintClicked swaps it, comparing each tap against it by reference.
     */
    private ImageView selectedSwatch;
    private ImageView drawButton;
    private ImageView eraseButton;
    private ImageView saveButton;
    private ImageView newButton;
    private ImageView musicButton;
    /**
     * Each clear or save tap overwrites this, so only the newest confirmation dialog is reachable.
     */
    Dialog confirmDialog;
    RelativeLayout rootLayout;
    SeekBar opacitySeek;
    MediaPlayer mediaPlayer;
    /**
     * Lets onRequestPermissionsResult recognise the answer to this activity's storage request.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Value 1 is painting and 2 is erasing; refreshSlider reacts to only these two, and other
     * values leave the slider unchanged.
     */
    int mode = 1;
    InterstitialAd interstitialAd;

    /**
     * Draws the view into a fresh ARGB_8888 bitmap of its measured size. An unmeasured view has
     * width or height 0, which makes createBitmap throw; the exception is swallowed and null comes
     * back, so callers must check for null.
     */
    Bitmap getScreenShot(View view) {
        Bitmap bitmap = null;
        try {
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
        }
        return bitmap;
    }

    private void saveDrawing() {
        // The task is posted to the root layout so it runs later from the main thread's queue, not
        // inside whatever called this.
        rootLayout.post(new ColorMain11SaveTask(ColorMain11.this));
    }

    public String saveBitmap(Bitmap coloringimage) {
        // JPEG encoding at quality 90 happens in memory first, so the file receives one write once
        // it is opened.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        coloringimage.compress(Bitmap.CompressFormat.JPEG, 90, b);
        // Any missing folders leading to the Drawing directory under external storage are made
        // here.
        File directory = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!directory.exists()) {
            Log.d("dirrrrrr", directory.mkdirs() + "");
            directory.mkdirs();
        }
        try {
            // The file name is the time in milliseconds, so 5678 becomes 5678.jpg; saves in the
            // same millisecond would share it.
            File f = new File(directory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(b.toByteArray());
            // Indexing through the media scanner makes the picture visible to gallery apps as
            // image/jpeg.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());
            // A successful write returns the absolute path; an IOException ends in the empty
            // string, which callers can read as failure.
            return f.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Restores full opacity on all five buttons so the caller can then dim only the active one to
     * 0.5.
     */
    public void resetButtonAlphas() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);
    }

    /**
     * Aims the shared slider and its label at the brush: range 0 to 30, position set to the
     * canvas's last brush size cut to an int, so 7.9 appears as 7. The new listener takes the
     * place of any eraser listener, so later drags resize the brush.
     */
    public void setupBrushSlider() {
        TextView sliderTxt = findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        float lastPaintSize = coloringView.getLastBrushSize();
        int currentP = (int) lastPaintSize;
        sliderTxt.setText(currentP + "");
        opacitySeek.setProgress(currentP);
        opacitySeek
                .setOnSeekBarChangeListener(new ColorMain11BrushSizeSeekListener(ColorMain11.this, sliderTxt));
    }

    /**
     * Sets up the same range and label as setupBrushSlider, but installs a listener that sends
     * drags to the eraser size.
     */
    public void setupEraseSlider() {
        TextView sliderTxt = findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        float lastPaintSize = coloringView.getLastBrushSize();
        int currentP = (int) lastPaintSize;
        sliderTxt.setText(currentP + "");
        opacitySeek.setProgress(currentP);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain11EraserSizeSeekListener(ColorMain11.this, sliderTxt));
    }

    public void checkStoragePermission() {
        // The drawing is saved straight away if the permission is held or the device runs below
        // Android 6.0; otherwise saving waits on onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ColorMain11.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only ask for these permissions on runtime when running Android 6.0 or higher
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return;
        }
        saveDrawing();
    }

    public void refreshSlider() {
        if (mode == 1) {
            setupBrushSlider();
        }
        if (mode == 2) {
            setupEraseSlider();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Music is stopped first; if an ad has loaded it is shown and given a listener, and the
        // activity finishes either way.
        mediaPlayer.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain11AdListener(this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Branches on the tapped view's id; each branch resets all button alphas and dims the
        // tapped button to show it is active.
        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            mode = 1;
            refreshSlider();
            setupBrushSlider();
            resetButtonAlphas();
            drawButton.setAlpha(0.5f);
        } else if (view.getId() == R.id.erase_btn) {
            coloringView.setErase(true);
            mode = 2;
            refreshSlider();
            setupEraseSlider();
            resetButtonAlphas();
            eraseButton.setAlpha(0.5f);
        } else if (view.getId() == R.id.new_btn) {
            // Every tap builds a new dialog from dialog2 and gives its two buttons listeners
            // holding this activity.
            confirmDialog = new Dialog(ColorMain11.this);
            confirmDialog.setContentView(R.layout.dialog2);
            resetButtonAlphas();
            newButton.setAlpha(0.5f);
            Button y = confirmDialog.findViewById(R.id.bale);
            Button n = confirmDialog.findViewById(R.id.naxer);
            TextView title = confirmDialog.findViewById(R.id.title);
            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");
            y.setOnClickListener(new ColorMain11ClearAndDismissListener(ColorMain11.this));
            n.setOnClickListener(new ColorMain11DismissListener(ColorMain11.this));
            confirmDialog.show();
        } else if (view.getId() == R.id.save_btn) {
            confirmDialog = new Dialog(ColorMain11.this);
            confirmDialog.setContentView(R.layout.dialog2);
            Button y = confirmDialog.findViewById(R.id.bale);
            Button n = confirmDialog.findViewById(R.id.naxer);
            TextView title = confirmDialog.findViewById(R.id.title);
            title.setText("دەتەوێت سەیڤی بکەیت؟");
            resetButtonAlphas();
            saveButton.setAlpha(0.5f);
            y.setOnClickListener(new ColorMain11SaveAndDismissListener(ColorMain11.this));
            n.setOnClickListener(new ColorMain11CancelListener(ColorMain11.this));
            confirmDialog.show();
        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlphas();
            musicButton.setAlpha(0.5f);
            // Flips playback and the icon together: a playing track pauses and shows volume-off, a
            // paused one resumes and shows volume-up.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                musicButton.setImageResource(R.drawable.ic_volume_off);
            } else {
                mediaPlayer.start();
                musicButton.setImageResource(R.drawable.ic_volume_up);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        // The ad is requested with child-directed treatment and loads in the background;
        // onBackPressed only shows it once loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        rootLayout = findViewById(R.id.rootlayouts);
        opacitySeek = findViewById(R.id.opacity_seek);
        // MediaPlayer.create hands back a prepared player, so start works immediately.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();
        coloringView = findViewById(R.id.coloring);
        backgroundView = (ImageView) findViewById(R.id.imagebatnbg);
        // Sets the outline picture that sits behind the canvas.
        backgroundView.setBackgroundResource(R.drawable.col_mrawy);
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        // The paint row's first swatch begins as chosen, carrying the paint2 background that
        // paintClicked uses for a chosen swatch.
        selectedSwatch = (ImageView) paintLayout.getChildAt(0);
        selectedSwatch.setBackgroundResource(R.drawable.paint2);
        drawButton = findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(ColorMain11.this);
        musicButton = findViewById(R.id.music_btn);
        musicButton.setOnClickListener(ColorMain11.this);
        coloringView.setBrushSize(25);
        eraseButton = findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(ColorMain11.this);
        newButton = findViewById(R.id.new_btn);
        newButton.setOnClickListener(ColorMain11.this);
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(ColorMain11.this);
        // mode is still its starting value of 1 here, so this builds the brush slider.
        refreshSlider();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // Once released, the player frees its resources and cannot be started again.
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial or a cancelled request saves nothing and does not ask again.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDrawing();
        }
    }

    /**
     * Runs on a swatch tap: every tap returns to painting at the last brush size and highlights
     * the draw button. Only a new swatch changes the color; its tag string becomes the paint
     * color, it gets the paint2 background and the previous swatch goes back to press2. The view
     * must be an ImageButton carrying a tag.
     */
    public void paintClicked(View view) {
        resetButtonAlphas();
        drawButton.setAlpha(0.5f);
        coloringView.setErase(false);
        mode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        if (view != selectedSwatch) {
            String color = view.getTag().toString();
            coloringView.setColor(color);
            ImageButton imgView = (ImageButton) view;
            imgView.setBackgroundResource(R.drawable.paint2);
            selectedSwatch.setBackgroundResource(R.drawable.press2);
            selectedSwatch = imgView;
        }
    }
}

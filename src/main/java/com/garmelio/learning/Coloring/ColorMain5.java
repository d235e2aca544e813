/*
 * Runs a coloring screen where the user paints on a ColoringView over a fixed background picture,
 * switches between drawing and erasing, clears the canvas, toggles looping-free background music
 * and saves a snapshot as a JPEG. Taps on the tool buttons reach onClick, which keeps the mode
 * field, the view's erase flag, the size slider's listener and the button alphas in step. Saving
 * passes through checkStoragePermission, either straight to captureAndSave or later through
 * onRequestPermissionsResult, and captureAndSave posts a runnable built with this activity onto
 * the root layout. The interstitial ad is requested in onCreate and is only shown on back if it
 * has finished loading.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ColorMain5 extends Activity  implements View.OnClickListener {
    private ImageView selectedColor;
    InterstitialAd interstitialAd;
    ColoringView coloringView;
    Dialog dialog ;
    MediaPlayer mediaPlayer ;
    SeekBar opacitySeek ;
    // 1 = drawing, 2 = erasing
    int mode = 1 ;
    private ImageView backgroundImage;
    private ImageView drawButton;private ImageView eraseButton;
    private ImageView saveButton,newButton,musicButton;
    RelativeLayout rootLayout ;

    /**
     * The bitmap takes the view's measured size, so a view that has not been measured yet has
     * width 0, createBitmap throws, the exception is dropped and null is returned.
     */
    Bitmap captureView(View v)  {
        Bitmap screenShotBitmap = null;
        try  {
            screenShotBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c=new Canvas(screenShotBitmap);
            v.draw(c);
        }
        catch (Exception e) {
        }
        return screenShotBitmap;
    }
    /**
     * Posting puts the work on the UI thread's message queue instead of running it inline, so it
     * runs after the click or permission callback that triggered it returns.
     */
    private void captureAndSave() {
        rootLayout.post(new SaveBitmapToastRunnable(this));
    }
    /**
     * Compresses to JPEG at quality 90 in memory, then writes the bytes to a file named by the
     * current time in milliseconds, for example 1234567.jpg, in a Drawing folder on external
     * storage. Returns the file's absolute path, or an empty string when any IOException is
     * thrown.
     */
    public String saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File directory =
                new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");

        // The result of creating the folder is only logged; if it could not be made, the failure
        // shows up as an IOException from createNewFile below.
        if (!directory.exists()) {
            Log.d("dirrrrrr", directory.mkdirs()+"");
            directory.mkdirs();
        }
        try {

            File file = new File(directory,
                    Calendar.getInstance()
                            .getTimeInMillis() + ".jpg");

            // createNewFile returns false rather than throwing when a file of that name exists,
            // and FileOutputStream then overwrites it.
            file.createNewFile();

            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());

            // Registering the path with the media scanner lets gallery apps list the new image;
            // the null callback means the scan result is not observed.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{file.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + file.getAbsolutePath());

            return file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Puts all five tool buttons back to full opacity so that the one the caller dims afterwards
     * is the only one shown as selected.
     */
    public void resetToolAlphas() {
        drawButton.setAlpha(1f);eraseButton.setAlpha(1f);
        saveButton.setAlpha(1f);newButton.setAlpha(1f);
        musicButton.setAlpha(1f);
    }
    /**
     * The slider runs from 0 to 30 and starts at the view's last brush size cut to an int, for
     * example 25.0 gives progress 25 and the label "25"; a size above 30 is clamped by the
     * SeekBar. The label is passed to the listener so it can track the slider.
     */
    public void setupDrawSlider(){
        TextView opqTxt = (TextView)findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        int startSize = (int) coloringView.getLastBrushSize();
        opqTxt.setText(startSize+"");
        opacitySeek.setProgress(startSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain5BrushSizeSeekListener(this,opqTxt));
    }

    /**
     * Same range and starting value as the draw slider, but the slider is bound to the eraser-size
     * listener instead.
     */
    public void setupEraseSlider(){
        TextView opqTxt = (TextView)findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        int startSize = (int) coloringView.getLastBrushSize();
        opqTxt.setText(startSize+"");
        opacitySeek.setProgress(startSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain5EraserSizeSeekListener(this,opqTxt));
    }
    /**
     * Below API 23 or when the permission is already held, saving goes ahead at once. Otherwise
     * the request is asynchronous and saving continues only in onRequestPermissionsResult.
     */
    public void checkStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            captureAndSave();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 100 matches checkStoragePermission. A denial does not ask again; the save
        // button asks when it is tapped again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            captureAndSave();
        }
    }
    /**
     * Mode 1 binds the draw slider and mode 2 the erase slider; any other value leaves the slider
     * as it was.
     */
    public void setupSliderForMode(){
        if (mode == 1){
            setupDrawSlider();
        }if (mode == 2){
            setupEraseSlider();
        }
    }
    /**
     * Music is stopped before leaving; if the ad has not loaded yet it is skipped and the activity
     * just finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mediaPlayer.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain5AdListener(this));
        }
        finish();
    }
    /**
     * Stopping then releasing frees the player's resources when the activity goes away; the player
     * cannot be used after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        finish();
    }
    /**
     * Dispatches on the tapped view's id; the chosen tool is shown at half opacity after all tools
     * are reset.
     */
    @Override
    public void onClick(View view){
            // Turning the erase flag off and setting mode 1 together keeps the canvas and the
            // slider in the same tool.
            if (view.getId() == R.id.draw_btn) {
                coloringView.setErase(false);
                mode = 1 ;
                setupSliderForMode();
                setupDrawSlider();
                resetToolAlphas();
                drawButton.setAlpha(0.5f);
            } else if (view.getId() == R.id.erase_btn) {
                coloringView.setErase(true);
                mode = 2 ;
                setupSliderForMode();
                setupEraseSlider();
                resetToolAlphas();
                eraseButton.setAlpha(0.5f);
            } else if (view.getId() == R.id.new_btn) {
                // A new Dialog is built on each tap and stored in the dialog field, replacing any
                // earlier one; the listeners receive the activity.
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog2);
                resetToolAlphas();
                newButton.setAlpha(0.5f);
                Button ok = (Button) dialog.findViewById(R.id.bale);
                Button cancel = (Button) dialog.findViewById(R.id.naxer);
                TextView dialogTitle = dialog.findViewById(R.id.title);
                dialogTitle.setText("دەتەوێت هەمووی بسڕیتەوە؟");
                ok.setOnClickListener(new ColorMain5ClearAndDismissListener(this));
                cancel.setOnClickListener(new ColorMain5DismissListener(this));
                dialog.show();
            } else if (view.getId() == R.id.save_btn) {
                // Confirmation before saving uses the same dialog layout, with the title text
                // changed.
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog2);
                Button ok = (Button) dialog.findViewById(R.id.bale);
                Button cancel = (Button) dialog.findViewById(R.id.naxer);
                TextView dialogTitle = dialog.findViewById(R.id.title);
                dialogTitle.setText("دەتەوێت سەیڤی بکەیت؟");
                resetToolAlphas();
                saveButton.setAlpha(0.5f);
                ok.setOnClickListener(new ColorMain5SaveAndDismissListener(this));
                cancel.setOnClickListener(new ColorMain5CancelListener(this));
                dialog.show();
            } else if (view.getId() == R.id.music_btn) {
                resetToolAlphas();
                musicButton.setAlpha(0.5f);
                // Pause keeps the playback position, so the next tap resumes where it stopped; the
                // icon follows the new state.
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
     * Content view is set first because every findViewById below depends on it. setupSliderForMode
     * runs last since it needs opacitySeek and coloringView bound; the ad request is tagged for
     * child-directed treatment and music starts right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        rootLayout = (RelativeLayout)findViewById(R.id.rootlayouts);
        opacitySeek = (SeekBar) findViewById(R.id.opacity_seek);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();
        coloringView = (ColoringView)findViewById(R.id.coloring);
        backgroundImage = (ImageView)findViewById(R.id.imagebatnbg);
        backgroundImage.setBackgroundResource(R.drawable.col_kek);
        LinearLayout paintLayout = (LinearLayout)findViewById(R.id.paint_colors);
        // The first child of the palette layout is the initially selected swatch and gets the
        // selected background.
        selectedColor = (ImageView)paintLayout.getChildAt(0);
        selectedColor.setBackgroundResource(R.drawable.paint2);
        drawButton = (ImageView)findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);
        musicButton = (ImageView)findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        coloringView.setBrushSize(25);
        eraseButton = (ImageView)findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);
        newButton = (ImageView)findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = (ImageView)findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
        setupSliderForMode();
    }
    /**
     * Called with a palette swatch; it always returns to draw mode and reapplies the last brush
     * size. The swatch's tag string is handed to setColor, and the view must be an ImageButton or
     * the cast throws. Tapping the already selected swatch changes only the mode.
     */
    public void paintClicked(View view) {
        resetToolAlphas();
        drawButton.setAlpha(0.5f);
        coloringView.setErase(false);
        mode = 1 ;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        // Progress 15 lies inside 0 to 30, so it stays 15 after the max is set.
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        if (view != selectedColor) {
            String color = view.getTag().toString();
            coloringView.setColor(color);
            ImageButton thisView = (ImageButton) view;
            thisView.setBackgroundResource(R.drawable.paint2);
            // The old swatch gets the unselected background before the field moves to the new one,
            // so exactly one swatch shows as selected.
            selectedColor.setBackgroundResource(R.drawable.press2);
            selectedColor = thisView;
        }
    }

}

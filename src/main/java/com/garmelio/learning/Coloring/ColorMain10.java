/*
 * Runs one coloring screen: a ColoringView canvas over a fixed background picture, a row of paint
 * swatches, draw, erase, clear, save and music buttons, and one slider for stroke size. Taps reach
 * onClick or paintClicked, which switch the canvas between painting and erasing, record that
 * choice in mode and rebuild the slider through refreshSlider. Saving goes through
 * checkStoragePermission, then saveDrawing, which posts a ColorMain10SaveTask; getScreenShot and
 * saveBitmap are helpers for capturing a view and writing it as a JPEG. Music starts in onCreate,
 * stops on back press and is released in onDestroy, and an interstitial ad loaded at start may
 * show on leaving.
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

public class ColorMain10 extends Activity implements View.OnClickListener {

    ColoringView coloringView;
    private ImageView backgroundView;
    /**
     * The swatch marked as chosen; it starts as the first child of the paint row and is replaced
     * in paintClicked, which compares taps against it by reference.
     */
    private ImageView selectedSwatch;
    private ImageView drawButton;
    private ImageView eraseButton;
    private ImageView saveButton;
    private ImageView newButton;
    private ImageView musicButton;
    /**
     * Replaced on every clear or save tap, so it refers only to the most recent confirmation
     * dialog.
     */
    Dialog confirmDialog;
    RelativeLayout rootLayout;
    SeekBar opacitySeek;
    MediaPlayer mediaPlayer;
    /**
     * Tags the storage request so onRequestPermissionsResult can match its answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * 1 means painting and 2 means erasing; refreshSlider checks only these two values, and any
     * other value leaves the slider as it is.
     */
    int mode = 1;
    InterstitialAd interstitialAd;

    /**
     * Renders the view into a new ARGB_8888 bitmap of its measured size. If the view is not yet
     * measured, a width or height of 0 makes createBitmap throw, the exception is swallowed and
     * null is returned, so callers must handle null.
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
        // Posting to the root layout puts the save task on the main thread's queue instead of
        // running it inside the caller, such as a dialog click or permission callback.
        rootLayout.post(new ColorMain10SaveTask(ColorMain10.this));
    }

    public String saveBitmap(Bitmap coloringimage) {
        // The image is encoded as JPEG at quality 90 into memory before any file is opened, so the
        // file gets one write.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        coloringimage.compress(Bitmap.CompressFormat.JPEG, 90, b);
        // Missing folders on the path to the Drawing directory under external storage are created
        // here.
        File directory = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!directory.exists()) {
            Log.d("dirrrrrr", directory.mkdirs() + "");
            directory.mkdirs();
        }
        try {
            // The name is the current time in milliseconds, so a time of 1234 gives 1234.jpg; two
            // saves in the same millisecond would get the same name.
            File f = new File(directory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(b.toByteArray());
            // Asking the media scanner to index the file lets gallery apps list it as image/jpeg.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());
            // On success the absolute path is returned; an IOException falls through to the empty
            // string, which callers can take as failure.
            return f.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * All five buttons go back to full opacity, so a caller can then dim just the active one to
     * 0.5 as its highlight.
     */
    public void resetButtonAlphas() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);
    }

    /**
     * Points the shared slider and its label at the brush: the range is 0 to 30 and the position
     * is the canvas's last brush size cut to an int, so 12.8 shows as 12. The new listener
     * replaces any eraser listener, so later drags resize the brush.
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
                .setOnSeekBarChangeListener(new ColorMain10BrushSizeSeekListener(ColorMain10.this, sliderTxt));
    }

    /**
     * Builds the same range and label as setupBrushSlider, but the listener it installs sends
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
        opacitySeek.setOnSeekBarChangeListener(new ColorMain10EraserSizeSeekListener(ColorMain10.this, sliderTxt));
    }

    public void checkStoragePermission() {
        // Saving goes ahead at once when the permission is held or the device is below Android
        // 6.0; otherwise it waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ColorMain10.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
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
        // Music stops before leaving; a loaded ad is shown and given a listener, and the activity
        // finishes in both cases.
        mediaPlayer.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain10AdListener(this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; each branch resets every button's alpha and dims the
        // tapped one to mark it active.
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
            // A fresh dialog is built from dialog2 on each tap, and its two buttons get listeners
            // that hold this activity.
            confirmDialog = new Dialog(ColorMain10.this);
            confirmDialog.setContentView(R.layout.dialog2);
            resetButtonAlphas();
            newButton.setAlpha(0.5f);
            Button y = confirmDialog.findViewById(R.id.bale);
            Button n = confirmDialog.findViewById(R.id.naxer);
            TextView title = confirmDialog.findViewById(R.id.title);
            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");
            y.setOnClickListener(new ColorMain10ClearAndDismissListener(ColorMain10.this));
            n.setOnClickListener(new ColorMain10DismissListener(ColorMain10.this));
            confirmDialog.show();
        } else if (view.getId() == R.id.save_btn) {
            confirmDialog = new Dialog(ColorMain10.this);
            confirmDialog.setContentView(R.layout.dialog2);
            Button y = confirmDialog.findViewById(R.id.bale);
            Button n = confirmDialog.findViewById(R.id.naxer);
            TextView title = confirmDialog.findViewById(R.id.title);
            title.setText("دەتەوێت سەیڤی بکەیت؟");
            resetButtonAlphas();
            saveButton.setAlpha(0.5f);
            y.setOnClickListener(new ColorMain10SaveAndDismissListener(ColorMain10.this));
            n.setOnClickListener(new ColorMain10CancelListener(ColorMain10.this));
            confirmDialog.show();
        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlphas();
            musicButton.setAlpha(0.5f);
            // Toggles playback and swaps the icon to match: a playing track pauses with the
            // volume-off icon, otherwise it resumes with volume-up.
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
        // The ad request is tagged for child-directed treatment and loads in the background;
        // onBackPressed shows it only once loading has finished.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        rootLayout = findViewById(R.id.rootlayouts);
        opacitySeek = findViewById(R.id.opacity_seek);
        // MediaPlayer.create returns a prepared player, so start can be called right away.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();
        coloringView = findViewById(R.id.coloring);
        backgroundView = (ImageView) findViewById(R.id.imagebatnbg);
        // Picks the outline picture drawn behind the canvas.
        backgroundView.setBackgroundResource(R.drawable.col_maya);
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        // The first swatch in the paint row starts as the chosen one, with the paint2 background
        // that paintClicked also uses to mark a choice.
        selectedSwatch = (ImageView) paintLayout.getChildAt(0);
        selectedSwatch.setBackgroundResource(R.drawable.paint2);
        drawButton = findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(ColorMain10.this);
        musicButton = findViewById(R.id.music_btn);
        musicButton.setOnClickListener(ColorMain10.this);
        coloringView.setBrushSize(25);
        eraseButton = findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(ColorMain10.this);
        newButton = findViewById(R.id.new_btn);
        newButton.setOnClickListener(ColorMain10.this);
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(ColorMain10.this);
        // With mode still at its starting value of 1, this builds the brush slider.
        refreshSlider();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // After release the player holds no resources and cannot be started again.
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the permission is denied, or the request is cancelled, nothing is saved and the
        // request is not shown again until the save button is tapped.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDrawing();
        }
    }

    /**
     * Handles a swatch tap: any tap switches back to painting at the last brush size and
     * highlights the draw button. Only a different swatch changes the color; its tag string
     * becomes the paint color, it takes the paint2 background and the old swatch reverts to
     * press2. The tapped view must be an ImageButton with a tag.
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

/*
 * Drives a coloring screen: a ColoringView paints over a fixed background picture, with paint
 * swatches, draw, erase, clear, save and music buttons, and one SeekBar for brush or eraser size.
 * onClick handles the tool buttons by setting the mode field, rebuilding the SeekBar listener for
 * that mode and dimming the chosen button. paintClicked changes the colour and returns to drawing.
 * Saving runs from the save dialog through checkStoragePermission, or onRequestPermissionsResult
 * after a grant, into saveDrawing, which posts a ColorMain4SaveTask. getScreenShot renders a view
 * to a bitmap, and saveBitmap writes a bitmap out as a JPEG file.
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

public class ColorMain4 extends Activity implements View.OnClickListener {
    /**
     * Drawing surface whose last brush size drives the SeekBar label and is restored by
     * paintClicked.
     */
    ColoringView coloringView;

    /**
     * One SeekBar serves both modes; whichever setup method ran last owns its change listener.
     */
    SeekBar opacitySeek;
    /**
     * Tool buttons show selection by alpha (0.5 active, 1.0 idle); selectedPaintButton is the
     * swatch with the paint2 background.
     */
    private ImageView selectedPaintButton, drawButton, eraseButton, saveButton, newButton, musicButton;
    private ImageView backgroundImage;

    MediaPlayer mediaPlayer;
    /**
     * Requested in onCreate; on back press it is shown only if it has already loaded.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Confirmation dialog for the new or save button, replaced by a new Dialog on every press.
     */
    Dialog dialog;

    //current mode: 1 draw, 2 erase
    int mode = 1;
    /**
     * Serves only as the queue the save task is posted to.
     */
    RelativeLayout rootLayout;

    /**
     * Draws v into a new ARGB_8888 bitmap of its measured size. If the view has not been measured,
     * a zero width or height makes createBitmap throw and null is returned; an exception during
     * draw returns the partly drawn bitmap.
     */
    Bitmap getScreenShot(View v) {
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
        } catch (Exception e) {
            // return whatever was created, possibly null
        }
        return b;
    }

    private void saveDrawing() {
        // Posting queues the save task on the UI thread to run after the current callback, such as
        // a dialog click or permission result, has returned.
        rootLayout.post(new ColorMain4SaveTask(this));
    }

    /**
     * Compresses bitmap to JPEG at quality 90 in memory, makes sure the Drawing folder under
     * external storage exists, and writes the bytes to a file named after the current time in
     * milliseconds with a .jpg suffix. The absolute path is returned on success, or an empty
     * string after an IOException.
     */
    public String saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        final File file = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!file.exists()) {
            Log.d("dirrrrrr", "" + file.mkdirs());
            file.mkdirs();
        }
        try {
            File f = new File(file, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bytes.toByteArray());
            // Registers the file with the media scanner as image/jpeg so it shows in galleries; no
            // callback is given, so the scan runs unobserved.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fos.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());
            return f.getAbsolutePath();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return "";
    }


    /**
     * Restores full opacity on the five tool buttons, so the caller can dim a single one as the
     * selection; swatches are not affected.
     */
    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);

    }

    /**
     * Gives the SeekBar a 0..30 range and puts the last brush size, cut to an int, on both the
     * label and the thumb; for example, 12.9 becomes 12. Values over 30 still show fully in the
     * label, but the thumb clamps at 30.
     */
    public void setupDrawSeekBar() {
        // Initializing seek bar
        TextView sizeLabel = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        float lastBrushWidth = coloringView.getLastBrushSize();
        int showing = (int) lastBrushWidth;
        String show = Integer.toString(showing);
        sizeLabel.setText(show);
        opacitySeek.setProgress(showing);
        // This listener replaces any eraser listener, so drags now resize the brush and refresh
        // sizeLabel.
        opacitySeek.setOnSeekBarChangeListener(new ColorMain4BrushSizeSeekListener(this, sizeLabel));

    }

    /**
     * Mirrors setupDrawSeekBar, including reading the brush's last size, but hooks up the eraser
     * listener.
     */
    public void setupEraseSeekBar() {
        // Initializing seek bar
        TextView sizeLabel = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        float lastBrushWidth = coloringView.getLastBrushSize();
        int showing = (int) lastBrushWidth;
        String show = Integer.toString(showing);
        sizeLabel.setText(show);
        opacitySeek.setProgress(showing);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain4EraserSizeSeekListener(this, sizeLabel));

    }

    /**
     * From API 23, a missing WRITE_EXTERNAL_STORAGE grant starts an asynchronous request with code
     * 100, and the save continues in onRequestPermissionsResult; on older versions the permission
     * is granted at install, so saving happens right away.
     */
    public void checkStoragePermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);
        if (grant != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            requestPermissions(permission_list, 100);
        } else {
            saveDrawing();
        }
    }

    /**
     * Chooses the SeekBar setup from mode; values other than 1 and 2 change nothing.
     */
    public void updateSeekBar() {
        if (mode == 1) {
            setupDrawSeekBar();
        }

        if (mode == 2) {
            setupEraseSeekBar();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Music stops here; onDestroy stops it again and releases the player.
        mediaPlayer.stop();
        // Without a loaded ad the activity closes directly.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain4AdListener(this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // mode is set before updateSeekBar because updateSeekBar reads it to pick the listener.
        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            mode = 1;
            updateSeekBar();
            setupDrawSeekBar();
            resetButtonAlpha();
            drawButton.setAlpha(0.5f);
        } else if (view.getId() == R.id.erase_btn) {
            coloringView.setErase(true);
            mode = 2;
            updateSeekBar();
            setupEraseSeekBar();
            resetButtonAlpha();
            eraseButton.setAlpha(0.5f);
        } else if (view.getId() == R.id.new_btn) {

            // Clear confirmation: bale goes to ColorMain4ClearAndDismissListener and naxer to
            // ColorMain4DismissListener, both given this activity.
            dialog = new Dialog(this );
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlpha();
            newButton.setAlpha(0.5f);
            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");
            bale.setOnClickListener(new ColorMain4ClearAndDismissListener(this));
            naxer.setOnClickListener(new ColorMain4DismissListener(this));

            dialog.show();

        } else if (view.getId() == R.id.save_btn) {
            // Builds a fresh save dialog from the same dialog2 layout as the clear dialog, with a
            // different title.
            dialog = new Dialog(this );
            dialog.setContentView(R.layout.dialog2);
            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت سەیڤی بکەیت؟");
            resetButtonAlpha();
            saveButton.setAlpha(0.5f);
            // The save confirmation goes to ColorMain4SaveAndDismissListener here, unlike the
            // draw-clear pair used for the new button.
            bale.setOnClickListener(new ColorMain4SaveAndDismissListener(this));
            naxer.setOnClickListener(new ColorMain4CancelListener(this));
            dialog.show();


        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlpha();
            musicButton.setAlpha(0.5f);

            // Flips playback and shows the resulting state: ic_volume_off once paused,
            // ic_volume_up once started.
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
        // Has to come first, since every findViewById below searches this layout.
        setContentView(R.layout.activity_color);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // The request is marked child-directed before it is built and loaded.
        requestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(requestBuilder.build());

        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);
        opacitySeek = (SeekBar) findViewById(R.id.opacity_seek);

        // Uses the application context and starts immediately, so music begins with the screen.
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();

        coloringView = (ColoringView) findViewById(R.id.coloring);
        backgroundImage = (ImageView) findViewById(R.id.imagebatnbg);
        backgroundImage.setBackgroundResource(R.drawable.col_juchk);
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // The paint row's first child begins as the selected colour, marked with paint2.
        selectedPaintButton = (ImageView) paintLayout.getChildAt(0);
        selectedPaintButton.setBackgroundResource(R.drawable.paint2);

        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);

        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        // The starting brush size is set before the closing updateSeekBar reads getLastBrushSize.
        coloringView.setBrushSize(25);

        //erase

        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);

        //new
        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);

        //save
        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        // With mode still 1, this sets up the draw-size listener.
        updateSeekBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // After release the player's native resources are freed and it must not be used again.
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Denial, another request code or empty grantResults saves nothing and does not prompt
        // again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDrawing();
        }
    }

    /**
     * A swatch tap always puts the screen back in draw mode, restores the last brush size if the
     * eraser was active, and highlights the draw button. Only a tap on a different swatch changes
     * the colour and the highlight.
     */
    public void paintClicked(View view) {

        resetButtonAlpha();
        drawButton.setAlpha(0.5f);
        coloringView.setErase(false);
        mode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());

        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);

        if (view != selectedPaintButton) {

            // The colour string comes from the swatch's tag and goes straight to setColor.
            String color = view.getTag().toString();
            coloringView.setColor(color);

            // The cast needs an ImageButton. The new swatch gets paint2, and the previous one
            // returns to press2 before selectedPaintButton is updated.
            ImageButton imageView = (ImageButton) view;
            imageView.setBackgroundResource(R.drawable.paint2);
            selectedPaintButton.setBackgroundResource(R.drawable.press2);
            selectedPaintButton = imageView;


        }


    }


}

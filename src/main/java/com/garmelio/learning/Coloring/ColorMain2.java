/*
 * Runs one coloring screen with a ColoringView, a color palette, draw, erase, new, save and music
 * tools, a size SeekBar, background audio and an interstitial ad; it differs from its sibling
 * screens in the background drawable it sets. onCreate wires the views and ends with applyMode,
 * which picks the slider listener from the mode field (1 draw, 2 erase). Clicks switch tools by
 * changing mode, the erase flag, the slider and button opacity. The save path goes through
 * checkStoragePermission, which posts a save task now or after a grant in
 * onRequestPermissionsResult, while saveBitmap writes the timestamped JPEG.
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

public class ColorMain2 extends Activity implements View.OnClickListener {

    //custom drawing view
    ColoringView coloringView;

    //buttons
    private ImageView selectedColorButton, drawButton, saveButton, eraseButton, newButton, musicButton;

    //sizes
    SeekBar opacitySeekBar;
    private ImageView backgroundImage;
    MediaPlayer mediaPlayer;
    InterstitialAd interstitialAd;
    Dialog dialog;
    RelativeLayout rootLayout;
    /**
     * Mode 1 is drawing and mode 2 is erasing; applyMode installs no slider listener for any other
     * value.
     */
    int mode = 1;

    /**
     * Renders the view at its measured size into a new ARGB_8888 bitmap. Before layout, or with a
     * zero dimension, createBitmap throws; the empty catch then leaves the result null.
     */
    Bitmap captureView(View v) {
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Posting defers the task to the UI thread's queue, so it runs after the caller returns rather
     * than in the middle of a click or permission callback.
     */
    private void saveDrawingDeferred() {
        rootLayout.post(new ColorMain2SaveTask(this));
    }


    /**
     * Compresses to JPEG at quality 90 in memory, then writes the bytes to a
     * millisecond-timestamped .jpg in a fixed Drawing folder under external storage. It returns
     * the absolute path, or "" if any IOException occurs.
     */
    public String saveBitmap(Bitmap bitmap) {

        File imageFile;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File drawingDir = new File(Environment.getExternalStorageDirectory()
                + "/KurdKids/Drawing");
// Make sure the drawing directory exists.
        if (!drawingDir.exists()) {
            Log.d("dirrrrrr", "" + drawingDir.mkdirs());
            drawingDir.mkdirs();
        }
        try {
            // Saves within the same millisecond reuse the name; the later FileOutputStream
            // overwrites the earlier file.
            imageFile = new File(drawingDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            imageFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(imageFile);
            fo.write(bytes.toByteArray());
            // The media scanner indexes the JPEG so gallery apps list it; no callback is waited
            // on.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + imageFile.getAbsolutePath());

            return imageFile.getAbsolutePath();

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";

    }

    // user clicked paint
    public void paintClicked(View view) {
        // Choosing a palette color always returns to drawing mode with the draw tool highlighted
        // and the last brush size restored, but leaves the current slider listener in place.
        resetToolAlpha();
        drawButton.setAlpha(1f / 2);
        coloringView.setErase(false);
        mode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        // check if color, not current paint
        if (view != selectedColorButton) {
            // update color
            String newColor = view.getTag().toString();
            coloringView.setColor(newColor);
            //update ui
            ImageButton imgView = (ImageButton) view;
            imgView.setBackgroundResource(R.drawable.paint2);
            // Swapping paint2 and press2 backgrounds keeps exactly one palette entry marked as
            // selected.
            selectedColorButton.setBackgroundResource(R.drawable.press2);
            selectedColorButton = imgView;
        }
    }

    /**
     * Returns all five tool buttons to full opacity before the caller dims the active one to 0.5.
     */
    public void resetToolAlpha() {
        drawButton.setAlpha(1);
        saveButton.setAlpha(1);
        eraseButton.setAlpha(1);
        newButton.setAlpha(1);
        musicButton.setAlpha(1);
    }

    /**
     * Sets the label and slider to the last brush size, with a slider range of 0 to 30. The draw
     * listener receives the label so it can update the text as the slider moves.
     */
    public void setupDrawSlider() {
        final TextView defSize = (TextView) findViewById(R.id.opq_txt);

        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int brushSize = (int) coloringView.getLastBrushSize();

        defSize.setText(brushSize + "");
        opacitySeekBar.setProgress(brushSize);
        opacitySeekBar.setOnSeekBarChangeListener(new ColorMain2BrushSizeListener(this, defSize));
    }

    /**
     * Mirrors setupDrawSlider but with the eraser listener; both start from getLastBrushSize, so
     * the displayed size carries across tool switches.
     */
    public void setupEraseSlider() {
        final TextView defSize = (TextView) findViewById(R.id.opq_txt);

        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int brushSize = (int) coloringView.getLastBrushSize();

        defSize.setText(brushSize + "");
        opacitySeekBar.setProgress(brushSize);
        opacitySeekBar.setOnSeekBarChangeListener(new ColorMain2EraserSizeListener(this, defSize));
    }

    /**
     * With the permission missing on API 23 or above, it asks using request code 100 and stops,
     * and onRequestPermissionsResult resumes the save. On older versions install-time permission
     * applies and the save is posted directly.
     */
    public void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
        }

        saveDrawingDeferred();

    }


    public void applyMode() {
        if (mode == 1)
            setupDrawSlider();
        if (mode == 2)
            setupEraseSlider();
    }

    /**
     * Stops the music, shows the interstitial only if it is already loaded, and finishes the
     * activity in either case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        mediaPlayer.stop();

        // The ad is shown only when isLoaded reports it is ready. The listener is attached after
        // show is called.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain2AdListener(this));
        }
        finish();
    }

    /**
     * Routes clicks by view id. Draw and erase update the erase flag and mode before calling
     * applyMode, which reads mode.
     */
    @Override
    public void onClick(View v) {

        //respond to clicks
        if (v.getId() == R.id.draw_btn) {

            coloringView.setErase(false);
            mode = 1;
            applyMode();

            setupDrawSlider();
            resetToolAlpha();
            drawButton.setAlpha(1f / 2);
        } else if (v.getId() == R.id.erase_btn) {
            //switch to erase - choose size

            coloringView.setErase(true);

            mode = 2;
            applyMode();

            setupEraseSlider();
            resetToolAlpha();
            eraseButton.setAlpha(1f / 2);
        } else if (v.getId() == R.id.new_btn) {
            //new button

            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog2);

            resetToolAlpha();
            newButton.setAlpha(1f / 2);

            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);

            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت هەموو بسڕیتەوە؟");

            bale.setOnClickListener(new ColorMain2ClearDialogListener(this));

            naxer.setOnClickListener(new ColorMain2DismissDialogListener(this));

            dialog.show();
        } else if (v.getId() == R.id.save_btn) {
            //save button
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog2);

            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);

            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت سەیڤی بکەیت؟");

            resetToolAlpha();
            saveButton.setAlpha(1f / 2);

            bale.setOnClickListener(new ColorMain2SaveDialogListener(this));

            naxer.setOnClickListener(new ColorMain2CancelDialogListener(this));

            dialog.show();
        } else if (v.getId() == R.id.music_btn) {// Music

            resetToolAlpha();
            musicButton.setAlpha(1f / 2);

            // Pauses or resumes the background track based on isPlaying, and the icon is updated
            // to match.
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
     * coloringView and opacitySeekBar are looked up before the final applyMode, which needs both.
     * The brush size of 25 is set earlier so applyMode reads it back through getLastBrushSize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.InterID));

        // The load starts during creation so the ad may be ready by the time onBackPressed checks
        // isLoaded.
        interstitialAd.loadAd(new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build());

        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);

        opacitySeekBar = (SeekBar) findViewById(R.id.opacity_seek);

        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();


        coloringView = (ColoringView) findViewById(R.id.coloring);

        backgroundImage = (ImageView) findViewById(R.id.imagebatnbg);
        backgroundImage.setBackgroundResource(R.drawable.col_bombo);


        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // the first color starts selected
        selectedColorButton = (ImageView) paintLayout.getChildAt(0);
        selectedColorButton.setBackgroundResource(R.drawable.paint2);

        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);

        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);


        coloringView.setBrushSize(25);

        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);

        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);

        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        applyMode();
    }

    /**
     * After stop and release the player is unusable, so no later code may use mediaPlayer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A cancelled request leaves grantResults empty. A denial does not ask again; the save
        // button asks when it is tapped again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDrawingDeferred();
        }
    }

}

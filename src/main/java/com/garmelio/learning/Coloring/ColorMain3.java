/*
 * Runs a coloring screen with a ColoringView for painting over a fixed background picture, a row
 * of paint swatches, draw, erase, clear, save and music buttons, and one SeekBar that sets the
 * brush or eraser size. onCreate wires the tool buttons to onClick, which changes the mode field,
 * rebuilds the SeekBar for that mode and dims the chosen button. paintClicked changes the colour.
 * A confirmed save goes through checkStoragePermission, or through onRequestPermissionsResult once
 * access is granted, to saveDrawing, which posts a ColorMain3SaveTask. getScreenShot and
 * saveBitmap turn a view into a JPEG file in external storage.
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

public class ColorMain3 extends Activity implements View.OnClickListener {
    /**
     * Drawing surface; its last brush size feeds the SeekBar label, and paintClicked restores that
     * size after erasing.
     */
    ColoringView coloringView;

    /**
     * Shared by draw and erase modes; each setup method replaces its change listener, so only the
     * current mode's listener reacts to drags.
     */
    SeekBar opacitySeek;
    /**
     * selectedPaintButton is the swatch that has the paint2 background; the other five are tool
     * buttons whose alpha marks the active one (0.5 selected, 1.0 otherwise).
     */
    private ImageView selectedPaintButton, drawButton, eraseButton, saveButton, newButton, musicButton;
    private ImageView backgroundImage;

    MediaPlayer mediaPlayer;
    /**
     * Loaded in onCreate and shown on back press only if loading has finished by then.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;


    /**
     * Latest confirmation dialog from the new or save button; each press replaces it with a fresh
     * Dialog.
     */
    Dialog dialog;

    //current mode: 1 draw, 2 erase
    int mode = 1;
    /**
     * Used here only for its message queue, to run the save task.
     */
    RelativeLayout rootLayout;

    /**
     * Renders v at its measured size into a new ARGB_8888 bitmap. A view not yet measured (width
     * or height 0) makes createBitmap throw, so the result is null; a failure while drawing
     * returns the partly drawn bitmap.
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
        // post defers the save task to the UI thread's queue instead of running it inside the
        // caller, such as a dialog click or permission callback.
        rootLayout.post(new ColorMain3SaveTask(this));
    }


    /**
     * Encodes bitmap as JPEG at quality 90 into memory before touching storage, then writes it to
     * a Drawing folder under external storage, creating the folder if it is missing. The name is
     * the current time in milliseconds plus .jpg. Returns the file's absolute path, or an empty
     * string if creating or writing the file throws IOException.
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
            // Asks the media scanner to index the new file as image/jpeg so gallery apps can find
            // it; the null callback means nothing waits for the scan.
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
     * Clears the highlight on all five tool buttons; callers then dim one to 0.5 so that one tool
     * looks selected. Paint swatches are left as they are.
     */
    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);

    }

    /**
     * Sets the SeekBar range to 0..30 and shows the current brush size, truncated to an int, in
     * the label and as the thumb position; for example, a last size of 25.7 shows 25. A size above
     * 30 appears in full in the label while the thumb stops at 30.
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
        // Replaces any eraser listener, so drags now change the brush size and update sizeLabel.
        opacitySeek.setOnSeekBarChangeListener(new ColorMain3BrushSizeSeekListener(this, sizeLabel));

    }

    /**
     * Same setup as setupDrawSeekBar, reading the same last brush size, but it installs the eraser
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
        opacitySeek.setOnSeekBarChangeListener(new ColorMain3EraserSizeSeekListener(this, sizeLabel));

    }

    /**
     * On API 23 and later, a missing WRITE_EXTERNAL_STORAGE grant starts an asynchronous request
     * with code 100, and saving resumes in onRequestPermissionsResult. Before API 23 the
     * permission comes with install, so the else branch saves at once.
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
     * Picks the SeekBar setup from the mode field; any value other than 1 or 2 leaves the SeekBar
     * unchanged.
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
        // Stops the music before leaving; onDestroy later stops and releases the player.
        mediaPlayer.stop();
        // If the ad has not finished loading, the activity closes without showing one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain3AdListener(this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Draw and erase set the mode field before updateSeekBar, which reads it to choose the
        // matching listener.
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

            // Clear confirmation: bale gets the clear listener and naxer the dismiss listener,
            // each given this activity.
            dialog = new Dialog(this );
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlpha();
            newButton.setAlpha(0.5f);
            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");
            bale.setOnClickListener(new ColorMain3ClearDialogListener(this));
            naxer.setOnClickListener(new ColorMain3DismissDialogListener(this));

            dialog.show();

        } else if (view.getId() == R.id.save_btn) {
            // Save confirmation: confirming goes to ColorMain3SaveDialogListener and cancelling to
            // ColorMain3CancelListener.
            dialog = new Dialog(this );
            dialog.setContentView(R.layout.dialog2);
            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("دەتەوێت سەیڤی بکەیت؟");
            resetButtonAlpha();
            saveButton.setAlpha(0.5f);
            bale.setOnClickListener(new ColorMain3SaveDialogListener(this));
            naxer.setOnClickListener(new ColorMain3CancelListener(this));
            dialog.show();


        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlpha();
            musicButton.setAlpha(0.5f);

            // Toggles playback and sets the icon to the new state: volume off after pausing,
            // volume up after starting.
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
        // Must run before every findViewById below, because they all look up views in this layout.
        setContentView(R.layout.activity_color);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        requestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(requestBuilder.build());

        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);
        opacitySeek = (SeekBar) findViewById(R.id.opacity_seek);


        // Created with the application context and started at once, so music plays from the moment
        // the screen opens.
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();


        coloringView = (ColoringView) findViewById(R.id.coloring);
        backgroundImage = (ImageView) findViewById(R.id.imagebatnbg);
        backgroundImage.setBackgroundResource(R.drawable.col_dino);
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // The first child of the paint row starts as the selected colour and gets the paint2
        // background.
        selectedPaintButton = (ImageView) paintLayout.getChildAt(0);
        selectedPaintButton.setBackgroundResource(R.drawable.paint2);

        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);

        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        // Sets the starting brush size before updateSeekBar, at the end of onCreate, reads
        // getLastBrushSize for the label.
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


        // mode is still 1 here, so this installs the draw-size listener.
        updateSeekBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's native resources; the player cannot be used after this.
        mediaPlayer.stop();
        mediaPlayer.release();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, a different request code or a cancelled request (empty grantResults) saves
        // nothing and does not ask again; the save button asks again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveDrawing();
        }
    }

    /**
     * Choosing a swatch returns to draw mode, restores the last brush size in case the eraser was
     * in use, and highlights the draw button. The colour changes only when a different swatch is
     * tapped; tapping the selected one again only switches the mode.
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

            // The swatch's tag holds the colour as a string, which is passed unchanged to
            // setColor.
            String color = view.getTag().toString();
            coloringView.setColor(color);

            // The tapped view must be an ImageButton. It takes the paint2 background, and the old
            // swatch goes back to press2 before the reference moves to the new one.
            ImageButton imageView = (ImageButton) view;
            imageView.setBackgroundResource(R.drawable.paint2);
            selectedPaintButton.setBackgroundResource(R.drawable.press2);
            selectedPaintButton = imageView;


        }


    }


}

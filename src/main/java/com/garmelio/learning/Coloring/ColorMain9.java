/*
 * Runs a coloring screen. Tool buttons switch a ColoringView between drawing and erasing, one seek
 * bar sets the size, palette buttons set the color, and music plays from onCreate until back or
 * destroy. The mode field picks which listener updateSeekBarForMode attaches. The clear and save
 * buttons each build a fresh Dialog into the dialog field. Saving goes through
 * requestStoragePermission, which on API 23 or later may wait for onRequestPermissionsResult, and
 * then posts a task on rootLayout; captureView and saveBitmapToFile provide the view capture and
 * the JPEG write.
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

public class ColorMain9 extends Activity implements View.OnClickListener {

    /**
     * Shared by draw and erase modes; each setup call resets its range and replaces its listener.
     */
    SeekBar opacitySeekBar;

    /**
     * 1 means draw and 2 means erase; updateSeekBarForMode ignores any other value.
     */
    int mode = 1;

    /** Drawing canvas */
    ColoringView coloringView;
    MediaPlayer mediaPlayer;
    /**
     * Replaced on every clear or save click, so it always refers to the most recently built
     * dialog.
     */
    Dialog dialog;

    /** Current color button */
    private ImageView selectedPaintButton;

    private ImageView drawButton, eraseButton, saveButton, newButton, musicButton;
    private ImageView backgroundImage;
    InterstitialAd interstitialAd;
    RelativeLayout rootLayout;

    /**
     * If bitmap creation fails, for example on a zero measured width, the exception is swallowed
     * and null is returned. A failure while drawing returns the bitmap as far as it was drawn.
     */
    Bitmap captureView(View view) {
        Bitmap returnedBitmap = null;
        try {

            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
        } catch (Exception e) {
        }

        return returnedBitmap;
    }

    private void saveDrawing() {
        // Posting to rootLayout runs the task later from the UI thread's queue, not inside the
        // current call.
        rootLayout.post(new ColorMain9SaveTask(this));
    }

    /**
     * Compresses to JPEG at quality 90 in memory, then writes the bytes to a file named by the
     * current epoch milliseconds plus .jpg, and asks the media scanner to index it. Returns the
     * absolute path, or an empty string after an IOException.
     */
    public String saveBitmapToFile(Bitmap im) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        im.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File mydir = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");

        if (!mydir.exists()) {
            // The mkdirs call inside this log line already creates the folder, so the next call
            // finds it present.
            Log.d("dirrrrrr", mydir.mkdirs() + "");
            mydir.mkdirs();
        }

        try {
            File imageFile = new File(mydir, Calendar.getInstance()
                    .getTimeInMillis()
                    + ".jpg");
            imageFile.createNewFile();
            FileOutputStream outStream = new FileOutputStream(imageFile);
            outStream.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{ imageFile.getPath() },
                    new String[]{ "image/jpeg" }, null);
            outStream.close();
            Log.d("TAG", "سەیڤ بوو" + imageFile.getAbsolutePath());
            return imageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives all five tool buttons full opacity so the caller can then dim one to 0.5 to mark the
     * active tool.
     */
    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);
    }

    /**
     * The label and bar take the last brush size truncated to int: a size of 12.8 shows 12. A size
     * of 40 shows 40 while the bar clamps to the max of 30. The new listener is attached last, so
     * these setProgress calls reach whichever listener an earlier setup left.
     */
    public void setupDrawSeekBar() {
        TextView valueTextView = (TextView) findViewById(R.id.opq_txt);
        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int lastBrushSize = (int) coloringView.getLastBrushSize();
        valueTextView.setText("" + lastBrushSize);
        opacitySeekBar.setProgress(lastBrushSize);
        opacitySeekBar
                .setOnSeekBarChangeListener(new ColorMain9BrushSizeListener(this, valueTextView));
    }

    /**
     * Same steps as setupDrawSeekBar, with the same label and starting value, but it attaches the
     * eraser listener.
     */
    public void setupEraseSeekBar() {
        TextView valueTextView = (TextView) findViewById(R.id.opq_txt);
        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        int lastBrushSize = (int) coloringView.getLastBrushSize();
        valueTextView.setText("" + lastBrushSize);
        opacitySeekBar.setProgress(lastBrushSize);
        opacitySeekBar.setOnSeekBarChangeListener(new ColorMain9EraserSizeListener(this, valueTextView));
    }

    /**
     * Asks for the permission with request code 100 only when it is missing on API 23 or later,
     * then returns; a grant in onRequestPermissionsResult saves. In every other case the save is
     * queued at once.
     */
    public void requestStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{ android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 100);
            return;
        }
        saveDrawing();
    }

    public void updateSeekBarForMode() {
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
        mediaPlayer.stop();

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

            interstitialAd.setAdListener(new ColorMain9AdListener(this));

        }
        finish();
    }

    @Override
    public void onClick(View view) {

        // updateSeekBarForMode already runs setupDrawSeekBar for mode 1, so the draw setup runs
        // twice here; the erase branch does the same with setupEraseSeekBar.
        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            mode = 1;
            updateSeekBarForMode();
            setupDrawSeekBar();
            resetButtonAlpha();
            drawButton.setAlpha(0.5f);
        } else if (view.getId() == R.id.erase_btn) {
            coloringView.setErase(true);
            mode = 2;
            updateSeekBarForMode();
            setupEraseSeekBar();
            resetButtonAlpha();
            eraseButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.new_btn)
        {

            // Each click builds a new Dialog and stores it in the field, replacing any earlier
            // one.
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlpha();
            newButton.setAlpha(0.5f);

            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);

            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");

            bale.setOnClickListener(new ColorMain9ClearDialogListener(this));
            naxer.setOnClickListener(new ColorMain9DismissDialogListener(this));
            dialog.show();

        } else if (view.getId() == R.id.save_btn) {

            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog2);

            Button bale = (Button) dialog.findViewById(R.id.bale);
            Button naxer = (Button) dialog.findViewById(R.id.naxer);
            TextView title = (TextView) dialog.findViewById(R.id.title);

            title.setText("دەتەوێت سەیڤی بکەیت؟");
            resetButtonAlpha();
            saveButton.setAlpha(0.5f);

            bale.setOnClickListener(new ColorMain9SaveDialogListener(this));
            naxer.setOnClickListener(new ColorMain9CancelDialogListener(this));
            dialog.show();

        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlpha();
            musicButton.setAlpha(0.5f);

            // The icon follows the new state: paused shows volume off, playing shows volume up.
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

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Marks the ad request for child-directed treatment.
        adBuilder.tagForChildDirectedTreatment(true);

        interstitialAd.loadAd(adBuilder.build());

        rootLayout = findViewById(R.id.rootlayouts);

        opacitySeekBar = (SeekBar) findViewById(R.id.opacity_seek);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mediaPlayer.start();

        coloringView = (ColoringView) findViewById(R.id.coloring);

        backgroundImage = (ImageView) findViewById(R.id.imagebatnbg);
        backgroundImage.setBackgroundResource(R.drawable.col_masy);

        // get the palette and first color button
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // set selected
        selectedPaintButton = (ImageView) paintLayout.getChildAt(0);
        // The first palette child starts out selected; paintClicked later gives the old selection
        // the press2 background.
        selectedPaintButton.setBackgroundResource(R.drawable.paint2);

        // button clicks
        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);
        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        // The initial size is 25; the updateSeekBarForMode call at the end runs the draw setup
        // because mode starts at 1.
        coloringView.setBrushSize(25);

        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);
        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
        updateSeekBarForMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop comes before release; the player must not be used after release.
        mediaPlayer.stop();
        mediaPlayer.release();
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is empty if the request was cancelled. A refusal does not ask again; the
        // save button asks when it is tapped again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            saveDrawing();
        }
    }

    /** Called when the user clicks a paint button */
    public void paintClicked(View view) {
        // Any palette tap returns to draw mode and restores the last brush size. It resets the
        // seek bar range but does not replace its listener.
        resetButtonAlpha();

        drawButton.setAlpha(0.5f);
        coloringView.setErase(false);
        mode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        opacitySeekBar.setProgress(15);
        opacitySeekBar.setMax(30);
        // Tapping the selected button changes nothing more. Otherwise the color is the view's tag
        // string, the tapped view must be an ImageButton, and the selection backgrounds swap.
        if (view != selectedPaintButton) {
            String color = view.getTag().toString();
            coloringView.setColor(color);

            ImageButton clickedButton = (ImageButton) view;
            clickedButton.setBackgroundResource(R.drawable.paint2);
            selectedPaintButton.setBackgroundResource(R.drawable.press2);
            selectedPaintButton = clickedButton;
        }
    }
}

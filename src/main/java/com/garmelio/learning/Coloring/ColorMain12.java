/*
 * Runs a coloring screen with a ColoringView canvas, a palette of swatches, draw and erase tools
 * sharing one brush-size SeekBar, background audio and an interstitial ad. Tool clicks arrive in
 * onClick. Draw and erase set brushMode and rebind the seek bar listener through
 * refreshBrushControls. New and save open a two-button dialog whose buttons get listener objects
 * built with this activity. Saving runs requestStoragePermission, then onRequestPermissionsResult
 * when the system asks, then runSaveTask, which posts a runnable on rootLayout. captureView and
 * saveBitmap turn a view into a JPEG file.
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

public class ColorMain12 extends Activity implements View.OnClickListener {

    /**
     * The five tool buttons. resetButtonAlpha returns all of them to full opacity, so the one a
     * handler then dims to 0.5 is the only one that looks pressed.
     */
    private ImageView drawButton, eraseButton, saveButton, newButton, musicButton;
    SeekBar opacitySeek;
    ColoringView coloringView;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    Dialog dialog;
    RelativeLayout rootLayout;
    MediaPlayer player;
    private ImageView backgroundView;
    private ImageView selectedColorView;
    /**
     * Current tool: 1 draws and 2 erases. refreshBrushControls reads it to choose the seek bar
     * listener, and any other value attaches none.
     */
    int brushMode = 1;

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size. Any exception is swallowed
     * and null is returned, for example when createBitmap rejects a zero width or height from an
     * unmeasured view.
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
     * View.post queues the save runnable on the UI thread. It runs after the current callback,
     * either the permission result or a click, has returned.
     */
    @SuppressWarnings({"deprecation"})
    private void runSaveTask() {
        rootLayout.post(new ColorMain12SaveRunnable(ColorMain12.this));
    }

    public String saveBitmap(Bitmap bitmap) {

        // The whole image is encoded in memory as JPEG at quality 90, so the file gets its bytes
        // in a single write.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The folder lies under the shared external storage root and is created with its parents
        // on the first save.
        File myDir = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!myDir.exists()) {
            Log.d("dirrrrrr", myDir.mkdirs() + "");
            myDir.mkdirs();
        }
        try {

            // The file is named by the current time in milliseconds, so a clock of 1234567 ms
            // gives 1234567.jpg. A second save in the same millisecond reuses that name, and its
            // bytes replace the earlier file's.
            File f = new File(myDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Tells the media scanner to index the new file as image/jpeg so galleries can list
            // it. No completion callback is passed.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());

            // Success returns the absolute path. An IOException at any step is printed, and the
            // empty string is returned instead.
            return f.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";

    }

    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);

    }

    /**
     * Sets up the shared seek bar for drawing, with a range of 0 to 30, the text showing the last
     * brush size cast to int, and the draw listener. For example, a size of 25.8 shows 25 and puts
     * the thumb at 25. A size of 40 still shows 40 while the bar clamps to 30.
     */
    public void  initDrawBrushControls(){

        final TextView opqPrg = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        final int brushSize = (int) coloringView.getLastBrushSize();
        opqPrg.setText(brushSize + "");
        opacitySeek.setProgress(brushSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain12BrushSeekListener(ColorMain12.this,opqPrg));
    }


    /**
     * Same seek bar setup as the draw version, except that the eraser listener is attached. Slider
     * moves after this go down the eraser path.
     */
    public void  initEraseBrushControls(){

        final TextView opqPrg = (TextView) findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        final int brushSize = (int) coloringView.getLastBrushSize();
        opqPrg.setText(brushSize + "");
        opacitySeek.setProgress(brushSize);
        opacitySeek.setOnSeekBarChangeListener(new ColorMain12EraserSeekListener(ColorMain12.this,opqPrg));
    }

    /**
     * Runtime permission requests exist only from API 23, so the system dialog is requested only
     * there and only while write access is missing. Otherwise the save is posted at once, for
     * example on API 22 or with access already granted. Code 100 must match the check in
     * onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(ColorMain12.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        else runSaveTask();
    }


    /**
     * These are two separate ifs rather than else-if. Because brushMode holds one value, at most
     * one of them runs.
     */
    public void refreshBrushControls() {
        if (brushMode == 1) initDrawBrushControls();
        if (brushMode == 2) initEraseBrushControls();
    }

    /**
     * Stops the audio, shows the interstitial only if its load has finished, attaches the ad
     * listener, then ends the activity. With no ad loaded the screen just closes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        player.stop();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ColorMain12AdListener(ColorMain12.this));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // brushMode is set before refreshBrushControls because that method reads it to pick the
        // draw listener.
        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            brushMode = 1;
            refreshBrushControls();
            initDrawBrushControls();
            resetButtonAlpha();
            drawButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.erase_btn) {
            // Mirrors the draw branch with mode 2, erasing on, and the eraser listener.
            coloringView.setErase(true);
            brushMode = 2;
            refreshBrushControls();
            initEraseBrushControls();
            resetButtonAlpha();
            eraseButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.new_btn) {

            // Each press builds a fresh dialog that replaces the field. Its bale and naxer buttons
            // get listeners built with this activity.
            dialog = new Dialog(ColorMain12.this);
            dialog.setContentView(R.layout.dialog2);
            resetButtonAlpha();
            newButton.setAlpha(0.5f);
            final Button okButton = (Button) dialog.findViewById(R.id.bale);
            final Button no = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("\u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0647\u06d5\u0645\u0648\u0648\u06cc \u0628\u0633\u0695\u06cc\u062a\u06d5\u0648\u06d5\u061f");
            okButton.setOnClickListener(new ColorMain12ClearAndDismissListener(ColorMain12.this));
            no.setOnClickListener(new ColorMain12DismissListener(ColorMain12.this));
            dialog.show();


        } else if (view.getId() == R.id.save_btn) {

            // Uses the same dialog layout with its own title. Only the confirm and cancel listener
            // types differ from the new branch.
            dialog = new Dialog(ColorMain12.this);
            dialog.setContentView(R.layout.dialog2);

            final Button okButton = (Button) dialog.findViewById(R.id.bale);
            final Button no = (Button) dialog.findViewById(R.id.naxer);
            TextView tv = (TextView) dialog.findViewById(R.id.title);
            tv.setText("\u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0633\u06d5\u06cc\u06a4\u06cc \u0628\u06a9\u06d5\u06cc\u062a\u061f");
            resetButtonAlpha();
            saveButton.setAlpha(0.5f);
            okButton.setOnClickListener(new ColorMain12SaveConfirmListener(ColorMain12.this));

            no.setOnClickListener(new ColorMain12CancelListener(ColorMain12.this));

            dialog.show();
        } else if (view.getId() == R.id.music_btn) {

            resetButtonAlpha();
            musicButton.setAlpha(0.5f);
            // Toggles playback and shows the matching icon. Pausing keeps the position, so the
            // next start resumes from there.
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
        // The ad starts loading at creation and is tagged for child-directed treatment.
        // onBackPressed shows it only if this load has finished by then.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        requestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(requestBuilder.build());
        rootLayout = (RelativeLayout) findViewById(R.id.rootlayouts);
        opacitySeek = (SeekBar) findViewById(R.id.opacity_seek);
        // Audio starts as soon as the screen is created. onBackPressed and onDestroy stop it.
        player = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);

        player.start();
        coloringView = (ColoringView) findViewById(R.id.coloring);
        backgroundView = (ImageView) findViewById(R.id.imagebatnbg);


        backgroundView.setBackgroundResource(R.drawable.col_robian);


        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);

        // The first palette child starts as the selected swatch with the selected background.
        // paintClicked moves the selection away from it.
        selectedColorView = (ImageView) paintLayout.getChildAt(0);
        selectedColorView.setBackgroundResource(R.drawable.paint2);


        drawButton = (ImageView) findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);
        musicButton = (ImageView) findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);
        // Starting brush size is 25.
        coloringView.setBrushSize(25);
        eraseButton = (ImageView) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);
        newButton = (ImageView) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = (ImageView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        // Must run after coloringView and opacitySeek are found, since it reads both. With
        // brushMode still 1 it installs the draw controls.
        refreshBrushControls();

    }


    /**
     * Stops and releases the player. After release it cannot be started again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stop();
        player.release();
        finish();

    }

    /**
     * The save runs only for request 100 with a granted first result. Any other outcome, an empty
     * result included, saves nothing and does not ask again.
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
     * Sets erasing off, brushMode to 1 and the brush size to getLastBrushSize, and highlights the
     * draw button. Only a different swatch then supplies its tag as the color string and swaps the
     * selected and plain backgrounds. Tapping the current swatch keeps the color. The cast needs
     * each swatch to be a tagged ImageButton.
     */
    public void paintClicked(View view) {


        resetButtonAlpha();
        drawButton.setAlpha(0.5f);

        coloringView.setErase(false);
        brushMode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        this.opacitySeek.setProgress(15);
        this.opacitySeek.setMax(30);

        // This is a reference comparison with the stored swatch view, not a comparison of colors.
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

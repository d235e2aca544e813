/*
 * Runs one coloring screen: a ColoringView over a fixed background picture, a color palette, a
 * brush-size slider, and draw, erase, clear, save and music buttons. onCreate looks up every view,
 * loads an interstitial ad, starts the background track and sets up the slider. The mode field
 * decides which slider setup refreshSizeSeekBar runs; paintClicked and onClick set that field. A
 * save goes through a confirmation dialog and, below Android 10, the storage permission check,
 * before postSave queues a save task that is given this activity.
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

import androidx.core.content.ContextCompat;

import com.garmelio.learning.ColoringView;
import com.garmelio.learning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * The activity is the click listener for all five toolbar buttons, so onClick tells them apart by
 * view id.
 */
public class ColorMain7 extends Activity implements View.OnClickListener {


    /**
     * selectedPaint is the highlighted palette button; paintClicked moves the highlight from it to
     * the newly tapped one.
     */
    private ImageView selectedPaint, backgroundImage;
    /**
     * 1 selects drawing and 2 selects erasing; refreshSizeSeekBar branches on this value.
     */
    int mode = 1;

    //custom drawing view
    ColoringView coloringView;
    /**
     * Holds the latest confirmation dialog; its button listeners dismiss it through this field.
     */
    Dialog dialog;
    //buttons
    private ImageView drawButton, eraseButton, saveButton, newButton, musicButton;

    /**
     * Its progress, on a 0 to 30 scale, is pushed into the view as the brush size.
     */
    SeekBar opacitySeek;
    /**
     * Used as the message queue for the save task in postSave.
     */
    RelativeLayout rootLayout;

    /**
     * The background track: started in onCreate, toggled by the music button, and stopped and
     * released in onDestroy.
     */
    MediaPlayer mp;

    /**
     * Loaded in onCreate and shown from onBackPressed only if loading has finished.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size. If the view has not been
     * measured, its size is 0 x 0 and createBitmap throws; the exception is swallowed and null is
     * returned, so callers must handle null.
     */
    Bitmap takeScreenShot(View v) {
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
        } catch (Exception e) {
        }

        return b;
    }

    /**
     * Posting instead of saving at once defers the save to a later turn of the UI thread, after
     * the current click handler, including its dialog dismissal, has returned.
     */
    private void postSave() {
        rootLayout.post(new ColorMain7SaveRunnable(this));
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then writes those bytes to a new file
     * in a drawing folder under external storage. It returns the file's absolute path, or an empty
     * string after printing the stack trace of an IOException.
     */
    public String saveBitmap(Bitmap bm) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File f = new File(Environment.getExternalStorageDirectory() + "/KurdKids/Drawing");
        if (!f.exists()) {
            Log.d("dirrrrrr", f.mkdirs() + "");
            f.mkdirs();
        }
        try {
            Calendar d = Calendar.getInstance();

            // The name is the current epoch time in milliseconds plus ".jpg", so saves made in
            // different milliseconds get different files.
            f = new File(f, d.getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Asks the media scanner to index the file as image/jpeg so gallery apps can list it;
            // the null callback means no completion notice is received.
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "سەیڤ بوو" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }


        return "";

    }

    /**
     * Every caller dims one button to 0.5 right after this, so only that button looks selected.
     */
    public void resetButtonAlpha() {
        drawButton.setAlpha(1.0f);
        eraseButton.setAlpha(1.0f);
        saveButton.setAlpha(1.0f);
        newButton.setAlpha(1.0f);
        musicButton.setAlpha(1.0f);
    }

    /**
     * Shows the view's last brush size in the label and on the slider, then installs a listener
     * that sends every later progress change to setBrushSize. Example: a last size of 25 puts the
     * thumb at 25 and the label at "25"; dragging to 10 sets the brush to 10 and the label to
     * "10.0".
     */
    public void setupDrawSizeSeekBar() {
        final TextView opqtxt = findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        // The cast truncates, so a last size of 25.7 shows as 25.
        int startSize = (int) coloringView.getLastBrushSize();

        opqtxt.setText("" + startSize);
        opacitySeek.setProgress(startSize);

        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // newSize is a float, so the label shows "12.0" where the initial setup showed
                // "12".
                float newSize = opacitySeek.getProgress();
                coloringView.setBrushSize(newSize);
                opqtxt.setText("" + newSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Does the same steps as setupDrawSizeSeekBar; erasing differs only by the setErase(true) call
     * that onClick makes before this runs.
     */
    public void setupEraseSizeSeekBar() {
        final TextView opqtxt = findViewById(R.id.opq_txt);
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);
        int startSize = (int) coloringView.getLastBrushSize();
        opqtxt.setText("" + startSize);
        opacitySeek.setProgress(startSize);

        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float newSize = opacitySeek.getProgress();
                coloringView.setBrushSize(newSize);
                opqtxt.setText("" + newSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * On Android 6 and later without write permission, this asks for it with request code 100 and
     * returns; the save then resumes in onRequestPermissionsResult. Otherwise it queues the save
     * at once.
     */
    public void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }
        postSave();
    }

    /**
     * Finishes a save started by checkStoragePermission; 100 must match the code used there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read. A denial, another request code or a cancelled request
        // saves nothing and does not ask again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            postSave();
        }
    }

    /**
     * Any mode other than 1 or 2 leaves the slider untouched. During onCreate mode is still 1, so
     * the draw setup runs.
     */
    public void refreshSizeSeekBar() {
        if (mode == 1) {
            setupDrawSizeSeekBar();
        }
        if (mode == 2) {
            setupEraseSizeSeekBar();
        }
    }

    /**
     * Returns to drawing with the last brush size. If a different swatch was tapped, its tag
     * string becomes the color and the highlight moves to it. The view must be an ImageButton with
     * a non-null tag. Tapping the swatch that is already selected only changes the mode.
     */
    public void paintClicked(View view) {
        //use chosen color
        resetButtonAlpha();
        drawButton.setAlpha(0.5f);
        coloringView.setErase(false);
        mode = 1;
        coloringView.setBrushSize(coloringView.getLastBrushSize());
        // If the thumb was not already at 15, this fires the installed listener, which sets the
        // brush size to 15 and updates the label.
        opacitySeek.setProgress(15);
        opacitySeek.setMax(30);

        if (view != selectedPaint) {
            //update color
            String color = view.getTag().toString();
            coloringView.setColor(color);

            //update ui
            ImageButton imgView = (ImageButton) view;
            imgView.setBackgroundResource(R.drawable.paint2);
            selectedPaint.setBackgroundResource(R.drawable.press2);
            selectedPaint = imgView;

        }
    }

    /**
     * Stops the music and shows the interstitial if it has loaded; the listener set after show
     * calls finish when the ad closes. finish is also called at the end whatever the ad state.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mp.stop();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {

                    finish();
                }
            });
        }
        finish();
    }

    /**
     * Draw and erase set the erase flag and mode before refreshing the slider, because
     * refreshSizeSeekBar branches on mode.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.draw_btn) {
            coloringView.setErase(false);
            mode = 1;
            refreshSizeSeekBar();
            setupDrawSizeSeekBar();
            resetButtonAlpha();
            drawButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.erase_btn) {
            coloringView.setErase(true);
            mode = 2;
            refreshSizeSeekBar();
            setupEraseSizeSeekBar();
            resetButtonAlpha();
            eraseButton.setAlpha(0.5f);

        } else if (view.getId() == R.id.new_btn) {
            // Clear confirmation: bale wipes the canvas through clearCanvas and closes the dialog;
            // naxer only closes it.
            dialog = new Dialog(ColorMain7.this);
            dialog.setContentView(R.layout.dialog2);

            // set the custom dialog components - text and buttons

            resetButtonAlpha();
            newButton.setAlpha(0.5f);

            Button bale = dialog.findViewById(R.id.bale);
            Button naxer = dialog.findViewById(R.id.naxer);

            TextView title = dialog.findViewById(R.id.title);

            title.setText("دەتەوێت هەمووی بسڕیتەوە؟");

            bale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    coloringView.clearCanvas();
                    dialog.dismiss();

                }
            });

            naxer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();


        } else if (view.getId() == R.id.save_btn) {

            // Save confirmation built from the same dialog2 layout. bale starts the save and then
            // dismisses; the dismissal happens first because the save task is posted to run later.
            dialog = new Dialog(ColorMain7.this);
            dialog.setContentView(R.layout.dialog2);


            Button bale = dialog.findViewById(R.id.bale);
            Button naxer = dialog.findViewById(R.id.naxer);

            TextView title = dialog.findViewById(R.id.title);

            title.setText("دەتەوێت سەیڤی بکەیت؟");

            resetButtonAlpha();
            saveButton.setAlpha(0.5f);

            bale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From Android 10 up, the save is queued without the WRITE_EXTERNAL_STORAGE
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        postSave();
                    } else {
                        checkStoragePermission();
                    }
                    dialog.dismiss();
                }
            });

            naxer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();


        } else if (view.getId() == R.id.music_btn) {
            resetButtonAlpha();
            musicButton.setAlpha(0.5f);
            // pause keeps the playback position, so the next tap resumes the track from where it
            // stopped. The icon follows the new state.
            if (mp.isPlaying()) {
                mp.pause();
                musicButton.setImageResource(R.drawable.ic_volume_off);
            } else {
                mp.start();
                musicButton.setImageResource(R.drawable.ic_volume_up);
            }

        }
    }

    /**
     * Every view must be looked up before refreshSizeSeekBar runs at the end, because it uses
     * opacitySeek and coloringView; the button fields must be set before any click calls
     * resetButtonAlpha.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.InterID));
        // The ad request is tagged for child-directed treatment.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mInterstitialAd.loadAd(adRequest);


        rootLayout = findViewById(R.id.rootlayouts);

        opacitySeek = findViewById(R.id.opacity_seek);

        // create prepares the player from the raw resource, so start can be called right away.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.hi_all);
        mp.start();
        //get drawing view
        coloringView = findViewById(R.id.coloring);


        backgroundImage = findViewById(R.id.imagebatnbg);

        backgroundImage.setBackgroundResource(R.drawable.col_maimun);

        //get the palette and first color button
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        // The first palette child starts selected; paint2 marks the selected swatch, and press2 is
        // restored on the one that was selected before.
        selectedPaint = (ImageView) paintLayout.getChildAt(0);
        selectedPaint.setBackgroundResource(R.drawable.paint2);

        //get buttons and respond to clicks
        drawButton = findViewById(R.id.draw_btn);
        drawButton.setOnClickListener(this);

        musicButton = findViewById(R.id.music_btn);
        musicButton.setOnClickListener(this);

        // Set before refreshSizeSeekBar reads getLastBrushSize for the slider's starting position.
        coloringView.setBrushSize(25f);

        eraseButton = findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);

        newButton = findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);

        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        // Sets up the slider for drawing, since mode starts at 1.
        refreshSizeSeekBar();
    }

    /**
     * Stops and releases the player; it must not be used after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.stop();
        mp.release();
        finish();
    }


}

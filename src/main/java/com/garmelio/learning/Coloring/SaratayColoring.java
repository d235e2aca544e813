/*
 * Menu screen with fourteen images, each opening its own coloring activity: ColorMain for the
 * first, ColorMain2 through ColorMain14 for the rest. onCreate loads a child-directed banner ad,
 * starts background music scaled from the media volume, then looks up the images and registers
 * this activity as their one click listener. onClick matches the tapped view by reference,
 * launches the chosen screen, plays the clap sound and stops the music. Back and destroy stop the
 * music as well.
 */
package com.garmelio.learning.Coloring;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.garmelio.learning.R;

public class SaratayColoring extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both players are built with MediaPlayer.create in onCreate, backgroundMusic before the
     * images get listeners and clapSound after; clicks only arrive once onCreate returns, so both
     * exist by then.
     */
    MediaPlayer clapSound, backgroundMusic;

    /**
     * Filled by setupColorButtons; colorButton1 opens ColorMain and colorButtonN opens ColorMainN
     * for N from 2 to 14.
     */
    ImageView colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, colorButton7
    , colorButton8, colorButton9, colorButton10, colorButton11, colorButton12, colorButton13, colorButton14;

    @Override
    public void onBackPressed() {
        // A MediaPlayer keeps playing until stopped or released, so the music is stopped
        // explicitly when leaving by back.
        super.onBackPressed();
        backgroundMusic.stop();
        finish();
    }

    @Override
    public void onClick(View v) {
        // The fourteen tests are separate ifs rather than else-ifs, but at most one runs per click
        // while the fields hold distinct views, since each compares by reference.
        if (v == colorButton1) {
            // startActivity only queues the launch, so the clap and music stop that follow still
            // run on this screen before the new one appears.
            startActivity(new Intent(SaratayColoring.this, ColorMain.class));
            colorButton1.setEnabled(true);
            // Calling start on a player that is already playing has no effect, so a quick second
            // tap does not restart the clap.
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton2) {
            startActivity(new Intent(SaratayColoring.this, ColorMain2.class));
            colorButton2.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton3) {
            startActivity(new Intent(SaratayColoring.this, ColorMain3.class));
            colorButton3.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton4) {
            startActivity(new Intent(SaratayColoring.this, ColorMain4.class));
            colorButton4.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton5) {
            startActivity(new Intent(SaratayColoring.this, ColorMain5.class));
            colorButton5.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton6) {
            startActivity(new Intent(SaratayColoring.this, ColorMain6.class));
            colorButton6.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton7) {
            startActivity(new Intent(SaratayColoring.this, ColorMain7.class));
            colorButton7.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton8) {
            startActivity(new Intent(SaratayColoring.this, ColorMain8.class));
            colorButton8.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton9) {
            startActivity(new Intent(SaratayColoring.this, ColorMain9.class));
            colorButton9.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton10) {
            startActivity(new Intent(SaratayColoring.this, ColorMain10.class));
            colorButton10.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton11) {
            startActivity(new Intent(SaratayColoring.this, ColorMain11.class));
            colorButton11.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton12) {
            startActivity(new Intent(SaratayColoring.this, ColorMain12.class));
            colorButton12.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton13) {
            startActivity(new Intent(SaratayColoring.this, ColorMain13.class));
            colorButton13.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }

        if (v == colorButton14) {
            startActivity(new Intent(SaratayColoring.this, ColorMain14.class));
            colorButton14.setEnabled(true);
            clapSound.start();
            backgroundMusic.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise find no views.
        setContentView(R.layout.activity_saratay_coloring);

        // Ads are initialized before the first request is loaded.
        com.google.android.gms.ads.MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView adView = findViewById(R.id.adViews);
        com.google.android.gms.ads.AdRequest.Builder adRequest = new com.google.android.gms.ads.AdRequest.Builder();
        // Marks the ad request as child-directed.
        adRequest.tagForChildDirectedTreatment(true);
        adView.loadAd(adRequest.build());

        // background music plays at a sixth of the current media volume
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        backgroundMusic = MediaPlayer.create(this, R.raw.hi_all);
        // The cast to float comes before the division; with int division any level below the
        // maximum would give 0. For example 9 of 15 gives 0.6, so each channel is then set to 0.1.
        float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        backgroundMusic.setVolume(volume / 6, volume / 6);
        backgroundMusic.start();

        // Runs after the music starts and before clapSound is created; this is only workable
        // because no click is delivered until onCreate returns.
        setupColorButtons();
        // Sets the first image's content to the white color resource.
        colorButton1.setImageResource(R.color.white);
        clapSound = MediaPlayer.create(this, R.raw.clap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the music as the activity is destroyed.
        backgroundMusic.stop();
        finish();
    }

    /**
     * Must run after setContentView. Caches the views with IDs ColorB1 to ColorB14 into the
     * fourteen fields, then registers this activity as the click listener for each.
     */
    public void setupColorButtons() {
        colorButton1 = findViewById(R.id.ColorB1);
        colorButton2 = findViewById(R.id.ColorB2);
        colorButton3 = findViewById(R.id.ColorB3);
        colorButton4 = findViewById(R.id.ColorB4);
        colorButton5 = findViewById(R.id.ColorB5);
        colorButton6 = findViewById(R.id.ColorB6);
        colorButton7 = findViewById(R.id.ColorB7);
        colorButton8 = findViewById(R.id.ColorB8);
        colorButton9 = findViewById(R.id.ColorB9);
        colorButton10 = findViewById(R.id.ColorB10);
        colorButton11 = findViewById(R.id.ColorB11);
        colorButton12 = findViewById(R.id.ColorB12);
        colorButton13 = findViewById(R.id.ColorB13);
        colorButton14 = findViewById(R.id.ColorB14);

        // All fourteen share the single onClick, which tells them apart by comparing the view to
        // each field.
        colorButton1.setOnClickListener(this);
        colorButton2.setOnClickListener(this);
        colorButton3.setOnClickListener(this);
        colorButton4.setOnClickListener(this);
        colorButton5.setOnClickListener(this);
        colorButton6.setOnClickListener(this);
        colorButton7.setOnClickListener(this);
        colorButton8.setOnClickListener(this);
        colorButton9.setOnClickListener(this);
        colorButton10.setOnClickListener(this);
        colorButton11.setOnClickListener(this);
        colorButton12.setOnClickListener(this);
        colorButton13.setOnClickListener(this);
        colorButton14.setOnClickListener(this);
    }
}

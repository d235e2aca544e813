/*
 * Activity that shows 21 colour swatches and plays a clip for whichever one is tapped, stopping
 * the previous clip first. onCreate starts loading an interstitial ad and binds and colours the
 * swatches. It then builds a SoundPool, starts one MediaPlayer clip at once and loads twenty
 * SoundPool clips. Every tap goes through onClick, which calls stopAllSounds and then starts one
 * clip; streamId holds the last SoundPool stream so the next tap can stop it. Pressing back shows
 * the ad if it has loaded and closes the screen, and onDestroy releases both audio players.
 */
package com.garmelio.learning.WshakantLeran;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garmelio.learning.R;

public class ChooseColor extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each swatch is matched by identity in onClick to one clip: swatch 1 to player, and swatch N
     * (2 to 21) to soundIdN.
     */
    ImageView colorButton1,
            colorButton2,
            colorButton3,
            colorButton4,
            colorButton5,
            colorButton6,
            colorButton7,
            colorButton8,
            colorButton9,
            colorButton10,
            colorButton11,
            colorButton12,
            colorButton13,
            colorButton14,
            colorButton15,
            colorButton16,
            colorButton17,
            colorButton18,
            colorButton19,
            colorButton20,
            colorButton21;

    /**
     * Holds swatch 1's clip, which is also started once when the screen opens.
     */
    MediaPlayer player;
    SoundPool soundPool;

    /**
     * Sample ids returned by SoundPool.load, numbered after their swatch. Swatches 14 and 21 load
     * the same raw resource, so they sound alike, and both are also coloured black.
     */
    int soundId2,
            soundId3,
            soundId4,
            soundId5,
            soundId6,
            soundId7,
            soundId8,
            soundId9,
            soundId10,
            soundId11,
            soundId12,
            soundId13,
            soundId14,
            soundId15,
            soundId16,
            soundId17,
            soundId18,
            soundId19,
            soundId20,
            soundId21;
    /**
     * Id of the last stream started by play, kept only so the next stopAllSounds can stop it; it
     * stays 0 until the first SoundPool clip plays.
     */
    int streamId;

    InterstitialAd interstitialAd;

    /**
     * super.onBackPressed already finishes the activity. If the interstitial has not finished
     * loading, nothing is shown and the screen just closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new ChooseColorAdListener(this));
        }
        finish();
    }

    /**
     * Must run after setContentView, because findViewById searches that layout. All swatches share
     * this activity as their click listener, and each one shows a colour resource as its image.
     */
    private void bindColorButtons() {
        colorButton1 = (ImageView) findViewById(R.id.btnC1);
        colorButton2 = (ImageView) findViewById(R.id.btnC2);
        colorButton3 = (ImageView) findViewById(R.id.btnC3);
        colorButton4 = (ImageView) findViewById(R.id.btnC4);
        colorButton5 = (ImageView) findViewById(R.id.btnC5);
        colorButton6 = (ImageView) findViewById(R.id.btnC6);
        colorButton7 = (ImageView) findViewById(R.id.btnC7);
        colorButton8 = (ImageView) findViewById(R.id.btnC8);
        colorButton9 = (ImageView) findViewById(R.id.btnC9);
        colorButton10 = (ImageView) findViewById(R.id.btnC10);
        colorButton11 = (ImageView) findViewById(R.id.btnC11);
        colorButton12 = (ImageView) findViewById(R.id.btnC12);
        colorButton13 = (ImageView) findViewById(R.id.btnC13);
        colorButton14 = (ImageView) findViewById(R.id.btnC14);
        colorButton15 = (ImageView) findViewById(R.id.btnC15);
        colorButton16 = (ImageView) findViewById(R.id.btnC16);
        colorButton17 = (ImageView) findViewById(R.id.btnC17);
        colorButton18 = (ImageView) findViewById(R.id.btnC18);
        colorButton19 = (ImageView) findViewById(R.id.btnC19);
        colorButton20 = (ImageView) findViewById(R.id.btnC20);
        colorButton21 = (ImageView) findViewById(R.id.btnC21);

        colorButton1.setOnClickListener(ChooseColor.this);
        colorButton2.setOnClickListener(ChooseColor.this);
        colorButton3.setOnClickListener(ChooseColor.this);
        colorButton4.setOnClickListener(ChooseColor.this);
        colorButton5.setOnClickListener(ChooseColor.this);
        colorButton6.setOnClickListener(ChooseColor.this);
        colorButton7.setOnClickListener(ChooseColor.this);
        colorButton8.setOnClickListener(ChooseColor.this);
        colorButton9.setOnClickListener(ChooseColor.this);
        colorButton10.setOnClickListener(ChooseColor.this);
        colorButton11.setOnClickListener(ChooseColor.this);
        colorButton12.setOnClickListener(ChooseColor.this);
        colorButton13.setOnClickListener(ChooseColor.this);
        colorButton14.setOnClickListener(ChooseColor.this);
        colorButton15.setOnClickListener(ChooseColor.this);
        colorButton16.setOnClickListener(ChooseColor.this);
        colorButton17.setOnClickListener(ChooseColor.this);
        colorButton18.setOnClickListener(ChooseColor.this);
        colorButton19.setOnClickListener(ChooseColor.this);
        colorButton20.setOnClickListener(ChooseColor.this);
        colorButton21.setOnClickListener(ChooseColor.this);

        colorButton1.setImageResource(R.color.red);
        colorButton2.setImageResource(R.color.blue);
        colorButton3.setImageResource(R.color.green);
        colorButton4.setImageResource(R.color.orange);
        colorButton5.setImageResource(R.color.yellow);
        colorButton6.setImageResource(R.color.brown);
        colorButton7.setImageResource(R.color.bejy);
        colorButton8.setImageResource(R.color.sawzytox);
        colorButton9.setImageResource(R.color.magenta);
        colorButton10.setImageResource(R.color.altuny);
        colorButton11.setImageResource(R.color.shinyasmany);
        colorButton12.setImageResource(R.color.pink);
        colorButton13.setImageResource(R.color.cyan);
        colorButton14.setImageResource(R.color.black);
        colorButton15.setImageResource(R.color.purple);
        colorButton16.setImageResource(R.color.white);
        colorButton17.setImageResource(R.color.grey);
        colorButton18.setImageResource(R.color.nily);
        colorButton19.setImageResource(R.color.xolameshytox);
        colorButton20.setImageResource(R.color.violet);
        colorButton21.setImageResource(R.color.black);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choos_color);

        // Loading starts at creation so the ad has time to be ready when back is pressed; the
        // request is tagged for child-directed treatment.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        interstitialRequestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(interstitialRequestBuilder.build());

        // Runs before the audio setup. Taps are only delivered after onCreate returns, so player
        // and soundPool are set by the time onClick first runs.
        bindColorButtons();

        // SoundPool.Builder and AudioAttributes exist only from API 21; older versions use the
        // constructor with the music stream. Both paths allow two streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        //Load all imageButton sounds
        player = MediaPlayer.create(this, R.raw.swr);
        // Swatch 1's clip plays straight away when the screen opens.
        player.start();
        // load returns an id at once but prepares the sample in the background, so a swatch tapped
        // before its sample is ready may play nothing.
        soundId2 = soundPool.load(this, R.raw.shin, 1);
        soundId3 = soundPool.load(this, R.raw.sawz, 1);
        soundId4 = soundPool.load(this, R.raw.prtaqaly, 1);
        soundId5 = soundPool.load(this, R.raw.zard, 1);
        soundId6 = soundPool.load(this, R.raw.qawayy, 1);
        soundId7 = soundPool.load(this, R.raw.bejy, 1);
        soundId8 = soundPool.load(this, R.raw.sawzy_tox, 1);
        soundId9 = soundPool.load(this, R.raw.arxawany, 1);
        soundId10 = soundPool.load(this, R.raw.altuny, 1);
        soundId11 = soundPool.load(this, R.raw.shiny_asmany, 1);
        soundId12 = soundPool.load(this, R.raw.pamayy, 1);
        soundId13 = soundPool.load(this, R.raw.pirozayy, 1);
        soundId14 = soundPool.load(this, R.raw.rash, 1);
        soundId15 = soundPool.load(this, R.raw.mor, 1);
        soundId16 = soundPool.load(this, R.raw.spy, 1);
        soundId17 = soundPool.load(this, R.raw.xolameshy, 1);
        soundId18 = soundPool.load(this, R.raw.nily, 1);
        soundId19 = soundPool.load(this, R.raw.xolameshy_tox, 1);
        soundId20 = soundPool.load(this, R.raw.wanawshayy, 1);
        soundId21 = soundPool.load(this, R.raw.rash, 1);

    }

    /**
     * Each branch stops the current audio before starting its clip, so clips from different taps
     * never overlap. Example: tapping swatch 3 while swatch 2 plays first stops streamId, which is
     * swatch 2's stream. It then plays soundId3 at volume 1 on both channels, with priority 0, no
     * loop and rate 1, and stores the new stream id for the next stop.
     */
    @Override
    public void onClick(View v) {

        if (v == colorButton1) {
            stopAllSounds();
            // Only swatch 1 uses the MediaPlayer; it starts again from the beginning after
            // stopAllSounds rewinds it.
            player.start();
        }
        if (v == colorButton2) {
            stopAllSounds();
            streamId = soundPool.play(soundId2, 1, 1, 0, 0, 1);
        }
        if (v == colorButton3) {
            stopAllSounds();
            streamId = soundPool.play(soundId3, 1, 1, 0, 0, 1);
        }
        if (v == colorButton4) {
            stopAllSounds();
            streamId = soundPool.play(soundId4, 1, 1, 0, 0, 1);
        }
        if (v == colorButton5) {
            stopAllSounds();
            streamId = soundPool.play(soundId5, 1, 1, 0, 0, 1);
        }
        if (v == colorButton6) {
            stopAllSounds();
            streamId = soundPool.play(soundId6, 1, 1, 0, 0, 1);
        }
        if (v == colorButton7) {
            stopAllSounds();
            streamId = soundPool.play(soundId7, 1, 1, 0, 0, 1);
        }
        if (v == colorButton8) {
            stopAllSounds();
            streamId = soundPool.play(soundId8, 1, 1, 0, 0, 1);
        }
        if (v == colorButton9) {
            stopAllSounds();
            streamId = soundPool.play(soundId9, 1, 1, 0, 0, 1);
        }
        if (v == colorButton10) {
            stopAllSounds();
            streamId = soundPool.play(soundId10, 1, 1, 0, 0, 1);
        }
        if (v == colorButton11) {
            stopAllSounds();
            streamId = soundPool.play(soundId11, 1, 1, 0, 0, 1);
        }
        if (v == colorButton12) {
            stopAllSounds();
            streamId = soundPool.play(soundId12, 1, 1, 0, 0, 1);
        }
        if (v == colorButton13) {
            stopAllSounds();
            streamId = soundPool.play(soundId13, 1, 1, 0, 0, 1);
        }
        if (v == colorButton14) {
            stopAllSounds();
            streamId = soundPool.play(soundId14, 1, 1, 0, 0, 1);
        }
        if (v == colorButton15) {
            stopAllSounds();
            streamId = soundPool.play(soundId15, 1, 1, 0, 0, 1);
        }
        if (v == colorButton16) {
            stopAllSounds();
            streamId = soundPool.play(soundId16, 1, 1, 0, 0, 1);
        }
        if (v == colorButton17) {
            stopAllSounds();
            streamId = soundPool.play(soundId17, 1, 1, 0, 0, 1);
        }
        if (v == colorButton18) {
            stopAllSounds();
            streamId = soundPool.play(soundId18, 1, 1, 0, 0, 1);
        }
        if (v == colorButton19) {
            stopAllSounds();
            streamId = soundPool.play(soundId19, 1, 1, 0, 0, 1);
        }
        if (v == colorButton20) {
            stopAllSounds();
            streamId = soundPool.play(soundId20, 1, 1, 0, 0, 1);
        }
        if (v == colorButton21) {
            stopAllSounds();
            streamId = soundPool.play(soundId21, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Stops only the SoundPool stream held in streamId; streams started earlier are not tracked.
     */
    public void stopAllSounds() {
        // Paused (if playing) and rewound, not stopped, which would need prepare() before start().
        if (player.isPlaying()) {
            player.pause();
        }
        player.seekTo(0);
        soundPool.stop(streamId);
    }

    @Override
    protected void onDestroy() {
        // Releases both players; onClick and stopAllSounds must not reach them after this point.
        super.onDestroy();
        player.release();
        soundPool.release();
    }
}

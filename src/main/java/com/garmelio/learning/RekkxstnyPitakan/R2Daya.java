/*
 * Runs one word-building exercise, like the first: onCreate loads an interstitial ad, four sound
 * samples and a quiet greeting, fills four options and four drop targets, and gives the picture,
 * options and targets to listeners built with this activity. When matchCount equals
 * requiredMatches, onAllMatched plays clapping and the word's audio and saves score 2 under "sc"
 * in the default preferences. It then starts ResultTimer, which opens a two-button dialog 2.5
 * seconds later. The loaded ad is never shown in this class. onDestroy cancels the timer and
 * releases all four players and the pool.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garmelio.learning.R;

import app.explosion.ExplosionView;

/**
 * Fields are package-visible so the listener objects built with this activity can reach its views,
 * counters and players.
 */
public class R2Daya extends AppCompatActivity {

    /**
     * Only targets 1-4 are visible and have the drag listener; targets 5-7 are set GONE.
     */
    LinearLayout dropTarget1;
    LinearLayout dropTarget2;
    LinearLayout dropTarget3;
    LinearLayout dropTarget4;
    LinearLayout dropTarget5;
    LinearLayout dropTarget6;
    LinearLayout dropTarget7;

    /**
     * Bound in onCreate, but not read anywhere in this class.
     */
    Button burstButton1;
    Button burstButton2;
    Button burstButton3;
    Button burstButton4;
    Button burstButton5;
    Button burstButton6;
    Button burstButton7;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    Button answerButton5;
    Button answerButton6;
    Button answerButton7;

    TextView optionText1;
    TextView optionText2;
    TextView optionText3;
    TextView optionText4;
    TextView optionText5;
    TextView optionText6;
    TextView optionText7;

    /**
     * onAllMatched fires only at exactly 4 matches, one per visible target.
     */
    int matchCount = 0;
    int requiredMatches = 4;
    TextView titleText;
    /**
     * Shown in titleText only on success; onCreate clears the title first.
     */
    String titleWord = "بابە";
    ImageView pictureView;
    /**
     * Written as 2 on success, replacing any earlier "sc" value.
     */
    int score = 0;
    MediaPlayer quizSound;
    MediaPlayer babasSound;
    MediaPlayer greetingPlayer;
    SoundPool soundPool;
    /**
     * soundId2 and soundId4 load the same raw resource, so the pool holds two separate copies of
     * that sample under two ids.
     */
    int soundId1;
    int soundId2;
    int soundId3;
    int soundId4;
    // ﺩﯾﺎﻟۆگ
    R2Daya.ResultTimer finishTimer;
    Dialog resultDialog;

    MediaPlayer clapPlayer;
    ExplosionView helper;
    InterstitialAd interstitialAd;

    private void showDropTargets() {
        dropTarget1.setVisibility(View.VISIBLE);
        dropTarget2.setVisibility(View.VISIBLE);
        dropTarget3.setVisibility(View.VISIBLE);
        dropTarget4.setVisibility(View.VISIBLE);
        dropTarget5.setVisibility(View.GONE);
        dropTarget6.setVisibility(View.GONE);
        dropTarget7.setVisibility(View.GONE);
    }

    private void clearAnswerButtons() {
        answerButton1.setText("");
        answerButton2.setText("");
        answerButton3.setText("");
        answerButton4.setText("");
        answerButton5.setText("");
        answerButton6.setText("");
        answerButton7.setText("");
    }

    /**
     * answerButton2's hint is a single space, so that empty slot shows no visible letter. Slot 4
     * shows the string also used by options 2 and 4.
     */
    private void setAnswerHints() {
        answerButton1.setHint("ە");
        answerButton2.setHint(" ");
        answerButton3.setHint("ا");
        answerButton4.setHint("\u0628\u0640");
    }

    /**
     * optionText2 and optionText4 carry the same string, so two options look identical on screen.
     */
    private void setOptionTexts() {
        optionText1.setText("ە");
        optionText2.setText("\u0628\u0640");
        optionText3.setText("ا");
        optionText4.setText("\u0628\u0640");
    }

    private void showOptionTexts() {
        optionText1.setVisibility(View.VISIBLE);
        optionText2.setVisibility(View.VISIBLE);
        optionText3.setVisibility(View.VISIBLE);
        optionText4.setVisibility(View.VISIBLE);
        optionText5.setVisibility(View.GONE);
        optionText6.setVisibility(View.GONE);
        optionText7.setVisibility(View.GONE);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        greetingPlayer.stop();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AdMob
        super.onCreate(savedInstanceState);
        // This uses the r1 layout, so the ids looked up below resolve within that layout.
        setContentView(R.layout.r1);
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The child-directed tag is set on the builder before build(), so it is included in the
        // request.
        adRequestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adRequestBuilder.build());

        // The builder path applies on API 21+, the deprecated constructor on older devices. Each
        // allows two simultaneous streams.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAttributes).build();
        } else
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundId1 = soundPool.load(this, R.raw.a_bzwenykurt, 1);
        soundId2 = soundPool.load(this, R.raw.a_b, 1);
        soundId3 = soundPool.load(this, R.raw.bzwenydrezh, 1);
        soundId4 = soundPool.load(this, R.raw.a_b, 1);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        greetingPlayer = MediaPlayer.create(this, R.raw.hi_all);
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a music volume of 6 out of 15 gives 0.4, and dividing by 9 plays the
        // greeting at about 0.044.
        float volume = actualVolume / maxVolume;
        greetingPlayer.setVolume(volume/9,volume/9);
        greetingPlayer.start();
        //EndMusic
        helper= ExplosionView.attach(this);
        burstButton1 = (Button) findViewById(R.id.ex1);
        burstButton2 = (Button) findViewById(R.id.ex2);
        burstButton3 = (Button) findViewById(R.id.ex3);
        burstButton4 = (Button) findViewById(R.id.ex4);
        burstButton5 = (Button) findViewById(R.id.ex5);
        burstButton6 = (Button) findViewById(R.id.ex6);
        burstButton7 = (Button) findViewById(R.id.ex7);

        dropTarget1 = (LinearLayout) findViewById(R.id.target1);
        dropTarget2 = (LinearLayout) findViewById(R.id.target2);
        dropTarget3 = (LinearLayout) findViewById(R.id.target3);
        dropTarget4 = (LinearLayout) findViewById(R.id.target4);
        dropTarget5 = (LinearLayout) findViewById(R.id.target5);
        dropTarget6 = (LinearLayout) findViewById(R.id.target6);
        dropTarget7 = (LinearLayout) findViewById(R.id.target7);

        answerButton1 = (Button) findViewById(R.id.test1);
        answerButton2 = (Button) findViewById(R.id.test2);
        answerButton3 = (Button) findViewById(R.id.test3);
        answerButton4 = (Button) findViewById(R.id.test4);
        answerButton5 = (Button) findViewById(R.id.test5);
        answerButton6 = (Button) findViewById(R.id.test6);
        answerButton7 = (Button) findViewById(R.id.test7);

        optionText1 = (TextView) findViewById(R.id.txt1);
        optionText2 = (TextView) findViewById(R.id.txt2);
        optionText3 = (TextView) findViewById(R.id.txt3);
        optionText4 = (TextView) findViewById(R.id.txt4);
        optionText5 = (TextView) findViewById(R.id.txt5);
        optionText6 = (TextView) findViewById(R.id.txt6);
        optionText7 = (TextView) findViewById(R.id.txt7);

        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("");

        // 2500 ms with 1000 ms ticks: onTick does nothing, so only the finish at 2.5 s has an
        // effect.
        finishTimer = new R2Daya.ResultTimer(2500, 1000);
        // Visibility first, then texts, then slots are emptied and given hints, so empty slots
        // show their hints.
        showOptionTexts();
        showDropTargets();
        setOptionTexts();
        clearAnswerButtons();
        setAnswerHints();

        pictureView = (ImageView) findViewById(R.id.imag);
        pictureView.setImageResource(R.drawable.dc_baba);
        // Created once here and start()ed in onAllMatched, so the reward audio comes from these
        // instances.
        clapPlayer = MediaPlayer.create(R2Daya.this, R.raw.clap);
        quizSound = MediaPlayer.create(R2Daya.this, R.raw.saratay_quiz);
        babasSound = MediaPlayer.create(R2Daya.this, R.raw.babas);

        // دەنگ
        pictureView.setOnClickListener(new R2DayaPlayClickListener(this));

        // A single touch listener and drag listener are shared by options 1-4 and targets 1-4.
        R2DayaTouchListener touchListener = new R2DayaTouchListener(this);
        R2DayaDragListener dragListener = new R2DayaDragListener(this);
        dropTarget1.setOnDragListener(dragListener);
        dropTarget2.setOnDragListener(dragListener);
        dropTarget3.setOnDragListener(dragListener);
        dropTarget4.setOnDragListener(dragListener);
        optionText1.setOnTouchListener(touchListener);
        optionText2.setOnTouchListener(touchListener);
        optionText3.setOnTouchListener(touchListener);
        optionText4.setOnTouchListener(touchListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        greetingPlayer.stop();
        // Cancelling before release keeps a pending onFinish from showing a dialog after destroy.
        // Released players cannot be started again.
        finishTimer.cancel();
        greetingPlayer.release();
        clapPlayer.release();
        quizSound.release();
        babasSound.release();
        soundPool.release();
        finish();
    }

    /**
     * Any caller may invoke this after each match, since only matchCount == 4 passes the check.
     * Unlike the ad loaded in onCreate, nothing here shows an interstitial.
     */
    public void onAllMatched() {
        if (matchCount == requiredMatches) {
            clapPlayer.start();
            quizSound.start();
            babasSound.start();
            titleText.setText(titleWord);
            titleText.setBackgroundResource(R.drawable.taxta_ic);
            score=2;
            // apply() commits asynchronously to the default preferences.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("sc", score);
            editor.apply();
            finishTimer.start();
        }
    }

    public class ResultTimer extends CountDownTimer {
        /**
         * Inside the timer, this is the timer, so the outer activity is kept here for the dialog
         * listeners that are handed the timer.
         */
        final R2Daya activity = R2Daya.this;
        public ResultTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            // Each finish builds and shows a new dialog, and resultDialog holds the latest one.
            resultDialog = new Dialog(R2Daya.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button nextButton= (Button) resultDialog.findViewById(R.id.bale);
            Button menuButton = (Button) resultDialog.findViewById(R.id.naxer);
            TextView title = (TextView)resultDialog.findViewById(R.id.title);
            title.setText("وشەی دواتر");
            resultDialog.show();
            // Both listeners receive the ResultTimer, not the activity, and can reach the activity
            // through its activity field.
            nextButton.setOnClickListener(new R2DayaNextClickListener(this));

            menuButton.setOnClickListener(new R2DayaMenuClickListener(this));
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}

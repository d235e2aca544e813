/*
 * Runs one word-building exercise. onCreate loads a child-directed interstitial ad, four short
 * sound samples and a quiet greeting, fills four letter options and four drop targets, and hands
 * the picture, options and targets to listener objects built with this activity. onAllMatched acts
 * only once matchCount equals requiredMatches. It then plays clapping and the word's audio, shows
 * the ad if it has loaded, saves score 1 under "sc" in the default preferences and starts
 * ResultTimer. When the timer finishes it opens a dialog whose two buttons get listeners built
 * with the timer. onDestroy cancels the timer and releases all four players and the sound pool.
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
 * The fields have no access modifier, so the listener objects given this activity can read and
 * change them directly, matchCount included, because they share its package.
 */
public class R1Daya extends AppCompatActivity {

    /**
     * The layout has seven targets. showDropTargets leaves only the first four visible, and only
     * those four get the drag listener.
     */
    LinearLayout dropTarget1;
    LinearLayout dropTarget2;
    LinearLayout dropTarget3;
    LinearLayout dropTarget4;
    LinearLayout dropTarget5;
    LinearLayout dropTarget6;
    LinearLayout dropTarget7;

    /**
     * These are bound to ex1..ex7 in onCreate, but no code in this class reads them afterwards.
     */
    Button burstButton1;
    Button burstButton2;
    Button burstButton3;
    Button burstButton4;
    Button burstButton5;
    Button burstButton6;
    Button burstButton7;

    /**
     * clearAnswerButtons empties all seven slots and setAnswerHints gives the first four a hint,
     * so each empty slot shows its expected letter.
     */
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
     * onAllMatched uses an equality test, not >=. A count that jumps past 4 never triggers the
     * reward. The 4 matches the four visible targets.
     */
    int matchCount = 0;
    int requiredMatches = 4;
    TextView titleText;
    /**
     * titleText is cleared in onCreate, and this word is shown only on success.
     */
    String titleWord = "دایە";
    ImageView pictureView;
    /**
     * Saved to preferences as 1 when all letters are matched.
     */
    int score = 0;
    MediaPlayer quizSound;
    MediaPlayer dayasSound;
    MediaPlayer greetingPlayer;
    SoundPool soundPool;
    /**
     * These ids are returned by SoundPool.load. Loading is asynchronous, so playing an id before
     * its sample finishes loading gives no sound.
     */
    int soundId1;
    int soundId2;
    int soundId3;
    int soundId4;
    // ﺩﯾﺎﻟۆگ
    Dialog resultDialog;
    ResultTimer finishTimer;

    MediaPlayer clapPlayer;
    ExplosionView helper;
    InterstitialAd interstitialAd;

    /**
     * GONE, not INVISIBLE, takes targets 5-7 out of the layout entirely.
     */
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
     * Hint i holds the same string as optionText i, so option 1..4 lines up with answer slot 1..4
     * one to one.
     */
    private void setAnswerHints() {
        answerButton1.setHint("ە");
        answerButton2.setHint("\u06cc\u0640");
        answerButton3.setHint("ا");
        answerButton4.setHint("د");
    }

    private void setOptionTexts() {
        optionText1.setText("ە");
        optionText2.setText("\u06cc\u0640");
        optionText3.setText("ا");
        optionText4.setText("د");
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
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.r1);

        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Marks the request as child-directed before it is built; the flag is fixed into the
        // AdRequest by build().
        adRequestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adRequestBuilder.build());

        // API 21+ uses the builder with sonification attributes. Older devices fall back to the
        // music-stream constructor. Both allow at most two sounds at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAttributes).build();
        } else
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundId1 = soundPool.load(this, R.raw.a_bzwenykurt, 1);
        soundId2 = soundPool.load(this, R.raw.a_y, 1);
        soundId3 = soundPool.load(this, R.raw.bzwenydrezh, 1);
        soundId4 = soundPool.load(this,R.raw.a_d, 1);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        greetingPlayer = MediaPlayer.create(this, R.raw.hi_all);
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The greeting volume is scaled by the current music volume. For example, 6 of 15 gives
        // 0.4, and dividing by 9 gives about 0.044 per channel.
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

        // The timer runs 2500 ms with 1000 ms ticks. onTick is empty, so the only effect is
        // onFinish, 2.5 s after start().
        finishTimer = new R1Daya.ResultTimer(2500, 1000);
        // Visibility is set first, then option texts, then slots are cleared, and hints come last
        // so every empty slot shows its hint.
        showOptionTexts();
        showDropTargets();
        setOptionTexts();
        clearAnswerButtons();
        setAnswerHints();

        pictureView = (ImageView) findViewById(R.id.imag);
        pictureView.setImageResource(R.drawable.dc_dada);
        // Each player is created once here and start()ed in onAllMatched, so the reward sounds
        // play only the first time a match completes.
        clapPlayer = MediaPlayer.create(R1Daya.this, R.raw.clap);
        quizSound = MediaPlayer.create(R1Daya.this, R.raw.saratay_quiz);
        dayasSound = MediaPlayer.create(R1Daya.this, R.raw.dayas);

        // دەنگ
        pictureView.setOnClickListener(new R1DayaPlayClickListener(this));

        // One touch listener and one drag listener are shared by all four options and targets.
        // Options and targets 5-7 get none.
        R1DayaTouchListener touchListener = new R1DayaTouchListener(this);
        R1DayaDragListener dragListener = new R1DayaDragListener(this);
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
        // The timer is cancelled so a pending onFinish cannot build a dialog for a destroyed
        // activity. The players are released after this and cannot be used again.
        finishTimer.cancel();
        greetingPlayer.release();
        clapPlayer.release();
        quizSound.release();
        dayasSound.release();
        soundPool.release();
        finish();
    }

    /**
     * This is public and guarded only by the equality check, so it can be called after every
     * match, and only the call that finds matchCount at 4 rewards. The ad listener is attached
     * after show() and only when the ad had loaded.
     */
    public void onAllMatched() {
        if (matchCount == requiredMatches) {
            clapPlayer.start();
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new R1DayaAdListener(this));
            }
            quizSound.start();
            dayasSound.start();
            titleText.setBackgroundResource(R.drawable.taxta_ic);
            titleText.setText(titleWord);
            score=1;
            // apply() writes asynchronously and overwrites any earlier "sc" value with 1.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("sc", score);
            editor.apply();
            finishTimer.start();
        }
    }
//ئەنجام
    public class ResultTimer extends CountDownTimer {
        /**
         * Inside ResultTimer, this refers to the timer. This field keeps the enclosing activity
         * for the dialog button listeners, which receive the timer.
         */
        final R1Daya activity = R1Daya.this;
        public ResultTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            // A fresh dialog is built and shown on each finish, and the field always points at the
            // newest one.
            resultDialog = new Dialog(R1Daya.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button nextButton= (Button) resultDialog.findViewById(R.id.bale);
            Button menuButton = (Button) resultDialog.findViewById(R.id.naxer);
           TextView title = (TextView)resultDialog.findViewById(R.id.title);
            title.setText("وشەی دواتر");
            resultDialog.show();
            // this here is the ResultTimer, not the activity, and each listener reaches the
            // activity through its activity field.
            nextButton.setOnClickListener(new R1DialogR2ClickListener(this));

            menuButton.setOnClickListener(new R1DialogMainClickListener(this));
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

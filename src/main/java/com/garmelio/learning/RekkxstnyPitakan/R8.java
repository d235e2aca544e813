/*
 * Runs one four-letter spelling exercise on the shared r1 layout, hiding slots 5 to 7 of its
 * seven. onCreate sets up the two-stream sound pool, a quiet greeting, an ad request, the views
 * and the listeners, each given the activity. checkAnswer claps on every call. When answerCount
 * equals targetCount, it shows the interstitial if it has loaded, reveals the word, saves score 8
 * and starts ResultTimer. After 2.5 seconds ResultTimer opens a dialog whose buttons lead on or
 * back. onDestroy cancels the timer and releases every player and the pool.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.app.Dialog;
import android.content.Context;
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

public class R8 extends AppCompatActivity {

    TextView titleView;
    TextView letterLabel2;
    TextView letterLabel1;
    TextView letterLabel3;
    TextView letterLabel4;
    TextView letterLabel5;
    TextView letterLabel6;
    TextView letterLabel7;
    ImageView pictureView;

    Button burstButton1;
    Button burstButton2;
    Button burstButton3;
    Button burstButton4;
    Button burstButton5;
    Button burstButton6;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    Button answerButton5;
    Button answerButton6;
    Button answerButton7;
    Button burstButton7;

    LinearLayout targetLayout1;
    LinearLayout targetLayout2;
    LinearLayout targetLayout3;
    LinearLayout targetLayout4;
    LinearLayout targetLayout5;
    LinearLayout targetLayout6;
    LinearLayout targetLayout7;

    /**
     * This class only reads it, in checkAnswer; it starts at zero and is never changed here.
     */
    int answerCount = 0;
    /**
     * Equals the four visible targets and four visible labels, so completion needs exactly 4.
     */
    int targetCount = 4;
    /**
     * Shown in titleView once the word is complete.
     */
    String answerText = "ژیشک";
    /**
     * Saved under "sc" in default shared preferences on completion, where it becomes 8.
     */
    int score = 0;

    MediaPlayer quizSound;
    MediaPlayer pictureSound;
    MediaPlayer welcomeSound;
    MediaPlayer clapSound;

    /**
     * Sample IDs from SoundPool.load in onCreate, one per letter sound.
     */
    int soundK, soundSh, soundJ, soundY;
    int soundSlot, soundSlot2;
    SoundPool soundPool;

    /**
     * Stays null until ResultTimer.onFinish first runs.
     */
    Dialog resultDialog;
    ResultTimer resultTimer;

    app.explosion.ExplosionView appHelper;

    InterstitialAd interstitialAd;

    /**
     * Slots 5 to 7 are GONE rather than INVISIBLE, so they take no space and the four targets fill
     * the row.
     */
    private void showTargets() {
        targetLayout1.setVisibility(View.VISIBLE);
        targetLayout2.setVisibility(View.VISIBLE);
        targetLayout3.setVisibility(View.VISIBLE);
        targetLayout4.setVisibility(View.VISIBLE);
        targetLayout5.setVisibility(View.GONE);
        targetLayout6.setVisibility(View.GONE);
        targetLayout7.setVisibility(View.GONE);

    }

    /**
     * Empty text lets the hints set by setHints appear, as a TextView shows its hint only while
     * its text is empty.
     */
    private void clearButtons() {
        answerButton1.setText("");
        answerButton2.setText("");
        answerButton3.setText("");
        answerButton4.setText("");
        answerButton5.setText("");
        answerButton6.setText("");
        answerButton7.setText("");

    }

    /**
     * Button 1's hint matches label 1; button 2 gets a single space and buttons 3 and 4 get empty
     * hints.
     */
    private void setHints() {
        answerButton1.setHint("ک");
        answerButton2.setHint(" ");
        answerButton3.setHint("");
        answerButton4.setHint("");

    }

    /**
     * Labels 5 to 7 receive no letter because showLabels hides them.
     */
    private void setLabels() {
        letterLabel1.setText("ک");
        letterLabel2.setText("شـ");
        letterLabel3.setText("یـ");
        letterLabel4.setText("ژ");

    }

    private void showLabels() {
        letterLabel1.setVisibility(View.VISIBLE);
        letterLabel2.setVisibility(View.VISIBLE);
        letterLabel3.setVisibility(View.VISIBLE);
        letterLabel4.setVisibility(View.VISIBLE);
        letterLabel5.setVisibility(View.GONE);
        letterLabel6.setVisibility(View.GONE);
        letterLabel7.setVisibility(View.GONE);

    }

    /**
     * Stops the greeting, which may still be playing; its release happens in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        welcomeSound.stop();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r1);

        // The interstitial starts loading now so it may be ready by completion, which checkAnswer
        // checks with isLoaded; the request is tagged as directed at children.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adRequestBuilder.build());

        appHelper = app.explosion.ExplosionView.attach(this);

        burstButton1 = findViewById(R.id.ex1);
        burstButton2 = findViewById(R.id.ex2);
        burstButton3 = findViewById(R.id.ex3);
        burstButton4 = findViewById(R.id.ex4);
        burstButton5 = findViewById(R.id.ex5);
        burstButton6 = findViewById(R.id.ex6);
        burstButton7 = findViewById(R.id.ex7);

        // Below API 21 the builder classes are unavailable, so the constructor is used with the
        // music stream; both paths cap playback at two simultaneous streams.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        } else {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        // Each load returns an ID at once and decodes asynchronously, all at priority 1.
        soundK = soundPool.load(this, R.raw.a_k, 1);
        soundSh = soundPool.load(this, R.raw.a_sh, 1);
        soundY = soundPool.load(this, R.raw.a_y, 1);
        soundJ = soundPool.load(this, R.raw.a_j, 1);

        // The greeting plays at a ninth of the current music volume
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: a stream at 6 of 15 gives 6 / 15 / 9, about 0.044; a muted stream yields 0.
        float volume = actualVolume / maxVolume / 9;

        // MediaPlayer.create returns a prepared player, so start can be called straight away.
        welcomeSound = MediaPlayer.create(this, R.raw.hi_all);
        welcomeSound.setVolume(volume, volume);
        welcomeSound.start();

        targetLayout1 = findViewById(R.id.target1);
        targetLayout2 = findViewById(R.id.target2);
        targetLayout3 = findViewById(R.id.target3);
        targetLayout4 = findViewById(R.id.target4);
        targetLayout5 = findViewById(R.id.target5);
        targetLayout6 = findViewById(R.id.target6);
        targetLayout7 = findViewById(R.id.target7);

        answerButton1 = findViewById(R.id.test1);
        answerButton2 = findViewById(R.id.test2);
        answerButton3 = findViewById(R.id.test3);
        answerButton4 = findViewById(R.id.test4);
        answerButton5 = findViewById(R.id.test5);
        answerButton6 = findViewById(R.id.test6);
        answerButton7 = findViewById(R.id.test7);

        letterLabel1 = findViewById(R.id.txt1);
        letterLabel2 = findViewById(R.id.txt2);
        letterLabel3 = findViewById(R.id.txt3);
        letterLabel4 = findViewById(R.id.txt4);
        letterLabel5 = findViewById(R.id.txt5);
        letterLabel6 = findViewById(R.id.txt6);
        letterLabel7 = findViewById(R.id.txt7);

        titleView = findViewById(R.id.title);
        titleView.setText("");

        // onTick is empty, so this timer serves only as a 2.5 second delay before the dialog.
        resultTimer = new R8.ResultTimer(2500, 1000);

        // These calls need the views found above, so they must stay after the findViewById block.
        showLabels();
        showTargets();
        setLabels();
        clearButtons();
        setHints();

        pictureView = findViewById(R.id.imag);
        clapSound = MediaPlayer.create(this, R.raw.clap);

        // Prepared here, played only when checkAnswer sees completion.
        quizSound = MediaPlayer.create(this, R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_zhishk);
        pictureSound = MediaPlayer.create(this, R.raw.zhishks);
        pictureView.setOnClickListener(new R8PlayClickListener(this));

        R8DragTouchListener dragTouchListener = new R8DragTouchListener(this);
        R8DropListener dropListener = new R8DropListener(this);

        // Targets 1 to 6 share one drop listener; target 7 has none, and targets 5 and 6 are
        // hidden.
        targetLayout1.setOnDragListener(dropListener);
        targetLayout2.setOnDragListener(dropListener);
        targetLayout3.setOnDragListener(dropListener);
        targetLayout4.setOnDragListener(dropListener);
        targetLayout5.setOnDragListener(dropListener);
        targetLayout6.setOnDragListener(dropListener);

        // Labels 1 to 6 share one touch listener; labels 5 and 6 are hidden by showLabels.
        letterLabel1.setOnTouchListener(dragTouchListener);
        letterLabel2.setOnTouchListener(dragTouchListener);
        letterLabel3.setOnTouchListener(dragTouchListener);
        letterLabel4.setOnTouchListener(dragTouchListener);
        letterLabel5.setOnTouchListener(dragTouchListener);
        letterLabel6.setOnTouchListener(dragTouchListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The greeting is stopped before release, and the timer is cancelled so its onFinish
        // cannot show a dialog on a destroyed activity. Released players and the pool cannot be
        // reused.
        welcomeSound.stop();
        resultTimer.cancel();
        welcomeSound.release();
        clapSound.release();
        quizSound.release();
        pictureSound.release();
        soundPool.release();
        finish();
    }

    /**
     * The clap sounds on each call; completion needs exact equality, so an overshooting count
     * never enters the branch.
     */
    public void checkAnswer() {
        clapSound.start();
        if (answerCount == targetCount) {
            // show and the listener are only called when isLoaded returns true. Otherwise
            // completion goes on without that step.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new R8AdListener(this));
            }

            // This runs whether or not the ad was shown, so sounds and the revealed word follow in
            // either case.
            quizSound.start();
            titleView.setText(answerText);
            titleView.setBackgroundResource(R.drawable.taxta_ic);
            pictureSound.start();

            score = 8;
            // apply writes asynchronously and overwrites any previous "sc" value with 8.
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(R8.this).edit();
            prefs.putInt("sc", score);
            prefs.apply();

            // The timer gives the sounds and title 2.5 seconds before the dialog replaces the
            // view.
            resultTimer.start();
        }

    }

    /**
     * Inner, non-static class so onFinish can set resultDialog and use R8.this as context.
     */
    public class ResultTimer extends CountDownTimer {
        final R8 activity = R8.this;

        public ResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // A fresh dialog is inflated from dialog3 on each finish; its buttons and title are
            // found within the dialog's own view.
            resultDialog = new Dialog(R8.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button nextDialogButton = resultDialog.findViewById(R.id.bale);
            Button cancelDialogButton = resultDialog.findViewById(R.id.naxer);
            TextView dialogTitle = resultDialog.findViewById(R.id.title);
            dialogTitle.setText("وشەی دواتر");

            resultDialog.show();

            // Listeners are attached after show; each receives the timer, which holds a reference
            // to the outer activity.
            nextDialogButton.setOnClickListener(new R8NextClickListener(this));
            cancelDialogButton.setOnClickListener(new BackToMainListener(this));

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}

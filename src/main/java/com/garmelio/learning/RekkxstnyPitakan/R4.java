/*
 * Runs one spelling round in which the player drags five letter labels onto five drop targets in
 * the shared r1 layout, which holds seven of each. onCreate requests an interstitial, builds a
 * two-stream SoundPool with five letter samples, plays a quiet intro, finds every view, shows the
 * first five labels and targets, and clears the answer buttons so the hints appear. It then
 * attaches touch and drag listeners built with this activity. onPuzzleSolved claps on every call;
 * once matchCount equals targetCount, it shows the interstitial if one has loaded, plays the word,
 * saves a score and starts a 2.5-second timer. The timer's onFinish opens the next-word dialog,
 * and onDestroy cancels the timer and releases every player and the pool.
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

public class R4 extends AppCompatActivity {

    /**
     * Each player is created in onCreate and released in onDestroy; kallaksSound and quizMusic
     * play only from the completion branch of onPuzzleSolved.
     */
    MediaPlayer introPlayer,kallaksSound,clapPlayer,quizMusic;
    Button answerBtn1,answerBtn2,answerBtn3,answerBtn4,answerBtn5,answerBtn6,answerBtn7;
    TextView letterTxt2,letterTxt3,letterTxt4,letterTxt5,letterTxt6,letterTxt7;
    LinearLayout dropTarget1,dropTarget2,dropTarget3,dropTarget4,dropTarget5,dropTarget6,dropTarget7;
    TextView letterTxt1;
    Button burstButton1,burstButton2,burstButton3,burstButton4,burstButton5,burstButton6,burstButton7;
    /**
     * Five sample ids, one per letter; soundId1 and soundId5 come from two separate loads of the
     * same resource, so each gets its own id.
     */
    int soundId1,soundId2,soundId3,soundId4,soundId5;
    ImageView pictureView;
    SoundPool soundPool;
    TextView titleText;

    /**
     * Read only in onPuzzleSolved; nothing in this class raises it, so the completion steps run
     * only after a holder of this activity brings it to targetCount.
     */
    int matchCount = 0;
    /**
     * Five, matching the labels, targets and samples this word uses; these must be changed
     * together.
     */
    int targetCount = 5;
    /**
     * Copied into titleText when the word is complete.
     */
    String titleMessage = "کاڵەک";
    /**
     * Set to 4 on completion and saved under the same preference key sc that R3 uses, so the most
     * recent round overwrites the other's value.
     */
    int score = 0;

    Dialog completionDialog;
    /**
     * Built once in onCreate with a 2500 ms span, started from onPuzzleSolved and cancelled in
     * onDestroy.
     */
    KalakCompletionTimer countdownTimer;
    ExplosionView helper;

    InterstitialAd interstitialAd;

    /**
     * Five of the seven r1 slots are shown; GONE removes the other two from layout instead of
     * leaving blank space.
     */
    private void showDropTargets(){

        dropTarget1.setVisibility(View.VISIBLE);
        dropTarget2.setVisibility(View.VISIBLE);
        dropTarget3.setVisibility(View.VISIBLE);
        dropTarget4.setVisibility(View.VISIBLE);
        dropTarget5.setVisibility(View.VISIBLE);
        dropTarget6.setVisibility(View.GONE);
        dropTarget7.setVisibility(View.GONE);
    }
    /**
     * Clearing the text of all seven buttons makes any hint visible, because a hint appears only
     * while the text is empty.
     */
    private void clearAnswers(){

        answerBtn1.setText("");
        answerBtn2.setText("");
        answerBtn3.setText("");
        answerBtn4.setText("");
        answerBtn5.setText("");
        answerBtn6.setText("");
        answerBtn7.setText("");
    }
    /**
     * Only the first, second and fifth buttons get visible hints (the second includes a trailing
     * space); the third and fourth get empty hints and stay blank.
     */
    private void setAnswerHints(){

        answerBtn1.setHint("ک");
        answerBtn2.setHint("ە ");
        answerBtn3.setHint("");
        answerBtn4.setHint("");
        answerBtn5.setHint("کـ");
    }
    /**
     * Labels 1 and 5 hold the same letter; labels 6 and 7 keep their layout text and are hidden by
     * showLetterLabels.
     */
    private void setLetterLabels(){

        letterTxt1.setText("ک");
        letterTxt2.setText("ە");
        letterTxt3.setText("ڵـ");
        letterTxt4.setText("ا");
        letterTxt5.setText("ک");
    }
    private void showLetterLabels(){

        letterTxt1.setVisibility(View.VISIBLE);
        letterTxt2.setVisibility(View.VISIBLE);
        letterTxt3.setVisibility(View.VISIBLE);
        letterTxt4.setVisibility(View.VISIBLE);
        letterTxt5.setVisibility(View.VISIBLE);
        letterTxt6.setVisibility(View.GONE);
        letterTxt7.setVisibility(View.GONE);
    }

    /**
     * Holds off the next-word dialog for the timer's span so the completion audio can play; onTick
     * is empty, so only onFinish has an effect.
     */
    public class KalakCompletionTimer extends CountDownTimer {
        /**
         * The dialog listeners get this timer, and this field is how they can reach the outer R4.
         */
        final R4 activity = R4.this;

        public KalakCompletionTimer(long millisInFuture, long countDownInterval){

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished){

        }

        /**
         * Creates the dialog from dialog3 on each call, shows it with a fixed title, then wires
         * the two buttons to listeners built with this timer.
         */
        @Override
        public void onFinish(){

            completionDialog = new Dialog(R4.this);
            completionDialog.setContentView(R.layout.dialog3);
            Button nextBtn = completionDialog.findViewById(R.id.bale);
            Button backToMenuBtn = completionDialog.findViewById(R.id.naxer);
            TextView completionMessageTxt = completionDialog.findViewById(R.id.title);
            completionMessageTxt.setText("وشەی دواتر");
            completionDialog.show();

            nextBtn.setOnClickListener(new R4NextClickListener(this));
            backToMenuBtn.setOnClickListener(new R4MenuClickListener(this));
        }
    }

    @Override
    public void onBackPressed(){

        super.onBackPressed();
        introPlayer.stop();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.r1);

        // The ad request is tagged for child-directed treatment; loading runs in the background,
        // and onPuzzleSolved shows the ad only if isLoaded reports true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder adIRequest = new AdRequest.Builder();
        adIRequest.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adIRequest.build());

        helper = ExplosionView.attach(this);
        burstButton1 = findViewById(R.id.ex1);
        burstButton2 = findViewById(R.id.ex2);
        burstButton3 = findViewById(R.id.ex3);
        burstButton4 = findViewById(R.id.ex4);
        burstButton5 = findViewById(R.id.ex5);
        burstButton6 = findViewById(R.id.ex6);
        burstButton7 = findViewById(R.id.ex7);

        // API 21 and later use SoundPool.Builder with sonification attributes; older devices use
        // the constructor on the music stream, and both allow two streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attributes)
                    .build();
        } else{
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        // All five samples load at priority 1, each returning its own id for later playback.
        soundId1 = soundPool.load(this, R.raw.a_k, 1);
        soundId2 = soundPool.load(this, R.raw.a_bzwenykurt, 1);
        soundId3 = soundPool.load(this, R.raw.a_ll, 1);
        soundId4 = soundPool.load(this, R.raw.bzwenydrezh, 1);
        soundId5 = soundPool.load(this, R.raw.a_k, 1);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        introPlayer = MediaPlayer.create(this, R.raw.hi_all);
        // The float cast keeps the ratio fractional; with a current level of 9 and a max of 15 it
        // is 0.6, so both channels play at 0.6 / 9, about 0.067.
        float volume1 = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        introPlayer.setVolume(volume1/9,volume1/9);
        introPlayer.start();

        // r1 is shared with R3, so all seven slots of each kind are looked up even though five are
        // used.
        dropTarget1 = findViewById(R.id.target1);
        dropTarget2 = findViewById(R.id.target2);
        dropTarget3 = findViewById(R.id.target3);
        dropTarget4 = findViewById(R.id.target4);
        dropTarget5 = findViewById(R.id.target5);
        dropTarget6 = findViewById(R.id.target6);
        dropTarget7 = findViewById(R.id.target7);
        answerBtn1 = findViewById(R.id.test1);
        answerBtn2 = findViewById(R.id.test2);
        answerBtn3 = findViewById(R.id.test3);
        answerBtn4 = findViewById(R.id.test4);
        answerBtn5 = findViewById(R.id.test5);
        answerBtn6 = findViewById(R.id.test6);
        answerBtn7 = findViewById(R.id.test7);
        letterTxt1 = findViewById(R.id.txt1);
        letterTxt2 = findViewById(R.id.txt2);
        letterTxt3 = findViewById(R.id.txt3);
        letterTxt4 = findViewById(R.id.txt4);
        letterTxt5 = findViewById(R.id.txt5);
        letterTxt6 = findViewById(R.id.txt6);
        letterTxt7 = findViewById(R.id.txt7);
        titleText = findViewById(R.id.title);
        titleText.setText("");

        // onFinish fires 2500 ms after start; the 1000 ms interval does nothing because onTick is
        // empty.
        countdownTimer = new KalakCompletionTimer(2500, 1000);

        // These calls must come after the lookups above because each one uses those view fields.
        showLetterLabels();
        showDropTargets();
        setLetterLabels();
        clearAnswers();
        setAnswerHints();

        pictureView = findViewById(R.id.imag);
        clapPlayer = MediaPlayer.create(this, R.raw.clap);
        quizMusic = MediaPlayer.create(this, R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_kalak);
        kallaksSound = MediaPlayer.create(this, R.raw.kallaks);
        
        pictureView.setOnClickListener(new R4PlayClickListener(this));

        R4DragStartTouchListener touchListener = new R4DragStartTouchListener(this);
        R4DragListener dragListener = new R4DragListener(this);

        // One listener instance is shared by every drop target, and one touch listener by every
        // label.
        dropTarget1.setOnDragListener(dragListener);
        dropTarget2.setOnDragListener(dragListener);
        dropTarget3.setOnDragListener(dragListener);
        dropTarget4.setOnDragListener(dragListener);
        dropTarget5.setOnDragListener(dragListener);
        dropTarget6.setOnDragListener(dragListener);

        letterTxt1.setOnTouchListener(touchListener);
        letterTxt2.setOnTouchListener(touchListener);
        letterTxt3.setOnTouchListener(touchListener);
        letterTxt4.setOnTouchListener(touchListener);
        letterTxt5.setOnTouchListener(touchListener);
        letterTxt6.setOnTouchListener(touchListener);
    }

    @Override
    protected void onDestroy(){

        super.onDestroy();
        introPlayer.stop();
        // Cancelling the timer stops a pending onFinish from showing a dialog after the activity
        // is gone.
        countdownTimer.cancel();
        introPlayer.release();
        clapPlayer.release();
        quizMusic.release();
        kallaksSound.release();
        soundPool.release();
        finish();
    }

    /**
     * Claps on every call; the completion steps repeat on each call made while matchCount equals
     * targetCount.
     */
    public void onPuzzleSolved() {

        clapPlayer.start();
        if(matchCount==targetCount) {

            // The ad is skipped if it has not finished loading; when it is shown, R4AdListener is
            // attached right after show.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new R4AdListener(this));
            }

            quizMusic.start();
            kallaksSound.start();
            titleText.setText(titleMessage);
            titleText.setBackgroundResource(R.drawable.taxta_ic);
            // A fixed 4 replaces any earlier value under key sc; apply saves in the background.
            score = 4;
            SharedPreferences.Editor prefStars = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefStars.putInt("sc", score);
            prefStars.apply();

            // Starts the 2.5-second delay that ends in the next-word dialog.
            countdownTimer.start();
        }
    }
}

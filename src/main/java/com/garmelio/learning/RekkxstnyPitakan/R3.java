/*
 * Runs one spelling round in which the player drags four letter labels onto four drop targets in
 * the shared r1 layout, which has room for seven. onCreate requests an ad, loads the letter
 * samples and music, finds every view, shows only the first four labels and targets, and clears
 * the answer buttons so their hints show. It then attaches touch and drag listeners, each built
 * with this activity. onPuzzleSolved claps on every call and, once matchCount equals targetCount,
 * plays the word, saves a score and starts a 2.5-second timer whose onFinish opens the next-word
 * dialog. onDestroy cancels that timer and releases every player and the pool.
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

public class R3 extends AppCompatActivity {

    /**
     * Each player is created once in onCreate and released in onDestroy; introPlayer plays on
     * open, clapPlayer on every onPuzzleSolved call, and quizMusic and shutysSound only when the
     * word is complete.
     */
    MediaPlayer introPlayer,shutysSound,clapPlayer,quizMusic;
    Button answerBtn1,answerBtn2,answerBtn3,answerBtn4,answerBtn5,answerBtn6,answerBtn7;
    TextView letterTxt2,letterTxt3,letterTxt4,letterTxt5,letterTxt6,letterTxt7;
    LinearLayout dropTarget1,dropTarget2,dropTarget3,dropTarget4,dropTarget5,dropTarget6,dropTarget7;
    TextView letterTxt1;
    Button burstButton1,burstButton2,burstButton3,burstButton4,burstButton5,burstButton6,burstButton7;
    /**
     * Sample ids returned by soundPool.load in onCreate; loading runs in the background, so
     * playing an id before its sample is ready can be silent.
     */
    int soundId1,soundId2,soundId3,soundId4;
    ImageView pictureView;
    SoundPool soundPool;
    TextView titleText;

    /**
     * Compared with targetCount in onPuzzleSolved; no method in this class changes it, so the
     * completion branch runs only if a holder of this activity raises it to targetCount.
     */
    int matchCount = 0;
    /**
     * Matches the four visible labels and targets, so changing the word means changing this, both
     * visibility methods, the labels, the hints and the sample loads together.
     */
    int targetCount = 4;
    String titleMessage = "شوتی";
    int score = 0;

    Dialog completionDialog;
    /**
     * Built once in onCreate, started only from onPuzzleSolved and cancelled in onDestroy.
     */
    ShutyCompletionTimer countdownTimer;
    ExplosionView helper;

    InterstitialAd interstitialAd;

    /**
     * r1 has seven target slots; the four for this word are shown and the rest set GONE so they
     * take no layout space.
     */
    private void showDropTargets(){

        dropTarget1.setVisibility(View.VISIBLE);
        dropTarget2.setVisibility(View.VISIBLE);
        dropTarget3.setVisibility(View.VISIBLE);
        dropTarget4.setVisibility(View.VISIBLE);
        dropTarget5.setVisibility(View.GONE);
        dropTarget6.setVisibility(View.GONE);
        dropTarget7.setVisibility(View.GONE);
    }
    /**
     * Empties all seven buttons because a hint is drawn only while the text is empty, so this is
     * what lets setAnswerHints show.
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
     * Only buttons 1 and 4 get a letter; 2 and 3 get a single space, so they look blank.
     */
    private void setAnswerHints(){

        answerBtn1.setHint("ی");
        answerBtn2.setHint(" ");
        answerBtn3.setHint(" ");
        answerBtn4.setHint("شـ");
    }

    private void setLetterLabels(){

        letterTxt1.setText("ی");
        letterTxt2.setText("تـ");
        letterTxt3.setText("و");
        letterTxt4.setText("شـ");
    }
    private void showLetterLabels(){

        letterTxt1.setVisibility(View.VISIBLE);
        letterTxt2.setVisibility(View.VISIBLE);
        letterTxt3.setVisibility(View.VISIBLE);
        letterTxt4.setVisibility(View.VISIBLE);
        letterTxt5.setVisibility(View.GONE);
        letterTxt6.setVisibility(View.GONE);
        letterTxt7.setVisibility(View.GONE);
    }

    /**
     * Delays the next-word dialog so the completion sounds and title have time to play; onTick is
     * empty, so only the end of the span matters.
     */
    public class ShutyCompletionTimer extends CountDownTimer {
        /**
         * Gives the dialog listeners, which receive this timer rather than the activity, a path to
         * the outer R3.
         */
        final R3 activity = R3.this;

        public ShutyCompletionTimer(long millisInFuture, long countDownInterval){

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished){

        }

        @Override
        public void onFinish(){

            // A new Dialog is built on every finish and replaces the field, so a second timer run
            // would open a second dialog.
            completionDialog = new Dialog(R3.this);
            completionDialog.setContentView(R.layout.dialog3);
            Button nextBtn = completionDialog.findViewById(R.id.bale);
            Button backToMenuBtn = completionDialog.findViewById(R.id.naxer);
            TextView completionMessageTxt = completionDialog.findViewById(R.id.title);
            completionMessageTxt.setText("وشەی دواتر");
            completionDialog.show();

            nextBtn.setOnClickListener(new R3NextClickListener(this));
            backToMenuBtn.setOnClickListener(new R3MenuClickListener(this));
        }
    }

    /**
     * super runs first and by default finishes the activity; the intro is then stopped so it does
     * not keep playing until onDestroy releases it.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        introPlayer.stop();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares layout r1 with R4, which is why all seven slots of each kind are looked up below.
        setContentView(R.layout.r1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        AdRequest.Builder adIRequest = new AdRequest.Builder();
        adIRequest.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adIRequest.build());

        // SoundPool.Builder exists from API 21; older devices fall back to the constructor on the
        // music stream, with at most two samples playing at once in both cases.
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
        soundId1 = soundPool.load(this, R.raw.a_y, 1);
        soundId2 = soundPool.load(this, R.raw.a_t, 1);
        soundId3 = soundPool.load(this, R.raw.a_w, 1);
        soundId4 = soundPool.load(this, R.raw.a_sh, 1);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        introPlayer = MediaPlayer.create(this, R.raw.hi_all);
        // Casting to float before dividing avoids integer division, which would give 0 for any
        // level below max; at level 6 of 15, volume1 is 0.4 and the intro plays at 0.4 / 9, about
        // 0.044.
        float volume1 = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        introPlayer.setVolume(volume1/9,volume1/9);
        introPlayer.start();

        helper = ExplosionView.attach(this);
        burstButton1 = findViewById(R.id.ex1);
        burstButton2 = findViewById(R.id.ex2);
        burstButton3 = findViewById(R.id.ex3);
        burstButton4 = findViewById(R.id.ex4);
        burstButton5 = findViewById(R.id.ex5);
        burstButton6 = findViewById(R.id.ex6);
        burstButton7 = findViewById(R.id.ex7);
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

        // onFinish fires 2500 ms after start; the 1000 ms tick interval changes nothing because
        // onTick is empty.
        countdownTimer = new ShutyCompletionTimer(2500, 1000);

        // Runs only after every findViewById above, since each of these calls touches those
        // fields.
        showLetterLabels();
        showDropTargets();
        setLetterLabels();
        clearAnswers();
        setAnswerHints();

        pictureView = findViewById(R.id.imag);
        pictureView.setImageResource(R.drawable.shuty);
        clapPlayer = MediaPlayer.create(this, R.raw.clap);
        quizMusic = MediaPlayer.create(this, R.raw.saratay_quiz);
        shutysSound = MediaPlayer.create(this, R.raw.shutys);

        pictureView.setOnClickListener(new R3PlayClickListener(this));

        // listen for touches on letter labels
        R3DragStartTouchListener touchListener = new R3DragStartTouchListener(this);
        // listen for drags to drop targets
        R3DragListener dragListener = new R3DragListener(this);

        // Only the four visible targets and labels get listeners, and one instance of each is
        // shared among them.
        dropTarget1.setOnDragListener(dragListener);
        dropTarget2.setOnDragListener(dragListener);
        dropTarget3.setOnDragListener(dragListener);
        dropTarget4.setOnDragListener(dragListener);

        letterTxt1.setOnTouchListener(touchListener);
        letterTxt2.setOnTouchListener(touchListener);
        letterTxt3.setOnTouchListener(touchListener);
        letterTxt4.setOnTouchListener(touchListener);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        introPlayer.stop();
        // Cancelling prevents a pending onFinish from showing a dialog on a destroyed activity.
        countdownTimer.cancel();
        introPlayer.release();
        clapPlayer.release();
        quizMusic.release();
        shutysSound.release();
        soundPool.release();
        finish();
    }

    /**
     * Claps on every call; the completion steps run on each call made while matchCount equals
     * targetCount.
     */
    public void onPuzzleSolved() {

        clapPlayer.start();
        if(matchCount==targetCount) {
            quizMusic.start();
            shutysSound.start();
            titleText.setText(titleMessage);
            titleText.setBackgroundResource(R.drawable.taxta_ic);
            // Writes a fixed 3 under key sc in the default preferences, replacing any earlier
            // value; apply saves in the background.
            score = 3;
            SharedPreferences.Editor prefStars = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefStars.putInt("sc", score);
            prefStars.apply();

            countdownTimer.start();
        }
    }
}

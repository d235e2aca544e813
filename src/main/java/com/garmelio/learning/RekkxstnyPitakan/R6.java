/*
 * Runs one five-letter spelling round; its structure and order of calls match the other round,
 * with different letters, clips and picture. Here the hints go on answer buttons 2 and 4, and the
 * tiles and targets use R6DragTouchListener and R6DropListener. When correctCount equals
 * targetCount, completeRound first shows the interstitial ad if one has loaded, then plays the win
 * sounds, shows completeText, stores score 6 under "sc" and starts the 2.5 s timer that opens the
 * next-step dialog. The activity is passed to each listener, and onDestroy releases the four
 * MediaPlayers and the SoundPool.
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

import com.garmelio.learning.R;

public class R6 extends AppCompatActivity {
    app.explosion.ExplosionView helper;
    ImageView pictureView;
    /**
     * zstanSound and quizMusic start only on completion; clapSound starts on every completeRound
     * call.
     */
    MediaPlayer quizMusic,zstanSound,greetingPlayer,clapSound;

    LinearLayout dropLayout1,dropLayout2,dropLayout3,
            dropLayout4,dropLayout5,dropLayout6,dropLayout7 ;

    TextView letter1View,letter2View,letter3View,letter4View,letter5View,letter6View,letter7View,
            titleView;
    Button burstButton1, burstButton2,burstButton3, burstButton4,burstButton5, burstButton6,
            burstButton7,answerButton1, answerButton2,answerButton3, answerButton4,answerButton5, answerButton6,
            answerButton7;

    int score,soundId1,soundId2,soundId3,soundId4,soundId5;
    Dialog resultDialog;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * completeRound compares for exact equality, so only a count of exactly 5 ends the round.
     */
    int correctCount=0,targetCount = 5;
    String completeText = "زستان";
    SoundPool soundPool;
    /**
     * Built in onCreate, started in completeRound, cancelled in onDestroy.
     */
    WinterEndTimer endTimer;

    /**
     * Hides targets 6 and 7 so that the visible targets match the five tiles.
     */
    private void showDropLayouts(){
        dropLayout1.setVisibility(View.VISIBLE);
        dropLayout2.setVisibility(View.VISIBLE);
        dropLayout3.setVisibility(View.VISIBLE);
        dropLayout4.setVisibility(View.VISIBLE);
        dropLayout5.setVisibility(View.VISIBLE);
        dropLayout6.setVisibility(View.GONE);
        dropLayout7.setVisibility(View.GONE);}

    /**
     * Empty text lets the hints from setAnswerHints show through.
     */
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
     * Buttons 1, 3 and 5 get an empty hint; only 2 and 4 show a letter.
     */
    private void setAnswerHints() {
        answerButton1.setHint("");
        answerButton2.setHint("ا");
        answerButton3.setHint("");
        answerButton4.setHint("سـ");
        answerButton5.setHint("");
    }

    /**
     * Tile 5 carries a separate letter from tile 4, though both have a sound loaded.
     */
    private void setLetterTexts() {
        letter1View.setText("ن");
        letter2View.setText("ا");
        letter3View.setText("تـ");
        letter4View.setText("سـ");
        letter5View.setText("ز");
    }
    private void showLetterViews() {
        letter1View.setVisibility(View.VISIBLE);
        letter2View.setVisibility(View.VISIBLE);
        letter3View.setVisibility(View.VISIBLE);
        letter4View.setVisibility(View.VISIBLE);
        letter5View.setVisibility(View.VISIBLE);
        letter6View.setVisibility(View.GONE);
        letter7View.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed(){
        // Stopping the greeting keeps it from playing on after the activity closes; release waits
        // for onDestroy.
        super.onBackPressed();
        greetingPlayer.stop();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.r1);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.InterID));

        com.google.android.gms.ads.AdRequest.Builder adRequest = new com.google.android.gms.ads.AdRequest.Builder();
        // The child-directed tag must be set on the builder before build and loadAd.
        adRequest.tagForChildDirectedTreatment(true);
        // Loading is asynchronous; completeRound checks isLoaded before showing, so a round that
        // ends before the ad arrives shows no ad.
        interstitialAd.loadAd(adRequest.build());

        helper = app.explosion.ExplosionView.attach(this);

        burstButton1 = (Button) findViewById(R.id.ex1);
        burstButton2 = (Button) findViewById(R.id.ex2);
        burstButton3 = (Button) findViewById(R.id.ex3);
        burstButton4 = (Button) findViewById(R.id.ex4);
        burstButton5 = (Button) findViewById(R.id.ex5);
        burstButton6 = (Button) findViewById(R.id.ex6);
        burstButton7 = (Button) findViewById(R.id.ex7);

        // API 21+ uses the builder with sonification attributes; older devices use the music
        // stream. Both cap playback at two streams.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAtrributes=new AudioAttributes.Builder().
                    setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool=new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAtrributes).build();}

        else{
            soundPool=new SoundPool(2, AudioManager.STREAM_MUSIC, 0);}

        // The IDs are stored in fields; each clip can be played only after its asynchronous load
        // has finished.
        soundId1 = soundPool.load(this, R.raw.a_n,1);
        soundId2 = soundPool.load(this, R.raw.bzwenydrezh,1);
        soundId3 = soundPool.load(this, R.raw.a_t,1);
        soundId4 = soundPool.load(this, R.raw.a_s,1);
        soundId5 = soundPool.load(this, R.raw.a_z,1);

        // the greeting plays at a ninth of the current music volume
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        greetingPlayer = MediaPlayer.create(this, R.raw.hi_all);
        float actualVolum = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVol = (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: volume 5 of a maximum of 15 gives about 0.333, and dividing by 9 gives about
        // 0.037 per channel.
        float volum = actualVolum/maxVol;
        greetingPlayer.setVolume(volum/9,volum/9);
        greetingPlayer.start();

        dropLayout1 = (LinearLayout) findViewById(R.id.target1);
        dropLayout2 = (LinearLayout) findViewById(R.id.target2);
        dropLayout3 = (LinearLayout) findViewById(R.id.target3);
        dropLayout4 = (LinearLayout) findViewById(R.id.target4);
        dropLayout5 = (LinearLayout) findViewById(R.id.target5);
        dropLayout6 = (LinearLayout) findViewById(R.id.target6);
        dropLayout7 = (LinearLayout) findViewById(R.id.target7);

        answerButton1 = (Button) findViewById(R.id.test1);
        answerButton2 = (Button) findViewById(R.id.test2);
        answerButton3 = (Button) findViewById(R.id.test3);
        answerButton4 = (Button) findViewById(R.id.test4);
        answerButton5 = (Button) findViewById(R.id.test5);
        answerButton6 = (Button) findViewById(R.id.test6);
        answerButton7 = (Button) findViewById(R.id.test7);

        letter1View = (TextView) findViewById(R.id.txt1);
        letter2View = (TextView) findViewById(R.id.txt2);
        letter3View = (TextView) findViewById(R.id.txt3);
        letter4View = (TextView) findViewById(R.id.txt4);
        letter5View = (TextView) findViewById(R.id.txt5);
        letter6View = (TextView) findViewById(R.id.txt6);
        letter7View = (TextView) findViewById(R.id.txt7);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("") ;
        // Fires onFinish 2.5 s after start; the 1000 ms ticks do nothing.
        endTimer = new WinterEndTimer(2500,1000);
        // Must follow the view lookups, because these methods use the view fields.
        showLetterViews();
        showDropLayouts();
        setLetterTexts();
        clearAnswerButtons();
        setAnswerHints();//ئەم فەنشکەنەکە خاڵی جێی پڵبوونەوەکان بە نیشانەی ئەو پیتەی دەوێت دابین دەکات
        pictureView = (ImageView) findViewById(R.id.imag);
        clapSound = MediaPlayer.create(this,R.raw.clap);
        quizMusic = MediaPlayer.create(this,R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.zstan_01);
        zstanSound = MediaPlayer.create(this, R.raw.zstan);


        pictureView.setOnClickListener(new R6PlayClickListener(this ));

        R6DragTouchListener dragTouchListener = new R6DragTouchListener(this);
        // One listener instance is shared by all targets; tile and target 6 are GONE, so they get
        // no input even though listeners are attached.
        R6DropListener dragDropListener = new R6DropListener(this);

        dropLayout1.setOnDragListener(dragDropListener);
        dropLayout2.setOnDragListener(dragDropListener);
        dropLayout3.setOnDragListener(dragDropListener);
        dropLayout4.setOnDragListener(dragDropListener);
        dropLayout5.setOnDragListener(dragDropListener);
        dropLayout6.setOnDragListener(dragDropListener);


        letter1View.setOnTouchListener(dragTouchListener);
        letter2View.setOnTouchListener(dragTouchListener);
        letter3View.setOnTouchListener(dragTouchListener);
        letter4View.setOnTouchListener(dragTouchListener);
        letter5View.setOnTouchListener(dragTouchListener);
        letter6View.setOnTouchListener(dragTouchListener);



    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cancelling the timer here stops a pending onFinish from showing a dialog after destroy;
        // each player is stopped or released once.
        greetingPlayer.stop();
        endTimer.cancel();
        greetingPlayer.release();
        clapSound.release();
        quizMusic.release();
        zstanSound.release();
        soundPool.release();
        finish();
    }


    public class WinterEndTimer extends CountDownTimer {
        /**
         * Lets R6NextClickListener and R6MainMenuClickListener, which receive the timer, reach the
         * activity.
         */
        final R6 activity = R6.this;


        public WinterEndTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {
            // Creates a fresh dialog on each call and stores it in the activity's field.
            resultDialog = new Dialog(R6.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button kamamaNextLevel = (Button)resultDialog.findViewById(R.id.bale);
            Button kamamaMainMenu = (Button)resultDialog.findViewById(R.id.naxer);
            TextView congrats = (TextView)resultDialog.findViewById(R.id.title);
            congrats.setText("وشەی دواتر");
            resultDialog.show();
            // this is the timer instance here, so the listeners receive the timer, not the
            // activity.
            kamamaNextLevel.setOnClickListener(new R6NextClickListener(this));
            kamamaMainMenu.setOnClickListener(new R6MainMenuClickListener(this));
        }
    }

    public void completeRound(){
        // Every call plays the clap; the rest runs only on completion.
        clapSound.start();

        if(correctCount==targetCount) {
            // The ad listener is attached after show, and only when the ad is already loaded; if
            // it is not, the round completes without an ad.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new R6AdListener(this));}
            quizMusic.start();
            zstanSound.start();

            titleView.setText(completeText);
            titleView.setBackgroundResource(R.drawable.taxta_ic);
            // Score 6 replaces any earlier "sc" value; apply saves in the background.
            score = 6;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("sc", score);
            editor.apply();
            // The dialog opens 2.5 s later, after the win sounds have started.
            endTimer.start();
        }
    }



}

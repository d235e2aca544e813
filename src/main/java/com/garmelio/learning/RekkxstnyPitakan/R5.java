/*
 * Runs one spelling round: five letter tiles sit next to five drop targets, answer buttons 3 and 5
 * carry letter hints, and tapping the picture is handled by a listener that receives this
 * activity. onCreate looks up the views, loads five letter clips into a two-stream SoundPool,
 * starts a quiet greeting and attaches one touch listener to the tiles and one drag listener to
 * the targets; both also receive the activity, whose fields are package-private. completeRound
 * acts as the win check: once correctCount equals targetCount it plays the win sounds, shows
 * completeText, stores score 5 under "sc" and starts endTimer, whose finish opens the next-step
 * dialog. onDestroy stops the timer and releases all four players and the pool.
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

public class R5 extends AppCompatActivity {
    app.explosion.ExplosionView helper;
    ImageView pictureView;
    /**
     * clapSound, quizMusic and hanarSound are created in onCreate and started only from
     * completeRound; greetingPlayer starts in onCreate and is stopped on back press and on
     * destroy.
     */
    MediaPlayer quizMusic,hanarSound,greetingPlayer,clapSound;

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
     * correctCount starts at 0 and is never changed in this class; completeRound finishes the
     * round only on exact equality with targetCount, so a count of 4 or 6 does nothing beyond the
     * clap.
     */
    int correctCount=0,targetCount = 5;
    /**
     * Written into titleView when the round completes; the title starts empty.
     */
    String completeText = "هەنار";
    SoundPool soundPool;
    /**
     * Created once in onCreate; started from completeRound and cancelled in onDestroy, so it never
     * fires after teardown.
     */
    PomegranateEndTimer endTimer;

    /**
     * Five targets match the five letters; GONE on 6 and 7 also removes their space from the row.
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
     * Clears all seven buttons so that only hints are visible; hints appear only while a button's
     * text is empty.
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
     * Buttons 1, 2 and 4 get a single space, which shows as blank; buttons 6 and 7 keep any hint
     * from the layout.
     */
    private void setAnswerHints() {
        answerButton1.setHint(" ");
        answerButton2.setHint(" ");
        answerButton3.setHint("نـ");
        answerButton4.setHint(" ");
        answerButton5.setHint("هـ");
    }

    /**
     * Tiles 6 and 7 keep their layout text, but showLetterViews hides them.
     */
    private void setLetterTexts() {
        letter1View.setText("ر");
        letter2View.setText("ا");
        letter3View.setText("نـ");
        letter4View.setText("ە");
        letter5View.setText("هـ");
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
        // The greeting is only stopped here; its player is released later in onDestroy.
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
        // Marks the ad request as child-directed before it is built and loaded.
        adRequest.tagForChildDirectedTreatment(true);
        interstitialAd.loadAd(adRequest.build());

        helper = app.explosion.ExplosionView.attach(this);

        burstButton1 = (Button) findViewById(R.id.ex1);
        burstButton2 = (Button) findViewById(R.id.ex2);
        burstButton3 = (Button) findViewById(R.id.ex3);
        burstButton4 = (Button) findViewById(R.id.ex4);
        burstButton5 = (Button) findViewById(R.id.ex5);
        burstButton6 = (Button) findViewById(R.id.ex6);
        burstButton7 = (Button) findViewById(R.id.ex7);

        // SoundPool.Builder and AudioAttributes need API 21; older devices use the older
        // constructor on the music stream. Both paths allow at most two clips at once.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAtrributes=new AudioAttributes.Builder().
                    setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool=new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAtrributes).build();}

        else{
            soundPool=new SoundPool(2, AudioManager.STREAM_MUSIC, 0);}

        // load runs asynchronously and returns its ID at once, so a clip may not be playable until
        // loading has finished.
        soundId1 = soundPool.load(this, R.raw.a_r,1);
        soundId2 = soundPool.load(this, R.raw.bzwenydrezh,1);
        soundId3 = soundPool.load(this, R.raw.a_n,1);
        soundId4 = soundPool.load(this, R.raw.a_bzwenykurt,1);
        soundId5 = soundPool.load(this, R.raw.a_h,1);

        // the greeting plays at a ninth of the current music volume
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        greetingPlayer = MediaPlayer.create(this, R.raw.hi_all);
        float actualVolum = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVol = (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: music volume 9 of a 15-step maximum gives 0.6, so both channels are set to
        // 0.6/9, about 0.067.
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
        // 2500 ms with a 1000 ms tick; onTick is empty, so only the 2.5 s delay before onFinish
        // matters.
        endTimer = new PomegranateEndTimer(2500,1000);
        // These helpers dereference the view fields, so they must run after every findViewById
        // above.
        showLetterViews();
        showDropLayouts();
        setLetterTexts();
        clearAnswerButtons();
        setAnswerHints();//ئەم فەنشکەنەکە خاڵی جێی پڵبوونەوەکان بە نیشانەی ئەو پیتەی دەوێت دابین دەکات
        pictureView = (ImageView) findViewById(R.id.imag);
        clapSound = MediaPlayer.create(this,R.raw.clap);
        quizMusic = MediaPlayer.create(this,R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_hanar);
        hanarSound = MediaPlayer.create(this, R.raw.hanars);


        pictureView.setOnClickListener(new R5PlayClickListener(this ));

        // Set up drag listeners
        R5DragStartTouchListener dragTouchListener = new R5DragStartTouchListener(this);
        // One listener instance serves all six targets; tile and target 6 get listeners even
        // though they are GONE, and GONE views take no input.
        DragDropListener dragDropListener = new DragDropListener(this);

        // Set up drop targets (dropLayout1 to dropLayout6)
        dropLayout1.setOnDragListener(dragDropListener);
        dropLayout2.setOnDragListener(dragDropListener);
        dropLayout3.setOnDragListener(dragDropListener);
        dropLayout4.setOnDragListener(dragDropListener);
        dropLayout5.setOnDragListener(dragDropListener);
        dropLayout6.setOnDragListener(dragDropListener);

        // Set up draggable items (letter1View to letter6View)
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
        // Stop before release; cancelling the timer keeps onFinish from building a dialog on a
        // destroyed activity.
        greetingPlayer.stop();
        endTimer.cancel();
        greetingPlayer.release();
        clapSound.release();
        quizMusic.release();
        hanarSound.release();
        soundPool.release();
        finish();
    }


    public class PomegranateEndTimer extends CountDownTimer {
        /**
         * Gives listeners that are built with the timer access to the activity.
         */
        final R5 activity = R5.this;


        public PomegranateEndTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {

            // A new dialog is built on each finish and kept in the activity's resultDialog field.
            resultDialog = new Dialog(R5.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button kamamaNextLevel = (Button)resultDialog.findViewById(R.id.bale);
            Button kamamaMainMenu = (Button)resultDialog.findViewById(R.id.naxer);
            TextView congrats = (TextView)resultDialog.findViewById(R.id.title);
            congrats.setText("وشەی دواتر");
            resultDialog.show();
            // Here this is the timer, not the activity; the listeners can reach the activity
            // through its activity field.
            kamamaNextLevel.setOnClickListener(new OpenNextActivityListener(this));
            kamamaMainMenu.setOnClickListener(new R5MainMenuClickListener(this));
        }
    }

    public void completeRound(){
        // The clap plays on every call, including calls before the word is complete.
        clapSound.start();

        if(correctCount==targetCount) {
            quizMusic.start();
            hanarSound.start();
            titleView.setText(completeText);
            titleView.setBackgroundResource(R.drawable.taxta_ic);
            score = 5;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            // Overwrites any earlier "sc" value; apply writes to disk in the background.
            editor.putInt("sc", score);
            editor.apply();
            // Delays the dialog 2.5 s so the win sounds can play first.
            endTimer.start();
        }
    }



}

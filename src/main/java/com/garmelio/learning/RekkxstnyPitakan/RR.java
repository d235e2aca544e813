/*
 * Runs a letter-placing exercise for one word shown with a monkey picture: six tiles are dragged
 * onto six drop places. onCreate binds the r1 layout, loads the letter clips into a two-stream
 * SoundPool, creates the MediaPlayers and hands this activity to RrTouchListener on the tiles,
 * RrDragListener on the places and RrPlayClickListener on the picture. endgame plays the clap on
 * every call and, only when placedCount equals lettersToPlace, reveals wordText, stores the score
 * and starts ResultTimer. When that timer finishes it shows a dialog whose two buttons get
 * listeners built with the timer.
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

import com.garmelio.learning.R;

public class RR extends AppCompatActivity {
    app.explosion.ExplosionView helper;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    ImageView pictureView;
    Dialog nextWordDialog;
    /**
     * helloPlayer greets on create, clap plays on each endgame call, and quizPlayer and wordSound
     * play on completion.
     */
    MediaPlayer helloPlayer,clap,quizPlayer,wordSound;
    Button ex1,ex2,ex3,ex4,ex5,ex6,ex7;
    Button slotButton1,slotButton2,slotButton3,slotButton4,slotButton5,slotButton6,slotButton7;
    LinearLayout place1,place2,place3,place4,place5,place6,place7;
    TextView word1,word2,word3,word4,word5,word6,word7;
    TextView title;
    SoundPool soundPool ;
    /**
     * SoundPool IDs filled by load in onCreate, one per loaded clip.
     */
    int a_n, a_w, a_m,a_y,a_bzwenykurt, a_hz;
    ResultTimer countDownTimer;
    /**
     * Compared with lettersToPlace in endgame; nothing in this class increments it.
     */
    int placedCount =0;
    /**
     * Six tiles and places are in use, so place7 and word7 are hidden in onCreate.
     */
    int lettersToPlace =6;
    /**
     * Written into the title only on completion.
     */
    String wordText =("مەیمون");
    /**
     * Score stored under "sc"; endgame writes 0, the same as its starting value.
     */
    int hjmar =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r1);
        // inter ad
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterID));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        helper = app.explosion.ExplosionView.attach(RR.this);
        ex1 = findViewById(R.id.ex1);
        ex2 = findViewById(R.id.ex2);
        ex3 = findViewById(R.id.ex3);
        ex4 = findViewById(R.id.ex4);
        ex5 = findViewById(R.id.ex5);
        ex6 = findViewById(R.id.ex6);
        ex7 = findViewById(R.id.ex7);
        // SoundPool.Builder and AudioAttributes exist from API 21; older devices use the
        // STREAM_MUSIC constructor with quality 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // Two streams cap the number of letter clips sounding together at two.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        else
        {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load is asynchronous: the IDs are valid at once, but playing one before its clip has
        // loaded gives no sound.
        a_n= soundPool.load(this, R.raw.a_n ,1);
        a_w= soundPool.load(this, R.raw.a_w, 1);
        a_m= soundPool.load(this, R.raw.a_m, 1);
        a_y= soundPool.load(this, R.raw.a_y,1);
        a_bzwenykurt= soundPool.load(this, R.raw.a_bzwenykurt,1);
        a_hz= soundPool.load(this, R.raw.a_m,1);


        // hello sound
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        helloPlayer= MediaPlayer.create(this,R.raw.hi_all);
        // The float casts keep the division from truncating; at 5 of 15 steps the fraction is
        // about 0.333, and a ninth of that is about 0.037 per channel.
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = actualVolume / maxVolume;
        helloPlayer.setVolume(volume / 9, volume / 9);
        helloPlayer.start();

        place1 = findViewById(R.id.target1);
        place2 = findViewById(R.id.target2);
        place3 = findViewById(R.id.target3);
        place4 = findViewById(R.id.target4);
        place5 = findViewById(R.id.target5);
        place6 = findViewById(R.id.target6);
        place7 = findViewById(R.id.target7);


        slotButton1 = findViewById(R.id.test1);
        slotButton2 = findViewById(R.id.test2);
        slotButton3 = findViewById(R.id.test3);
        slotButton4 = findViewById(R.id.test4);
        slotButton5 = findViewById(R.id.test5);
        slotButton6 = findViewById(R.id.test6);
        slotButton7 = findViewById(R.id.test7);


        word1 = findViewById(R.id.txt1);
        word2 = findViewById(R.id.txt2);
        word3 = findViewById(R.id.txt3);
        word4 = findViewById(R.id.txt4);
        word5 = findViewById(R.id.txt5);
        word6 = findViewById(R.id.txt6);
        word7 = findViewById(R.id.txt7);

        title = findViewById(R.id.title);
        title.setText("");

        // 1300 + 1200 gives about 2500 ms from endgame starting the timer to onFinish; onTick does
        // nothing with the 1000 ms ticks.
        countDownTimer = new ResultTimer(1300 + 1200, 1000);


        place7.setVisibility(View.GONE);
        ////// add letters
        place1.setVisibility(View.VISIBLE);
        place2.setVisibility(View.VISIBLE);
        place3.setVisibility(View.VISIBLE);
        place4.setVisibility(View.VISIBLE);
        place5.setVisibility(View.VISIBLE);
        place6.setVisibility(View.VISIBLE);

        // The tiles hold the letters of wordText from last to first, in joining forms where a
        // letter connects onward.
        word1.setText("ن");
        word2.setText("و");
        word3.setText("مـ");
        word4.setText("یـ");
        word5.setText("ە");
        word6.setText("مـ");

        // Slots start without text; none of the hints set below is a letter, and slot 2's hint is
        // a single space.
        slotButton1.setText("");
        slotButton2.setText("");
        slotButton3.setText("");
        slotButton4.setText("");
        slotButton5.setText("");
        slotButton6.setText("");
        slotButton7.setText("");


        slotButton1.setHint("");
        slotButton2.setHint(" ");
        slotButton3.setHint("");
        slotButton4.setHint("");
        slotButton5.setHint("");
        slotButton6.setText("");

        word1.setVisibility(View.VISIBLE);
        word2.setVisibility(View.VISIBLE);
        word3.setVisibility(View.VISIBLE);
        word4.setVisibility(View.VISIBLE);
        word5.setVisibility(View.VISIBLE);
        word6.setVisibility(View.VISIBLE);
        // word7 is hidden and gets no touch listener, leaving six draggable tiles.
        word7.setVisibility(View.GONE);


        pictureView = findViewById(R.id.imag);
        clap = MediaPlayer.create(this,R.raw.clap);
        quizPlayer = MediaPlayer.create(this,R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_monkey);
        // wordSound holds the spoken word that endgame plays on completion.
        wordSound= MediaPlayer.create(this,R.raw.maimuns);
        pictureView.setOnClickListener(new RrPlayClickListener(this));

        //////drag

        RrTouchListener letter = new RrTouchListener(this);
        // One touch listener instance is shared by all six tiles and one drag listener instance by
        // all six places.
        RrDragListener target = new RrDragListener(this);

        place1.setOnDragListener(target);
        place2.setOnDragListener(target);
        place3.setOnDragListener(target);
        place4.setOnDragListener(target);
        place5.setOnDragListener(target);
        place6.setOnDragListener(target);

        word1.setOnTouchListener(letter);
        word2.setOnTouchListener(letter);
        word3.setOnTouchListener(letter);
        word4.setOnTouchListener(letter);
        word5.setOnTouchListener(letter);
        word6.setOnTouchListener(letter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the greeting so it does not keep playing while the activity closes.
        helloPlayer.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helloPlayer.stop();
        // Cancelling first keeps a pending onFinish from showing a dialog for an activity being
        // destroyed.
        countDownTimer.cancel();
        // helloPlayer is stopped before release; once released, no player or the pool can be used
        // again.
        helloPlayer.release();
        clap.release();
        quizPlayer.release();
        wordSound.release();
        soundPool.release();
        finish();
    }

    /**
     * Clap always plays; the reveal, score save and timer only run once placedCount reaches
     * lettersToPlace.
     */
    public void endgame(){
        clap.start();
        if (placedCount==lettersToPlace) {
            quizPlayer.start();
            wordSound.start();
            title.setText(wordText);
            title.setBackgroundResource(R.drawable.taxta_ic);
            // The score is saved with apply, which returns at once and writes to disk in the
            // background.
            hjmar = 0;
            SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor ed = sh.edit();
            ed.putInt("sc", hjmar);
            ed.apply();
            // About 2500 ms later onFinish shows the next-word dialog.
            countDownTimer.start();
        }
    }

    /**
     * Countdown that acts only in onFinish; its activity field hands this RR to listeners
     * constructed with the timer.
     */
    public class ResultTimer extends CountDownTimer {
        final RR activity = RR.this;
        public ResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // A fresh dialog with the dialog3 layout is built on each finish, and its title is set
            // to a fixed heading.
            nextWordDialog = new Dialog(RR.this);
            nextWordDialog.setContentView(R.layout.dialog3);
            Button bale = nextWordDialog.findViewById(R.id.bale);
            Button naxer = nextWordDialog.findViewById(R.id.naxer);

            TextView dialogTitle = nextWordDialog.findViewById(R.id.title);
            dialogTitle.setText("وشەی دواتر");

            nextWordDialog.show();

            //listeners
            bale.setOnClickListener(new RrDialogR1DayaClickListener(this));
            // Both button listeners receive this timer, whose activity field holds RR.
            naxer.setOnClickListener(new RrDialogMainClickListener(this));
        }

    }

}

/*
 * Runs a letter-placing exercise for one word: six letter tiles are dragged onto six drop places,
 * and tapping the picture plays the spoken word. onCreate binds the r1 layout, loads the letter
 * clips into a two-stream SoundPool, creates the MediaPlayers and attaches the touch, drag and
 * click listeners, each built with this activity so it can reach these fields. endgame plays the
 * clap on every call and, only when placedCount equals lettersToPlace, shows the interstitial if
 * loaded, reveals wordText, saves a score and starts ResultTimer. When that timer finishes it
 * opens a dialog whose two buttons get listeners built with the timer.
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

public class R9 extends AppCompatActivity {
    app.explosion.ExplosionView helper;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    ImageView pictureView;
    Dialog nextWordDialog;
    /**
     * helloPlayer greets on create, clap plays on each endgame call, quizPlayer plays on
     * completion, and wordSound plays on completion and on picture taps.
     */
    MediaPlayer helloPlayer,clap,quizPlayer,wordSound;
    Button ex1,ex2,ex3,ex4,ex5,ex6,ex7;
    Button slotButton1,slotButton2,slotButton3,slotButton4,slotButton5,slotButton6,slotButton7;
    LinearLayout place1,place2,place3,place4,place5,place6,place7;
    TextView word1,word2,word3,word4,word5,word6,word7;
    TextView title;
    SoundPool soundPool;
    /**
     * SoundPool IDs returned by load in onCreate; LetterTouchListener picks one of them according
     * to which tile was touched.
     */
    int a_i,a_bzwenydrezh,a_s,a_m,a_y,a_t;
    ResultTimer countDownTimer;
    /**
     * Count of correctly placed letters; endgame only completes the word when this equals
     * lettersToPlace.
     */
    int placedCount =0;
    /**
     * Six because the word is split into six tiles; place7 and word7 are hidden to match.
     */
    int lettersToPlace =6;
    /**
     * Stays off screen until endgame writes it into the title.
     */
    String wordText =("تیمساح");
    /**
     * Score saved under the "sc" preference key; it is 0 until the word is completed, when endgame
     * sets it to 9.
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

        helper = app.explosion.ExplosionView.attach(R9.this);
        ex1 = findViewById(R.id.ex1);
        ex2 = findViewById(R.id.ex2);
        ex3 = findViewById(R.id.ex3);
        ex4 = findViewById(R.id.ex4);
        ex5 = findViewById(R.id.ex5);
        ex6 = findViewById(R.id.ex6);
        ex7 = findViewById(R.id.ex7);
        // SoundPool.Builder and AudioAttributes exist from API 21; older devices use the
        // stream-type constructor on STREAM_MUSIC with quality 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // Two streams means at most two letter clips sound at the same time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        else
        {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // load works asynchronously: the IDs are usable at once, but a tile touched before its
        // clip finishes loading plays nothing.
        a_i = soundPool.load(this, R.raw.a_i, 1);
        a_bzwenydrezh = soundPool.load(this, R.raw.bzwenydrezh, 1);
        a_s = soundPool.load(this, R.raw.a_s, 1);
        a_m = soundPool.load(this, R.raw.a_m, 1);
        a_y = soundPool.load(this, R.raw.a_y, 1);
        a_t = soundPool.load(this, R.raw.a_t, 1);

        // hello sound
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        helloPlayer= MediaPlayer.create(this,R.raw.hi_all);
        // The float casts keep the division from truncating to 0; at 9 of 15 steps the fraction is
        // 0.6, and dividing by 9 gives about 0.067 per channel, so the greeting plays far below
        // the current music level.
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

        // 1300 + 1200 gives 2500 ms until onFinish once endgame starts it; the 1000 ms ticks reach
        // an empty onTick.
        countDownTimer = new ResultTimer(1300 + 1200, 1000);


        place7.setVisibility(View.GONE);
        ////// add letters
        place1.setVisibility(View.VISIBLE);
        place2.setVisibility(View.VISIBLE);
        place3.setVisibility(View.VISIBLE);
        place4.setVisibility(View.VISIBLE);
        place5.setVisibility(View.VISIBLE);
        place6.setVisibility(View.VISIBLE);

        // The tiles hold the letters of wordText from its last letter to its first, in joining
        // forms where a letter connects onward.
        word1.setText("ح");
        word2.setText("ا");
        word3.setText("سـ");

        word4.setText("مـ");

        word5.setText("یـ");
        word6.setText("تـ");

        // All seven slots start with no text, so the hints set below are the only letters shown in
        // them, and only slot 3's hint is a letter.
        slotButton1.setText("");
        slotButton2.setText("");
        slotButton3.setText("");
        slotButton4.setText("");
        slotButton5.setText("");
        slotButton6.setText("");
        slotButton7.setText("");


        slotButton1.setHint("");
        slotButton2.setHint(" ");
        slotButton3.setHint("سـ");

        slotButton4.setHint("");
        slotButton5.setHint("");
        slotButton6.setHint("");

        word1.setVisibility(View.VISIBLE);
        word2.setVisibility(View.VISIBLE);
        word3.setVisibility(View.VISIBLE);
        word4.setVisibility(View.VISIBLE);
        word5.setVisibility(View.VISIBLE);
        word6.setVisibility(View.VISIBLE);
        // word7 is hidden and gets no touch listener, so only six tiles can be dragged.
        word7.setVisibility(View.GONE);


        pictureView = findViewById(R.id.imag);
        clap = MediaPlayer.create(this,R.raw.clap);
        quizPlayer = MediaPlayer.create(this,R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_crocodile);
        // wordSound holds the spoken word; the picture click replays it and endgame plays it on
        // completion.
        wordSound= MediaPlayer.create(this,R.raw.timsahs);
        pictureView.setOnClickListener(new CrocodileSoundListener(this));

        //////drag

        LetterTouchListener letter = new LetterTouchListener(this);
        // One drag listener instance serves all six places and one LetterTouchListener serves all
        // six tiles; that listener tells tiles apart by comparing the touched view with word1 to
        // word6.
        R9DragListener target = new R9DragListener(this);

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
        // Cancelling here keeps a pending onFinish from building and showing a dialog for an
        // activity that is being destroyed.
        countDownTimer.cancel();
        // helloPlayer is stopped before release; after these calls neither the players nor the
        // pool can be used again.
        helloPlayer.release();
        clap.release();
        quizPlayer.release();
        wordSound.release();
        soundPool.release();
        finish();
    }

    /**
     * Has no guard of its own; nothing in this class increments placedCount, so the completion
     * branch runs only if it has been raised to lettersToPlace before this call.
     */
    public void endgame(){
        clap.start();
        if (placedCount==lettersToPlace) {
            // The ad requested in onCreate is shown only if it has finished loading; otherwise
            // completion goes on without an ad.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new R9AdListener(this));
            }
            quizPlayer.start();
            title.setText(wordText);
            title.setBackgroundResource(R.drawable.taxta_ic);
            wordSound.start();
            // The score is written with apply, which updates the in-memory preferences at once and
            // saves to disk in the background.
            hjmar = 9;
            SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor ed = sh.edit();
            ed.putInt("sc", hjmar);
            ed.apply();
            countDownTimer.start();
        }
    }

    /**
     * Countdown whose only work is in onFinish; its activity field gives listeners built with the
     * timer a reference to this R9.
     */
    public class ResultTimer extends CountDownTimer {
        final R9 activity = R9.this;
        public ResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // A new dialog with the dialog3 layout is built on each finish, and its title is set
            // to a fixed heading.
            nextWordDialog = new Dialog(R9.this);
            nextWordDialog.setContentView(R.layout.dialog3);
            Button bale = nextWordDialog.findViewById(R.id.bale);
            Button naxer = nextWordDialog.findViewById(R.id.naxer);

            TextView dialogTitle = nextWordDialog.findViewById(R.id.title);
            dialogTitle.setText("وشەی دواتر");

            nextWordDialog.show();

            //listeners
            bale.setOnClickListener(new R9DialogRrClickListener(this));
            // Both button listeners receive this timer, whose activity field holds R9.
            naxer.setOnClickListener(new R9DialogMainClickListener(this));
        }

    }

}

/*
 * Runs one five-letter spelling exercise on the shared r1 layout, which has seven letter slots;
 * the two it does not use are hidden. onCreate prepares the sound pool, a quiet greeting, an ad
 * request, the views and the click, touch and drag listeners, each of which is given the activity.
 * Each call to checkAnswer plays a clap. Once answerCount equals targetCount, it shows the word,
 * stores the score and starts ResultTimer, whose onFinish opens a dialog with two buttons.
 * onDestroy cancels the timer and releases all four players and the pool.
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

public class R7 extends AppCompatActivity {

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
     * Compared with targetCount in checkAnswer; this class never changes it after it is set to
     * zero.
     */
    int answerCount = 0;
    /**
     * Matches the five targets left visible by showTargets and the five labels left visible by
     * showLabels, so completion needs answerCount to reach exactly 5.
     */
    int targetCount = 5;
    /**
     * Written into titleView only when the exercise completes.
     */
    String answerText = "پەنیر";
    /**
     * Stored in default shared preferences under "sc" on completion, where it is set to 7.
     */
    int score = 0;

    MediaPlayer quizSound;
    MediaPlayer pictureSound;
    MediaPlayer welcomeSound;
    MediaPlayer clapSound;

    /**
     * IDs returned by SoundPool.load in onCreate; they identify loaded samples, not playing
     * streams.
     */
    int soundR, soundY, soundN, soundP, soundBzwenykurt;
    int soundSlot;
    SoundPool soundPool;

    /**
     * Created only inside ResultTimer.onFinish, so it stays null until the timer has run out at
     * least once.
     */
    Dialog resultDialog;
    ResultTimer resultTimer;

    app.explosion.ExplosionView appHelper;

    InterstitialAd interstitialAd;

    /**
     * GONE removes slots 6 and 7 from layout entirely, so the five visible targets take up the
     * row; targets keep the same numbering as the labels.
     */
    private void showTargets() {
        targetLayout1.setVisibility(View.VISIBLE);
        targetLayout2.setVisibility(View.VISIBLE);
        targetLayout3.setVisibility(View.VISIBLE);
        targetLayout4.setVisibility(View.VISIBLE);
        targetLayout5.setVisibility(View.VISIBLE);
        targetLayout6.setVisibility(View.GONE);
        targetLayout7.setVisibility(View.GONE);
    }

    /**
     * Empty text is needed for the hints from setHints to appear, since a TextView draws its hint
     * only while its text is empty.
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
     * Only the first five buttons get hints; buttons 2 and 3 show the same letters as labels 2 and
     * 3, the others show nothing.
     */
    private void setHints() {
        answerButton1.setHint("");
        answerButton2.setHint("یـ ");
        answerButton3.setHint("نـ");
        answerButton4.setHint("");
        answerButton5.setHint("");

    }

    /**
     * Labels 6 and 7 get no text here because showLabels hides them.
     */
    private void setLabels() {
        letterLabel1.setText("ر");
        letterLabel2.setText("یـ");
        letterLabel3.setText("نـ");
        letterLabel4.setText("ە");
        letterLabel5.setText("پـ");

    }

    private void showLabels() {
        letterLabel1.setVisibility(View.VISIBLE);
        letterLabel2.setVisibility(View.VISIBLE);
        letterLabel3.setVisibility(View.VISIBLE);
        letterLabel4.setVisibility(View.VISIBLE);
        letterLabel5.setVisibility(View.VISIBLE);
        letterLabel6.setVisibility(View.GONE);
        letterLabel7.setVisibility(View.GONE);

    }

    /**
     * The greeting started in onCreate may still be playing, so it is stopped here; it is released
     * later in onDestroy.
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

        // The interstitial loads in the background; tagForChildDirectedTreatment(true) marks the
        // request as directed at children.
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

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // constructor on the music stream; either way at most two sounds play at once.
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
        // Each load returns its ID immediately while decoding continues asynchronously, all at
        // priority 1.
        soundR = soundPool.load(this, R.raw.a_r, 1);
        soundY = soundPool.load(this, R.raw.a_y, 1);
        soundN = soundPool.load(this, R.raw.a_n, 1);
        soundBzwenykurt = soundPool.load(this, R.raw.a_bzwenykurt, 1);
        soundP = soundPool.load(this, R.raw.a_p, 1);

        // The greeting plays at a ninth of the current music volume
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: stream at 9 of a maximum 15 gives 9 / 15 / 9, about 0.067; a muted stream gives
        // 0, so the greeting is silent.
        float volume = actualVolume / maxVolume / 9;

        // MediaPlayer.create returns a prepared player, so start can follow without a prepare
        // call.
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

        // onTick does nothing, so the timer only adds a 2.5 second pause between completion and
        // the dialog.
        resultTimer = new ResultTimer(2500, 1000);

        // These helpers must come after the findViewById calls above, because they touch the
        // labels, targets and buttons found there.
        showLabels();
        showTargets();
        setLabels();
        clearButtons();
        setHints();

        pictureView = findViewById(R.id.imag);
        clapSound = MediaPlayer.create(this, R.raw.clap);

        // Both players are prepared now but started only when checkAnswer detects completion.
        quizSound = MediaPlayer.create(this, R.raw.saratay_quiz);
        pictureView.setImageResource(R.drawable.dc_panir);
        pictureSound = MediaPlayer.create(this, R.raw.panirs);
        pictureView.setOnClickListener(new R7PlayClickListener(this));

        R7DragTouchListener dragTouchListener = new R7DragTouchListener(this);
        R7DropListener dropListener = new R7DropListener(this);

        // One drop listener serves targets 1 to 6; target 7 gets none, and target 6 is hidden by
        // showTargets.
        targetLayout1.setOnDragListener(dropListener);
        targetLayout2.setOnDragListener(dropListener);
        targetLayout3.setOnDragListener(dropListener);
        targetLayout4.setOnDragListener(dropListener);
        targetLayout5.setOnDragListener(dropListener);
        targetLayout6.setOnDragListener(dropListener);

        // One touch listener is shared by labels 1 to 6; label 6 is hidden by showLabels.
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
        // The greeting is stopped before release. The timer is cancelled so onFinish cannot build
        // a dialog on a destroyed activity. After release none of these players or the pool can be
        // used again.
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
     * The clap plays on every call, complete or not. The branch runs only on exact equality, so a
     * count that skipped past targetCount would never complete.
     */
    public void checkAnswer() {
        clapSound.start();
        if (answerCount == targetCount) {
            quizSound.start();
            pictureSound.start();
            titleView.setText(answerText);
            titleView.setBackgroundResource(R.drawable.taxta_ic);

            score = 7;
            // apply writes in the background and replaces any earlier "sc" value with 7.
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(R7.this).edit();
            prefs.putInt("sc", score);
            prefs.apply();

            // Starting the timer here lets the sounds and the revealed word play out before the
            // dialog appears.
            resultTimer.start();
        }

    }

    /**
     * Non-static so that onFinish can assign the activity's resultDialog and use R7.this as the
     * dialog's context.
     */
    public class ResultTimer extends CountDownTimer {
        final R7 activity = R7.this;

        public ResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // A new dialog is built from dialog3 each time; bale and naxer are looked up in it,
            // not in the activity layout.
            resultDialog = new Dialog(R7.this);
            resultDialog.setContentView(R.layout.dialog3);
            Button nextDialogButton = resultDialog.findViewById(R.id.bale);
            Button cancelDialogButton = resultDialog.findViewById(R.id.naxer);
            TextView dialogTitle = resultDialog.findViewById(R.id.title);
            dialogTitle.setText("وشەی دواتر");

            resultDialog.show();

            // Both button listeners receive the timer itself, through which the outer activity can
            // be reached.
            nextDialogButton.setOnClickListener(new R7NextClickListener(this));
            cancelDialogButton.setOnClickListener(new R7MainMenuClickListener(this));

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}

/*
 * Activity showing twelve large text labels in a swipeable ViewPager, with previous and next
 * buttons, a banner ad and audio. onCreate builds a two-stream SoundPool, starts the first clip
 * through a MediaPlayer, loads eleven more clips into the pool, and wires the buttons and a
 * MangyPageChangeListener to the pager. A two-second CountDownTimer calls start on the player
 * again when it ends. The player, pool, timer and streamId fields are shared by stopSounds,
 * onDestroy, the timer and the listener.
 */
package com.garmelio.learning.WshakantLeran;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.garmelio.learning.R;

public class MangyZainy extends AppCompatActivity {

    MediaPlayer mediaPlayer;
    int soundMangy2;
    int soundMangy3;
    int soundMangy4;
    int soundMangy5;
    int soundMangy6;
    int soundMangy7;
    int soundMangy8;
    int soundMangy9;
    int soundMangy10;
    int soundMangy11;
    int soundMangy12;
    /**
     * Stream ID that stopSounds passes to SoundPool.stop; as an int field it starts at 0.
     */
    int streamId;

    CountDownTimer countDownTimer;

    SoundPool soundPool;

    TextView titleText;
    TextView subtitleText;

    ImageView prevButton;
    ImageView nextButton;


    MangyZainyTextPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_nusin);
        ViewPager pager = findViewById(R.id.viewPager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView = findViewById(R.id.adViews);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Marks the ad request as child-directed; this has to be set on the builder before build()
        // creates the request.
        adRequest.tagForChildDirectedTreatment(true);
        adView.loadAd(adRequest.build());

        // The player is only assigned further down, which works because CountDownTimer delivers
        // onFinish later on this main thread, after onCreate has returned.
        countDownTimer = new MangyZainy.MangyZainyRestartTimer(2000, 1000);
        countDownTimer.start();

        // SoundPool.Builder and AudioAttributes exist only from API 21; older devices fall back to
        // the constructor on the music stream. Both forms allow two simultaneous clips.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.mangy1);
        mediaPlayer.start();
        // load returns an ID at once while decoding continues in the background; these IDs are
        // what play() takes.
        soundMangy2 = soundPool.load(this, R.raw.mangy2, 1);
        soundMangy3 = soundPool.load(this, R.raw.mangy3, 1);
        soundMangy4 = soundPool.load(this, R.raw.mangy4, 1);
        soundMangy5 = soundPool.load(this, R.raw.mangy5, 1);
        soundMangy6 = soundPool.load(this, R.raw.mangy6, 1);
        soundMangy7 = soundPool.load(this, R.raw.mangy7, 1);
        soundMangy8 = soundPool.load(this, R.raw.mangy8, 1);
        soundMangy9 = soundPool.load(this, R.raw.mangy9, 1);
        soundMangy10 = soundPool.load(this, R.raw.mangy10, 1);
        soundMangy11 = soundPool.load(this, R.raw.mangy11, 1);
        soundMangy12 = soundPool.load(this, R.raw.mangy12, 1);

        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);


        titleText = findViewById(R.id.ident);
        subtitleText = findViewById(R.id.ident2);
        titleText.setText("مانگی ١ ");
        subtitleText.setText("٣١ ڕۆژە");
        prevButton.setOnClickListener(new ZainyPreviousClickListener(this, pager));
        nextButton.setOnClickListener(new ZainyNextClickListener(this, pager));

        pagerAdapter = new MangyZainyTextPagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Page 0 is already current after setAdapter, so ViewPager reports no selection; that is
        // why the first page's labels and clip are set up directly above.
        pager.setCurrentItem(0);


    }

    /**
     * When the countdown ends it calls start again; MediaPlayer.start has no effect while the clip
     * is still playing and replays it from the beginning once it has completed.
     */
    public class MangyZainyRestartTimer extends CountDownTimer {

        public MangyZainyRestartTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mediaPlayer.start();
        }
    }

    /**
     * Builds one green, centred TextView per page from titles; the view itself is returned as the
     * page key, so isViewFromObject is an identity check and destroyItem removes that same view.
     */
    private class MangyZainyTextPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = MangyZainy.this;
            TextView textView = new TextView(context);
            textView.setTextSize(60f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.GREEN);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(titles[position]);
            ((ViewPager) container).addView(textView, 0);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((TextView) object);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((TextView) object);
        }

    }

    /**
     * Page order and count: getCount returns this length and instantiateItem indexes it by
     * position, 0 to 11.
     */
    private String[] titles = {
            "کانونی دووەم",
            "شوبات",
            "مارس",
            "نیسان",
            "ئایار",
            "حوزەیران",
            "تەموز",
            "ئاب",
            "ئەیلول",
            "تشرینی یەکەم",
            "تشرینی دووەم",
            "کانونی یەکەم",

    };

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so this
     * listener is non-null when onCreate hands it to the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new MangyPageChangeListener(this);

    public void stopSounds() {
        // Paused (if playing) and rewound, not stopped, which would need prepare() before start().
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        mediaPlayer.seekTo(0);
        // Cancelling keeps a pending onFinish from starting the clip again after sounds were
        // stopped.
        countDownTimer.cancel();
        soundPool.stop(streamId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so onFinish cannot call start on a
        // released player.
        countDownTimer.cancel();
        mediaPlayer.release();
        soundPool.release();
    }
}

/*
 * Activity showing seven large text labels in a ViewPager, with previous and next buttons, a
 * banner ad and audio. onCreate builds a two-stream SoundPool, plays one clip right away through a
 * MediaPlayer, loads six more into the pool, and wires RozhakanyPrevClickListener,
 * RozhakanyNextClickListener and a RozhakanyPageChangeListener to the pager. stopSounds pauses and
 * rewinds the player and stops the pool stream whose ID is held in streamId; this screen has no
 * timer, so nothing restarts the player later.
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

public class RozhakanyHafta extends AppCompatActivity {

    MediaPlayer mediaPlayer;

    TextView titleText;

    SoundPool soundPool;
    int soundYak;
    int soundDww;
    int soundSe;
    int soundChwar;
    int soundPenj;
    int soundHainys;
    /**
     * Stream ID that stopSounds hands to SoundPool.stop; as an int field it is 0 until assigned.
     */
    int streamId;

    ImageView prevButton;
    ImageView nextButton;


    RozhakanyTextPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_nusin);
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView = findViewById(R.id.adViews);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Child-directed tagging goes on the builder, so it has to come before build().
        adRequest.tagForChildDirectedTreatment(true);
        adView.loadAd(adRequest.build());

        // SoundPool.Builder and AudioAttributes exist only from API 21; earlier devices use the
        // older constructor on the music stream, again with two streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            this.soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();

        } else {
            this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // Started immediately with no delay timer, so the first page's clip plays as the screen
        // opens.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.shamma);
        this.mediaPlayer.start();
        // Each load returns its ID straight away while the clip decodes in the background.
        soundYak = soundPool.load(this, R.raw.yak_shamma, 1);
        soundDww = soundPool.load(this, R.raw.dww_shammas, 1);
        soundSe = soundPool.load(this, R.raw.se_shamma, 1);
        soundChwar = soundPool.load(this, R.raw.chwar_shammas, 1);
        soundPenj = soundPool.load(this, R.raw.penj_shamma, 1);
        soundHainys = soundPool.load(this, R.raw.hainys, 1);

        prevButton = (ImageView) findViewById(R.id.prev);
        nextButton = (ImageView) findViewById(R.id.next);


        titleText = (TextView) findViewById(R.id.ident);
        prevButton.setOnClickListener(new RozhakanyPrevClickListener(this, pager));
        nextButton.setOnClickListener(new RozhakanyNextClickListener(this, pager));

        pagerAdapter = new RozhakanyTextPagerAdapter();

        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Page 0 is already current, so no selection is reported and the page-change listener does
        // not run for the first page.
        pager.setCurrentItem(0);
    }

    public void stopSounds() {


        // Paused (if playing) and rewound, not stopped, which would need prepare() before start().
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.mediaPlayer.seekTo(0);
        // SoundPool ignores a stop on a stream that has already finished.
        soundPool.stop(streamId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player and all clips loaded in the pool; neither may be used after
        // this.
        mediaPlayer.release();
        soundPool.release();
    }

    /**
     * Creates one green, centred TextView per page at 100 sp, adds it to the pager and returns the
     * view itself as the key, so isViewFromObject compares identity and destroyItem removes that
     * view.
     */
    private class RozhakanyTextPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = RozhakanyHafta.this;
            TextView textView = new TextView(context);
            textView.setTextSize(100.0f);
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
     * Seven entries, so the pager has seven pages at positions 0 to 6.
     */
    private String[] titles = {
            "شەممە",
            "یەک شەممە",
            "دوو شەممە",
            "سێ شەممە",
            "چوار شەممە",
            "پێنج شەممە",
            "هەینی"
    };

    /**
     * Initialized at construction, before onCreate runs, so it is ready when onCreate registers it
     * on the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new RozhakanyPageChangeListener(this);

}

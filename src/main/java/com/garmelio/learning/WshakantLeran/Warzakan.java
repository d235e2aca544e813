/*
 * Activity showing four images in a ViewPager, with previous and next buttons, a banner ad and
 * audio. onCreate starts a two-second timer, builds a two-stream SoundPool, creates a MediaPlayer
 * without starting it and loads three clips into the pool. It then wires
 * WarzakanPrevClickListener, WarzakanNextClickListener and a WarzakanPageChangeListener to the
 * pager. The timer, player, pool and streamId are shared by stopSounds, onDestroy and the nested
 * timer class.
 */
package com.garmelio.learning.WshakantLeran;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.garmelio.learning.R;

public class Warzakan extends AppCompatActivity {

    MediaPlayer mediaPlayer;

    SoundPool soundPool;
    int soundHawin;
    int soundPaiz;
    int soundZstan;
    /**
     * Stream ID passed to SoundPool.stop in stopSounds; an int field, so 0 until assigned.
     */
    int streamId;
    
    CountDownTimer countDownTimer;

    ImageView prevButton;
    ImageView nextButton;


    WarzakanImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView = findViewById(R.id.adViews);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Must be set on the builder before build() turns it into the request.
        adRequest.tagForChildDirectedTreatment(true);
        adView.loadAd(adRequest.build());

        // Started before mediaPlayer is assigned below; this works because the timer's callbacks
        // arrive on the main thread only after onCreate returns.
        countDownTimer = new WarzakanCountdownTimer(2000,1000);
        countDownTimer.start();
        // Builder APIs need API 21; older devices use the constructor on the music stream.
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

        // Not started here; only the timer's onFinish starts it.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.bahar);
        soundHawin = soundPool.load(this, R.raw.hawin, 1);
        soundPaiz = soundPool.load(this, R.raw.paiz, 1);
        soundZstan = soundPool.load(this, R.raw.zstan, 1);

        prevButton = (ImageView) findViewById(R.id.prev);
        nextButton = (ImageView) findViewById(R.id.next);

        prevButton.setOnClickListener(new WarzakanPrevClickListener(this, pager));
        nextButton.setOnClickListener(new WarzakanNextClickListener(this, pager));

        pagerAdapter = new WarzakanImagePagerAdapter();

        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setCurrentItem(0);
    }

    public void stopSounds() {
        // Paused (if playing) and rewound, not stopped, which would need prepare() before start().
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.mediaPlayer.seekTo(0);
        // Cancelling stops a still-pending onFinish from starting the clip after the user has
        // moved on.
        countDownTimer.cancel();
        soundPool.stop(streamId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before release so onFinish cannot call start on a released
        // player.
        countDownTimer.cancel();
        mediaPlayer.release();
        soundPool.release();
    }

    /**
     * Creates one ImageView per page from images, padded by a dimension resource in pixels. The
     * view is returned as its own key, so isViewFromObject is an identity check and destroyItem
     * removes that view.
     */
    private class WarzakanImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = Warzakan.this;
            ImageView imageView = new ImageView(context);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
            imageView.setPadding(padding, padding, padding, padding);
            // CENTER draws the image at its own size, centred and unscaled, so an image larger
            // than the view is cropped at the edges.
            imageView.setScaleType(ScaleType.CENTER);
            imageView.setImageResource(images[position]);
            ((ViewPager) container).addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((ImageView) object);
        }

    }

    /**
     * Four pages at positions 0 to 3; drawable resource IDs, read by position.
     */
    private int[] images = {
            R.drawable.bahar_01,
            R.drawable.hawin_01,
            R.drawable.paiz_01,
            R.drawable.zstan_01,

    };

    /**
     * Created during construction, before onCreate, so it is non-null when onCreate registers it
     * on the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new WarzakanPageChangeListener(this);

    /**
     * onFinish starts the first clip 2000 ms after creation, unless a page change cancelled it
     * first. The ticks do nothing.
     */
    public class WarzakanCountdownTimer extends CountDownTimer {

        public WarzakanCountdownTimer(long millisInFuture, long countDownInterval) {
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

}

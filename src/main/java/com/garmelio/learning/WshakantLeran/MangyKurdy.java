/*
 * Activity that pages through twelve text pages in a ViewPager, loads a banner ad, sets two labels
 * and handles audio. A song on the MediaPlayer starts two seconds after opening, and eleven more
 * clips are loaded into a SoundPool. The previous and next buttons and the page-change listener
 * are separate classes that each receive this activity. stopAllSounds pauses and rewinds the song,
 * cancels a still-pending delayed start and stops the SoundPool stream in streamId.
 */
package com.garmelio.learning.WshakantLeran;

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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.garmelio.learning.R;

public class MangyKurdy extends AppCompatActivity {

    SoundPool soundPool;
    MediaPlayer player;
    int soundId1, soundId2, soundId3, soundId4, soundId5, soundId6,
            soundId7, soundId8, soundId9, soundId10, soundId11;
    int streamId;

    /**
     * Delays the song's first start; it is held in a field so stopAllSounds and onDestroy can
     * cancel it.
     */
    CountDownTimer delayTimer;

    TextView identLabel;
    TextView subtitleLabel;

    ImageView prevButton;
    ImageView nextButton;

    /**
     * One page per entry, twelve in all; getCount returns the array length, so each entry added
     * here adds a page.
     */
    private String[] pageTexts = {"\u062e\u0627\u06a9\u06d5\u0644\u06ce\u0648", "\u06af\u0648\u06b5\u0627\u0646",
            "\u062c\u06c6\u0632\u06d5\u0631\u062f\u0627\u0646", "\u067e\u0648\u0634\u067e\u06d5\u0695",
            "\u06af\u06d5\u0644\u0627\u0648\u06ce\u0698", "\u062e\u06d5\u0631\u0645\u0627\u0646\u0627\u0646",
            "\u0695\u06d5\u0632\u0628\u06d5\u0631",
            "\u062e\u06d5\u0632\u06d5\u06b5\u0648\u06d5\u0631", "\u0633\u06d5\u0631\u0645\u0627\u0648\u06d5\u0631\u0632",
            "\u0628\u06d5\u0641\u0631\u0627\u0646\u0628\u0627\u0631",
            "\u0695\u06ce\u0628\u06d5\u0646\u062f\u0627\u0646", "\u0695\u06d5\u0634\u06d5\u0645\u06d5"};

    TextPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_nusin);

        // Find the ViewPager.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        AdView adView = (AdView) findViewById(R.id.adViews);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.tagForChildDirectedTreatment(true);
        adView.loadAd(adRequestBuilder.build());

        // Start the song after a short delay
        delayTimer = new DelayedStartTimer(2000, 1000);
        // Runs for 2000 ms with a tick every 1000 ms. onTick is empty, so the only effect is that
        // onFinish starts the song about two seconds from now. player is created further down,
        // which works because the timer's callbacks run on this thread only after onCreate
        // returns.
        delayTimer.start();

        // SoundPool.Builder exists only from API 21, so older versions use the constructor. Either
        // way, at most two streams play at once.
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

        //Load song mangy1 kurdy
        player = MediaPlayer.create(this, R.raw.kmangy1s);
        //Load all imageButton sounds--- mangy2 kurdy
        soundId1 = soundPool.load(this, R.raw.kmangy2, 1);
        //Load all imageButton sounds--- mangy3 kurdy
        soundId2 = soundPool.load(this, R.raw.kmangy3, 1);
        //Load all imageButton sounds--- mangy4 kurdy
        soundId3 = soundPool.load(this, R.raw.kmangy4, 1);
        //Load all imageButton sounds--- mangy5 kurdy
        soundId4 = soundPool.load(this, R.raw.kmangy5, 1);
        //Load all imageButton sounds--- mangy6 kurdy
        soundId5 = soundPool.load(this, R.raw.kmangy6, 1);
        //Load all imageButton sounds--- mangy7 kurdy
        soundId6 = soundPool.load(this, R.raw.kmangy7, 1);
        //Load all imageButton sounds--- mangy8 kurdy
        soundId7 = soundPool.load(this, R.raw.kmangy8, 1);
        //Load all imageButton sounds--- mangy9 kurdy
        soundId8 = soundPool.load(this, R.raw.kmangy9, 1);
        //Load all imageButton sounds--- mangy10 kurdy
        soundId9 = soundPool.load(this, R.raw.kmangy10, 1);
        //Load all imageButton sounds--- mangy11 kurdy
        soundId10 = soundPool.load(this, R.raw.kmangy11, 1);
        //Load all imageButton sounds--- mangy12 kurdy
        soundId11 = soundPool.load(this, R.raw.kmangy12, 1);

        // These lookups need the layout set by setContentView above.
        prevButton = (ImageView) findViewById(R.id.prev);
        nextButton = (ImageView) findViewById(R.id.next);
        identLabel = (TextView) findViewById(R.id.ident);
        subtitleLabel = (TextView) findViewById(R.id.ident2);
        identLabel.setText("\u0645\u0627\u0646\u06af\u06cc \u0661");
        subtitleLabel.setText("\u067e\u06ce\u0634\u06cc \u062f\u06d5\u0648\u062a\u0631\u06ce\u062a (\u0646\u06d5\u0648\u0631\u06c6\u0632) \u0648 \u0644\u06d5 \u0662\u0661 \u0645\u0627\u0631\u0633\u06d5\u0648\u06d5 \u062f\u06d5\u0633\u062a \u067e\u06ce\u062f\u06d5\u06a9\u0627\u062a");

        // The listeners for both buttons receive this activity and the ViewPager.
        prevButton.setOnClickListener(new KurdyPreviousClickListener(this, viewPager));
        nextButton.setOnClickListener(new KurdyNextClickListener(this, viewPager));

        // Instantiate a PagerAdapter.
        pagerAdapter = new TextPagerAdapter();
        // The adapter is set before setCurrentItem(0) so the pager knows its page count.
        // pageChangeListener is already non-null here because field initialisers run before
        // onCreate.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(0);
    }

    /**
     * Builds each page on demand as a large, centred, green TextView. The TextView itself is the
     * page object, which is why isViewFromObject compares by identity.
     */
    private class TextPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageTexts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = new TextView(MangyKurdy.this);
            textView.setTextSize(70);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.GREEN);
            final int pad = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
            textView.setPadding(pad, pad, pad, pad);
            textView.setText(pageTexts[position]);
            ((ViewPager) container).addView(textView, 0);
            return textView;
        }

        /**
         * Removes the same TextView that instantiateItem returned; the cast requires every page
         * object to be a TextView.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((TextView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((TextView) object);
        }
    }

    /**
     * Created during construction, before onCreate runs, and handed this activity.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new KurdyPageChangeListener(this);

    public void stopAllSounds() {
        // Stops the song and the playing page sound together before another one starts. The song
        // is paused (if playing) and rewound, not stopped, which would need prepare() before start().
        if (player.isPlaying()) {
            player.pause();
        }
        player.seekTo(0);
        // Cancelling here stops a pending delayed start from restarting the song after this stop.
        delayTimer.cancel();
        soundPool.stop(streamId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled before the release so that onFinish cannot call start on a released player.
        delayTimer.cancel();
        player.release();
        soundPool.release();
    }

    /**
     * An inner class, so onFinish can reach this activity's player field.
     */
    public class DelayedStartTimer extends CountDownTimer {

        public DelayedStartTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            player.start();

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

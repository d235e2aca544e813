/*
 * Reacts to page selection in a MangyKurdy pager by updating the activity's two labels and playing
 * the audio for the new page. Each branch first calls stopAllSounds on the activity, then writes
 * fixed title and subtitle text, then starts sound: page 0 starts the player object, while pages 1
 * to 11 play a SoundPool clip and store its stream ID in the activity's streamId field. The
 * activity owns all this state; the listener only keeps a reference to it. Scroll offsets and
 * scroll-state changes are ignored.
 */
package com.garmelio.learning.WshakantLeran;

import androidx.viewpager.widget.ViewPager;

class KurdyPageChangeListener implements ViewPager.OnPageChangeListener {
    final MangyKurdy kurdy;

    KurdyPageChangeListener(MangyKurdy mangyKurdyActivity) {
        this.kurdy = mangyKurdyActivity;
    }

    /**
     * Empty because only the settled page matters, not the drag in progress.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // These are separate ifs, but each tests a distinct value, so at most one branch runs; a
        // position above 11 matches none and leaves the labels and audio untouched.
        if (position == 0) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ١ ");
            this.kurdy.subtitleLabel.setText("پێشی دەوتریت (نەورۆز) و لە ٢١ مارسەوە دەست پێدەکات");
            // Page 0 is the only page that uses the player object rather than the pool.
            this.kurdy.player.start();
        }
        if (position == 1) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٢ ");
            this.kurdy.subtitleLabel.setText("٣١ ڕۆژە");
            // Arguments are full left and right volume, priority 0, no loop and normal rate; the
            // returned stream ID overwrites the previous page's ID. Sound IDs follow the page, so
            // page 7 plays soundId7.
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId1, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 2) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٣ ");
            this.kurdy.subtitleLabel.setText("٣١ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId2, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 3) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٤");
            this.kurdy.subtitleLabel.setText("٣١ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId3, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 4) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٥");
            this.kurdy.subtitleLabel.setText("٣١ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId4, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 5) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٦");
            this.kurdy.subtitleLabel.setText("٣١ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId5, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 6) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٧");
            this.kurdy.subtitleLabel.setText("٣٠ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId6, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 7) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٨");
            this.kurdy.subtitleLabel.setText("٣٠ ڕۆژە و پێشی دەوتریت (گەڵا ڕێزان)");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId7, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 8) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ٩");
            this.kurdy.subtitleLabel.setText("٣٠ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId8, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 9) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ١٠");
            this.kurdy.subtitleLabel.setText("٣٠ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId9, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 10) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ١١");
            this.kurdy.subtitleLabel.setText("٣٠ ڕۆژە");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId10, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (position == 11) {
            this.kurdy.stopAllSounds();
            this.kurdy.identLabel.setText("مانگی ١٢");
            this.kurdy.subtitleLabel.setText("٣٠ یان ٢٩ ڕۆژە و پێشی دەوتریت (ڕەشەمێ)");
            this.kurdy.streamId = this.kurdy.soundPool.play(this.kurdy.soundId11, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Empty for the same reason as onPageScrolled.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

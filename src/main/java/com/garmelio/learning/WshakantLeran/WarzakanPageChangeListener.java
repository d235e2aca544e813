/*
 * Plays a sound for each page of a Warzakan host's pager. Every selection first calls stopSounds.
 * Page 0 restarts the MediaPlayer, and pages 1 to 3 play soundHawin, soundPaiz and soundZstan
 * through the SoundPool, saving each stream id in host.streamId.
 */
package com.garmelio.learning.WshakantLeran;

import androidx.viewpager.widget.ViewPager;

class WarzakanPageChangeListener implements ViewPager.OnPageChangeListener {
    final Warzakan host;

    WarzakanPageChangeListener(Warzakan warzakan) {
        this.host = warzakan;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            this.host.stopSounds();
            this.host.mediaPlayer.start();
        }

        if (position == 1) {
            this.host.stopSounds();
            // Plays once at full volume in both channels and at normal rate.
            this.host.streamId = this.host.soundPool.play(this.host.soundHawin, 1, 1, 0, 0, 1);
        }

        if (position == 2) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundPaiz, 1, 1, 0, 0, 1);
        }

        if (position == 3) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundZstan, 1, 1, 0, 0, 1);
        }
    }
}

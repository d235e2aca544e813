/*
 * Plays a sound for each page of a RozhakanyHafta host's pager. Every selection first calls
 * stopSounds. Page 0 restarts the host's MediaPlayer. Pages 1 to 6 play soundYak, soundDww,
 * soundSe, soundChwar, soundPenj and soundHainys through the SoundPool and store the stream id on
 * the host. Other positions do nothing.
 */
package com.garmelio.learning.WshakantLeran;

import androidx.viewpager.widget.ViewPager;

class RozhakanyPageChangeListener implements ViewPager.OnPageChangeListener {
    final RozhakanyHafta host;

    RozhakanyPageChangeListener(RozhakanyHafta hafta) {
        this.host = hafta;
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
            // No stream id is stored here, because this page's sound comes from the MediaPlayer.
            this.host.mediaPlayer.start();
        }

        if (position == 1) {
            this.host.stopSounds();
            // Plays once at full volume and normal rate; the returned id overwrites host.streamId.
            this.host.streamId = this.host.soundPool.play(this.host.soundYak, 1, 1, 0, 0, 1);
        }

        if (position == 2) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundDww, 1, 1, 0, 0, 1);
        }

        if (position == 3) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundSe, 1, 1, 0, 0, 1);
        }

        if (position == 4) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundChwar, 1, 1, 0, 0, 1);
        }

        if (position == 5) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundPenj, 1, 1, 0, 0, 1);
        }

        if (position == 6) {
            this.host.stopSounds();
            this.host.streamId = this.host.soundPool.play(this.host.soundHainys, 1, 1, 0, 0, 1);
        }
    }
}

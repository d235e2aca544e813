/*
 * Drives a month pager for a MangyZainy host. When a page is selected, it stops the host's sounds,
 * sets titleText and subtitleText to fixed strings for that page, and starts that page's audio.
 * Page 0 restarts the host's MediaPlayer. Pages 1 to 11 play soundMangy2 to soundMangy12 through
 * the host's SoundPool and keep the returned stream id in host.streamId. Any other position leaves
 * everything unchanged. Scroll callbacks are ignored.
 */
package com.garmelio.learning.WshakantLeran;

import androidx.viewpager.widget.ViewPager;

class MangyPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Owns the views, players and sound ids that every page change reads and writes.
     */
    final MangyZainy host;

    MangyPageChangeListener(MangyZainy zainy) {
        this.host = zainy;
    }

    /**
     * Only the final selection matters, so scroll progress and state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The checks are independent, but a position matches at most one, so each selection runs
        // exactly one block.
        if (position == 0) {
            // stopSounds runs first on every page, so sound from the page just left cannot overlap
            // the new one.
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ١ ");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            // Page 0 uses the MediaPlayer, not the SoundPool, so no stream id is stored for it.
            this.host.mediaPlayer.start();
        }

        if (position == 1) {
            this.host.stopSounds();
            // SoundPool.play takes left and right volume 1, priority 0, loop 0 (play once) and
            // normal rate 1; the id it returns replaces the previous one on the host.
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy2, 1, 1, 0, 0, 1);
            this.host.titleText.setText("مانگی ٢ ");
            this.host.subtitleText.setText("٢٨ یان ٢٩ ڕۆژە");
        }

        if (position == 2) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٣ ");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy3, 1, 1, 0, 0, 1);
        }

        if (position == 3) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٤");
            this.host.subtitleText.setText("٣٠ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy4, 1, 1, 0, 0, 1);
        }

        if (position == 4) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٥");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy5, 1, 1, 0, 0, 1);
        }

        if (position == 5) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٦");
            this.host.subtitleText.setText("٣٠ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy6, 1, 1, 0, 0, 1);
        }

        if (position == 6) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٧");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy7, 1, 1, 0, 0, 1);
        }

        if (position == 7) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٨");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy8, 1, 1, 0, 0, 1);
        }

        if (position == 8) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ٩");
            this.host.subtitleText.setText("٣٠ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy9, 1, 1, 0, 0, 1);
        }

        if (position == 9) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ١٠");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy10, 1, 1, 0, 0, 1);
        }

        if (position == 10) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ١١");
            this.host.subtitleText.setText("٣٠ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy11, 1, 1, 0, 0, 1);
        }

        if (position == 11) {
            this.host.stopSounds();
            this.host.titleText.setText("مانگی ١٢");
            this.host.subtitleText.setText("٣١ ڕۆژە");
            this.host.streamId = this.host.soundPool.play(this.host.soundMangy12, 1, 1, 0, 0, 1);
        }
    }
}

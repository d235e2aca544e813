/*
 * Click handler that moves the given ViewPager one page back; ViewPager clamps the index at zero,
 * so on the first page it stays put.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class KurdyPreviousClickListener implements View.OnClickListener {
    final MangyKurdy kurdy;
    final ViewPager pager;

    KurdyPreviousClickListener(MangyKurdy mangyKurdyActivity, ViewPager viewPager) {
        this.kurdy = mangyKurdyActivity;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View v) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
    }
}

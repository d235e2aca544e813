/*
 * Click handler that moves the given ViewPager one page forward; ViewPager clamps the index, so on
 * the last page nothing changes.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class KurdyNextClickListener implements View.OnClickListener {
    final MangyKurdy kurdy;
    final ViewPager pager;

    KurdyNextClickListener(MangyKurdy mangyKurdyActivity, ViewPager viewPager) {
        this.kurdy = mangyKurdyActivity;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View v) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
    }
}

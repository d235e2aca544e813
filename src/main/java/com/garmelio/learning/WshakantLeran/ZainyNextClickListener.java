/*
 * Click handler that advances the given ViewPager by one page; past the last page ViewPager clamps
 * the index, so nothing moves.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class ZainyNextClickListener implements View.OnClickListener {
    final MangyZainy zainy;
    final ViewPager pager;

    ZainyNextClickListener(MangyZainy mangyZainyActivity, ViewPager viewPager) {
        this.zainy = mangyZainyActivity;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View v) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
    }
}

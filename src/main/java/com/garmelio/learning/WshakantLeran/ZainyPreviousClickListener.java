/*
 * Click handler that steps the given ViewPager back one page; below zero ViewPager clamps the
 * index, so the first page stays shown.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class ZainyPreviousClickListener implements View.OnClickListener {
    final MangyZainy zainy;
    final ViewPager pager;

    ZainyPreviousClickListener(MangyZainy mangyZainyActivity, ViewPager viewPager) {
        this.zainy = mangyZainyActivity;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View v) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
    }
}

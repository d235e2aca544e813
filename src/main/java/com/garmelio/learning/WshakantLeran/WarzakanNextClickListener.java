/*
 * Moves the pager one page forward on click; ViewPager clamps the index, so on the last page it
 * stays put.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class WarzakanNextClickListener implements View.OnClickListener {
    final Warzakan warzakan;
    final ViewPager pager;

    WarzakanNextClickListener(Warzakan warzakan, ViewPager viewPager) {
        this.warzakan = warzakan;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View view) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
    }
}

/*
 * Moves the pager one page back on click; ViewPager clamps the index, so on the first page it
 * stays put.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class WarzakanPrevClickListener implements View.OnClickListener {
    final Warzakan warzakan;
    final ViewPager pager;

    WarzakanPrevClickListener(Warzakan warzakan, ViewPager viewPager) {
        this.warzakan = warzakan;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View view) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
    }
}

/*
 * Moves the pager one page forward on click; ViewPager clamps the index, so on the last page it
 * stays put.
 */
package com.garmelio.learning.WshakantLeran;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class RozhakanyNextClickListener implements View.OnClickListener {
    final RozhakanyHafta hafta;
    final ViewPager pager;

    RozhakanyNextClickListener(RozhakanyHafta hafta, ViewPager viewPager) {
        this.hafta = hafta;
        this.pager = viewPager;
    }

    @Override
    public void onClick(View view) {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
    }
}

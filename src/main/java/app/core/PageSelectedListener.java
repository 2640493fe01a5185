package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Fires onSelected once each time the pager settles, not on every scroll-state change.
 */
public final class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener implements PageChangeListener2 {
    public final ResultTask<Defaults2> onSelected;

    public PageSelectedListener(PagerBinder viewPager) {
        this.onSelected = viewPager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 means the pager has come to rest
        if (state == 0) {
            onSelected.invoke();
        }
    }
}

package app.core;

import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final de.jaldavik.core.common.ui.pager.implementation.ViewPager pager;

    public PagerChangeListener(de.jaldavik.core.common.ui.pager.implementation.ViewPager viewPager) {
        this.pager = viewPager;
    }

    /**
     * Each value passed to onPageScrollStateChanged overwrites pager.touchState as is, with no range check.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
        this.pager.touchState = i;
    }
}

/*
 * Keeps a pager looping: when scrolling settles on the first or last page, it jumps without
 * animation to the matching inner page, so the end pages act as copies.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

public final class InfinitePagerListener extends ViewPager.SimpleOnPageChangeListener implements PageChangeListener {

    public final ViewPager pager;

    public InfinitePagerListener(de.jaldavik.core.common.ui.pager.implementation.ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only the idle state (0) may jump, so a drag or settle in progress is never interrupted.
        if (state != 0) {
            return;
        }
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            if (pager.getCurrentItem() < 0) {
                return;
            }
            // Index of the last page: with 5 pages this is 4, so page 4 jumps to 1 and page 0
            // jumps to 3.
            int count = adapter.getCount() - 1;
            if (pager.getCurrentItem() == count) {
                pager.setCurrentItem(1, false);
            } else if (pager.getCurrentItem() == 0) {
                pager.setCurrentItem(count - 1, false);
            }
        }
    }
}

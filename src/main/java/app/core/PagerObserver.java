package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

/**
 * The delayed step of the pager's auto scroll: moves the pager on to its next page. When the page
 * has settled, PageSelectedListener schedules the next step; InfinitePagerListener turns the last
 * page back into the first.
 */
public final class PagerObserver extends Lambda implements ResultTask {
    public final ViewPager pager;

    public PagerObserver(ViewPager pager) {
        super(0);
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1, true);
        return Defaults2.INSTANCE;
    }
}

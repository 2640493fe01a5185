/*
 * When invoked, passes a ViewPager and PagerRegistry's shared WeakHashMap of attached pagers to
 * PagerRegistry.detach, then installs the stored Scroller on that pager through
 * ViewPagerScrollerAccess. The return value is always Defaults2.INSTANCE, so callers receive no
 * data from it.
 */
package app.core;

import android.widget.Scroller;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.WeakHashMap;

public final class PagerScrollTask extends Lambda implements ResultTask {
    public final ViewPager pager;
    public final Scroller scroller;

    public PagerScrollTask(ViewPager pager, Scroller scroller) {
        super(0);
        this.pager = pager;
        this.scroller = scroller;
    }

    @Override
    public final Object invoke() {
        WeakHashMap weakHashMap = PagerRegistry.attachedPagers;
        ViewPager viewPager = this.pager;
        PagerRegistry.detach(weakHashMap, viewPager);
        ViewPagerScrollerAccess.setScroller(viewPager, this.scroller);
        return Defaults2.INSTANCE;
    }
}

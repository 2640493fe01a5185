package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.List;

/**
 * Hands the prepared banner pages to the pager: sets them up with the banner's auto-scroll flag
 * and the given second flag; the update itself is posted to the pager.
 */
public final class AutoScrollCallback implements ListCallback2 {
    public final ViewPager pager;
    public final Boolean autoScroll;
    public final Boolean flag;

    public AutoScrollCallback(ViewPager pager, Boolean autoScroll, Boolean flag) {
        this.pager = pager;
        this.autoScroll = autoScroll;
        this.flag = flag;
    }

    @Override
    public void onItemsReady(List<? extends RequestKey> items) {
        PagerListeners.setupPager(this.pager, items, this.autoScroll, this.flag, null);
    }
}

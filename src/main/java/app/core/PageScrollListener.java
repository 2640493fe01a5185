/*
 * When a ViewPager's adapter is swapped for a different one, posts a PageSwitchTask that targets
 * the current page, or page 1 if the pager sits at page 0.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

public final class PageScrollListener implements ViewPager.OnAdapterChangeListener {
    @Override // androidx.viewpager.widget.ViewPager.OnAdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, androidx.viewpager.widget.PagerAdapter viewPagerAdapter, androidx.viewpager.widget.PagerAdapter viewPagerAdapter2) {
        int i;
        final char[] value = new char[9];
        value[1] = (char)(0x6ebd ^ 0x6ed4);
        value[3] = (char)(value[1] ^ 0x1e);
        value[7] = (char)(value[1] ^ 0xc);
        value[4] = (char)(value[7] ^ 0x35);
        value[5] = (char)(value[4] ^ 0x31);
        value[8] = (char)(value[3] ^ 5);
        value[0] = (char)(value[4] ^ 0x26);
        value[2] = (char)(value[0] ^ 0x13);
        value[6] = (char)(value[7] ^ 2);
        // The char array builds the name reported if viewPager is null.
        Checks.requireNonNullParam(viewPager, new String(value).intern());
        // Nothing is posted when the old and new adapters are equal.
        if (!Checks.nullSafeEquals(viewPagerAdapter, viewPagerAdapter2)) {
            // For example, item 0 gives target 1, and item 3 stays 3.
            if (viewPager.getCurrentItem() == 0) {
                i = 1;
            } else {
                i = viewPager.getCurrentItem();
            }
            // Posting defers the switch until after this callback returns.
            viewPager.post(new PageSwitchTask(viewPager, i, 1));
        }
    }
}

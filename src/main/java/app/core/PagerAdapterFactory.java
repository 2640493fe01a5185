/*
 * Zero-argument task that builds a new PagerChangeListener for the held ViewPager on every invoke
 * call.
 */
package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import app.core.we2;

public final class PagerAdapterFactory extends we2 implements ResultTask {
    public final ViewPager pager;

    public PagerAdapterFactory(ViewPager pager) {
        super(0);
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        return new PagerChangeListener(this.pager);
    }
}

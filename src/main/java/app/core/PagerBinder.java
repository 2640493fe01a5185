/*
 * Rebinds a pager to a scroller and schedules a delayed observer for it, keeping the handle of
 * that scheduled work in a registry keyed by pager.
 */
package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.WeakHashMap;

/**
 * Arguments are bound to and captured by a closure.
 */
public final /* synthetic */ class PagerBinder extends LambdaBase implements ResultTask {
    public final /* synthetic */ ViewPager pager;
    public final /* synthetic */ DurationScroller config;
    public final /* synthetic */ long delayMillis;

    public /* synthetic */ PagerBinder(ViewPager viewPager, DurationScroller durationScroller, long j) {
        super(0);
        this.pager = viewPager;
        this.config = durationScroller;
        this.delayMillis = j;
    }

    @Override
    public final Object invoke() {
        WeakHashMap attachedPagers = PagerRegistry.attachedPagers;
        ViewPager pager = this.pager;
        // Whatever the registry already holds for this pager is released before put replaces that
        // entry.
        PagerRegistry.releasePager(attachedPagers, pager);
        ViewPagerScrollerAccess.setScroller(pager, this.config);
        // The registry is a WeakHashMap, so this entry does not keep the pager alive.
        attachedPagers.put(pager, AsyncExtensionsKt.runDelayed(new PagerObserver(pager), this.delayMillis, ScreenState2.Failure.instance));
        return Defaults2.INSTANCE;
    }
}

/*
 * Rebuilds a ViewPager's setup on each run. It first removes the listeners left by a previous run,
 * then either resets the pager to an empty list or pads the items at both ends and installs a
 * DurationScroller with auto-scroll settings. The page, touch and attach listeners it creates
 * share one PagerBinder and PagerScrollTask. The attach listener is stored in
 * PagerRegistry.pendingPagers, keyed by pager. A null autoScroll, interval or start index falls
 * back to false, 0 or 0.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class PagerSetupRunnable implements Runnable {
    public final Boolean autoScroll;
    public final List items;
    public final ListCallback2 listener;
    public final ViewPager pager;
    public final Number interval;
    public final Number startIndex;
    public final MarkerInterface3 source;

    public PagerSetupRunnable(
            ListenerAdapter viewConverter,
            ViewPager pager,
            ListCallback2 listener,
            Boolean autoScroll,
            Integer interval,
            Integer startIndex,
            androidx.databinding.ObservableList observableList) {
        this.pager = pager;
        this.items = observableList;
        this.source = viewConverter;
        this.autoScroll = autoScroll;
        this.interval = interval;
        this.startIndex = startIndex;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ViewPager pager = this.pager;
        // The char array built from this seed becomes the parameter name reported if the pager is
        // null.
        char[] chars = hintChars((0x1240d232 ^ 0x63ec73f1) - 41);
        Checks.requireNonNullParam(pager, new String(chars).intern());
        // Teardown must come first, or the old attach and page-change listeners would keep firing
        // on this pager beside the new ones.
        WeakHashMap attached = PagerRegistry.pendingPagers;
        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) attached.get(pager);
        if (listener != null) {
            pager.removeOnAttachStateChangeListener(listener);
        }
        pager.clearOnPageChangeListeners();
        androidx.viewpager.widget.ViewPager.OnPageChangeListener oldListener = pager.pageChangedListenerRef.get();
        if (oldListener != null) {
            pager.removeOnPageChangeListener(oldListener);
        }
        PagerRegistry.releasePager(PagerRegistry.attachedPagers, pager);
        // Null or empty items reset the pager to an empty list and set the source, skipping the
        // scroller and listener setup below.
        if (this.items == null || this.items.isEmpty()) {
            Boolean true2 = Boolean.TRUE;
            PagerListeners.setupPager(pager, EmptyList.INSTANCE, Boolean.FALSE, true2, true2);
            PagerListeners.setOnPageChange(pager, this.source);
            return;
        }
        List items = this.items;
        List processedItems;
        if (items == null) {
            processedItems = items;
        } else if (items.size() <= 1) {
            processedItems = items;
        } else {
            // [A, B, C] becomes [C, A, B, C, A]: the first item is appended and the last is
            // inserted at index 0 of the list returned by toArrayList.
            ArrayList list = ListUtils.toArrayList(items);
            BaseMarker first = (BaseMarker) ListUtils.first(list);
            BaseMarker last = (BaseMarker) ListUtils.last(list);
            list.add(first);
            list.add(0, last);
            processedItems = list;
        }
        Boolean autoScrollBool = this.autoScroll;
        boolean autoScrollValue = autoScrollBool != null ? autoScrollBool.booleanValue() : false;
        Number intervalNum = this.interval;
        long intervalMs = intervalNum != null ? intervalNum.longValue() : 0;
        Number startNum = this.startIndex;
        int startIndex = startNum != null ? startNum.intValue() : 0;
        // The interval value doubles as the duration handed to PagerBinder.
        long smoothScrollMs = intervalMs;
        boolean smoothScrollEnabled = autoScrollValue;
        // The pager's current scroller is read before the new DurationScroller is built, and is
        // passed to PagerScrollTask.
        Scroller originalScroller = ViewPagerScrollerAccess.getScroller(pager);
        pager.setAutoScrollEnabled(smoothScrollEnabled);
        pager.setAutoScrollGenerallyUsed(true);
        Context context = pager.getContext();
        // As above, the seeded char array names the context in its non-null check.
        char[] labelChars = contextNameChars((0x44aa1e5e ^ 0x3e5a8b5c) + 40);
        Checks.checkNotNullNamed(context, new String(labelChars).intern());
        DurationScroller durationScroller = new DurationScroller(context, new AccelerateDecelerateInterpolator(), startIndex);
        PagerBinder pageBinder = new PagerBinder(pager, durationScroller, smoothScrollMs);
        PagerScrollTask scrollTask = new PagerScrollTask(pager, originalScroller);
        // With no callback, the padded list goes straight to setupPager. Otherwise only the
        // callback receives it, and setupPager is not called here.
        if (this.listener == null) {
            Boolean true3 = Boolean.TRUE;
            PagerListeners.setupPager(pager, processedItems, true3, true3, true3);
        } else {
            this.listener.onItemsReady(processedItems);
        }
        PagerListeners.setOnPageChange(pager, this.source);
        // The page-selected and touch listeners share pageBinder, and the touch and attach
        // listeners share scrollTask, so all of them work through the same binder and task.
        PageSelectedListener pageChangeListener = new PageSelectedListener(pageBinder);
        InfinitePagerListener pagerInitListener = new InfinitePagerListener(pager);
        ActionTouchListener touchListener = new ActionTouchListener(pageBinder, scrollTask);
        PagerAttachListener attachListener = new PagerAttachListener(
                pager, processedItems, smoothScrollEnabled, pageChangeListener, pagerInitListener, touchListener, pageBinder, scrollTask);
        // Recording the attach listener lets the next run find and remove it at the top of run.
        WeakHashMap map = attached;
        map.put(pager, attachListener);
        pager.addOnAttachStateChangeListener(attachListener);
        // Calling this directly applies the setup at once, not only when the pager is next
        // attached to a window.
        attachListener.onViewAttachedToWindow(pager);
    }

    /**
     * Each of the 23 chars is an XOR of the seed or of a char set earlier, so the order of
     * assignments matters.
     */
    private static char[] hintChars(int seed) {
        char[] cArr = new char[23];
        cArr[14] = (char) (-24119 ^ seed);
        cArr[17] = (char) (cArr[14] ^ 60);
        cArr[20] = (char) (cArr[17] ^ 6);
        cArr[1] = (char) (cArr[17] ^ 27);
        cArr[5] = (char) (cArr[14] ^ 12);
        cArr[4] = (char) (cArr[20] ^ 26);
        cArr[22] = (char) (cArr[14] ^ 52);
        cArr[21] = (char) (cArr[1] ^ 26);
        cArr[10] = (char) (cArr[4] ^ 50);
        cArr[19] = (char) (cArr[20] ^ 5);
        cArr[6] = (char) (cArr[5] ^ 61);
        cArr[11] = (char) (cArr[14] ^ 38);
        cArr[7] = (char) (cArr[5] ^ 54);
        cArr[18] = (char) (cArr[6] ^ 14);
        cArr[2] = (char) (cArr[1] ^ 28);
        cArr[8] = (char) (cArr[18] ^ 2);
        cArr[16] = (char) (cArr[17] ^ 29);
        cArr[3] = (char) (cArr[10] ^ 40);
        cArr[9] = (char) (cArr[11] ^ 17);
        cArr[12] = (char) (cArr[6] ^ 22);
        cArr[13] = (char) (cArr[10] ^ 46);
        cArr[15] = (char) (cArr[21] ^ 13);
        cArr[0] = (char) (cArr[21] ^ 74);
        return cArr;
    }

    /**
     * Same scheme with 15 chars. Every char traces back to cArr[0], and only cArr[0] depends on
     * the seed.
     */
    private static char[] contextNameChars(int seed) {
        char[] cArr = new char[15];
        cArr[0] = (char) (0xffff954d ^ seed);
        cArr[10] = (char) (cArr[0] ^ 0x4f);
        cArr[1] = (char) (cArr[10] ^ 0x4d);
        cArr[3] = (char) (cArr[10] ^ 0x6b);
        cArr[4] = (char) (cArr[1] ^ 0xa);
        cArr[11] = (char) (cArr[10] ^ 6);
        cArr[6] = (char) (cArr[11] ^ 0x5a);
        cArr[13] = (char) (cArr[11] ^ 0);
        cArr[5] = (char) (cArr[6] ^ 0x1a);
        cArr[9] = (char) (cArr[5] ^ 0x1a);
        cArr[14] = (char) (cArr[6] ^ 0x5d);
        cArr[2] = (char) (cArr[6] ^ 0);
        cArr[12] = (char) (cArr[0] ^ 0x49);
        cArr[8] = (char) (cArr[12] ^ 0x56);
        cArr[7] = (char) (cArr[0] ^ 2);
        return cArr;
    }
}

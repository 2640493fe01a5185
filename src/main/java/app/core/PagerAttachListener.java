/*
 * Wires a ViewPager's listeners while the pager is in a window and removes them when it leaves.
 * Every attach installs the touch listener. Page-change listeners are added only when there is
 * more than one page listener, and only nested pagers also get the selected-page listener, the
 * reset jump and the onAttach task. Every detach sets pendingReset, removes both page-change
 * listeners and runs onDetach.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class PagerAttachListener implements View.OnAttachStateChangeListener {

    /**
     * Set on each detach and cleared on each attach; a nested pager attaching while it is true
     * gets the forward-and-back jump.
     */
    public boolean pendingReset;

    public final ViewPager viewPager;
    public final TouchDispatchListener touchListener;
    public final PageChangeListener2 pageChangeListener;
    public final PageChangeListener pageCallback;
    public final ResultTask<Defaults2> onAttach;
    public final ResultTask<Defaults2> onDetach;
    public final List<BaseMarker> pageListeners;
    public final boolean wrapAround;

    public PagerAttachListener(
            final de.jaldavik.core.common.ui.pager.implementation.ViewPager viewPager,
            final List<BaseMarker> pageListeners,
            final boolean isNestedPager,
            final PageSelectedListener pageSelectedListener,
            final InfinitePagerListener pageScrolling,
            final ActionTouchListener actionTouchListener,
            final PagerBinder onAttach,
            final PagerScrollTask onDetach) {
        this.viewPager = viewPager;
        this.pageListeners = pageListeners;
        this.pageChangeListener = pageSelectedListener;
        this.pageCallback = pageScrolling;
        this.touchListener = actionTouchListener;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        // A nested pager does not wrap around, and only it continues past the early return in
        // onViewAttachedToWindow.
        wrapAround = !isNestedPager;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewAttachedToWindow(final View view) {
        char[] viewName = {(char) (0x7f81 ^ 0x7ff7)};
        Checks.requireNonNullParam(view, new String(viewName).intern());
        viewPager.setOnTouchListener(touchListener);
        // With zero or one page listener, no page-change listener is added, any pending reset is
        // dropped and onAttach is not run.
        if (pageListeners.size() <= 1) {
            pendingReset = false;
            return;
        }
        viewPager.addOnPageChangeListener(pageCallback);
        if (wrapAround) {
            return;
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (pendingReset) {
            // Jump forward and back once so the pager re-lays out its pages after reattaching
            final int currentItem = viewPager.getCurrentItem();
            final int nextItem = currentItem + 1;
            final androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
            // A null adapter counts as zero pages. For example, item 2 of 4 jumps to 3 and back,
            // but item 3 of 4 has no next page and is left alone.
            final boolean hasNext = (adapter != null ? adapter.getCount() : 0) > nextItem;
            if (hasNext) {
                viewPager.setCurrentItem(nextItem, false);
                viewPager.setCurrentItem(currentItem, false);
            }
        }
        pendingReset = false;
        onAttach.invoke();
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        char[] viewName = {(char) (0xffffc820 ^ 0xffffc856)};
        Checks.requireNonNullParam(view, new String(viewName).intern());
        // Both page-change listeners are removed even if this attach added neither; the touch
        // listener stays set.
        pendingReset = true;
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.removeOnPageChangeListener(pageCallback);
        onDetach.invoke();
    }
}

/*
 * Connects a ViewPager to an adapter refresh and to a page-change callback that stores the
 * selected page in a view model. setupPager builds a PagerAdapterUpdater and either posts it to
 * the pager's queue or runs it at once. setOnPageChange keeps at most one listener per callback in
 * the shared static map, replacing an earlier one for the same callback, and ties its registration
 * to the pager's window attachment.
 */
package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

public final class PagerListeners {

    /**
     * Maps each callback to the listener currently registered for it; being static, it is shared
     * by every pager in the process.
     */
    public static final LinkedHashMap pagerListeners = new LinkedHashMap();

    public static final void setupPager(ViewPager pager, List items, Boolean bool, Boolean bool2, Boolean bool3) {
        final PagerAdapterUpdater updater = new PagerAdapterUpdater(items, pager, bool2, bool);
        // Deferring is the default: a null bool3 posts the update, and only an explicit false runs
        // it synchronously on the caller's thread.
        boolean deferred = true;
        if (bool3 != null) {
            deferred = (boolean) bool3;
        }
        if (deferred) {
            pager.post(new ActionRunnable(updater, 3));
            return;
        }
        updater.invoke();
    }

    public static final void setOnPageChange(final ViewPager pager, final MarkerInterface3 callback) {
        // The old listener for the same callback is removed first, so repeated calls replace
        // rather than stack listeners.
        androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener previous = (androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener) PagerListeners.pagerListeners.get(callback);
        if (previous != null) {
            pager.removeOnPageChangeListener(previous);
        }
        if (callback == null) {
            return;
        }
        androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener l = new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The raw position goes through pager.translate before it is stored as the page number.
                int mapped = pager.translate(position);
                // The callback must be a ListenerAdapter wrapping a PortfolioBannerBinding, or
                // each page selection throws ClassCastException.
                final PortfolioBannerBinding binding = (PortfolioBannerBinding) ((ListenerAdapter) callback).listener;
                final WebSessionController viewModel = (WebSessionController) binding.dataObject;
                // With no data object bound yet, the selected page is dropped.
                if (viewModel != null) {
                    viewModel.pageNumber = mapped;
                }
            }
        };
        pager.addOnPageChangeListener(l);
        PagerListeners.pagerListeners.put(callback, l);
        // While the pager is detached its entry is dropped, and it is restored on reattach.
        pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Set only when this listener's own detach removed it, so a later attach restores
            // nothing else.
            private boolean detached;

            @Override
            public void onViewAttachedToWindow(View v) {
                // If a newer call registered another listener for this callback, containsKey is
                // true and the old listener stays off.
                if (detached && !PagerListeners.pagerListeners.containsKey(callback)) {
                    pager.addOnPageChangeListener(l);
                    PagerListeners.pagerListeners.put(callback, l);
                }
                detached = false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The identity check leaves a newer listener for the same callback in place.
                if (PagerListeners.pagerListeners.get(callback) == l) {
                    pager.removeOnPageChangeListener(l);
                    PagerListeners.pagerListeners.remove(callback);
                    detached = true;
                }
            }
        });
    }
}

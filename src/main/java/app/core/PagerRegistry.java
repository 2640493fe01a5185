package app.core;

import android.view.View;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.WeakHashMap;

public final class PagerRegistry {
    public static final PageScrollListener helper = new PageScrollListener();
    /**
     * Weak keys let pagers that are no longer referenced drop out without an explicit detach.
     */
    public static final WeakHashMap<ViewPager, View.OnAttachStateChangeListener> pendingPagers = new WeakHashMap<>();
    public static final WeakHashMap<ViewPager, ChipSelectionState> attachedPagers = new WeakHashMap<>();

    /**
     * Stops the mapped delayed job (ChipSelectionState) if there is one. The entry is removed either way, so
     * detaching twice is harmless.
     */
    public static final void detach(WeakHashMap weakHashMap, ViewPager viewPager) {
        ChipSelectionState job = (ChipSelectionState) weakHashMap.get(viewPager);
        if (job != null) {
            job.reset();
        }
        weakHashMap.remove(viewPager);
    }

    /**
     * The name the pager setup code uses for detach: stops and forgets the pager's registration.
     */
    public static final void releasePager(WeakHashMap weakHashMap, ViewPager viewPager) {
        detach(weakHashMap, viewPager);
    }
}

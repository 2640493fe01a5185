/*
 * Process-wide store of FixedExpansion objects keyed by ViewPager, kept in a pending map and an
 * attached map, along with one shared scroll listener.
 */
package app.core;

import de.jaldavik.core.common.ui.pager.implementation.ViewPager;

import java.util.WeakHashMap;

public final class PagerRegistry {
    public static final PageScrollListener helper = new PageScrollListener();
    /**
     * The weak keys let a pager be collected without its map entry keeping it reachable.
     */
    public static final WeakHashMap<ViewPager, FixedExpansion> pendingPagers = new WeakHashMap<>();
    public static final WeakHashMap<ViewPager, FixedExpansion> attachedPagers = new WeakHashMap<>();

    /**
     * Disposes the pager's entry if there is one, then removes the key. For an unknown pager this
     * does nothing.
     */
    public static final void detach(WeakHashMap weakHashMap, ViewPager viewPager) {
        FixedExpansion fixedExpansion = (FixedExpansion) weakHashMap.get(viewPager);
        if (fixedExpansion != null) {
            fixedExpansion.dispose();
        }
        weakHashMap.remove(viewPager);
    }
}

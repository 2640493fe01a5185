package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own; implementers supply only what ViewPager.OnPageChangeListener requires.
 */
public interface PageChangeListener3 extends ViewPager.OnPageChangeListener {
}

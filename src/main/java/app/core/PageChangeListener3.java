package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own; implementers supply only what ViewPager.i requires.
 */
public interface PageChangeListener3 extends ViewPager.i {
}

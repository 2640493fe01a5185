package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own beyond those of ViewPager.OnPageChangeListener.
 */
public interface PageChangeListener2 extends ViewPager.OnPageChangeListener {
}

package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members; it only gives ViewPager.OnPageChangeListener a name here.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {}

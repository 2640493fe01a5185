package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members; it only gives ViewPager.i a name here.
 */
public interface PageChangeListener extends ViewPager.i {}

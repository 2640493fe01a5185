/*
 * Navigation bar item view that gives its superclass the bottom-navigation item margin dimension
 * and item layout resource to use.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class BottomNavigationDesign extends com.google.android.material.navigation.NavigationBarItemView {

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    protected BottomNavigationDesign(android.content.Context context) {
        super(context);
    }
}

/*
 * Holds the views of one inflated list item layout behind the ViewBinding interface. The
 * constructor only stores the views, and getRoot returns the outer ConstraintLayout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of an NBF list item: image (storeProvider), title (cacheProvider), subtitle
 * (clockProvider) and detail text (settingsProvider), with their containers and the divider.
 */
public final class ServiceFactory5 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView settingsProvider;
    public final FrameLayout iconContainer;
    public final ImageView storeProvider;
    public final TextView clockProvider;
    public final LinearLayout textContainer;
    public final TextView cacheProvider;
    public final View topDivider;

    /**
     * After rootView, the arguments come in alphabetical order of their view names, not in field
     * order. The three TextView parameters share a type, so swapping any two still compiles but
     * puts text in the wrong view.
     */
    public ServiceFactory5(ConstraintLayout rootView, TextView detailText, FrameLayout iconContainer, ImageView image,
            TextView subtitle, LinearLayout textContainer, TextView title, View topDivider) {
        this.rootView = rootView;
        this.settingsProvider = detailText;
        this.iconContainer = iconContainer;
        this.storeProvider = image;
        this.clockProvider = subtitle;
        this.textContainer = textContainer;
        this.cacheProvider = title;
        this.topDivider = topDivider;
    }

    /**
     * Returns the ConstraintLayout passed in, which is the view a caller attaches or displays.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

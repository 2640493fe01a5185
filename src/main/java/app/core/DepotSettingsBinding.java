/*
 * Declares an abstract data-binding type that holds fixed references to a settings toolbar: two
 * toolbar layouts, and a layout plus an ImageButton for the toolbar, menu, filter, sort, search
 * and refresh entries. All view fields are final and are set once in the constructor. The only
 * mutable state is the viewModel field, which the constructor never sets.
 */
package app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DepotSettingsBinding extends ViewDataBinding {
    public final ImageButton filterButton;

    public final LinearLayout filterLayout;

    public final ImageButton menuButton;

    public final LinearLayout menuLayout;

    public final ImageButton refreshButton;

    public final LinearLayout refreshLayout;

    public final ImageButton searchButton;

    public final LinearLayout searchLayout;

    public final ImageButton sortButton;

    public final LinearLayout sortLayout;

    public final ImageButton toolbarButton;

    public final LinearLayout toolbarContainer;

    public final LinearLayout toolbarLayout;

    /**
     * Starts as null, because the constructor does not assign it; it holds a value only after
     * something sets it.
     */
    public AssetDetailsViewModel viewModel;

    public DepotSettingsBinding(final Object obj, final View view, final LinearLayout linearLayout, final LinearLayout linearLayout2, final ImageButton imageButton, final LinearLayout linearLayout3, final ImageButton imageButton2, final LinearLayout linearLayout4, final ImageButton imageButton3, final LinearLayout linearLayout5, final ImageButton imageButton4, final LinearLayout linearLayout6, final ImageButton imageButton5, final LinearLayout linearLayout7, final ImageButton imageButton6) {
        // The 10 passed to super is the count of observable local fields that this binding tracks.
        super(obj, view, 10);
        // The arguments map by position: the toolbar layout and container, then the toolbar
        // button, then layout-then-button pairs for menu, filter, sort, search and refresh. Many
        // parameters share a type, so an argument in the wrong slot still compiles and wires the
        // wrong view.
        this.toolbarLayout = linearLayout;
        this.toolbarContainer = linearLayout2;
        this.toolbarButton = imageButton;
        this.menuLayout = linearLayout3;
        this.menuButton = imageButton2;
        this.filterLayout = linearLayout4;
        this.filterButton = imageButton3;
        this.sortLayout = linearLayout5;
        this.sortButton = imageButton4;
        this.searchLayout = linearLayout6;
        this.searchButton = imageButton5;
        this.refreshLayout = linearLayout7;
        this.refreshButton = imageButton6;
    }
}

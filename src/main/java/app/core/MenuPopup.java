/*
 * Abstract base for a list-backed popup menu that is also its own presenter and row-click
 * listener. Subclasses supply placement and display settings through the abstract setters and the
 * menu through setMenu, while the presenter hooks are fixed here as final no-ops or constants.
 * Static helpers detect visible icons and size the list to its widest row. A row click is sent
 * back to the owning menu, which performs the item's action.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect bounds;

    /**
     * Stops at the first item that is both visible and has an icon; an empty menu, or icons only
     * on hidden items, gives false.
     */
    public static boolean hasVisibleIcons(MenuBuilder menu) {
        boolean hasVisibleIcons = false;
        final int count = menu.size();
        for (int i = 0; i < count; ++i) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                hasVisibleIcons = true;
                break;
            }
        }
        return hasVisibleIcons;
    }

    /**
     * Returns the widest row, capped at maxWidth: rows 120 and 300 wide with maxWidth 250 return
     * 250 at the second row without measuring further, and an empty adapter returns 0.
     */
    public static int measureContentWidth(MenuAdapter adapter, Context context,
                                          int maxWidth) {
        // UNSPECIFIED lets each item report its natural size without a parent
        // constraint.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        int width = 0;
        View itemView = null;
        int itemType = 0;
        FrameLayout itemParent = null;
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A view is reused only across consecutive rows of one view type, so types 0,1,0 make
            // getView build three fresh views.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    public abstract void setMenu(MenuBuilder menu);

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        // Headers may wrap the MenuAdapter. The menu comes from the unwrapped adapter, but the
        // item is read from the outer one so the list's position, which counts headers, maps to
        // the right item.
        final ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter adapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
            adapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            adapter = (MenuAdapter) listAdapter;
        }
        // 0x04 is passed only when CascadingMenuPopupAccess.isCascading reports this popup as
        // cascading, otherwise 0.
        final int flags = androidx.appcompat.view.menu.CascadingMenuPopupAccess.isCascading(this) ? 0x04 : 0;
        adapter.getAdapterMenu().performItemAction((MenuItem) listAdapter.getItem(position),
                this, flags);
    }
}

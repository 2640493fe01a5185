package de.jaldavik.ui.core.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.core.MenuClickListener;
import app.core.ToolbarAction;

/**
 * The app's top bar: a toolbar with the screen's title, back icon and menu actions, and below it
 * a line telling when the data was last refreshed.
 */
public final class NBFNavigation extends LinearLayout {

    public final MaterialToolbar toolbar;

    public final TextView refreshView;

    public NBFNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toolbar = new MaterialToolbar(context);
        refreshView = new TextView(context);
        refreshView.setVisibility(View.GONE);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final MaterialToolbar getToolbar() {
        return toolbar;
    }

    /** Replaces the toolbar's menu with one item per action. */
    public final void setMenuItems(List<? extends ToolbarAction> items) {
        toolbar.getMenu().clear();
        for (ToolbarAction action : items) {
            MenuItem item = toolbar.getMenu().add(action.title);
            if (action.icon != null) {
                item.setIcon(action.icon);
            }
            item.setShowAsAction(action.showAsAction);
            item.setOnMenuItemClickListener(new MenuClickListener(action));
        }
    }

    public final void setRefreshViewText(String text) {
        refreshView.setText(text);
    }

    public final void setEnableRefreshView(boolean enabled) {
        refreshView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public final void setBackNavigationIcon(Drawable icon) {
        toolbar.setNavigationIcon(icon);
    }

    /** Hides the back icon, so the screen can't be left from the toolbar. */
    public final void setDisableBackButton(boolean disabled) {
        if (disabled) {
            toolbar.setNavigationIcon(null);
        }
    }
}

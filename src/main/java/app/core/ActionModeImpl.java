/*
 * Presents an action mode whose title, subtitle, custom view and title-optional flag are stored on
 * a supplied ActionBarContextView, while menu events and lifecycle go to an ActionMode.Callback.
 * The constructor builds a MenuBuilder and registers this object as its callback. Item selections
 * are therefore forwarded to onActionItemClicked, and menu-mode changes re-run onPrepareActionMode
 * through invalidate before the overflow is shown. finish notifies onDestroyActionMode only while
 * the finished flag is unset.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {

    public final Context context;

    public final ActionBarContextView contextView;

    public final ActionMode.Callback callback;

    public final MenuBuilder menu;

    public WeakReference<View> customView;

    public boolean finished;

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(actionBarContextView.getContext());
        // Items with no explicit showAsAction get value 1, which is
        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so they appear in the bar when space allows.
        menu.setDefaultShowAsAction(1);
        this.menu = menu;
        // Without this registration, selections and mode changes on the menu would never reach
        // onMenuItemSelected or onMenuModeChange.
        this.menu.setCallback(this);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Lets the callback update the items through onPrepareActionMode before the overflow menu
        // opens.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override
    public final void finish() {
        // Repeat calls do nothing once the flag is set, so onDestroyActionMode is not called
        // twice.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        // Only a weak reference is kept, so this returns null both when no view was set and when
        // the view has been collected.
        WeakReference<View> weakReference = this.customView;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, using the context view's context rather than the
        // constructor's context.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved with the constructor's context, then handed to the
        // CharSequence overload.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        super.setTitleOptionalHint(z);
        this.contextView.setTitleOptional(z);
    }
}

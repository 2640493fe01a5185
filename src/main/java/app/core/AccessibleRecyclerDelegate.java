/*
 * Gives a RecyclerView an item accessibility delegate that wraps the item delegate the base class
 * creates. The constructor captures that base delegate and builds the wrapper. The wrapper
 * forwards actions and node-info setup to the base delegate. It then looks up the host's adapter
 * position, and reads that item when the adapter is a PreferenceGroupAdapter.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

@Deprecated
public final class AccessibleRecyclerDelegate extends RecyclerViewAccessibilityDelegate {
    public final androidx.core.view.AccessibilityDelegateCompat accessibilityDelegate;
    public final RecyclerView recyclerView;
    public final RecyclerViewAccessibilityDelegate.ItemDelegate defaultDelegate;

    public AccessibleRecyclerDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        // Read through super because the override below returns the wrapper field, which is still
        // null at this point in the constructor.
        this.defaultDelegate = (RecyclerViewAccessibilityDelegate.ItemDelegate) super.getItemDelegate();
        this.accessibilityDelegate = new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public final boolean performAccessibilityAction(View host, int action, Bundle args) {
                return AccessibleRecyclerDelegate.this.defaultDelegate.performAccessibilityAction(host, action, args);
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                AccessibleRecyclerDelegate.this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info);
                int bindingAdapterPosition;
                RecyclerView.ViewHolder holder = AccessibleRecyclerDelegate.this.recyclerView.findContainingViewHolder(host);
                if (holder != null) {
                    // A host view that is not inside any view holder gets position -1.
                    bindingAdapterPosition = holder.getAbsoluteAdapterPosition();
                } else {
                    bindingAdapterPosition = -1;
                }
                RecyclerView recycler = AccessibleRecyclerDelegate.this.recyclerView;
                RecyclerView.Adapter adapter = recycler.getAdapter();
                if (adapter instanceof PreferenceGroupAdapter) {
                    ((PreferenceGroupAdapter) adapter).getItem(bindingAdapterPosition);
                }
            }
        };
    }

    @Override
    public final androidx.core.view.AccessibilityDelegateCompat getItemDelegate() {
        // RecyclerView asks for this delegate for its children, so they use the wrapper instead of
        // the base item delegate.
        return this.accessibilityDelegate;
    }
}

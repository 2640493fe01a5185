/*
 * A Consumer that acts by kind. Kind 0 treats target as a FragmentManager and forwards a
 * low-memory dispatch for TRIM_MEMORY_COMPLETE. Any other kind posts the Runnable it receives to
 * the target RecyclerView.
 */
package app.core;

import android.content.ComponentCallbacks2;

import androidx.recyclerview.widget.RecyclerView;

public final class TargetDispatcher implements androidx.core.util.Consumer {

    public final Object target;
    /**
     * Fixed at construction; it selects the branch, and the cast of target and source must match
     * it.
     */
    public final int kind;

    public TargetDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object source) {
        switch (kind) {
            case 0:
                // Kind 0 expects an Integer source; it acts only when the parent is added and the value is
                // TRIM_MEMORY_COMPLETE.
                final androidx.fragment.app.FragmentManager fragment = (androidx.fragment.app.FragmentManager) target;
                final Integer level = (Integer)source;
                if (androidx.fragment.app.FragmentManagerAccess.isParentAdded(fragment) && level.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    androidx.fragment.app.FragmentManagerAccess.dispatchLowMemory(fragment, false);
                }
                break;
            default:
                ((RecyclerView)target).post((Runnable)source);
                break;
        }
    }
}

package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class TargetDispatcher implements androidx.core.util.Consumer {

    public final Object target;
    public final int kind;

    public TargetDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object source) {
        switch (kind) {
            case 0:
                // Kind 0 expects an Integer source; it acts only when P() is true and the value is
                // 80.
                final androidx.fragment.app.FragmentManager fragment = (androidx.fragment.app.FragmentManager) target;
                final Integer keyEvent = (Integer)source;
                if (androidx.fragment.app.FragmentManagerAccess.isParentAdded(fragment) && keyEvent.intValue() == 80) {
                    androidx.fragment.app.FragmentManagerAccess.dispatchLowMemory(fragment, false);
                }
                break;
            default:
                ((RecyclerView)target).post((Runnable)source);
                break;
        }
    }
}

package androidx.core.view;

import android.view.View;

/**
 * Public base over ViewCompat's package-private accessibility view property (a value kept in a
 * view tag below the framework version, in the framework's own field from it on), for app.core's
 * copies of its subclasses. The class sits in androidx.core.view so it reaches the base.
 */
public abstract class AccessibilityViewPropertyAccess<T> extends ViewCompat.AccessibilityViewProperty<T> {
    protected AccessibilityViewPropertyAccess(int tagKey, Class<T> type, int contentChangeType, int frameworkMinimumSdk) {
        super(tagKey, type, contentChangeType, frameworkMinimumSdk);
    }

    @Override
    public abstract T frameworkGet(View view);

    @Override
    public abstract void frameworkSet(View view, T value);

    @Override
    public boolean shouldUpdate(T oldValue, T newValue) {
        return super.shouldUpdate(oldValue, newValue);
    }

    /** The value the view holds, from the framework or the tag. */
    public final T getValue(View view) {
        return get(view);
    }

    /** Stores the value and reports the accessibility change, as ViewCompat does. */
    public final void setValue(View view, T value) {
        set(view, value);
    }

    /** Equality of two flags where null counts as false. */
    public static boolean valuesEqual(Boolean first, Boolean second) {
        boolean a = first != null && first;
        boolean b = second != null && second;
        return a == b;
    }
}

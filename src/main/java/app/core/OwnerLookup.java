package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * The LifecycleOwner set on a view of the view tree, or null when that view has none.
 */
public final class OwnerLookup implements Function1<View, LifecycleOwner> {
    public static final OwnerLookup INSTANCE = new OwnerLookup();

    @Override
    public final LifecycleOwner invoke(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}

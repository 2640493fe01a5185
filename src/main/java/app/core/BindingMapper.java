package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * getDependencies returns an empty list by default. Subclasses override it only when they rely on
 * other mappers.
 */
public abstract class BindingMapper {
    public abstract int getLayoutId(String layoutName);

    public List<BindingMapper> getDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding createBinding(MarkerInterface2 component, View view, int layoutId);

    public abstract ViewDataBinding createBindings(MarkerInterface2 component, View[] views, int layoutId);
}

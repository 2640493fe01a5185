package app.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * collectDependencies returns an empty list by default. Subclasses override it only when they rely
 * on other mappers.
 */
public abstract class BindingMapper extends DataBinderMapper {
    public abstract int getLayoutId(String layoutName);

    public abstract ViewDataBinding createBinding(MarkerInterface2 component, View view, int layoutId);

    public abstract ViewDataBinding createBindings(MarkerInterface2 component, View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return createBinding((MarkerInterface2) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return createBindings((MarkerInterface2) component, views, layoutId);
    }

    /**
     * These mappers carry no BR table; null lets a merged mapper ask the next one.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

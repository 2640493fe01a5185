/*
 * Base for data-binding classes that keep a content view and, optionally, a content group and a
 * data object alongside the state of the ViewDataBinding they extend.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public Object contentGroup;
    public Object dataObject;
    public final View contentView;

    public ViewBindingBase2(Object obj, View root, int localFieldCount, View contentView) {
        super(obj, root, localFieldCount);
        this.contentView = contentView;
    }

    /**
     * This form also stores the content group, which the other constructor leaves null; dataObject
     * is set only by later assignment.
     */
    public ViewBindingBase2(Object obj, View root, int localFieldCount, ViewGroup contentView, ViewGroup contentGroup) {
        super(obj, root, localFieldCount);
        this.contentView = contentView;
        this.contentGroup = contentGroup;
    }
}

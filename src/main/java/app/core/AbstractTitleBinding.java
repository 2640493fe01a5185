/*
 * Data-binding base for a layout whose one exposed view is a TextView, held in titleView for
 * subclasses and callers.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final TextView titleView;

    public AbstractTitleBinding(Object bindingComponent, View root, TextView view) {
        super(bindingComponent, root, 0);
        this.titleView = view;
    }
}

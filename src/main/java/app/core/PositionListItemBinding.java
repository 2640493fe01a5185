/*
 * Data-binding holder for a list row that exposes a ConstraintLayout root and two TextViews as
 * final fields, so code binding a row can set them directly.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PositionListItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;

    public PositionListItemBinding(Object bindingComponent, View view,
                                   ConstraintLayout rootLayout,
                                   TextView titleView,
                                   TextView valueView) {
        // The third ViewDataBinding argument is the count of local observable fields; 0 means this
        // binding observes none.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}

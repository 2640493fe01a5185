/*
 * Abstract data-binding base holding a title TextView plus a visibility flag and an Action model,
 * which subclasses set through the two abstract setters.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public final TextView baseTitle;
    public Boolean visible;
    public Action model;

    public BaseDataBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.baseTitle = textView;
    }

    public abstract void setModel(Action action);

    public abstract void setVisible(Boolean visible);
}

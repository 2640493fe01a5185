/*
 * Abstract data-binding base that keeps one text view reference alongside what ViewDataBinding
 * holds.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public Object textView;

    /**
     * Passes 0 local fields to ViewDataBinding and keeps the given TextView. The second
     * constructor passes the count through and leaves textView null.
     */
    public TextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public TextViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data-binding base for a layout of three RelativeLayout rows and a TextView, exposing
 * each view as a final field.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final TextView textView;

    public ScreenBinding(Object bindingComponent, View root, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, TextView textView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(bindingComponent, root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.textView = textView;
    }
}

/*
 * Wraps a TextView with a TextHelper and forwards input filters, all-caps and the enabled flag to
 * the helper's delegate. loadStyle reads one boolean from the view's styled attributes and applies
 * it through setEnabled.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextHelper helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new TextHelper(textView);
    }

    public final InputFilter[] filter(InputFilter[] inputFilterArr) {
        return this.helper.delegate.filter(inputFilterArr);
    }

    /**
     * Reads index 14 of ResourceIds3.toolbarAttrs, with i as the default style attribute. When
     * that attribute is absent, the flag stays true. The finally block recycles the TypedArray
     * even if reading throws, and setEnabled runs only after it is released.
     */
    public final void loadStyle(AttributeSet attributeSet, int i) {
        Context context = this.textView.getContext();
        int[] toolbarAttrs = ResourceIds3.toolbarAttrs;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, toolbarAttrs, i, 0);
        boolean z = true;
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setAllCaps(boolean z) {
        this.helper.delegate.setAllCaps(z);
    }

    public final void setEnabled(boolean z) {
        this.helper.delegate.setEnabled(z);
    }
}

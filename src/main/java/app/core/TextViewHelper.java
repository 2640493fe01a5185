/*
 * Wraps an EmojiTextViewHelper for one TextView and forwards filter, all-caps and enable calls to
 * it. loadStyle reads emojiCompatEnabled from the view's AppCompatTextView attributes, defaulting
 * to enabled when the attribute is absent. It recycles the attribute array before applying the
 * flag through setEnabled.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import com.jaldavik.mobile.android.invest.R;

public final class TextViewHelper {
    public final EmojiTextViewHelper helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper(textView);
    }

    public final InputFilter[] filter(InputFilter[] inputFilterArr) {
        return this.helper.getFilters(inputFilterArr);
    }

    public final void loadStyle(AttributeSet attributeSet, int i) {
        Context context = this.textView.getContext();
        int[] toolbarAttrs = R.styleable.AppCompatTextView;
        // The argument i is the default style attribute, and 0 means no default style resource.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, toolbarAttrs, i, 0);
        // Emoji support stays on unless the attribute is present and set to false.
        boolean z = true;
        try {
            if (typedArrayObtainStyledAttributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                z = typedArrayObtainStyledAttributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // Recycling in finally releases the array even if reading throws; setEnabled then runs
            // only after a successful read.
            typedArrayObtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setAllCaps(boolean z) {
        this.helper.setAllCaps(z);
    }

    public final void setEnabled(boolean z) {
        this.helper.setEnabled(z);
    }
}

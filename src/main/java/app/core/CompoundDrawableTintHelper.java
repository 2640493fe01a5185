package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.jaldavik.mobile.android.invest.R;

/**
 * Keeps the tint list and tint mode of a text view's compound drawables (read from its
 * drawableTint / drawableTintMode attributes or set later) and applies them to the drawables.
 */
public final class CompoundDrawableTintHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public CompoundDrawableTintHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTint)) {
                tintList = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
            }
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTintMode)) {
                tintMode = DrawableUtils.toPorterDuffMode(a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1), null);
            }
        } finally {
            a.recycle();
        }
        applyCompoundDrawablesTints();
    }

    public void applyCompoundDrawablesTints() {
        if (tintList != null) {
            TextViewCompat.setCompoundDrawableTintList(view, tintList);
        }
        if (tintMode != null) {
            TextViewCompat.setCompoundDrawableTintMode(view, tintMode);
        }
    }

    public ColorStateList getCompoundDrawableTintList() {
        return tintList;
    }

    public PorterDuff.Mode getCompoundDrawableTintMode() {
        return tintMode;
    }

    public void setCompoundDrawableTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    public void setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
    }
}

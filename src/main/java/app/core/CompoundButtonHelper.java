package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean stateFlag;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = androidx.core.widget.CompoundButtonCompat.getButtonDrawable(compoundButton);
        // Nothing happens without a drawable or when neither tint part was set, so an untinted
        // drawable is never mutated.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // Mutating first keeps the tint from reaching other drawables that share the same
            // constant state.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(mutate, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(mutate, this.buttonTintMode);
            }
            // A stateful drawable is synced to the button's current state so the tint matches
            // right away, not only after the next state change.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean loaded;
        int resourceId;
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] attrs = androidx.appcompat.R.styleable.CompoundButton;
        StyledAttributes styled = StyledAttributes.obtain(context, attributeSet, attrs, i);
        // The styled array is recycled in finally even if a drawable load below throws.
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), attrs, attributeSet, styled.attributes, i, 0);
        try {
            if (styled.hasValue(1)) {
                resourceId = styled.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(CommonUtils.loadDrawable(compoundButton.getContext(), resourceId));
                        loaded = true;
                    } catch (Resources.NotFoundException unused) {
                        // A missing resource for attribute 1 is not an error; loaded simply stays
                        // false.
                        loaded = false;
                    }
                } else {
                    loaded = false;
                }
            } else {
                loaded = false;
            }
            // Attribute 0 is only a fallback when attribute 1 gave no drawable.
            if (!loaded && styled.hasValue(0) && (resourceId = styled.getResourceId(0, 0)) != 0) {
                // Unlike attribute 1, a missing resource here is not caught and propagates after
                // recycle.
                compoundButton.setButtonDrawable(CommonUtils.loadDrawable(compoundButton.getContext(), resourceId));
            }
            if (styled.hasValue(2)) {
                CompoundButtonTintCompat.setButtonTint(compoundButton, styled.getColorStateList(2));
            }
            if (styled.hasValue(3)) {
                // -1 is the value read when attribute 3 holds no integer, and null is the mode
                // passed for that case.
                CompoundButtonTintCompat.setButtonTintMode(compoundButton, DrawableUtils.toPorterDuffMode(styled.getInt(3, -1), null));
            }
        } finally {
            styled.recycle();
        }
    }
}

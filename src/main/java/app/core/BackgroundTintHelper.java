/*
 * Tracks the background tint for one View and reapplies it to the view's current background
 * drawable whenever the background resource, the background drawable or the tint settings change.
 * It keeps two TintState slots. backgroundTint is filled from a tint list looked up for a
 * background resource id, and internalBackgroundTint is filled by the setSupport methods.
 * applyBackgroundTint chooses among these two and the tint that ViewCompat reports for the view.
 * Each mutator ends by calling applyBackgroundTint, so callers need no separate refresh step.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundTintHelper {
    public final View view;
    public final DrawableManager drawableManager;

    /**
     * Written only by setSupportBackgroundTintList and setSupportBackgroundTintMode; when non-null
     * it is preferred over backgroundTint, unless the view-level tint was applied first.
     */
    public TintState internalBackgroundTint;
    public TintState backgroundTint;
    /**
     * Scratch state reused by applyBackgroundTint so that each call avoids allocating a new
     * TintState; it is fully reset before every use.
     */
    public TintState tmpInfo;
    /**
     * -1 means no background resource; onSetBackgroundDrawable resets it to this value.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    public final void onSetBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManager drawableManager = this.drawableManager;
        ColorStateList tintList;
        // With no manager the resource gets a null tint, which clears backgroundTint below.
        if (drawableManager != null) {
            Context context = this.view.getContext();
            // Lookups on the shared manager are serialized by locking on the manager itself.
            synchronized (drawableManager) {
                tintList = drawableManager.resourceManager.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    public final void onSetBackgroundDrawable() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = this.view.getContext();
        final int[] attrs2 = androidx.appcompat.R.styleable.ViewBackgroundHelper;
        StyledAttributes a = StyledAttributes.obtain(context, attrs, attrs2, defStyleAttr);
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(this.view, this.view.getContext(), attrs2, attrs, a.attributes,
                defStyleAttr, 0);
        try {
            // Index 0 of the ViewBackgroundHelper styleable holds the background resource; if no
            // resource id is present, -1 is stored.
            if (a.hasValue(0)) {
                this.backgroundResId = a.getResourceId(0, -1);
                DrawableManager drawableManager = this.drawableManager;
                Context tintContext = this.view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tint;
                synchronized (drawableManager) {
                    tint = drawableManager.resourceManager.getTintList(tintContext, resId);
                }
                // A null tint leaves any existing backgroundTint untouched, whereas
                // onSetBackgroundResource clears it.
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (a.hasValue(1)) {
                androidx.core.view.ViewCompat.setBackgroundTintList(this.view, a.getColorStateList(1));
            }
            if (a.hasValue(2)) {
                androidx.core.view.ViewCompat.setBackgroundTintMode(this.view,
                        DrawableUtils.toPorterDuffMode(a.getInt(2, -1), null));
            }
        } finally {
            // Recycled in finally, so the styled attributes are released even if a lookup throws.
            a.recycle();
        }
    }

    public final void setInternalBackgroundTint(ColorStateList tint) {
        // A non-null list reuses the existing TintState when there is one; null drops the state
        // entirely, so applyBackgroundTint skips it.
        if (tint != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintState();
            }
            this.backgroundTint.tintList = tint;
            this.backgroundTint.hasTintMode = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    public final void applyBackgroundTint() {
        View h = this.view;
        Drawable d = h.getBackground();
        if (d != null) {
            boolean applied = false;
            TintState inInfo;
            PorterDuff.Mode tintMode;
            // The view-level tint from ViewCompat is consulted only when backgroundTint is set. If
            // that tint has a list or a mode, it is applied and the method returns early, skipping
            // both stored states.
            if (this.backgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintState();
                }
                inInfo = this.tmpInfo;
                // All four fields are cleared so that values from a previous call cannot carry
                // into this one.
                inInfo.tintList = null;
                inInfo.hasTintMode = false;
                inInfo.tintMode = null;
                inInfo.hasTintList = false;
                ColorStateList tintList = androidx.core.view.ViewCompat.getBackgroundTintList(h);
                if (tintList != null) {
                    inInfo.hasTintMode = true;
                    inInfo.tintList = tintList;
                }
                tintMode = androidx.core.view.ViewCompat.getBackgroundTintMode(h);
                if (tintMode != null) {
                    inInfo.hasTintList = true;
                    inInfo.tintMode = tintMode;
                }
                if (inInfo.hasTintMode || inInfo.hasTintList) {
                    DrawableManager.applyTint(d, inInfo, h.getDrawableState());
                    applied = true;
                }
                if (applied) {
                    return;
                }
            }
            // Fallback order is internalBackgroundTint first, then backgroundTint; with neither
            // set, the drawable is left as it is.
            if (this.internalBackgroundTint != null) {
                inInfo = this.internalBackgroundTint;
                DrawableManager.applyTint(d, inInfo, h.getDrawableState());
            } else {
                if (this.backgroundTint != null) {
                    DrawableManager.applyTint(d, this.backgroundTint, h.getDrawableState());
                }
            }
        }
    }

    public final void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new TintState();
        }
        this.internalBackgroundTint.tintList = tint;
        this.internalBackgroundTint.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Returns null when no support tint has been set yet.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        return this.internalBackgroundTint != null ? this.internalBackgroundTint.tintList : null;
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new TintState();
        }
        this.internalBackgroundTint.tintMode = tintMode;
        this.internalBackgroundTint.hasTintList = true;
        applyBackgroundTint();
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.internalBackgroundTint != null ? this.internalBackgroundTint.tintMode : null;
    }
}

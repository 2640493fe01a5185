/*
 * Constraint helper that pushes its own visibility and elevation onto the views it references, but
 * only for whichever of the two features its layout attributes switched on. init reads the two
 * flags, onAttachedToWindow applies them to the referenced views, and the setElevation and
 * setVisibility overrides rerun the layout features on the parent ConstraintLayout whenever the
 * helper itself changes.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends androidx.constraintlayout.widget.ConstraintHelper {

    /**
     * Set in init when its attribute is present; while false, attaching adds no elevation to
     * referenced views.
     */
    public boolean applyElevation;

    public boolean applyVisibility;

    @Override
    public final void updatePreLayout(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // With no attribute set, both flags keep their default false and attaching does nothing
        // extra.
        if (attributeSet != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int indexCount = styledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = styledAttributes.getIndex(i);
                // Only indices 6 and 22 of the ConstraintLayout_Layout styleable matter here; any
                // other attribute is ignored.
                if (index == 6) {
                    applyVisibility = true;
                } else if (index == 22) {
                    applyElevation = true;
                }
            }
            // Returns the TypedArray to the system after reading; it must not be used afterwards.
            styledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Loops over the first mCount ids in mIds. Ids with no view in the parent are skipped.
                for (int i = 0; i < mCount; i++) {
                    int viewId = mIds[i];
                    View view = constraintLayout.getViewById(viewId);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of each view's current translationZ, so a view
                        // at 2 with helper elevation 4 ends at 6; zero or negative elevation
                        // changes nothing.
                        if (applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        // Reapplied only while attached to a ConstraintLayout; a detached helper just stores the
        // new value.
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    protected VisibilityElevationHelper() {
        super(null);
    }
}

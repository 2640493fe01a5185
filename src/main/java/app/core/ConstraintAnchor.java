package app.core;

/**
 * One side of a widget in the layout solver. It may point at an anchor of another widget, keeps
 * the margin towards it and the solver variable that stands for its position.
 */
public class ConstraintAnchor {
    /**
     * Marks a gone margin that was never set.
     */
    public static final int UNSET_GONE_MARGIN = Integer.MIN_VALUE;

    public final Widget mOwner;
    public ConstraintAnchor mTarget;
    public int mMargin;
    public int mGoneMargin = UNSET_GONE_MARGIN;
    public SolverNode mSolverVariable;

    public ConstraintAnchor(Widget owner) {
        this.mOwner = owner;
    }

    /**
     * 0 while the owner is gone (visibility 8); the gone margin when the target's owner is gone
     * and one was set; else the margin.
     */
    public int getMargin() {
        if (mOwner.visibility == 8) {
            return 0;
        }
        if (mGoneMargin != UNSET_GONE_MARGIN && mTarget != null && mTarget.mOwner.visibility == 8) {
            return mGoneMargin;
        }
        return mMargin;
    }

    /**
     * Gives the anchor a fresh unrestricted variable (type 1), or resets the one it has.
     */
    public void resetSolverVariable(ViewRefs cache) {
        if (mSolverVariable == null) {
            mSolverVariable = new SolverNode(1);
        } else {
            mSolverVariable.reset();
        }
    }

    public void reset() {
        mTarget = null;
        mMargin = 0;
        mGoneMargin = UNSET_GONE_MARGIN;
    }
}

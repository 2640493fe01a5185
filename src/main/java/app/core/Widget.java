package app.core;

/**
 * A widget of the layout solver: its four side anchors (left, right, top, bottom), size,
 * visibility, and per orientation (0 horizontal, 1 vertical) its dimension behaviour (1 fixed,
 * 2 wrap content, 3 match constraint), match default, weight and chain links.
 */
public class Widget {
    public final ConstraintAnchor[] anchors = {
            new ConstraintAnchor(this), new ConstraintAnchor(this),
            new ConstraintAnchor(this), new ConstraintAnchor(this)};
    public int visibility = 0;
    public int width;
    public int height;
    public final int[] dimensionBehaviours = {1, 1};
    public final int[] matchConstraintDefaults = new int[2];
    /**
     * -1 means no weight was given.
     */
    public final float[] weights = {-1.0F, -1.0F};
    public final boolean[] inBarrier = new boolean[2];
    public final Widget[] nextChainWidget = new Widget[2];
    public final Widget[] nextMatchConstraintsWidget = new Widget[2];
    /**
     * 0 spread, 1 spread inside, 2 packed.
     */
    public int horizontalChainStyle = 0;
    public int verticalChainStyle = 0;
    public float horizontalBias = 0.5F;
    public float verticalBias = 0.5F;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    /**
     * Width for orientation 0, height for 1, else 0.
     */
    public int getLength(int orientation) {
        if (orientation == 0) {
            return getWidth();
        }
        return orientation == 1 ? getHeight() : 0;
    }

    /**
     * Resets the solver variables of all anchors.
     */
    public void visit(ViewRefs refs) {
        for (ConstraintAnchor anchor : anchors) {
            anchor.resetSolverVariable(refs);
        }
    }

    /**
     * Drops all connections and chain links.
     */
    public void clear() {
        for (ConstraintAnchor anchor : anchors) {
            anchor.reset();
        }
        for (int i = 0; i < 2; i++) {
            nextChainWidget[i] = null;
            nextMatchConstraintsWidget[i] = null;
        }
    }
}

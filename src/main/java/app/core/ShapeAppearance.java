/*
 * Describes a shape outline as four corner treatments, four corner sizes and four edges, held in
 * final fields and assembled through the nested Builder. An instance comes from defaults, from a
 * Builder, or from theme attributes. builderFromAttributeSet reads the appearance and overlay
 * style ids from an AttributeSet and hands them to builderFromAttributes, which resolves a shared
 * family and size first and then lets each corner override them. withCornerSize derives a copy
 * with one uniform size, and isRoundRect tests whether the shape reduces to a plain rounded
 * rectangle for given bounds.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearance {
    /**
     * Corner treatments are AppUtils2 instances, sizes are RectMeasure values measured against
     * bounds, and edges are ArcPainter instances.
     */
    public final AppUtils2 bottomLeftCorner;
    public final RectMeasure bottomLeftCornerSize;
    public final AppUtils2 bottomRightCorner;
    public final RectMeasure bottomRightCornerSize;
    public final AppUtils2 topLeftCorner;
    public final RectMeasure topLeftCornerSize;
    public final AppUtils2 topRightCorner;
    public final RectMeasure topRightCornerSize;
    public final ArcPainter topEdge;
    public final ArcPainter bottomEdge;
    public final ArcPainter leftEdge;
    public final ArcPainter rightEdge;

    /**
     * Defaults match those of the no-argument Builder: rounded treatments, zero absolute sizes and
     * plain ArcPainter edges.
     */
    public ShapeAppearance() {
        super();
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topEdge = new ArcPainter();
        rightEdge = new ArcPainter();
        bottomEdge = new ArcPainter();
        leftEdge = new ArcPainter();
    }

    /**
     * Copies the references from the builder. Later changes to the builder's fields do not reach
     * this instance, but the treatment and size objects themselves are shared.
     */
    public ShapeAppearance(final Builder builder) {
        super();
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
        topEdge = builder.topEdge;
        rightEdge = builder.rightEdge;
        bottomEdge = builder.bottomEdge;
        leftEdge = builder.leftEdge;
    }

    /**
     * Resolves corner families and sizes from a style resource. When defStyleAttr is nonzero, the
     * context is wrapped in a theme built from attrs and the attributes are read from defStyleAttr
     * instead; for example, attrs=A and defStyleAttr=B reads B's values under theme A. With
     * defStyleAttr 0, attrs is read directly on the given context.
     */
    public static ShapeAppearance.Builder builderFromAttributes(Context context, int attrs, int defStyleAttr, AbsoluteCornerSize defaultCornerSize) {
        Context themedContext = context;
        int styleAttr = attrs;
        if (defStyleAttr != 0) {
            themedContext = new ContextThemeWrapper(context, styleAttr);
            styleAttr = defStyleAttr;
        }
        TypedArray a = themedContext.obtainStyledAttributes(styleAttr, ResourceIds.attrIds32);
        try {
            // Index 0 holds the family shared by all corners and defaults to 0. A per-corner
            // family missing from the style (indices 1 to 4) falls back to that shared value.
            int defaultCornerFamily = a.getInt(0, 0);
            int topLeftCornerFamily = a.getInt(3, defaultCornerFamily);
            int topRightCornerFamily = a.getInt(4, defaultCornerFamily);
            int bottomRightCornerFamily = a.getInt(2, defaultCornerFamily);
            int bottomLeftCornerFamily = a.getInt(1, defaultCornerFamily);
            // Sizes chain the same way: per-corner index 6 to 9, then the shared index 5, then the
            // caller's defaultCornerSize. For example, if only index 5 is set to a 50% fraction,
            // all four corners get a HeightRatioCornerSize of 0.5.
            RectMeasure cornerSize = getCornerSize(a, 5, defaultCornerSize);
            RectMeasure topLeftSize = getCornerSize(a, 8, cornerSize);
            RectMeasure topRightSize = getCornerSize(a, 9, cornerSize);
            RectMeasure bottomRightSize = getCornerSize(a, 7, cornerSize);
            RectMeasure bottomLeftSize = getCornerSize(a, 6, cornerSize);
            // Starts from the Builder defaults, so the edges stay plain ArcPainter instances.
            Builder builder = new Builder();
            builder.topLeftCorner = AppUtils2.getInstance(topLeftCornerFamily);
            float topLeftValue = Builder.getCornerSizeValue(builder.topLeftCorner);
            if (topLeftValue != -1.0f) {
                builder.topLeftCornerSize = new AbsoluteCornerSize(topLeftValue);
            }
            builder.topLeftCornerSize = topLeftSize;
            builder.topRightCorner = AppUtils2.getInstance(topRightCornerFamily);
            float topRightValue = Builder.getCornerSizeValue(builder.topRightCorner);
            if (topRightValue != -1.0f) {
                builder.topRightCornerSize = new AbsoluteCornerSize(topRightValue);
            }
            builder.topRightCornerSize = topRightSize;
            builder.bottomRightCorner = AppUtils2.getInstance(bottomRightCornerFamily);
            float bottomRightValue = Builder.getCornerSizeValue(builder.bottomRightCorner);
            if (bottomRightValue != -1.0f) {
                builder.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightValue);
            }
            builder.bottomRightCornerSize = bottomRightSize;
            builder.bottomLeftCorner = AppUtils2.getInstance(bottomLeftCornerFamily);
            float bottomLeftValue = Builder.getCornerSizeValue(builder.bottomLeftCorner);
            if (bottomLeftValue != -1.0f) {
                builder.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftValue);
            }
            builder.bottomLeftCornerSize = bottomLeftSize;
            return builder;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading a value throws.
            a.recycle();
        }
    }

    /**
     * Reads two resource ids from the view's attributes (indices 0 and 1 of attrIds24), each 0
     * when absent, and builds from them with a zero absolute default corner size.
     */
    public static ShapeAppearance.Builder builderFromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.attrIds24, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = styledAttributes.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = styledAttributes.getResourceId(1, 0);
        // Recycled as soon as both ids are read, before builderFromAttributes opens its own
        // TypedArray.
        styledAttributes.recycle();
        // A zero overlay id makes the appearance style be read directly. A nonzero one turns the
        // appearance style into the wrapping theme and reads the overlay instead.
        return builderFromAttributes(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * Turns one attribute into a corner size. TypedValue.TYPE_DIMENSION (5) becomes an absolute
     * pixel size, and TypedValue.TYPE_FRACTION (6) becomes a HeightRatioCornerSize of the fraction
     * with both bases 1, so 25% gives 0.25. A missing value or any other type yields defaultValue.
     */
    public static RectMeasure getCornerSize(TypedArray a, int index, RectMeasure defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == 5) {
            // The dimension is converted with the resources' display metrics, so
            // density-independent values become device pixels, rounded as
            // complexToDimensionPixelSize does.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        }
        if (value.type == 6) {
            return new HeightRatioCornerSize(value.getFraction(1.0f, 1.0f));
        }
        return defaultValue;
    }

    /**
     * True only when every edge is exactly ArcPainter (a subclass fails the getClass check), all
     * four sizes measure to the same float for bounds, and every corner is a
     * RoundedCornerTreatment.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean edgeCheck = leftEdge.getClass().equals(ArcPainter.class) && rightEdge.getClass().equals(ArcPainter.class) && topEdge.getClass().equals(ArcPainter.class) && bottomEdge.getClass().equals(ArcPainter.class);
        // Sizes are compared after measuring with ==, so sizes of different kinds count as equal
        // whenever they measure to the same value for these bounds.
        float topLeftSize = topLeftCornerSize.measureRect(bounds);
        boolean sameLength = true;
        sameLength = sameLength && topRightCornerSize.measureRect(bounds) == topLeftSize && bottomLeftCornerSize.measureRect(bounds) == topLeftSize && bottomRightCornerSize.measureRect(bounds) == topLeftSize;
        boolean cornerCheck = topRightCorner instanceof RoundedCornerTreatment && topLeftCorner instanceof RoundedCornerTreatment && bottomRightCorner instanceof RoundedCornerTreatment && bottomLeftCorner instanceof RoundedCornerTreatment;
        return edgeCheck && sameLength && cornerCheck;
    }

    /**
     * Returns a new instance with all four sizes replaced by one AbsoluteCornerSize value.
     * Treatments and edges carry over by reference, and this instance is left unchanged.
     */
    public final ShapeAppearance withCornerSize(float cornerSize) {
        ShapeAppearance.Builder builder = new Builder(this);
        builder.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        return new ShapeAppearance(builder);
    }

    /**
     * Mutable holder for all twelve parts. Its fields are public and are set directly by the
     * factory methods before build is called.
     */
    public static final class Builder {
        public AppUtils2 bottomLeftCorner;
        public RectMeasure bottomLeftCornerSize;
        public AppUtils2 bottomRightCorner;
        public RectMeasure bottomRightCornerSize;
        public ArcPainter bottomEdge;
        public ArcPainter leftEdge;
        public ArcPainter rightEdge;
        public AppUtils2 topLeftCorner;
        public RectMeasure topLeftCornerSize;
        public AppUtils2 topRightCorner;
        public RectMeasure topRightCornerSize;
        public ArcPainter topEdge;

        /**
         * Same defaults as the no-argument ShapeAppearance constructor.
         */
        public Builder() {
            super();
            topLeftCorner = new RoundedCornerTreatment();
            topRightCorner = new RoundedCornerTreatment();
            bottomRightCorner = new RoundedCornerTreatment();
            bottomLeftCorner = new RoundedCornerTreatment();
            topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            topRightCornerSize = new AbsoluteCornerSize(0.0f);
            bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            topEdge = new ArcPainter();
            rightEdge = new ArcPainter();
            bottomEdge = new ArcPainter();
            leftEdge = new ArcPainter();
        }

        /**
         * Starts from another appearance's parts; withCornerSize uses it to change only the sizes.
         */
        public Builder(ShapeAppearance other) {
            super();
            topLeftCorner = other.topLeftCorner;
            topRightCorner = other.topRightCorner;
            bottomRightCorner = other.bottomRightCorner;
            bottomLeftCorner = other.bottomLeftCorner;
            topLeftCornerSize = other.topLeftCornerSize;
            topRightCornerSize = other.topRightCornerSize;
            bottomRightCornerSize = other.bottomRightCornerSize;
            bottomLeftCornerSize = other.bottomLeftCornerSize;
            topEdge = other.topEdge;
            rightEdge = other.rightEdge;
            bottomEdge = other.bottomEdge;
            leftEdge = other.leftEdge;
        }

        /**
         * Reads a size from a treatment: the size field of a RoundedCornerTreatment, or the
         * direction field of an ArcShape. Any other treatment returns -1.0f, which callers compare
         * against.
         */
        public static float getCornerSizeValue(AppUtils2 corner) {
            if (corner instanceof RoundedCornerTreatment) {
                return ((RoundedCornerTreatment) corner).size;
            }
            if (corner instanceof ArcShape) {
                return ((ArcShape) corner).direction;
            }
            return -1.0f;
        }

        /**
         * Each call makes a new ShapeAppearance from the builder's current fields, so the builder
         * can be reused afterwards.
         */
        public final ShapeAppearance build() {
            return new ShapeAppearance(this);
        }
    }
}

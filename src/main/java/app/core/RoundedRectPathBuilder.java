/*
 * Writes into a caller's Path the outline of a rectangle whose four corners and four edges are
 * shaped by a ShapeAppearance. Corners are handled clockwise from top-right. Each one is built in
 * its own frame and placed by a matrix that translates it to its rectangle corner and rotates it
 * by a multiple of 90 degrees. Each edge then runs from one corner's mapped center to the next
 * corner's start. Edges that overlap a corner go into a second path that is unioned in at the end.
 * An optional listener receives copies of every corner's and edge's shadow operations with their
 * matrices.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import app.core.tn2;
import sf.tn2$a;

public final class RoundedRectPathBuilder {
    /**
     * Scratch path that isEdgeVisible fills with one corner's outline.
     */
    public final Path edgeOutline;
    /**
     * Scratch path holding the current edge in rectangle space, for the overlap test.
     */
    public final Path cornerOutline;
    /**
     * Holds the bare rectangle, added clockwise at the start of each build.
     */
    public final Path edgePath;
    /**
     * Collects the edges that overlap a corner; it is closed and unioned into the output at the
     * end.
     */
    public final Path cornerPath;
    /**
     * Per-edge placement: translate to the preceding corner's mapped center point, then rotate
     * like that corner.
     */
    public final Matrix[] edgeTransforms;
    public final float[] tmpCoords2;
    public final float[] tmpCoords;
    /**
     * Per-corner builders: index 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left. They are
     * rebuilt on every call.
     */
    public final ShadowPathBuilder[] corners;
    public final PointF tmpPoint;
    public final Matrix[] cornerTransforms;
    /**
     * Set only to true in the constructor, so the overlap test always runs.
     */
    public final boolean clipEdges;
    /**
     * Reused builder for whichever edge is being built; it is reset before each edge.
     */
    public final ShadowPathBuilder tmpCorner;

    public static final class SharedHolder {
        /**
         * Created on first use of SharedHolder. Every call overwrites the builder's scratch
         * fields, so calls on this one instance must not overlap.
         */
        public static final RoundedRectPathBuilder INSTANCE = new RoundedRectPathBuilder();
    }

    public RoundedRectPathBuilder() {
        this.corners = new ShadowPathBuilder[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tmpPoint = new PointF();
        this.cornerPath = new Path();
        this.edgePath = new Path();
        this.tmpCorner = new ShadowPathBuilder();
        this.tmpCoords = new float[2];
        this.tmpCoords2 = new float[2];
        this.cornerOutline = new Path();
        this.edgeOutline = new Path();
        this.clipEdges = true;
        // All four slots of each array are filled here, so the index-based loops never meet a
        // null.
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new ShadowPathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void appendRoundedRect(ShapeAppearance shapeAppearance, float f, RectF rectF, tn2$a pathListener, Path path) {
        RectMeasure cornerSize;
        AppUtils2 cornerTreatment;
        float right;
        float top;
        float centerX;
        float lastX;
        // The output path is overwritten, and the scratch paths are cleared so nothing carries
        // over from an earlier call.
        path.rewind();
        this.cornerPath.rewind();
        this.edgePath.rewind();
        Path path2 = this.edgePath;
        path2.addRect(rectF, Path.Direction.CW);
        int i3 = 0;
        while (true) {
            if (i3 >= 4) {
                break;
            }
            // The index picks the corner: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left.
            // The same mapping picks the size, the treatment and the anchor point below.
            if (i3 == 1) {
                cornerSize = shapeAppearance.bottomRightCornerSize;
            } else if (i3 != 2) {
                cornerSize = i3 != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize;
            } else {
                cornerSize = shapeAppearance.bottomLeftCornerSize;
            }
            if (i3 == 1) {
                cornerTreatment = shapeAppearance.bottomRightCorner;
            } else if (i3 != 2) {
                cornerTreatment = i3 != 3 ? shapeAppearance.topRightCorner : shapeAppearance.topLeftCorner;
            } else {
                cornerTreatment = shapeAppearance.bottomLeftCorner;
            }
            // Each corner shape is built in its own frame, from the size measured against this
            // rectangle.
            cornerTreatment.buildCornerPath(f, cornerSize.measureRect(rectF), this.corners[i3]);
            int i5 = i3 + 1;
            // Rotation is (i+1)*90 degrees. For example, index 1 (bottom-right) gets 180, and
            // index 3 (top-left) gets 360, which is the same as no turn.
            float f2 = (float) (i5 * 90);
            this.cornerTransforms[i3].reset();
            PointF pointF = this.tmpPoint;
            if (i3 == 1) {
                right = rectF.right;
                top = rectF.bottom;
            } else if (i3 != 2) {
                right = i3 != 3 ? rectF.right : rectF.left;
                top = rectF.top;
            } else {
                right = rectF.left;
                top = rectF.bottom;
            }
            pointF.set(right, top);
            // Translate followed by preRotate means points are rotated in the corner's frame first
            // and then moved onto the rectangle corner.
            this.cornerTransforms[i3].setTranslate(this.tmpPoint.x, this.tmpPoint.y);
            this.cornerTransforms[i3].preRotate(f2);
            ShadowPathBuilder shadowCompatOperation = this.corners[i3];
            this.tmpCoords[0] = shadowCompatOperation.centerX;
            this.tmpCoords[1] = shadowCompatOperation.centerY;
            // The corner's center point, mapped to rectangle space, becomes the origin of the edge
            // that follows it.
            this.cornerTransforms[i3].mapPoints(this.tmpCoords);
            this.edgeTransforms[i3].reset();
            this.edgeTransforms[i3].setTranslate(this.tmpCoords[0], this.tmpCoords[1]);
            this.edgeTransforms[i3].preRotate(f2);
            i3 = i5;
        }
        // The second pass needs all four transforms from the first pass, because each edge reaches
        // into the next corner's frame.
        int i6 = 0;
        while (i6 < 4) {
            ShadowPathBuilder shadowCompatOperation3 = this.corners[i6];
            this.tmpCoords[0] = shadowCompatOperation3.lastX;
            this.tmpCoords[1] = shadowCompatOperation3.lastY;
            this.cornerTransforms[i6].mapPoints(this.tmpCoords);
            // Only corner 0 starts a new contour; the later corners connect by a straight line
            // from the current pen position.
            if (i6 == 0) {
                path.moveTo(this.tmpCoords[0], this.tmpCoords[1]);
            } else {
                path.lineTo(this.tmpCoords[0], this.tmpCoords[1]);
            }
            this.corners[i6].applyTo(this.cornerTransforms[i6], path);
            // With a listener, flag i in this$0.d is cleared, and copies of the corner's shadow
            // operations and matrix go into this$0.b[i]. Later changes to the reused builders
            // therefore do not reach them.
            if (pathListener != null) {
                ShadowPathBuilder shadowCompatOperation4 = this.corners[i6];
                Matrix matrix = this.cornerTransforms[i6];
                tn2 materialShapeDrawable = pathListener.this$0;
                materialShapeDrawable.d.set(i6, false);
                shadowCompatOperation4.addConnectingShadow(shadowCompatOperation4.startAngle);
                Matrix matrix2 = new Matrix(matrix);
                ArrayList shadowCompatOperations = new ArrayList(shadowCompatOperation4.shadows);
                materialShapeDrawable.b[i6] = new PathRecord(shadowCompatOperations, matrix2);
            }
            int i7 = i6 + 1;
            // i8 wraps around, so the last corner's edge ends at corner 0.
            int i8 = i7 % 4;
            ShadowPathBuilder shadowCompatOperation5 = this.corners[i6];
            this.tmpCoords[0] = shadowCompatOperation5.centerX;
            this.tmpCoords[1] = shadowCompatOperation5.centerY;
            this.cornerTransforms[i6].mapPoints(this.tmpCoords);
            ShadowPathBuilder shadowCompatOperation6 = this.corners[i8];
            this.tmpCoords2[0] = shadowCompatOperation6.lastX;
            this.tmpCoords2[1] = shadowCompatOperation6.lastY;
            this.cornerTransforms[i8].mapPoints(this.tmpCoords2);
            // The edge length is the distance from this corner's mapped center to the next
            // corner's mapped start, less 0.001 and never below 0. For example, points (100,0) and
            // (100,50) give 49.999.
            float max = Math.max((float) Math.hypot(this.tmpCoords[0] - this.tmpCoords2[0], this.tmpCoords[1] - this.tmpCoords2[1]) - 0.001f, 0.0f);
            ShadowPathBuilder shadowCompatOperation7 = this.corners[i6];
            this.tmpCoords[0] = shadowCompatOperation7.centerX;
            this.tmpCoords[1] = shadowCompatOperation7.centerY;
            this.cornerTransforms[i6].mapPoints(this.tmpCoords);
            this.tmpCorner.reset(0.0f, 270.0f, 0.0f);
            // Indices 1 and 3 lead into the bottom and top edges, so the offset is measured on x.
            // Indices 0 and 2 lead into the right and left edges, so they use y.
            if (i6 == 1 || i6 == 3) {
                centerX = rectF.centerX();
                lastX = this.tmpCoords[0];
            } else {
                centerX = rectF.centerY();
                lastX = this.tmpCoords[1];
            }
            // abs is how far the edge's start lies from the rectangle's midline along the edge;
            // buildEdgePath receives it together with the length.
            float abs = Math.abs(centerX - lastX);
            (i6 != 1 ? i6 != 2 ? i6 != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge : shapeAppearance.leftEdge : shapeAppearance.bottomEdge)
                    .buildEdgePath(max, abs, f, this.tmpCorner);
            this.cornerOutline.reset();
            // The edge is drawn alone into cornerOutline first, so its overlap with the corners on
            // both sides can be tested.
            this.tmpCorner.applyTo(this.edgeTransforms[i6], this.cornerOutline);
            // Edges overlapping a corner are drawn separately and merged into the path at the end.
            if (this.clipEdges && (isEdgeVisible(this.cornerOutline, i6) || isEdgeVisible(this.cornerOutline, i8))) {
                this.cornerOutline.op(this.cornerOutline, this.edgePath, Path.Op.DIFFERENCE);
                this.tmpCoords[0] = this.tmpCorner.lastX;
                this.tmpCoords[1] = this.tmpCorner.lastY;
                this.edgeTransforms[i6].mapPoints(this.tmpCoords);
                this.cornerPath.moveTo(this.tmpCoords[0], this.tmpCoords[1]);
                this.tmpCorner.applyTo(this.edgeTransforms[i6], this.cornerPath);
            } else {
                // An edge with no overlap is appended straight to the output, continuing the
                // current contour.
                this.tmpCorner.applyTo(this.edgeTransforms[i6], path);
            }
            // Edge shadow data go to this$0.c[i], and the flag cleared is i+4, placed after the
            // four corner flags.
            if (pathListener != null) {
                ShadowPathBuilder shadowCompatOperation8 = this.tmpCorner;
                Matrix matrix3 = this.edgeTransforms[i6];
                tn2 materialShapeDrawable2 = pathListener.this$0;
                materialShapeDrawable2.d.set(i6 + 4, false);
                shadowCompatOperation8.addConnectingShadow(shadowCompatOperation8.startAngle);
                Matrix matrix4 = new Matrix(matrix3);
                ArrayList shadowCompatOperations2 = new ArrayList(shadowCompatOperation8.shadows);
                materialShapeDrawable2.c[i6] = new PathRecord(shadowCompatOperations2, matrix4);
            }
            i6 = i7;
        }
        path.close();
        this.cornerPath.close();
        // The union runs only when some edge overlapped a corner; otherwise the boolean operation
        // is skipped.
        if (!this.cornerPath.isEmpty()) {
            path.op(this.cornerPath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner i into edgeOutline with its transform and intersects path with it. path is
     * changed in place to that intersection, and a non-empty bounding box counts as overlap.
     */
    public final boolean isEdgeVisible(Path path, int i) {
        this.edgeOutline.reset();
        this.corners[i].applyTo(this.cornerTransforms[i], this.edgeOutline);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.edgeOutline.computeBounds(rectF, true);
        path.op(this.edgeOutline, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty()) {
            return true;
        }
        return rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}

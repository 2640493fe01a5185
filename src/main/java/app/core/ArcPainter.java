package app.core;

/**
 * How an edge of a shape is drawn; this one draws it straight.
 */
public class ArcPainter {

    /**
     * Adds the edge, of the given length, from the path's end point along the x axis. The center
     * and interpolation are for subclasses that shape the edge.
     */
    public void buildEdgePath(float length, float center, float interpolation, ShadowPathBuilder path) {
        path.addLine(length, 0.0f);
    }
}

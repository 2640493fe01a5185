/*
 * Mutable rectangle bounds, held as four public float edges.
 */
package app.core;

public final class Bounds extends ArcPainter implements Cloneable {

    public float maxX;

    public float maxY;
    public float minX;
    public float minY;

}

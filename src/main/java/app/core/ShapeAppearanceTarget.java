/*
 * Lets a component receive a ShapeAppearance through one setter.
 */
package app.core;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearance shapeAppearance);
}

/*
 * Contract for a bottom sheet holder: a callback, the expanded state, a dimension transform, an
 * animation flag and an observable state stream.
 */
package app.core;

public interface BottomSheetHost {
    void setCallback(StampedValue callback);

    boolean isExpanded();

    void setExpanded(boolean expanded);

    Dimensions applyTransform(Dimensions dimensions);

    ObservableFlag getAnimator();

    ObservableValue<Toggleable2> getStates();
}

package app.core;

/**
 * Builds a ChipSelectionState subscription for a FlagToggleFunction and reports an enabled flag.
 */
public interface ControllerSource {
    ChipSelectionState createController(FlagToggleFunction request);

    boolean isEnabled();
}

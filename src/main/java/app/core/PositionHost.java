package app.core;

/**
 * Something that shows one of several positions (pages) and reports when the shown one changes.
 */
public interface PositionHost {

    /**
     * Told the new position after a page switch has been posted and run.
     */
    interface Callback {
        void onPositionChanged(int position);
    }
}

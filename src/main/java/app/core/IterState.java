package app.core;

/**
 * State of an AbstractIterator, in ordinal order: READY (an element is waiting in current),
 * INITIAL (nothing computed yet), EXHAUSTED (the source has no more elements) and DONE (set while
 * the next element is being computed, so a re-entrant hasNext fails).
 */
public enum IterState {
    READY,
    INITIAL,
    EXHAUSTED,
    DONE
}

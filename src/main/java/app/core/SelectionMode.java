/*
 * Closed set of four selection modes, each a subclass with one shared instance. Every subclass
 * passes 0 as kind, and the base constructor ignores it.
 */
package app.core;

public abstract class SelectionMode extends StateBase {
    /**
     * kind is accepted but not stored, so the modes differ only by their class; compare them by
     * type or by instance.
     */
    public SelectionMode(int kind) {
    }

    public static final class SelectionModeNone extends SelectionMode {
        public static final SelectionMode.SelectionModeNone instance = new SelectionModeNone();

        public SelectionModeNone() {
            super(0);
        }
    }

    public static final class SelectionModeSingle extends SelectionMode {
        public static final SelectionMode.SelectionModeSingle instance = new SelectionModeSingle();

        public SelectionModeSingle() {
            super(0);
        }
    }

    public static final class SelectionModeMulti extends SelectionMode {
        public static final SelectionMode.SelectionModeMulti instance = new SelectionModeMulti();

        public SelectionModeMulti() {
            super(0);
        }
    }

    public static final class SelectionModeRange extends SelectionMode {
        public static final SelectionMode.SelectionModeRange instance = new SelectionModeRange();

        public SelectionModeRange() {
            super(0);
        }
    }
}

package app.core;

/**
 * Kind of a dialog item (MenuItem2.type through TypeTag): the plain default dialog, and J, the
 * kind the delete-SCD confirmation sets.
 */
public enum Event {
    DEFAULT,
    J;

    /** The kind of a dialog item that does not set its own. */
    public static final Event defaultEvent = DEFAULT;
}

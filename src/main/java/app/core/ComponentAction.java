package app.core;

/**
 * The service a dialog's text-field state holder (ComponentBinder) is given together with its
 * spec; it is resolved from the scope. Its holders only keep it, so it declares no members yet.
 */
public interface ComponentAction {
}

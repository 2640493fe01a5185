package app.core;

/**
 * Base of a closed set of states, each subclass with one shared instance.
 */
public abstract class StateBase {
}

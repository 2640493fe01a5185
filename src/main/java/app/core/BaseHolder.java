/*
 * Abstract type that adds nothing to AbstractHolder, so subclasses get only its behavior.
 */
package app.core;

public abstract class BaseHolder extends AbstractHolder {}

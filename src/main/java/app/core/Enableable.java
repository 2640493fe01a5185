/*
 * An Observable that can also report whether it is currently enabled.
 */
package app.core;

public interface Enableable extends Observable {

  boolean isEnabled();
}

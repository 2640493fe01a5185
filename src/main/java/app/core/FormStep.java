/*
 * Marker interface: a FlowSource subtype that declares no members of its own.
 */
package app.core;

public interface FormStep extends FlowSource {
}

/*
 * Empty generic marker interface with one type parameter and no methods.
 */
package app.core;

public interface MessageMarker<MessageType> {
}

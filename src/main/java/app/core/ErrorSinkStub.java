/*
 * Empty implementation of KeyMarker over Object that adds no members.
 */
package app.core;

public final class ErrorSinkStub implements KeyMarker<Object> {
}

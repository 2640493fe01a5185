/*
 * Combines SessionStartup and Initializer2 for one type T without adding members.
 */
package app.core;

public interface ReadableFlow<T> extends SessionStartup<T>, Initializer2<T> {
}

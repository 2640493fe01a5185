/*
 * Joins ConfigProvider and Collection2 over E and adds no members.
 */
package app.core;

public interface EventSource2<E> extends ConfigProvider, Collection2<E> {}

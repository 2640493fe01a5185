/*
 * Marker interface that adds no members to Observable.
 */
package app.core;

public interface ListenerRegistry2 extends Observable {
}

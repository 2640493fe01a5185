/*
 * Marker interface that adds no members to those inherited from Observable.
 */
package app.core;

public interface Tracker extends Observable {
}

/*
 * Marker interface that adds no members beyond those inherited from Starter.
 */
package app.core;

public interface AppNavigationListener extends Starter {
}

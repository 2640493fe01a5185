/*
 * Marker interface that extends AppNavigationListener without adding any members.
 */
package app.core;

public interface ActionSource extends AppNavigationListener {
}

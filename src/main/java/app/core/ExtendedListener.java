/*
 * Subinterface of RequestKey that declares no members of its own.
 */
package app.core;

public interface ExtendedListener extends RequestKey {
}

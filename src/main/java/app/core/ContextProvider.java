/*
 * Single-method contract: getContext supplies a SessionCredentials2 to the caller.
 */
package app.core;

public interface ContextProvider {
    SessionCredentials2 getContext();
}

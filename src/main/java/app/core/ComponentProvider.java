/*
 * Declares one method, getProvider, through which implementers hand out their Scope2.
 */
package app.core;

public interface ComponentProvider {
    Scope2 getProvider();
}

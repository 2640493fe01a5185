/*
 * Contract for any object that can hand out a TokenWrapper action when asked.
 */
package app.core;

public interface ActionProvider {
    TokenWrapper getAction();
}

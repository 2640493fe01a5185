/*
 * Source exposing an enabled flag and a ConfigEntry state.
 */
package app.core;

public interface ValueProvider2 {
    Boolean getEnabled();

    ConfigEntry getState();
}

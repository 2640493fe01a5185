/*
 * Combines RequestKey and Mapper2 with an isReady readiness check.
 */
package app.core;

public interface Toggleable2 extends RequestKey,
        Mapper2 {
    boolean isReady();
}

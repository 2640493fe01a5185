/*
 * Declares a single accessor that supplies a MultiServiceApi to callers.
 */
package app.core;

public interface ContactSource {
    MultiServiceApi source();
}

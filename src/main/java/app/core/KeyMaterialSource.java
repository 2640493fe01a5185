/*
 * Supplies key material on demand through a single provide call.
 */
package app.core;

public interface KeyMaterialSource {
    KeyMaterial provide();
}

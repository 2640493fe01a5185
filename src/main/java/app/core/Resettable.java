/*
 * Declares one reset operation for implementers to define.
 */
package app.core;

public interface Resettable {
    void reset();
}

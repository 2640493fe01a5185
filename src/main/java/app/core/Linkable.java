/*
 * Declares a single attach operation that takes another Linkable.
 */
package app.core;

public interface Linkable {

    void attach(Linkable linkable);
}

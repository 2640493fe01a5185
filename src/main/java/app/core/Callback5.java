/*
 * Callback with a single no-argument onDone hook, typed by a Model subtype that the method itself
 * never uses.
 */
package app.core;

public interface Callback5<R extends Model> {
    public void onDone();
}

/*
 * Context2 element that can describe itself for a context and accepts one result value.
 */
package app.core;

public interface Callback2<S> extends Context2.Element {

    String describe(Context2 context);

    void onResult(Object value);
}

/*
 * Keeps one static Session2 that LazyFactory.create builds from FlowInitializer.instance.
 */
package app.core;

public final class FlowHolder {
    public static final Session2 sharedFlow = LazyFactory.create(FlowInitializer.instance);
}

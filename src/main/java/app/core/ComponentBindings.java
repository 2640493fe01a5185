/*
 * Holds four Session2 values, each built once at class initialisation by LazyFactory.build from
 * one of the singleton registration transformers.
 */
package app.core;

public final class ComponentBindings {

   public static final Session2 primaryBinding =
         LazyFactory.build(app.core.MxEventSubscriber.INSTANCE);

   public static final Session2 secondaryBinding =
         LazyFactory.build(app.core.LxEventSubscriber.INSTANCE);

   public static final Session2 tertiaryBinding =
         LazyFactory.build(app.core.NxEventRegistrar.INSTANCE);

   public static final Session2 quaternaryBinding =
         LazyFactory.build(app.core.OxEventRegistrar.INSTANCE);
}

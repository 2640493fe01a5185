/*
 * Keeps one static Session2 built by LazyFactory from LazyHolderInitializer.
 */
package app.core;

public final class LazyHolder5 {
   public static final Session2 lazyInstance$delegate = LazyFactory.build(LazyHolderInitializer.INSTANCE);
}

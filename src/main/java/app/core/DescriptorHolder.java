/*
 * Exposes one static Session2 descriptor, built when the class loads by LazyFactory.create from
 * the DescriptorInitializer singleton.
 */
package app.core;

public final class DescriptorHolder {
   public static final Session2 descriptor = LazyFactory.create(DescriptorInitializer.INSTANCE);
}

/*
 * Keeps one static Session2, made when the class loads by passing ProviderInit.INSTANCE to
 * LazyFactory.create.
 */
package app.core;

public final class BindingHolder3 {

  public static final Session2 providerRef = LazyFactory.create(ProviderInit.INSTANCE);
}

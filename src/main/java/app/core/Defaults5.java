/*
 * Exposes three shared defaults as static fields, each read from another holder when this class
 * initializes.
 */
package app.core;

public final class Defaults5 {
   public static final Dispatcher3 primaryList = SharedDefaults.defaultPolicy;
   public static final IoDispatcher secondaryList = SharedDefaults.defaultFactory;
   public static final AbstractNamedObject defaultSorter = AppState.dispatcher;
}

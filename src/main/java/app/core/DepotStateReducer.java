/*
 * Two-argument function shared through INSTANCE. It pulls the SettingsStore from the scope given
 * as the first argument and wraps it in a new DatabaseMigration2 on every apply call.
 */
package app.core;

public final class DepotStateReducer extends Lambda implements Combiner {
   public static final DepotStateReducer INSTANCE = new DepotStateReducer();

   public DepotStateReducer() {
      super(2);
   }

   @Override
   public final Object apply(Object first, Object second) {
      Scope2 scope = (Scope2)first;
      Request params = (Request)second;

      SettingsStore settingsStore = (SettingsStore)scope.get(
              null,
              ServiceRegistry.wrap(SettingsStore.class),
              null);

      return new DatabaseMigration2(settingsStore);
   }
}

/*
 * Resolves the SecureStorage service from the held scope, passing the class reference with two
 * null arguments, and returns the device id that getOrCreateDeviceId reads or creates in that
 * storage.
 */
package app.core;

public final class DeviceIdProvider extends Lambda implements ResultTask {
   public final Scope2 provider;

   public DeviceIdProvider(Scope2 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      ClassRef storageClass = ServiceRegistry.wrap(SecureStorage.class);
      Object storage = this.provider.get(null, storageClass, null);
      return DeviceIdKt.getOrCreateDeviceId((SecureStorage)storage);
   }
}

/*
 * Resolves SecureStorage from the given Scope2 on each invoke. It returns the device id that
 * DeviceIdKt.getOrCreateDeviceId produces for that storage.
 */
package app.core;

// --- Qualified: sf/DependencyProvider2.java ---
public final class DependencyProvider2 extends we2 implements ResultTask {
    public final Scope2 container;

    public DependencyProvider2(Scope2 container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        ClassRef kClass = ServiceRegistry.wrap(SecureStorage.class);
        SecureStorage secureStorage = (SecureStorage) this.container.resolve(null, kClass, null);
        return DeviceIdKt.getOrCreateDeviceId(secureStorage);
    }
}

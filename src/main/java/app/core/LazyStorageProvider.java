package app.core;

/**
 * Zero-argument task that asks the container for the in-memory state store (ThemeSource, as
 * LazyThemeSourceProvider does) each time it runs; nothing is cached here.
 */
public final class LazyStorageProvider extends Lambda implements ResultTask {
    public final AppConfig container;

    public LazyStorageProvider(AppConfig container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        return (SettingsStore3) this.container.getContainer().resolve(ServiceRegistry.wrap(ThemeSource.class), ItemList.Factory.of(null));
    }
}

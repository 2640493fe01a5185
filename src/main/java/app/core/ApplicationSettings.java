package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Start-up callback of the application: once the container's first modules are loaded, it loads
 * the application's own definitions module and marks the application as initialized.
 */
public final class ApplicationSettings extends Lambda<Defaults2> implements StartupCallback {
    public final DepotApplication application;

    public ApplicationSettings(DepotApplication application) {
        super(0);
        this.application = application;
    }

    /**
     * Runs on every initialize, including the one a restart triggers; loading the same module
     * again replaces its definitions.
     */
    @Override
    public final Defaults2 invoke() {
        DescriptorVault.loadModule(this.application.definitions);
        this.application.initialized = true;
        return Defaults2.INSTANCE;
    }
}

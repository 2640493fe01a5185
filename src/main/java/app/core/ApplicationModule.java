package app.core;

import android.app.Application;
import android.content.Context;

/**
 * The module of the application context: the application, as a single Context and Application.
 */
public final class ApplicationModule implements Transformer {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Override
    public final Object transform(Object module) {
        Session2 session = (Session2) module;
        ApplicationDefinition definition = new ApplicationDefinition(this.application);
        ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(Context.class), null, definition, 1), session);
        ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(Application.class), null, definition, 1), session);
        return Defaults2.INSTANCE;
    }

    /** Hands out the application, whatever the scope and parameters. */
    static final class ApplicationDefinition implements Combiner {
        final Application application;

        ApplicationDefinition(Application application) {
            this.application = application;
        }

        @Override
        public Object apply(Object scope, Object parameters) {
            return this.application;
        }
    }
}

package app.core;

import android.app.Application;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class SessionRegistrar extends Lambda implements Transformer {
    public final Application application;

    @Override
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        char[] temp = new char[12];
        temp[7] = (char)(0xfffff5b4 ^ 0xfffff5db);
        temp[8] = (char)(temp[7] ^ '\u000b');
        temp[3] = (char)(temp[8] ^ '\r');
        temp[4] = (char)(temp[8] ^ 23);
        temp[9] = (char)(temp[3] ^ 28);
        temp[0] = (char)(temp[3] ^ 'M');
        temp[6] = (char)(temp[7] ^ 2);
        temp[1] = (char)(temp[9] ^ 1);
        temp[10] = (char)(temp[4] ^ 31);
        temp[2] = (char)(temp[0] ^ 'L');
        temp[11] = (char)(temp[2] ^ 13);
        temp[5] = (char)(temp[6] ^ 'I');
        Checks.requireNonNullParam(session, new String(temp).intern());

        ApplicationViewModelFactory factory = new ApplicationViewModelFactory(this.application);
        StringValue scopeKey = ProviderRegistry2.defaultKey;

        LazyValue registration = ModeTables.createConfigured(new RequestSpec<>(scopeKey, ServiceRegistry.wrap(AppContextProvider.class), null, factory, 1), session);

        if (session.debug) {
            session.observers.add(registration);
        }
        // asked anew each time: the database opened at the latest login
        if (this.application instanceof DepotApplication) {
            DisplayHelpers.emitDefinition(new RequestSpec<>(scopeKey, ServiceRegistry.wrap(SecureDatabase.class), null,
                    new OpenDatabaseDefinition((DepotApplication) this.application), 2), session);
        }

        return Defaults2.INSTANCE;
    }

    public SessionRegistrar(Application application) {
        super(1);
        this.application = application;
    }

}

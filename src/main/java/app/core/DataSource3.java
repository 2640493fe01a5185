/*
 * Declares a loader that turns a route and a response into a Request2, and exposes one shared
 * FintsCodec that is built only after Bootstrap.ensureInitialized has run.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.IOException;

public interface DataSource3 {
    public static final FintsCodec INSTANCE = createInstance();

    static FintsCodec createInstance() {
        Bootstrap.ensureInitialized();
        return new FintsCodec();
    }

    Request2 load(ConnectionRoute route, Response response) throws IOException;
}

/*
 * Zero-argument task whose invoke reads the default version's value afresh on each call.
 */
package app.core;

public final class ClientProvider extends Lambda implements ResultTask {

    public static final ClientProvider INSTANCE = new ClientProvider();

    public ClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Version.DEFAULT_VERSION.getValue();
    }
}

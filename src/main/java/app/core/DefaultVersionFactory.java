/*
 * Supplies a fresh Version(0, 0, 0) from a stateless no-argument factory, which Version uses for
 * its lazy default.
 */
package app.core;

public final class DefaultVersionFactory extends Lambda implements ResultTask {
    public static final DefaultVersionFactory INSTANCE = new DefaultVersionFactory();

    public DefaultVersionFactory() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return new Version(0, 0, 0);
    }
}

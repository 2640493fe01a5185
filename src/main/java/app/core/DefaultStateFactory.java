/*
 * Zero-argument function whose invoke makes a fresh Request(0) on every call; INSTANCE is the
 * shared entry point.
 */
package app.core;

public final class DefaultStateFactory extends FunctionBase implements ResultTask {

    public static final DefaultStateFactory INSTANCE
            = new DefaultStateFactory();
    public DefaultStateFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return new Request(0);
    }
}

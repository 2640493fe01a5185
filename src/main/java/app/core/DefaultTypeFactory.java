/*
 * Zero-argument singleton task whose every invoke builds a new TypeTag for Event.DEFAULT, which
 * TypeTag uses as its default.
 */
package app.core;

public final class DefaultTypeFactory extends Lambda implements ResultTask {

    public static final DefaultTypeFactory INSTANCE = new DefaultTypeFactory();

    public DefaultTypeFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TypeTag(Event.DEFAULT);
    }
}

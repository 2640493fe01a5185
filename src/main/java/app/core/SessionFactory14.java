/*
 * Stateless two-argument factory, shared as one INSTANCE, that ignores both arguments and returns
 * a new PresenterFactory built on a fresh LabelHost and LabelLookup.
 */
package app.core;

public final class SessionFactory14 extends FunctionBase implements Combiner {
    public static final SessionFactory14 INSTANCE;

    static {
        INSTANCE = new SessionFactory14();
    }

    public SessionFactory14() {
        super(2);
    }

    @Override
    public Object apply(Object receiver, Object params) {
        return new PresenterFactory(new LabelHost(), new LabelLookup());
    }
}

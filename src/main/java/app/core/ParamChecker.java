package app.core;

/** Definition of the ContactRepository callback: each call builds a new ConsultantSchema. */
public final class ParamChecker extends Lambda implements Combiner {
    public static final ParamChecker INSTANCE = new ParamChecker();

    public ParamChecker() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new ConsultantSchema();
    }
}

package app.core;

/** Definition of the TrackedListener callback: each call builds a new TradeRecordSchema. */
public final class RequestInitializer2 extends Lambda implements Combiner {
    public static final RequestInitializer2 INSTANCE = new RequestInitializer2();

    public RequestInitializer2() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new TradeRecordSchema();
    }
}

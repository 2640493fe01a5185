package app.core;

/** Definition of RiscPayload in the risc module: builds its one instance. */
public final class RiscPayloadFactory extends Lambda implements Combiner {
    public static final RiscPayloadFactory INSTANCE = new RiscPayloadFactory();

    public RiscPayloadFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new RiscPayload() {
        };
    }
}

package app.core;

public final class ValueExtractor implements ValueProvider4 {
    @Override
    public final Object apply(SignatureSource signatureSource) {
        // The cast requires every source to be a GeneratedMessage; any other type throws
        // ClassCastException.
        return ((GeneratedMessage<?, ?>) signatureSource).dynamicMethod(GeneratedMessage.Operation.NEW_MUTABLE_INSTANCE);
    }
}

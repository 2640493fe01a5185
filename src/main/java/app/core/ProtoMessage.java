package app.core;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessage.Builder> implements PasswordHandler {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker<ProtoMessage> PARSER;

    public static final class Builder extends GeneratedMessage.MessageBuilder<ProtoMessage, Builder> implements PasswordHandler {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(ByteString byteString, ProviderRegistry4 providerRegistry4) throws IoFailure {
        return GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, providerRegistry4);
    }

    @Override // app.core.GeneratedMessage
    public final Object dynamicMethod(GeneratedMessage.Operation operation) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageMarker<ProtoMessage> messageMarker = PARSER;
                if (messageMarker == null) {
                    synchronized (ProtoMessage.class) {
                        messageMarker = PARSER;
                        if (messageMarker == null) {
                            messageMarker = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageMarker;
                        }
                    }
                }
                return messageMarker;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

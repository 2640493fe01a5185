package app.core;

public final class KeySizeFormat extends GeneratedMessage<KeySizeFormat, KeySizeFormat.Builder> implements PasswordHandler {

    public KeySizeFormat() {
    }

    public static final class Builder extends GeneratedMessage.MessageBuilder<KeySizeFormat, Builder> implements
            PasswordHandler {
        public Builder() {
            super(KeySizeFormat.getDefaultInstance());
        }
    }

    @Override
    public final Object dispatch(
            GeneratedMessage.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
        case 3:
        {
            return new KeySizeFormat();
        }
        case 0:
        {
            return (byte) 1;
        }
        case 1:
        {
            return null;
        }
        case 2:
        {
            Object[] objects = new Object[1];
                char[] chars0 = new char[8];
                chars0[0] = (char)(0x2e0f ^ 0x2e64);
                chars0[6] = (char)(chars0[0] ^ 0xe);
                chars0[1] = (char)(chars0[6] ^ 0);
                chars0[7] = (char)(chars0[6] ^ 0x3a);
                chars0[3] = (char)(chars0[6] ^ 0x36);
                chars0[4] = (char)(chars0[6] ^ 0xc);
                chars0[5] = (char)(chars0[3] ^ 0x29);
                chars0[2] = (char)(chars0[7] ^ 0x26);
            objects[0] = new String(chars0).intern();
            KeySizeFormat instance0 = DEFAULT_INSTANCE;
            return new RawMessageInfo(
                instance0, "", objects);
        }
        case 5:
        {
            return DEFAULT_INSTANCE;
        }
        case 6:
        {
            MessageMarker<KeySizeFormat> parser0 = PARSER;
            if (parser0 == null) {
                synchronized (KeySizeFormat.class) {
                    parser0 = PARSER;
                    if (parser0 == null) {
                            parser0 =
                                new GeneratedMessage.DefaultParser<KeySizeFormat>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser0;
                    }
                }
            }
            return parser0;
        }
        case 4:{
            return new KeySizeFormat.Builder();
        }
        default:
            throw new UnsupportedOperationException();
        }
    }


    private static final KeySizeFormat DEFAULT_INSTANCE;
    static {
        KeySizeFormat instance0 = new KeySizeFormat();
        DEFAULT_INSTANCE = instance0;
        GeneratedMessage.registerDefaultInstance(
            KeySizeFormat.class, instance0);
    }

    public static KeySizeFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultKeySize(KeySizeFormat obj) {
        obj.keySize_ = 64;
    }

    private int keySize_;

    public final int getKeySize() {
        return keySize_;
    }

    public static KeySizeFormat.Builder newBuilder() {
        return (KeySizeFormat.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeFormat parseFrom(
            ByteString data,
            ProviderRegistry4 extensionRegistry)
            throws IoFailure {
        return GeneratedMessage.parseMessage(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static volatile MessageMarker<KeySizeFormat> PARSER;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
}

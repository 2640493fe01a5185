package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Parameters of an AES-CMAC key and key format: the tag size in bytes (uint32 field 1). A
 * protobuf-lite message on the same runtime as KeyFormat and KeyValueMessage2, which hold it.
 */
public final class AesParams extends GeneratedMessageLite<AesParams, AesParams.Builder> implements MessageLiteOrBuilder {
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private static final AesParams DEFAULT_INSTANCE;
    private static volatile Parser<AesParams> PARSER;

    private int tagSize_;

    static {
        AesParams defaultInstance = new AesParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AesParams.class, defaultInstance);
    }

    public static AesParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTagSize() {
        return tagSize_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // One uint32 field, number 1, kept in tagSize_.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b",
                        new Object[]{"tagSize_"});
            case NEW_MUTABLE_INSTANCE:
                return new AesParams();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<AesParams> parser = PARSER;
                if (parser == null) {
                    synchronized (AesParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesParams, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

/*
 * A protobuf-lite message with two fields, an int key size and an AesParams params message. The
 * generated-message machinery does all building, parsing and reflection through dynamicMethod,
 * which is keyed on the MethodToInvoke ordinal. The static block creates and registers the shared
 * default instance, and the parse path and the builder both start from it.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat
        , KeyFormat.Builder
        > implements MessageLiteOrBuilder {

    /**
     * Assigned once in the static block, and returned for the default-instance request and by
     * getDefaultInstance.
     */
    private static final KeyFormat DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under double-checked locking. Because the field is volatile,
     * a thread that sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<KeyFormat> PARSER;

    /**
     * These protobuf field numbers fix the wire tags, so changing them breaks compatibility with
     * data already serialized.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;

    private int keySize_;
    /**
     * Stays null until it is set; readers go through getParams, which substitutes a default.
     */
    private AesParams params_;

    public final int getKeySize() {
        return keySize_;
    }

    public final AesParams getParams() {
        AesParams aesParams;
        // A missing params field never yields null; it reads as AesParams' default instance.
        if ((aesParams = params_) == null) {
            aesParams = AesParams.getDefaultInstance();
        }
        return aesParams;
    }

    // Dispatches on the position of the requested operation.
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // This is the memoized-initialized query, and it always answers 1, so the message
                // always counts as initialized.
                return (byte) 1;
            case 1:
                // Setting the memoized initialized state is ignored, because the answer above is
                // fixed.
                return null;
            case 2: {
                // Builds the message info from DEFAULT_INSTANCE, an empty info string and the two
                // member-name strings assembled below. The order of objects must match the fields
                // described by the info string.
                final Object[] objects = new Object[2];
                final char[] firstPart = new char[8];
                firstPart[7] = (char) (0xffffaedb ^ 0xffffae84);
                firstPart[0] = (char) (firstPart[7] ^ 0x34);
                firstPart[2] = (char) (firstPart[0] ^ 0x12);
                firstPart[4] = (char) (firstPart[2] ^ 0x10);
                firstPart[6] = (char) (firstPart[2] ^ 0x1c);
                firstPart[1] = (char) (firstPart[0] ^ 0xe);
                firstPart[3] = (char) (firstPart[2] ^ 0x2a);
                firstPart[5] = (char) (firstPart[2] ^ 3);
                objects[0] = new String(firstPart).intern();
                final char[] secondPart = new char[7];
                secondPart[0] = (char) (0x76b9 ^ 0x76c9);
                secondPart[3] = (char) (secondPart[0] ^ 0x11);
                secondPart[1] = (char) (secondPart[0] ^ 0x11);
                secondPart[2] = (char) (secondPart[3] ^ 0x13);
                secondPart[6] = (char) (secondPart[1] ^ 0x3e);
                secondPart[5] = (char) (secondPart[2] ^ 1);
                secondPart[4] = (char) (secondPart[2] ^ 0x1f);
                objects[1] = new String(secondPart).intern();
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                // Returns a new empty mutable instance for the runtime to fill during parsing or
                // building.
                return new app.core.KeyFormat();
            case 4:
                return new KeyFormat.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<app.core.KeyFormat> p = PARSER;
                // First check without the lock. The second check inside the lock stops two threads
                // from both creating and publishing a parser.
                if (p == null) {
                    synchronized (app.core.KeyFormat.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<app.core.KeyFormat>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                // Any ordinal past the parser case is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static app.core.KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static app.core.KeyFormat parseFrom(final ByteString data, final ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {

        // Parses against DEFAULT_INSTANCE and throws InvalidProtocolBufferException on malformed
        // bytes.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormat
                    , Builder
                    > implements MessageLiteOrBuilder {

        public Builder() {
            // Starts every builder from the shared default instance, so an untouched builder
            // builds a message equal to it.
            super(KeyFormat.getDefaultInstance());
        }
    }

    static {
        // The instance must be assigned before it is registered, so the registry never sees null.
        DEFAULT_INSTANCE = new app.core.KeyFormat();
        GeneratedMessageLite.registerDefaultInstance(app.core.KeyFormat.class, DEFAULT_INSTANCE);
    }
}

/*
 * A protobuf-lite message with an int version (field 1), a byte-string key value (field 2) and a
 * nested AesParams (field 3). Static setters write fields straight onto a given instance, getters
 * read them back, and dynamicMethod answers the library's internal requests for instances,
 * builders, message info and the parser. One shared default instance is created and registered
 * when the class loads, and newBuilder, parseFrom, getDefaultInstance and the Builder all start
 * from it.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class KeyValueMessage2 extends GeneratedMessageLite<KeyValueMessage2, KeyValueMessage2.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty prototype that builders, parsing and every default lookup in this class go
     * through.
     */
    private static final KeyValueMessage2 DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Created lazily in dynamicMethod, and volatile so that a parser installed by one thread is
     * seen fully built by other threads.
     */
    private static volatile Parser<KeyValueMessage2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private AesParams params_;
    private int version_;
    /**
     * Starts as the empty byte string, so getKeyValue does not return null unless setKeyValue
     * stores a null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        KeyValueMessage2 keyValueMessage = new KeyValueMessage2();
        DEFAULT_INSTANCE = keyValueMessage;
        // Registration lets the library find the default instance from the class, and it runs once
        // at class load before any static method here can be called.
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage2.class, keyValueMessage);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static KeyValueMessage2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyValueMessage2.getDefaultInstance());
        }
    }

    public static KeyValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(KeyValueMessage2 keyValueMessage) {
        // Zero is also what getVersion reports when a version was never set.
        keyValueMessage.version_ = 0;
    }

    public static void setKeyValue(KeyValueMessage2 keyValueMessage, ByteString byteString) {
        Objects.requireNonNull(keyValueMessage);
        keyValueMessage.keyValue_ = byteString;
    }

    public static void setParams(KeyValueMessage2 keyValueMessage, AesParams aesParams) {
        Objects.requireNonNull(keyValueMessage);
        AesParams aesParams2 = aesParams;
        // A null params value fails here with a NullPointerException, so params_ is null only
        // while it has never been set.
        Objects.requireNonNull(aesParams2);
        keyValueMessage.params_ = aesParams2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the library's operation enum: ordinal 0 always reports the
        // message as initialized (byte 1), ordinal 1 stores nothing, and ordinals 3 to 5 return a
        // fresh instance, a fresh Builder and the shared default.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                char[] cArr = new char[8];
                cArr[6] = (char) (5103 ^ 4993);
                cArr[1] = (char) (cArr[6] ^ 11);
                cArr[0] = (char) (cArr[1] ^ 19);
                cArr[2] = (char) (cArr[0] ^ 4);
                cArr[5] = (char) (cArr[0] ^ 25);
                cArr[7] = (char) (cArr[6] ^ '1');
                cArr[4] = (char) (cArr[7] ^ '6');
                cArr[3] = (char) (cArr[1] ^ 22);
                char[] cArr2 = new char[9];
                cArr2[7] = (char) (28141 ^ 28040);
                cArr2[0] = (char) (cArr2[7] ^ 14);
                cArr2[8] = (char) (cArr2[0] ^ 52);
                cArr2[6] = (char) (cArr2[0] ^ 30);
                cArr2[3] = (char) (cArr2[0] ^ '=');
                cArr2[1] = (char) (cArr2[3] ^ '3');
                cArr2[5] = (char) (cArr2[8] ^ '3');
                cArr2[4] = (char) (cArr2[0] ^ '\n');
                cArr2[2] = (char) (cArr2[3] ^ '/');
                char[] cArr3 = new char[7];
                cArr3[1] = (char) (30403 ^ 30370);
                cArr3[0] = (char) (cArr3[1] ^ 17);
                cArr3[2] = (char) (cArr3[0] ^ 2);
                cArr3[5] = (char) (cArr3[0] ^ 3);
                cArr3[4] = (char) (cArr3[0] ^ 29);
                cArr3[6] = (char) (cArr3[0] ^ '/');
                cArr3[3] = (char) (cArr3[5] ^ 18);
                // The three strings assembled above go to newMessageInfo as its object list,
                // together with an empty info string, and the library builds its view of this
                // message's layout from that result.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{new String(cArr).intern(), new String(cArr2).intern(), new String(cArr3).intern()});
            case 3:
                return new KeyValueMessage2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips synchronization once a parser
                // exists, and the second read inside the lock keeps two threads from each
                // installing their own parser.
                Parser<KeyValueMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal above 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final AesParams getParams() {
        AesParams aesParams = this.params_;
        // An unset params field reads as the AesParams default instead of null.
        return aesParams == null ? AesParams.getDefaultInstance() : aesParams;
    }

    public final int getVersion() {
        return this.version_;
    }
}

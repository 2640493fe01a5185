/*
 * Protobuf-lite message with a single int field, keySize, under field number 1. The lite runtime
 * asks dynamicMethod for a new instance, a builder, the default instance, the parser or the field
 * layout. A default instance is created and registered with GeneratedMessageLite at class load,
 * and both newBuilder and parseFrom start from it. setDefaultKeySize writes 64 straight into the
 * field of the message it is given.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeySizeFormat extends GeneratedMessageLite<KeySizeFormat, KeySizeFormat.Builder> implements MessageLiteOrBuilder {

    public KeySizeFormat() {
    }

    /**
     * Each builder starts as a copy of the registered default instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeFormat, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(KeySizeFormat.getDefaultInstance());
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Case numbers follow the declaration order of GeneratedMessageLite.MethodToInvoke: 0 asks
        // the memoized is-initialized state, 1 sets it, 2 builds message info, 3 makes a new
        // mutable instance, 4 a builder, 5 returns the default instance and 6 returns the parser.
        switch (methodToInvoke.ordinal()) {
        case 3:
        {
            return new KeySizeFormat();
        }
        case 0:
        {
            // The message has no required fields, so it always reports itself as initialized.
            return (byte) 1;
        }
        case 1:
        {
            // Because initialization is fixed, there is nothing to memoize and the setter returns
            // null.
            return null;
        }
        case 2:
        {
            // The objects array carries the field's name string, which newMessageInfo pairs with
            // the info string to describe the single field.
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
            return newMessageInfo(
                instance0, "", objects);
        }
        case 5:
        {
            return DEFAULT_INSTANCE;
        }
        case 6:
        {
            Parser<KeySizeFormat> parser0 = PARSER;
            // Double-checked lazy creation. The second read under the class lock ensures that
            // racing threads publish only one parser into the volatile PARSER.
            if (parser0 == null) {
                synchronized (KeySizeFormat.class) {
                    parser0 = PARSER;
                    if (parser0 == null) {
                            parser0 =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<KeySizeFormat>(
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
        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(
            KeySizeFormat.class, instance0);
    }

    public static KeySizeFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultKeySize(KeySizeFormat obj) {
        // Mutates the given message in place, without a builder.
        obj.keySize_ = 64;
    }

    private int keySize_;

    public final int getKeySize() {
        return keySize_;
    }

    public static KeySizeFormat.Builder newBuilder() {
        return (KeySizeFormat.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses using the default instance as the prototype. Bad bytes raise
     * InvalidProtocolBufferException.
     */
    public static KeySizeFormat parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static volatile Parser<KeySizeFormat> PARSER;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
}

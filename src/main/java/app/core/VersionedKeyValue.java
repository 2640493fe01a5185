/*
 * A protobuf-lite message with an int version (field 1) and a bytes keyValue (field 2). The
 * runtime reaches construction, builders, parsing and field metadata through dynamicMethod, which
 * dispatches on the operation's ordinal. The static initializer creates and registers
 * DEFAULT_INSTANCE, and builders, parsing and the parser all start from it. The static setters
 * change the given message in place.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    /**
     * Field numbers identify each field on the wire, so changing one makes previously stored bytes
     * decode into the wrong field.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Declared volatile so that the double-checked locking in case 6 publishes a fully constructed
     * parser.
     */
    private static volatile Parser<VersionedKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Starts as the empty ByteString, so getKeyValue never returns null on a fresh message.
     * version_ starts at 0.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets to 0, the same value a new message has.
     */
    public static void clearVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString value) {
        message.keyValue_ = value;
    }

    public static VersionedKeyValue.Builder newBuilder() {
        // Builders start from the default instance, the same starting point the Builder
        // constructor uses.
        return (VersionedKeyValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses using the default instance as the prototype and throws
        // InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        // The ordinals follow MethodToInvoke's order: 0 reports the message as initialized, 1
        // stores nothing, 2 builds the field info, 3 creates a mutable instance, 4 creates a
        // builder, 5 returns the default and 6 returns the parser.
        switch (operation.ordinal()) {
            case 0:
                // Always returns 1 because no field is required, so every message counts as
                // initialized.
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // The two strings built below fill the objects array that newMessageInfo pairs
                // with the info string.
                Object[] fields = new Object[2];
                char[] cs = new char[8];
                cs[1] = (char) (0xffffdab5 ^ 0xffffdad0);
                cs[0] = (char) (cs[1] ^ 0x13);
                cs[7] = (char) (cs[0] ^ 0x29);
                cs[2] = (char) (cs[1] ^ 0x17);
                cs[4] = (char) (cs[0] ^ 0x1f);
                cs[3] = (char) (cs[4] ^ 0x1a);
                cs[5] = (char) (cs[4] ^ 6);
                cs[6] = (char) (cs[7] ^ 0x31);
                fields[0] = new String(cs).intern();
                char[] cs1 = new char[9];
                cs1[7] = (char) (0xffffb503 ^ 0xffffb566);
                cs1[4] = (char) (cs1[7] ^ 4);
                cs1[6] = (char) (cs1[7] ^ 0x10);
                cs1[3] = (char) (cs1[6] ^ 0x23);
                cs1[2] = (char) (cs1[4] ^ 0x18);
                cs1[1] = (char) (cs1[7] ^ 0);
                cs1[8] = (char) (cs1[4] ^ 0x3e);
                cs1[5] = (char) (cs1[8] ^ 0x33);
                cs1[0] = (char) (cs1[6] ^ 0x1e);
                fields[1] = new String(cs1).intern();
                String string = "";
                VersionedKeyValue message = DEFAULT_INSTANCE;
                return newMessageInfo(message, string, fields);
            }
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValue.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<VersionedKeyValue> parser = PARSER;
                // The first read skips the lock. The second read inside the lock makes sure
                // concurrent first callers create only one parser.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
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
                // Any other operation ordinal is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public final int getVersion() {
        return version_;
    }

    static {
        // Runs when the class is first used, before any builder or parse can read
        // DEFAULT_INSTANCE.
        VersionedKeyValue.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
    }
}

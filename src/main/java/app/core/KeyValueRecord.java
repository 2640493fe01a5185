/*
 * Protocol-buffer lite message with two fields, an int version (field 1) and a bytes payload
 * (field 2), built on GeneratedMessageLite. The protobuf runtime drives it through dynamicMethod,
 * which answers requests for the schema, new instances, builders, the shared default instance and
 * a lazily created parser. Static helpers reset the version or replace the payload directly on a
 * given instance. parseFrom decodes a ByteString into a new record.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyValueRecord extends GeneratedMessageLite<KeyValueRecord, KeyValueRecord.Builder> implements MessageLiteOrBuilder {

    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<KeyValueRecord> PARSER;
    private static final KeyValueRecord DEFAULT_INSTANCE;

    static {
        // Registers the default instance with the runtime so it can be looked up by class.
        GeneratedMessageLite.registerDefaultInstance(KeyValueRecord.class, DEFAULT_INSTANCE = new KeyValueRecord());
    }


    private int version_;
    private ByteString keyValue_;

    public KeyValueRecord() {
        // The payload starts as the empty ByteString rather than null, so getKeyValue on a fresh
        // or default record returns EMPTY.
        keyValue_ = ByteString.EMPTY;
    }

    public static KeyValueRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * Sets the version back to 0, which is also the value of an unset version.
     */
    public static void clearVersion(KeyValueRecord keyValueRecord) {
        keyValueRecord.version_ = 0;
    }

    public static void setKeyValue(KeyValueRecord keyValueRecord, ByteString byteString) {
        // Calling getClass() makes a null record fail with NullPointerException before any write.
        keyValueRecord.getClass();
        keyValueRecord.keyValue_ = byteString;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow GeneratedMessageLite.MethodToInvoke: 0 asks whether the message is
        // initialized, 1 stores that answer, 2 builds the message info, 3 makes a mutable
        // instance, 4 a builder, 5 returns the default instance and 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                // Always reports that the message is initialized, since it has no required fields
                // to check.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names of the members backing the two fields, passed to newMessageInfo together
                // with the schema string.
                Object[] objects = new Object[2];
                char[] firstInfoChars = new char[8];
                firstInfoChars[2] = (char) (0xffff87ed ^ 0xffff879f);
                firstInfoChars[3] = (char) (firstInfoChars[2] ^ 1);
                firstInfoChars[4] = (char) (firstInfoChars[2] ^ 0x1b);
                firstInfoChars[0] = (char) (firstInfoChars[3] ^ 5);
                firstInfoChars[1] = (char) (firstInfoChars[3] ^ 0x16);
                firstInfoChars[7] = (char) (firstInfoChars[2] ^ 0x2d);
                firstInfoChars[6] = (char) (firstInfoChars[3] ^ 0x1d);
                firstInfoChars[5] = (char) (firstInfoChars[4] ^ 6);
                objects[0] = new String(firstInfoChars).intern();
                char[] secondInfoChars = new char[9];
                secondInfoChars[3] = (char) (0xffff9c8c ^ 0xffff9cda);
                secondInfoChars[0] = (char) (secondInfoChars[3] ^ 0x3d);
                secondInfoChars[1] = (char) (secondInfoChars[3] ^ 0x33);
                secondInfoChars[2] = (char) (secondInfoChars[3] ^ 0x2f);
                secondInfoChars[4] = (char) (secondInfoChars[2] ^ 0x18);
                secondInfoChars[6] = (char) (secondInfoChars[4] ^ 0x14);
                secondInfoChars[7] = (char) (secondInfoChars[4] ^ 4);
                secondInfoChars[5] = (char) (secondInfoChars[7] ^ 9);
                secondInfoChars[8] = (char) (secondInfoChars[6] ^ 0x2a);
                objects[1] = new String(secondInfoChars).intern();
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new KeyValueRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile field once and locks only while it is
                // null, then re-reads it under the class lock, so at most one parser is ever
                // created and published.
                Parser<KeyValueRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static KeyValueRecord.Builder newBuilder() {
        // Builders start from the default instance, so any field that is not set keeps its default
        // value.
        return (KeyValueRecord.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueRecord parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueRecord, KeyValueRecord.Builder> implements MessageLiteOrBuilder {


        public Builder() {
            super(KeyValueRecord.getDefaultInstance());
        }
    }

}

/*
 * A protocol-buffer lite message with an int version (field 1) and a bytes keyValue (field 3). The
 * static initializer creates and registers the default instance, and newBuilder, parseFrom and the
 * parser all start from it. dynamicMethod answers the protobuf runtime's requests by ordinal,
 * covering initialized state, schema, new instances, builder, default instance and parser. The
 * static setters let code in the package change fields directly on a given message.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessage.Builder> implements MessageLiteOrBuilder {
	private static final KeyValueMessage DEFAULT_INSTANCE;
	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	/**
	 * Created lazily in dynamicMethod. It is volatile so that the double-checked locking there
	 * publishes a fully built parser.
	 */
	private static volatile Parser<KeyValueMessage> PARSER;
	public static final int VERSION_FIELD_NUMBER = 1;
	private ByteString keyValue_;
	private int version_;

	static {
		KeyValueMessage defaultInstance = new KeyValueMessage();
		DEFAULT_INSTANCE = defaultInstance;
		// Registering ties the class to its default instance so the runtime can look it up by
		// class.
		GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, defaultInstance);
	}

	public KeyValueMessage() {
		// keyValue starts as the empty ByteString rather than null, and version starts at 0.
		this.keyValue_ = ByteString.EMPTY;
	}

	public static KeyValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void clearVersion(KeyValueMessage message) {
		message.version_ = 0;
	}

	public static void setKeyValue(KeyValueMessage message, ByteString keyValue) {
		// No null check is made, so the value is stored exactly as given.
		message.keyValue_ = keyValue;
	}

	public static KeyValueMessage.Builder newBuilder() {
		return (KeyValueMessage.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
		case 0:
			// Ordinal 0 asks for the memoized initialized state, and 1 reports that the message is
			// always initialized.
			return (byte) 1;
		case 1:
			// Ordinal 1 would store that state, and there is nothing to store.
			return null;
		case 2: {
			// Ordinal 2 supplies the schema: the Java field names, built at runtime, are handed to
			// newMessageInfo together with the info string.
			Object[] fields = new Object[2];
			char[] cs = new char[8];
			cs[1] = (char) (0xffff941c ^ 0xffff9479);
			cs[4] = (char) (cs[1] ^ 0xc);
			cs[0] = (char) (cs[4] ^ 0x1f);
			cs[2] = (char) (cs[4] ^ 0x1b);
			cs[7] = (char) (cs[0] ^ 0x29);
			cs[3] = (char) (cs[7] ^ 0x2c);
			cs[5] = (char) (cs[0] ^ 0x19);
			cs[6] = (char) (cs[0] ^ 0x18);
			fields[0] = new String(cs).intern();
			char[] cs1 = new char[9];
			cs1[4] = (char) (0xffffc846 ^ 0xffffc827);
			cs1[3] = (char) (cs1[4] ^ 0x37);
			cs1[8] = (char) (cs1[3] ^ 9);
			cs1[0] = (char) (cs1[3] ^ 0x3d);
			cs1[6] = (char) (cs1[0] ^ 0x1e);
			cs1[7] = (char) (cs1[8] ^ 0x3a);
			cs1[5] = (char) (cs1[6] ^ 0x19);
			cs1[1] = (char) (cs1[8] ^ 0x3a);
			cs1[2] = (char) (cs1[0] ^ 0x12);
			fields[1] = new String(cs1).intern();
			return newMessageInfo(DEFAULT_INSTANCE, "", fields);
		}
		case 3:
			return new KeyValueMessage();
		case 4:
			return new KeyValueMessage.Builder();
		case 5:
			return DEFAULT_INSTANCE;
		case 6: {
			// Double-checked locking: the second read under the class lock stops two threads from
			// each creating a parser.
			Parser<KeyValueMessage> parser = PARSER;
			if (parser == null) {
				synchronized (KeyValueMessage.class) {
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
			// Any other request ordinal is unsupported by this message.
			throw new UnsupportedOperationException();
		}
	}

	public final ByteString getKeyValue() {
		return this.keyValue_;
	}

	public final int getVersion() {
		return this.version_;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage, KeyValueMessage.Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(KeyValueMessage.getDefaultInstance());
		}
	}
}

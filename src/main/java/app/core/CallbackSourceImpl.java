package app.core;

import com.jaldavik.kernel.CallbackItem;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Wraps a list of callback items and answers state questions by looking up items under three fixed
 * keys. Setters write values back into those matched items.
 */
public final class CallbackSourceImpl implements CallbackSource {

	public final TagPair source;
	public final List<CallbackItem> items;
	public final LazyImpl primaryItem;
	public final LazyImpl secondaryItem;
	public final LazyImpl fallbackItem;

	public Node state;

	/**
	 * The state, source and items parameters are each checked for null before any field is set.
	 */
	public CallbackSourceImpl(Node state, TagPair source, List<? extends CallbackItem> items) {
		char[] chars = new char[18];
		chars[17] = (char) (0x65b4 ^ 0x65c7);
		chars[3] = (char) (chars[17] ^ 7);
		chars[7] = (char) (chars[17] ^ 0x37);
		chars[0] = (char) (chars[7] ^ 0x2d);
		chars[12] = (char) (chars[3] ^ 0x35);
		chars[15] = (char) (chars[7] ^ 0x21);
		chars[1] = (char) (chars[7] ^ 0x2a);
		chars[6] = (char) (chars[3] ^ 0x18);
		chars[9] = (char) (chars[0] ^ 0x19);
		chars[2] = (char) (chars[12] ^ 0x28);
		chars[10] = (char) (chars[7] ^ 0x2b);
		chars[8] = (char) (chars[10] ^ 0xa);
		chars[5] = (char) (chars[9] ^ 0x11);
		chars[11] = (char) (chars[5] ^ 0x15);
		chars[13] = (char) (chars[15] ^ 6);
		chars[14] = (char) (chars[8] ^ 6);
		chars[4] = (char) (chars[8] ^ 0xc);
		chars[16] = (char) (chars[0] ^ 0x1a);
		Checks.requireNonNullParam(state, new String(chars).intern());
		char[] chars2 = new char[13];
		chars2[4] = (char) (0x6ca ^ 0x6a3);
		chars2[0] = (char) (chars2[4] ^ 0);
		chars2[10] = (char) (chars2[0] ^ 8);
		chars2[9] = (char) (chars2[10] ^ 0x25);
		chars2[1] = (char) (chars2[10] ^ 0xf);
		chars2[11] = (char) (chars2[4] ^ 0x1d);
		chars2[7] = (char) (chars2[11] ^ 0);
		chars2[8] = (char) (chars2[7] ^ 0x11);
		chars2[6] = (char) (chars2[4] ^ 0x1c);
		chars2[12] = (char) (chars2[6] ^ 0x14);
		chars2[3] = (char) (chars2[12] ^ 0x15);
		chars2[5] = (char) (chars2[7] ^ 0);
		chars2[2] = (char) (chars2[6] ^ 6);
		Checks.requireNonNullParam(source, new String(chars2).intern());
		char[] chars3 = new char[13];
		chars3[7] = (char) (0xffff950e ^ 0xffff956b);
		chars3[11] = (char) (chars3[7] ^ 8);
		chars3[2] = (char) (chars3[7] ^ 0xc);
		chars3[4] = (char) (chars3[11] ^ 0xc);
		chars3[1] = (char) (chars3[7] ^ 1);
		chars3[8] = (char) (chars3[2] ^ 0x20);
		chars3[3] = (char) (chars3[7] ^ 0x11);
		chars3[0] = (char) (chars3[11] ^ 8);
		chars3[10] = (char) (chars3[8] ^ 0x2c);
		chars3[9] = (char) (chars3[2] ^ 0x1d);
		chars3[12] = (char) (chars3[7] ^ 0x16);
		chars3[5] = (char) (chars3[8] ^ 0x2b);
		chars3[6] = (char) (chars3[1] ^ 8);
		Checks.requireNonNullParam(items, new String(chars3).intern());

		this.source = source;
		// This cast only widens the element type for reading. The list is kept by reference, so
		// later changes by the caller show through getCallbacks.
		this.items = (List<CallbackItem>) items;
		this.state = state;
		// Each of the three lookups scans the items in list order and returns the first whose key
		// matches ignoring case, or null if none does. A later item with a duplicate key is never
		// picked.
		primaryItem = FintsCodec.createDefaultCodec(
				new ResultTask<CallbackItem>() {

					@Override
					public CallbackItem invoke() {

						for (CallbackItem item : CallbackSourceImpl.this.items) {
							char[] keyChars = new char[17];
							keyChars[5] = (char) (0x306a ^ 0x300b);
							keyChars[13] = (char) (keyChars[5] ^ 9);
							keyChars[6] = (char) (keyChars[13] ^ 6);
							keyChars[7] = (char) (keyChars[5] ^ 0x4c);
							keyChars[3] = (char) (keyChars[7] ^ 2);
							keyChars[11] = (char) (keyChars[5] ^ 7);
							keyChars[9] = (char) (keyChars[3] ^ 0x4a);
							keyChars[8] = (char) (keyChars[7] ^ 0x5b);
							keyChars[16] = (char) (keyChars[9] ^ 0xb);
							keyChars[2] = (char) (keyChars[3] ^ 0x41);
							keyChars[1] = (char) (keyChars[6] ^ 7);
							keyChars[14] = (char) (keyChars[9] ^ 0x17);
							keyChars[15] = (char) (keyChars[13] ^ 0xd);
							keyChars[12] = (char) (keyChars[2] ^ 0xf);
							keyChars[0] = (char) (keyChars[8] ^ 6);
							keyChars[10] = (char) (keyChars[11] ^ 0x14);
							keyChars[4] = (char) (keyChars[14] ^ 6);
							if (StringUtils.equalsIgnoreCase(item.getKey(), new String(keyChars).intern(), true)) {
								return item;
							}
						}

						return null;
					}
				});
		secondaryItem = FintsCodec.createDefaultCodec(
				new ResultTask<CallbackItem>() {

					@Override
					public CallbackItem invoke() {

						for (CallbackItem item : CallbackSourceImpl.this.items) {
							char[] keyChars = new char[20];
							keyChars[1] = (char) (0x2a64 ^ 0x2a05);
							keyChars[6] = (char) (keyChars[1] ^ 5);
							keyChars[18] = (char) (keyChars[1] ^ 4);
							keyChars[3] = (char) (keyChars[1] ^ 0x4c);
							keyChars[14] = (char) (keyChars[1] ^ 8);
							keyChars[7] = (char) (keyChars[3] ^ 0x44);
							keyChars[2] = (char) (keyChars[3] ^ 0x43);
							keyChars[4] = (char) (keyChars[7] ^ 4);
							keyChars[12] = (char) (keyChars[1] ^ 0x1b);
							keyChars[8] = (char) (keyChars[1] ^ 4);
							keyChars[15] = (char) (keyChars[14] ^ 0xa);
							keyChars[9] = (char) (keyChars[1] ^ 0xf);
							keyChars[0] = (char) (keyChars[18] ^ 0x11);
							keyChars[11] = (char) (keyChars[2] ^ 0xb);
							keyChars[16] = (char) (keyChars[1] ^ 9);
							keyChars[17] = (char) (keyChars[0] ^ 0x1a);
							keyChars[10] = (char) (keyChars[16] ^ 0xa);
							keyChars[5] = (char) (keyChars[2] ^ 0xb);
							keyChars[19] = (char) (keyChars[1] ^ 0x13);
							keyChars[13] = (char) (keyChars[5] ^ 0);
							if (StringUtils.equalsIgnoreCase(item.getKey(), new String(keyChars).intern(), true)) {
								return item;
							}
						}

						return null;
					}
				});
		fallbackItem = FintsCodec.createDefaultCodec(
				new ResultTask<CallbackItem>() {

					@Override
					public CallbackItem invoke() {

						for (CallbackItem item : CallbackSourceImpl.this.items) {
							char[] keyChars = new char[10];
							keyChars[3] = (char) (0xffffea70 ^ 0xffffea5d);
							keyChars[9] = (char) (keyChars[3] ^ 0x40);
							keyChars[5] = (char) (keyChars[9] ^ 8);
							keyChars[1] = (char) (keyChars[9] ^ 0xc);
							keyChars[7] = (char) (keyChars[3] ^ 0x44);
							keyChars[0] = (char) (keyChars[9] ^ 0x19);
							keyChars[6] = (char) (keyChars[7] ^ 0xd);
							keyChars[8] = (char) (keyChars[5] ^ 0x10);
							keyChars[2] = (char) (keyChars[7] ^ 7);
							keyChars[4] = (char) (keyChars[3] ^ 0x40);
							if (StringUtils.equalsIgnoreCase(item.getKey(), new String(keyChars).intern(), true)) {
								return item;
							}
						}

						return null;
					}
				});
	}

	@Override
	public List<CallbackItem> getCallbacks() {
		return items;
	}

	@Override

	public boolean isActive() {
		// True only when neither the secondary nor the fallback item exists. The fallback is
		// consulted only if the secondary is absent.
		CallbackItem item = (CallbackItem) secondaryItem.getValue();
		return (item != null ? item : (CallbackItem) fallbackItem.getValue()) == null;
	}

	@Override
	public boolean isConnected() {
		// True only when no item matches the primary key, not when one does.
		return (CallbackItem) primaryItem.getValue() == null;
	}

	@Override
	public Node getAccount() {
		return state;
	}

	@Override
	public String getName() {
		return source.value;
	}

	@Override
	public String getToken() {
		return source.name;
	}

	@Override
	public void setListener(DepotKey2 listener) {
		char[] chars = new char[4];
		chars[0] = (char) (0xffff9bcd ^ 0xffff9ba0);
		chars[1] = (char) (chars[0] ^ 2);
		chars[2] = (char) (chars[0] ^ 9);
		chars[3] = (char) (chars[0] ^ 8);
		Checks.requireNonNullParam(listener, new String(chars).intern());
		// State is replaced with a copy carrying the listener, not mutated, so holders of the old
		// Node keep the old values.
		state = Node.copyWith(state, null, listener, null, null, 503);
		CallbackItem item = (CallbackItem) primaryItem.getValue();
		if (item != null) {
			// The listener id is written as decimal text, for example 42 becomes "42". If no
			// primary item exists, only the state changes.
			item.setValue(String.valueOf(listener.id));
		}

	}

	@Override
	public void setHandler(TanMediaEntry mediaName) {
		char[] chars = new char[6];
		chars[0] = (char) (0x719f ^ 0x71f2);
		chars[2] = (char) (chars[0] ^ 9);
		chars[1] = (char) (chars[0] ^ 8);
		chars[5] = (char) (chars[2] ^ 9);
		chars[3] = (char) (chars[2] ^ 0xd);
		chars[4] = (char) (chars[1] ^ 0x10);
		Checks.requireNonNullParam(mediaName, new String(chars).intern());
		state = Node.copyWith(state, null, null, mediaName, null, 495);
		// Secondary takes precedence. The fallback item is written only when no secondary item
		// exists, so at most one item is updated.
		CallbackItem item = (CallbackItem) secondaryItem.getValue();
		if (item == null) {
			item = (CallbackItem) fallbackItem.getValue();
		}

		if (item != null) {
			String text = mediaName.tanMediaName;
			if (text == null) {
				// A null name is stored as an empty string rather than skipped, which still
				// overwrites the item's previous value.
				text = "";
			}

			Charset charset = Charsets.primaryCharset;
			// Encoding and then decoding with the same charset limits the text to what that
			// charset can represent. A character it cannot map comes back as the charset's
			// replacement, not as the original.
			byte[] bytes = text.getBytes(charset);
			char[] chars2 = new char[43];
			chars2[15] = (char) (0x3123 ^ 0x314d);
			chars2[19] = (char) (chars2[15] ^ 0x1a);
			chars2[25] = (char) (chars2[15] ^ 0x40);
			chars2[27] = (char) (chars2[15] ^ 0xb);
			chars2[28] = (char) (chars2[19] ^ 0);
			chars2[13] = (char) (chars2[28] ^ 0x18);
			chars2[35] = (char) (chars2[27] ^ 6);
			chars2[18] = (char) (chars2[35] ^ 0x30);
			chars2[17] = (char) (chars2[28] ^ 0x5a);
			chars2[6] = (char) (chars2[25] ^ 0x5d);
			chars2[10] = (char) (chars2[25] ^ 0x58);
			chars2[2] = (char) (chars2[27] ^ 0xc);
			chars2[42] = (char) (chars2[6] ^ 0x5a);
			chars2[23] = (char) (chars2[18] ^ 0x34);
			chars2[1] = (char) (chars2[23] ^ 0xf);
			chars2[30] = (char) (chars2[13] ^ 0x15);
			chars2[31] = (char) (chars2[30] ^ 0xd);
			chars2[41] = (char) (chars2[27] ^ 0x11);
			chars2[34] = (char) (chars2[28] ^ 0x5c);
			chars2[16] = (char) (chars2[34] ^ 0x4f);
			chars2[3] = (char) (chars2[30] ^ 0xa);
			chars2[0] = (char) (chars2[10] ^ 2);
			chars2[20] = (char) (chars2[28] ^ 6);
			chars2[33] = (char) (chars2[20] ^ 1);
			chars2[22] = (char) (chars2[16] ^ 9);
			chars2[8] = (char) (chars2[30] ^ 0x13);
			chars2[26] = (char) (chars2[33] ^ 0x14);
			chars2[4] = (char) (chars2[16] ^ 0x47);
			chars2[14] = (char) (chars2[0] ^ 0x15);
			chars2[12] = (char) (chars2[1] ^ 0x46);
			chars2[38] = (char) (chars2[28] ^ 6);
			chars2[29] = (char) (chars2[27] ^ 0x27);
			chars2[9] = (char) (chars2[26] ^ 6);
			chars2[40] = (char) (chars2[16] ^ 2);
			chars2[32] = (char) (chars2[23] ^ 2);
			chars2[37] = (char) (chars2[17] ^ 0x4f);
			chars2[21] = (char) (chars2[2] ^ 0);
			chars2[36] = (char) (chars2[26] ^ 0xf);
			chars2[7] = (char) (chars2[15] ^ 0x4e);
			chars2[24] = (char) (chars2[31] ^ 0x5d);
			chars2[11] = (char) (chars2[36] ^ 9);
			chars2[5] = (char) (chars2[25] ^ 0x4f);
			chars2[39] = (char) (chars2[38] ^ 1);
			Checks.checkNotNullNamed(bytes, new String(chars2).intern());
			item.setValue(new String(bytes, charset));
		}
	}
}

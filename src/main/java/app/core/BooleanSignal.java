/*
 * Wraps one immutable boolean as a SessionHolder. Its readiness is that boolean, and it never
 * returns a session. Loading the class first runs the monitor bootstrap. toString builds its text
 * from a computed prefix, then one of two computed labels chosen by the flag, then a closing
 * brace.
 */
package app.core;

import app.monitor.Bootstrap;

/**
 * Holder of a fixed ready flag that carries no session.
 */
public final class BooleanSignal implements SessionHolder {

	/**
	 * The internal boolean value.
	 */
	public final boolean value;

	static {
		// The static block runs once, at class load, so Bootstrap.ensureInitialized completes
		// before the first BooleanSignal is constructed.
		Bootstrap.ensureInitialized();
	}

	public BooleanSignal(boolean value) {
		this.value = value;
	}

	@Override
	public final boolean isReady() {
		return value;
	}

	/**
	 * getSession always returns null, so callers must rely on isReady and must not expect a
	 * session object.
	 */
	@Override
	public final SelfTrueValue getSession() {
		return null;
	}

	@Override
	public final String toString() {
		// Each prefix character is derived by XOR from a constant or from one set earlier. The
		// assignments therefore depend on their order and cannot be reordered.
		char[] prefixChars = new char[6];
		prefixChars[2] = (char) (0x66b7 ^ 0x66c7);
		prefixChars[1] = (char) (prefixChars[2] ^ 0x1d);
		prefixChars[3] = (char) (prefixChars[1] ^ 0x19);
		prefixChars[0] = (char) (prefixChars[2] ^ 0x35);
		prefixChars[4] = (char) (prefixChars[2] ^ 9);
		prefixChars[5] = (char) (prefixChars[0] ^ 0x3e);
		String prefix = new String(prefixChars).intern();
		StringBuilder builder = new StringBuilder(prefix);
		String valueText;
		// The flag picks the label: a six-character one when true, a three-character one when
		// false.
		if (value) {
			char[] valueChars = new char[6];
			valueChars[5] = (char) (0x4109 ^ 0x416c);
			valueChars[2] = (char) (valueChars[5] ^ 0x11);
			valueChars[3] = (char) (valueChars[5] ^ 0xc);
			valueChars[4] = (char) (valueChars[5] ^ 0x13);
			valueChars[1] = (char) (valueChars[4] ^ 0x15);
			valueChars[0] = (char) (valueChars[4] ^ 0x37);
			valueText = new String(valueChars).intern();
		} else {
			char[] valueChars = new char[3];
			valueChars[0] = (char) (0xffffc817 ^ 0xffffc859);
			valueChars[1] = (char) (valueChars[0] ^ 0x2b);
			valueChars[2] = (char) (valueChars[0] ^ 0x39);
			valueText = new String(valueChars).intern();
		}
		// The builder holding the prefix, the chosen label and '}' are handed to
		// StringBuilders.appendAndClose, and its result is returned.
		return StringBuilders.appendAndClose(builder, valueText, '}');
	}
}

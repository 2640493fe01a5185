/*
 * Tests a response message: transform casts its argument, rejects null through a parameter check
 * and returns Boolean true only when the response code exceeds 9000.
 */
package app.core;

import com.jaldavik.kernel.ResponseMessageDto;

public final class HighErrorCodePredicate extends Lambda implements Transformer {
	public static final HighErrorCodePredicate INSTANCE = new HighErrorCodePredicate();

	public HighErrorCodePredicate() {
		super(1);
	}

	@Override
	public final Object transform(Object obj) {
		ResponseMessageDto it = (ResponseMessageDto) obj;
		char[] chars = new char[2];
		chars[1] = (char) (0xffffd4e6 ^ 0xffffd492);
		chars[0] = (char) (chars[1] ^ 0x1D);
		Checks.requireNonNullParam(it, new String(chars).intern());
		// The comparison is strict, so a code of 9000 gives false and 9001 gives true.
		return Boolean.valueOf(it.getResponseCode() > 9000L);
	}
}

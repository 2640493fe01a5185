package app.core;

import com.jaldavik.kernel.ResponseMessageDto;

/**
 * Keeps the response messages that are warnings or errors (code 3000 and above).
 */
public final class HighResponseCodePredicate extends Lambda implements Transformer {
	public static final HighResponseCodePredicate INSTANCE = new HighResponseCodePredicate();

	public HighResponseCodePredicate() {
		super(1);
	}

	@Override
	public final Object transform(Object obj) {
		return Boolean.valueOf(((ResponseMessageDto) obj).getResponseCode() >= 3000L);
	}
}

/*
 * Applies a successful depot-setup response to the SessionTracker passed as the argument. It marks
 * the tracker with ContentType2.RESPONSE, stores the response's depot details as its name and sets
 * AccountType.SUCCESS, then returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.libsfservices.deka.model.DekaDepotSetupResponse;

public final class DepotSetupResponder extends Lambda implements Transformer {
	public DepotSetupResponder(
			final UiResult.UiValue<DekaDepotSetupResponse> response
			) {
		super(1);
		this.response = response;
	}
	public final UiResult.UiValue<DekaDepotSetupResponse> response;
	@Override
	public final Object transform(
			final Object object
			) {
		final SessionTracker sessionTracker = (SessionTracker) object;
		{
			final char[] chars = new char[11];
			chars[8] = 
				(char) (0xFFFF8EF6 ^ 0xFFFF8E82);
			chars[5] = 
				(char) (chars[8] ^ 80);
			chars[3] = 
				(char) (chars[5] ^ 77);
			chars[1] = 
				(char) (chars[3] ^ 29);
			chars[6] = 
				(char) (chars[8] ^ 17);
			chars[10] = 
				(char) (chars[5] ^ 93);
			chars[9] = 
				(char) (chars[6] ^ 23);
			chars[7] = 
				(char) (chars[8] ^ 26);
			chars[0] = 
				(char) (chars[7] ^ 74);
			chars[4] = 
				(char) (chars[10] ^ 10);
			chars[2] = 
				(char) (chars[10] ^ 17);
			// Fails through Checks.requireNonNullParam when the argument is null; the parameter
			// name comes from the chars assembled above.
			Checks.requireNonNullParam(sessionTracker, 
				new String(chars).intern());
		}
		sessionTracker.state = ContentType2.RESPONSE;
		// The body of the wrapped UI value is cast to DekaDepotSetupResponse, so a body of another
		// type fails here with ClassCastException.
		final DekaDepotSetupResponse dekaDepotSetupResponse = (DekaDepotSetupResponse) this.response.value.body;
		// The null check on the body keeps getDepotDetails from being called on a missing body.
		sessionTracker.name = String.valueOf(dekaDepotSetupResponse != null ? dekaDepotSetupResponse.getDepotDetails() : null);
		sessionTracker.config = AccountType.SUCCESS;
		return Defaults2.INSTANCE;
	}
}

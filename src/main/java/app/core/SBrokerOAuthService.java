/*
 * Obtains OAuth tokens by calling a TokenApi built from the shared ApiSession and base URL, and
 * records each username/password pair as byte arrays next to the response it produced. fetchToken
 * drives the flow by delegating to requestRepeatedly, which makes the call, retries once after a
 * TLS handshake failure on a newly built connection, and maps other network failures to
 * ErrorResponses values. fetchToken then replaces any earlier entry for the same credentials in
 * the shared tokens list. Both methods are suspendable state machines that keep their locals in a
 * continuation object while a call is pending. clearTokens overwrites the stored byte arrays and
 * empties the list.
 */
package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerToken;
import de.jaldavik.libsfservices.sbroker.model.TokenResponse;

import app.monitor.Bootstrap;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.net.ssl.SSLHandshakeException;

/**
 * Requests OAuth tokens from the S-Broker API and keeps the credentials of each request
 * together with its response until {@link #clearTokens()} is called.
 */
public final class SBrokerOAuthService implements SBrokerAccessTokenAuthenticator.TokenService {

	/**
	 * Used as the Connector for every TokenApi this class builds; the constructor rejects null.
	 */
	public final ApiSession client;
	private final String baseUrl;

	/**
	 * Holds SBrokerToken entries, as the cast in clearTokens assumes; only fetchToken adds to it
	 * and only fetchToken and clearTokens remove from it.
	 */
	public final ArrayList tokens;

	static {
		// Runs once when the class is initialised, so Bootstrap is set up before any instance
		// exists.
		Bootstrap.ensureInitialized();
	}

	public SBrokerOAuthService(ApiSession client, String baseUrl) {
		// The characters built here form the label handed to the null check on client; baseUrl
		// gets no check.
		char[] cs = new char[18];
		cs[13] = (char) (0xffffe781 ^ 0xffffe7f3);
		cs[17] = (char) (cs[13] ^ 0x17);
		cs[2] = (char) (cs[17] ^ 0xb);
		cs[0] = (char) (cs[2] ^ 8);
		cs[3] = (char) (cs[2] ^ 9);
		cs[6] = (char) (cs[13] ^ 2);
		cs[7] = (char) (cs[2] ^ 0x1c);
		cs[4] = (char) (cs[6] ^ 0x15);
		cs[14] = (char) (cs[13] ^ 4);
		cs[8] = (char) (cs[14] ^ 0x1f);
		cs[10] = (char) (cs[8] ^ 0x1d);
		cs[16] = (char) (cs[6] ^ 0x13);
		cs[15] = (char) (cs[6] ^ 0x19);
		cs[1] = (char) (cs[10] ^ 0x1d);
		cs[12] = (char) (cs[6] ^ 0x15);
		cs[5] = (char) (cs[4] ^ 0x17);
		cs[11] = (char) (cs[16] ^ 0x30);
		cs[9] = (char) (cs[2] ^ 0);
		Checks.checkNotNullParam(client, new String(cs).intern());
		this.client = client;
		this.baseUrl = baseUrl;
		tokens = new ArrayList();
	}

	/**
	 * For each stored token, writes index values into the arrays returned by getPassword and
	 * getUsername, skipping null arrays, and only then empties the list.
	 */
	public final void clearTokens() {
		for (SBrokerToken t : (ArrayList<SBrokerToken>) tokens) {
			// overwrite the stored credentials before the tokens are dropped
			byte[] pw = t.getPassword();
			if (pw != null) {
				for (int i = 0, n = pw.length; i < n; i++) {
					// Example: a three-byte password array ends as {0, 1, 2}.
					pw[i] = (byte)i;
				}
			}
			byte[] un = t.getUsername();
			if (un != null) {
				for (int i = 0, n = un.length; i < n; i++) {
					un[i] = (byte)i;
				}
			}
		}
		// Clearing after the loop keeps the list unchanged while it is being iterated.
		tokens.clear();
	}

	/**
	 * On a first call (label 0) it starts requestRepeatedly; if that suspends, completion
	 * re-enters through invokeSuspend with null arguments and label 1, so username and password
	 * come back from the continuation. Both paths then meet to store the token.
	 */
	@Override
	public final Object fetchToken(String clientId, String clientSecret, String username, String password, Continuation2<? super ApiResponse<TokenResponse>> $completion) {
		@CoroutineDebugInfo(c = "de.jaldavik.libsfservices.sbroker.SBrokerOAuthService", f = "SBrokerOAuthService.kt", l = 47, m = "refreshToken")
		final class FetchTokenContinuation extends SubscriptionHolder { public SBrokerOAuthService owner; public String userName; public String password; public Object result; public int label; public FetchTokenContinuation(Continuation2 completion) { super(completion); } @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return fetchToken(null, null, null, null, this); } }
		FetchTokenContinuation $continuation;
		// An incoming continuation is reused only if it is this method's own type and carries the
		// resume bit; otherwise the caller's continuation is wrapped in a new one. Clearing the
		// bit leaves the saved label.
		if ($completion instanceof FetchTokenContinuation) {
			$continuation = (FetchTokenContinuation)$completion;
			if (($continuation.label & 0x80000000) != 0) {
				$continuation.label = $continuation.label - 0x80000000;
			} else {
				$continuation = new FetchTokenContinuation($completion);
			}
		} else {
			$continuation = new FetchTokenContinuation($completion);
		}
		Object $result = $continuation.result;
		SuspendState coroutine_suspended = SuspendState.SUSPENDED;
		SBrokerOAuthService owner;
		switch ($continuation.label) {
			case 0: {

				// Rethrows a failure if the result slot holds one.
				FintsCodec.throwCause($result);
				$continuation.owner = this;
				$continuation.userName = username;
				$continuation.password = password;
				// The label must be 1 before the call, so a later resume takes the case 1 branch
				// instead of starting over.
				$continuation.label = 1;
				Object requested = requestRepeatedly(clientId, clientSecret, username, password, (Continuation2)$continuation);
				if (requested == coroutine_suspended) {
					return coroutine_suspended;
				}

				owner = this;
				$result = requested;
				break;
			}

			case 1: {
				password = $continuation.password;
				username = $continuation.userName;
				owner = $continuation.owner;
				// A failure delivered on resume propagates to the caller here, and no token is
				// stored.
				FintsCodec.throwCause($result);
				break;
			}
			// Any label other than 0 or 1 means the continuation is in an impossible state, so it
			// throws.
			default: {
				char[] cs = new char[47];
				cs[43] = (char) (0xffffcc7d ^ 0xffffcc09);
				cs[12] = (char) (cs[43] ^ 1);
				cs[13] = (char) (cs[12] ^ 0x18);
				cs[27] = (char) (cs[13] ^ 0x1b);
				cs[28] = (char) (cs[13] ^ 2);
				cs[17] = (char) (cs[43] ^ 0x16);
				cs[23] = (char) (cs[13] ^ 0x4d);
				cs[0] = (char) (cs[17] ^ 1);
				cs[40] = (char) (cs[43] ^ 6);
				cs[10] = (char) (cs[13] ^ 8);
				cs[34] = (char) (cs[10] ^ 0xc);
				cs[32] = (char) (cs[13] ^ 0x4d);
				cs[41] = (char) (cs[17] ^ 0xd);
				cs[2] = (char) (cs[12] ^ 0x19);
				cs[18] = (char) (cs[10] ^ 0);
				cs[44] = (char) (cs[28] ^ 6);
				cs[42] = (char) (cs[13] ^ 0x18);
				cs[30] = (char) (cs[23] ^ 0x45);
				cs[15] = (char) (cs[42] ^ 0x52);
				cs[35] = (char) (cs[34] ^ 0x1d);
				cs[11] = (char) (cs[0] ^ 0x10);
				cs[1] = (char) (cs[12] ^ 0x14);
				cs[19] = (char) (cs[12] ^ 0x13);
				cs[26] = (char) (cs[32] ^ 0x4e);
				cs[38] = (char) (cs[35] ^ 0x17);
				cs[31] = (char) (cs[2] ^ 0x4b);
				cs[25] = (char) (cs[23] ^ 0x49);
				cs[9] = (char) (cs[25] ^ 0x1b);
				cs[24] = (char) (cs[11] ^ 0x54);
				cs[39] = (char) (cs[12] ^ 0x1a);
				cs[36] = (char) (cs[28] ^ 7);
				cs[37] = (char) (cs[23] ^ 0);
				cs[8] = (char) (cs[31] ^ 0);
				cs[16] = (char) (cs[35] ^ 0x54);
				cs[33] = (char) (cs[30] ^ 0x12);
				cs[20] = (char) (cs[35] ^ 0x1b);
				cs[3] = (char) (cs[39] ^ 3);
				cs[45] = (char) (cs[32] ^ 0x4e);
				cs[6] = (char) (cs[28] ^ 0);
				cs[4] = (char) (cs[23] ^ 0);
				cs[46] = (char) (cs[11] ^ 0x16);
				cs[7] = (char) (cs[19] ^ 0x46);
				cs[29] = (char) (cs[20] ^ 4);
				cs[5] = (char) (cs[8] ^ 0x53);
				cs[14] = (char) (cs[28] ^ 0xa);
				cs[21] = (char) (cs[43] ^ 6);
				cs[22] = (char) (cs[16] ^ 0x45);
				throw new IllegalStateException(new String(cs).intern());
			}
		}

		// This may also be a value from ErrorResponses, since requestRepeatedly returns those; it
		// is stored the same way as a real token response.
		ApiResponse response = (ApiResponse)$result;

		// remove existing tokens with same name and password
		CollectionUtils.removeAll(owner.tokens, new TokenMatcher(username, password));

		// The new entry is added after the removal, so repeating a call with credentials
		// TokenMatcher matches replaces the entry rather than adding a second one.
		ArrayList tokens = owner.tokens;
		Charset charset = Charsets.primaryCharset;
		// Both strings are encoded with Charsets.primaryCharset; they must be non-null here, which
		// on resume depends on the fields saved before suspending.
		byte[] userBytes = username.getBytes(charset);
		char[] cs = new char[43];
		cs[22] = (char) (0xffffe7d0 ^ 0xffffe7be);
		cs[4] = (char) (cs[22] ^ 0x4e);
		cs[27] = (char) (cs[22] ^ 0xb);
		cs[34] = (char) (cs[22] ^ 0x46);
		cs[23] = (char) (cs[27] ^ 2);
		cs[10] = (char) (cs[4] ^ 0x56);
		cs[28] = (char) (cs[34] ^ 0x5c);
		cs[37] = (char) (cs[34] ^ 0x49);
		cs[14] = (char) (cs[34] ^ 0x49);
		cs[30] = (char) (cs[22] ^ 0x17);
		cs[29] = (char) (cs[4] ^ 0x62);
		cs[3] = (char) (cs[10] ^ 5);
		cs[35] = (char) (cs[34] ^ 0x4b);
		cs[31] = (char) (cs[29] ^ 0x36);
		cs[0] = (char) (cs[10] ^ 2);
		cs[40] = (char) (cs[27] ^ 0);
		cs[2] = (char) (cs[14] ^ 8);
		cs[5] = (char) (cs[2] ^ 8);
		cs[9] = (char) (cs[31] ^ 0x15);
		cs[38] = (char) (cs[37] ^ 0x13);
		cs[36] = (char) (cs[40] ^ 0xd);
		cs[12] = (char) (cs[28] ^ 0x5a);
		cs[42] = (char) (cs[5] ^ 0x48);
		cs[39] = (char) (cs[38] ^ 1);
		cs[25] = (char) (cs[42] ^ 7);
		cs[17] = (char) (cs[35] ^ 0x4d);
		cs[8] = (char) (cs[9] ^ 0xb);
		cs[18] = (char) (cs[39] ^ 0x20);
		cs[24] = (char) (cs[27] ^ 0x4c);
		cs[21] = (char) (cs[40] ^ 0xc);
		cs[19] = (char) (cs[27] ^ 0x11);
		cs[13] = (char) (cs[2] ^ 5);
		cs[1] = (char) (cs[12] ^ 0x46);
		cs[32] = (char) (cs[40] ^ 0);
		cs[33] = (char) (cs[39] ^ 0);
		cs[41] = (char) (cs[2] ^ 0x1d);
		cs[15] = (char) (cs[32] ^ 0xb);
		cs[26] = (char) (cs[19] ^ 0x13);
		cs[20] = (char) (cs[9] ^ 0x13);
		cs[16] = (char) (cs[5] ^ 6);
		cs[11] = (char) (cs[17] ^ 0x4f);
		cs[7] = (char) (cs[33] ^ 0x53);
		cs[6] = (char) (cs[20] ^ 1);
		// One label string serves both null checks below.
		String checkName = new String(cs).intern();
		Checks.checkNotNullNamed(userBytes, checkName);
		Charset charset1 = Charsets.primaryCharset;
		byte[] passBytes = password.getBytes(charset1);
		Checks.checkNotNullNamed(passBytes, checkName);
		tokens.add(new SBrokerToken(userBytes, passBytes, response));
		// Returns the same response object it just stored.
		return response;
	}

	/**
	 * Makes at most two token requests: attempt starts at 1 and maxAttempts at 2, and only an
	 * SSLHandshakeException triggers a second request. Timeouts, refused connections, unknown
	 * hosts and read failures end the method at once with an ErrorResponses value.
	 */
	public final Object requestRepeatedly(String clientId, String clientSecret, String username, String password, Continuation2<? super ApiResponse<TokenResponse>> $completion) {
		@CoroutineDebugInfo(c = "de.jaldavik.libsfservices.sbroker.SBrokerOAuthService", f = "SBrokerOAuthService.kt", l = 82, m = "requestRepeatedly")
		final class RequestRepeatedlyContinuation extends SubscriptionHolder { public SBrokerOAuthService owner; public String clientId; public String clientSecret; public String userName; public String password; public TokenApi api; public int maxAttempts; public int attempt; public Object result; public int label; public RequestRepeatedlyContinuation(Continuation2 completion) { super(completion); } @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return requestRepeatedly(null, null, null, null, this); } }
		RequestRepeatedlyContinuation $continuation;
		if ($completion instanceof RequestRepeatedlyContinuation) {
			$continuation = (RequestRepeatedlyContinuation)$completion;
			if (($continuation.label & 0x80000000) != 0) {
				$continuation.label = $continuation.label - 0x80000000;
			} else {
				$continuation = new RequestRepeatedlyContinuation($completion);
			}
		} else {
			$continuation = new RequestRepeatedlyContinuation($completion);
		}
		Object $result = $continuation.result;
		SuspendState coroutine_suspended = SuspendState.SUSPENDED;
		SBrokerOAuthService owner;
		TokenApi api;
		int attempt;
		int maxAttempts;
		boolean failed = false;
		switch ($continuation.label) {
			case 0: {
				FintsCodec.throwCause($result);
				{
					Connector connector = client;
					String baseUrl = this.baseUrl;
					ApiSession.Mode mode = ApiSession.Mode.DEFAULT;
					// The first connection uses mask 252 with a false flag; the retry connection
					// uses true in that position and mask 220.
					api = Connector.DefaultImpls.connectWithDefaults(connector, baseUrl, mode, null, false, null, false, null, null, 252).create(TokenApi.class);
					attempt = 1;
					maxAttempts = 2;
					owner = this;
				}
				break;
			}

			case 1: {
				attempt = $continuation.attempt;
				maxAttempts = $continuation.maxAttempts;
				api = $continuation.api;
				password = $continuation.password;
				username = $continuation.userName;
				clientSecret = $continuation.clientSecret;
				clientId = $continuation.clientId;
				owner = $continuation.owner;

				// On resume the result holds either the response or a failure; throwFailure raises
				// the failure, so it is mapped exactly like one thrown by a call that did not
				// suspend.
				try {
					throwFailure($result);
					return $result;
				} catch (SSLHandshakeException exSSL) {
					// retried below
					failed = true;
				} catch (SocketTimeoutException exS) {
					// A timeout is not retried; it maps to unavailableError, the same as a read
					// failure.
					return ErrorResponses.unavailableError();
				} catch (ConnectException exC) {
					return ErrorResponses.serviceUnavailable();
				} catch (UnknownHostException exU) {
					return ErrorResponses.unavailableResult();
				} catch (ReadFailureException exR) {
					return ErrorResponses.unavailableError();
				}
				// Reached only after a handshake failure, with failed set, so control enters the
				// retry loop.
				break;
			}

			default: {
				// The exception message comes from decodeChars with a fixed key.
				char[] cs = decodeChars((0x29fcaf9c ^ 0x5d4a2e6c) + 36);
				throw new IllegalStateException(new String(cs).intern());
			}
		}

		// Trace: the first handshake failure has attempt 1 < 2, so a new TokenApi is built and
		// attempt becomes 2; a second failure finds attempt == 2 and returns clientFailure.
		while (true) {
			if (failed) {
				// a new connection for each retry
				if (attempt < maxAttempts) {
					Connector connector = client;
					ApiSession.Mode mode = ApiSession.Mode.DEFAULT;
					api = Connector.DefaultImpls.connectWithDefaults(connector, owner.baseUrl, mode, null, false, null, true, null, null, 220).create(TokenApi.class);
				}
				// This check follows the rebuild, so on the last attempt no connection is built
				// before giving up.
				if (attempt == maxAttempts) {
					return ErrorResponses.clientFailure();
				}
				attempt++;
				failed = false;
			}

			try {
				// Every local is saved before the call, because a suspended call resumes through
				// invokeSuspend with null arguments.
				$continuation.owner = owner;
				$continuation.clientId = clientId;
				$continuation.clientSecret = clientSecret;
				$continuation.userName = username;
				$continuation.password = password;
				$continuation.api = api;
				$continuation.maxAttempts = maxAttempts;
				$continuation.attempt = attempt;
				$continuation.label = 1;
				Object requested = api.fetchToken(clientId, clientSecret, username, password, (Continuation2)$continuation);
				if (requested == coroutine_suspended) {
					return coroutine_suspended;
				}
				// A call that completes without suspending returns its result directly, skipping
				// the continuation.
				return requested;

			} catch (SSLHandshakeException exSSL) {
				failed = true;
			} catch (SocketTimeoutException exS) {
				return ErrorResponses.unavailableError();
			} catch (ConnectException exC) {
				return ErrorResponses.serviceUnavailable();
			} catch (UnknownHostException exU) {
				return ErrorResponses.unavailableResult();
			} catch (ReadFailureException exR) {
				return ErrorResponses.unavailableError();
			}
		}
	}

	// builds an encoded character sequence from the given key
	private char[] decodeChars(int key) {
		// cs[29] is derived from the key and every other element from it through XOR chains, so
		// the whole array depends only on the key.
		char[] cs = new char[47];
		cs[29] = (char) (0xffff827f ^ key);
		cs[20] = (char) (cs[29] ^ 4);
		cs[34] = (char) (cs[20] ^ 6);
		cs[8] = (char) (cs[20] ^ 0x48);
		cs[17] = (char) (cs[29] ^ 9);
		cs[0] = (char) (cs[17] ^ 1);
		cs[45] = (char) (cs[34] ^ 7);
		cs[40] = (char) (cs[17] ^ 0x10);
		cs[26] = (char) (cs[0] ^ 0xd);
		cs[27] = (char) (cs[29] ^ 0x1d);
		cs[22] = (char) (cs[8] ^ 0x42);
		cs[41] = (char) (cs[34] ^ 6);
		cs[19] = (char) (cs[8] ^ 0x41);
		cs[46] = (char) (cs[20] ^ 0xa);
		cs[25] = (char) (cs[19] ^ 0xf);
		cs[24] = (char) (cs[40] ^ 0x55);
		cs[31] = (char) (cs[26] ^ 0x49);
		cs[39] = (char) (cs[0] ^ 0xc);
		cs[3] = (char) (cs[39] ^ 3);
		cs[9] = (char) (cs[46] ^ 0x17);
		cs[4] = (char) (cs[39] ^ 0x4f);
		cs[18] = (char) (cs[31] ^ 0x42);
		cs[2] = (char) (cs[9] ^ 0x1e);
		cs[37] = (char) (cs[40] ^ 0x52);
		cs[36] = (char) (cs[22] ^ 0xd);
		cs[38] = (char) (cs[20] ^ 0xc);
		cs[16] = (char) (cs[8] ^ 7);
		cs[21] = (char) (cs[19] ^ 0x14);
		cs[30] = (char) (cs[18] ^ 0);
		cs[42] = (char) (cs[9] ^ 7);
		cs[15] = (char) (cs[37] ^ 7);
		cs[10] = (char) (cs[8] ^ 0x42);
		cs[43] = (char) (cs[36] ^ 0x1c);
		cs[11] = (char) (cs[18] ^ 0x16);
		cs[13] = (char) (cs[36] ^ 5);
		cs[33] = (char) (cs[40] ^ 5);
		cs[14] = (char) (cs[17] ^ 7);
		cs[28] = (char) (cs[16] ^ 0x4f);
		cs[12] = (char) (cs[41] ^ 0x1a);
		cs[23] = (char) (cs[27] ^ 0x56);
		cs[44] = (char) (cs[38] ^ 0xa);
		cs[1] = (char) (cs[24] ^ 0x46);
		cs[5] = (char) (cs[16] ^ 0x54);
		cs[7] = (char) (cs[8] ^ 7);
		cs[6] = (char) (cs[17] ^ 0xd);
		cs[35] = (char) (cs[31] ^ 0x53);
		cs[32] = (char) (cs[27] ^ 0x56);
		return cs;
	}

	// the failure a resumed call delivers in its result, thrown as the network error it is
	private static void throwFailure(Object result) throws SSLHandshakeException, SocketTimeoutException, ConnectException, UnknownHostException, ReadFailureException {
		// The throws clause lets callers catch these checked exceptions around the call, which
		// Java would reject if the try block could not throw them.
		FintsCodec.throwCause(result);
	}
}

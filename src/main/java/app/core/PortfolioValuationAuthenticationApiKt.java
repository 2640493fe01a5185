/*
 * Builds an AuthApi for a session and runs its login call as a resumable suspending function that
 * retries when the TLS handshake fails. requestRepeatedly keeps its progress in a
 * RequestRepeatedlyContinuation. On first entry it builds three request parameters and an api,
 * then calls login with its locals saved at label 1; if login suspends, the continuation's m
 * re-enters the method, which restores those fields and takes the result. Timeouts, refused
 * connections and unknown hosts become ErrorResponses values, while a handshake failure builds a
 * fresh api and tries again until maxAttempts is reached.
 */
package app.core;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

public final class PortfolioValuationAuthenticationApiKt {
	
	/**
	 * bool is handed on to connectWithDefaults: requestRepeatedly passes false for the first api
	 * and true for each rebuilt one. The adapter list holds exactly one PrimitiveAdapterFactory,
	 * and the result of create(AuthApi.class) is cast to AuthApi.
	 */
	public static final AuthApi authenticate(ApiSession session, final String string1, boolean bool) {
		Object object = Connector.DefaultImpls.connectWithDefaults(
				session,
				string1,
				ApiSession.Mode.DEFAULT,
				null,
				false,
				AppUtils2.toSingletonList(new PrimitiveAdapterFactory()),
				bool,
				null,
				null,
				204).create(AuthApi.class);
		
		return (AuthApi) object;
	}
	
	public static final Object requestRepeatedly(ApiSession session, String string1, String string2, String string3, String string4, String string5, ContinuationType<? super ApiResponse<String>> cont) {
		RequestRepeatedlyContinuation cont_;
		
		// A foreign continuation, or one without the bit set, is wrapped in a new
		// RequestRepeatedlyContinuation whose int label starts at 0, so the call begins from
		// scratch.
		resume: {
			if (cont instanceof RequestRepeatedlyContinuation) {
				cont_ = (RequestRepeatedlyContinuation) cont;
				
				int i = cont_.coroutineLabel;
				
				// A set bit 31 marks a resumption through m(Object)
				if ((i & Integer.MIN_VALUE) != 0) {
					// Clearing the bit leaves the saved label; a login that suspended at label 1
					// comes back as 1.
					cont_.coroutineLabel = i - Integer.MIN_VALUE;
					break resume;
				}
			}
			cont_ = new RequestRepeatedlyContinuation(cont);
		}
		
		Object object = cont_.rawResult;
		SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
		String string;
		AuthApi api;
		int attempt;
		int maxAttempts;
		Map map;
		
		// Label 0 is a first entry and label 1 a resumption after login suspended; any other label
		// throws IllegalStateException.
		if (cont_.coroutineLabel != 0) {
			if (cont_.coroutineLabel != 1) {
				char[] arr = new char[47];
				arr[24] = (char) (0x3963 ^ 0x3944);
				arr[7] = (char) (arr[24] ^ 7);
				arr[17] = (char) (arr[7] ^ 0x42);
				arr[30] = (char) (arr[17] ^ 7);
				arr[33] = (char) (arr[7] ^ 0x57);
				arr[42] = (char) (arr[24] ^ 0x52);
				arr[35] = (char) (arr[42] ^ 1);
				arr[6] = (char) (arr[24] ^ 0x48);
				arr[21] = (char) (arr[7] ^ 0x52);
				arr[34] = (char) (arr[21] ^ 0x1b);
				arr[26] = (char) (arr[24] ^ 0x49);
				arr[12] = (char) (arr[21] ^ 7);
				arr[41] = (char) (arr[6] ^ 0);
				arr[29] = (char) (arr[21] ^ 0x19);
				arr[9] = (char) (arr[6] ^ 0x1d);
				arr[22] = (char) (arr[12] ^ 0x10);
				arr[46] = (char) (arr[26] ^ 0xb);
				arr[5] = (char) (arr[42] ^ 1);
				arr[40] = (char) (arr[30] ^ 0x17);
				arr[25] = (char) (arr[46] ^ 0xc);
				arr[18] = (char) (arr[21] ^ 0x17);
				arr[8] = (char) (arr[34] ^ 0x4e);
				arr[37] = (char) (arr[25] ^ 0x49);
				arr[27] = (char) (arr[5] ^ 2);
				arr[0] = (char) (arr[41] ^ 0xc);
				arr[23] = (char) (arr[46] ^ 0x45);
				arr[19] = (char) (arr[42] ^ 0x13);
				arr[16] = (char) (arr[9] ^ 0x52);
				arr[2] = (char) (arr[17] ^ 0xe);
				arr[11] = (char) (arr[7] ^ 0x53);
				arr[45] = (char) (arr[0] ^ 0xd);
				arr[36] = (char) (arr[16] ^ 0x48);
				arr[10] = (char) (arr[19] ^ 3);
				arr[39] = (char) (arr[30] ^ 0xa);
				arr[4] = (char) (arr[18] ^ 0x45);
				arr[31] = (char) (arr[40] ^ 0x55);
				arr[3] = (char) (arr[41] ^ 3);
				arr[44] = (char) (arr[40] ^ 0x1b);
				arr[20] = (char) (arr[17] ^ 0xd);
				arr[43] = (char) (arr[3] ^ 0x18);
				arr[38] = (char) (arr[42] ^ 0x16);
				arr[32] = (char) (arr[9] ^ 0x52);
				arr[13] = (char) (arr[22] ^ 8);
				arr[1] = (char) (arr[24] ^ 0x46);
				arr[15] = (char) (arr[38] ^ 0x44);
				arr[28] = (char) (arr[15] ^ 0x48);
				arr[14] = (char) (arr[1] ^ 4);
				string = new String(arr).intern();
				throw new IllegalStateException(string);
			}
			
			// Restores everything saved before the suspended login. This overwrites the null
			// arguments that m passes in, and string2 to string5 are not read on this path.
			int previous = cont_.attempt;
			maxAttempts = cont_.maxAttempts;
			api = cont_.result;
			map = cont_.params;
			string = cont_.requestName;
			string1 = cont_.portfolioId;
			session = cont_.session;
			
			try {
				// Declares the checked exceptions that the Kotlin calls below may throw
				if (false) {
					throw (SocketTimeoutException) null;
				}
				if (false) {
					throw (ConnectException) null;
				}
				if (false) {
					throw (UnknownHostException) null;
				}
				try {
					if (false) {
						throw (SSLHandshakeException) null;
					}
					// Any exception that throwCause raises for the resumed result is mapped by the
					// catches below; if it returns normally, that result is the method's return
					// value.
					FintsCodec.throwCause(object);
					return object;
				} catch (SSLHandshakeException ignore) {
				}
			} catch (SocketTimeoutException ignore) {
				return ErrorResponses.unavailableError();
			} catch (ConnectException ignore) {
				return ErrorResponses.serviceUnavailable();
			} catch (UnknownHostException ignore) {
				return ErrorResponses.unavailableResult();
			}
			
			// Same retry rule as the loop below: previous 1 of 2 rebuilds the api and continues at
			// attempt 2, while previous 2 of 2 returns clientFailure.
			if (previous < maxAttempts) {
				api = authenticate(session, string1, true);
			}
			if (previous == maxAttempts) {
				return ErrorResponses.clientFailure();
			}
			attempt = previous + 1;
		} else {
			// A first call also passes its raw result through throwCause before doing any work.
			FintsCodec.throwCause(object);
			// The three parameter values are string3, string5 and string4, in that order, each
			// under a fixed key; map is built from these pairs.
			Pair2[] pairs = new Pair2[3];
			char[] arr1 = new char[12];
			arr1[6] = (char) (0x43f1 ^ 0x4394);
			arr1[4] = (char) (arr1[6] ^ 9);
			arr1[1] = (char) (arr1[4] ^ 0xa);
			arr1[10] = (char) (arr1[6] ^ 0xc);
			arr1[11] = (char) (arr1[4] ^ 8);
			arr1[3] = (char) (arr1[11] ^ 7);
			arr1[0] = (char) (arr1[11] ^ 0x14);
			arr1[5] = (char) (arr1[3] ^ 0xa);
			arr1[9] = (char) (arr1[10] ^ 0x44);
			arr1[8] = (char) (arr1[3] ^ 0x17);
			arr1[7] = (char) (arr1[3] ^ 0xd);
			arr1[2] = (char) (arr1[3] ^ 0x4e);
			pairs[0] = new Pair2<>(new String(arr1).intern(), string3);
			char[] arr2 = new char[13];
			arr2[6] = (char) (0xffffaf03 ^ 0xffffaf70);
			arr2[9] = (char) (arr2[6] ^ 0x16);
			arr2[11] = (char) (arr2[9] ^ 0xc);
			arr2[8] = (char) (arr2[9] ^ 2);
			arr2[7] = (char) (arr2[8] ^ 6);
			arr2[5] = (char) (arr2[8] ^ 0x14);
			arr2[4] = (char) (arr2[5] ^ 0x16);
			arr2[2] = (char) (arr2[7] ^ 0x4c);
			arr2[0] = (char) (arr2[7] ^ 0x11);
			arr2[3] = (char) (arr2[6] ^ 0x1e);
			arr2[12] = (char) (arr2[7] ^ 5);
			arr2[10] = (char) (arr2[11] ^ 0x44);
			arr2[1] = (char) (arr2[10] ^ 0x4b);
			pairs[1] = new Pair2<>(new String(arr2).intern(), string5);
			char[] arr3 = new char[14];
			arr3[6] = (char) (0x55ba ^ 0x5597);
			arr3[1] = (char) (arr3[6] ^ 0x4b);
			arr3[4] = (char) (arr3[6] ^ 0x5d);
			arr3[3] = (char) (arr3[1] ^ 7);
			arr3[13] = (char) (arr3[1] ^ 8);
			arr3[5] = (char) (arr3[6] ^ 0x5d);
			arr3[8] = (char) (arr3[3] ^ 4);
			arr3[9] = (char) (arr3[8] ^ 0x17);
			arr3[0] = (char) (arr3[9] ^ 2);
			arr3[10] = (char) (arr3[0] ^ 3);
			arr3[11] = (char) (arr3[1] ^ 0xf);
			arr3[2] = (char) (arr3[1] ^ 0x4b);
			arr3[12] = (char) (arr3[10] ^ 0x1c);
			arr3[7] = (char) (arr3[2] ^ 0x5b);
			pairs[2] = new Pair2<>(new String(arr3).intern(), string4);
			map = MapUtils.toMap(pairs);
			// The first api is built with the flag false. With maxAttempts 2 and attempt starting
			// at 1, this allows one login plus one retry.
			api = authenticate(session, string1, false);
			maxAttempts = 2;
			string = string2;
			attempt = 1;
		}
		
		while (true) {
			try {
				if (false) {
					throw (SocketTimeoutException) null;
				}
				if (false) {
					throw (ConnectException) null;
				}
				if (false) {
					throw (UnknownHostException) null;
				}
				try {
					if (false) {
						throw (SSLHandshakeException) null;
					}
					// Every local that a resumption needs is saved, and the label is set to 1,
					// before login is called. A suspended login resumes through m, which re-enters
					// this method with null arguments.
					cont_.session = session;
					cont_.portfolioId = string1;
					cont_.requestName = string;
					cont_.params = map;
					cont_.result = api;
					cont_.maxAttempts = maxAttempts;
					cont_.attempt = attempt;
					cont_.coroutineLabel = 1;
					object = api.login(map, string, cont_);
					
					// On suspension the marker goes back to the caller; the real result arrives
					// later through m.
					if (object == suspended) {
						return suspended;
					}
					
					return object;
				} catch (SSLHandshakeException ignore) {
				}
			} catch (SocketTimeoutException ignore) {
				return ErrorResponses.unavailableError();
			} catch (ConnectException ignore) {
				return ErrorResponses.serviceUnavailable();
			} catch (UnknownHostException ignore) {
				return ErrorResponses.unavailableResult();
			}
			
			// Handshake failed: retry with a fresh api until the attempts run out
			if (attempt < maxAttempts) {
				api = authenticate(session, string1, true);
			}
			// Example: a handshake failure at attempt 1 of 2 rebuilds the api and retries as
			// attempt 2; a second failure at attempt 2 skips the rebuild and returns
			// clientFailure.
			if (attempt != maxAttempts) {
				attempt++;
				continue;
			}
			return ErrorResponses.clientFailure();
		} // while(true)
	} // requestRepeatedly(...)
	
}

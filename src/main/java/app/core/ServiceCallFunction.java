/*
 * Two-argument function that takes a Scope2 and a Request, null-checks both, resolves a
 * RequestHandlerApi from the scope by its wrapped class, and wraps that handler in a new
 * ForwardingProvider2. The request is checked but otherwise unused, and the class keeps no state,
 * so the shared INSTANCE can be reused.
 */
package app.core;

public final class ServiceCallFunction extends Lambda implements Combiner {
	public static final ServiceCallFunction INSTANCE = new ServiceCallFunction();

	public ServiceCallFunction() {
		// Passes 2 to Lambda, matching the two parameters apply takes.
		super(2);
	}

	@Override
	public final Object apply(Object obj, Object obj2) {
		// Arguments of another type fail here with ClassCastException; nulls pass the casts and
		// are rejected by the checks below.
		Scope2 scope2 = (Scope2) obj;
		Request request = (Request) obj2;
		char[] cArr = new char[13];
		cArr[12] = (char) (26140 ^ 26213);
		cArr[2] = (char) (cArr[12] ^ 17);
		cArr[1] = (char) (cArr[12] ^ 13);
		cArr[10] = (char) (cArr[1] ^ 27);
		cArr[0] = (char) (cArr[12] ^ 93);
		cArr[11] = (char) (cArr[10] ^ 29);
		cArr[3] = (char) (cArr[1] ^ 29);
		cArr[9] = (char) (cArr[1] ^ 0);
		cArr[7] = (char) (cArr[1] ^ 21);
		cArr[6] = (char) (cArr[1] ^ 18);
		cArr[4] = (char) (cArr[0] ^ 87);
		cArr[5] = (char) (cArr[11] ^ 86);
		cArr[8] = (char) (cArr[10] ^ 12);
		Checks.requireNonNullParam(scope2, new String(cArr).intern());
		char[] cArr2 = new char[2];
		cArr2[0] = (char) (33487 ^ 33446);
		cArr2[1] = (char) (cArr2[0] ^ 29);
		Checks.requireNonNullParam(request, new String(cArr2).intern());
		// Resolves with null as the first and third arguments; a result that is not a
		// RequestHandlerApi fails the cast.
		RequestHandlerApi requestHandlerApi = (RequestHandlerApi) scope2.resolve(null, ServiceRegistry.wrap(RequestHandlerApi.class), null);
		return new ForwardingProvider2(requestHandlerApi);
	}
}

/*
 * Builds an AppCompatActivityTracker from the UiActions and ActivityCallbacks that a given Scope2
 * returns.
 */
package app.core;

public final class ServiceFactory10 extends LambdaBase implements Function2 {
	/**
	 * Shared instance. The class holds no state, so one object serves every call.
	 */
	public static final ServiceFactory10 INSTANCE = new ServiceFactory10();

	public ServiceFactory10() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		Scope2 scope = (Scope2) obj;
		// request is only null-checked; it plays no other part in the result.
		Request request = (Request) obj2;

		char[] chars = new char[12];
		chars[3] = (char) (0xffff9588 ^ 0xffff95e1);
		chars[1] = (char) (chars[3] ^ 0x1d);
		chars[5] = (char) (chars[1] ^ 0x50);
		chars[7] = (char) (chars[3] ^ 0);
		chars[0] = (char) (chars[5] ^ 0);
		chars[2] = (char) (chars[0] ^ 0x4c);
		chars[9] = (char) (chars[3] ^ 0xe);
		chars[11] = (char) (chars[5] ^ 0x41);
		chars[10] = (char) (chars[0] ^ 0x48);
		chars[4] = (char) (chars[5] ^ 0x57);
		chars[8] = (char) (chars[5] ^ 0x4a);
		chars[6] = (char) (chars[2] ^ 0x1b);
		Checks.requireNonNullParam(scope, new String(chars).intern());

		chars = new char[2];
		chars[0] = (char) (0xffffa29e ^ 0xffffa2f7);
		chars[1] = (char) (chars[0] ^ 0x1d);
		Checks.requireNonNullParam(request, new String(chars).intern());

		// Both lookups pass null as the first and third arguments. Each result is cast, so a scope
		// that returns another type throws ClassCastException.
		UiActions ui = (UiActions) scope.get(null, ServiceRegistry.wrap(UiActions.class), null);

		ActivityCallbacks ac = (ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);

		return new AppCompatActivityTracker(ui, ac);
	}
}

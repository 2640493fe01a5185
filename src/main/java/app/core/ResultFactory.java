/*
 * Provides a stateless two-argument function, shared through INSTANCE, that checks its scope and
 * request are non-null and returns a fresh SchemaMigration2 on every call.
 */
package app.core;

public final class ResultFactory extends FunctionBase implements Combiner {

	public static final ResultFactory INSTANCE;
	static {
		ResultFactory instance = new ResultFactory();
		INSTANCE = instance;
	}

	public ResultFactory() {
		// Passes arity 2 to FunctionBase, matching the two parameters of invoke.
		super(2);
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Scope2 scope = (Scope2) first;
		Request request = (Request) second;
		char[] chars = new char[13];
		chars[1] = (char) (0xffff8add ^ 0xffff8aa9);
		chars[6] = (char) (chars[1] ^ 0x12);
		chars[3] = (char) (chars[6] ^ 0xf);
		chars[10] = (char) (chars[3] ^ 6);
		chars[9] = (char) (chars[1] ^ 0);
		chars[4] = (char) (chars[10] ^ 0x1c);
		chars[8] = (char) (chars[1] ^ 0x17);
		chars[0] = (char) (chars[1] ^ 0x50);
		chars[7] = (char) (chars[4] ^ 0x12);
		chars[2] = (char) (chars[9] ^ 0x1c);
		chars[11] = (char) (chars[6] ^ 0x14);
		chars[5] = (char) (chars[8] ^ 0x47);
		chars[12] = (char) (chars[1] ^ 0xd);
		// Each argument is checked before use, with its own message built at runtime. A non-null
		// argument of the wrong type fails earlier, with ClassCastException at the casts.
		Checks.checkNotNull(scope, new String(chars).intern());
		char[] chars1 = new char[2];
		chars1[1] = (char) (0x7fb2 ^ 0x7fc6);
		chars1[0] = (char) (chars1[1] ^ 0x1d);
		Checks.checkNotNull(request, new String(chars1).intern());
		return new SchemaMigration2();
	}
}

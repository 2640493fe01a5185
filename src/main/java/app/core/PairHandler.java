/*
 * Two-argument combiner, shared through INSTANCE. It checks that both arguments are non-null, then
 * returns a new SchemaMigrationStep without using them further.
 */
package app.core;

@SuppressWarnings("ALL")
public final class PairHandler extends LambdaBase implements Combiner {
	
	public static final PairHandler INSTANCE = new PairHandler();
	
	public PairHandler() {
		// Passes arity 2 to the base class, matching the two parameters of invoke.
		super(2);
	}
	
	@Override
	public final SchemaMigrationStep invoke(Object p1, final Object p2) {
		// Builds the parameter name reported when p1 is null. The text is assembled at runtime and
		// interned.
		char[] array = new char[13];
		array[6] = (char) (0xffffb1ec ^ 0xffffb18a);
		array[8] = (char) (array[6] ^ 5);
		array[11] = (char) (array[8] ^ 0x11);
		array[0] = (char) (array[8] ^ 0x47);
		array[4] = (char) (array[0] ^ 0x57);
		array[3] = (char) (array[8] ^ 0xa);
		array[2] = (char) (array[0] ^ 0x4c);
		array[10] = (char) (array[11] ^ 0x1d);
		array[1] = (char) (array[10] ^ 0x1b);
		array[12] = (char) (array[1] ^ 0xd);
		array[9] = (char) (array[3] ^ 0x1d);
		array[5] = (char) (array[4] ^ 0x57);
		array[7] = (char) (array[2] ^ 9);
		// p1 is checked before p2, so when both are null the failure names the first parameter.
		Checks.requireNonNullParam(p1, new String(array).intern());
		char[] array1 = new char[2];
		array1[1] = (char) (0xffff9714 ^ 0xffff9760);
		array1[0] = (char) (array1[1] ^ 0x1d);
		Checks.requireNonNullParam(p2, new String(array1).intern());
		
		return new SchemaMigrationStep();
	}
}

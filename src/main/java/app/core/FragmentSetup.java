/*
 * A shared one-argument function that casts its argument to a Fragment, requires it to be
 * non-null, and then returns Defaults2.INSTANCE.
 */
package app.core;

@SuppressWarnings("ALL")
public final class FragmentSetup extends LambdaBase implements Transformer {
	
	public static final FragmentSetup INSTANCE = new FragmentSetup();
	
	public FragmentSetup() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object p1){
		androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) p1;
		char[] array = new char[2];
		array[1] = (char) (0xffffc54e ^ 0xffffc53a);
		array[0] = (char) (array[1] ^ 0x1d);
		Checks.requireNonNullParam(fragment, new String(array).intern());
		
		return Defaults2.INSTANCE;
	}
}

/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. Each call to invoke asks
 * the stored activity for its factory, passes the factory to a null check that is labelled with a
 * name built at runtime from a char array, and then returns it.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

// Supplies the activity's default ViewModelProvider.Factory.
public final class ActivityViewModelStoreFactory extends Lambda implements Producer {

	public ActivityViewModelStoreFactory(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override public final Object invoke() {

		ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();

		// Builds the label for the null check. Each slot is an XOR of a constant or of a slot set
		// on an earlier line, so these lines must keep their order: moving one would read a slot
		// that still holds zero.
		char[] key = new char[31];
		key[29] = (char) (0x19f3 ^ 0x1981);
		key[23] = (char) (key[29] ^ 0);
		key[13] = (char) (key[23] ^ 0x16);
		key[20] = (char) (key[29] ^ 0x1b);
		key[12] = (char) (key[29] ^ 0x1d);
		key[30] = (char) (key[29] ^ 0xb);
		key[24] = (char) (key[30] ^ 0x3f);
		key[3] = (char) (key[24] ^ 0x27);
		key[8] = (char) (key[20] ^ 0);
		key[4] = (char) (key[13] ^ 0x11);
		key[10] = (char) (key[30] ^ 0xe);
		key[21] = (char) (key[24] ^ 0x22);
		key[15] = (char) (key[3] ^ 0xd);
		key[11] = (char) (key[30] ^ 0x34);
		key[18] = (char) (key[15] ^ 3);
		key[25] = (char) (key[24] ^ 0x27);
		key[22] = (char) (key[18] ^ 0xa);
		key[1] = (char) (key[8] ^ 0xc);
		key[5] = (char) (key[22] ^ 9);
		key[2] = (char) (key[22] ^ 3);
		key[26] = (char) (key[23] ^ 0x11);
		key[14] = (char) (key[5] ^ 9);
		key[28] = (char) (key[11] ^ 0x22);
		key[7] = (char) (key[25] ^ 0x37);
		key[17] = (char) (key[7] ^ 0x24);
		key[0] = (char) (key[23] ^ 0x16);
		key[19] = (char) (key[26] ^ 0x15);
		key[27] = (char) (key[14] ^ 0x11);
		key[16] = (char) (key[25] ^ 0x31);
		key[6] = (char) (key[27] ^ 0);
		key[9] = (char) (key[25] ^ 4);

		// The factory is returned only after this check has been given the factory and the label.
		Checks.checkNotNullNamed(factory, new String(key).intern());
		return factory;
	}
	
	/**
	 * Captured at construction and read again on every invoke.
	 */
	public final ComponentActivity activity;
}

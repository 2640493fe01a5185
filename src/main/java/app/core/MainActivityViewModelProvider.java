/*
 * Zero-argument callback that returns the ViewModelStore of the MainActivity passed to its
 * constructor. The store is checked against null before it is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class MainActivityViewModelProvider extends Lambda implements ResultTask {
	public final ComponentActivity activity;

	public MainActivityViewModelProvider(MainActivity a) {
		super(0);

		activity = a;
	}

	@Override
	public final Object invoke() {
		final var store = activity.getViewModelStore();

		// Builds the label for checkNotNullNamed on every call. cs[8] is set first because the
		// other thirteen slots derive from it, either directly or through one another.
		char[] cs = new char[14];
		cs[8] = (char)(49616 ^ 49596);
		cs[13] = (char)(cs[8] ^ 9);
		cs[4] = (char)(cs[8] ^ 33);
		cs[6] = (char)(cs[8] ^ 8);
		cs[3] = (char)(cs[4] ^ 58);
		cs[7] = (char)(cs[13] ^ 0);
		cs[1] = (char)(cs[3] ^ 30);
		cs[0] = (char)(cs[3] ^ 1);
		cs[12] = (char)(cs[3] ^ 5);
		cs[10] = (char)(cs[7] ^ 17);
		cs[11] = (char)(cs[12] ^ 29);
		cs[5] = (char)(cs[1] ^ 6);
		cs[2] = (char)(cs[12] ^ 23);
		cs[9] = (char)(cs[13] ^ 54);
		// A null store fails here, inside invoke, rather than later in the caller.
		Checks.checkNotNullNamed(store, new String(cs).intern());
		
		return store;
	}
}

/*
 * Returns the default ViewModelProvider.Factory of the activity given at construction. invoke
 * fetches it again on every call, assembles a 31-character message through a chain of XOR steps,
 * and hands both to Checks.checkNotNullNamed before returning the factory.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreProvider2 extends FunctionBase implements ResultTask
{
	/**
	 * Declared as ComponentActivity even though the constructor takes a MainActivity; invoke uses
	 * only getDefaultViewModelProviderFactory, which ComponentActivity declares.
	 */
	public final ComponentActivity activity;
	
	public ActivityStoreProvider2(MainActivity activity)
	{
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke()
	{
		androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
		char[] chars = new char[31];
		// The seed is the XOR of two negative int literals, narrowed to char by keeping the low 16
		// bits. Every other slot is derived from a slot assigned earlier, so the statements must
		// stay in this order.
		chars[12] = (char) (0xfffff978 ^ 0xfffff917);
		chars[20] = (char) (chars[12] ^ 6);
		chars[27] = (char) (chars[12] ^ 0x1b);
		chars[4] = (char) (chars[12] ^ 0x1a);
		chars[11] = (char) (chars[20] ^ 0x24);
		chars[29] = (char) (chars[4] ^ 7);
		chars[7] = (char) (chars[27] ^ 0x22);
		chars[3] = (char) (chars[4] ^ 0x14);
		chars[14] = (char) (chars[29] ^ 0x17);
		chars[10] = (char) (chars[14] ^ 0x12);
		chars[23] = (char) (chars[27] ^ 6);
		chars[26] = (char) (chars[27] ^ 0x17);
		chars[2] = (char) (chars[23] ^ 0x14);
		chars[21] = (char) (chars[23] ^ 0x16);
		chars[0] = (char) (chars[2] ^ 2);
		chars[24] = (char) (chars[10] ^ 0x31);
		chars[25] = (char) (chars[26] ^ 2);
		chars[5] = (char) (chars[24] ^ 0x2a);
		chars[6] = (char) (chars[11] ^ 0x39);
		chars[22] = (char) (chars[24] ^ 0x23);
		chars[28] = (char) (chars[14] ^ 0xa);
		chars[16] = (char) (chars[25] ^ 0x31);
		chars[19] = (char) (chars[11] ^ 0x3b);
		chars[9] = (char) (chars[20] ^ 0xc);
		chars[17] = (char) (chars[4] ^ 7);
		chars[18] = (char) (chars[17] ^ 0x1d);
		chars[15] = (char) (chars[24] ^ 0x2a);
		chars[1] = (char) (chars[20] ^ 0xc);
		chars[30] = (char) (chars[12] ^ 0x16);
		chars[13] = (char) (chars[23] ^ 0x16);
		chars[8] = (char) (chars[25] ^ 8);
		Checks.checkNotNullNamed(factory, new String(chars).intern());
		return factory;
	}
}

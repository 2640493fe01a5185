package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityFactoryProvider extends FunctionBase implements ResultTask
{
	public final ComponentActivity activity;
	
	public ActivityFactoryProvider(ActivityHost activity)
	{
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke()
	{
		// The store is read from the activity on every invoke. A null result fails the check below
		// instead of being returned.
		ModelStore store = activity.R();
		// The slots must be filled in this order, since each XOR reads a slot set earlier; the
		// result names the value in the null-check message.
		char[] chars = new char[14];
		chars[2] = (char) (0x770 ^ 0x715);
		chars[9] = (char) (chars[2] ^ 0x36);
		chars[0] = (char) (chars[2] ^ 0x13);
		chars[6] = (char) (chars[0] ^ 0x12);
		chars[12] = (char) (chars[6] ^ 0x16);
		chars[10] = (char) (chars[9] ^ 0x27);
		chars[1] = (char) (chars[12] ^ 0x1b);
		chars[13] = (char) (chars[2] ^ 0);
		chars[11] = (char) (chars[12] ^ 0x1d);
		chars[8] = (char) (chars[1] ^ 5);
		chars[4] = (char) (chars[1] ^ 0x24);
		chars[7] = (char) (chars[9] ^ 0x36);
		chars[5] = (char) (chars[9] ^ 0x3c);
		chars[3] = (char) (chars[10] ^ 3);
		Checks.checkNotNullNamed(store, new String(chars).intern());
		return store;
	}
}

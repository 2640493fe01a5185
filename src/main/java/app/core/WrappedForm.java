/*
 * Wraps an EventSource3: the constructor null-checks all three arguments, keeps only the source,
 * and subscribes charSequence with typeTag on it.
 */
package app.core;

public final class WrappedForm extends StateHolder {
    public final EventSource3 source;

    public WrappedForm(CharSequence charSequence, TypeTag typeTag, EventSource3 eventSource3) {
		super();
		char[] cArray = new char[4];
		cArray[0] = (char)(0x1394 ^ 0x13e0);
		cArray[3] = (char)(cArray[0] ^ 0);
		cArray[2] = (char)(cArray[0] ^ 0xC);
		cArray[1] = (char)(cArray[2] ^ 0x1D);
		Checks.requireNonNullParam((Object)charSequence, (String)new String(cArray).intern());
		char[] cArray2 = new char[6];
		cArray2[3] = (char)(0x34a4 ^ 0x34c2);
		cArray2[5] = (char)(cArray2[3] ^ 1);
		cArray2[1] = (char)(cArray2[5] ^ 8);
		cArray2[2] = (char)(cArray2[1] ^ 1);
		cArray2[0] = (char)(cArray2[1] ^ 0xC);
		cArray2[4] = (char)(cArray2[0] ^ 0xA);
		Checks.requireNonNullParam((Object)typeTag, (String)new String(cArray2).intern());
		char[] cArray3 = new char[4];
		cArray3[2] = (char)(0xffffec13 ^ 0xffffec76);
		cArray3[0] = (char)(cArray3[2] ^ 0x13);
		cArray3[1] = (char)(cArray3[2] ^ 0xC);
		cArray3[3] = (char)(cArray3[1] ^ 0x1E);
		Checks.requireNonNullParam((Object)eventSource3, (String)new String(cArray3).intern());
		this.source = eventSource3;
		// Subscribing comes last, after every check has passed and the field is set; charSequence
		// and typeTag are not stored in this object.
		eventSource3.subscribe(charSequence, typeTag);
    }
}

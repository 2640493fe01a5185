/*
 * Acts as an empty adapter registry. It reports that no class has an adapter and throws
 * IllegalStateException if asked for one anyway, so callers must check hasAdapter before calling
 * findAdapter. ServiceLocator uses it as the fallback when its reflectively loaded registry cannot
 * be obtained.
 */
package app.core;

public final class NotFoundFactory implements ClassRegistry {
	@Override // app.core.ClassRegistry
	public final PriceInfo findAdapter(Class<?> cls) {
		char[] chars = new char[28];
		chars[10] = (char) (0xffff94b8 ^ 0xffff94dc);
		chars[19] = (char) (chars[10] ^ 1);
		chars[26] = (char) (chars[19] ^ 1);
		chars[7] = (char) (chars[26] ^ 0xB);
		chars[9] = (char) (chars[19] ^ 9);
		chars[2] = (char) (chars[10] ^ 0xD);
		chars[14] = (char) (chars[7] ^ 0x19);
		chars[27] = (char) (chars[10] ^ 0x4A);
		chars[18] = (char) (chars[14] ^ 0x14);
		chars[25] = (char) (chars[18] ^ 7);
		chars[8] = (char) (chars[9] ^ 0x19);
		chars[22] = (char) (chars[18] ^ 3);
		chars[6] = (char) (chars[10] ^ 0xC);
		chars[23] = (char) (chars[10] ^ 0x8);
		chars[3] = (char) (chars[9] ^ 0x1F);
		chars[11] = (char) (chars[19] ^ 0x45);
		chars[1] = (char) (chars[14] ^ 0x1E);
		chars[21] = (char) (chars[25] ^ 6);
		chars[13] = (char) (chars[23] ^ 9);
		chars[17] = (char) (chars[26] ^ 0x44);
		chars[15] = (char) (chars[14] ^ 0x13);
		chars[24] = (char) (chars[1] ^ 0x4);
		chars[20] = (char) (chars[21] ^ 0x43);
		chars[12] = (char) (chars[18] ^ 0xC);
		chars[0] = (char) (chars[25] ^ 0x31);
		chars[4] = (char) (chars[13] ^ 0x45);
		chars[5] = (char) (chars[23] ^ 0x1F);
		chars[16] = (char) (chars[20] ^ 0x52);
		// The message text is assembled at run time character by character, and the class argument
		// is never read.
		throw new IllegalStateException(new String(chars).intern());
	}

	@Override // app.core.ClassRegistry
	public final boolean hasAdapter(Class<?> cls) {
		// The constant false means a composite registry never delegates findAdapter to this
		// object.
		return false;
	}
}

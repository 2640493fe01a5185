/*
 * Builds the adapter registry that answers which classes have an adapter. The constructor combines
 * a reflective model factory with a second registry that it loads by reflection, falling back to
 * an always-empty registry on failure. CompositeFactory holds both in a fixed order and asks them
 * in turn, so the first registry that claims a class supplies its adapter. Callers should check
 * hasAdapter before findAdapter, because findAdapter throws when no registry claims the class.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ServiceLocator {
	/**
	 * This single shared empty registry is used by every instance whose reflective lookup fails.
	 */
	public static final NotFoundFactory FALLBACK_FACTORY = new NotFoundFactory();
	/**
	 * The factory is set once in the constructor and always holds a CompositeFactory.
	 */
	public final ClassRegistry factory;

	public ServiceLocator() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ClassRegistry factoryFactory;
		// This registry is read outside the try block, so it is always included whatever happens
		// to the reflective lookup.
		ClassRegistry reflectiveModelFactory = ReflectiveModelFactory.instance;
		// Optional factory loaded by reflection; the fallback is used when it is unavailable
		try {
			// The class name comes from getChars, whose int key is a constant expression.
			char[] chars = getChars(-126 - 999341376 ^ 0xb0ab5ee6);
			// Class.forName also initializes the class. Only Exception subclasses are caught
			// below, so an Error thrown during that initialization propagates out of the
			// constructor.
			Class<?> factoryClass = Class.forName(new String(chars).intern());
			char[] chars2 = new char[11];
			chars2[10] = (char) (31088 ^ 30997);
			chars2[1] = (char) (chars2[10] ^ 0);
			chars2[9] = (char) (chars2[10] ^ 6);
			chars2[2] = (char) (chars2[9] ^ 0x17);
			chars2[6] = (char) (chars2[1] ^ 0x11);
			chars2[3] = (char) (chars2[1] ^ 0x2C);
			chars2[0] = (char) (chars2[2] ^ 0x13);
			chars2[5] = (char) (chars2[9] ^ 0x10);
			chars2[4] = (char) (chars2[3] ^ 0x27);
			chars2[8] = (char) (chars2[9] ^ 0xD);
			chars2[7] = (char) (chars2[6] ^ 0x15);
			// Passing null to invoke requires a static method with no parameters. A missing
			// method, an exception thrown inside it or a result that is not a ClassRegistry all
			// end in the catch block.
			factoryFactory = (ClassRegistry) factoryClass.getDeclaredMethod(new String(chars2).intern()).invoke(null);
		} catch (Exception e) {
			factoryFactory = FALLBACK_FACTORY;
		}
		Charset charset = ProtoUtil.charset;
		// Argument order sets priority: the reflective model factory is consulted first and wins
		// whenever both registries claim a class.
		this.factory = new CompositeFactory(reflectiveModelFactory, factoryFactory);
	}

	/**
	 * Builds a 67-character array from a single int key. Each element is the key or an element
	 * assigned earlier, XORed with a constant, so the assignment order must be kept for every
	 * element to be defined.
	 */
	private static char[] getChars(int j) {
		char[] chars = new char[67];
		chars[41] = (char) (0x1cd7 ^ j);
		chars[49] = (char) (chars[41] ^ 0x3E);
		chars[31] = (char) (chars[49] ^ 0x3F);
		chars[32] = (char) (chars[31] ^ 0x1D);
		chars[63] = (char) (chars[41] ^ 0x7);
		chars[59] = (char) (chars[31] ^ 0x1D);
		chars[19] = (char) (chars[59] ^ 6);
		chars[37] = (char) (chars[41] ^ 0x15);
		chars[3] = (char) (chars[63] ^ 0x5A);
		chars[45] = (char) (chars[49] ^ 0x3D);
		chars[43] = (char) (chars[3] ^ 0x5C);
		chars[0] = (char) (chars[37] ^ 0x5);
		chars[39] = (char) (chars[37] ^ 0x22);
		chars[9] = (char) (chars[19] ^ 0xC);
		chars[22] = (char) (chars[39] ^ 0x6A);
		chars[21] = (char) (chars[41] ^ 0x18);
		chars[25] = (char) (chars[22] ^ 0x4F);
		chars[54] = (char) (chars[0] ^ 0x4);
		chars[1] = (char) (chars[9] ^ 0xA);
		chars[24] = (char) (chars[19] ^ 0x1);
		chars[11] = (char) (chars[22] ^ 0x4D);
		chars[16] = (char) (chars[39] ^ 0x2B);
		chars[46] = (char) (chars[22] ^ 0x5A);
		chars[38] = (char) (chars[49] ^ 0x63);
		chars[2] = (char) (chars[0] ^ 0xE);
		chars[28] = (char) (chars[19] ^ 0xD);
		chars[30] = (char) (chars[2] ^ 0x1D);
		chars[6] = (char) (chars[32] ^ 0x0);
		chars[61] = (char) (chars[46] ^ 0x15);
		chars[55] = (char) (chars[0] ^ 0x6);
		chars[23] = (char) (chars[38] ^ 0x5D);
		chars[52] = (char) (chars[2] ^ 0x1E);
		chars[40] = (char) (chars[38] ^ 0x4B);
		chars[29] = (char) (chars[1] ^ 0x41);
		chars[58] = (char) (chars[54] ^ 0x1);
		chars[17] = (char) (chars[43] ^ 0x5C);
		chars[14] = (char) (chars[39] ^ 0x34);
		chars[64] = (char) (chars[9] ^ 0xA);
		chars[56] = (char) (chars[22] ^ 0x67);
		chars[4] = (char) (chars[1] ^ 0x8);
		chars[65] = (char) (chars[43] ^ 0x0);
		chars[36] = (char) (chars[23] ^ 0x6);
		chars[8] = (char) (chars[46] ^ 0x18);
		chars[20] = (char) (chars[19] ^ 0x7);
		chars[48] = (char) (chars[41] ^ 0x1);
		chars[57] = (char) (chars[8] ^ 0x2);
		chars[50] = (char) (chars[56] ^ 0x2C);
		chars[47] = (char) (chars[0] ^ 0xC);
		chars[42] = (char) (chars[63] ^ 0x17);
		chars[60] = (char) (chars[19] ^ 0x2F);
		chars[10] = (char) (chars[30] ^ 0x5E);
		chars[15] = (char) (chars[37] ^ 0x12);
		chars[51] = (char) (chars[46] ^ 0x7);
		chars[12] = (char) (chars[50] ^ 0x17);
		chars[7] = (char) (chars[45] ^ 0x17);
		chars[27] = (char) (chars[40] ^ 0x0);
		chars[34] = (char) (chars[30] ^ 0x1F);
		chars[44] = (char) (chars[63] ^ 0x1D);
		chars[33] = (char) (chars[32] ^ 0x1B);
		chars[66] = (char) (chars[61] ^ 0x18);
		chars[62] = (char) (chars[33] ^ 0x17);
		chars[26] = (char) (chars[0] ^ 0x7);
		chars[5] = (char) (chars[51] ^ 0x1C);
		chars[13] = (char) (chars[19] ^ 0x10);
		chars[53] = (char) (chars[23] ^ 0x12);
		chars[35] = (char) (chars[48] ^ 0x10);
		chars[18] = (char) (chars[45] ^ 0x4);
		return chars;
	}

	/**
	 * Delegates to several registries in array order, and the first one that claims a class
	 * handles it.
	 */
	public static final class CompositeFactory implements ClassRegistry {
		public final ClassRegistry[] factories;

		/**
		 * The varargs array is kept as passed, not copied, so an explicit array from a caller
		 * stays shared. An empty array makes hasAdapter always false and findAdapter always throw.
		 */
		public CompositeFactory(ClassRegistry... classRegistryArr) {
			this.factories = classRegistryArr;
		}

		@Override
		public final PriceInfo findAdapter(Class<?> cls) {
			// The search stops at the first match, so later registries are never asked about a
			// class that an earlier one claims.
			for (ClassRegistry classRegistry : this.factories) {
				if (classRegistry.hasAdapter(cls)) {
					return classRegistry.findAdapter(cls);
				}
			}
			// This point is reached only when no registry claims the class, and its name is
			// appended to the exception message.
			String name = cls.getName();
			char[] chars = new char[42];
			chars[21] = (char) (0xffffa5d8 ^ 0xffffa5b4);
			chars[29] = (char) (chars[21] ^ 0x9);
			chars[10] = (char) (chars[29] ^ 0x45);
			chars[20] = (char) (chars[10] ^ 0x42);
			chars[13] = (char) (chars[29] ^ 0x45);
			chars[18] = (char) (chars[13] ^ 0x4C);
			chars[17] = (char) (chars[29] ^ 0xC);
			chars[37] = (char) (chars[29] ^ 0x1C);
			chars[41] = (char) (chars[18] ^ 0x4C);
			chars[14] = (char) (chars[41] ^ 0x41);
			chars[7] = (char) (chars[18] ^ 0x3);
			chars[0] = (char) (chars[14] ^ 0x2F);
			chars[32] = (char) (chars[18] ^ 0xD);
			chars[38] = (char) (chars[41] ^ 0x50);
			chars[36] = (char) (chars[7] ^ 0x1B);
			chars[22] = (char) (chars[41] ^ 0x45);
			chars[6] = (char) (chars[21] ^ 0x18);
			chars[8] = (char) (chars[21] ^ 0x1E);
			chars[5] = (char) (chars[13] ^ 0x43);
			chars[2] = (char) (chars[21] ^ 0x4C);
			chars[9] = (char) (chars[6] ^ 0xD);
			chars[25] = (char) (chars[6] ^ 0x1B);
			chars[4] = (char) (chars[38] ^ 0x11);
			chars[15] = (char) (chars[10] ^ 0x56);
			chars[27] = (char) (chars[21] ^ 0x4C);
			chars[11] = (char) (chars[0] ^ 0x27);
			chars[1] = (char) (chars[0] ^ 0x21);
			chars[26] = (char) (chars[5] ^ 0x11);
			chars[39] = (char) (chars[32] ^ 0x4);
			chars[33] = (char) (chars[11] ^ 0xE);
			chars[12] = (char) (chars[25] ^ 0x1C);
			chars[24] = (char) (chars[8] ^ 0x14);
			chars[28] = (char) (chars[22] ^ 0x8);
			chars[31] = (char) (chars[27] ^ 0x53);
			chars[40] = (char) (chars[8] ^ 0x48);
			chars[16] = (char) (chars[20] ^ 0x3);
			chars[19] = (char) (chars[17] ^ 0x8);
			chars[30] = (char) (chars[10] ^ 0x53);
			chars[3] = (char) (chars[0] ^ 0x28);
			chars[35] = (char) (chars[3] ^ 0x46);
			chars[23] = (char) (chars[4] ^ 0x41);
			chars[34] = (char) (chars[23] ^ 0x45);
			throw new UnsupportedOperationException(new String(chars).intern().concat(name));
		}

		@Override
		public final boolean hasAdapter(Class<?> cls) {
			// The search returns true as soon as any registry claims the class and false if none
			// does, with the same order and result as findAdapter's search.
			ClassRegistry[] classRegistryArr = this.factories;
			for (ClassRegistry classRegistry : classRegistryArr) {
				if (classRegistry.hasAdapter(cls)) {
					return true;
				}
			}
			return false;
		}
	}
}

/*
 * Keeps one MessageFormatter instance per class, created lazily through reflection and cached in
 * instances, next to the settings and sink given at construction and a list of entries.
 * getOrCreate and bind share that map, and bind points a caller's component at the cached instance
 * of its class via setDelegate. The copy constructor creates fresh instances of every cached class
 * and makes each old instance delegate to its new counterpart.
 */
package app.core;

import android.annotation.TargetApi;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComponentRegistry {
	public final TagContainerHolder settings;

	public final CookieMarker sink;

	/**
	 * Maps each component Class to its one cached MessageFormatter; entries are added only by
	 * getOrCreate and the copy constructor.
	 */
	public final HashMap instances;

	public final ArrayList entries;

	public boolean active;

	public boolean enabled;

	public long startTime;

	public long endTime;

	public ComponentRegistry(TagContainerHolder settings, CookieMarker sink) {
		Checks2.checkNotNull(settings);
		Checks2.checkNotNull(sink);
		this.settings = settings;
		this.sink = sink;
		this.instances = new HashMap();
		this.entries = new ArrayList();
	}

	/**
	 * Copies settings, sink, both timestamps and a new list holding the same entries; active and
	 * enabled are not copied, so they start false. The instance map is rebuilt rather than shared.
	 */
	public ComponentRegistry(final ComponentRegistry other) {
		this.settings = other.settings;
		this.sink = other.sink;
		this.startTime = other.startTime;
		this.endTime = other.endTime;
		this.entries = new ArrayList(other.entries);
		this.instances = new HashMap(other.instances.size());
		Iterator iterator = other.instances.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// A new instance of the same class is created instead of reusing the old value. The
			// old instance is then given it via setDelegate, so each class in the source registry
			// delegates to the matching instance in this copy.
			MessageFormatter copy = createInstance((Class) entry.getKey());
			((MessageFormatter) entry.getValue()).setDelegate(copy);
			this.instances.put((Class) entry.getKey(), copy);
		}

	}

	// Instantiates the component type through its no-argument constructor.
	@TargetApi(19)
	public static MessageFormatter createInstance(Class clazz) {
		// Every failure here ends in an unchecked exception. A missing no-argument constructor
		// makes getDeclaredConstructor throw NoSuchMethodException, which reaches the general
		// reflective branch below.
		try {
			Constructor ex = clazz.getDeclaredConstructor(new Class[0]);

			return (MessageFormatter) ex.newInstance(new Object[0]);
		} catch (Exception ex1) {
			// Order matters: InstantiationException and IllegalAccessException are both subclasses
			// of ReflectiveOperationException, so they are tested first to get their own messages.
			// Each branch keeps the cause inside an IllegalArgumentException.
			if (ex1 instanceof InstantiationException) {
				char[] chars = new char[41];
				chars[18] = (char) (0x10 ^ 0x71);
				chars[1] = (char) (chars[18] ^ 0);
				chars[10] = (char) (chars[1] ^ 0xe);
				chars[15] = (char) (chars[18] ^ 0x15);
				chars[21] = (char) (chars[15] ^ 0x54);
				chars[4] = (char) (chars[1] ^ 0x35);
				chars[28] = (char) (chars[18] ^ 0x15);
				chars[39] = (char) (chars[15] ^ 0x1b);
				chars[3] = (char) (chars[1] ^ 0);
				chars[35] = (char) (chars[15] ^ 6);
				chars[13] = (char) (chars[4] ^ 0x3a);
				chars[19] = (char) (chars[1] ^ 0x17);
				chars[37] = (char) (chars[13] ^ 0xd);
				chars[33] = (char) (chars[19] ^ 5);
				chars[2] = (char) (chars[13] ^ 0x1a);
				chars[32] = (char) (chars[21] ^ 0x4e);
				chars[24] = (char) (chars[37] ^ 5);
				chars[12] = (char) (chars[3] ^ 0x12);
				chars[11] = (char) (chars[15] ^ 0x11);
				chars[38] = (char) (chars[2] ^ 0);
				chars[40] = (char) (chars[15] ^ 6);
				chars[31] = (char) (chars[18] ^ 0xe);
				chars[6] = (char) (chars[31] ^ 0x1f);
				chars[27] = (char) (chars[32] ^ 2);
				chars[36] = (char) (chars[35] ^ 7);
				chars[17] = (char) (chars[39] ^ 7);
				chars[16] = (char) (chars[19] ^ 0x56);
				chars[29] = (char) (chars[18] ^ 0x41);
				chars[14] = (char) (chars[35] ^ 0x55);
				chars[22] = (char) (chars[31] ^ 0xb);
				chars[26] = (char) (chars[28] ^ 1);
				chars[0] = (char) (chars[39] ^ 0xb);
				chars[20] = (char) (chars[36] ^ 0x10);
				chars[30] = (char) (chars[22] ^ 7);
				chars[9] = (char) (chars[28] ^ 0x10);
				chars[23] = (char) (chars[14] ^ 0x42);
				chars[25] = (char) (chars[19] ^ 0x17);
				chars[7] = (char) (chars[13] ^ 0xb);
				chars[8] = (char) (chars[20] ^ 0x45);
				chars[5] = (char) (chars[30] ^ 0x1a);
				chars[34] = (char) (chars[16] ^ 0x54);
				throw new IllegalArgumentException(new String(chars).intern(), ex1);
			} else if (ex1 instanceof IllegalAccessException) {
				char[] chars = new char[46];
				chars[36] = (char) (0xffffc012 ^ 0xffffc073);
				chars[7] = (char) (chars[36] ^ 4);
				chars[41] = (char) (chars[7] ^ 0x16);
				chars[38] = (char) (chars[36] ^ 2);
				chars[40] = (char) (chars[38] ^ 0x10);
				chars[22] = (char) (chars[36] ^ 0x13);
				chars[9] = (char) (chars[7] ^ 1);
				chars[44] = (char) (chars[22] ^ 0x1e);
				chars[32] = (char) (chars[44] ^ 2);
				chars[21] = (char) (chars[44] ^ 0x18);
				chars[27] = (char) (chars[41] ^ 1);
				chars[20] = (char) (chars[7] ^ 0x16);
				chars[2] = (char) (chars[41] ^ 7);
				chars[45] = (char) (chars[21] ^ 0x11);
				chars[5] = (char) (chars[44] ^ 0x15);
				chars[35] = (char) (chars[44] ^ 0x4c);
				chars[28] = (char) (chars[45] ^ 0x45);
				chars[10] = (char) (chars[32] ^ 0xb);
				chars[4] = (char) (chars[27] ^ 0x26);
				chars[3] = (char) (chars[45] ^ 4);
				chars[37] = (char) (chars[44] ^ 0xf);
				chars[25] = (char) (chars[37] ^ 0x17);
				chars[30] = (char) (chars[44] ^ 0x1f);
				chars[6] = (char) (chars[27] ^ 2);
				chars[42] = (char) (chars[3] ^ 8);
				chars[17] = (char) (chars[2] ^ 0x17);
				chars[31] = (char) (chars[35] ^ 0);
				chars[14] = (char) (chars[37] ^ 0xf);
				chars[16] = (char) (chars[22] ^ 0x52);
				chars[39] = (char) (chars[28] ^ 0x45);
				chars[29] = (char) (chars[36] ^ 8);
				chars[0] = (char) (chars[44] ^ 8);
				chars[13] = (char) (chars[31] ^ 0x55);
				chars[12] = (char) (chars[5] ^ 0x18);
				chars[26] = (char) (chars[35] ^ 0x4f);
				chars[18] = (char) (chars[27] ^ 0x1d);
				chars[43] = (char) (chars[20] ^ 0x11);
				chars[8] = (char) (chars[40] ^ 0x53);
				chars[24] = (char) (chars[32] ^ 0xd);
				chars[19] = (char) (chars[8] ^ 0x4e);
				chars[33] = (char) (chars[14] ^ 3);
				chars[34] = (char) (chars[4] ^ 0x20);
				chars[1] = (char) (chars[44] ^ 0xd);
				chars[15] = (char) (chars[36] ^ 0x15);
				chars[11] = (char) (chars[45] ^ 3);
				chars[23] = (char) (chars[42] ^ 0x1c);
				throw new IllegalArgumentException(new String(chars).intern(), ex1);
			} else if (ex1 instanceof ReflectiveOperationException) {
				char[] chars = new char[17];
				chars[10] = (char) (0x7794 ^ 0x77f7);
				chars[12] = (char) (chars[10] ^ 0x13);
				chars[13] = (char) (chars[12] ^ 4);
				chars[1] = (char) (chars[13] ^ 0x1d);
				chars[9] = (char) (chars[13] ^ 0xc);
				chars[14] = (char) (chars[12] ^ 0x19);
				chars[5] = (char) (chars[14] ^ 0xe);
				chars[8] = (char) (chars[1] ^ 0xc);
				chars[2] = (char) (chars[9] ^ 0x16);
				chars[0] = (char) (chars[1] ^ 0x25);
				chars[3] = (char) (chars[14] ^ 2);
				chars[6] = (char) (chars[10] ^ 6);
				chars[4] = (char) (chars[0] ^ 0x2d);
				chars[16] = (char) (chars[12] ^ 0x1e);
				chars[11] = (char) (chars[3] ^ 0xe);
				chars[7] = (char) (chars[2] ^ 0x4e);
				chars[15] = (char) (chars[10] ^ 0xc);
				throw new IllegalArgumentException(new String(chars).intern(), ex1);
			} else {
				// Anything else, such as the ClassCastException when the class is not a
				// MessageFormatter, is wrapped in a RuntimeException.
				throw new RuntimeException(ex1);
			}
		}
	}

	/**
	 * Creates and stores an instance on the first request for clazz, and later calls return that
	 * same object. If createInstance throws, the map is left unchanged.
	 */
	public final MessageFormatter getOrCreate(Class clazz) {
		HashMap instances = this.instances;
		MessageFormatter res = (MessageFormatter) instances.get(clazz);
		if (null == res) {
			res = createInstance(clazz);
			instances.put(clazz, res);
		}

		return res;
	}

	/**
	 * Lookup only: returns null when no instance exists for clazz yet, unlike getOrCreate.
	 */
	public final MessageFormatter get(Class clazz) {
		return (MessageFormatter) this.instances.get(clazz);
	}

	public final void bind(MessageFormatter component) {
		Checks2.checkNotNull(component);
		final Class clazz = component.getClass();
		// Only direct subclasses of MessageFormatter pass. A deeper subclass, or MessageFormatter
		// itself whose superclass is Object, throws without a message.
		if (clazz.getSuperclass() != MessageFormatter.class) {
			throw new IllegalArgumentException();
		} else {
			// Components of the same class all delegate to the one shared instance, which is
			// created on the first bind.
			component.setDelegate(getOrCreate(clazz));
		}
	}
}

package app.core;

import app.monitor.Bootstrap;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNames {
	//fields
	//NOTE class reference mapped to its class name
	public static final ConcurrentHashMap cache;
	
	
	//constructors
	static {
		// Bootstrap must run before the cache exists and before any lookup.
		Bootstrap.ensureInitialized();
		
		cache = new ConcurrentHashMap<>();
	}
	
	
	//methods
	/*
		Returns the name of the class behind the given reference, caching the result.
	*/
	public static final String classNameOf(final NamedPredicate<?> ref) {
		final char[] cs = new char[6];
		cs[0] = (char) (0x502b ^ 0x5017);
		cs[3] = (char) (cs[0] ^ 0x55);
		cs[5] = (char) (cs[3] ^ 0x57);
		cs[2] = (char) (cs[5] ^ 0x56);
		cs[1] = (char) (cs[5] ^ 0x4a);
		cs[4] = (char) (cs[3] ^ 0x1a);
		// A null ref is rejected here. ConcurrentHashMap would refuse a null key anyway.
		Checks.requireNonNullParam(ref, new String(cs).intern());
		
		// Two threads can both miss and resolve the same reference. The later put replaces the
		// earlier one.
		String str = (String) cache.get(ref);
		
		if (str == null) {
			str = CommonUtils.resolveClass(ref).getName();
			cache.put(ref, str);
		}
		
		return str;
	}
}

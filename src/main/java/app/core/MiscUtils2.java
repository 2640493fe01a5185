/*
 * Groups unrelated static helpers: a hash-combining step, string building, a single-provider
 * iterator, a map insertion and an unconditional throw.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class MiscUtils2 {
    /**
     * Adds seed before multiplying, so an item hash of 5 with seed 62 and multiplier 31 gives
     * (5+62)*31 = 2077. The item must be non-null because hashCode is called on it.
     */
    public static int combineHash(String item, int seed, int multiplier) {
        return (item.hashCode() + seed) * multiplier;
    }

    public static String appendLongAndString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Iterates a one-element list holding a fresh SchedulerFactory. Any throwable during
     * construction is rethrown as ServiceConfigurationError, keeping its message and cause.
     */
    public static Iterator serviceIterator() {
        try {
            SchedulerFactory provider = new SchedulerFactory();
            List providers = Arrays.asList(new ListItem[]{provider});
            Iterator iterator = providers.iterator();
            return iterator;
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Wraps first, second and the element in a new FactoryEntry and stores it under the given
     * Integer key, replacing any earlier entry for that key.
     */
    public static void putFactory(int first, int second, Asn1Element asn1element, HashMap map, Integer integer) {
        FactoryEntry factoryentry = new FactoryEntry(first, second, asn1element);
        map.put(integer, factoryentry);
    }

    /**
     * throw null raises a NullPointerException on every call, and the argument is never read.
     */
    public static void throwNull(Object object) {
        throw null;
    }
}

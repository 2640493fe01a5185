/*
 * Keeps values, their registered types and per-key publishers in three insertion-ordered maps
 * keyed by string. getOrCompute reads a value and stores the caller's default when the key is
 * absent, then returns the stored value only if its class fits the requested type. openSession
 * creates a Publisher for a key on first use and subscribes a ContinuationAction to it. setValue
 * records the value and type, then reads the value back through getOrCompute and hands it to the
 * key's publisher, if one exists. openSession itself sends no value, so a session learns of a
 * value only through a later setValue.
 */
package app.core;

import java.util.LinkedHashMap;

public final class StateStore implements ThemeSource {
    /**
     * Filled only by setValue, so keys first seen through getOrCompute have no entry here.
     */
    public final LinkedHashMap<String, NamedPredicate<?>> types = new LinkedHashMap<>();
    /**
     * Holds the Publisher objects created by openSession, stored as Object and cast to
     * Subscribable where they are used.
     */
    public final LinkedHashMap<String, Object> subscribers = new LinkedHashMap<>();
    /**
     * A key gets an entry either from setValue or from the first getOrCompute call that finds it
     * missing.
     */
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    @Override
    public <T> T getOrCompute(String key, T defaultVal, NamedPredicate<? extends T> type) {
        // Each char array built this way becomes a fixed string that is passed with the parameter
        // to its null check; the same pattern comes before every requireNonNullParam call below.
        char[] first = new char[3];
        first[2] = (char) (0xffff97c9 ^ 0xffff97b0);
        first[1] = (char) (first[2] ^ 0x1c);
        first[0] = (char) (first[1] ^ 0xe);
        Checks.requireNonNullParam(key, new String(first).intern());
        char[] second = new char[12];
        second[11] = (char) (0xffffb804 ^ 0xffffb861);
        second[8] = (char) (second[11] ^ 4);
        second[5] = (char) (second[11] ^ 9);
        second[1] = (char) (second[11] ^ 0);
        second[3] = (char) (second[11] ^ 4);
        second[2] = (char) (second[5] ^ 0xa);
        second[0] = (char) (second[11] ^ 1);
        second[10] = (char) (second[3] ^ 0x14);
        second[6] = (char) (second[3] ^ 0x15);
        second[7] = (char) (second[3] ^ 0x37);
        second[4] = (char) (second[8] ^ 0x14);
        second[9] = (char) (second[1] ^ 9);
        Checks.requireNonNullParam(defaultVal, new String(second).intern());
        char[] third = new char[4];
        third[2] = (char) (0xffffd49c ^ 0xffffd4ec);
        third[3] = (char) (third[2] ^ 0x15);
        third[0] = (char) (third[2] ^ 4);
        third[1] = (char) (third[0] ^ 0xd);
        Checks.requireNonNullParam(type, new String(third).intern());

        // Once a default is stored, it sticks: getOrCompute("k", 5, t) followed by
        // getOrCompute("k", 9, t) yields 5 on the second call, provided t's resolved class accepts
        // Integer.
        Object val = values.get(key);

        // A null here means the key is absent, because setValue and the put below both store only
        // values that passed a null check.
        if (val == null) {
            values.put(key, defaultVal);
            val = defaultVal;
        }

        final Class<?> typeClass = CommonUtils.resolveClass(type);
        // Passes only when the stored value's runtime class equals or extends the resolved class.
        // For example, a stored Integer read with Number gives
        // Number.class.isAssignableFrom(Integer.class), which is true, so the stored value is
        // returned. The stored value is left unchanged.
        if (typeClass.isAssignableFrom(val.getClass())) {
            return (T) val;
        } else {
            // On a mismatch the caller gets its default, but the map keeps the stored value of the
            // other class.
            return defaultVal;
        }
    }

    @Override
    public ChipSelectionState openSession(String key, FlagToggleFunction observable, ClassRef type) {
        char[] first = new char[3];
        first[2] = (char) (0xfffffcaf ^ 0xfffffcd6);
        first[1] = (char) (first[2] ^ 0x1c);
        first[0] = (char) (first[2] ^ 0x12);
        Checks.requireNonNullParam(key, new String(first).intern());

        // There is one publisher per key, so repeated sessions on the same key all subscribe to
        // the same publisher.
        Object publisher = subscribers.get(key);

        if (publisher == null) {
            publisher = new Publisher<>();

            subscribers.put(key, publisher);
        }

        return ((Subscribable) publisher).subscribe(new ContinuationAction(type, observable));
    }

    @Override
    public <T> void setValue(String key, T value, NamedPredicate<? extends T> type) {
        char[] first = new char[3];
        first[1] = (char) (0xda9 ^ 0xdcc);
        first[2] = (char) (first[1] ^ 0x1c);
        first[0] = (char) (first[1] ^ 0xe);
        Checks.requireNonNullParam(key, new String(first).intern());
        char[] second = new char[5];
        second[3] = (char) (0xffffbbe2 ^ 0xffffbb97);
        second[0] = (char) (second[3] ^ 3);
        second[2] = (char) (second[3] ^ 0x19);
        second[4] = (char) (second[3] ^ 0x10);
        second[1] = (char) (second[3] ^ 0x14);
        Checks.requireNonNullParam(value, new String(second).intern());
        char[] third = new char[4];
        third[1] = (char) (0xffffe0a3 ^ 0xffffe0da);
        third[0] = (char) (third[1] ^ 0xd);
        third[3] = (char) (third[1] ^ 0x1c);
        third[2] = (char) (third[0] ^ 4);
        Checks.requireNonNullParam(type, new String(third).intern());

        // Both maps are overwritten on each call, so the most recent type is the one used for the
        // notification below.
        values.put(key, value);
        types.put(key, type);

        final NamedPredicate<?> storedType = types.get(key);

        if (storedType != null) {
            Subscribable publisher = (Subscribable) subscribers.get(key);

            // With no session open for the key, nothing is published and no default is chosen, so
            // an unsupported type goes unnoticed here.
            if (publisher != null) {
                Object defaultValue;

                // Picks a zero-like default by comparing the stored type with the wrapped forms of
                // five classes in turn; for example, a type equal to wrap(long.class) gets 0L.
                if (Checks.nullSafeEquals(storedType, ServiceRegistry.wrap(boolean.class))) {
                    defaultValue = false;
                } else if (Checks.nullSafeEquals(storedType, ServiceRegistry.wrap(int.class))) {
                    defaultValue = 0;
                } else if (Checks.nullSafeEquals(storedType, ServiceRegistry.wrap(long.class))) {
                    defaultValue = 0L;
                } else if (Checks.nullSafeEquals(storedType, ServiceRegistry.wrap(float.class))) {
                    defaultValue = 0.0F;
                } else if (Checks.nullSafeEquals(storedType, ServiceRegistry.wrap(String.class))) {
                    defaultValue = "";
                } else {
                    // Any other type throws IllegalStateException with storedType placed between
                    // two fixed strings, after values and types have already been updated.
                    char[] prefix = new char[5];
                    prefix[3] = (char) (0xffff9cf2 ^ 0xffff9c97);
                    prefix[0] = (char) (prefix[3] ^ 0x31);
                    prefix[2] = (char) (prefix[0] ^ 0x24);
                    prefix[1] = (char) (prefix[3] ^ 0x1c);
                    prefix[4] = (char) (prefix[3] ^ 0x45);
                    StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(storedType);
                    char[] suffix = new char[14];
                    suffix[5] = (char) (0x108b ^ 0x10f8);
                    suffix[11] = (char) (suffix[5] ^ 7);
                    suffix[12] = (char) (suffix[11] ^ 0x11);
                    suffix[3] = (char) (suffix[5] ^ 7);
                    suffix[13] = (char) (suffix[3] ^ 0x10);
                    suffix[6] = (char) (suffix[5] ^ 6);
                    suffix[9] = (char) (suffix[11] ^ 0x1b);
                    suffix[2] = (char) (suffix[11] ^ 0x1b);
                    suffix[0] = (char) (suffix[2] ^ 0x4f);
                    suffix[10] = (char) (suffix[13] ^ 0x16);
                    suffix[1] = (char) (suffix[6] ^ 0x1b);
                    suffix[4] = (char) (suffix[0] ^ 0);
                    suffix[8] = (char) (suffix[12] ^ 0x15);
                    suffix[7] = (char) (suffix[6] ^ 5);
                    throw new IllegalStateException(builder.append(new String(suffix).intern()).toString());
                }

                // Reads back the value just stored, so the publisher receives that value when its
                // class fits storedType, or the zero-like default when it does not.
                final Object valueStored = getOrCompute(key, defaultValue, storedType);
                // The value and its type travel together as one KeyValuePair into the publisher's
                // accept.
                publisher.accept(new KeyValuePair(valueStored, storedType));
            }
        }
    }
}

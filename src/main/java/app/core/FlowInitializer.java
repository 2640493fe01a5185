/*
 * Configures a Session2 by registering two LazyValue entries through ModeTables.createConfigured,
 * one for Observable and one for FlowSource. Both entries are keyed by
 * ProviderRegistry2.defaultKey. When the session's debug flag is set, each entry is also added to
 * its observers set, and Defaults2.INSTANCE is returned either way.
 */
package app.core;

import java.util.HashSet;

public final class FlowInitializer extends Lambda implements Transformer {
    public static final FlowInitializer instance = new FlowInitializer();

    public FlowInitializer() {
        super(1);
    }

    /**
     * Builds a character array from a seed. Every element after the first is derived from one
     * assigned before it, so the statements cannot be reordered.
     */
    private static char[] buildChars(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0xddb ^ seed);
        chars[8] = (char) (chars[1] ^ 0x10);
        chars[9] = (char) (chars[8] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x51);
        chars[6] = (char) (chars[8] ^ 9);
        chars[4] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[11] = (char) (chars[6] ^ 8);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[7] = (char) (chars[10] ^ 3);
        return chars;
    }

    @Override
    public final Object transform(Object obj) {
        Session2 stack = (Session2) obj;
        // The subtraction in the seed expression is evaluated first, because - binds tighter than
        // ^.
        char[] chars = buildChars(50 - 1345523153 ^ 0x9385ffce);
        Checks.requireNonNullParam(stack, new String(chars).intern());
        ProfileFunction transformer = ProfileFunction.function;
        StringValue provider = ProviderRegistry2.defaultKey;
        LazyValue value = ModeTables.createConfigured(new RequestSpec<>(provider, ServiceRegistry.wrap(Observable.class), null, transformer, 1), stack);
        HashSet eagerEntries = stack.observers;
        // The flag is read once, so both registrations below use the same value.
        boolean createdAtStart = stack.debug;
        if (createdAtStart) {
            eagerEntries.add(value);
        }
        ProviderPairFunction transformer2 = ProviderPairFunction.INSTANCE;
        LazyValue value2 = ModeTables.createConfigured(new RequestSpec<>(provider, ServiceRegistry.wrap(FlowSource.class), null, transformer2, 1), stack);
        if (createdAtStart) {
            eagerEntries.add(value2);
        }
        return Defaults2.INSTANCE;
    }
}

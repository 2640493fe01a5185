/*
 * One-argument function that rejects a null StampedValue and otherwise ignores it, returning
 * Defaults2.INSTANCE on every call.
 */
package app.core;

import app.core.we2;

public final class UnitHandler extends we2 implements Transformer {
    public static final UnitHandler INSTANCE = new UnitHandler();

    public UnitHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        StampedValue state = (StampedValue) value;
        // The null-check name is two chars long and built by XOR from the second char.
        char[] createSerialized = new char[2];
        createSerialized[1] = (char) (-19028 ^ -18984);
        createSerialized[0] = (char) (createSerialized[1] ^ 29);
        Checks.requireNonNullParam(state, new String(createSerialized).intern());
        return Defaults2.INSTANCE;
    }
}

/*
 * Singleton context element that serves as its own key, so lookups by that key find it. Removal
 * and lookup pass this element and the key to shared element helpers. Combining rejects a null
 * argument, then passes both operands to shared context operations. Folding applies the given
 * operation exactly once, to the initial value and this element.
 */
package app.core;

public final class ContextElement2 implements Context2.Element, Context2.Key2<ContextElement2> {

    public static final ContextElement2 instance = new ContextElement2();

    /** {@inheritDoc} */
    @Override
    public final Context2 remove(Context2.Key2<?> key) {
        // Passes this element together with the key to the shared helper, which decides whether
        // removal applies.
        return Context2.Element.ElementOps.removeKey(this, key);
    }

    /** {@inheritDoc} */
    @Override
    public final <E extends Context2.Element> E getElement(Context2.Key2<E> key) {
        return Context2.Element.ElementOps.ofKey(this, key);
    }

    /** {@inheritDoc} */
    @Override
    public final Context2.Key2<?> getKey() {
        // Returning this is what lets the single instance double as the Key2 it implements.
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public final Context2 plus(Context2 node) {
        // Builds, one character at a time, the parameter name that the null check reports.
        char[] chars = new char[7];
        chars[5] = (char)(0xffff8e68 ^ 0xffff8e10);
        chars[1] = (char)(chars[5] ^ 23);
        chars[2] = (char)(chars[5] ^ 22);
        chars[0] = (char)(chars[2] ^ 13);
        chars[4] = (char)(chars[0] ^ 6);
        chars[6] = (char)(chars[0] ^ 23);
        chars[3] = (char)(chars[4] ^ 17);
        String ident = (new String(chars)).intern();
        Checks.requireNonNullParam(node, ident);
        // Combining is left to the shared operations and happens only after the null check passes.
        return Context2.Ops.combine(this, node);
    }

    /** {@inheritDoc} */
    @Override
    public final <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
        // Builds the parameter name for the null check on operation, the same way as in plus.
        char[] chars = new char[9];
        chars[6] = (char)(0x2e9b ^ 0x2ef2);
        chars[8] = (char)(chars[6] ^ 7);
        chars[1] = (char)(chars[6] ^ 25);
        chars[7] = (char)(chars[8] ^ 1);
        chars[2] = (char)(chars[1] ^ 21);
        chars[3] = (char)(chars[1] ^ 2);
        chars[4] = (char)(chars[1] ^ 17);
        chars[5] = (char)(chars[8] ^ 26);
        chars[0] = (char)(chars[4] ^ 14);
        String ident = (new String(chars)).intern();
        Checks.requireNonNullParam(operation, ident);
        // With a single element the fold takes one step, and its result is returned as is. Only
        // operation is null-checked; initial may be null.
        R result = operation.apply(initial, this);
        return result;
    }
}

/*
 * Adapts a Transformer to java.util.function.Predicate: test passes the event to the stored filter
 * and unboxes the result as a Boolean.
 */
package app.core;

import java.util.function.Predicate;

public final class ItemPredicate2 implements Predicate {

    public final Transformer filter;

    public ItemPredicate2(ResponseSuccessCheck filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object event) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffd988 ^ 0xffffd9e5);
        chars[4] = (char) (chars[2] ^ 0x5d);
        chars[1] = (char) (chars[2] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[3] = (char) (chars[1] ^ 4);
        String predicate = new String(chars).intern();
        Transformer filter = this.filter;
        // The filter is null-checked on every call. A null or non-Boolean result from transform
        // makes the cast or unboxing throw.
        Checks.requireNonNullParam(filter, predicate);
        return (Boolean) filter.transform(event);
    }
}

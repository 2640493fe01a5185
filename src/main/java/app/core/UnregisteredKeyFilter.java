/*
 * A predicate over KeyedDestination values that keeps those whose key is not in the owner's
 * entries map.
 */
package app.core;

public final class UnregisteredKeyFilter extends Lambda implements Transformer {
    public final ItemClickListener owner;

    public UnregisteredKeyFilter(ItemClickListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object transform(Object o) {
        KeyedDestination it = (KeyedDestination) o;
        char[] cs = new char[11];
        cs[6] = (char) (0xffff8f7a ^ 0xffff8f1b);
        cs[4] = (char) (cs[6] ^ 8);
        cs[7] = (char) (cs[4] ^ 0x1d);
        cs[0] = (char) (cs[7] ^ 0x10);
        cs[5] = (char) (cs[4] ^ 7);
        cs[2] = (char) (cs[4] ^ 0x1a);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[10] = (char) (cs[0] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 1);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[9] = (char) (cs[2] ^ 0x1c);
        Checks.requireNonNullParam(it, new String(cs).intern());
        // Despite its name, containsKey is true when the key is absent. For example, a destination
        // whose key is already present yields false.
        boolean containsKey = !owner.entries.containsKey(it.key);
        return containsKey;
    }
}

/*
 * Builds a map from a flat stream of `putElement` calls that alternate key and value. A key
 * element must be a `SerialValue`; its label is held in `pendingKey` until the next call stores
 * the value under it in the inherited `entries` map. `expectingKey` starts true and flips after
 * every element, so calls must come in key, value order. `getCurrent` returns the collected
 * entries as a `DepotMapHolder`.
 */
package app.core;

import java.util.Map;

public final class KeyedResultStore extends DynamicMapSerializer {
    /**
     * Label of the most recent key element; it is not cleared after its value is stored.
     */
    public String pendingKey;
    /**
     * True while the next element must be a key. The constructor sets it so the first element is
     * read as a key.
     */
    public boolean expectingKey;

    public KeyedResultStore(SerialFormat serialFormat,
                      Transformer<? super ServiceMessage, Defaults2> holderAccessor) {
        super(serialFormat, holderAccessor);
        this.expectingKey = true;
        // Char-built label strings accompany the non-null checks on both constructor arguments.
        char[] cs = new char[4];
        cs[3] = (char) (0xffffdb10 ^ 0xffffdb7e);
        cs[0] = (char) (cs[3] ^ 4);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x1c);
        Checks.requireNonNullParam(serialFormat, new String(cs).intern());
        char[] cs1 = new char[12];
        cs1[8] = (char) (0x199e ^ 0x19eb);
        cs1[10] = (char) (cs1[8] ^ 0x10);
        cs1[7] = (char) (cs1[8] ^ 6);
        cs1[0] = (char) (cs1[8] ^ 0x1b);
        cs1[5] = (char) (cs1[0] ^ 1);
        cs1[2] = (char) (cs1[8] ^ 0x11);
        cs1[11] = (char) (cs1[2] ^ 0x16);
        cs1[9] = (char) (cs1[10] ^ 8);
        cs1[3] = (char) (cs1[0] ^ 0xb);
        cs1[1] = (char) (cs1[2] ^ 0xb);
        cs1[6] = (char) (cs1[9] ^ 3);
        cs1[4] = (char) (cs1[3] ^ 0x26);
        Checks.requireNonNullParam(holderAccessor, new String(cs1).intern());
    }

    @Override
    public final ServiceMessage getCurrent() {
        // Builds a new holder from the current entries on each call.
        return new DepotMapHolder(this.entries);
    }

    @Override
    public final void putElement(String key, ServiceMessage value) {
        char[] cs = new char[3];
        cs[1] = (char) (0x12c2 ^ 0x12a7);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x12);
        // The `key` argument is only null-checked; map keys come from the key element's label, not
        // from this string.
        Checks.requireNonNullParam(key, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[5] = (char) (0xffffa871 ^ 0xffffa81f);
        cs1[2] = (char) (cs1[5] ^ 0xb);
        cs1[1] = (char) (cs1[5] ^ 2);
        cs1[4] = (char) (cs1[1] ^ 9);
        cs1[0] = (char) (cs1[5] ^ 0xb);
        cs1[6] = (char) (cs1[5] ^ 0x1a);
        cs1[3] = (char) (cs1[5] ^ 3);
        Checks.requireNonNullParam(value, new String(cs1).intern());
        // Entries alternate: a primitive key first, then its value
        if (this.expectingKey) {
            if (value instanceof SerialValue) {
                this.pendingKey = ((SerialValue) value).label();
                this.expectingKey = false;
                return;
            } else if (value instanceof DepotMapHolder) {
                throw LazyFactory.unexpected(ValueMapSerializer.DESCRIPTOR);
            } else if (value instanceof ElementList2) {
                throw LazyFactory.unexpected(ItemListSerializer.DESCRIPTOR);
            } else {
                throw new SdkException();
            }
        }
        Map entries = this.entries;
        String pendingKey = this.pendingKey;
        // A value arriving with no key recorded fails with a char-built message.
        if (pendingKey == null) {
            char[] cs2 = new char[3];
            cs2[1] = (char) (0xffffaff9 ^ 0xffffaf98);
            cs2[0] = (char) (cs2[1] ^ 0x15);
            cs2[2] = (char) (cs2[0] ^ 0x13);
            Checks.throwWithMessage(new String(cs2).intern());
            throw null;
        }
        // A repeated label replaces the earlier value for that key. The flag then flips back so
        // the next element is read as a key.
        entries.put(pendingKey, value);
        this.expectingKey = true;
    }
}

/*
 * Turns callback results, received as Object, into ActivityResult values pushed onto a
 * Subscribable channel. onResult casts each result and forwards it. Equality and hashing go
 * through the EntityKeyRef that createAdapter builds, so two instances compare equal when their
 * key objects do. Those keys differ only in the channel they wrap.
 */
package app.core;

public final class RepositoryKey implements Callback11, AdapterProvider {
    /**
     * The only state, and so the only value that tells one instance's key from another's.
     */
    public final Subscribable<androidx.activity.result.ActivityResult> channel;

    public RepositoryKey(Publisher channel) {
        this.channel = channel;
    }

    // Function reference that makes equal wrappers of the same channel compare equal
    @Override
    public final Initializer2<?> createAdapter() {
        // A new EntityKeyRef is built on every call, so equals and hashCode allocate each time and
        // depend on EntityKeyRef's own equality.
        Subscribable<androidx.activity.result.ActivityResult> channel = this.channel;
        Class<Subscribable> cls = Subscribable.class;
        char[] cs = new char[17];
        cs[3] = (char) (0x62ce ^ 0x62a7);
        cs[12] = (char) (cs[3] ^ 0);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[3] ^ 0xa);
        cs[0] = (char) (cs[10] ^ 0xd);
        cs[15] = (char) (cs[0] ^ 0x1c);
        cs[11] = (char) (cs[10] ^ 0x11);
        cs[9] = (char) (cs[0] ^ 0x1d);
        cs[16] = (char) (cs[11] ^ 1);
        cs[7] = (char) (cs[15] ^ 7);
        cs[13] = (char) (cs[10] ^ 1);
        cs[2] = (char) (cs[16] ^ 7);
        cs[6] = (char) (cs[16] ^ 0x20);
        cs[8] = (char) (cs[9] ^ 0x11);
        cs[1] = (char) (cs[10] ^ 0xc);
        cs[4] = (char) (cs[8] ^ 4);
        cs[14] = (char) (cs[16] ^ 0x16);
        String s1 = new String(cs).intern();
        char[] cs1 = new char[38];
        cs1[27] = (char) (0x4319 ^ 0x437e);
        cs1[33] = (char) (cs1[27] ^ 4);
        cs1[31] = (char) (cs1[33] ^ 9);
        cs1[26] = (char) (cs1[33] ^ 0xd);
        cs1[34] = (char) (cs1[31] ^ 0x1e);
        cs1[12] = (char) (cs1[26] ^ 7);
        cs1[24] = (char) (cs1[26] ^ 2);
        cs1[36] = (char) (cs1[12] ^ 0x40);
        cs1[0] = (char) (cs1[24] ^ 2);
        cs1[22] = (char) (cs1[34] ^ 0x15);
        cs1[6] = (char) (cs1[34] ^ 0x27);
        cs1[10] = (char) (cs1[0] ^ 0xd);
        cs1[16] = (char) (cs1[31] ^ 0x19);
        cs1[8] = (char) (cs1[22] ^ 3);
        cs1[20] = (char) (cs1[0] ^ 0xf);
        cs1[23] = (char) (cs1[34] ^ 0x5b);
        cs1[17] = (char) (cs1[12] ^ 0x41);
        cs1[21] = (char) (cs1[20] ^ 0x17);
        cs1[28] = (char) (cs1[6] ^ 0x7c);
        cs1[18] = (char) (cs1[28] ^ 0x63);
        cs1[14] = (char) (cs1[21] ^ 0x13);
        cs1[35] = (char) (cs1[27] ^ 0x5c);
        cs1[30] = (char) (cs1[6] ^ 0x31);
        cs1[5] = (char) (cs1[30] ^ 0x1b);
        cs1[7] = (char) (cs1[22] ^ 0x14);
        cs1[11] = (char) (cs1[21] ^ 4);
        cs1[37] = (char) (cs1[35] ^ 0x6d);
        cs1[9] = (char) (cs1[7] ^ 6);
        cs1[1] = (char) (cs1[24] ^ 3);
        cs1[13] = (char) (cs1[9] ^ 0x11);
        cs1[29] = (char) (cs1[35] ^ 0x74);
        cs1[3] = (char) (cs1[5] ^ 0x10);
        cs1[32] = (char) (cs1[18] ^ 0x29);
        cs1[4] = (char) (cs1[31] ^ 0xc);
        cs1[2] = (char) (cs1[5] ^ 0xd);
        cs1[25] = (char) (cs1[37] ^ 0x37);
        cs1[15] = (char) (cs1[4] ^ 0x14);
        cs1[19] = (char) (cs1[15] ^ 0x18);
        String s2 = new String(cs1).intern();
        // Both strings, the class and the two int arguments are the same on every call, so only
        // channel varies between keys of different instances.
        return new EntityKeyRef(1, channel, cls, s1, s2, 0);
    }

    @Override
    public final void onResult(Object o) {
        // The cast throws ClassCastException for anything that is not an ActivityResult, and the
        // value is forwarded without a null check.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
        channel.accept(result);
    }

    @Override
    public final boolean equals(Object obj) {
        // obj must implement both interfaces; otherwise false is returned without building any
        // key.
        if (!(obj instanceof Callback11)) return false;
        if (!(obj instanceof AdapterProvider)) return false;
        // Compares this key with the other object's createAdapter result, so another class
        // implementing both interfaces is equal whenever its key matches.
        return Checks.nullSafeEquals(createAdapter(), ((AdapterProvider) obj).createAdapter());
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both are derived from the key returned by createAdapter.
        return createAdapter().hashCode();
    }
}

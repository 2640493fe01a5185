/*
 * Pairs a required name with a transformer callback as an immutable value whose equality, hash and
 * text form depend on both fields. The constructor rejects a null name through Checks but accepts
 * a null callback, which equals, hashCode and toString each tolerate. Fixed strings used here are
 * rebuilt at run time from XOR-derived characters and interned.
 */
package app.core;

public final class NamedCallback {
    public final String name;
    public final Transformer<String, Defaults2> callback;

    /**
     * Accepts a transformer whose input type is any supertype of String and stores it under the
     * narrower String-input type, which it can still be called with.
     */
    public NamedCallback(String name, Transformer<? super String, Defaults2> callback) {
        char[] cs = new char[3];
        // cs[2] must be set first because the other two characters are derived from it.
        cs[2] = (char) (0x18f2 ^ 0x189e);
        cs[1] = (char) (cs[2] ^ 0x1e);
        cs[0] = (char) (cs[2] ^ 0x19);
        // The label passed to Checks is the three-character string assembled above.
        Checks.requireNonNullParam(name, new String(cs).intern());
        this.name = name;
        this.callback = (Transformer<String, Defaults2>) callback;
    }

    @Override
    public final boolean equals(Object o10) {
        if (this == o10) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false here.
        if (!(o10 instanceof NamedCallback)) {
            return false;
        }
        NamedCallback other = (NamedCallback) o10;
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        return Checks.nullSafeEquals(callback, other.callback);
    }

    @Override
    public final int hashCode() {
        // Name is non-null after construction; a null callback contributes 0, so a name hashing to
        // h yields h * 31.
        return (this.name.hashCode() * 31) + (this.callback == null ? 0 : this.callback.hashCode());
    }

    @Override
    public final String toString() {
        char[] arr90 = new char[20];
        // Each later element is derived from one assigned before it, so these assignments cannot
        // be reordered.
        arr90[17] = (char) (0xffffacd8 ^ 0xffffacaa);
        arr90[19] = (char) (arr90[17] ^ 0x4f);
        arr90[3] = (char) (arr90[17] ^ 0x3b);
        arr90[14] = (char) (arr90[3] ^ 0x27);
        arr90[0] = (char) (arr90[19] ^ 0x68);
        arr90[2] = (char) (arr90[0] ^ 0x39);
        arr90[1] = (char) (arr90[0] ^ 0x27);
        arr90[5] = (char) (arr90[19] ^ 0x49);
        arr90[10] = (char) (arr90[3] ^ 0x39);
        arr90[7] = (char) (arr90[19] ^ 0x4f);
        arr90[12] = (char) (arr90[0] ^ 0x3c);
        arr90[13] = (char) (arr90[5] ^ 0x1b);
        arr90[6] = (char) (arr90[2] ^ 9);
        arr90[16] = (char) (arr90[2] ^ 0x19);
        arr90[18] = (char) (arr90[10] ^ 0x1c);
        arr90[8] = (char) (arr90[16] ^ 0x16);
        arr90[11] = (char) (arr90[6] ^ 0x11);
        arr90[4] = (char) (arr90[13] ^ 1);
        arr90[9] = (char) (arr90[17] ^ 0x17);
        arr90[15] = (char) (arr90[7] ^ 0x5a);
        StringBuilder sb2 = new StringBuilder(new String(arr90).intern()).append(this.name);
        char[] arr89 = new char[18];
        arr89[12] = (char) (0x1e36 ^ 0x1e55);
        arr89[10] = (char) (arr89[12] ^ 0x17);
        arr89[3] = (char) (arr89[12] ^ 0xd);
        arr89[7] = (char) (arr89[3] ^ 0xd);
        arr89[17] = (char) (arr89[12] ^ 0x5e);
        arr89[13] = (char) (arr89[3] ^ 0x1a);
        arr89[14] = (char) (arr89[3] ^ 7);
        arr89[15] = (char) (arr89[12] ^ 0xc);
        arr89[1] = (char) (arr89[10] ^ 0x54);
        arr89[8] = (char) (arr89[10] ^ 0x11);
        arr89[5] = (char) (arr89[13] ^ 0x11);
        arr89[11] = (char) (arr89[17] ^ 0x7c);
        arr89[9] = (char) (arr89[17] ^ 0x4d);
        arr89[2] = (char) (arr89[5] ^ 0xc);
        arr89[16] = (char) (arr89[12] ^ 0xd);
        arr89[0] = (char) (arr89[14] ^ 0x45);
        arr89[6] = (char) (arr89[13] ^ 6);
        arr89[4] = (char) (arr89[17] ^ 0x49);
        // StringBuilder.append(Object) writes a null callback as the text null.
        StringBuilder sb3 = sb2.append(new String(arr89).intern()).append(this.callback);
        char[] arr91 = {(char) (0xffffc7ea ^ 0xffffc7c3)};
        // A single character closes the text after the callback.
        return sb3.append(new String(arr91).intern()).toString();
    }
}

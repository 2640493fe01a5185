/*
 * Pairs a Scope3 with a string tag, and both must be non-null. The no-argument form starts in
 * Scope3.LOADING with a tag built from a zero-length char array.
 */
package app.core;

public final class ScopedTag {
    public final Scope3 scope;
    public final String tag;

    public ScopedTag() {
        this(Scope3.LOADING, new String(new char[0]).intern());
    }

    public ScopedTag(Scope3 scope, String tag) {
        // Two labels are derived from XOR'd codes, one for each null check, with scope checked
        // before tag.
        char[] cs = new char[5];
        cs[4] = (char) (0xffff83bb ^ 0xffff83de);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[0] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[4] ^ 4);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[4];
        cs1[0] = (char) (0x7463 ^ 0x7417);
        cs1[1] = (char) (cs1[0] ^ 0x11);
        cs1[2] = (char) (cs1[1] ^ 0x1d);
        cs1[3] = (char) (cs1[1] ^ 0x11);
        Checks.requireNonNullParam(tag, new String(cs1).intern());
        this.scope = scope;
        this.tag = tag;
    }
}

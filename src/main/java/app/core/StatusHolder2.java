/*
 * Immutable entry that holds link parameters and a provider, and whose type is always LINK_ITEM.
 */
package app.core;

public final class StatusHolder2 implements Versioned {
    public final WebLinkHandler.LinkParams linkParams;
    public final ViewModelProvider provider;
    public final BankCodeState type;

    public StatusHolder2(WebLinkHandler.LinkParams linkParams, ViewModelProvider provider) {
        // Builds a 14-char array by chained XORs from a constant; the interned string goes with
        // linkParams to h62.f before any field is set.
        char[] cs = new char[14];
        cs[11] = (char) (0x7254 ^ 0x7220);
        cs[3] = (char) (cs[11] ^ 6);
        cs[8] = (char) (cs[3] ^ 0x13);
        cs[0] = (char) (cs[11] ^ 0x17);
        cs[5] = (char) (cs[11] ^ 0x24);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[11] ^ 6);
        cs[12] = (char) (cs[5] ^ 0x35);
        cs[2] = (char) (cs[7] ^ 0x13);
        cs[13] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[3] ^ 0x1f);
        cs[6] = (char) (cs[0] ^ 2);
        h62.f(linkParams, new String(cs).intern());
        this.linkParams = linkParams;
        this.provider = provider;
        // The type is fixed whatever the arguments, so getIndex returns the same ordinal for every
        // instance.
        this.type = BankCodeState.LINK_ITEM;
    }

    @Override
    public final int getIndex() {
        // Uses the enum ordinal, so reordering BankCodeState constants changes this number.
        return getType().ordinal();
    }

    public final BankCodeState getType() {
        return this.type;
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}

/*
 * Pairs an int position with a transformer that acts on a RecyclerView.ViewHolder, as a value
 * type. The constructor checks the transformer and stores both fields; equals and hashCode both
 * use position and binder, so two instances holding the same pair behave as the same map key.
 * toString assembles its text from char arrays around the two values. A shared default instance is
 * created in the static initializer through FintsCodec.createDefaultCodec and read through
 * Companion.getDefault.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderConfig
{
    /**
     * Stored with the exact ViewHolder type although the constructor accepts a wider one; the cast
     * in the constructor bridges the two.
     */
    public final Transformer<RecyclerView.ViewHolder, Defaults2>
    binder;
    public final int
    position;

    /**
     * The wildcard lets callers pass a transformer written for any supertype of
     * RecyclerView.ViewHolder.
     */
    public ViewHolderConfig(int p, Transformer<? super RecyclerView.ViewHolder, Defaults2> f) {
        // This char array serves only as the second argument to checkParameterNotNull; it is not
        // stored.
        char[] cs = new char[15];
        cs[14] = (char) (0xffffafc1 ^ 0xffffafa6);
        cs[2] = (char) (cs[14] ^ 0x34);
        cs[0] = (char) (cs[2] ^ 0x3c);
        cs[11] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[11] ^ 0x15);
        cs[1] = (char) (cs[2] ^ 0x3d);
        cs[12] = (char) (cs[14] ^ 0xe);
        cs[10] = (char) (cs[1] ^ 9);
        cs[6] = (char) (cs[1] ^ 0x1a);
        cs[8] = (char) (cs[14] ^ 0x15);
        cs[4] = (char) (cs[14] ^ 6);
        cs[3] = (char) (cs[6] ^ 0);
        cs[13] = (char) (cs[11] ^ 9);
        cs[7] = (char) (cs[3] ^ 0x30);
        cs[9] = (char) (cs[13] ^ 0xf);
        Checks.checkParameterNotNull(f, new String(cs).intern());
        // No range check: a negative or any other int position is stored as given.
        this.position = p;
        // This unchecked cast holds because a Transformer that accepts any supertype of
        // RecyclerView.ViewHolder also accepts c0 itself.
        this.binder = (Transformer<RecyclerView.ViewHolder, Defaults2>) f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewHolderConfig)) {
            return false;
        }
        ViewHolderConfig vr = (ViewHolderConfig) obj;
        // The int comparison runs first, so binder equality is only consulted when positions
        // match.
        if (this.position != vr.position) {
            return false;
        }
        if (!Checks.areEqual(this.binder, vr.binder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses both fields, matching equals. Integer.hashCode(p) is p itself, so a binder hash of
        // 10 and position 2 give 10 + 2 * 31 = 72; large values wrap around on overflow.
        return this.binder.hashCode() + Integer.hashCode(this.position) * 31;
    }

    public final String toString() {
        char[] prefix = new char[37];
        prefix[36] = (char) (0xffffcbfc ^ 0xffffcbc1);
        prefix[22] = (char) (prefix[36] ^ 0x49);
        prefix[6] = (char) (prefix[22] ^ 0x1a);
        prefix[20] = (char) (prefix[22] ^ 0x11);
        prefix[27] = (char) (prefix[22] ^ 0x13);
        prefix[15] = (char) (prefix[36] ^ 0x50);
        prefix[26] = (char) (prefix[20] ^ 2);
        prefix[16] = (char) (prefix[26] ^ 8);
        prefix[23] = (char) (prefix[27] ^ 0x33);
        prefix[14] = (char) (prefix[27] ^ 0x4f);
        prefix[11] = (char) (prefix[15] ^ 0xb);
        prefix[30] = (char) (prefix[22] ^ 0x22);
        prefix[4] = (char) (prefix[36] ^ 0x50);
        prefix[29] = (char) (prefix[22] ^ 6);
        prefix[0] = (char) (prefix[20] ^ 0x28);
        prefix[21] = (char) (prefix[0] ^ 0x23);
        prefix[8] = (char) (prefix[29] ^ 0x31);
        prefix[1] = (char) (prefix[8] ^ 0x2c);
        prefix[19] = (char) (prefix[26] ^ 0xa);
        prefix[28] = (char) (prefix[29] ^ 0x17);
        prefix[2] = (char) (prefix[22] ^ 2);
        prefix[17] = (char) (prefix[4] ^ 0x1b);
        prefix[31] = (char) (prefix[26] ^ 0xe);
        prefix[18] = (char) (prefix[21] ^ 0xb);
        prefix[35] = (char) (prefix[17] ^ 0x12);
        prefix[24] = (char) (prefix[1] ^ 0x1d);
        prefix[33] = (char) (prefix[14] ^ 0x5f);
        prefix[5] = (char) (prefix[30] ^ 0x33);
        prefix[25] = (char) (prefix[33] ^ 0x1e);
        prefix[7] = (char) (prefix[35] ^ 0x10);
        prefix[12] = (char) (prefix[29] ^ 0x1b);
        prefix[32] = (char) (prefix[35] ^ 1);
        prefix[9] = (char) (prefix[28] ^ 0xa);
        prefix[10] = (char) (prefix[33] ^ 0x19);
        prefix[34] = (char) (prefix[26] ^ 0x2e);
        prefix[3] = (char) (prefix[27] ^ 2);
        prefix[13] = (char) (prefix[16] ^ 8);
        // The result is the prefix text, then position, then the infix text, then binder's own
        // toString, then a single closing character.
        StringBuilder r = new StringBuilder(new String(prefix).intern());
        r.append(this.position);
        char[] infix = new char[18];
        infix[1] = (char) (0xffffd187 ^ 0xffffd1a7);
        infix[3] = (char) (infix[1] ^ 0x4e);
        infix[11] = (char) (infix[3] ^ 0xf);
        infix[16] = (char) (infix[11] ^ 6);
        infix[7] = (char) (infix[11] ^ 0x13);
        infix[2] = (char) (infix[1] ^ 0x4f);
        infix[0] = (char) (infix[11] ^ 0x4d);
        infix[9] = (char) (infix[3] ^ 0x2a);
        infix[5] = (char) (infix[9] ^ 0x30);
        infix[6] = (char) (infix[1] ^ 0x41);
        infix[10] = (char) (infix[11] ^ 0x13);
        infix[15] = (char) (infix[16] ^ 9);
        infix[13] = (char) (infix[15] ^ 9);
        infix[14] = (char) (infix[1] ^ 0x49);
        infix[12] = (char) (infix[16] ^ 0);
        infix[4] = (char) (infix[12] ^ 0x34);
        infix[8] = (char) (infix[7] ^ 6);
        infix[17] = (char) (infix[3] ^ 0x53);
        r.append(new String(infix).intern());
        r.append(this.binder);
        r.append(new String(new char[]{(char) (0xffff9e27 ^ 0xffff9e0e)}).intern());
        return r.toString();
    }

    public static final class Companion {
        /**
         * Reading defaultHolder starts initialization of the outer class, so its static block has
         * assigned the field before getValue is called; the result is cast to ViewHolderConfig.
         */
        public static ViewHolderConfig getDefault() {
             return (ViewHolderConfig)
             defaultHolder.getValue();
        }
    }

    static {
        // A static initializer may assign a field declared further down, as here, though it could
        // not read that field before this assignment.
        defaultHolder = FintsCodec.createDefaultCodec(ViewHolderConfigDefaultFactory.INSTANCE);
    }

    public static final LazyImpl
    defaultHolder;
}

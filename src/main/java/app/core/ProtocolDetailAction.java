/*
 * Navigation directions object for one fixed action that carries a protocol id. getActionId
 * returns the action resource and getArguments packs the id into a new Bundle on each call. equals
 * and hashCode depend only on protocolId, so two instances built with the same id are
 * interchangeable as keys. toString wraps the id between a fixed prefix and one closing character.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class ProtocolDetailAction implements androidx.navigation.NavDirections {
    /**
     * The only state; it is final, so every derived value (arguments, hash, text) stays fixed for
     * the instance.
     */
    public final long protocolId;

    @Override
    public final int getActionId() {
        // Constant for every instance, regardless of protocolId.
        return R.id.action_protocolSessionFragment_to_protocolDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built per call, so changing a returned Bundle does not affect later
        // calls.
        Bundle bundle = new Bundle();
        char[] chars = new char[2];
        chars[1] = (char) (0xe7c ^ 0xe18);
        chars[0] = (char) (chars[1] ^ 0xd);
        // The id is stored as a long under a two-character interned key; the destination must read
        // the same key with a long type.
        bundle.putLong(new String(chars).intern(), this.protocolId);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference short-circuits; otherwise only another ProtocolDetailAction with
        // the same id compares equal, and null fails the instanceof test.
        if (this == o) {
            return true;
        } else if (!(o instanceof ProtocolDetailAction)) {
            return false;
        }
        return this.protocolId == ((ProtocolDetailAction) o).protocolId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: for example, two instances with id 42 both hash to
        // Long.hashCode(42), which is 42.
        return Long.hashCode(this.protocolId);
    }

    @Override
    public final String toString() {
        char[] chars = new char[57];
        chars[45] = (char) (0x769 ^ 0x72f);
        chars[35] = (char) (chars[45] ^ 0x29);
        chars[31] = (char) (chars[35] ^ 0x3f);
        chars[1] = (char) (chars[31] ^ 0x33);
        chars[15] = (char) (chars[45] ^ 0x23);
        chars[3] = (char) (chars[45] ^ 0x2f);
        chars[37] = (char) (chars[15] ^ 0xa);
        chars[43] = (char) (chars[15] ^ 0xc);
        chars[42] = (char) (chars[43] ^ 8);
        chars[27] = (char) (chars[43] ^ 7);
        chars[34] = (char) (chars[37] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[12] = (char) (chars[35] ^ 0);
        chars[6] = (char) (chars[2] ^ 0x24);
        chars[13] = (char) (chars[45] ^ 0x2a);
        chars[20] = (char) (chars[43] ^ 7);
        chars[36] = (char) (chars[3] ^ 0xa);
        chars[47] = (char) (chars[45] ^ 0x27);
        chars[16] = (char) (chars[1] ^ 0x10);
        chars[46] = (char) (chars[12] ^ 0x1d);
        chars[41] = (char) (chars[2] ^ 0);
        chars[11] = (char) (chars[3] ^ 0xa);
        chars[22] = (char) (chars[42] ^ 0x13);
        chars[51] = (char) (chars[43] ^ 7);
        chars[32] = (char) (chars[12] ^ 0x1d);
        chars[29] = (char) (chars[3] ^ 0x3d);
        chars[50] = (char) (chars[34] ^ 0x11);
        chars[49] = (char) (chars[34] ^ 0x19);
        chars[9] = (char) (chars[36] ^ 0x17);
        chars[52] = (char) (chars[15] ^ 0x11);
        chars[10] = (char) (chars[15] ^ 0xa);
        chars[33] = (char) (chars[1] ^ 0xc);
        chars[19] = (char) (chars[52] ^ 0x1b);
        chars[23] = (char) (chars[31] ^ 0x31);
        chars[39] = (char) (chars[11] ^ 0x27);
        chars[7] = (char) (chars[29] ^ 0x26);
        chars[0] = (char) (chars[1] ^ 0x22);
        chars[14] = (char) (chars[35] ^ 0x3c);
        chars[38] = (char) (chars[22] ^ 0x1e);
        chars[40] = (char) (chars[38] ^ 9);
        chars[5] = (char) (chars[50] ^ 0xb);
        chars[55] = (char) (chars[45] ^ 0x22);
        chars[28] = (char) (chars[10] ^ 0x1b);
        chars[26] = (char) (chars[40] ^ 0);
        chars[53] = (char) (chars[22] ^ 0x5a);
        chars[21] = (char) (chars[13] ^ 0x2a);
        chars[24] = (char) (chars[6] ^ 0x37);
        chars[54] = (char) (chars[31] ^ 0x39);
        chars[25] = (char) (chars[2] ^ 0x19);
        chars[4] = (char) (chars[20] ^ 1);
        chars[48] = (char) (chars[55] ^ 3);
        chars[8] = (char) (chars[16] ^ 0x1c);
        chars[56] = (char) (chars[0] ^ 0x7c);
        chars[30] = (char) (chars[6] ^ 0x3f);
        chars[44] = (char) (chars[41] ^ 0x18);
        chars[18] = (char) (chars[11] ^ 0xa);
        chars[17] = (char) (chars[52] ^ 7);
        char[] chars2 = {(char) (0x56a ^ 0x543)};
        // Produces the prefix, then the id in decimal (negative ids keep their minus sign), then
        // the single closing character.
        return (new StringBuilder(new String(chars).intern())).append(this.protocolId).append((new String(chars2)).intern()).toString();
    }

    /**
     * Any long is accepted, including zero and negative values; no range check is applied.
     */
    public ProtocolDetailAction(long protocolId) {
        this.protocolId = protocolId;
    }
}

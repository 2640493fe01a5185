/*
 * Describes one navigation action whose code is a fixed action resource id and whose Bundle
 * carries an id as a long and a name as a string. Instances are immutable, and equals and hashCode
 * use only id and name, since actionId is identical for every instance. The no-argument
 * constructor delegates with an empty name and id -1. toString renders id and name between fixed
 * text pieces assembled at run time.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotToOrderMovementAction implements BundleProvider {
    public final long id;
    public final String name;
    /**
     * Set from the same resource constant on every constructor path, so it never distinguishes
     * instances.
     */
    public final int actionId;

    public DepotToOrderMovementAction() {
        // Note the argument order: name first, then id, here an empty name and -1.
        this("", -1L);
    }

    public DepotToOrderMovementAction(String name, long id) {
        // Assembles the parameter name reported by the null check; name is checked before any
        // field is set.
        char[] paramName = new char[4];
        paramName[3] = (char) (0x1b56 ^ 0x1b38);
        paramName[2] = (char) (paramName[3] ^ 7);
        paramName[1] = (char) (paramName[3] ^ 0x1d);
        paramName[0] = (char) (paramName[1] ^ 0x1a);
        Checks.requireNonNullParam(name, new String(paramName).intern());
        this.id = id;
        this.name = name;
        this.actionId = R.id.action_depotFragment_to_orderMovementFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        // Each call returns a new Bundle, so callers may modify it without touching this action.
        Bundle result = new Bundle();
        // The id key and the name key below are built char by char at call time; a receiver must
        // read the same keys with getLong and getString.
        char[] idKey = new char[7];
        idKey[4] = (char) (0xffffd66f ^ 0xffffd61b);
        idKey[6] = (char) (idKey[4] ^ 0x10);
        idKey[2] = (char) (idKey[6] ^ 0x14);
        idKey[0] = (char) (idKey[4] ^ 0x10);
        idKey[1] = (char) (idKey[4] ^ 0x11);
        idKey[5] = (char) (idKey[2] ^ 0x39);
        idKey[3] = (char) (idKey[0] ^ 0xb);
        result.putLong(new String(idKey).intern(), this.id);
        char[] nameKey = new char[4];
        nameKey[3] = (char) (0x544e ^ 0x5420);
        nameKey[0] = (char) (nameKey[3] ^ 7);
        nameKey[2] = (char) (nameKey[3] ^ 7);
        nameKey[1] = (char) (nameKey[2] ^ 0x1a);
        result.putString(new String(nameKey).intern(), this.name);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut, which also makes equals reflexive without reading fields.
        if (this == object) {
            return true;
        }
        if (!(object instanceof DepotToOrderMovementAction)) {
            return false;
        }
        DepotToOrderMovementAction genericAction = (DepotToOrderMovementAction) object;
        // Cheapest comparison first: a differing id returns false before the name is compared.
        if (this.id != genericAction.id) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.name, genericAction.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 and an empty name give Long.hashCode(5) = 5, then 5 * 31 + 0 = 155;
        // overflow just wraps, which is harmless for hashing.
        int prime = 31;
        int result = Long.hashCode(this.id);
        result = result * prime + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // 51-character text placed before the id.
        char[] prefix = new char[51];
        prefix[18] = (char) (0x4ac1 ^ 0x4ab5);
        prefix[47] = (char) (prefix[18] ^ 0);
        prefix[19] = (char) (prefix[18] ^ 0x20);
        prefix[13] = (char) (prefix[47] ^ 0x15);
        prefix[6] = (char) (prefix[19] ^ 0x10);
        prefix[23] = (char) (prefix[47] ^ 0x10);
        prefix[7] = (char) (prefix[47] ^ 0x11);
        prefix[42] = (char) (prefix[13] ^ 0x49);
        prefix[16] = (char) (prefix[7] ^ 0);
        prefix[15] = (char) (prefix[6] ^ 0x29);
        prefix[48] = (char) (prefix[18] ^ 0x3d);
        prefix[29] = (char) (prefix[7] ^ 0);
        prefix[44] = (char) (prefix[48] ^ 0x2c);
        prefix[21] = (char) (prefix[6] ^ 0xb);
        prefix[43] = (char) (prefix[6] ^ 0x20);
        prefix[20] = (char) (prefix[23] ^ 0xb);
        prefix[3] = (char) (prefix[15] ^ 4);
        prefix[26] = (char) (prefix[13] ^ 0x2c);
        prefix[28] = (char) (prefix[44] ^ 0x13);
        prefix[22] = (char) (prefix[15] ^ 0x1f);
        prefix[24] = (char) (prefix[6] ^ 0x21);
        prefix[34] = (char) (prefix[13] ^ 0x27);
        prefix[35] = (char) (prefix[3] ^ 0x1b);
        prefix[46] = (char) (prefix[23] ^ 0xb);
        prefix[45] = (char) (prefix[24] ^ 0x15);
        prefix[27] = (char) (prefix[26] ^ 0x22);
        prefix[2] = (char) (prefix[27] ^ 0x1b);
        prefix[11] = (char) (prefix[22] ^ 0x34);
        prefix[10] = (char) (prefix[35] ^ 6);
        prefix[4] = (char) (prefix[22] ^ 0x1d);
        prefix[50] = (char) (prefix[6] ^ 0x79);
        prefix[5] = (char) (prefix[35] ^ 0x1c);
        prefix[33] = (char) (prefix[19] ^ 0x20);
        prefix[9] = (char) (prefix[47] ^ 0x1b);
        prefix[1] = (char) (prefix[33] ^ 0x17);
        prefix[25] = (char) (prefix[33] ^ 6);
        prefix[0] = (char) (prefix[46] ^ 0x2e);
        prefix[17] = (char) (prefix[5] ^ 0);
        prefix[39] = (char) (prefix[50] ^ 0x58);
        prefix[32] = (char) (prefix[3] ^ 7);
        prefix[31] = (char) (prefix[29] ^ 0);
        prefix[14] = (char) (prefix[15] ^ 0xa);
        prefix[30] = (char) (prefix[17] ^ 3);
        prefix[49] = (char) (prefix[11] ^ 0x22);
        prefix[37] = (char) (prefix[9] ^ 8);
        prefix[36] = (char) (prefix[16] ^ 4);
        prefix[40] = (char) (prefix[37] ^ 9);
        prefix[8] = (char) (prefix[49] ^ 0x14);
        prefix[41] = (char) (prefix[17] ^ 0x1a);
        prefix[38] = (char) (prefix[34] ^ 0x2b);
        prefix[12] = (char) (prefix[43] ^ 0x16);
        // Seven-character text placed between the id and the name.
        char[] separator = new char[7];
        separator[0] = (char) (0xffff846a ^ 0xffff8446);
        separator[5] = (char) (separator[0] ^ 0x42);
        separator[6] = (char) (separator[5] ^ 0x53);
        separator[3] = (char) (separator[0] ^ 0x5f);
        separator[1] = (char) (separator[5] ^ 0x4e);
        separator[2] = (char) (separator[0] ^ 0x45);
        separator[4] = (char) (separator[5] ^ 7);
        // One-character text that closes the rendering.
        char[] suffix = {(char) (0x4d1c ^ 0x4d35)};
        // Result shape: prefix, then the id in decimal, separator, name, closing character; for
        // example, id 7 yields the prefix followed directly by 7.
        return new StringBuilder(new String(prefix).intern()).append(this.id)
                .append(new String(separator).intern()).append(this.name)
                .append(new String(suffix).intern()).toString();
    }
}

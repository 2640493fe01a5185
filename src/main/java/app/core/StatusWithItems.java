/*
 * Pairs a status DTO with a list of item DTOs, both in final fields, and compares by value over
 * both fields. The constructor requires items to be non-null but stores status unchecked. equals,
 * hashCode and toString all read both fields, so they stay consistent as long as the list is not
 * mutated while the object is used as a key in a hash-based collection.
 */
package app.core;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;

import java.util.ArrayList;

public final class StatusWithItems {
    public final StatusDto status;
    /**
     * The ArrayList is stored as passed, not copied, so later changes the caller makes to it show
     * up in equals, hashCode and toString.
     */
    public final ArrayList<DtoBase> items;

    /**
     * status is assigned before items is checked, but a null items still aborts construction with
     * the exception from requireNonNullParam.
     */
    public StatusWithItems(StatusDto status, ArrayList<DtoBase> items) {
        this.status = status;
        char[] cs = new char[13];
        cs[0] = (char) (0x6a43 ^ 0x6a31);
        cs[5] = (char) (cs[0] ^ 6);
        cs[10] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[5] ^ 1);
        cs[8] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[10] ^ 0x1a);
        cs[7] = (char) (cs[12] ^ 0x1d);
        cs[11] = (char) (cs[7] ^ 0xb);
        cs[4] = (char) (cs[0] ^ 0x1e);
        cs[2] = (char) (cs[10] ^ 0x1a);
        cs[9] = (char) (cs[7] ^ 0x1c);
        cs[6] = (char) (cs[7] ^ 0x2b);
        cs[1] = (char) (cs[5] ^ 0x11);
        Checks.requireNonNullParam(items, new String(cs).intern());
        this.items = items;
    }

    /**
     * Identity returns true immediately. Otherwise the other object must be a StatusWithItems
     * whose status and items each pass nullSafeEquals, and a mismatch in either field returns
     * false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StatusWithItems)) {
                return false;
            }
            if (!Checks.nullSafeEquals(this.status, ((StatusWithItems) obj).status)) {
                return false;
            }
            if (!Checks.nullSafeEquals(this.items, ((StatusWithItems) obj).items)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes 31 * status hash + items hash, so equal objects produce equal hashes; for a status
     * hash of 2 and an items hash of 5 the result is 67. This method calls status.hashCode()
     * directly, so it needs a non-null status.
     */
    public int hashCode() {
        return this.items.hashCode() + (this.status.hashCode() * 31);
    }

    /**
     * Concatenates a fixed prefix, the status, a separator, the items list and a closing
     * character, using each field's own string form. StringBuilder.append prints a null status as
     * "null".
     */
    public String toString() {
        char[] cs = new char[43];
        cs[2] = (char) (0xffff849f ^ 0xffff84f1);
        cs[25] = (char) (cs[2] ^ 2);
        cs[39] = (char) (cs[25] ^ 0x28);
        cs[8] = (char) (cs[39] ^ 0x2b);
        cs[17] = (char) (cs[2] ^ 2);
        cs[38] = (char) (cs[39] ^ 0x37);
        cs[40] = (char) (cs[8] ^ 0x1b);
        cs[20] = (char) (cs[25] ^ 0xf);
        cs[32] = (char) (cs[39] ^ 0x6c);
        cs[9] = (char) (cs[25] ^ 0x19);
        cs[6] = (char) (cs[38] ^ 0x16);
        cs[41] = (char) (cs[17] ^ 3);
        cs[22] = (char) (cs[32] ^ 0x6c);
        cs[4] = (char) (cs[25] ^ 0x1f);
        cs[35] = (char) (cs[38] ^ 0x12);
        cs[1] = (char) (cs[22] ^ 0x2d);
        cs[16] = (char) (cs[17] ^ 0);
        cs[36] = (char) (cs[6] ^ 0x11);
        cs[26] = (char) (cs[36] ^ 0x1b);
        cs[21] = (char) (cs[22] ^ 0x2f);
        cs[28] = (char) (cs[26] ^ 0x2b);
        cs[13] = (char) (cs[28] ^ 0x20);
        cs[10] = (char) (cs[41] ^ 0x1f);
        cs[5] = (char) (cs[32] ^ 0x6c);
        cs[15] = (char) (cs[25] ^ 0xd);
        cs[3] = (char) (cs[28] ^ 0x30);
        cs[23] = (char) (cs[21] ^ 2);
        cs[27] = (char) (cs[9] ^ 0x12);
        cs[0] = (char) (cs[27] ^ 0x21);
        cs[11] = (char) (cs[5] ^ 0x28);
        cs[33] = (char) (cs[41] ^ 0x1c);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[19] = (char) (cs[16] ^ 0xd);
        cs[37] = (char) (cs[20] ^ 0x16);
        cs[7] = (char) (cs[27] ^ 4);
        cs[42] = (char) (cs[4] ^ 0x4e);
        cs[30] = (char) (cs[22] ^ 0x30);
        cs[31] = (char) (cs[38] ^ 0x12);
        cs[24] = (char) (cs[13] ^ 5);
        cs[34] = (char) (cs[40] ^ 0);
        cs[18] = (char) (cs[12] ^ 7);
        cs[29] = (char) (cs[5] ^ 0x25);
        cs[14] = (char) (cs[24] ^ 0x22);
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.status);
        char[] cs1 = new char[16];
        cs1[2] = (char) (0xffffcb6c ^ 0xffffcb1e);
        cs1[4] = (char) (cs1[2] ^ 1);
        cs1[10] = (char) (cs1[2] ^ 6);
        cs1[15] = (char) (cs1[2] ^ 0x4f);
        cs1[5] = (char) (cs1[15] ^ 0x48);
        cs1[8] = (char) (cs1[4] ^ 0x36);
        cs1[3] = (char) (cs1[15] ^ 0x58);
        cs1[9] = (char) (cs1[10] ^ 0x1a);
        cs1[0] = (char) (cs1[2] ^ 0x5e);
        cs1[12] = (char) (cs1[3] ^ 0xc);
        cs1[14] = (char) (cs1[8] ^ 0x36);
        cs1[1] = (char) (cs1[3] ^ 0x45);
        cs1[11] = (char) (cs1[10] ^ 6);
        cs1[6] = (char) (cs1[5] ^ 0x19);
        cs1[13] = (char) (cs1[11] ^ 0x17);
        cs1[7] = (char) (cs1[8] ^ 0x31);
        builder.append(new String(cs1).intern()).append(this.items);
        char[] cs2 = {(char) (0x54e5 ^ 0x54cc)};
        return builder.append(new String(cs2).intern()).toString();
    }
}

/*
 * Wraps one SEPA scheduled debit as the payload of a kernel task for a business delete, with the
 * same shape as the change task: a debit field with accessor pair, two constructors and a
 * debit-only toString. Each constructor writes a 36-character name into the inherited className.
 * Only the two-argument form also assigns the inherited access and the debit. Jackson ignores
 * undeclared properties while it rebuilds the task through the no-argument constructor and the
 * setter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitBusinessDelete
    extends TaskKernel
{

    /**
     * Holds the debit the task acts on. Null means unset, and toString then yields the empty
     * string.
     */
    protected SepaScheduledDebitDto sepaScheduledDebit;

    public SepaScheduledDebitDto getSepaScheduledDebit() {
        return sepaScheduledDebit;
    }

    public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
        this.sepaScheduledDebit = value;
    }

    /**
     * The name comes from a dependency chain: cs[20] is the only slot set from a literal, and each
     * later line XORs a slot filled above it. Reordering the lines would feed zero chars into the
     * chain and change the name.
     */
    public TaskSepaScheduledDebitBusinessDelete(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
        char[] cs = new char[36];
        cs[20] = (char) (0xffffc1d0 ^ 0xffffc1b9);
        cs[8] = (char) (cs[20] ^ 0x3a);
        cs[28] = (char) (cs[20] ^ 0x1a);
        cs[22] = (char) (cs[8] ^ 0x11);
        cs[1] = (char) (cs[8] ^ 0x32);
        cs[13] = (char) (cs[8] ^ 0x26);
        cs[2] = (char) (cs[13] ^ 6);
        cs[33] = (char) (cs[8] ^ 0x36);
        cs[24] = (char) (cs[22] ^ 0x31);
        cs[6] = (char) (cs[20] ^ 0x19);
        cs[18] = (char) (cs[1] ^ 4);
        cs[23] = (char) (cs[24] ^ 6);
        cs[21] = (char) (cs[28] ^ 7);
        cs[31] = (char) (cs[8] ^ 0x36);
        cs[29] = (char) (cs[24] ^ 0);
        cs[27] = (char) (cs[31] ^ 0);
        cs[3] = (char) (cs[23] ^ 0x1e);
        cs[0] = (char) (cs[31] ^ 0x31);
        cs[30] = (char) (cs[31] ^ 0x21);
        cs[34] = (char) (cs[28] ^ 7);
        cs[14] = (char) (cs[30] ^ 0x28);
        cs[35] = (char) (cs[27] ^ 0);
        cs[26] = (char) (cs[22] ^ 0x2c);
        cs[32] = (char) (cs[21] ^ 0x18);
        cs[4] = (char) (cs[31] ^ 0x36);
        cs[12] = (char) (cs[21] ^ 0x10);
        cs[25] = (char) (cs[32] ^ 5);
        cs[9] = (char) (cs[18] ^ 6);
        cs[5] = (char) (cs[20] ^ 0xc);
        cs[10] = (char) (cs[27] ^ 0xd);
        cs[15] = (char) (cs[22] ^ 0x27);
        cs[16] = (char) (cs[13] ^ 0x11);
        cs[11] = (char) (cs[16] ^ 1);
        cs[19] = (char) (cs[29] ^ 0x11);
        cs[17] = (char) (cs[16] ^ 0x20);
        cs[7] = (char) (cs[8] ^ 0x32);
        className = new String(cs).intern();
        // access is declared outside this class; the caller's values are kept as passed, nulls
        // included.
        this.access = access;
        this.sepaScheduledDebit = sepaScheduledDebit;
    }

    /**
     * No-argument path for deserialization. The debit starts null and className is rebuilt from a
     * chain whose seed is cs[30].
     */
    public TaskSepaScheduledDebitBusinessDelete() {
        super();
        sepaScheduledDebit = null;
        char[] cs = new char[36];
        cs[30] = (char) (0xffffceba ^ 0xffffcefe);
        cs[26] = (char) (cs[30] ^ 0x2a);
        cs[6] = (char) (cs[26] ^ 0x1e);
        cs[1] = (char) (cs[6] ^ 0x11);
        cs[18] = (char) (cs[6] ^ 0x15);
        cs[3] = (char) (cs[6] ^ 0x1b);
        cs[11] = (char) (cs[6] ^ 0x15);
        cs[21] = (char) (cs[1] ^ 0x15);
        cs[31] = (char) (cs[1] ^ 4);
        cs[13] = (char) (cs[11] ^ 0x10);
        cs[5] = (char) (cs[1] ^ 4);
        cs[34] = (char) (cs[31] ^ 0x11);
        cs[35] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[35] ^ 0x31);
        cs[27] = (char) (cs[6] ^ 0x15);
        cs[14] = (char) (cs[30] ^ 0x28);
        cs[10] = (char) (cs[5] ^ 0xd);
        cs[16] = (char) (cs[13] ^ 0x11);
        cs[12] = (char) (cs[30] ^ 0x20);
        cs[25] = (char) (cs[0] ^ 0x3d);
        cs[8] = (char) (cs[5] ^ 0x36);
        cs[28] = (char) (cs[14] ^ 0x1f);
        cs[9] = (char) (cs[34] ^ 0x17);
        cs[19] = (char) (cs[26] ^ 0xc);
        cs[24] = (char) (cs[16] ^ 0x17);
        cs[23] = (char) (cs[8] ^ 0x26);
        cs[32] = (char) (cs[14] ^ 0);
        cs[17] = (char) (cs[10] ^ 0x2c);
        cs[4] = (char) (cs[5] ^ 0x36);
        cs[29] = (char) (cs[35] ^ 0x16);
        cs[20] = (char) (cs[23] ^ 0x1c);
        cs[15] = (char) (cs[3] ^ 0xe);
        cs[7] = (char) (cs[16] ^ 5);
        cs[22] = (char) (cs[35] ^ 0x27);
        cs[2] = (char) (cs[15] ^ 0x16);
        cs[33] = (char) (cs[21] ^ 0x11);
        className = new String(cs).intern();
    }

    /**
     * Yields "" for a missing debit. Otherwise it yields the debit's text plus a suffix of three
     * equal chars, where cs[0] and cs[2] copy cs[1] by XOR with zero.
     */
    @Override
    public String toString() {
        String r = "";
        if (this.sepaScheduledDebit != null) {
            // Prefixing the empty r leaves just the debit's text.
            String joined = r + this.sepaScheduledDebit.toString();
            char[] cs = new char[3];
            cs[1] = (char) (0x3dae ^ 0x3d8e);
            cs[0] = (char) (cs[1] ^ 0);
            cs[2] = (char) (cs[0] ^ 0);
            r = StringUtils2.concat(joined, new String(cs).intern());
        }
        return r;
    }

}

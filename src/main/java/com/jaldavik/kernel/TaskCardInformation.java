/*
 * Builds a task carrying an access value and an account, and records its type name in the
 * inherited className field. Both constructors assemble that name at run time from a 19-character
 * array. The two-argument one also stores its arguments in inherited fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching member instead of failing, so payloads with
 * extra fields still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCardInformation extends TaskKernel {

    // Construction

    public TaskCardInformation() {
        // encoded class name
        char[] cs = new char[19];
        // Each slot is XORed from a constant or from a slot already set, so the order matters:
        // cs[18] reads cs[6], and running it first would read the array's default zero character.
        cs[6] = (char) (0x65d8 ^ 0x65aa);
        cs[18] = (char) (cs[6] ^ 0x1c);
        cs[13] = (char) (cs[18] ^ 3);
        cs[17] = (char) (cs[13] ^ 2);
        cs[1] = (char) (cs[18] ^ 0xf);
        cs[0] = (char) (cs[6] ^ 0x26);
        cs[12] = (char) (cs[13] ^ 0x1f);
        cs[8] = (char) (cs[12] ^ 0x3b);
        cs[4] = (char) (cs[12] ^ 0x31);
        cs[9] = (char) (cs[6] ^ 0x1c);
        cs[10] = (char) (cs[12] ^ 0x14);
        cs[5] = (char) (cs[13] ^ 0xc);
        cs[14] = (char) (cs[4] ^ 0x22);
        cs[7] = (char) (cs[1] ^ 5);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[3] = (char) (cs[12] ^ 0x19);
        cs[11] = (char) (cs[6] ^ 0x1d);
        cs[16] = (char) (cs[7] ^ 0xd);
        cs[15] = (char) (cs[0] ^ 0x20);
        // intern() returns the pooled instance, so every object of this type shares one name
        // String.
        className = new String(cs).intern();
    }

    public TaskCardInformation(AccessDto access, AccountDto account) {
        // encoded class name
        char[] cs = new char[19];
        cs[0] = (char) (0x8f4 ^ 0x8a0);
        cs[11] = (char) (cs[0] ^ 0x3b);
        cs[17] = (char) (cs[0] ^ 0x3b);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[3] = (char) (cs[17] ^ 4);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[7] = (char) (cs[3] ^ 0xf);
        cs[15] = (char) (cs[1] ^ 0x15);
        cs[16] = (char) (cs[7] ^ 0xd);
        cs[14] = (char) (cs[0] ^ 0x35);
        cs[8] = (char) (cs[14] ^ 0x28);
        cs[18] = (char) (cs[1] ^ 0xf);
        cs[12] = (char) (cs[1] ^ 0x13);
        cs[10] = (char) (cs[15] ^ 0x12);
        cs[5] = (char) (cs[0] ^ 0x35);
        cs[13] = (char) (cs[8] ^ 0x24);
        cs[9] = (char) (cs[11] ^ 1);
        cs[2] = (char) (cs[17] ^ 0x1c);
        cs[6] = (char) (cs[8] ^ 0x3b);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
    }

    // Overridings

    @Override
    public String toString() {
        // Always returns the empty string, whatever the fields hold.
        String s = "";
        return s;
    }
}

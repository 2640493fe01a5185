/*
 * Task request for account information that carries one flag, allAccounts, on top of the state
 * inherited from TaskKernel. Both constructors fill the inherited className from a fixed character
 * array. The two-argument constructor also stores the given access and account. Jackson ignores
 * unknown JSON properties when reading it, so extra input fields don't fail deserialization.
 * toString returns an empty string whatever the flag holds.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskAccountInformation extends TaskKernel {
    /**
     * Stays false unless the setter or a JSON property sets it, as a primitive boolean has no null
     * state.
     */
    protected boolean allAccounts;
    /**
     * No-argument constructor, so Jackson can create the object before setting properties; access
     * and account keep whatever TaskKernel gives them.
     */
    public TaskAccountInformation() {
        // className is assembled character by character
        char[] cs = new char[22];
        cs[8] = (char) (0xffffe514 ^ 0xffffe561);
        cs[7] = (char) (cs[8] ^ 0x1a);
        cs[19] = (char) (cs[7] ^ 6);
        cs[12] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[12] ^ 0);
        cs[13] = (char) (cs[7] ^ 9);
        cs[2] = (char) (cs[7] ^ 0x1c);
        cs[18] = (char) (cs[8] ^ 1);
        cs[16] = (char) (cs[9] ^ 3);
        cs[6] = (char) (cs[8] ^ 0x16);
        cs[20] = (char) (cs[12] ^ 1);
        cs[10] = (char) (cs[20] ^ 0x1b);
        cs[5] = (char) (cs[7] ^ 0xc);
        cs[1] = (char) (cs[18] ^ 0x15);
        cs[17] = (char) (cs[20] ^ 0xe);
        cs[21] = (char) (cs[10] ^ 0x1a);
        cs[11] = (char) (cs[19] ^ 0x20);
        cs[0] = (char) (cs[17] ^ 0x35);
        cs[3] = (char) (cs[11] ^ 0x22);
        cs[14] = (char) (cs[13] ^ 9);
        cs[4] = (char) (cs[12] ^ 0x2f);
        cs[15] = (char) (cs[7] ^ 0x1d);
        // Interning returns the pooled instance, so equal className values are also the same
        // object.
        className = new String(cs).intern();
    }
    /**
     * The arguments are stored as given, with no null checks, after className is set.
     */
    public TaskAccountInformation(AccessDto access, AccountDto account) {
        // className is assembled character by character
        char[] cs = new char[22];
        cs[4] = (char) (0xffffb705 ^ 0xffffb744);
        cs[15] = (char) (cs[4] ^ 0x33);
        cs[21] = (char) (cs[15] ^ 0x1c);
        cs[2] = (char) (cs[15] ^ 1);
        cs[9] = (char) (cs[15] ^ 0x1c);
        cs[1] = (char) (cs[2] ^ 0x12);
        cs[13] = (char) (cs[2] ^ 0x15);
        cs[20] = (char) (cs[2] ^ 0x1c);
        cs[19] = (char) (cs[1] ^ 8);
        cs[14] = (char) (cs[13] ^ 9);
        cs[11] = (char) (cs[19] ^ 0x20);
        cs[5] = (char) (cs[19] ^ 0xa);
        cs[10] = (char) (cs[19] ^ 0x1d);
        cs[6] = (char) (cs[1] ^ 2);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[18] = (char) (cs[1] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 4);
        cs[17] = (char) (cs[5] ^ 2);
        cs[12] = (char) (cs[19] ^ 7);
        cs[8] = (char) (cs[7] ^ 0x1a);
        cs[16] = (char) (cs[12] ^ 3);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
    }
    /**
     * Gets the value of the allAccounts property.
     * 
     */
    public boolean getAllAccounts() {
        return allAccounts;
    }
    /**
     * Sets the value of the allAccounts property.
     * 
     */
    public void setAllAccounts(boolean value) {
        this.allAccounts = value;
    }
    @Override
    public String toString() {
        // An empty char array yields an empty string, so this task adds nothing to a summary.
        return new String(new char[] {  }).intern();
    }
}

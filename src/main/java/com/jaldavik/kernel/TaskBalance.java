/*
 * Task request for a balance that carries an allAccounts flag beside the inherited access and
 * account. Both constructors set the inherited className, and the two-argument one also stores
 * access and account as given. Jackson ignores unknown JSON properties when reading it. toString
 * returns an empty string whatever the flag holds.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBalance extends TaskKernel {
    /**
     * Primitive flag; it is false until the setter or JSON sets it.
     */
    protected boolean allAccounts;
    public TaskBalance() {
        // className is assembled character by character
        char[] cs = new char[11];
        cs[5] = (char) (0x50e8 ^ 0x5089);
        cs[10] = (char) (cs[5] ^ 4);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[2] = (char) (cs[10] ^ 0x16);
        cs[7] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[3] = (char) (cs[10] ^ 0xe);
        cs[9] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[2] ^ 0x31);
        cs[1] = (char) (cs[7] ^ 0);
        cs[8] = (char) (cs[7] ^ 0xf);
        className = new String(cs).intern();
    }
    /**
     * The arguments are stored without null checks once className is set.
     */
    public TaskBalance(AccessDto access, AccountDto account) {
        // className is assembled character by character
        char[] cs = new char[11];
        cs[6] = (char) (0x32f9 ^ 0x3295);
        cs[3] = (char) (cs[6] ^ 7);
        cs[8] = (char) (cs[6] ^ 2);
        cs[4] = (char) (cs[6] ^ 0x2e);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[1] = (char) (cs[8] ^ 0xf);
        cs[7] = (char) (cs[1] ^ 0);
        cs[10] = (char) (cs[4] ^ 0x27);
        cs[9] = (char) (cs[7] ^ 2);
        cs[0] = (char) (cs[10] ^ 0x31);
        cs[5] = (char) (cs[3] ^ 0xa);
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
        // Empty char array, so the result is an empty string for every instance.
        return new String(new char[] {  }).intern();
    }
}

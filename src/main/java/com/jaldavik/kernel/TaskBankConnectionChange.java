/*
 * Task request to change a bank connection, carrying a BankConnectionDto and the inherited access.
 * The constructors set the inherited className. The two-argument constructor stores access and the
 * connection but leaves account as TaskKernel gives it. toString renders the connection through
 * its own toString, followed by a three-character separator. It returns an empty string when no
 * connection is set. Jackson ignores unknown JSON properties on read.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBankConnectionChange extends TaskKernel {
    /**
     * Null until set; toString checks it before use, and the setter accepts null.
     */
    protected BankConnectionDto bankConnection = null;
    public TaskBankConnectionChange() {
        // className is assembled character by character
        char[] cs = new char[24];
        cs[8] = (char) (0xffffcc97 ^ 0xffffccd4);
        cs[3] = (char) (cs[8] ^ 0x28);
        cs[23] = (char) (cs[8] ^ 0x26);
        cs[6] = (char) (cs[23] ^ 0xb);
        cs[22] = (char) (cs[3] ^ 0xc);
        cs[9] = (char) (cs[22] ^ 8);
        cs[16] = (char) (cs[9] ^ 0);
        cs[10] = (char) (cs[16] ^ 1);
        cs[13] = (char) (cs[16] ^ 0xc);
        cs[17] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[10] ^ 0xf);
        cs[7] = (char) (cs[8] ^ 0x28);
        cs[12] = (char) (cs[7] ^ 0xe);
        cs[4] = (char) (cs[13] ^ 0x21);
        cs[21] = (char) (cs[3] ^ 5);
        cs[2] = (char) (cs[4] ^ 0x31);
        cs[20] = (char) (cs[1] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x37);
        cs[0] = (char) (cs[6] ^ 0x3a);
        cs[15] = (char) (cs[22] ^ 0xe);
        cs[19] = (char) (cs[22] ^ 0xf);
        cs[18] = (char) (cs[4] ^ 1);
        cs[11] = (char) (cs[3] ^ 5);
        cs[5] = (char) (cs[23] ^ 4);
        className = new String(cs).intern();
    }
    /**
     * Only access and bankConnection are assigned here; account is not touched.
     */
    public TaskBankConnectionChange(AccessDto access, BankConnectionDto bankConnection) {
        // className is assembled character by character
        char[] cs = new char[24];
        cs[15] = (char) (0xffffb5d6 ^ 0xffffb5bf);
        cs[13] = (char) (cs[15] ^ 0xa);
        cs[12] = (char) (cs[15] ^ 0xc);
        cs[7] = (char) (cs[15] ^ 2);
        cs[5] = (char) (cs[12] ^ 4);
        cs[9] = (char) (cs[12] ^ 0xa);
        cs[20] = (char) (cs[7] ^ 0xa);
        cs[8] = (char) (cs[9] ^ 0x2c);
        cs[16] = (char) (cs[13] ^ 0xc);
        cs[4] = (char) (cs[16] ^ 0x2d);
        cs[17] = (char) (cs[13] ^ 0xd);
        cs[3] = (char) (cs[16] ^ 4);
        cs[1] = (char) (cs[12] ^ 4);
        cs[14] = (char) (cs[16] ^ 0x1b);
        cs[2] = (char) (cs[8] ^ 0x30);
        cs[21] = (char) (cs[9] ^ 1);
        cs[22] = (char) (cs[17] ^ 9);
        cs[11] = (char) (cs[22] ^ 9);
        cs[6] = (char) (cs[11] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x31);
        cs[18] = (char) (cs[11] ^ 0x2d);
        cs[23] = (char) (cs[14] ^ 0x11);
        cs[10] = (char) (cs[2] ^ 0x1d);
        cs[19] = (char) (cs[17] ^ 6);
        className = new String(cs).intern();
        this.access = access;
        this.bankConnection = bankConnection;
    }
    /**
     * Gets the value of the bankConnection property.
     * 
     * @return possible object is {@link BankConnectionDto }
     * 
     */
    public BankConnectionDto getBankConnection() {
        return bankConnection;
    }
    /**
     * Sets the value of the bankConnection property.
     * 
     * @param value allowed object is {@link BankConnectionDto }
     * 
     */
    public void setBankConnection(BankConnectionDto value) {
        this.bankConnection = value;
    }
    @Override
    public String toString() {
        BankConnectionDto connection = this.bankConnection;
        // Empty start, returned unchanged when the connection is null.
        String result = new String(new char[] {  }).intern();
        if (connection != null) {
            // The null check above guards this call. The text comes entirely from
            // BankConnectionDto.toString, appended to the empty result.
            String appended = new StringBuilder(result).append(this.bankConnection.toString()).toString();
            char[] sepChars = new char[3];
            // All three separator slots hold the same character, because each copy is XORed with
            // 0.
            sepChars[2] = (char) (0xffffe3a9 ^ 0xffffe389);
            sepChars[0] = (char) (sepChars[2] ^ 0);
            sepChars[1] = (char) (sepChars[0] ^ 0);
            // The result is the connection text with the separator after it, so a connection
            // rendering as "C" gives C then sep.
            result = StringUtils2.concat(appended, new String(sepChars).intern());
        }
        return result;
    }
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * Unknown JSON properties are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskAccountTransaction extends TaskKernel {
    protected boolean pagingActive;
    protected boolean prefereMtSwift;
    /**
     * Both dates start null, and toString skips a null bound, so an open range prints only the end
     * that is set.
     */
    protected DateTimeDto fromDate = null;
    protected DateTimeDto toDate = null;
    
    /**
     * Only className is set; each of the 22 slots derives from one assigned above it, so the order
     * must be kept.
     */
    public TaskAccountTransaction() {
        // className is assembled character by character
        char[] cs = new char[22];
        cs[9] = (char) (0xffff9919 ^ 0xffff9977);
        cs[13] = (char) (cs[9] ^ 0xf);
        cs[3] = (char) (cs[13] ^ 0xa);
        cs[16] = (char) (cs[3] ^ 0xa);
        cs[14] = (char) (cs[16] ^ 0xf);
        cs[21] = (char) (cs[3] ^ 5);
        cs[5] = (char) (cs[21] ^ 0xd);
        cs[12] = (char) (cs[14] ^ 0x1c);
        cs[7] = (char) (cs[3] ^ 4);
        cs[4] = (char) (cs[3] ^ 0x2a);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[19] = (char) (cs[14] ^ 7);
        cs[6] = (char) (cs[13] ^ 2);
        cs[17] = (char) (cs[21] ^ 0xd);
        cs[10] = (char) (cs[13] ^ 0x15);
        cs[11] = (char) (cs[6] ^ 0x37);
        cs[18] = (char) (cs[19] ^ 0x1d);
        cs[0] = (char) (cs[12] ^ 0x26);
        cs[15] = (char) (cs[6] ^ 0x10);
        cs[1] = (char) (cs[15] ^ 0x12);
        cs[20] = (char) (cs[12] ^ 0x1d);
        cs[8] = (char) (cs[1] ^ 0x14);
        className = new String(cs).intern();
    }
    /**
     * Same className scheme, then access and account are stored as passed; the dates stay null
     * until set.
     */
    public TaskAccountTransaction(AccessDto access, AccountDto account) {
        // className is assembled character by character
        char[] cs = new char[22];
        cs[14] = (char) (0x7fed ^ 0x7f83);
        cs[0] = (char) (cs[14] ^ 0x3a);
        cs[19] = (char) (cs[14] ^ 7);
        cs[2] = (char) (cs[14] ^ 0x1d);
        cs[17] = (char) (cs[14] ^ 0xd);
        cs[5] = (char) (cs[14] ^ 0xd);
        cs[10] = (char) (cs[17] ^ 0x17);
        cs[8] = (char) (cs[5] ^ 0x16);
        cs[20] = (char) (cs[17] ^ 0xc);
        cs[21] = (char) (cs[8] ^ 0x1b);
        cs[3] = (char) (cs[2] ^ 0x18);
        cs[13] = (char) (cs[8] ^ 0x14);
        cs[16] = (char) (cs[17] ^ 2);
        cs[6] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[19] ^ 6);
        cs[4] = (char) (cs[5] ^ 0x22);
        cs[18] = (char) (cs[3] ^ 0x1f);
        cs[1] = (char) (cs[19] ^ 8);
        cs[15] = (char) (cs[7] ^ 0x1c);
        cs[11] = (char) (cs[5] ^ 0x37);
        cs[12] = (char) (cs[4] ^ 0x33);
        cs[9] = (char) (cs[21] ^ 0);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
    }
    /**
     * Gets the value of the fromDate property.
     * 
     * @return possible object is {@link DateTimeDto }
     * 
     */
    public DateTimeDto getFromDate() {
        return fromDate;
    }
    /**
     * Gets the value of the pagingActive property.
     * 
     */
    public boolean getPagingActive() {
        return pagingActive;
    }
    /**
     * Gets the value of the prefereMtSwift property.
     * 
     */
    public boolean getPrefereMtSwift() {
        return prefereMtSwift;
    }
    /**
     * Gets the value of the toDate property.
     * 
     * @return possible object is {@link DateTimeDto }
     * 
     */
    public DateTimeDto getToDate() {
        return toDate;
    }
    /**
     * Sets the value of the fromDate property.
     * 
     * @param value allowed object is {@link DateTimeDto }
     * 
     */
    public void setFromDate(DateTimeDto value) {
        this.fromDate = value;
    }
    /**
     * Sets the value of the pagingActive property.
     * 
     */
    public void setPagingActive(boolean value) {
        this.pagingActive = value;
    }
    /**
     * Sets the value of the prefereMtSwift property.
     * 
     */
    public void setPrefereMtSwift(boolean value) {
        this.prefereMtSwift = value;
    }
    /**
     * Sets the value of the toDate property.
     * 
     * @param value allowed object is {@link DateTimeDto }
     * 
     */
    public void setToDate(DateTimeDto value) {
        this.toDate = value;
    }
    @Override
    public String toString() {
        DateTimeDto from = this.fromDate;
        char[] sepChars = new char[3];
        // All three separator characters are equal, since slots 0 and 1 are slot 2 XOR 0.
        sepChars[2] = (char) (0x6578 ^ 0x6558);
        sepChars[0] = (char) (sepChars[2] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        String result = new String(new char[] {  }).intern();
        // fromDate goes first; pagingActive and prefereMtSwift never appear in the text.
        if (from != null) {
            StringBuilder sb = new StringBuilder(result);
            result = StringUtils2.concat(Strings.appendDateTime(this.fromDate, sb), sep);
        }
        // Each set date is formatted by Strings.appendDateTime and followed by the separator, so
        // with only toDate set the text holds just that date, and with neither set it is empty.
        if (toDate != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringUtils2.concat(Strings.appendDateTime(toDate, sb), sep);
        }
        return result;
    }
}

/*
 * Holds one transaction's order payload, a list of order-info entries and a separately stored
 * count. Jackson binds it from JSON and ignores any unknown properties. The constructor sets the
 * inherited className field, the getters and setters hand field references straight through, and
 * toString renders only the order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsVeuTransactionDetailsDto
    extends DtoBase
{

    /**
     * Starts null, and toString checks it before use, so an object with no order renders as the
     * empty string.
     */
    protected BinaryDataDto order = null;

    /**
     * Starts as an empty list, so callers can add to a fresh object through getOrderInfos, which
     * returns this same list rather than a copy. setOrderInfos replaces the reference and accepts
     * null.
     */
    protected List<EbicsOrderInfoDto> orderInfos = new ArrayList<EbicsOrderInfoDto>();

    /**
     * Stored on its own: nothing in this class keeps it equal to orderInfos.size(), so callers
     * must set both.
     */
    protected long numOrderInfos;

    public EbicsVeuTransactionDetailsDto() {
        // class name is assembled at runtime from XOR-encoded chars
        char[] chars = new char[29];
        chars[24] = (char) (0xfffff50d ^ 0xfffff561);
        chars[14] = (char) (chars[24] ^ 0xf);
        chars[10] = (char) (chars[24] ^ 0xd);
        chars[19] = (char) (chars[14] ^ 0x27);
        chars[12] = (char) (chars[19] ^ 0x37);
        chars[0] = (char) (chars[10] ^ 0x24);
        chars[25] = (char) (chars[19] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x2c);
        chars[13] = (char) (chars[25] ^ 0x12);
        chars[17] = (char) (chars[12] ^ 0x1c);
        chars[21] = (char) (chars[14] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 0xc);
        chars[15] = (char) (chars[17] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0x1a);
        chars[7] = (char) (chars[12] ^ 6);
        chars[28] = (char) (chars[0] ^ 0x2a);
        chars[4] = (char) (chars[24] ^ 0x1f);
        chars[20] = (char) (chars[17] ^ 0xa);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[8] = (char) (chars[25] ^ 0x27);
        chars[26] = (char) (chars[17] ^ 0x2b);
        chars[18] = (char) (chars[20] ^ 0xb);
        chars[22] = (char) (chars[8] ^ 0x35);
        chars[1] = (char) (chars[20] ^ 7);
        chars[9] = (char) (chars[28] ^ 0x1d);
        chars[16] = (char) (chars[5] ^ 0x3f);
        chars[23] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x17);
        chars[27] = (char) (chars[21] ^ 0);
        // Interning makes every instance share one String object for the name built above.
        className = new String(chars).intern();
    }

    public long getNumOrderInfos() {
        return numOrderInfos;
    }

    public BinaryDataDto getOrder() {
        return order;
    }

    public List<EbicsOrderInfoDto> getOrderInfos() {
        return orderInfos;
    }

    public void setNumOrderInfos(long value) {
        numOrderInfos = value;
    }

    public void setOrder(BinaryDataDto value) {
        order = value;
    }

    public void setOrderInfos(List<EbicsOrderInfoDto> value) {
        orderInfos = value;
    }

    @Override
    public String toString() {
        String result = "";
        if (order!= null ) {
        	String withOrder = new StringBuilder(result).append(order.toString()).toString();
        	// The first character comes from two constants, and the other two are that character
        	// XORed with 0, so the separator is one character repeated three times.
        	char[] separatorChars = new char[3];
        	separatorChars[0] = (char) (0x40e3 ^ 0x40c3);
        	separatorChars[1] = (char) (separatorChars[0] ^ 0);
        	separatorChars[2] = (char) (separatorChars[0] ^ 0);
        	// The result is the order's text followed by the separator; orderInfos and
        	// numOrderInfos never appear in it.
        	result = StringUtils2.concat(withOrder, new String(separatorChars).intern());
        }
        return result;
    }

}

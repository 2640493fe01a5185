/*
 * Holds a list of SEPA transfers for a collective transfer, on top of the account and className
 * state inherited from CollectiveSepaBaseDto. Both constructors fill className with a fixed
 * string, and the one-argument form also stores the given account. The list is shared by reference
 * through its getter and setter, while toString ignores all state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Collective bank transfer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(name = "CollectiveSepaScheduledTransferDto", value = CollectiveSepaScheduledTransferDto.class) })
public class CollectiveSepaTransferDto
    extends CollectiveSepaBaseDto
{

    // Starts as an empty ArrayList, so getSepaTransfers returns a usable list until
    // setSepaTransfers replaces it, possibly with null.
    protected List<SepaTransferDto> sepaTransfers = new ArrayList<SepaTransferDto>();

    // Builds className one character at a time: one seed slot comes from an XOR of two constants,
    // and every other slot is XORed from a slot already set, so the assignments cannot be
    // reordered freely; the 25 characters are then interned.
    public CollectiveSepaTransferDto() {
        char[] cs = new char[25];
        cs[9] = (char) (0xffffb25c ^ 0xffffb239);
        cs[17] = (char) (cs[9] ^ 0xb);
        cs[5] = (char) (cs[9] ^ 6);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[0] = (char) (cs[7] ^ 0x2a);
        cs[2] = (char) (cs[7] ^ 5);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[18] = (char) (cs[0] ^ 0x30);
        cs[22] = (char) (cs[7] ^ 0x2d);
        cs[10] = (char) (cs[6] ^ 0x27);
        cs[24] = (char) (cs[7] ^ 6);
        cs[1] = (char) (cs[24] ^ 0);
        cs[3] = (char) (cs[5] ^ 0xf);
        cs[15] = (char) (cs[0] ^ 0x31);
        cs[11] = (char) (cs[10] ^ 0x36);
        cs[21] = (char) (cs[11] ^ 0x17);
        cs[8] = (char) (cs[22] ^ 0x32);
        cs[19] = (char) (cs[17] ^ 8);
        cs[16] = (char) (cs[15] ^ 0x13);
        cs[20] = (char) (cs[0] ^ 0x26);
        cs[14] = (char) (cs[8] ^ 0x22);
        cs[13] = (char) (cs[20] ^ 4);
        cs[23] = (char) (cs[22] ^ 0x30);
        cs[12] = (char) (cs[13] ^ 0x11);
        cs[4] = (char) (cs[2] ^ 9);
        className = new String(cs).intern();
    }

    // Derives className the same way as the no-argument constructor before storing the account in
    // the inherited field, with no null check.
    public CollectiveSepaTransferDto(final AccountDto account) {
        char[] cs = new char[25];
        cs[6] = (char) (0x6c1e ^ 0x6c6a);
        cs[10] = (char) (cs[6] ^ 0x27);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[21] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[10] ^ 0x30);
        cs[24] = (char) (cs[10] ^ 0x3c);
        cs[23] = (char) (cs[10] ^ 0x27);
        cs[9] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[12] = (char) (cs[21] ^ 2);
        cs[19] = (char) (cs[9] ^ 3);
        cs[20] = (char) (cs[10] ^ 0x36);
        cs[16] = (char) (cs[12] ^ 0x11);
        cs[3] = (char) (cs[21] ^ 0x1e);
        cs[14] = (char) (cs[5] ^ 0x37);
        cs[11] = (char) (cs[19] ^ 3);
        cs[17] = (char) (cs[19] ^ 8);
        cs[8] = (char) (cs[20] ^ 0x13);
        cs[13] = (char) (cs[20] ^ 4);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[2] = (char) (cs[5] ^ 0xf);
        cs[18] = (char) (cs[2] ^ 0x1f);
        cs[15] = (char) (cs[19] ^ 0x14);
        cs[0] = (char) (cs[8] ^ 0x35);
        cs[22] = (char) (cs[8] ^ 0x32);
        className = new String(cs).intern();
        this.account = account;
    }

    // Returns the stored list itself rather than a copy, so changes made by the caller show up in
    // this object.
    public List<SepaTransferDto> getSepaTransfers() {
        return sepaTransfers;
    }

    public void setSepaTransfers(final List<SepaTransferDto> sepaTransfers) {
        this.sepaTransfers = sepaTransfers;
    }

    // Always returns an empty interned string, whatever the list or account hold.
    @Override
    public String toString() {
        char[] cs = new char[0];
        String v = new String(cs).intern();
        return v;
    }

}

/*
 * Extends the collective order with a list of SEPA debits, which starts as an empty ArrayList, so
 * a fresh instance never reports a null list unless the setter is given null. Both constructors
 * call the parent's no-argument constructor and then overwrite className with their own computed
 * string. The account-taking constructor assigns the account afterwards. toString ignores every
 * field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Collective SEPA Debit
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(name = "CollectiveSepaScheduledDebitDto", value = CollectiveSepaScheduledDebitDto.class) })
public class CollectiveSepaDebitDto extends CollectiveSepaBaseDto {

    /** The SEPA debits */
    protected List<SepaDebitDto> sepaTransfers = new ArrayList<>();

    // super() first sets the parent's className, which the lines below then replace.
    public CollectiveSepaDebitDto() {
        super();
        // Each character comes from XOR with the seed or with an already-filled slot, so the
        // assignment order matters.
        char[] cs = new char[22];
        cs[1] = (char) (0x7971 ^ 0x791e);
        cs[0] = (char) (cs[1] ^ 0x2c);
        cs[4] = (char) (cs[0] ^ 0x26);
        cs[5] = (char) (cs[4] ^ 6);
        cs[13] = (char) (cs[1] ^ 0xe);
        cs[19] = (char) (cs[13] ^ 0x25);
        cs[21] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[11] = (char) (cs[19] ^ 0x21);
        cs[9] = (char) (cs[11] ^ 0);
        cs[18] = (char) (cs[13] ^ 0x15);
        cs[16] = (char) (cs[6] ^ 0x16);
        cs[14] = (char) (cs[18] ^ 0x30);
        cs[15] = (char) (cs[1] ^ 0xa);
        cs[12] = (char) (cs[19] ^ 0x34);
        cs[2] = (char) (cs[21] ^ 3);
        cs[17] = (char) (cs[1] ^ 6);
        cs[7] = (char) (cs[16] ^ 0xb);
        cs[10] = (char) (cs[5] ^ 0x30);
        cs[20] = (char) (cs[17] ^ 0x1d);
        cs[3] = (char) (cs[19] ^ 0x28);
        cs[8] = (char) (cs[0] ^ 0x35);
        className = new String(cs).intern();
    }

    public CollectiveSepaDebitDto(AccountDto account) {
        // Uses super() rather than the account-taking parent constructor, so the account is stored
        // explicitly at the end.
        super();
        char[] cs = new char[22];
        cs[9] = (char) (0xffffb1f6 ^ 0xffffb193);
        cs[0] = (char) (cs[9] ^ 0x26);
        cs[10] = (char) (cs[9] ^ 0x36);
        cs[6] = (char) (cs[10] ^ 0x27);
        cs[19] = (char) (cs[9] ^ 0x21);
        cs[17] = (char) (cs[19] ^ 0x2d);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 0x13);
        cs[5] = (char) (cs[8] ^ 0x15);
        cs[16] = (char) (cs[9] ^ 7);
        cs[21] = (char) (cs[8] ^ 0x19);
        cs[15] = (char) (cs[6] ^ 0x11);
        cs[1] = (char) (cs[9] ^ 0xa);
        cs[20] = (char) (cs[18] ^ 0);
        cs[11] = (char) (cs[8] ^ 0x13);
        cs[4] = (char) (cs[21] ^ 0xa);
        cs[13] = (char) (cs[0] ^ 0x22);
        cs[3] = (char) (cs[20] ^ 0x18);
        cs[12] = (char) (cs[17] ^ 0x19);
        cs[14] = (char) (cs[18] ^ 0x30);
        cs[2] = (char) (cs[14] ^ 0x28);
        cs[7] = (char) (cs[12] ^ 0x19);
        className = new String(cs).intern();
        this.account = account;
    }

    // Returns the field's own list reference, so callers adding to it change this DTO.
    public List<SepaDebitDto> getSepaTransfers() {
        return sepaTransfers;
    }

    // Replaces the list wholesale; passing null makes the getter return null.
    public void setSepaTransfers(List<SepaDebitDto> sepaTransfers) {
        this.sepaTransfers = sepaTransfers;
    }

    @Override
    public String toString() {
        // Built from a zero-length array, so the output is the same for every instance regardless
        // of account or debits.
        char[] cs = new char[0];
        return new String(cs).intern();
    }

}

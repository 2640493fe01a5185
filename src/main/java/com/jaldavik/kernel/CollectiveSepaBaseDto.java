/*
 * Holds the account and SEPA segment id shared by collective SEPA orders, which Jackson maps from
 * JSON while skipping unknown properties. Each constructor fills the className field with a string
 * assembled from computed characters. The account-taking constructor also stores the account.
 * toString renders only the account, through AccountAppender and StringConcat, and yields the
 * zero-length-array string when no account is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.AccountAppender;
import app.core.StringConcat;

/**
 * Base class for collective SEPA orders
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // The names registered here pair each listed subclass with a type name for Jackson.
        @JsonSubTypes.Type(name = "CollectiveSepaDebitDto", value = CollectiveSepaDebitDto.class),
        @JsonSubTypes.Type(name = "CollectiveSepaTransferDto", value = CollectiveSepaTransferDto.class)
})
public class CollectiveSepaBaseDto extends DtoBase {

    /** Account */
    protected AccountDto account = null;

    /** SEPA segment id */
    protected long sepaSegmentId;

    public CollectiveSepaBaseDto() {
        // Each slot is derived by XOR from a seed constant or from a slot set earlier, so the
        // assignments must keep this order; reordering would read a slot that is still zero.
        char[] cs = new char[21];
        cs[18] = (char) (0x15fb ^ 0x15bf);
        cs[7] = (char) (cs[18] ^ 0x2d);
        cs[16] = (char) (cs[18] ^ 0x37);
        cs[14] = (char) (cs[7] ^ 0x2b);
        cs[15] = (char) (cs[16] ^ 0x12);
        cs[8] = (char) (cs[15] ^ 0x17);
        cs[10] = (char) (cs[8] ^ 0x25);
        cs[13] = (char) (cs[16] ^ 0x12);
        cs[17] = (char) (cs[16] ^ 0x16);
        cs[12] = (char) (cs[18] ^ 0x34);
        cs[6] = (char) (cs[16] ^ 7);
        cs[0] = (char) (cs[18] ^ 7);
        cs[11] = (char) (cs[18] ^ 0x21);
        cs[1] = (char) (cs[15] ^ 0xe);
        cs[3] = (char) (cs[18] ^ 0x28);
        cs[4] = (char) (cs[17] ^ 0);
        cs[2] = (char) (cs[3] ^ 0);
        cs[19] = (char) (cs[14] ^ 0x36);
        cs[9] = (char) (cs[13] ^ 4);
        cs[5] = (char) (cs[18] ^ 0x27);
        cs[20] = (char) (cs[0] ^ 0x2c);
        // Interning makes the stored name the canonical pooled instance of that text.
        className = new String(cs).intern();
    }

    // Builds its own className the same way as the no-argument constructor instead of delegating,
    // then keeps the given account, which may be null.
    public CollectiveSepaBaseDto(AccountDto account) {
        char[] cs = new char[21];
        cs[8] = (char) (0xffff8b8b ^ 0xffff8bfd);
        cs[14] = (char) (cs[8] ^ 0x34);
        cs[19] = (char) (cs[14] ^ 0x36);
        cs[3] = (char) (cs[8] ^ 0x1a);
        cs[20] = (char) (cs[8] ^ 0x19);
        cs[16] = (char) (cs[20] ^ 0x1c);
        cs[4] = (char) (cs[19] ^ 0x11);
        cs[15] = (char) (cs[16] ^ 0x12);
        cs[1] = (char) (cs[16] ^ 0x1c);
        cs[5] = (char) (cs[19] ^ 0x17);
        cs[6] = (char) (cs[15] ^ 0x15);
        cs[10] = (char) (cs[4] ^ 0x36);
        cs[9] = (char) (cs[8] ^ 0x13);
        cs[12] = (char) (cs[6] ^ 4);
        cs[17] = (char) (cs[8] ^ 0x13);
        cs[0] = (char) (cs[6] ^ 0x37);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[18] = (char) (cs[14] ^ 6);
        cs[2] = (char) (cs[9] ^ 9);
        cs[13] = (char) (cs[20] ^ 0xe);
        cs[11] = (char) (cs[17] ^ 0);
        className = new String(cs).intern();
        this.account = account;
    }

    public AccountDto getAccount() {
        return account;
    }

    // Defaults to 0 until set, since a primitive long field cannot be null.
    public long getSepaSegmentId() {
        return sepaSegmentId;
    }

    public void setAccount(AccountDto account) {
        this.account = account;
    }

    public void setSepaSegmentId(long sepaSegmentId) {
        this.sepaSegmentId = sepaSegmentId;
    }

    @Override
    public String toString() {
        // The result starts from a zero-length array, so a DTO with no account renders as that
        // string.
        char[] cs = new char[0];
        String result = new String(cs).intern();
        if (account != null) {
            // AccountAppender writes the account into this builder and returns the text that the
            // suffix is then added to.
            StringBuilder sb = new StringBuilder(result);
            String text = AccountAppender.appendAccount(account, sb);
            char[] cs1 = new char[3];
            // Index 0 is seeded and the other two are XORed with zero, so all three suffix
            // characters are the same.
            cs1[0] = (char) (0x1f4b ^ 0x1f6b);
            cs1[2] = (char) (cs1[0] ^ 0);
            cs1[1] = (char) (cs1[2] ^ 0);
            result = StringConcat.concat(text, new String(cs1).intern());
        }
        return result;
    }

}

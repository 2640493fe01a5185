/*
 * Models one account transaction as a Jackson-mapped data object: amount, reference, comment,
 * booking and value dates, origin, purpose lines and a turn type. It names
 * GiroAccountTransactionDto as a Jackson subtype, so the same mapping can yield that subclass. The
 * constructor clears the amount and date references, starts purposeLines empty, and fills the
 * inherited className with a string assembled character by character. toString turns the set
 * fields, except purposeLines, into one delimited summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

/**
 * Unknown properties are skipped, and the subtype list registers GiroAccountTransactionDto under
 * the name given, which Jackson consults when a type id has to be resolved to a concrete class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({@JsonSubTypes.Type(value = GiroAccountTransactionDto.class, name = "GiroAccountTransactionDto")})
public class AccountTransactionBaseDto extends DtoBase {
    protected com.jaldavik.kernel.AmountDto amountValue;
    protected String accountRef;
    protected String comment;
    protected com.jaldavik.kernel.DateTimeDto bookingDate;
    protected String origin;
    // Begins as an empty mutable list; the setter can swap in any list, including null, and
    // toString never reads it.
    protected java.util.List<String> purposeLines;
    protected String turnType;
    protected com.jaldavik.kernel.DateTimeDto valutaDate;


    public AccountTransactionBaseDto() {

        this.amountValue = null;

        this.valutaDate = null;

        this.bookingDate = null;

        this.purposeLines = new java.util.ArrayList<>();

        // Each entry after the first is XOR of an entry already assigned, so the statements must
        // stay in this order.
        char[] nameChars = new char[25];
        nameChars[19] = (char) (0xffffb2f3 ^ 0xffffb292);
        nameChars[11] = (char) (nameChars[19] ^ 0x12);
        nameChars[7] = (char) (nameChars[11] ^ 0x27);
        nameChars[17] = (char) (nameChars[11] ^ 0x1d);
        nameChars[15] = (char) (nameChars[7] ^ 0x3d);
        nameChars[23] = (char) (nameChars[7] ^ 0x20);
        nameChars[8] = (char) (nameChars[7] ^ 0x26);
        nameChars[13] = (char) (nameChars[23] ^ 0x17);
        nameChars[16] = (char) (nameChars[23] ^ 0x1b);
        nameChars[18] = (char) (nameChars[11] ^ 0x31);
        nameChars[21] = (char) (nameChars[17] ^ 0xb);
        nameChars[2] = (char) (nameChars[8] ^ 0x11);
        nameChars[24] = (char) (nameChars[18] ^ 0x2d);
        nameChars[20] = (char) (nameChars[11] ^ 0);
        nameChars[5] = (char) (nameChars[7] ^ 0x3a);
        nameChars[14] = (char) (nameChars[11] ^ 7);
        nameChars[10] = (char) (nameChars[23] ^ 0x1a);
        nameChars[4] = (char) (nameChars[10] ^ 0x1b);
        nameChars[1] = (char) (nameChars[21] ^ 6);
        nameChars[12] = (char) (nameChars[4] ^ 0x14);
        nameChars[6] = (char) (nameChars[5] ^ 0x1a);
        nameChars[3] = (char) (nameChars[13] ^ 0xc);
        nameChars[22] = (char) (nameChars[17] ^ 0x2a);
        nameChars[9] = (char) (nameChars[6] ^ 0x15);
        nameChars[0] = (char) (nameChars[5] ^ 0x2f);
        this.className = new java.lang.String(nameChars).intern();
    }


    public String getAccountRef() {
        return this.accountRef;
    }


    public com.jaldavik.kernel.AmountDto getAmountValue() {
        return this.amountValue;
    }


    public com.jaldavik.kernel.DateTimeDto getBookingDate() {
        return this.bookingDate;
    }


    public String getComment() {
        return this.comment;
    }


    public String getOrigin() {
        return this.origin;
    }


    // Returns the stored list itself, so caller edits change this transaction.
    public java.util.List<String> getPurposeLines() {
        return this.purposeLines;
    }


    public String getTurnType() {
        return this.turnType;
    }


    public com.jaldavik.kernel.DateTimeDto getValutaDate() {
        return this.valutaDate;
    }


    public void setAccountRef(final String accountRef) {
        this.accountRef = accountRef;
    }


    public void setAmountValue(final com.jaldavik.kernel.AmountDto amountValue) {
        this.amountValue = amountValue;
    }


    public void setBookingDate(final com.jaldavik.kernel.DateTimeDto bookingDate) {
        this.bookingDate = bookingDate;
    }


    public void setComment(final String comment) {
        this.comment = comment;
    }


    public void setOrigin(final String origin) {
        this.origin = origin;
    }


    public void setPurposeLines(final java.util.List<String> purposeLines) {
        this.purposeLines = purposeLines;
    }


    public void setTurnType(final String turnType) {
        this.turnType = turnType;
    }


    public void setValutaDate(final com.jaldavik.kernel.DateTimeDto valutaDate) {
        this.valutaDate = valutaDate;
    }


    // Order is turnType, origin, accountRef, amount, value date, booking date, then comment, each
    // followed by the delimiter; String fields are skipped when null or empty, the others only
    // when null. With only amountValue and bookingDate set, the result is the amount rendering,
    // delimiter, the date rendering, delimiter.
    @java.lang.Override
    public java.lang.String toString() {
        java.lang.String str = this.turnType;
        char[] delimChars = new char[3];
        // Here the computed entry is index 0 and the others copy it with XOR 0, so the three
        // delimiter characters are identical.
        delimChars[0] = (char) (0x1540 ^ 0x1560);
        delimChars[1] = (char) (delimChars[0] ^ 0);
        delimChars[2] = (char) (delimChars[1] ^ 0);
        java.lang.String delim = new java.lang.String(delimChars).intern();
        java.lang.String res = (new java.lang.String(new char[0])).intern();

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.turnType, new java.lang.StringBuilder(res)), delim);
        }

        str = this.origin;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.origin, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.accountRef;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.accountRef, app.core.StringBuilderFactory.create(res)), delim);
        }

        // Reference fields are rendered through type-specific helpers, the amount through
        // DisplayHelpers and the dates through Strings.
        if (this.amountValue != null) {
            res = app.core.StringUtils2.concat(app.core.DisplayHelpers.appendAmount(this.amountValue, app.core.StringBuilderFactory.create(res)), delim);
        }

        if (this.valutaDate != null) {
            res = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.valutaDate, app.core.StringBuilderFactory.create(res)), delim);
        }

        if (this.bookingDate != null) {
            res = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.bookingDate, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.comment;

        if (str != null && str.length() > 0) {
            // As in the other branches, the text so far is copied into a fresh builder, so res
            // only ever holds a complete string between steps.
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.comment, app.core.StringBuilderFactory.create(res)), delim);
        }

        return res;
    }
}

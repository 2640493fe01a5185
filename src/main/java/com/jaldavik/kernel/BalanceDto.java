/*
 * Pairs a balance amount with the date and time it applies to, as a Jackson-mapped DTO. toString
 * formats the amount through AmountAppender and the timestamp through DateTimeAppender, joins each
 * with a separator by StringConcat.concat, and skips whichever field is null.
 * BalanceInformationDto embeds two of these and calls this toString directly.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AmountAppender;
import app.core.DateTimeAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceDto extends DtoBase {
    /**
     * Both fields start null, and toString treats null as absent; nothing beyond a null test
     * decides whether a field is printed.
     */
    protected AmountDto balanceAmount = null;
    protected DateTimeDto balanceDateTime = null;

    public BalanceDto() {
        // Ten characters, each computed by XOR from a constant or an earlier-filled slot, form the
        // className value.
        char[] charDump = new char[10];
        charDump[9] = (char) (0x3904 ^ 0x396b);
        charDump[2] = (char) (charDump[9] ^ 3);
        charDump[4] = (char) (charDump[9] ^ 1);
        charDump[7] = (char) (charDump[4] ^ 0x2a);
        charDump[0] = (char) (charDump[4] ^ 0x2c);
        charDump[3] = (char) (charDump[4] ^ 0xf);
        charDump[8] = (char) (charDump[2] ^ 0x18);
        charDump[5] = (char) (charDump[4] ^ 0xd);
        charDump[1] = (char) (charDump[7] ^ 0x25);
        charDump[6] = (char) (charDump[4] ^ 0xb);
        this.className = new String(charDump).intern();
    }


    public AmountDto getBalanceAmount() {
        return balanceAmount;
    }

    public DateTimeDto getBalanceDateTime() {
        return balanceDateTime;
    }

    public void setBalanceAmount(AmountDto balanceAmount) {

        this.balanceAmount = balanceAmount;
    }

    public void setBalanceDateTime(DateTimeDto balanceDateTime) {

        this.balanceDateTime = balanceDateTime;
    }

    @Override
    public String toString() {
        // The locals s and t serve only the null tests; the fields themselves are what get passed
        // to the appenders.
        AmountDto s = balanceAmount;
        char[] sepChars = new char[3];
        sepChars[0] = (char) (0xffffe6ee ^ 0xffffe6ce);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        // Stays the empty string when both fields are null, and BalanceInformationDto then embeds
        // that empty text as it is.
        String result = new String(new char[0]).intern();
        if (s != null) {
            StringBuilder builder = new StringBuilder(result);
            result = StringConcat.concat(AmountAppender.appendAmount(balanceAmount, builder), sep);
        }
        DateTimeDto t = balanceDateTime;
        if (t != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(balanceDateTime, builder), sep);
        }
        return result;

    }


}

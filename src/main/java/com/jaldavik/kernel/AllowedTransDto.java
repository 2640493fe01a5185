/*
 * Describes one permitted transaction type with its limit settings and signature count, as a
 * Jackson-mapped DTO. Construction stores a derived class-name string in the inherited className,
 * and the setters fill the fields. toString prints only trans, limitKind and limitAmount;
 * limitDays and neededSig never appear. Text fields are dropped when null or empty and the amount
 * when null. The amount is formatted by AmountAppender rather than by its own toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AmountAppender;
import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AllowedTransDto extends DtoBase {
    /**
     * Stays null until setLimitAmount is called, and while null it is left out of toString.
     */
    protected AmountDto limitAmount = null;
    /**
     * limitDays and neededSig are primitives, so they default to 0 and have no unset state
     * distinct from zero.
     */
    protected long limitDays;
    protected String limitKind;
    protected long neededSig;
    protected String trans;

    public AllowedTransDto() {
        // Each character comes by XOR from a constant or an already-filled slot, so reordering
        // these assignments would read unset zero characters.
        char[] charDump = new char[15];
        charDump[10] = (char) (0x4197 ^ 0x41f9);
        charDump[11] = (char) (charDump[10] ^ 0x1d);
        charDump[12] = (char) (charDump[11] ^ 0x37);
        charDump[5] = (char) (charDump[11] ^ 0x16);
        charDump[8] = (char) (charDump[12] ^ 0x36);
        charDump[14] = (char) (charDump[8] ^ 0x1d);
        charDump[2] = (char) (charDump[10] ^ 2);
        charDump[13] = (char) (charDump[2] ^ 0x18);
        charDump[3] = (char) (charDump[8] ^ 0x1d);
        charDump[0] = (char) (charDump[14] ^ 0x2e);
        charDump[9] = (char) (charDump[11] ^ 0x12);
        charDump[4] = (char) (charDump[13] ^ 3);
        charDump[6] = (char) (charDump[12] ^ 0x20);
        charDump[7] = (char) (charDump[11] ^ 0x27);
        charDump[1] = (char) (charDump[5] ^ 9);
        this.className = new String(charDump).intern();
    }


    public AmountDto getLimitAmount() {
        return limitAmount;
    }

    public long getLimitDays() {
        return limitDays;
    }

    public String getLimitKind() {
        return limitKind;
    }

    public long getNeededSig() {
        return neededSig;
    }

    public String getTrans() {
        return trans;
    }

    public void setLimitAmount(AmountDto limitAmount) {

        this.limitAmount = limitAmount;
    }

    public void setLimitDays(long limitDays) {

        this.limitDays = limitDays;
    }

    public void setLimitKind(String limitKind) {

        this.limitKind = limitKind;
    }

    public void setNeededSig(long neededSig) {

        this.neededSig = neededSig;
    }

    public void setTrans(String trans) {

        this.trans = trans;
    }

    @Override
    public String toString() {
        String s = trans;
        char[] sepChars = new char[3];
        // One computed character, copied twice by XOR with 0, gives a three-character separator of
        // identical characters.
        sepChars[0] = (char) (0x26a2 ^ 0x2682);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[0] ^ 0);
        String sep = new String(sepChars).intern();
        String result = new String(new char[0]).intern();
        // The order is trans, limitKind, then limitAmount. Each present value goes through an
        // appender with a builder seeded from the running result and is then joined with sep, so
        // an instance with nothing set returns the empty string from the line above.
        if (s != null && s.length() > 0) {
            StringBuilder builder = new StringBuilder(result);
            result = StringConcat.concat(StringAppender.appendString(trans, builder), sep);
        }
        s = limitKind;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(limitKind, builder), sep);
        }
        // Only null is tested here; an AmountDto whose own fields are empty is still handed to
        // AmountAppender.
        if (limitAmount != null) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(limitAmount, builder), sep);
        }
        return result;

    }


}

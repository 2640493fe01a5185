/*
 * Immutable value holding seven nullable search criteria. equals and hashCode both cover all seven
 * fields, and toString prints each one after its label. The constructor's isin argument is stored
 * in the currency field.
 */
package app.core;

public final class SearchFilter {


    public final String symbol;


    public final String name;


    public final String exchange;


    public final String currency;


    public final Integer minQuantity;

    public final Integer maxQuantity;

    public final Boolean enabled;

    public SearchFilter(
                        String symbol,
                        String name,
                        String exchange,
                        String isin,
                        Integer minQuantity,
                        Integer maxQuantity,
                        Boolean enabled) {


        this.symbol = symbol;

        this.name = name;

        this.exchange = exchange;

        // The fourth constructor argument, named isin, ends up in currency; callers must pass it
        // in that position.
        this.currency = isin;

        this.minQuantity = minQuantity;

        this.maxQuantity = maxQuantity;

        this.enabled = enabled;

    }


    @Override

    public final boolean equals(Object paramObject) {

        // A reference to itself is equal at once, without comparing any fields.
        if (this == paramObject) {

            return true;

        }

        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(paramObject instanceof SearchFilter)) {

            return false;

        }
        SearchFilter localSearchFilter = (SearchFilter) paramObject;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Checks.nullSafeEquals(symbol, localSearchFilter.symbol)) {

            return false;

        }
        if (!Checks.nullSafeEquals(name, localSearchFilter.name)) {

            return false;

        }
        if (!Checks.nullSafeEquals(exchange, localSearchFilter.exchange)) {

            return false;
        }
        if (!Checks.nullSafeEquals(currency, localSearchFilter.currency)) {

            return false;

        }
        if (!Checks.nullSafeEquals(minQuantity, localSearchFilter.minQuantity)) {

            return false;

        }
        if (!Checks.nullSafeEquals(maxQuantity, localSearchFilter.maxQuantity)) {

            return false;

        }
        if (!Checks.nullSafeEquals(enabled, localSearchFilter.enabled)) {

            return false;

        }
        return true;

    }


    @Override

    public final int hashCode() {

        // n stays 0 unless enabled is non-null, following the same null-as-zero rule that the
        // other six fields use through explicit else branches.
        int n = 0;

        int i;

        if (symbol != null) {

            i = symbol.hashCode();

        } else {

            i = 0;

        }
        int j;
        if (name != null) {

            j = name.hashCode();

        } else {

            j = 0;

        }
        int k;

        if (exchange != null) {

            k = exchange.hashCode();

        } else {

            k = 0;

        }
        int m;

        if (currency != null) {

            m = currency.hashCode();

        } else {

            m = 0;

        }
        int i1;

        if (minQuantity != null) {

            i1 = minQuantity.hashCode();

        } else {

            i1 = 0;

        }
        int i2;

        if (maxQuantity != null) {

            i2 = maxQuantity.hashCode();

        } else {

            i2 = 0;

        }
        if (enabled != null) {

            n = enabled.hashCode();

        }
        // Standard 31-multiplier fold over the seven fields, with int overflow wrapping silently.
        // Example: all fields null except enabled = TRUE gives 1231, since Boolean.TRUE.hashCode()
        // is 1231. With only symbol set, the result is symbol.hashCode() times 31 to the sixth
        // power.
        return (((((i * 31 + j) * 31 + k) * 31 + m) * 31 + i1) * 31 + i2) * 31 + n;
    }


    @Override

    public final String toString() {

        // The 26-character prefix placed before symbol is assembled character by character with
        // XOR; each entry depends on one set earlier, so the assignment order cannot be
        // rearranged.
        char[] cs = new char[26];
        cs[10] = (char) (0xffff80d1 ^ 0xffff80f9);
        cs[7] = (char) (cs[10] ^ 0x46);
        cs[22] = (char) (cs[7] ^ 7);
        cs[5] = (char) (cs[7] ^ 0xb);
        cs[15] = (char) (cs[22] ^ 0x1c);
        cs[2] = (char) (cs[10] ^ 0x5e);
        cs[6] = (char) (cs[22] ^ 0x20);
        cs[0] = (char) (cs[15] ^ 0x31);
        cs[20] = (char) (cs[0] ^ 0x36);
        cs[12] = (char) (cs[0] ^ 0x36);
        cs[11] = (char) (cs[22] ^ 0x19);
        cs[24] = (char) (cs[10] ^ 0x46);
        cs[19] = (char) (cs[11] ^ 0x15);
        cs[25] = (char) (cs[12] ^ 0x4f);
        cs[13] = (char) (cs[6] ^ 0x26);
        cs[9] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[7] ^ 7);
        cs[8] = (char) (cs[6] ^ 0x2f);
        cs[16] = (char) (cs[9] ^ 0xc);
        cs[17] = (char) (cs[13] ^ 0x1b);
        cs[4] = (char) (cs[9] ^ 0xc);
        cs[21] = (char) (cs[17] ^ 7);
        cs[1] = (char) (cs[15] ^ 0x10);
        cs[14] = (char) (cs[19] ^ 1);
        cs[23] = (char) (cs[8] ^ 9);
        cs[18] = (char) (cs[8] ^ 0x30);
        String s = new String(cs).intern();
        // StringBuilder.append of a null field writes the text null, so toString never throws on
        // unset criteria.
        StringBuilder builder = new StringBuilder(s).append(symbol);
        // The label placed before name, built the same way: one seed character, then XOR from
        // earlier entries.
        char[] cs1 = new char[15];
        cs1[5] = (char) (0xdfe ^ 0xd8b);
        cs1[8] = (char) (cs1[5] ^ 0x16);
        cs1[11] = (char) (cs1[5] ^ 7);
        cs1[6] = (char) (cs1[11] ^ 0x14);
        cs1[13] = (char) (cs1[11] ^ 0);
        cs1[3] = (char) (cs1[13] ^ 0x13);
        cs1[1] = (char) (cs1[8] ^ 0x43);
        cs1[12] = (char) (cs1[11] ^ 0x17);
        cs1[2] = (char) (cs1[6] ^ 0xb);
        cs1[9] = (char) (cs1[3] ^ 0x15);
        cs1[4] = (char) (cs1[9] ^ 0x1a);
        cs1[7] = (char) (cs1[12] ^ 4);
        cs1[10] = (char) (cs1[2] ^ 0x18);
        cs1[14] = (char) (cs1[4] ^ 0x53);
        cs1[0] = (char) (cs1[7] ^ 0x4d);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(name);
        // The 8-character label placed before exchange.
        char[] cs2 = new char[8];
        cs2[0] = (char) (0x3ead ^ 0x3e81);
        cs2[4] = (char) (cs2[0] ^ 0x48);
        cs2[1] = (char) (cs2[4] ^ 0x44);
        cs2[3] = (char) (cs2[4] ^ 0xb);
        cs2[5] = (char) (cs2[3] ^ 0xa);
        cs2[7] = (char) (cs2[1] ^ 0x1d);
        cs2[2] = (char) (cs2[3] ^ 2);
        cs2[6] = (char) (cs2[5] ^ 9);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(exchange);
        // The 12-character label placed before the currency field.
        char[] cs3 = new char[12];
        cs3[3] = (char) (0xffffd9cf ^ 0xffffd9bc);
        cs3[5] = (char) (cs3[3] ^ 0x16);
        cs3[4] = (char) (cs3[5] ^ 0x33);
        cs3[11] = (char) (cs3[3] ^ 0x4e);
        cs3[9] = (char) (cs3[4] ^ 0x39);
        cs3[8] = (char) (cs3[3] ^ 0x1a);
        cs3[6] = (char) (cs3[8] ^ 0x1b);
        cs3[7] = (char) (cs3[4] ^ 0x25);
        cs3[1] = (char) (cs3[6] ^ 0x52);
        cs3[10] = (char) (cs3[7] ^ 0x1d);
        cs3[2] = (char) (cs3[7] ^ 0x1c);
        cs3[0] = (char) (cs3[8] ^ 0x45);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(currency);
        // The 15-character label placed before minQuantity; the Integer is appended through its
        // string form, or as null.
        char[] cs4 = new char[15];
        cs4[4] = (char) (0x1b10 ^ 0x1b62);
        cs4[9] = (char) (cs4[4] ^ 0x17);
        cs4[1] = (char) (cs4[4] ^ 0x52);
        cs4[6] = (char) (cs4[9] ^ 0);
        cs4[7] = (char) (cs4[6] ^ 0xb);
        cs4[8] = (char) (cs4[6] ^ 0x2d);
        cs4[14] = (char) (cs4[9] ^ 0x58);
        cs4[0] = (char) (cs4[8] ^ 0x64);
        cs4[5] = (char) (cs4[6] ^ 0);
        cs4[12] = (char) (cs4[6] ^ 0xd);
        cs4[11] = (char) (cs4[14] ^ 0x5a);
        cs4[3] = (char) (cs4[12] ^ 0xb);
        cs4[13] = (char) (cs4[8] ^ 0x3c);
        cs4[2] = (char) (cs4[8] ^ 0x3b);
        cs4[10] = (char) (cs4[1] ^ 0x49);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(minQuantity);
        // The 14-character label placed before maxQuantity.
        char[] cs5 = new char[14];
        cs5[5] = (char) (0xffffc441 ^ 0xffffc424);
        cs5[4] = (char) (cs5[5] ^ 0x17);
        cs5[2] = (char) (cs5[4] ^ 1);
        cs5[8] = (char) (cs5[5] ^ 0x32);
        cs5[1] = (char) (cs5[8] ^ 0x77);
        cs5[0] = (char) (cs5[5] ^ 0x49);
        cs5[10] = (char) (cs5[1] ^ 0x44);
        cs5[7] = (char) (cs5[4] ^ 0x1c);
        cs5[9] = (char) (cs5[10] ^ 0xd);
        cs5[12] = (char) (cs5[7] ^ 6);
        cs5[11] = (char) (cs5[7] ^ 0x1a);
        cs5[13] = (char) (cs5[0] ^ 0x11);
        cs5[3] = (char) (cs5[4] ^ 0x11);
        cs5[6] = (char) (cs5[0] ^ 0x49);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(maxQuantity);
        // The 11-character label placed before enabled.
        char[] cs6 = new char[11];
        cs6[4] = (char) (0xffffce71 ^ 0xffffce25);
        cs6[6] = (char) (cs6[4] ^ 0x36);
        cs6[0] = (char) (cs6[6] ^ 0x4e);
        cs6[9] = (char) (cs6[4] ^ 0x20);
        cs6[10] = (char) (cs6[0] ^ 0x11);
        cs6[1] = (char) (cs6[10] ^ 0x1d);
        cs6[5] = (char) (cs6[10] ^ 0x5c);
        cs6[8] = (char) (cs6[10] ^ 0x58);
        cs6[7] = (char) (cs6[5] ^ 0xd);
        cs6[3] = (char) (cs6[6] ^ 0x11);
        cs6[2] = (char) (cs6[6] ^ 0xb);
        // The output closes with a literal ')' after the enabled value.
        return builder5.append(new String(cs6).intern()).append(enabled).append(')').toString();

    }

}

/*
 * Holds one depot position as an immutable value whose fields Gson maps to JSON keys, with
 * equality, hashing and a text form over every field. The constructor rejects a null isin or
 * nominalValue through Checks.requireNonNullParam, naming the parameter with text rebuilt by a
 * static keyedChars helper, and sets selected to false. equals, hashCode and toString each walk
 * the same thirteen fields in declaration order. toString interleaves the field values with
 * separator text that the keyedChars helpers rebuild from int keys on every call.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class DepotPosition {
    /**
     * Each SerializedName value equals its field name; the annotation, not the Java name, fixes
     * the JSON key, so a field can be renamed without changing the key.
     */
    @SerializedName("isin")
    private final String isin;
    @SerializedName("name")
    private final String name;
    /**
     * Boxed Integer, so a missing quotation stays null; equals, hashCode and toString all accept
     * null here.
     */
    @SerializedName("quotation")
    private final Integer quotation;
    /**
     * Not a constructor parameter: the constructor always sets it to false, yet equals and
     * hashCode still compare it.
     */
    @SerializedName("selected")
    private final boolean selected;
    @SerializedName("nominalCurrency")
    private final String nominalCurrency;
    /**
     * One of the two fields checked for null in the constructor; hashCode calls its hashCode
     * without a null guard.
     */
    @SerializedName("nominalValue")
    private final BigDecimal nominalValue;
    @SerializedName("tradePrice")
    private final BigDecimal tradePrice;
    @SerializedName("tradeDate")
    private final String tradeDate;
    @SerializedName("tradeTime")
    private final String tradeTime;
    @SerializedName("tradeCurrency")
    private final String tradeCurrency;
    @SerializedName("exchange")
    private final String exchange;
    @SerializedName("currencyRate")
    private final BigDecimal currencyRate;
    @SerializedName("valueEuro")
    private final BigDecimal valueEuro;

    /**
     * Every parameter except isin and nominalValue may be null; those two are checked before any
     * field is assigned, so a failing check stops construction before any state is set.
     */
    public DepotPosition(
        String isin, String name, Integer quotation, String nominalCurrency,
        BigDecimal nominalValue, BigDecimal tradePrice, String tradeDate, String tradeTime,
        String tradeCurrency, String exchange, BigDecimal currencyRate, BigDecimal valueEuro) {
        // The key is plain int arithmetic on literals; the rebuilt chars become the parameter name
        // handed to the null check, and intern returns the pooled copy of that string.
        char[] isinParamChars = keyedCharsK(1288007605 - 571734275 + 111);
        Checks.requireNonNullParam(isin, new String(isinParamChars).intern());
        // Same pattern, using the static keyedCharsE to produce the name string for the
        // nominalValue check.
        char[] nominalValueParamChars = keyedCharsE((0x1d1a2f00 ^ 0x725478ba) + 40);
        Checks.requireNonNullParam(nominalValue, new String(nominalValueParamChars).intern());
        this.isin = isin;
        this.name = name;
        this.quotation = quotation;
        // There is no parameter for selected, so every instance built here starts unselected.
        this.selected = false;
        this.nominalCurrency = nominalCurrency;
        this.nominalValue = nominalValue;
        this.tradePrice = tradePrice;
        this.tradeDate = tradeDate;
        this.tradeTime = tradeTime;
        this.tradeCurrency = tradeCurrency;
        this.exchange = exchange;
        this.currencyRate = currencyRate;
        this.valueEuro = valueEuro;
    }

    // Each keyedChars method rebuilds an obfuscated string from the given key.
    private char[] keyedCharsA(int key) {
        // Seven chars: chars[6] is the low 16 bits of 11766 XOR key, and every other element is an
        // earlier one XORed with a small constant, so the key alone fixes the result. The lines
        // must keep this order, since each reads an element set above it and a moved line would
        // read the default zero char.
        char[] chars = new char[7];
        chars[6] = (char)(11766 ^ key);
        chars[4] = (char)(chars[6] ^ 80);
        chars[5] = (char)(chars[4] ^ 8);
        chars[1] = (char)(chars[5] ^ 69);
        chars[0] = (char)(chars[4] ^ 65);
        chars[3] = (char)(chars[0] ^ 77);
        chars[2] = (char)(chars[1] ^ 78);
        return chars;
    }

    private char[] keyedCharsB(int key) {
        // Eighteen chars seeded at index 15 from 16960 XOR key; chars[12] is chars[11] XOR 0, so
        // those two positions always hold the same char.
        char[] chars = new char[18];
        chars[15] = (char)(16960 ^ key);
        chars[8] = (char)(chars[15] ^ 15);
        chars[4] = (char)(chars[8] ^ 1);
        chars[16] = (char)(chars[4] ^ 20);
        chars[5] = (char)(chars[4] ^ 4);
        chars[3] = (char)(chars[16] ^ 22);
        chars[10] = (char)(chars[8] ^ 25);
        chars[11] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[8] ^ 64);
        chars[14] = (char)(chars[3] ^ 1);
        chars[6] = (char)(chars[15] ^ 13);
        chars[17] = (char)(chars[16] ^ 68);
        chars[1] = (char)(chars[4] ^ 77);
        chars[13] = (char)(chars[17] ^ 88);
        chars[9] = (char)(chars[14] ^ 45);
        chars[7] = (char)(chars[16] ^ 24);
        chars[2] = (char)(chars[1] ^ 78);
        chars[12] = (char)(chars[11] ^ 0);
        return chars;
    }

    private char[] keyedCharsC(int key) {
        // Twelve chars seeded at index 1; the literal -7687 is negative, but the cast to char
        // keeps only the low 16 bits of the XOR. toString appends this text after currencyRate.
        char[] chars = new char[12];
        chars[1] = (char)(-7687 ^ key);
        chars[4] = (char)(chars[1] ^ 76);
        chars[9] = (char)(chars[4] ^ 30);
        chars[10] = (char)(chars[4] ^ 3);
        chars[5] = (char)(chars[1] ^ 85);
        chars[0] = (char)(chars[10] ^ 67);
        chars[6] = (char)(chars[5] ^ 16);
        chars[8] = (char)(chars[6] ^ 16);
        chars[3] = (char)(chars[1] ^ 65);
        chars[11] = (char)(chars[9] ^ 79);
        chars[7] = (char)(chars[5] ^ 48);
        chars[2] = (char)(chars[1] ^ 86);
        return chars;
    }

    private char[] keyedCharsD(int key) {
        // Twelve chars seeded at index 7; chars[9] and chars[4] are both chars[7] XOR 27, so they
        // are equal for any key. toString uses this text after name.
        char[] chars = new char[12];
        chars[7] = (char)(24591 ^ key);
        chars[9] = (char)(chars[7] ^ 27);
        chars[1] = (char)(chars[9] ^ 79);
        chars[2] = (char)(chars[1] ^ 81);
        chars[6] = (char)(chars[2] ^ 16);
        chars[0] = (char)(chars[2] ^ 93);
        chars[11] = (char)(chars[2] ^ 76);
        chars[3] = (char)(chars[7] ^ 1);
        chars[4] = (char)(chars[7] ^ 27);
        chars[10] = (char)(chars[1] ^ 78);
        chars[5] = (char)(chars[3] ^ 1);
        chars[8] = (char)(chars[11] ^ 84);
        return chars;
    }

    private static char[] keyedCharsE(int key) {
        // Static and private, so only this class calls it, from the constructor. Of its twelve
        // chars, chars[0] equals chars[4] and chars[6] equals chars[9], since each pair is linked
        // by XOR 0.
        char[] chars = new char[12];
        chars[5] = (char)(22403 ^ key);
        chars[2] = (char)(chars[5] ^ 12);
        chars[9] = (char)(chars[5] ^ 13);
        chars[1] = (char)(chars[2] ^ 2);
        chars[11] = (char)(chars[9] ^ 9);
        chars[4] = (char)(chars[5] ^ 15);
        chars[0] = (char)(chars[4] ^ 0);
        chars[10] = (char)(chars[1] ^ 26);
        chars[7] = (char)(chars[1] ^ 57);
        chars[3] = (char)(chars[0] ^ 7);
        chars[6] = (char)(chars[9] ^ 0);
        chars[8] = (char)(chars[6] ^ 13);
        return chars;
    }

    private char[] keyedCharsF(int key) {
        // Fourteen chars seeded at index 0 and used as the head of toString; chars[3], chars[9]
        // and chars[11] match, as do chars[1] and chars[6], and chars[2] and chars[10], because
        // each repeat is an XOR with 0 or with the same constant applied to the same element.
        char[] chars = new char[14];
        chars[0] = (char)(17006 ^ key);
        chars[1] = (char)(chars[0] ^ 63);
        chars[12] = (char)(chars[1] ^ 1);
        chars[9] = (char)(chars[12] ^ 7);
        chars[7] = (char)(chars[0] ^ 62);
        chars[10] = (char)(chars[0] ^ 35);
        chars[3] = (char)(chars[9] ^ 0);
        chars[6] = (char)(chars[1] ^ 0);
        chars[11] = (char)(chars[9] ^ 0);
        chars[8] = (char)(chars[1] ^ 71);
        chars[5] = (char)(chars[0] ^ 57);
        chars[2] = (char)(chars[0] ^ 35);
        chars[4] = (char)(chars[7] ^ 26);
        chars[13] = (char)(chars[1] ^ 82);
        return chars;
    }

    private char[] keyedCharsG(int key) {
        // Twelve chars seeded at index 5 from 20104 XOR key; chars[6] repeats chars[10] and
        // chars[8] repeats chars[4], both through XOR 0.
        char[] chars = new char[12];
        chars[5] = (char)(20104 ^ key);
        chars[11] = (char)(chars[5] ^ 89);
        chars[4] = (char)(chars[11] ^ 92);
        chars[7] = (char)(chars[4] ^ 37);
        chars[10] = (char)(chars[4] ^ 4);
        chars[6] = (char)(chars[10] ^ 0);
        chars[8] = (char)(chars[4] ^ 0);
        chars[2] = (char)(chars[10] ^ 17);
        chars[9] = (char)(chars[5] ^ 16);
        chars[3] = (char)(chars[9] ^ 6);
        chars[1] = (char)(chars[9] ^ 84);
        chars[0] = (char)(chars[2] ^ 88);
        return chars;
    }

    private char[] keyedCharsH(int key) {
        // Thirteen chars seeded at index 1 from 43852 XOR key; chars[3] repeats chars[8] through
        // an XOR with 0.
        char[] chars = new char[13];
        chars[1] = (char)(43852 ^ key);
        chars[4] = (char)(chars[1] ^ 65);
        chars[11] = (char)(chars[4] ^ 4);
        chars[7] = (char)(chars[11] ^ 53);
        chars[9] = (char)(chars[1] ^ 73);
        chars[6] = (char)(chars[4] ^ 4);
        chars[2] = (char)(chars[1] ^ 84);
        chars[0] = (char)(chars[4] ^ 77);
        chars[8] = (char)(chars[4] ^ 19);
        chars[10] = (char)(chars[8] ^ 17);
        chars[5] = (char)(chars[9] ^ 13);
        chars[3] = (char)(chars[8] ^ 0);
        chars[12] = (char)(chars[1] ^ 29);
        return chars;
    }

    private char[] keyedCharsI(int key) {
        // Twelve chars seeded at index 2 from a negative literal. Each element is the seed XOR a
        // fixed constant, reached through chains such as chars[11] then chars[3] then chars[7], so
        // flipping bits in the key flips the same low bits in every char.
        char[] chars = new char[12];
        chars[2] = (char)(-11689 ^ key);
        chars[11] = (char)(chars[2] ^ 73);
        chars[1] = (char)(chars[11] ^ 29);
        chars[8] = (char)(chars[1] ^ 73);
        chars[3] = (char)(chars[11] ^ 79);
        chars[6] = (char)(chars[8] ^ 12);
        chars[7] = (char)(chars[3] ^ 38);
        chars[10] = (char)(chars[11] ^ 88);
        chars[9] = (char)(chars[2] ^ 25);
        chars[4] = (char)(chars[11] ^ 92);
        chars[0] = (char)(chars[7] ^ 120);
        chars[5] = (char)(chars[9] ^ 9);
        return chars;
    }

    private char[] keyedCharsJ(int key) {
        // Fifteen chars seeded at index 7; chars[6] repeats chars[2] through XOR 0.
        char[] chars = new char[15];
        chars[7] = (char)(-15780 ^ key);
        chars[1] = (char)(chars[7] ^ 65);
        chars[8] = (char)(chars[7] ^ 13);
        chars[12] = (char)(chars[8] ^ 25);
        chars[10] = (char)(chars[8] ^ 13);
        chars[3] = (char)(chars[8] ^ 3);
        chars[11] = (char)(chars[3] ^ 3);
        chars[9] = (char)(chars[12] ^ 35);
        chars[13] = (char)(chars[3] ^ 10);
        chars[5] = (char)(chars[3] ^ 6);
        chars[2] = (char)(chars[11] ^ 2);
        chars[4] = (char)(chars[12] ^ 24);
        chars[14] = (char)(chars[13] ^ 88);
        chars[0] = (char)(chars[10] ^ 77);
        chars[6] = (char)(chars[2] ^ 0);
        return chars;
    }

    private static char[] keyedCharsK(int key) {
        // Static and called by the constructor; of its four chars, chars[0] and chars[2] are both
        // chars[1] XOR 26 and so always match.
        char[] chars = new char[4];
        chars[1] = (char)(30546 ^ key);
        chars[0] = (char)(chars[1] ^ 26);
        chars[2] = (char)(chars[1] ^ 26);
        chars[3] = (char)(chars[0] ^ 7);
        return chars;
    }

    private char[] keyedCharsL(int key) {
        // Sixteen chars seeded at the last index, 15, from -27316 XOR key; toString hands this
        // text to appendFour right after tradeTime.
        char[] chars = new char[16];
        chars[15] = (char)(-27316 ^ key);
        chars[5] = (char)(chars[15] ^ 89);
        chars[0] = (char)(chars[5] ^ 72);
        chars[11] = (char)(chars[15] ^ 88);
        chars[4] = (char)(chars[0] ^ 77);
        chars[8] = (char)(chars[0] ^ 89);
        chars[14] = (char)(chars[4] ^ 24);
        chars[3] = (char)(chars[4] ^ 19);
        chars[6] = (char)(chars[4] ^ 4);
        chars[12] = (char)(chars[0] ^ 66);
        chars[9] = (char)(chars[6] ^ 23);
        chars[13] = (char)(chars[12] ^ 13);
        chars[7] = (char)(chars[6] ^ 38);
        chars[1] = (char)(chars[0] ^ 12);
        chars[10] = (char)(chars[14] ^ 11);
        chars[2] = (char)(chars[8] ^ 1);
        return chars;
    }

    private char[] keyedCharsM(int key) {
        // Fifteen chars seeded at index 2; chars[6] and chars[11] are both chars[5] XOR 9 and so
        // always match.
        char[] chars = new char[15];
        chars[2] = (char)(-6973 ^ key);
        chars[14] = (char)(chars[2] ^ 88);
        chars[5] = (char)(chars[2] ^ 13);
        chars[9] = (char)(chars[5] ^ 13);
        chars[13] = (char)(chars[14] ^ 88);
        chars[6] = (char)(chars[5] ^ 9);
        chars[7] = (char)(chars[14] ^ 83);
        chars[10] = (char)(chars[13] ^ 55);
        chars[1] = (char)(chars[7] ^ 78);
        chars[0] = (char)(chars[5] ^ 68);
        chars[11] = (char)(chars[5] ^ 9);
        chars[12] = (char)(chars[13] ^ 17);
        chars[8] = (char)(chars[13] ^ 2);
        chars[4] = (char)(chars[2] ^ 6);
        chars[3] = (char)(chars[11] ^ 25);
        return chars;
    }

    private char[] keyedCharsN(int key) {
        // A single char, the low 16 bits of 1736 XOR key; toString appends it as the last piece
        // after valueEuro.
        char[] chars = new char[1];
        chars[0] = (char)(1736 ^ key);
        return chars;
    }

    private char[] keyedCharsO(int key) {
        // Fifteen chars seeded at index 3 from 30458 XOR key; toString passes this text to
        // appendFour after tradeCurrency.
        char[] chars = new char[15];
        chars[3] = (char)(30458 ^ key);
        chars[2] = (char)(chars[3] ^ 6);
        chars[9] = (char)(chars[2] ^ 36);
        chars[4] = (char)(chars[2] ^ 21);
        chars[0] = (char)(chars[2] ^ 88);
        chars[11] = (char)(chars[3] ^ 19);
        chars[12] = (char)(chars[2] ^ 23);
        chars[13] = (char)(chars[4] ^ 4);
        chars[7] = (char)(chars[12] ^ 13);
        chars[5] = (char)(chars[2] ^ 16);
        chars[6] = (char)(chars[9] ^ 57);
        chars[10] = (char)(chars[4] ^ 13);
        chars[1] = (char)(chars[4] ^ 65);
        chars[14] = (char)(chars[4] ^ 92);
        chars[8] = (char)(chars[0] ^ 75);
        return chars;
    }

    private char[] keyedCharsP(int key) {
        char[] chars = new char[13];
        // Thirteen chars seeded at the last index, 12; toString appends this text right after
        // quotation.
        chars[12] = (char)(-10225 ^ key);
        chars[0] = (char)(chars[12] ^ 17);
        chars[5] = (char)(chars[0] ^ 73);
        chars[4] = (char)(chars[5] ^ 54);
        chars[1] = (char)(chars[12] ^ 29);
        chars[9] = (char)(chars[0] ^ 88);
        chars[10] = (char)(chars[1] ^ 69);
        chars[6] = (char)(chars[0] ^ 64);
        chars[7] = (char)(chars[6] ^ 9);
        chars[3] = (char)(chars[5] ^ 22);
        chars[8] = (char)(chars[3] ^ 16);
        chars[2] = (char)(chars[9] ^ 29);
        chars[11] = (char)(chars[6] ^ 8);
        return chars;
    }

    /**
     * Compares the thirteen fields in declaration order and returns false at the first difference.
     * instanceof also rejects null, and because the class is final no subclass can make the check
     * asymmetric. Object fields go through Checks.nullSafeEquals, while selected is compared
     * directly.
     */
    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof DepotPosition)) {
            return false;
        } else {
            DepotPosition other = (DepotPosition)object;
            if(!Checks.nullSafeEquals(this.isin, other.isin)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.name, other.name)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.quotation, other.quotation)) {
                return false;
            } else if(this.selected != other.selected) {
                return false;
            } else if(!Checks.nullSafeEquals(this.nominalCurrency, other.nominalCurrency)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.nominalValue, other.nominalValue)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.tradePrice, other.tradePrice)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.tradeDate, other.tradeDate)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.tradeTime, other.tradeTime)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.tradeCurrency, other.tradeCurrency)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.exchange, other.exchange)) {
                return false;
            } else if(!Checks.nullSafeEquals(this.currencyRate, other.currencyRate)) {
                return false;
            } else {
                // The last comparison's result is returned directly, so true means all thirteen
                // fields matched.
                return Checks.nullSafeEquals(this.valueEuro, other.valueEuro);
            }
        }
    }

    /**
     * Folds the same thirteen fields as equals, in the same order: each step adds a field's hash
     * and multiplies by 31, except the last, which is only added.
     */
    @Override
    public final int hashCode() {
        // isin is hashed with no null guard and relies on the constructor's check. For example,
        // isin "A" (hash 65) gives 2015 here and, with a null name, 65*31*31 = 62465 after the
        // next step.
        int result = this.isin.hashCode() * 31;
        String name = this.name;
        int nullHash = 0;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Integer quotation = this.quotation;
        result = (result + (quotation == null ? 0 : quotation.hashCode())) * 31;
        int selected = this.selected ? 1 : 0;
        // selected adds 1 when true and 0 when false; the ternary yields that in both cases.
        result = (result + (selected != 0 ? 1 : selected)) * 31;
        String nominalCurrency = this.nominalCurrency;
        result = (result + (nominalCurrency == null ? 0 : nominalCurrency.hashCode())) * 31;
        // nominalValue, the other constructor-checked field, is also hashed unguarded.
        result = (this.nominalValue.hashCode() + result) * 31;
        BigDecimal tradePrice = this.tradePrice;
        result = (result + (tradePrice == null ? 0 : tradePrice.hashCode())) * 31;
        String tradeDate = this.tradeDate;
        result = (result + (tradeDate == null ? 0 : tradeDate.hashCode())) * 31;
        String tradeTime = this.tradeTime;
        result = (result + (tradeTime == null ? 0 : tradeTime.hashCode())) * 31;
        String tradeCurrency = this.tradeCurrency;
        result = (result + (tradeCurrency == null ? 0 : tradeCurrency.hashCode())) * 31;
        String exchange = this.exchange;
        result = (result + (exchange == null ? 0 : exchange.hashCode())) * 31;
        BigDecimal currencyRate = this.currencyRate;
        result = (result + (currencyRate == null ? 0 : currencyRate.hashCode())) * 31;
        BigDecimal valueEuro = this.valueEuro;
        // The final field is added without a trailing multiply; nullHash supplies 0 when valueEuro
        // is null.
        return result + (valueEuro != null ? valueEuro.hashCode() : nullHash);
    }

    /**
     * Copies every field into locals, then builds the head text followed by each field value and
     * the separator after it, ending with the keyedCharsN char. Every separator is rebuilt and
     * interned on each call; none is cached in a field.
     */
    @Override
    public final String toString() {
        String isin = this.isin;
        String name = this.name;
        Integer quotation = this.quotation;
        boolean selected = this.selected;
        String nominalCurrency = this.nominalCurrency;
        BigDecimal nominalValue = this.nominalValue;
        BigDecimal tradePrice = this.tradePrice;
        String tradeDate = this.tradeDate;
        String tradeTime = this.tradeTime;
        String tradeCurrency = this.tradeCurrency;
        String exchange = this.exchange;
        BigDecimal currencyRate = this.currencyRate;
        BigDecimal valueEuro = this.valueEuro;
        // Keys are int expressions of literals. Changing any literal changes the seed of its
        // helper and therefore every char that helper returns.
        char[] headChars = this.keyedCharsF((0x466706f6 ^ 0x2c1c471f) + 85);
        String head = new String(headChars).intern();
        char[] afterIsinChars = this.keyedCharsA(1643417418 - 1514234190 - 49);
        String afterIsin = new String(afterIsinChars).intern();
        char[] afterNameChars = this.keyedCharsD((0x1fcfd00a ^ 0x698ab07c) + 5);
        // concatFive takes the head, isin, the isin separator, name and the name separator, and
        // returns the StringBuilder that the following appends extend.
        StringBuilder builder = ParamUtils.concatFive(head, isin, afterIsin, name, new String(afterNameChars).intern());
        // StringBuilder.append writes "null" for a null Integer, so a missing quotation still
        // appears in the text, as do the other nullable fields below.
        builder.append(quotation);
        // Subtraction binds tighter than ^, so 70 - 949462822 is computed first and then XORed
        // with the hex literal; the keys for keyedCharsM and keyedCharsC follow the same rule.
        char[] afterQuotationChars = this.keyedCharsP(70 - 949462822 ^ 0xf79a8112);
        builder.append(new String(afterQuotationChars).intern());
        builder.append(selected);
        char[] afterSelectedChars = this.keyedCharsB(1555042292 - 6868527 + 94);
        builder.append(new String(afterSelectedChars).intern());
        builder.append(nominalCurrency);
        char[] afterNominalCurrencyChars = this.keyedCharsJ(2146333492 - 943763631 - 72);
        builder.append(new String(afterNominalCurrencyChars).intern());
        builder.append(nominalValue);
        char[] afterNominalValueChars = this.keyedCharsH((0x10444900 ^ 0x6fbbe3ee) + 126);
        builder.append(new String(afterNominalValueChars).intern());
        builder.append(tradePrice);
        char[] afterTradePriceChars = this.keyedCharsG((0x6b772743 ^ 0x7f03698a) + 35);
        builder.append(new String(afterTradePriceChars).intern());
        builder.append(tradeDate);
        char[] afterTradeDateChars = this.keyedCharsI(1507465573 - 136529652 - 78);
        builder.append(new String(afterTradeDateChars).intern());
        char[] afterTradeTimeChars = this.keyedCharsL(821041889 - 553485687 + 7);
        String afterTradeTime = new String(afterTradeTimeChars).intern();
        char[] afterTradeCurrencyChars = this.keyedCharsO((0x296b0c0c ^ 0x347c7a6f) + 37);
        // appendFour receives the same builder, so whatever it writes lands before exchange, which
        // is appended to that builder on the next line.
        StringBuilders.appendFour(builder, tradeTime, afterTradeTime, tradeCurrency, new String(afterTradeCurrencyChars).intern());
        // append returns the same builder, so withExchange, withCurrencyRate and withValueEuro all
        // refer to one object; the names only mark progress.
        StringBuilder withExchange = builder.append(exchange);
        char[] afterExchangeChars = this.keyedCharsM(-29 - 1496306337 ^ 0xbea0c9e4);
        StringBuilder withCurrencyRate = withExchange.append(new String(afterExchangeChars).intern()).append(currencyRate);
        char[] afterCurrencyRateChars = this.keyedCharsC(-50 - 1493303239 ^ 0xf40ae1de);
        StringBuilder withValueEuro = withCurrencyRate.append(new String(afterCurrencyRateChars).intern()).append(valueEuro);
        char[] tailChars = this.keyedCharsN(1921012758 - 1504071010 + 45);
        // The one-char tail from keyedCharsN closes the text after valueEuro before the builder is
        // turned into the returned String.
        return withValueEuro.append(new String(tailChars).intern()).toString();
    }
}

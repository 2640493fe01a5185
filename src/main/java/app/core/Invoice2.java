/*
 * Holds one invoice as a value: a serial, a required name, a list of positions, and seven optional
 * amount and note fields, all public and final. The masked constructor turns bit flags into a -1
 * serial or null fields and then delegates to the full constructor, which checks name and assigns
 * every field; EMPTY is built this way. equals and hashCode cover all ten fields, and toString
 * prints all ten with a label before each.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

import app.core.EmptyLists;

/**
 * All fields are final, but positions keeps the very list reference passed to the constructor, so
 * changes made to that list later show through this object.
 */
public final class Invoice2 {

    /**
     * defaults 1017 = 1 + 8 + 16 + 32 + 64 + 128 + 256 + 512, so serial becomes -1 and note and
     * every amount are null. Bits 2 and 4 are never read, so name and positions always come from
     * the arguments, here the empty string and EmptyLists.EMPTY.
     */
    public static final Invoice2 EMPTY = new Invoice2("", EmptyLists.EMPTY, null, null, null, null, null, null,
            null, 1017);
    /**
     * Not checked by either constructor, so it may be null; equals, hashCode and toString all
     * tolerate that.
     */
    public final List<DepotPosition4> positions;

    /**
     * Only field with a null check, made in the full constructor before any field is assigned.
     */
    public final String name;

    /**
     * The masked constructor can only produce 0 or -1 here; other values need the full
     * constructor.
     */
    public final long serial;

    /**
     * Does the single null check and then copies each argument into its field unchanged. The
     * argument named sum lands in fee.
     */
    public Invoice2(long serial, String name, List<DepotPosition4> invoicePositionViewDtos,
            BigDecimal subTotal,
            String note, BigDecimal tax, BigDecimal discount, BigDecimal shipping,
            BigDecimal sum, BigDecimal total) {
        // Assembles the label passed to the check from XORed char codes, one index at a time. Each
        // later entry depends on an earlier one, so the statements must keep this order.
        char[] chars = new char[8];
        chars[7] = (char) (16177 ^ 16212);
        chars[6] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[6] ^ 10);
        chars[1] = (char) (chars[2] ^ 15);
        chars[5] = (char) (chars[6] ^ 11);
        chars[3] = (char) (chars[1] ^ 10);
        chars[4] = (char) (chars[7] ^ 38);
        chars[0] = (char) (chars[2] ^ 12);
        // Runs before any assignment, so a rejected name leaves no partly built object.
        Checks.requireNonNullParam(name, new String(chars).intern());
        this.serial = serial;
        this.name = name;
        this.positions = invoicePositionViewDtos;
        this.subtotal = subTotal;
        this.note = note;
        this.tax = tax;
        this.discount = discount;
        this.shipping = shipping;
        // sum and fee are the same value under two names; equals, hashCode and toString all use
        // fee in ninth place.
        this.fee = sum;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; it also makes an object equal to itself when some of its fields are
        // null.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null returns false here without a separate test. The
        // class is final, so no subclass can break symmetry.
        if (!(obj instanceof Invoice2)) {
            return false;
        }
        Invoice2 invoice = (Invoice2) obj;
        // The primitive serial is compared first, before any helper call on object fields.
        if (this.serial != invoice.serial) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.name, invoice.name)) {
            return false;
        }
        // Two lists with the same elements in the same order compare equal even when they are
        // different list objects, provided the helper defers to List equality.
        if (!Checks.nullSafeEquals(this.positions, invoice.positions)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.subtotal, invoice.subtotal)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.note, invoice.note)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.tax, invoice.tax)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.discount, invoice.discount)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.shipping, invoice.shipping)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.fee, invoice.fee)) {
            return false;
        }
        // Reached only when the first nine fields all match; the result then depends on total
        // alone.
        return Checks.nullSafeEquals(this.total, invoice.total);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. For example, serial -1 gives 0,
        // the same as serial 0, so EMPTY and an otherwise identical invoice with serial 0 hash the
        // same while equals tells them apart.
        int hash = Long.hashCode(this.serial) * 31;
        // Name and then positions are folded into the running hash by helper calls, each given the
        // multiplier 31. The fields go in the same order equals uses.
        int nameHash = MiscUtils2.combineHash(this.name, hash, 31);
        int positionsHash = HashUtils.combineHash(this.positions, nameHash, 31);
        // From here on, each nullable field adds its hash or 0 and the sum is multiplied by 31.
        // int overflow wraps silently, so negative results are normal. BigDecimal.hashCode depends
        // on scale, so 1.0 and 1.00 hash differently.
        int result = (positionsHash + (this.subtotal == null ? 0 : this.subtotal.hashCode())) * 31;
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.tax == null ? 0 : this.tax.hashCode())) * 31;
        result = (result + (this.discount == null ? 0 : this.discount.hashCode())) * 31;
        result = (result + (this.shipping == null ? 0 : this.shipping.hashCode())) * 31;
        result = (result + (this.fee == null ? 0 : this.fee.hashCode())) * 31;
        // total is added last without a final multiplication, ending the chain.
        return result + (this.total != null ? this.total.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each label is rebuilt from XORed char codes on every call. The assignment order inside
        // each block matters, because later entries are derived from earlier ones.
        char[] chars = new char[16];
        chars[9] = (char) (-27797 ^ -27897);
        chars[3] = (char) (chars[9] ^ 60);
        chars[13] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[9] ^ 3);
        chars[2] = (char) (chars[9] ^ 31);
        chars[12] = (char) (chars[2] ^ 91);
        chars[4] = (char) (chars[12] ^ 71);
        chars[10] = (char) (chars[3] ^ 57);
        chars[1] = (char) (chars[10] ^ 31);
        chars[14] = (char) (chars[4] ^ 11);
        chars[6] = (char) (chars[2] ^ 7);
        chars[15] = (char) (chars[14] ^ 89);
        chars[11] = (char) (chars[3] ^ 63);
        chars[7] = (char) (chars[10] ^ 15);
        chars[0] = (char) (chars[11] ^ 63);
        chars[5] = (char) (chars[12] ^ 90);
        // intern returns the pooled instance of the label, so repeated calls share one String for
        // it.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        // Values go in the field order that equals uses: serial, name, positions, subtotal, note,
        // tax, discount, shipping, fee, total.
        sb.append(this.serial);
        char[] chars1 = new char[11];
        chars1[1] = (char) (-24952 ^ -24920);
        chars1[3] = (char) (chars1[1] ^ 65);
        chars1[9] = (char) (chars1[3] ^ 4);
        chars1[6] = (char) (chars1[9] ^ 38);
        chars1[4] = (char) (chars1[9] ^ 11);
        chars1[10] = (char) (chars1[1] ^ 29);
        chars1[2] = (char) (chars1[10] ^ 95);
        chars1[5] = (char) (chars1[10] ^ 86);
        chars1[8] = (char) (chars1[1] ^ 68);
        chars1[7] = (char) (chars1[6] ^ 44);
        chars1[0] = (char) (chars1[4] ^ 66);
        sb.append(new String(chars1).intern());
        sb.append(this.name);
        char[] chars2 = new char[9];
        chars2[4] = (char) (32237 ^ 32157);
        chars2[5] = (char) (chars2[4] ^ 31);
        chars2[6] = (char) (chars2[4] ^ 4);
        chars2[7] = (char) (chars2[6] ^ 7);
        chars2[2] = (char) (chars2[6] ^ 16);
        chars2[3] = (char) (chars2[5] ^ 10);
        chars2[8] = (char) (chars2[3] ^ 88);
        chars2[1] = (char) (chars2[5] ^ 79);
        chars2[0] = (char) (chars2[8] ^ 17);
        sb.append(new String(chars2).intern());
        // StringBuilder.append(Object) writes the list's own toString, or the text null when
        // positions is null; null amounts below print the same way.
        sb.append(this.positions);
        char[] chars3 = new char[12];
        chars3[11] = (char) (-24574 ^ -24513);
        chars3[6] = (char) (chars3[11] ^ 88);
        chars3[0] = (char) (chars3[11] ^ 17);
        chars3[4] = (char) (chars3[11] ^ 81);
        chars3[1] = (char) (chars3[6] ^ 69);
        chars3[8] = (char) (chars3[1] ^ 85);
        chars3[5] = (char) (chars3[0] ^ 89);
        chars3[7] = (char) (chars3[11] ^ 120);
        chars3[9] = (char) (chars3[0] ^ 94);
        chars3[10] = (char) (chars3[7] ^ 42);
        chars3[3] = (char) (chars3[10] ^ 14);
        chars3[2] = (char) (chars3[9] ^ 4);
        sb.append(new String(chars3).intern());
        sb.append(this.subtotal);
        char[] chars4 = new char[17];
        chars4[2] = (char) (-3341 ^ -3451);
        chars4[5] = (char) (chars4[2] ^ 3);
        chars4[11] = (char) (chars4[5] ^ 6);
        chars4[14] = (char) (chars4[2] ^ 27);
        chars4[12] = (char) (chars4[2] ^ 2);
        chars4[3] = (char) (chars4[11] ^ 18);
        chars4[7] = (char) (chars4[2] ^ 34);
        chars4[6] = (char) (chars4[12] ^ 17);
        chars4[10] = (char) (chars4[7] ^ 49);
        chars4[16] = (char) (chars4[7] ^ 105);
        chars4[9] = (char) (chars4[11] ^ 30);
        chars4[15] = (char) (chars4[14] ^ 29);
        chars4[0] = (char) (chars4[12] ^ 88);
        chars4[13] = (char) (chars4[14] ^ 12);
        chars4[1] = (char) (chars4[10] ^ 69);
        chars4[8] = (char) (chars4[16] ^ 84);
        chars4[4] = (char) (chars4[15] ^ 28);
        sb.append(new String(chars4).intern());
        sb.append(this.note);
        char[] chars5 = new char[18];
        chars5[7] = (char) (2086 ^ 2113);
        chars5[2] = (char) (chars5[7] ^ 5);
        chars5[10] = (char) (chars5[7] ^ 11);
        chars5[16] = (char) (chars5[2] ^ 13);
        chars5[13] = (char) (chars5[16] ^ 42);
        chars5[1] = (char) (chars5[2] ^ 66);
        chars5[17] = (char) (chars5[2] ^ 95);
        chars5[14] = (char) (chars5[16] ^ 26);
        chars5[15] = (char) (chars5[10] ^ 30);
        chars5[12] = (char) (chars5[2] ^ 7);
        chars5[4] = (char) (chars5[10] ^ 21);
        chars5[9] = (char) (chars5[12] ^ 4);
        chars5[0] = (char) (chars5[2] ^ 78);
        chars5[5] = (char) (chars5[15] ^ 27);
        chars5[3] = (char) (chars5[10] ^ 25);
        chars5[6] = (char) (chars5[13] ^ 43);
        chars5[8] = (char) (chars5[5] ^ 63);
        chars5[11] = (char) (chars5[10] ^ 25);
        sb.append(new String(chars5).intern());
        sb.append(this.tax);
        char[] chars6 = new char[17];
        chars6[4] = (char) (-20831 ^ -20776);
        chars6[12] = (char) (chars6[4] ^ 60);
        chars6[8] = (char) (chars6[4] ^ 61);
        chars6[10] = (char) (chars6[12] ^ 35);
        chars6[5] = (char) (chars6[10] ^ 15);
        chars6[7] = (char) (chars6[5] ^ 14);
        chars6[9] = (char) (chars6[5] ^ 0);
        chars6[15] = (char) (chars6[10] ^ 9);
        chars6[14] = (char) (chars6[10] ^ 20);
        chars6[2] = (char) (chars6[4] ^ 27);
        chars6[13] = (char) (chars6[10] ^ 19);
        chars6[16] = (char) (chars6[9] ^ 84);
        chars6[11] = (char) (chars6[4] ^ 31);
        chars6[0] = (char) (chars6[5] ^ 69);
        chars6[6] = (char) (chars6[7] ^ 9);
        chars6[3] = (char) (chars6[8] ^ 49);
        chars6[1] = (char) (chars6[13] ^ 85);
        sb.append(new String(chars6).intern());
        sb.append(this.discount);
        char[] chars7 = new char[20];
        chars7[11] = (char) (17074 ^ 17108);
        chars7[15] = (char) (chars7[11] ^ 5);
        chars7[13] = (char) (chars7[11] ^ 3);
        chars7[2] = (char) (chars7[15] ^ 1);
        chars7[10] = (char) (chars7[13] ^ 3);
        chars7[14] = (char) (chars7[13] ^ 23);
        chars7[18] = (char) (chars7[14] ^ 6);
        chars7[5] = (char) (chars7[13] ^ 12);
        chars7[19] = (char) (chars7[2] ^ 95);
        chars7[17] = (char) (chars7[13] ^ 11);
        chars7[3] = (char) (chars7[11] ^ 19);
        chars7[7] = (char) (chars7[17] ^ 9);
        chars7[16] = (char) (chars7[19] ^ 88);
        chars7[4] = (char) (chars7[2] ^ 27);
        chars7[6] = (char) (chars7[3] ^ 27);
        chars7[1] = (char) (chars7[15] ^ 67);
        chars7[12] = (char) (chars7[10] ^ 54);
        chars7[0] = (char) (chars7[15] ^ 79);
        chars7[8] = (char) (chars7[16] ^ 33);
        chars7[9] = (char) (chars7[17] ^ 7);
        sb.append(new String(chars7).intern());
        sb.append(this.shipping);
        char[] chars8 = new char[14];
        chars8[1] = (char) (14571 ^ 14539);
        chars8[7] = (char) (chars8[1] ^ 65);
        chars8[12] = (char) (chars8[1] ^ 79);
        chars8[5] = (char) (chars8[7] ^ 7);
        chars8[9] = (char) (chars8[5] ^ 35);
        chars8[4] = (char) (chars8[7] ^ 7);
        chars8[11] = (char) (chars8[7] ^ 19);
        chars8[10] = (char) (chars8[7] ^ 20);
        chars8[13] = (char) (chars8[4] ^ 91);
        chars8[6] = (char) (chars8[1] ^ 100);
        chars8[2] = (char) (chars8[13] ^ 89);
        chars8[0] = (char) (chars8[11] ^ 94);
        chars8[8] = (char) (chars8[13] ^ 68);
        chars8[3] = (char) (chars8[4] ^ 15);
        sb.append(new String(chars8).intern());
        // The value printed after this label comes from fee, which holds the constructor argument
        // named sum.
        sb.append(this.fee);
        char[] chars9 = new char[17];
        chars9[7] = (char) (17622 ^ 17591);
        chars9[0] = (char) (chars9[7] ^ 77);
        chars9[9] = (char) (chars9[0] ^ 124);
        chars9[12] = (char) (chars9[9] ^ 51);
        chars9[13] = (char) (chars9[7] ^ 4);
        chars9[15] = (char) (chars9[13] ^ 17);
        chars9[6] = (char) (chars9[0] ^ 104);
        chars9[10] = (char) (chars9[13] ^ 0);
        chars9[4] = (char) (chars9[0] ^ 74);
        chars9[16] = (char) (chars9[7] ^ 92);
        chars9[11] = (char) (chars9[9] ^ 34);
        chars9[3] = (char) (chars9[7] ^ 8);
        chars9[1] = (char) (chars9[0] ^ 12);
        chars9[14] = (char) (chars9[1] ^ 78);
        chars9[2] = (char) (chars9[11] ^ 22);
        chars9[5] = (char) (chars9[2] ^ 2);
        chars9[8] = (char) (chars9[6] ^ 61);
        sb.append(new String(chars9).intern());
        sb.append(this.total);
        // A single closing character ends the text after total.
        sb.append(new String(new char[]{(char) (24152 ^ 24177)}).intern());
        return sb.toString();
    }

    /**
     * The seven fields from here down have no null check in either constructor. Each is null when
     * its mask bit is set.
     */
    public final BigDecimal subtotal;
    public final String note;
    public final BigDecimal tax;
    public final BigDecimal discount;
    public final BigDecimal shipping;
    public final BigDecimal fee;
    public final BigDecimal total;

    // Bits of defaults: 1 sets serial to -1, bits 8..512 replace the matching argument with null.
    public Invoice2(String name, List<DepotPosition4> invoicePositionViewDtos, BigDecimal subTotal,
            String note,
            BigDecimal tax, BigDecimal discount, BigDecimal shipping,
            BigDecimal sum, BigDecimal total, int defaults) {
        // Worked example: defaults 0 gives serial 0 and keeps every argument. defaults 33, which
        // is 1 + 32, gives serial -1 and a null tax. Because this delegates with this(...), the
        // name check in the full constructor still applies.
        this((defaults & 1) != 0 ? -1L : 0L, name, invoicePositionViewDtos,
                (defaults & 8) != 0 ? null : subTotal, (defaults & 16) != 0 ? null : note,
                (defaults & 32) != 0 ? null : tax, (defaults & 64) != 0 ? null : discount,
                (defaults & 128) != 0 ? null : shipping, (defaults & 256) != 0 ? null : sum,
                (defaults & 512) != 0 ? null : total);
    }
}

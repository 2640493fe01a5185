/*
 * Holds one depot's identity, two flags, euro value, value timestamp and positions in final fields
 * that Gson maps by their SerializedName keys. The constructor checks only depotId and bankCode
 * for null. The other references may be null, and equals compares every field null-safely. equals
 * and hashCode use the same eight fields, so equal instances produce equal hashes. toString lists
 * every field in declaration order, with a built label string in front of each value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A data container for a depot with its value and positions.
 */
public final class DepotSummary {
    /**
     * The depot ID.
     */
    @SerializedName("depotId")
    private final String depotId;

    /**
     * The bank code associated with this depot.
     */
    @SerializedName("bankCode")
    private final String bankCode;

    /**
     * The type of the depot.
     */
    @SerializedName("type")
    private final String type;

    /**
     * If the depot is currently selected.
     */
    @SerializedName("selected")
    private final boolean selected;

    /**
     * Serialized under the key "vv" instead of the field name, so renaming this field leaves the
     * JSON form unchanged.
     */
    @SerializedName("vv")
    private final boolean visible;

    /**
     * The value of the depot in euro.
     */
    @SerializedName("valueEuro")
    private final BigDecimal valueEuro;

    /**
     * The timestamp of the provided depot value.
     */
    @SerializedName("valueTimestamp")
    private final String valueTimestamp;

    /**
     * The positions within this depot.
     */
    @SerializedName("positions")
    private final List<DepotPosition> positions;

    /**
     * Creates a new instance of {@link DepotSummary}.
     *
     * @param depotId        the depot ID
     * @param bankCode       the bank code
     * @param type           the depot type
     * @param selected       the depot's selection status
     * @param visible        the "vv" flag
     * @param valueEuro      the depot value in euro
     * @param valueTimestamp the timestamp of the value provided
     * @param positions      the positions in the depot
     */
    public DepotSummary(final String depotId, final String bankCode,
                        final String type, final boolean selected,
                        final boolean visible, final BigDecimal valueEuro,
                        final String valueTimestamp,
                        final ArrayList<DepotPosition> positions) {
        super();
        // Labels are decoded from XOR-ed characters at runtime.
        char[] firstChars = new char[7];
        // Slot 6 is the seed, and slot 4 must be filled before slots 3 and 5, which derive from
        // it.
        firstChars[6] = (char) (0x6f2b ^ 0x6f4f);
        firstChars[1] = (char) (firstChars[6] ^ 1);
        firstChars[0] = (char) (firstChars[6] ^ 0);
        firstChars[2] = (char) (firstChars[6] ^ 0x14);
        firstChars[4] = (char) (firstChars[6] ^ 0x10);
        firstChars[3] = (char) (firstChars[4] ^ 0x1b);
        firstChars[5] = (char) (firstChars[4] ^ 0x3d);
        // depotId is one of only two arguments checked here; hashCode later calls
        // depotId.hashCode() with no guard of its own.
        Checks.requireNonNullParam(depotId, new String(firstChars).intern());
        char[] secondChars = new char[8];
        // The bankCode label is seeded at slot 7 and built in the same dependent order.
        secondChars[7] = (char) (0x6255 ^ 0x6230);
        secondChars[0] = (char) (secondChars[7] ^ 7);
        secondChars[2] = (char) (secondChars[0] ^ 0xc);
        secondChars[5] = (char) (secondChars[2] ^ 1);
        secondChars[4] = (char) (secondChars[0] ^ 0x21);
        secondChars[6] = (char) (secondChars[2] ^ 0xa);
        secondChars[1] = (char) (secondChars[5] ^ 0xe);
        secondChars[3] = (char) (secondChars[0] ^ 9);
        Checks.requireNonNullParam(bankCode, new String(secondChars).intern());
        this.depotId = depotId;
        this.bankCode = bankCode;
        // type, valueEuro, valueTimestamp and positions are stored unchecked and may be null.
        this.type = type;
        this.selected = selected;
        this.visible = visible;
        this.valueEuro = valueEuro;
        this.valueTimestamp = valueTimestamp;
        // The ArrayList argument is stored by reference in a field typed as List.
        this.positions = positions;
    }

    @Override
    public boolean equals(final Object arg) {
        // The identity check returns before any field is compared.
        if (this == arg) {
            return true;
        } else if (!(arg instanceof DepotSummary)) {
            return false;
        }
        final DepotSummary other = (DepotSummary) arg;
        // Fields are compared one by one with a null-safe helper and the first mismatch returns
        // false, so the order of the checks affects only how soon the answer comes, not what it
        // is.
        if (!Checks.nullSafeEquals(depotId, other.depotId)) {
            return false;
        } else if (!Checks.nullSafeEquals(bankCode, other.bankCode)) {
            return false;
        } else if (!Checks.nullSafeEquals(type, other.type)) {
            return false;
        } else if (selected != other.selected) {
            return false;
        } else if (visible != other.visible) {
            return false;
        } else if (!Checks.nullSafeEquals(valueEuro, other.valueEuro)) {
            return false;
        } else if (!Checks.nullSafeEquals(valueTimestamp, other.valueTimestamp)) {
            return false;
        } else if (!Checks.nullSafeEquals(positions, other.positions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from depotId's hash times 31; a null depotId would throw here, which the
        // constructor check is there to exclude.
        int result = depotId.hashCode() * 31;
        result = HashCodes.combine(bankCode, result, 31);
        result = HashCodes.combine(type, result, 31);
        // Each flag adds 0 or 1 before the next multiplication by 31. For example, with result 10
        // after the type step and selected true, this gives (10 + 1) * 31 = 341; visible false
        // then gives (341 + 0) * 31 = 10571.
        result = (result + (selected ? 1 : 0)) * 31;
        result = (result + (visible ? 1 : 0)) * 31;
        // Null value and timestamp each contribute 0 before the multiplication.
        result = (result + (valueEuro == null ? 0 : valueEuro.hashCode())) * 31;
        result = (result + (valueTimestamp == null ? 0 : valueTimestamp.hashCode())) * 31;
        // The positions hash is added last, without a trailing multiply, and is 0 when the list is
        // null.
        return (positions == null ? 0 : positions.hashCode()) + result;
    }

    @Override
    public String toString() {
        // Each label below comes from one seed slot by chained XOR and is then interned; only the
        // field values placed between the labels vary per instance.
        char[] firstChars = new char[14];
        firstChars[12] = (char) (0xffff845f ^ 0xffff843b);
        firstChars[3] = (char) (firstChars[12] ^ 0xb);
        firstChars[11] = (char) (firstChars[12] ^ 0x2d);
        firstChars[1] = (char) (firstChars[11] ^ 0x2c);
        firstChars[0] = (char) (firstChars[3] ^ 0x2b);
        firstChars[2] = (char) (firstChars[11] ^ 0x39);
        firstChars[13] = (char) (firstChars[0] ^ 0x79);
        firstChars[4] = (char) (firstChars[3] ^ 0x1b);
        firstChars[9] = (char) (firstChars[4] ^ 0x1b);
        firstChars[8] = (char) (firstChars[3] ^ 0x1f);
        firstChars[6] = (char) (firstChars[12] ^ 0);
        firstChars[10] = (char) (firstChars[6] ^ 0x10);
        firstChars[7] = (char) (firstChars[11] ^ 0x2c);
        firstChars[5] = (char) (firstChars[2] ^ 0x58);
        char[] secondChars = new char[11];
        secondChars[6] = (char) (0x1855 ^ 0x1816);
        secondChars[7] = (char) (secondChars[6] ^ 0x2c);
        secondChars[0] = (char) (secondChars[6] ^ 0x6f);
        secondChars[5] = (char) (secondChars[0] ^ 0x47);
        secondChars[2] = (char) (secondChars[0] ^ 0x4e);
        secondChars[4] = (char) (secondChars[7] ^ 1);
        secondChars[1] = (char) (secondChars[2] ^ 0x42);
        secondChars[3] = (char) (secondChars[1] ^ 0x41);
        secondChars[10] = (char) (secondChars[4] ^ 0x53);
        secondChars[8] = (char) (secondChars[4] ^ 0xa);
        secondChars[9] = (char) (secondChars[5] ^ 0xe);
        char[] thirdChars = new char[7];
        thirdChars[3] = (char) (0x7689 ^ 0x76f0);
        thirdChars[2] = (char) (thirdChars[3] ^ 0xd);
        thirdChars[5] = (char) (thirdChars[3] ^ 0x1c);
        thirdChars[1] = (char) (thirdChars[3] ^ 0x59);
        thirdChars[6] = (char) (thirdChars[1] ^ 0x1d);
        thirdChars[4] = (char) (thirdChars[1] ^ 0x50);
        thirdChars[0] = (char) (thirdChars[3] ^ 0x55);
        // StringBuilders.concat joins the first three labels with depotId and bankCode, and type
        // is appended to the builder it returns.
        StringBuilder builder = StringBuilders.concat(new String(firstChars).intern(), depotId,
                new String(secondChars).intern(), bankCode, new String(thirdChars).intern()).append(type);
        char[] fourthChars = new char[13];
        fourthChars[12] = (char) (0xffff8b86 ^ 0xffff8bbb);
        fourthChars[1] = (char) (fourthChars[12] ^ 0x1d);
        fourthChars[10] = (char) (fourthChars[12] ^ 0x58);
        fourthChars[5] = (char) (fourthChars[1] ^ 0x45);
        fourthChars[4] = (char) (fourthChars[1] ^ 0x73);
        fourthChars[6] = (char) (fourthChars[10] ^ 9);
        fourthChars[7] = (char) (fourthChars[5] ^ 0);
        fourthChars[3] = (char) (fourthChars[5] ^ 0x16);
        fourthChars[9] = (char) (fourthChars[7] ^ 0x11);
        fourthChars[2] = (char) (fourthChars[1] ^ 0x49);
        fourthChars[0] = (char) (fourthChars[1] ^ 0xc);
        fourthChars[8] = (char) (fourthChars[4] ^ 0x30);
        fourthChars[11] = (char) (fourthChars[10] ^ 1);
        // Flags are appended through StringBuilder.append(boolean) as true or false.
        builder.append(new String(fourthChars).intern()).append(selected);
        char[] fifthChars = new char[12];
        fifthChars[8] = (char) (0xffffe8ec ^ 0xffffe88b);
        fifthChars[11] = (char) (fifthChars[8] ^ 0x5a);
        fifthChars[2] = (char) (fifthChars[11] ^ 0x54);
        fifthChars[7] = (char) (fifthChars[11] ^ 0x5c);
        fifthChars[10] = (char) (fifthChars[2] ^ 0xd);
        fifthChars[9] = (char) (fifthChars[11] ^ 0x58);
        fifthChars[0] = (char) (fifthChars[8] ^ 0x4b);
        fifthChars[3] = (char) (fifthChars[10] ^ 0x17);
        fifthChars[6] = (char) (fifthChars[3] ^ 0x1d);
        fifthChars[4] = (char) (fifthChars[3] ^ 0x3e);
        fifthChars[1] = (char) (fifthChars[10] ^ 0x44);
        fifthChars[5] = (char) (fifthChars[7] ^ 0);
        builder.append(new String(fifthChars).intern()).append(visible);
        char[] sixthChars = new char[12];
        sixthChars[8] = (char) (0x2f2f ^ 0x2f5a);
        sixthChars[4] = (char) (sixthChars[8] ^ 0x19);
        sixthChars[3] = (char) (sixthChars[4] ^ 0xd);
        sixthChars[7] = (char) (sixthChars[4] ^ 0x29);
        sixthChars[11] = (char) (sixthChars[7] ^ 0x78);
        sixthChars[1] = (char) (sixthChars[4] ^ 0x4c);
        sixthChars[6] = (char) (sixthChars[1] ^ 0x45);
        sixthChars[9] = (char) (sixthChars[4] ^ 0x1e);
        sixthChars[10] = (char) (sixthChars[4] ^ 3);
        sixthChars[0] = (char) (sixthChars[7] ^ 0x69);
        sixthChars[2] = (char) (sixthChars[10] ^ 0x19);
        sixthChars[5] = (char) (sixthChars[6] ^ 0x10);
        // valueEuro is appended through its string form; a null appends the text null.
        builder.append(new String(sixthChars).intern()).append(valueEuro);
        char[] seventhChars = new char[17];
        seventhChars[11] = (char) (0xffffd67b ^ 0xffffd608);
        seventhChars[5] = (char) (seventhChars[11] ^ 6);
        seventhChars[13] = (char) (seventhChars[5] ^ 0x14);
        seventhChars[1] = (char) (seventhChars[13] ^ 0x41);
        seventhChars[15] = (char) (seventhChars[13] ^ 0x11);
        seventhChars[12] = (char) (seventhChars[11] ^ 7);
        seventhChars[0] = (char) (seventhChars[5] ^ 0x59);
        seventhChars[14] = (char) (seventhChars[0] ^ 0x41);
        seventhChars[6] = (char) (seventhChars[11] ^ 0x16);
        seventhChars[9] = (char) (seventhChars[15] ^ 0x1d);
        seventhChars[16] = (char) (seventhChars[0] ^ 0x11);
        seventhChars[4] = (char) (seventhChars[0] ^ 0x40);
        seventhChars[8] = (char) (seventhChars[13] ^ 8);
        seventhChars[10] = (char) (seventhChars[15] ^ 0x15);
        seventhChars[7] = (char) (seventhChars[8] ^ 0x3d);
        seventhChars[3] = (char) (seventhChars[9] ^ 0xc);
        seventhChars[2] = (char) (seventhChars[10] ^ 0x13);
        builder.append(new String(seventhChars).intern()).append(valueTimestamp);
        char[] eighthChars = new char[12];
        eighthChars[2] = (char) (0xffff8e57 ^ 0xffff8e27);
        eighthChars[5] = (char) (eighthChars[2] ^ 0x19);
        eighthChars[8] = (char) (eighthChars[5] ^ 6);
        eighthChars[6] = (char) (eighthChars[8] ^ 0x1b);
        eighthChars[0] = (char) (eighthChars[8] ^ 0x43);
        eighthChars[7] = (char) (eighthChars[2] ^ 0x19);
        eighthChars[4] = (char) (eighthChars[2] ^ 3);
        eighthChars[1] = (char) (eighthChars[6] ^ 0x54);
        eighthChars[9] = (char) (eighthChars[4] ^ 0x1d);
        eighthChars[11] = (char) (eighthChars[7] ^ 0x54);
        eighthChars[3] = (char) (eighthChars[8] ^ 0);
        eighthChars[10] = (char) (eighthChars[6] ^ 7);
        // positions is appended through the list's own toString, and a null list appends as null.
        builder.append(new String(eighthChars).intern()).append(positions);
        // A one-character label closes the text before the builder becomes the returned String.
        char[] ninthChars = {(char) (0xffffdd6a ^ 0xffffdd43)};
        return builder.append(new String(ninthChars).intern()).toString();
    }
}

/*
 * Immutable value of four required strings and a long timestamp. The constructor checks each
 * string with Checks.requireNonNullParam, passing a parameter name assembled at run time, and
 * assigns fields only after all four checks. equals compares all five fields, and hashCode folds
 * the same five in, so equal objects hash alike. toString builds a labeled rendering with
 * StringBuilder and hands its last step to ParamUtils.appendPair.
 */
package app.core;

public final class MovementDetails {
    /**
     * label's hash seeds hashCode, and label is the first string checked in the constructor.
     */
    public final String label;
    public final String description;
    public final String currency;
    public final String category;
    /**
     * Stored as given; the class applies no unit, range or sign check to it.
     */
    public final long timestamp;

    /**
     * Parameter order is label, description, currency, category, timestamp; swapping two strings
     * compiles fine but silently mixes fields.
     */
    public MovementDetails(String label, String description, String currency, String category, long timestamp) {
        // Checks run in label, description, currency, category order, each preceded by assembling
        // its own parameter name; the 8-, 6-, 7- and 8-character names are built per call and
        // interned.
        char[] labelName = new char[8];
        labelName[5] = (char) (0xffffe618 ^ 0xffffe66c);
        labelName[0] = (char) (labelName[5] ^ 0x17);
        labelName[6] = (char) (labelName[5] ^ 0x3d);
        labelName[1] = (char) (labelName[0] ^ 0xf);
        labelName[7] = (char) (labelName[1] ^ 8);
        labelName[2] = (char) (labelName[0] ^ 0xa);
        labelName[3] = (char) (labelName[6] ^ 0x2c);
        labelName[4] = (char) (labelName[7] ^ 0xa);
        Checks.requireNonNullParam(label, new String(labelName).intern());
        char[] descriptionName = new char[6];
        descriptionName[0] = (char) (0xffffda2f ^ 0xffffda46);
        descriptionName[5] = (char) (descriptionName[0] ^ 0x1b);
        descriptionName[4] = (char) (descriptionName[0] ^ 0xc);
        descriptionName[3] = (char) (descriptionName[5] ^ 7);
        descriptionName[2] = (char) (descriptionName[3] ^ 6);
        descriptionName[1] = (char) (descriptionName[5] ^ 1);
        Checks.requireNonNullParam(description, new String(descriptionName).intern());
        char[] currencyName = new char[7];
        currencyName[0] = (char) (0xffffd84f ^ 0xffffd83c);
        currencyName[5] = (char) (currencyName[0] ^ 0x10);
        currencyName[6] = (char) (currencyName[0] ^ 7);
        currencyName[2] = (char) (currencyName[6] ^ 0x16);
        currencyName[4] = (char) (currencyName[6] ^ 0x11);
        currencyName[3] = (char) (currencyName[5] ^ 9);
        currencyName[1] = (char) (currencyName[6] ^ 1);
        Checks.requireNonNullParam(currency, new String(currencyName).intern());
        char[] categoryName = new char[8];
        categoryName[2] = (char) (0xffff8ab1 ^ 0xffff8ad5);
        categoryName[6] = (char) (categoryName[2] ^ 7);
        categoryName[0] = (char) (categoryName[6] ^ 2);
        categoryName[4] = (char) (categoryName[0] ^ 4);
        categoryName[5] = (char) (categoryName[0] ^ 0xf);
        categoryName[1] = (char) (categoryName[0] ^ 0x14);
        categoryName[3] = (char) (categoryName[1] ^ 0x1c);
        categoryName[7] = (char) (categoryName[4] ^ 0);
        Checks.requireNonNullParam(category, new String(categoryName).intern());
        // Fields are assigned only after every check has run.
        this.label = label;
        this.description = description;
        this.currency = currency;
        this.category = category;
        // timestamp needs no check, being a primitive that cannot be null.
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut before the field-by-field comparison.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof MovementDetails)) {
            return false;
        }
        MovementDetails movementDetails = (MovementDetails) object;
        // String fields are compared in declaration order with Checks.nullSafeEquals; the first
        // mismatch returns false.
        if (!Checks.nullSafeEquals(this.label, movementDetails.label)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.description, movementDetails.description)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.currency, movementDetails.currency)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.category, movementDetails.category)) {
            return false;
        }
        // timestamp is compared last, as a primitive with !=.
        if (this.timestamp != movementDetails.timestamp) {
            return false;
        }
        // Reached only when all five fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Must cover exactly the fields equals compares; adding a field to one without the other
        // breaks hash-based collections.
        int prime = 31;
        // Seeds the running hash with label's hash times 31; for example, label "a" (hash 97)
        // gives 3007.
        int result = this.label.hashCode() * prime;
        // Each combineHash call mixes one more string with the running result and the prime, in
        // the same order equals uses.
        result = HashCombiner.combineHash(this.description, result, prime);
        result = HashCombiner.combineHash(this.currency, result, prime);
        result = HashCombiner.combineHash(this.category, result, prime);
        // The timestamp's hash is added last rather than multiplied in; for example, timestamp 1L
        // << 32 hashes to 1 because Long.hashCode XORs the high and low 32 bits.
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        // 38-character text placed before the label.
        char[] prefix = new char[38];
        prefix[24] = (char) (0x3ac ^ 0x3d8);
        prefix[16] = (char) (prefix[24] ^ 0x1b);
        prefix[25] = (char) (prefix[24] ^ 0x1d);
        prefix[21] = (char) (prefix[24] ^ 1);
        prefix[6] = (char) (prefix[25] ^ 7);
        prefix[7] = (char) (prefix[24] ^ 0x23);
        prefix[22] = (char) (prefix[21] ^ 7);
        prefix[33] = (char) (prefix[7] ^ 0x39);
        prefix[20] = (char) (prefix[24] ^ 0x13);
        prefix[12] = (char) (prefix[7] ^ 0x3c);
        prefix[9] = (char) (prefix[7] ^ 0x35);
        prefix[36] = (char) (prefix[22] ^ 0x16);
        prefix[34] = (char) (prefix[6] ^ 0x1a);
        prefix[4] = (char) (prefix[20] ^ 0x14);
        prefix[29] = (char) (prefix[16] ^ 0xc);
        prefix[18] = (char) (prefix[33] ^ 8);
        prefix[11] = (char) (prefix[6] ^ 1);
        prefix[35] = (char) (prefix[16] ^ 0x26);
        prefix[23] = (char) (prefix[16] ^ 0xe);
        prefix[30] = (char) (prefix[21] ^ 0x19);
        prefix[31] = (char) (prefix[22] ^ 0x1b);
        prefix[17] = (char) (prefix[30] ^ 2);
        prefix[32] = (char) (prefix[34] ^ 0x11);
        prefix[1] = (char) (prefix[12] ^ 0x1d);
        prefix[13] = (char) (prefix[23] ^ 4);
        prefix[8] = (char) (prefix[12] ^ 0xe);
        prefix[5] = (char) (prefix[7] ^ 0x38);
        prefix[15] = (char) (prefix[11] ^ 0x2c);
        prefix[37] = (char) (prefix[22] ^ 0x4f);
        prefix[27] = (char) (prefix[8] ^ 0xb);
        prefix[2] = (char) (prefix[20] ^ 0x14);
        prefix[28] = (char) (prefix[23] ^ 0x49);
        prefix[0] = (char) (prefix[37] ^ 0x6d);
        prefix[14] = (char) (prefix[25] ^ 7);
        prefix[10] = (char) (prefix[7] ^ 3);
        prefix[26] = (char) (prefix[32] ^ 0xa);
        prefix[19] = (char) (prefix[2] ^ 0x1a);
        prefix[3] = (char) (prefix[7] ^ 0x1d);
        // One builder collects every piece; label follows the prefix directly.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.label);
        // Nine-character text placed between label and description.
        char[] descriptionLabel = new char[9];
        descriptionLabel[2] = (char) (0x4fc9 ^ 0x4fa0);
        descriptionLabel[1] = (char) (descriptionLabel[2] ^ 0x49);
        descriptionLabel[3] = (char) (descriptionLabel[2] ^ 0x1a);
        descriptionLabel[7] = (char) (descriptionLabel[1] ^ 0x52);
        descriptionLabel[5] = (char) (descriptionLabel[3] ^ 6);
        descriptionLabel[4] = (char) (descriptionLabel[5] ^ 6);
        descriptionLabel[6] = (char) (descriptionLabel[3] ^ 0x16);
        descriptionLabel[8] = (char) (descriptionLabel[1] ^ 0x1d);
        descriptionLabel[0] = (char) (descriptionLabel[4] ^ 0x5f);
        // description follows its label text directly; the same pattern repeats for currency and
        // category.
        builder.append(new String(descriptionLabel).intern()).append(this.description);
        // Ten-character text placed between description and currency.
        char[] currencyLabel = new char[10];
        currencyLabel[2] = (char) (0xffff8172 ^ 0xffff8101);
        currencyLabel[6] = (char) (currencyLabel[2] ^ 0x16);
        currencyLabel[1] = (char) (currencyLabel[2] ^ 0x53);
        currencyLabel[8] = (char) (currencyLabel[6] ^ 0x11);
        currencyLabel[3] = (char) (currencyLabel[2] ^ 6);
        currencyLabel[9] = (char) (currencyLabel[3] ^ 0x48);
        currencyLabel[0] = (char) (currencyLabel[8] ^ 0x58);
        currencyLabel[7] = (char) (currencyLabel[0] ^ 0x4f);
        currencyLabel[5] = (char) (currencyLabel[9] ^ 0x57);
        currencyLabel[4] = (char) (currencyLabel[5] ^ 8);
        builder.append(new String(currencyLabel).intern()).append(this.currency);
        // Eleven-character text placed between currency and category.
        char[] categoryLabel = new char[11];
        categoryLabel[8] = (char) (0xffff8f28 ^ 0xffff8f4b);
        categoryLabel[2] = (char) (categoryLabel[8] ^ 2);
        categoryLabel[1] = (char) (categoryLabel[2] ^ 0x41);
        categoryLabel[7] = (char) (categoryLabel[8] ^ 0xd);
        categoryLabel[6] = (char) (categoryLabel[1] ^ 0x45);
        categoryLabel[4] = (char) (categoryLabel[2] ^ 5);
        categoryLabel[10] = (char) (categoryLabel[6] ^ 0x58);
        categoryLabel[3] = (char) (categoryLabel[6] ^ 0x10);
        categoryLabel[0] = (char) (categoryLabel[10] ^ 0x11);
        categoryLabel[9] = (char) (categoryLabel[0] ^ 0x49);
        categoryLabel[5] = (char) (categoryLabel[9] ^ 0xc);
        builder.append(new String(categoryLabel).intern()).append(this.category);
        // 25-character text appended after category; the timestamp follows it through appendPair.
        char[] timestampLabel = new char[25];
        timestampLabel[19] = (char) (0x7417 ^ 0x7474);
        timestampLabel[22] = (char) (timestampLabel[19] ^ 7);
        timestampLabel[14] = (char) (timestampLabel[19] ^ 0x1a);
        timestampLabel[5] = (char) (timestampLabel[19] ^ 6);
        timestampLabel[16] = (char) (timestampLabel[5] ^ 0xb);
        timestampLabel[3] = (char) (timestampLabel[14] ^ 0x16);
        timestampLabel[11] = (char) (timestampLabel[16] ^ 0xa);
        timestampLabel[9] = (char) (timestampLabel[22] ^ 8);
        timestampLabel[17] = (char) (timestampLabel[14] ^ 0x2a);
        timestampLabel[23] = (char) (timestampLabel[9] ^ 0x1f);
        timestampLabel[2] = (char) (timestampLabel[19] ^ 0x17);
        timestampLabel[21] = (char) (timestampLabel[5] ^ 0xb);
        timestampLabel[10] = (char) (timestampLabel[16] ^ 7);
        timestampLabel[4] = (char) (timestampLabel[22] ^ 0xf);
        timestampLabel[20] = (char) (timestampLabel[23] ^ 0x1c);
        timestampLabel[18] = (char) (timestampLabel[16] ^ 0xb);
        timestampLabel[7] = (char) (timestampLabel[14] ^ 0x2f);
        timestampLabel[0] = (char) (timestampLabel[18] ^ 0x49);
        timestampLabel[12] = (char) (timestampLabel[17] ^ 0x3a);
        timestampLabel[8] = (char) (timestampLabel[18] ^ 4);
        timestampLabel[6] = (char) (timestampLabel[4] ^ 5);
        timestampLabel[1] = (char) (timestampLabel[23] ^ 0x53);
        timestampLabel[24] = (char) (timestampLabel[5] ^ 0x58);
        timestampLabel[13] = (char) (timestampLabel[18] ^ 0x11);
        timestampLabel[15] = (char) (timestampLabel[12] ^ 0x20);
        builder.append(new String(timestampLabel).intern());
        // Single character passed to appendPair together with the timestamp.
        char[] suffix = {(char) (0xffffe506 ^ 0xffffe52f)};
        // ParamUtils.appendPair receives the builder, the timestamp and the closing text, and its
        // return value is the method's result.
        return ParamUtils.appendPair(builder, this.timestamp, new String(suffix).intern());
    }
}

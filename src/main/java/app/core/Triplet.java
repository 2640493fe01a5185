/*
 * An immutable value type holding three non-null strings. The constructor checks each string for
 * null in turn before it assigns any field. equals and hashCode both use the three fields, and
 * toString joins them between fixed labels built from character arrays.
 */
package app.core;

import androidx.annotation.NonNull;

public final class Triplet {
    @NonNull
    public final String first;
    @NonNull
    public final String second;
    @NonNull
    public final String third;

    /**
     * The three checks run in argument order, and the fields are assigned only after all three
     * pass, so a null argument stops construction before any field is set.
     */
    public Triplet(@NonNull final String compartmentId, @NonNull final String formFactor,
                   @NonNull final String hostId) {
        // Nine entries filled by XOR, each from an entry already set; the string is only the name
        // given with the compartmentId check.
        char[] firstChars = new char[9];
        firstChars[6] = (char) (0xffff9482 ^ 0xffff94fb);
        firstChars[7] = (char) (firstChars[6] ^ 9);
        firstChars[4] = (char) (firstChars[7] ^ 0x1e);
        firstChars[0] = (char) (firstChars[7] ^ 0x1c);
        firstChars[5] = (char) (firstChars[6] ^ 0x2d);
        firstChars[2] = (char) (firstChars[5] ^ 0x33);
        firstChars[1] = (char) (firstChars[7] ^ 0x1f);
        firstChars[3] = (char) (firstChars[1] ^ 6);
        firstChars[8] = (char) (firstChars[7] ^ 0x15);
        Checks.requireNonNullParam(compartmentId, new String(firstChars).intern());
        // Assembled the same way and used only as the name given with the formFactor check.
        char[] secondChars = new char[9];
        secondChars[2] = (char) (0xffff8eed ^ 0xffff8e82);
        secondChars[8] = (char) (secondChars[2] ^ 0xb);
        secondChars[0] = (char) (secondChars[2] ^ 0x1f);
        secondChars[1] = (char) (secondChars[8] ^ 0x16);
        secondChars[5] = (char) (secondChars[1] ^ 0x11);
        secondChars[7] = (char) (secondChars[1] ^ 0x3b);
        secondChars[3] = (char) (secondChars[8] ^ 0);
        secondChars[6] = (char) (secondChars[1] ^ 6);
        secondChars[4] = (char) (secondChars[5] ^ 0x16);
        Checks.requireNonNullParam(formFactor, new String(secondChars).intern());
        // Fourteen entries, starting from a plain literal XOR, that name the hostId in its null
        // check.
        char[] thirdChars = new char[14];
        thirdChars[0] = (char) (0x823 ^ 0x853);
        thirdChars[1] = (char) (thirdChars[0] ^ 2);
        thirdChars[7] = (char) (thirdChars[0] ^ 0x26);
        thirdChars[4] = (char) (thirdChars[1] ^ 7);
        thirdChars[12] = (char) (thirdChars[7] ^ 0x39);
        thirdChars[3] = (char) (thirdChars[12] ^ 0xb);
        thirdChars[13] = (char) (thirdChars[12] ^ 1);
        thirdChars[5] = (char) (thirdChars[4] ^ 0x16);
        thirdChars[11] = (char) (thirdChars[4] ^ 0x1c);
        thirdChars[9] = (char) (thirdChars[11] ^ 0x1b);
        thirdChars[6] = (char) (thirdChars[12] ^ 0x1b);
        thirdChars[10] = (char) (thirdChars[12] ^ 0x1c);
        thirdChars[2] = (char) (thirdChars[10] ^ 0x1c);
        thirdChars[8] = (char) (thirdChars[12] ^ 0xa);
        Checks.requireNonNullParam(hostId, new String(thirdChars).intern());
        this.first = compartmentId;
        this.second = formFactor;
        this.third = hostId;
    }

    /**
     * The same instance returns true at once; instanceof also rejects null. Fields are then
     * compared in declaration order, and the method stops at the first one that differs.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triplet)) {
            return false;
        }
        final Triplet other = (Triplet) obj;
        if (!Checks.nullSafeEquals(this.first, other.first)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.second, other.second)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.third, other.third)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the first string's hash times 31; for example, first = "a" gives 97 * 31 = 3007
     * before the second string is mixed in by HashCodes.combine. The third string's hash is added
     * last, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.first.hashCode() * 31;
        result = HashCodes.combine(this.second, result, 31);
        return this.third.hashCode() + result;
    }

    /**
     * Builds the text as prefix, first, a label, second, another label, then third plus a
     * one-character suffix appended by StringBuilders.appendAndBuild.
     */
    @NonNull
    @Override
    public final String toString() {
        // Twenty-nine entries derived in a fixed order by XOR; any reordering would read entries
        // that are not yet set.
        char[] prefixChars = new char[29];
        prefixChars[25] = (char) (0x540a ^ 0x5473);
        prefixChars[15] = (char) (prefixChars[25] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[25] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[15] ^ 4);
        prefixChars[22] = (char) (prefixChars[15] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[22] ^ 0x41);
        prefixChars[26] = (char) (prefixChars[9] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[9] ^ 6);
        prefixChars[6] = (char) (prefixChars[22] ^ 0);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x17);
        prefixChars[14] = (char) (prefixChars[9] ^ 0x15);
        prefixChars[12] = (char) (prefixChars[25] ^ 0x14);
        prefixChars[19] = (char) (prefixChars[9] ^ 0xd);
        prefixChars[20] = (char) (prefixChars[18] ^ 0x47);
        prefixChars[23] = (char) (prefixChars[25] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[14] ^ 7);
        prefixChars[10] = (char) (prefixChars[26] ^ 2);
        prefixChars[28] = (char) (prefixChars[20] ^ 0x52);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x22);
        prefixChars[7] = (char) (prefixChars[6] ^ 7);
        prefixChars[1] = (char) (prefixChars[18] ^ 0x43);
        prefixChars[27] = (char) (prefixChars[5] ^ 2);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x3f);
        prefixChars[24] = (char) (prefixChars[4] ^ 0x3b);
        prefixChars[21] = (char) (prefixChars[27] ^ 2);
        prefixChars[0] = (char) (prefixChars[15] ^ 0x28);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x37);
        prefixChars[3] = (char) (prefixChars[26] ^ 0x3c);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x16);
        final StringBuilder format = new StringBuilder(new String(prefixChars).intern()).append(this.first);
        // The label placed between first and second, built by the same XOR chain method.
        char[] secondLabelChars = new char[12];
        secondLabelChars[2] = (char) (0xffffe649 ^ 0xffffe639);
        secondLabelChars[7] = (char) (secondLabelChars[2] ^ 0x13);
        secondLabelChars[11] = (char) (secondLabelChars[2] ^ 0x4d);
        secondLabelChars[4] = (char) (secondLabelChars[7] ^ 0xc);
        secondLabelChars[1] = (char) (secondLabelChars[4] ^ 0x4f);
        secondLabelChars[10] = (char) (secondLabelChars[4] ^ 0xb);
        secondLabelChars[8] = (char) (secondLabelChars[11] ^ 0x49);
        secondLabelChars[0] = (char) (secondLabelChars[2] ^ 0x5c);
        secondLabelChars[6] = (char) (secondLabelChars[4] ^ 0x1a);
        secondLabelChars[5] = (char) (secondLabelChars[4] ^ 0xb);
        secondLabelChars[3] = (char) (secondLabelChars[8] ^ 6);
        secondLabelChars[9] = (char) (secondLabelChars[1] ^ 0x69);
        format.append(new String(secondLabelChars).intern()).append(this.second);
        // The label placed between second and third.
        char[] thirdLabelChars = new char[17];
        thirdLabelChars[15] = (char) (0x2d9f ^ 0x2df1);
        thirdLabelChars[8] = (char) (thirdLabelChars[15] ^ 0x1a);
        thirdLabelChars[4] = (char) (thirdLabelChars[15] ^ 1);
        thirdLabelChars[2] = (char) (thirdLabelChars[4] ^ 0x1f);
        thirdLabelChars[6] = (char) (thirdLabelChars[4] ^ 0x1a);
        thirdLabelChars[1] = (char) (thirdLabelChars[4] ^ 0x4f);
        thirdLabelChars[10] = (char) (thirdLabelChars[4] ^ 0xa);
        thirdLabelChars[0] = (char) (thirdLabelChars[4] ^ 0x43);
        thirdLabelChars[5] = (char) (thirdLabelChars[8] ^ 0x10);
        thirdLabelChars[13] = (char) (thirdLabelChars[2] ^ 0x19);
        thirdLabelChars[3] = (char) (thirdLabelChars[1] ^ 0x52);
        thirdLabelChars[16] = (char) (thirdLabelChars[8] ^ 0x49);
        thirdLabelChars[9] = (char) (thirdLabelChars[15] ^ 0x38);
        thirdLabelChars[7] = (char) (thirdLabelChars[2] ^ 0x13);
        thirdLabelChars[14] = (char) (thirdLabelChars[3] ^ 0x1d);
        thirdLabelChars[11] = (char) (thirdLabelChars[1] ^ 0x52);
        thirdLabelChars[12] = (char) (thirdLabelChars[16] ^ 0x4e);
        format.append(new String(thirdLabelChars).intern());
        char[] suffixChars = {(char) (0xffff825a ^ 0xffff8273)};
        return StringBuilders.appendAndBuild(format, this.third, new String(suffixChars).intern());
    }
}

/*
 * Immutable holder pairing two Outcome5 results, one typed with BestaendeResponseDto and one with
 * SparplaeneResponseDto. Two pairs are equal when both fields compare equal through
 * Checks.nullSafeEquals. hashCode mixes the two field hashes with the multiplier 31. toString
 * builds its fixed text pieces at run time from char arrays and puts the two field values between
 * them.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.response.BestaendeResponseDto;
import com.jaldavik.brokerage.mka.sparplaene.dto.SparplaeneResponseDto;

public final class PortfolioPair {
    public final Outcome5<BestaendeResponseDto> bestaende;
    public final Outcome5<SparplaeneResponseDto> sparplaene;

    public PortfolioPair(Outcome5<BestaendeResponseDto> outcome5, Outcome5<SparplaeneResponseDto> outcome52) {
        this.bestaende = outcome5;
        this.sparplaene = outcome52;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof PortfolioPair)) {
            return false;
        }
        Object object2 = this.bestaende;
        Object object3 = ((PortfolioPair) object).bestaende;
        // Both fields must compare equal; the sparplaene field is checked only when bestaende
        // already matches.
        if (!Checks.nullSafeEquals(object2, object3)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.sparplaene, ((PortfolioPair) object).sparplaene)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on each field, so a null field throws NullPointerException here.
        // For example, field hashes 2 and 5 give 2 * 31 + 5 = 67; larger values wrap around within
        // int.
        int n = this.bestaende.hashCode();
        int n2 = 31;
        n *= n2;
        int n3 = this.sparplaene.hashCode();
        n += n3;
        return n;
    }

    @Override
    public final String toString() {
        // Each entry is computed by XOR from a constant or from an entry set earlier, so the order
        // of these assignments matters: moving a line before the entry it reads would produce a
        // zero char.
        char[] chars = new char[46];
        chars[7] = (char) (0xfffff92e ^ 0xfffff947);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[12] = (char) (chars[9] ^ 0x11);
        chars[23] = (char) (chars[7] ^ 0x1b);
        chars[30] = (char) (chars[23] ^ 1);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[37] = (char) (chars[7] ^ 0xc);
        chars[5] = (char) (chars[9] ^ 0x17);
        chars[36] = (char) (chars[11] ^ 0x37);
        chars[15] = (char) (chars[12] ^ 0x19);
        chars[0] = (char) (chars[9] ^ 0x28);
        chars[21] = (char) (chars[12] ^ 0x27);
        chars[42] = (char) (chars[12] ^ 0x1a);
        chars[2] = (char) (chars[37] ^ 4);
        chars[13] = (char) (chars[37] ^ 6);
        chars[19] = (char) (chars[30] ^ 0x18);
        chars[6] = (char) (chars[12] ^ 2);
        chars[17] = (char) (chars[0] ^ 0x65);
        chars[33] = (char) (chars[17] ^ 0x46);
        chars[41] = (char) (chars[0] ^ 0x28);
        chars[25] = (char) (chars[23] ^ 0x1b);
        chars[29] = (char) (chars[36] ^ 0x27);
        chars[31] = (char) (chars[12] ^ 4);
        chars[38] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[41] ^ 0);
        chars[40] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[11] ^ 0x16);
        chars[10] = (char) (chars[21] ^ 0x1c);
        chars[16] = (char) (chars[15] ^ 8);
        chars[1] = (char) (chars[4] ^ 0xe);
        chars[24] = (char) (chars[21] ^ 0x25);
        chars[34] = (char) (chars[15] ^ 0x1e);
        chars[35] = (char) (chars[17] ^ 0x4d);
        chars[45] = (char) (chars[13] ^ 0x5e);
        chars[3] = (char) (chars[6] ^ 0x25);
        chars[32] = (char) (chars[30] ^ 0x1c);
        chars[22] = (char) (chars[9] ^ 0);
        chars[18] = (char) (chars[37] ^ 8);
        chars[27] = (char) (chars[22] ^ 0);
        chars[26] = (char) (chars[45] ^ 0x5e);
        chars[20] = (char) (chars[27] ^ 4);
        chars[28] = (char) (chars[4] ^ 0x37);
        chars[43] = (char) (chars[28] ^ 0x36);
        chars[44] = (char) (chars[15] ^ 8);
        chars[39] = (char) (chars[22] ^ 0x11);
        chars[14] = (char) (chars[23] ^ 0x1d);
        // intern() returns the JVM's shared instance for equal text; the builder copies it either
        // way.
        StringBuilder stringBuilder = new StringBuilder(new String(chars).intern());
        // append(Object) uses String.valueOf, so a null field shows up as the text "null" rather
        // than throwing.
        stringBuilder.append(this.bestaende);
        // Separator text placed between the two field values, built by the same XOR chaining in
        // dependency order.
        char[] chars1 = new char[31];
        chars1[24] = (char) (0xffffa534 ^ 0xffffa544);
        chars1[17] = (char) (chars1[24] ^ 0x1e);
        chars1[9] = (char) (chars1[17] ^ 7);
        chars1[7] = (char) (chars1[24] ^ 2);
        chars1[16] = (char) (chars1[9] ^ 6);
        chars1[29] = (char) (chars1[7] ^ 0x17);
        chars1[11] = (char) (chars1[24] ^ 0x15);
        chars1[2] = (char) (chars1[17] ^ 3);
        chars1[21] = (char) (chars1[11] ^ 0x15);
        chars1[19] = (char) (chars1[7] ^ 0x17);
        chars1[25] = (char) (chars1[16] ^ 3);
        chars1[27] = (char) (chars1[9] ^ 0xc);
        chars1[18] = (char) (chars1[29] ^ 0x16);
        chars1[14] = (char) (chars1[7] ^ 1);
        chars1[5] = (char) (chars1[27] ^ 0x36);
        chars1[30] = (char) (chars1[21] ^ 0x4d);
        chars1[10] = (char) (chars1[5] ^ 0x30);
        chars1[12] = (char) (chars1[9] ^ 0x3b);
        chars1[1] = (char) (chars1[9] ^ 0x49);
        chars1[0] = (char) (chars1[24] ^ 0x5c);
        chars1[3] = (char) (chars1[11] ^ 0xe);
        chars1[13] = (char) (chars1[0] ^ 0x49);
        chars1[8] = (char) (chars1[27] ^ 0x13);
        chars1[22] = (char) (chars1[30] ^ 0x5c);
        chars1[6] = (char) (chars1[0] ^ 0x49);
        chars1[15] = (char) (chars1[30] ^ 0x4d);
        chars1[4] = (char) (chars1[22] ^ 0);
        chars1[20] = (char) (chars1[6] ^ 0x36);
        chars1[28] = (char) (chars1[14] ^ 0x1d);
        chars1[23] = (char) (chars1[20] ^ 0x21);
        chars1[26] = (char) (chars1[25] ^ 0xd);
        stringBuilder.append(new String(chars1).intern());
        stringBuilder.append(this.sparplaene);
        // A one-character suffix closes the text after the second field.
        char[] chars2 = {(char) (0x2632 ^ 0x261b)};
        stringBuilder.append(new String(chars2).intern());
        return stringBuilder.toString();
    }
}

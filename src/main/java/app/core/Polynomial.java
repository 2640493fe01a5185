/*
 * Represents a polynomial whose coefficients are elements of a ModularField, stored lowest power
 * first in an int array with a separately tracked degree. Instances come from a monic degree, from
 * packed little-endian bytes, from an int array trimmed of trailing zeros, or by copying another
 * instance. The byte and array constructors finish with updateDegree so that degree matches the
 * highest non-zero coefficient. The helpers add and scale work on raw coefficient arrays, adding
 * entries with XOR and multiplying them through the field's multiplyMod. equals and hashCode both
 * take the field into account, and toString prints each coefficient as fixed-width binary.
 */
package app.core;

public final class Polynomial {
    public final ModularField field;
    /**
     * The constructors keep degree equal to coefficients.length - 1, except for the zero
     * polynomial, which is stored as one zero entry with degree -1.
     */
    public int degree;
    public int[] coefficients;

    /**
     * Builds the monic polynomial x^degree: all lower coefficients stay zero and the top one is 1,
     * so degree 3 gives [0,0,0,1].
     */
    public Polynomial(ModularField field, int degree) {
        this.field = field;
        this.degree = degree;
        this.coefficients = new int[degree + 1];
        this.coefficients[degree] = 1;
    }

    // Each coefficient is read little-endian from as many bytes as the field's exponent needs.
    public Polynomial(ModularField field, byte[] data) {
        this.field = field;
        int bitsPerCoefficient = 8;
        int bytesPerCoefficient = 1;

        // Rounds the field's exponent up to whole bytes: exponent 8 keeps one byte, and exponents
        // 9 to 16 give two. An exponent of 13, for example, uses 16 bits and two bytes.
        for(; field.exponent > bitsPerCoefficient; bitsPerCoefficient += 8) {
            ++bytesPerCoefficient;
        }

        // data must split into whole coefficients; any leftover byte count is rejected below.
        int remainder = data.length % bytesPerCoefficient;
        // The exception message is assembled here, before any check runs, and all three rejections
        // in this constructor share it.
        char[] chars = new char[73];
        chars[28] = (char) (0xfffff70f ^ 0xfffff76c);
        chars[23] = (char) (chars[28] ^ 0xc);
        chars[46] = (char) (chars[23] ^ 0x19);
        chars[3] = (char) (chars[23] ^ 0x1d);
        chars[7] = (char) (chars[46] ^ 0x56);
        chars[51] = (char) (chars[23] ^ 6);
        chars[4] = (char) (chars[7] ^ 0x4f);
        chars[67] = (char) (chars[23] ^ 0xb);
        chars[37] = (char) (chars[4] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[10] = (char) (chars[4] ^ 0x1b);
        chars[36] = (char) (chars[8] ^ 0xe);
        chars[65] = (char) (chars[8] ^ 7);
        chars[20] = (char) (chars[37] ^ 0xa);
        chars[49] = (char) (chars[4] ^ 0x4f);
        chars[62] = (char) (chars[4] ^ 0x4f);
        chars[53] = (char) (chars[51] ^ 0xc);
        chars[32] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[20] ^ 0x53);
        chars[61] = (char) (chars[46] ^ 0x13);
        chars[47] = (char) (chars[23] ^ 0xa);
        chars[35] = (char) (chars[23] ^ 0);
        chars[29] = (char) (chars[10] ^ 0x1b);
        chars[33] = (char) (chars[8] ^ 0x42);
        chars[42] = (char) (chars[37] ^ 0x18);
        chars[48] = (char) (chars[7] ^ 0x52);
        chars[55] = (char) (chars[35] ^ 0x4f);
        chars[17] = (char) (chars[62] ^ 0x59);
        chars[41] = (char) (chars[67] ^ 0xd);
        chars[24] = (char) (chars[35] ^ 0x1b);
        chars[69] = (char) (chars[37] ^ 0x3e);
        chars[19] = (char) (chars[67] ^ 0xd);
        chars[2] = (char) (chars[17] ^ 0xb);
        chars[1] = (char) (chars[36] ^ 0x29);
        chars[52] = (char) (chars[3] ^ 4);
        chars[31] = (char) (chars[48] ^ 0x17);
        chars[14] = (char) (chars[24] ^ 6);
        chars[63] = (char) (chars[10] ^ 0x12);
        chars[64] = (char) (chars[46] ^ 0x1f);
        chars[5] = (char) (chars[49] ^ 0x52);
        chars[43] = (char) (chars[53] ^ 9);
        chars[39] = (char) (chars[62] ^ 0x4f);
        chars[16] = (char) (chars[63] ^ 7);
        chars[59] = (char) (chars[55] ^ 0x49);
        chars[40] = (char) (chars[24] ^ 0x19);
        chars[70] = (char) (chars[59] ^ 0x2f);
        chars[30] = (char) (chars[23] ^ 0xb);
        chars[34] = (char) (chars[16] ^ 0x11);
        chars[12] = (char) (chars[24] ^ 0x54);
        chars[72] = (char) (chars[30] ^ 9);
        chars[54] = (char) (chars[31] ^ 0xb);
        chars[25] = (char) (chars[67] ^ 0x44);
        chars[58] = (char) (chars[64] ^ 7);
        chars[68] = (char) (chars[24] ^ 0x54);
        chars[15] = (char) (chars[29] ^ 0x1d);
        chars[18] = (char) (chars[12] ^ 0);
        chars[66] = (char) (chars[51] ^ 5);
        chars[56] = (char) (chars[59] ^ 0xf);
        chars[22] = (char) (chars[39] ^ 1);
        chars[26] = (char) (chars[54] ^ 0xb);
        chars[11] = (char) (chars[37] ^ 0x1c);
        chars[6] = (char) (chars[1] ^ 0x7f);
        chars[45] = (char) (chars[49] ^ 0x4f);
        chars[60] = (char) (chars[23] ^ 0x1b);
        chars[38] = (char) (chars[41] ^ 7);
        chars[21] = (char) (chars[11] ^ 0x45);
        chars[71] = (char) (chars[39] ^ 0x5d);
        chars[13] = (char) (chars[54] ^ 0xf);
        chars[9] = (char) (chars[26] ^ 0x1c);
        chars[27] = (char) (chars[49] ^ 0x4e);
        chars[50] = (char) (chars[46] ^ 0x11);
        chars[57] = (char) (chars[12] ^ 0x49);
        chars[44] = (char) (chars[16] ^ 0x41);
        String message = new String(chars).intern();
        if (remainder != 0) {
            throw new IllegalArgumentException(message);
        } else {
            this.coefficients = new int[data.length / bytesPerCoefficient];
            int byteIndex = 0;

            int index;
            for(index = 0; index < this.coefficients.length; ++index) {
                int j = 0;

                while(j < bitsPerCoefficient) {
                    // Byte k of a coefficient lands at bit 8k. The bytes cover disjoint bits, so
                    // XOR acts as OR here. With two bytes per coefficient, 0x34 followed by 0x12
                    // gives 0x1234.
                    this.coefficients[index] = (data[byteIndex] & 0xff) << j ^ this.coefficients[index];
                    j += 8;
                    ++byteIndex;
                }

                // Each parsed value must pass the field's isValid check before the next one is
                // read.
                if (!this.field.isValid(this.coefficients[index])) {
                    throw new IllegalArgumentException(message);
                }
            }

            // Unless there is only one coefficient, the last coefficient must be non-zero, so an
            // encoding padded with trailing zero coefficients is refused.
            if (this.coefficients.length != 1) {
                if (0 == this.coefficients[this.coefficients.length - 1]) {
                    throw new IllegalArgumentException(message);
                }
            }

            // Sets degree to the last index, or to -1 when the only coefficient is zero.
            this.updateDegree();
        }
    }

    public Polynomial(ModularField field, int[] coefficients) {
        this.field = field;
        // Trailing zeros are dropped: [3,0,5,0,0] has degree 2 and keeps three entries. An
        // all-zero or empty array becomes the single entry [0].
        int deg = degreeOf(coefficients);
        this.coefficients = deg == -1 ? new int[1] : (coefficients.length == deg + 1 ? new int[coefficients.length] : new int[deg + 1]);
        // In both branches only the first deg + 1 entries are copied into a new array, so the
        // caller's array is not kept.
        if (coefficients.length == deg + 1) {
            System.arraycopy(coefficients, 0, this.coefficients, 0, coefficients.length);
        } else {
            System.arraycopy(coefficients, 0, this.coefficients, 0, deg + 1);
        }

        this.updateDegree();
    }

    /**
     * Copies the coefficient array so that changes to one instance's array do not show in the
     * other.
     */
    public Polynomial(Polynomial other) {
        this.field = other.field;
        this.degree = other.degree;
        this.coefficients = new int[other.coefficients.length];
        System.arraycopy(other.coefficients, 0, this.coefficients, 0, other.coefficients.length);
    }

    // Index of the highest non-zero entry, or -1 if all are zero.
    public static int degreeOf(int[] values) {
        int i;
        // An empty array also yields -1, because the loop then starts at index -1.
        for (i = values.length - 1; i >= 0 && values[i] == 0; i--) {}
        return i;
    }

    // Adds coefficient-wise with XOR; the result has the longer operand's length.
    public final int[] add(int[] first, int[] second) {
        int[] result;
        // The longer array is copied into result, and first is redirected to the shorter one, so
        // the loop below only touches indexes that both arrays share. With equal lengths, first is
        // copied and second is XORed in.
        if (first.length < second.length) {
            result = new int[second.length];
            System.arraycopy(second, 0, result, 0, second.length);
        } else {
            result = new int[first.length];
            System.arraycopy(first, 0, result, 0, first.length);
            first = second;
        }

        // Trailing zeros are not trimmed: [1,2] plus [1,2,3] gives [0,0,3], and two equal operands
        // give all zeros at full length.
        for(int i = first.length - 1; i >= 0; --i) {
            result[i] = result[i] ^ first[i];
        }

        return result;
    }

    /**
     * Walks down from the last index to the highest non-zero coefficient and stores that index. An
     * all-zero or empty array leaves degree at -1. Code that changes coefficients must call this
     * again to keep degree in step.
     */
    public final void updateDegree() {
        int deg = this.coefficients.length;

        do {
            --deg;
            this.degree = deg;
            deg = this.degree;
        } while(deg >= 0 && this.coefficients[deg] == 0);

    }

    public final int coefficient(int diff) {
        // Any power below 0 or above degree reads as 0, so callers can ask beyond the stored array
        // without a bounds check.
        return diff >= 0 && diff <= this.degree ? this.coefficients[diff] : 0;
    }

    /**
     * Scales a raw array by a field element without touching this polynomial's own state.
     */
    public final int[] scale(int[] values, int factor) {
        int deg = degreeOf(values);
        // An all-zero array or a factor of 0 yields the zero array [0].
        if (deg != -1 && factor != 0) {
            // A factor of 1 returns a full-length copy that keeps any trailing zeros. Other
            // factors return an array trimmed to deg + 1 entries, so [2,0,1,0] scaled by 3 has
            // length 3.
            if (factor == 1) {
                int[] result = new int[values.length];
                System.arraycopy(values, 0, result, 0, values.length);
                return result;
            } else {
                int[] result = new int[deg + 1];

                while(deg >= 0) {
                    // Every entry up to deg, zeros included, is multiplied through the field's
                    // multiplyMod.
                    result[deg] = this.field.multiplyMod(values[deg], factor);
                    --deg;
                }

                return result;
            }
        } else {
            return new int[1];
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two polynomials are equal when their fields are equal, their degree fields match and
        // their arrays agree up to the highest non-zero entry. Array lengths beyond that entry do
        // not matter.
        if (other != null && other instanceof Polynomial) {
            Polynomial that = (Polynomial)other;
            if (this.field.equals(that.field) && this.degree == that.degree) {
                int[] ownCoefficients = this.coefficients;
                int[] otherCoefficients = that.coefficients;
                int deg = degreeOf(ownCoefficients);
                boolean same = false;
                if (deg == degreeOf(otherCoefficients)) {
                    same = true;
                    int i = 0;

                    while(i <= deg) {
                        if (ownCoefficients[i] != otherCoefficients[i]) {
                            same = false;
                            break;
                        }
                        i++;
                    }
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the field's modulus and folds in every stored entry, trailing zeros
        // included, with multiplier 31.
        int hash = this.field.modulus;

        for(int i = 0; i < this.coefficients.length; ++i) {
            hash = 31 * hash + this.coefficients[i];
        }

        return hash;
    }

    @Override
    public final String toString() {
        // The text starts with a fixed prefix, followed by the field's own toString and a
        // separator.
        char[] chars = new char[17];
        chars[15] = (char) (0x3556 ^ 0x3524);
        chars[6] = (char) (chars[15] ^ 0x1d);
        chars[5] = (char) (chars[6] ^ 1);
        chars[0] = (char) (chars[6] ^ 0x4f);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[14] = (char) (chars[0] ^ 0x45);
        chars[10] = (char) (chars[0] ^ 0x4c);
        chars[2] = (char) (chars[10] ^ 3);
        chars[13] = (char) (chars[0] ^ 0x56);
        chars[3] = (char) (chars[14] ^ 9);
        chars[11] = (char) (chars[0] ^ 0);
        chars[9] = (char) (chars[14] ^ 4);
        chars[12] = (char) (chars[2] ^ 0);
        chars[16] = (char) (chars[14] ^ 0x45);
        chars[1] = (char) (chars[6] ^ 0x3f);
        chars[7] = (char) (chars[10] ^ 1);
        chars[8] = (char) (chars[11] ^ 0x49);
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        ModularField field = this.field;
        StringBuilder header = sb.append(field.toString());
        chars = new char[3];
        chars[0] = (char) (0xffff8dd2 ^ 0xffff8de8);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[2] = (char) (chars[0] ^ 0x30);
        String text = header.append(new String(chars).intern()).toString();

        // For each coefficient in index order, appends its binary form, a separator, its index and
        // another separator.
        for(int i = 0; i < this.coefficients.length; ++i) {
            // Each pass starts a fresh builder from the text so far and replaces text at the end
            // of the pass.
            StringBuilder sb1 = StringBuilderFactory.create(text);
            int num = this.coefficients[i];
            String bits = new String(new char[0]).intern();

            // Binary digits of the coefficient, most significant first.
            for(int bit = 0; bit < field.exponent; ++bit) {
                StringBuilder digit;
                // Only the lowest bit is tested, and each new digit is prepended. The result is
                // exactly exponent digits with leading zeros, so 5 with exponent 4 prints as 0101.
                if (((byte) num & 1) == 0) {
                    digit = new StringBuilder(new String(new char[] {(char) (0x1465 ^ 0x1455)}).intern());
                } else {
                    digit = new StringBuilder(new String(new char[] {(char) (0x5ce2 ^ 0x5cd3)}).intern());
                }
                bits = digit.append(bits).toString();
                // Bits at or above the exponent are never printed.
                num >>>= 1;
            }

            sb = sb1.append(bits);
            chars = new char[2];
            chars[1] = (char) (0x2ae4 ^ 0x2aba);
            chars[0] = (char) (chars[1] ^ 7);
            sb1 = sb.append(new String(chars).intern()).append(i);
            text = sb1.append(new String(new char[] {(char) (0xffffdefb ^ 0xffffded0)}).intern()).toString();
        }

        // A single closing character ends the string.
        return StringUtils2.concat(text, new String(new char[] {(char) (0xffffb55f ^ 0xffffb564)}).intern());
    }

}

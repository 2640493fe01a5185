/*
 * Represents a generic Java type at runtime so it can be compared and used as a key. A token is
 * built either from an explicit Type or by reading the type argument of an anonymous subclass's
 * generic superclass. Both constructors canonicalize the type through TypeUtil, derive the raw
 * class from that canonical form, and compute the hash once and store it. equals defers to
 * TypeUtil.typesEqual on the canonical types, and hashCode returns the stored hash.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    /**
     * The hash of the canonical type, computed once in the constructor; type is final, so the
     * value can't go stale.
     */
    public final int hash;
    /**
     * Derived from the canonical type by TypeUtil.getRawType. Its type is Class<? super T> because
     * the unchecked cast can only promise a supertype of T.
     */
    public final Class<? super T> rawType;
    /**
     * The canonical form of the represented type; equals, toString and the hash all work from this
     * field.
     */
    public final Type type;

    // Captures the type argument of an anonymous subclass.
    public TypeToken() {
        // For new TypeToken<List<String>>() {}, the anonymous class's generic superclass is
        // TypeToken<List<String>>, a ParameterizedType whose first argument is List<String>.
        Type genericSuperclass = getClass().getGenericSuperclass();
        char[] cArr;
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            // Only a direct TypeToken superclass is accepted. If another class sits in between,
            // the raw type differs, so control skips both branches and reaches the throw at the
            // end.
            if (parameterizedType.getRawType() == TypeToken.class) {
                // Index 0 is safe because TypeToken declares exactly one type parameter.
                this.type = TypeUtil.canonicalize(parameterizedType.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
                this.hash = this.type.hashCode();
                // This is the only successful path; returning here skips the throw that ends the
                // constructor.
                return;
            }
        } else if (genericSuperclass == TypeToken.class) {
            // The message for the raw-subclass case is built from this char array and thrown; no
            // field is set on this path.
            cArr = new char[167];
            cArr[162] = (char) (0x411e ^ 0x416c);
            cArr[15] = (char) (cArr[162] ^ 16);
            cArr[156] = (char) (cArr[15] ^ 66);
            cArr[65] = (char) (cArr[162] ^ 76);
            cArr[67] = (char) (cArr[65] ^ 23);
            cArr[18] = (char) (cArr[65] ^ 93);
            cArr[49] = (char) (cArr[67] ^ 76);
            cArr[120] = (char) (cArr[15] ^ 3);
            cArr[69] = (char) (cArr[162] ^ 9);
            cArr[14] = (char) (cArr[162] ^ 82);
            cArr[152] = (char) (cArr[65] ^ 30);
            cArr[3] = (char) (cArr[65] ^ 91);
            cArr[52] = (char) (cArr[69] ^ 47);
            cArr[147] = (char) (cArr[3] ^ 17);
            cArr[163] = (char) (cArr[15] ^ 20);
            cArr[68] = (char) (cArr[120] ^ 65);
            cArr[79] = (char) (cArr[65] ^ 77);
            cArr[90] = (char) (cArr[67] ^ 65);
            cArr[1] = (char) (cArr[65] ^ 71);
            cArr[9] = (char) (cArr[156] ^ 0);
            cArr[131] = (char) (cArr[9] ^ 65);
            cArr[138] = (char) (cArr[15] ^ 16);
            cArr[33] = (char) (cArr[79] ^ 7);
            cArr[80] = (char) (cArr[156] ^ 73);
            cArr[35] = (char) (cArr[67] ^ 89);
            cArr[27] = (char) (cArr[79] ^ 26);
            cArr[158] = (char) (cArr[138] ^ 0);
            cArr[76] = (char) (cArr[158] ^ 28);
            cArr[114] = (char) (cArr[67] ^ 7);
            cArr[30] = (char) (cArr[69] ^ 91);
            cArr[141] = (char) (cArr[3] ^ 69);
            cArr[48] = (char) (cArr[131] ^ 15);
            cArr[105] = (char) (cArr[30] ^ 65);
            cArr[154] = (char) (cArr[90] ^ 26);
            cArr[78] = (char) (cArr[158] ^ 7);
            cArr[165] = (char) (cArr[114] ^ 74);
            cArr[50] = (char) (cArr[165] ^ 19);
            cArr[43] = (char) (cArr[67] ^ 76);
            cArr[153] = (char) (cArr[35] ^ 17);
            cArr[7] = (char) (cArr[76] ^ 11);
            cArr[93] = (char) (cArr[120] ^ 15);
            cArr[125] = (char) (cArr[120] ^ 20);
            cArr[39] = (char) (cArr[114] ^ 92);
            cArr[57] = (char) (cArr[120] ^ 14);
            cArr[102] = (char) (cArr[65] ^ 81);
            cArr[60] = (char) (cArr[7] ^ 11);
            cArr[29] = (char) (cArr[57] ^ 7);
            cArr[97] = (char) (cArr[163] ^ 5);
            cArr[45] = (char) (cArr[120] ^ 21);
            cArr[108] = (char) (cArr[1] ^ 85);
            cArr[164] = (char) (cArr[97] ^ 22);
            cArr[149] = (char) (cArr[147] ^ 6);
            cArr[34] = (char) (cArr[90] ^ 17);
            cArr[142] = (char) (cArr[78] ^ 6);
            cArr[47] = (char) (cArr[43] ^ 69);
            cArr[83] = (char) (cArr[163] ^ 86);
            cArr[64] = (char) (cArr[43] ^ 75);
            cArr[132] = (char) (cArr[162] ^ 6);
            cArr[4] = (char) (cArr[30] ^ 116);
            cArr[88] = (char) (cArr[33] ^ 84);
            cArr[94] = (char) (cArr[9] ^ 75);
            cArr[166] = (char) (cArr[138] ^ 92);
            cArr[92] = (char) (cArr[120] ^ 8);
            cArr[40] = (char) (cArr[108] ^ 75);
            cArr[63] = (char) (cArr[69] ^ 85);
            cArr[159] = (char) (cArr[15] ^ 7);
            cArr[145] = (char) (cArr[76] ^ 0);
            cArr[13] = (char) (cArr[153] ^ 21);
            cArr[38] = (char) (cArr[65] ^ 95);
            cArr[157] = (char) (cArr[152] ^ 80);
            cArr[143] = (char) (cArr[157] ^ 25);
            cArr[19] = (char) (cArr[93] ^ 28);
            cArr[117] = (char) (cArr[165] ^ 77);
            cArr[136] = (char) (cArr[3] ^ 11);
            cArr[59] = (char) (cArr[69] ^ 30);
            cArr[137] = (char) (cArr[49] ^ 0);
            cArr[99] = (char) (cArr[92] ^ 65);
            cArr[100] = (char) (cArr[4] ^ 4);
            cArr[21] = (char) (cArr[157] ^ 17);
            cArr[87] = (char) (cArr[3] ^ 0);
            cArr[81] = (char) (cArr[47] ^ 78);
            cArr[129] = (char) (cArr[97] ^ 7);
            cArr[144] = (char) (cArr[49] ^ 2);
            cArr[77] = (char) (cArr[80] ^ 73);
            cArr[23] = (char) (cArr[34] ^ 28);
            cArr[56] = (char) (cArr[141] ^ 116);
            cArr[17] = (char) (cArr[45] ^ 84);
            cArr[151] = (char) (cArr[159] ^ 22);
            cArr[113] = (char) (cArr[79] ^ 83);
            cArr[20] = (char) (cArr[97] ^ 22);
            cArr[134] = (char) (cArr[151] ^ 20);
            cArr[73] = (char) (cArr[81] ^ 57);
            cArr[160] = (char) (cArr[63] ^ 93);
            cArr[135] = (char) (cArr[97] ^ 22);
            cArr[109] = (char) (cArr[47] ^ 0);
            cArr[61] = (char) (cArr[60] ^ 82);
            cArr[74] = (char) (cArr[67] ^ 65);
            cArr[28] = (char) (cArr[39] ^ 6);
            cArr[24] = (char) (cArr[147] ^ 16);
            cArr[98] = (char) (cArr[93] ^ 78);
            cArr[146] = (char) (cArr[132] ^ 21);
            cArr[101] = (char) (cArr[151] ^ 1);
            cArr[46] = (char) (cArr[43] ^ 95);
            cArr[91] = (char) (cArr[46] ^ 72);
            cArr[128] = (char) (cArr[3] ^ 69);
            cArr[16] = (char) (cArr[34] ^ 28);
            cArr[130] = (char) (cArr[28] ^ 28);
            cArr[111] = (char) (cArr[49] ^ 93);
            cArr[103] = (char) (cArr[64] ^ 105);
            cArr[84] = (char) (cArr[81] ^ 13);
            cArr[42] = (char) (cArr[101] ^ 31);
            cArr[36] = (char) (cArr[131] ^ 4);
            cArr[70] = (char) (cArr[40] ^ 26);
            cArr[10] = (char) (cArr[74] ^ 5);
            cArr[118] = (char) (cArr[145] ^ 78);
            cArr[89] = (char) (cArr[17] ^ 83);
            cArr[71] = (char) (cArr[89] ^ 72);
            cArr[115] = (char) (cArr[103] ^ 105);
            cArr[119] = (char) (cArr[20] ^ 8);
            cArr[150] = (char) (cArr[83] ^ 69);
            cArr[106] = (char) (cArr[16] ^ 23);
            cArr[86] = (char) (cArr[42] ^ 9);
            cArr[121] = (char) (cArr[102] ^ 4);
            cArr[53] = (char) (cArr[97] ^ 10);
            cArr[12] = (char) (cArr[150] ^ 22);
            cArr[82] = (char) (cArr[30] ^ 71);
            cArr[26] = (char) (cArr[131] ^ 22);
            cArr[55] = (char) (cArr[157] ^ 21);
            cArr[140] = (char) (cArr[162] ^ 17);
            cArr[96] = (char) (cArr[136] ^ 28);
            cArr[25] = (char) (cArr[50] ^ 87);
            cArr[54] = (char) (cArr[114] ^ 94);
            cArr[123] = (char) (cArr[21] ^ 65);
            cArr[58] = (char) (cArr[154] ^ 25);
            cArr[116] = (char) (cArr[52] ^ 122);
            cArr[122] = (char) (cArr[99] ^ 77);
            cArr[22] = (char) (cArr[106] ^ 6);
            cArr[8] = (char) (cArr[149] ^ 28);
            cArr[127] = (char) (cArr[88] ^ 69);
            cArr[31] = (char) (cArr[28] ^ 21);
            cArr[5] = (char) (cArr[35] ^ 31);
            cArr[6] = (char) (cArr[159] ^ 14);
            cArr[75] = (char) (cArr[78] ^ 16);
            cArr[112] = (char) (cArr[73] ^ 123);
            cArr[32] = (char) (cArr[18] ^ 67);
            cArr[155] = (char) (cArr[1] ^ 28);
            cArr[2] = (char) (cArr[17] ^ 80);
            cArr[126] = (char) (cArr[109] ^ 82);
            cArr[95] = (char) (cArr[27] ^ 12);
            cArr[44] = (char) (cArr[63] ^ 64);
            cArr[133] = (char) (cArr[15] ^ 66);
            cArr[51] = (char) (cArr[133] ^ 0);
            cArr[110] = (char) (cArr[79] ^ 33);
            cArr[66] = (char) (cArr[40] ^ 79);
            cArr[124] = (char) (cArr[87] ^ 22);
            cArr[37] = (char) (cArr[117] ^ 9);
            cArr[104] = (char) (cArr[89] ^ 6);
            cArr[85] = (char) (cArr[8] ^ 1);
            cArr[0] = (char) (cArr[113] ^ 116);
            cArr[72] = (char) (cArr[58] ^ 75);
            cArr[161] = (char) (cArr[25] ^ 69);
            cArr[62] = (char) (cArr[56] ^ 122);
            cArr[148] = (char) (cArr[39] ^ 7);
            cArr[11] = (char) (cArr[5] ^ 26);
            cArr[107] = (char) (cArr[102] ^ 11);
            cArr[41] = (char) (cArr[48] ^ 27);
            cArr[139] = (char) (cArr[9] ^ 73);
            // The raw subclass fails at construction with IllegalStateException, not later when
            // the token is used.
            throw new IllegalStateException(new String(cArr).intern());
        }
        // Reached for a parameterized superclass other than TypeToken, or for a plain
        // non-TypeToken superclass, such as a direct new TypeToken<X>() whose superclass is
        // Object. Both cases throw, which lets the final fields stay unassigned on this path.
        cArr = new char[47];
        cArr[11] = (char) (0xffffd8af ^ 0xffffd8dd);
        cArr[39] = (char) (cArr[11] ^ 11);
        cArr[27] = (char) (cArr[39] ^ 26);
        cArr[19] = (char) (cArr[11] ^ 0);
        cArr[45] = (char) (cArr[11] ^ 23);
        cArr[7] = (char) (cArr[11] ^ 30);
        cArr[12] = (char) (cArr[7] ^ 9);
        cArr[1] = (char) (cArr[19] ^ 7);
        cArr[30] = (char) (cArr[11] ^ 1);
        cArr[44] = (char) (cArr[27] ^ 8);
        cArr[16] = (char) (cArr[44] ^ 75);
        cArr[40] = (char) (cArr[39] ^ 9);
        cArr[32] = (char) (cArr[12] ^ 0);
        cArr[6] = (char) (cArr[19] ^ 28);
        cArr[14] = (char) (cArr[39] ^ 13);
        cArr[21] = (char) (cArr[19] ^ 17);
        cArr[42] = (char) (cArr[12] ^ 49);
        cArr[5] = (char) (cArr[30] ^ 28);
        cArr[17] = (char) (cArr[12] ^ 1);
        cArr[37] = (char) (cArr[19] ^ 82);
        cArr[46] = (char) (cArr[7] ^ 2);
        cArr[24] = (char) (cArr[7] ^ 31);
        cArr[9] = (char) (cArr[19] ^ 82);
        cArr[31] = (char) (cArr[17] ^ 23);
        cArr[0] = (char) (cArr[45] ^ 40);
        cArr[43] = (char) (cArr[31] ^ 28);
        cArr[20] = (char) (cArr[32] ^ 0);
        cArr[23] = (char) (cArr[5] ^ 79);
        cArr[29] = (char) (cArr[7] ^ 13);
        cArr[3] = (char) (cArr[44] ^ 31);
        cArr[34] = (char) (cArr[20] ^ 69);
        cArr[38] = (char) (cArr[17] ^ 48);
        cArr[41] = (char) (cArr[34] ^ 69);
        cArr[18] = (char) (cArr[9] ^ 73);
        cArr[4] = (char) (cArr[40] ^ 80);
        cArr[10] = (char) (cArr[27] ^ 0);
        cArr[35] = (char) (cArr[3] ^ 27);
        cArr[13] = (char) (cArr[37] ^ 65);
        cArr[28] = (char) (cArr[3] ^ 24);
        cArr[15] = (char) (cArr[38] ^ 49);
        cArr[25] = (char) (cArr[7] ^ 25);
        cArr[2] = (char) (cArr[29] ^ 18);
        cArr[22] = (char) (cArr[2] ^ 7);
        cArr[36] = (char) (cArr[4] ^ 70);
        cArr[8] = (char) (cArr[31] ^ 10);
        cArr[26] = (char) (cArr[44] ^ 9);
        cArr[33] = (char) (cArr[42] ^ 39);
        // This message differs from the raw-subclass message, so the two failures can be told
        // apart.
        throw new IllegalStateException(new String(cArr).intern());
    }

    /**
     * Reads no superclass, so it also works for a direct, non-subclassed instance.
     */
    public TypeToken(Type type) {
        // A null type fails here with NullPointerException, before canonicalize sees it.
        Objects.requireNonNull(type);
        // Same three steps as the capturing constructor, in the same order: rawType and hash both
        // depend on the canonical type being assigned first.
        this.type = TypeUtil.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        // Returns the stored value, so tokens used repeatedly as map keys don't walk the type
        // again.
        return this.hash;
    }

    @Override
    public final String toString() {
        // The text comes from the canonical type, so two tokens for one type print the same
        // whichever constructor built them.
        return TypeUtil.typeToString(this.type);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that isn't a TypeToken, null included, is unequal. Subclass instances pass
        // this check, so an anonymous-subclass token can equal one built from a Type.
        if (!(obj instanceof TypeToken)) {
            return false;
        }
        Type type = ((TypeToken) obj).type;
        // Equality is decided by TypeUtil.typesEqual, not by the stored hash. The two must agree,
        // equal types giving equal hashes, for hashed collections to find tokens.
        if (TypeUtil.typesEqual(this.type, type)) {
            z = true;
        }
        return z;
    }
}

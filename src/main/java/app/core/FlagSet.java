/*
 * Immutable value holder of three boolean flags with value semantics. equals and hashCode both
 * read all three fields, so two instances with the same flags are interchangeable as map keys or
 * set members. toString joins fixed text pieces, built at runtime from XOR chains, around the
 * three flag values.
 */
package app.core;

public final class FlagSet {
    
    public final boolean alpha;
    
    public final boolean beta;
    
    public final boolean gamma;

    /**
     * Default instance: all three flags false.
     */
    public FlagSet() {
        this(false, false, false);
    }
    public FlagSet(final boolean alpha, final boolean beta, final boolean gamma) {
        super();
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }
    @Override
    public boolean equals(final Object object) {
        // Same reference short-circuits; a non-FlagSet, including null, is never equal because
        // instanceof is false for null.
        if(this == object) {
            return true;
        }
        if(! (object instanceof FlagSet)) {
            return false;
        }
        final FlagSet other = (FlagSet)object;
        if(this.alpha != other.alpha) {
            return false;
        }
        if(this.beta != other.beta) {
            return false;
        }
        return this.gamma == other.gamma;
    }
    @Override
    public int hashCode() {
        // alpha contributes 961, beta 31 and gamma 1. For example alpha=true, beta=false,
        // gamma=true gives a=31, b=31*31=961, result 962; all true gives 31*32+1=993. Each of the
        // eight flag combinations therefore hashes to a distinct value, and equal objects always
        // hash alike.
        final int a = 31 * (this.alpha ? 1 : 0);
        final int b = 31 * (a + (this.beta ? 1 : 0));
        return b + (this.gamma ? 1 : 0);
    }
    @Override
    public String toString() {
        // Each text piece is rebuilt from its XOR chain and interned on every call; every value
        // depends on an earlier one, so the assignment order matters.
        char[] arr = new char[24];
        arr[19] = (char)(24927 ^ 24876);
        arr[8] = (char)(arr[19] ^ 18);
        arr[22] = (char)(arr[8] ^ 5);
        arr[18] = (char)(arr[22] ^ 13);
        arr[11] = (char)(arr[8] ^ 18);
        arr[12] = (char)(arr[8] ^ 73);
        arr[20] = (char)(arr[12] ^ 64);
        arr[7] = (char)(arr[22] ^ 16);
        arr[1] = (char)(arr[7] ^ 25);
        arr[14] = (char)(arr[12] ^ 91);
        arr[4] = (char)(arr[8] ^ 19);
        arr[16] = (char)(arr[18] ^ 0);
        arr[3] = (char)(arr[14] ^ 28);
        arr[5] = (char)(arr[11] ^ 7);
        arr[13] = (char)(arr[5] ^ 29);
        arr[17] = (char)(arr[4] ^ 28);
        arr[6] = (char)(arr[14] ^ 32);
        arr[9] = (char)(arr[19] ^ 7);
        arr[15] = (char)(arr[6] ^ 21);
        arr[0] = (char)(arr[5] ^ 61);
        arr[10] = (char)(arr[17] ^ 27);
        arr[2] = (char)(arr[14] ^ 3);
        arr[21] = (char)(arr[9] ^ 17);
        arr[23] = (char)(arr[10] ^ 72);
        String start = new String(arr).intern();
        StringBuilder sb = new StringBuilder(start);
        // Text layout: prefix, alpha, first separator, beta, second separator, then gamma and a
        // one-character closing piece.
        StringBuilder ab = sb.append(this.alpha);
        char[] arr2 = new char[12];
        arr2[7] = (char)(33601 ^ 33587);
        arr2[0] = (char)(arr2[7] ^ 94);
        arr2[10] = (char)(arr2[0] ^ 95);
        arr2[8] = (char)(arr2[10] ^ 28);
        arr2[4] = (char)(arr2[10] ^ 0);
        arr2[11] = (char)(arr2[7] ^ 79);
        arr2[2] = (char)(arr2[0] ^ 68);
        arr2[9] = (char)(arr2[7] ^ 0);
        arr2[1] = (char)(arr2[0] ^ 12);
        arr2[5] = (char)(arr2[8] ^ 42);
        arr2[3] = (char)(arr2[11] ^ 92);
        arr2[6] = (char)(arr2[4] ^ 1);
        String sep1 = new String(arr2).intern();
        StringBuilder bb = ab.append(sep1);
        StringBuilder cb = bb.append(this.beta);
        char[] arr3 = new char[20];
        arr3[5] = (char)(26971 ^ 26942);
        arr3[0] = (char)(arr3[5] ^ 73);
        arr3[16] = (char)(arr3[5] ^ 10);
        arr3[13] = (char)(arr3[16] ^ 28);
        arr3[6] = (char)(arr3[0] ^ 74);
        arr3[9] = (char)(arr3[13] ^ 31);
        arr3[8] = (char)(arr3[13] ^ 6);
        arr3[7] = (char)(arr3[9] ^ 13);
        arr3[2] = (char)(arr3[7] ^ 8);
        arr3[19] = (char)(arr3[9] ^ 81);
        arr3[4] = (char)(arr3[16] ^ 43);
        arr3[1] = (char)(arr3[0] ^ 12);
        arr3[10] = (char)(arr3[4] ^ 48);
        arr3[11] = (char)(arr3[8] ^ 37);
        arr3[18] = (char)(arr3[1] ^ 68);
        arr3[14] = (char)(arr3[4] ^ 55);
        arr3[3] = (char)(arr3[19] ^ 78);
        arr3[12] = (char)(arr3[0] ^ 77);
        arr3[17] = (char)(arr3[4] ^ 54);
        arr3[15] = (char)(arr3[16] ^ 24);
        String sep2 = new String(arr3).intern();
        StringBuilder db = cb.append(sep2);
        char[] arr4 = { (char)(32224 ^ 32201) };
        String end = new String(arr4).intern();
        // Appending gamma and the closing piece is left to ConcatUtils.appendFlag, and its return
        // value is the string returned here.
        return ConcatUtils.appendFlag(db, this.gamma, end);
    }
}

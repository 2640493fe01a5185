/*
 * Describes a named, typed callable with a fixed argument count and a variant code unpacked from a
 * flags word, building on the reflective name, signature and receiver data kept by
 * ReflectiveReference. Equality and hashing are driven by that data: two instances are equal when
 * name, signature, variant, arity, receiver and kotlinClass() all match, and any other
 * ReadableFlow is compared through the lazily cached delegate. The delegate field is shared by
 * equals and toString; both fill it on first use, and since resolveDelegate returns this instance,
 * toString normally falls through to its own text, built at runtime from character arrays.
 */
package app.core;

public class FunctionType extends ReflectiveReference implements FunctionArity, ReadableFlow {

    /**
     * Number of arguments, reported unchanged by getArity and compared in equals.
     */
    public final int arity;
    /**
     * The flags word with its lowest bit shifted out; compared in equals but not used in hashCode.
     */
    public final int variant;

    public FunctionType(int arity, Object owner, Class reflectScope, String name, String desc, int flags) {
        // Bit 0 of flags goes to the superclass as a boolean and the rest becomes variant, so
        // flags = 5 (binary 101) gives true and variant 2, while flags = 4 gives false and variant
        // 2.
        super(owner, reflectScope, name, desc, (flags & 1) == 1);
        this.arity = arity;
        this.variant = flags >> 1;
    }

    @Override
    public final Value resolveDelegate() {
        // Dereferencing ServiceRegistry.factory makes a null factory fail here with a
        // NullPointerException; the value itself is discarded and the method returns this
        // instance.
        ServiceRegistry.factory.getClass();
        return this;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;

        if (obj == this) {
            return true;
        }
        // Another FunctionType is compared field by field, with no delegate lookup.
        if (obj instanceof FunctionType) {
            FunctionType other = (FunctionType) obj;
            // All six parts must match; receiver and kotlinClass() go through
            // Checks.nullSafeEquals, while name and signature are dereferenced directly and must
            // be non-null on this side.
            if (!this.name.equals(other.name) || !this.signature.equals(other.signature) || this.variant != other.variant || this.arity != other.arity || !Checks.nullSafeEquals(this.receiver, other.receiver) || !Checks.nullSafeEquals(this.kotlinClass(), other.kotlinClass())) {
                result = false;
            }
            return result;
        }
        if (obj instanceof ReadableFlow) {
            // The delegate is resolved only once and cached in the field, so later equals and
            // toString calls reuse it.
            if (this.delegate == null) {
                this.delegate = this.resolveDelegate();
            }
            // The answer comes from the other object's equals applied to the delegate, which is
            // this instance as resolveDelegate is written.
            return obj.equals(this.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null kotlinClass() contributes 0; otherwise its hash is multiplied by 31 before the
        // name is folded in.
        int hash = this.kotlinClass() == null ? 0 : this.kotlinClass().hashCode() * 31;
        hash = MiscUtils2.combineHash(this.name, hash, 31);

        // Only kotlinClass, name and signature feed the hash, all of which equals also requires to
        // match, so two FunctionType objects that are equal get the same hash.
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Same lazy delegate caching as in equals.
        if (this.delegate == null) {
            this.delegate = this.resolveDelegate();
        }
        // When a delegate other than this instance is present, its text is used instead.
        if (this.delegate != this) {
            return this.delegate.toString();
        }
        // Each entry is derived by XOR from one set earlier in the sequence, so the assignments
        // cannot be reordered without changing the resulting text.
        char[] nameChars = new char[6];
        nameChars[5] = (char) (0x2a16 ^ 0x2a28);
        nameChars[0] = (char) (nameChars[5] ^ 2);
        nameChars[4] = (char) (nameChars[5] ^ 0x4a);
        nameChars[1] = (char) (nameChars[0] ^ 0x55);
        nameChars[3] = (char) (nameChars[4] ^ 0x1d);
        nameChars[2] = (char) (nameChars[5] ^ 0x50);
        String matchName = new String(nameChars).intern();
        // A name equal to the six-character value gets a fixed 48-character text instead of the
        // prefix, name and suffix form.
        if (matchName.equals(this.name)) {
            char[] resultChars = new char[48];
            resultChars[20] = (char) (0xfffffa9c ^ 0xfffffaee);
            resultChars[43] = (char) (resultChars[20] ^ 0x13);
            resultChars[1] = (char) (resultChars[20] ^ 0x1d);
            resultChars[27] = (char) (resultChars[1] ^ 6);
            resultChars[45] = (char) (resultChars[1] ^ 3);
            resultChars[24] = (char) (resultChars[1] ^ 0xa);
            resultChars[3] = (char) (resultChars[20] ^ 1);
            resultChars[0] = (char) (resultChars[24] ^ 6);
            resultChars[2] = (char) (resultChars[20] ^ 0x1c);
            resultChars[15] = (char) (resultChars[24] ^ 0x11);
            resultChars[21] = (char) (resultChars[45] ^ 9);
            resultChars[7] = (char) (resultChars[43] ^ 2);
            resultChars[22] = (char) (resultChars[3] ^ 0x15);
            resultChars[33] = (char) (resultChars[2] ^ 0x4e);
            resultChars[32] = (char) (resultChars[33] ^ 0x53);
            resultChars[47] = (char) (resultChars[2] ^ 0x47);
            resultChars[44] = (char) (resultChars[32] ^ 0x11);
            resultChars[34] = (char) (resultChars[47] ^ 0x47);
            resultChars[19] = (char) (resultChars[1] ^ 0x4f);
            resultChars[12] = (char) (resultChars[20] ^ 0x5a);
            resultChars[18] = (char) (resultChars[0] ^ 0xd);
            resultChars[23] = (char) (resultChars[2] ^ 2);
            resultChars[9] = (char) (resultChars[33] ^ 0x4f);
            resultChars[4] = (char) (resultChars[3] ^ 7);
            resultChars[29] = (char) (resultChars[12] ^ 0x46);
            resultChars[42] = (char) (resultChars[43] ^ 0xd);
            resultChars[46] = (char) (resultChars[20] ^ 0x17);
            resultChars[5] = (char) (resultChars[20] ^ 0);
            resultChars[25] = (char) (resultChars[18] ^ 0xd);
            resultChars[28] = (char) (resultChars[29] ^ 1);
            resultChars[35] = (char) (resultChars[9] ^ 0);
            resultChars[6] = (char) (resultChars[25] ^ 0x16);
            resultChars[36] = (char) (resultChars[27] ^ 0x1d);
            resultChars[26] = (char) (resultChars[47] ^ 0x5d);
            resultChars[14] = (char) (resultChars[6] ^ 0x1a);
            resultChars[40] = (char) (resultChars[32] ^ 0x12);
            resultChars[16] = (char) (resultChars[7] ^ 0xf);
            resultChars[38] = (char) (resultChars[29] ^ 0xf);
            resultChars[13] = (char) (resultChars[24] ^ 0x2e);
            resultChars[37] = (char) (resultChars[34] ^ 0x4e);
            resultChars[17] = (char) (resultChars[0] ^ 0xa);
            resultChars[10] = (char) (resultChars[4] ^ 6);
            resultChars[41] = (char) (resultChars[26] ^ 0x1d);
            resultChars[8] = (char) (resultChars[35] ^ 0x1b);
            resultChars[11] = (char) (resultChars[46] ^ 0x45);
            resultChars[31] = (char) (resultChars[24] ^ 0xc);
            resultChars[30] = (char) (resultChars[29] ^ 0x4e);
            resultChars[39] = (char) (resultChars[42] ^ 0x1a);
            return new String(resultChars).intern();
        }
        // Prefix placed before the name in the general case, built by the same chained XOR scheme.
        char[] prefixChars = new char[9];
        prefixChars[0] = (char) (0xffffed14 ^ 0xffffed72);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x46);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[6] ^ 1);
        prefixChars[3] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[7] = (char) (prefixChars[2] ^ 0);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x1c);
        String prefix = new String(prefixChars).intern();
        // Suffix placed after the name; as above, every entry depends on one assigned before it.
        char[] suffixChars = new char[37];
        suffixChars[31] = (char) (0xffffcc74 ^ 0xffffcc18);
        suffixChars[29] = (char) (suffixChars[31] ^ 0xd);
        suffixChars[27] = (char) (suffixChars[31] ^ 0xd);
        suffixChars[19] = (char) (suffixChars[29] ^ 0x41);
        suffixChars[34] = (char) (suffixChars[29] ^ 0xd);
        suffixChars[7] = (char) (suffixChars[19] ^ 0x4e);
        suffixChars[12] = (char) (suffixChars[27] ^ 0xd);
        suffixChars[26] = (char) (suffixChars[7] ^ 0x4e);
        suffixChars[4] = (char) (suffixChars[34] ^ 0x18);
        suffixChars[28] = (char) (suffixChars[29] ^ 0x17);
        suffixChars[23] = (char) (suffixChars[29] ^ 0xf);
        suffixChars[21] = (char) (suffixChars[27] ^ 0x12);
        suffixChars[24] = (char) (suffixChars[28] ^ 0x19);
        suffixChars[11] = (char) (suffixChars[34] ^ 0xa);
        suffixChars[35] = (char) (suffixChars[26] ^ 0x45);
        suffixChars[0] = (char) (suffixChars[31] ^ 0x4c);
        suffixChars[6] = (char) (suffixChars[28] ^ 0x1f);
        suffixChars[20] = (char) (suffixChars[4] ^ 0x1d);
        suffixChars[33] = (char) (suffixChars[7] ^ 0xc);
        suffixChars[5] = (char) (suffixChars[21] ^ 0x1f);
        suffixChars[8] = (char) (suffixChars[33] ^ 0x42);
        suffixChars[13] = (char) (suffixChars[11] ^ 3);
        suffixChars[15] = (char) (suffixChars[8] ^ 0x54);
        suffixChars[25] = (char) (suffixChars[4] ^ 0);
        suffixChars[36] = (char) (suffixChars[28] ^ 0x5f);
        suffixChars[30] = (char) (suffixChars[24] ^ 6);
        suffixChars[2] = (char) (suffixChars[29] ^ 0x2a);
        suffixChars[17] = (char) (suffixChars[13] ^ 0xa);
        suffixChars[1] = (char) (suffixChars[19] ^ 8);
        suffixChars[22] = (char) (suffixChars[26] ^ 0);
        suffixChars[16] = (char) (suffixChars[30] ^ 0);
        suffixChars[9] = (char) (suffixChars[19] ^ 0x52);
        suffixChars[10] = (char) (suffixChars[27] ^ 4);
        suffixChars[32] = (char) (suffixChars[23] ^ 0xf);
        suffixChars[14] = (char) (suffixChars[20] ^ 0xa);
        suffixChars[3] = (char) (suffixChars[30] ^ 6);
        suffixChars[18] = (char) (suffixChars[25] ^ 0x1a);
        // Result is prefix, then this.name, then suffix, joined in that order.
        return StringConcat.concat(prefix, this.name, new String(suffixChars).intern());
    }
}

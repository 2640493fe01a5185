/*
 * Joins two required lookup objects into one value whose equality, hash and text all come from
 * both parts, so it can serve as a composite key; the constructor checks each argument before
 * storing it, and toString wraps the two parts in fixed text built at runtime from character
 * arithmetic.
 */
package app.core;

/**
 * Pairs a non-null Resolver with a non-null FieldLookup. Both are checked in the constructor, so neither
 * field is ever null after construction.
 */
public final class KeyPair
{
    public final Resolver first;
    public final FieldLookup second;

    public KeyPair(Resolver resolver, FieldLookup lookup) {
        // Each element after the first is XORed from one assigned earlier, so the statements must
        // stay in this order; moving one up would read an element that is still the zero char.
        char[] firstNameChars = new char[4];
        firstNameChars[2] = (char)(0xffffb9d3 ^ 0xffffb9bf);
        firstNameChars[1] = (char)(firstNameChars[2] ^ 0x1e);
        firstNameChars[3] = (char)(firstNameChars[1] ^ '\001');
        firstNameChars[0] = (char)(firstNameChars[2] ^ 0x19);
        // The built string goes in as the second argument of the check for the resolver; intern()
        // returns the canonical shared instance of it.
        Checks.requireNonNullParam(resolver, new String(firstNameChars).intern());
        char[] secondNameChars = new char[14];
        secondNameChars[5] = (char)(0x1af2 ^ 0x1a9b);
        secondNameChars[4] = (char)(secondNameChars[5] ^ 0x1d);
        secondNameChars[1] = (char)(secondNameChars[5] ^ '\r');
        secondNameChars[6] = (char)(secondNameChars[1] ^ '\013');
        secondNameChars[3] = (char)(secondNameChars[1] ^ '\r');
        secondNameChars[11] = (char)(secondNameChars[5] ^ '\007');
        secondNameChars[12] = (char)(secondNameChars[3] ^ '\017');
        secondNameChars[10] = (char)(secondNameChars[1] ^ '-');
        secondNameChars[9] = (char)(secondNameChars[6] ^ '\003');
        secondNameChars[13] = (char)(secondNameChars[6] ^ '\000');
        secondNameChars[8] = (char)(secondNameChars[10] ^ '(');
        secondNameChars[7] = (char)(secondNameChars[5] ^ '\007');
        secondNameChars[2] = (char)(secondNameChars[13] ^ 0xb);
        secondNameChars[0] = (char)(secondNameChars[2] ^ '\005');
        // The same check is run for the lookup, so construction stops before any field is assigned
        // if either argument fails.
        Checks.requireNonNullParam(lookup, new String(secondNameChars).intern());
        first = resolver;
        second = lookup;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        // Because the class is final, instanceof behaves like an exact class test and equality
        // stays symmetric.
        if(!(obj instanceof KeyPair))
            return false;
        KeyPair keypair = (KeyPair)obj;
        // Compares first, then second, and returns false at the first mismatch.
        if(!Checks.nullSafeEquals(first, keypair.first))
            return false;
        return Checks.nullSafeEquals(second, keypair.second);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode() directly without a null test, relying on the constructor checks; for
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67, and large values wrap around in int
        // arithmetic.
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[12];
        prefixChars[10] = (char)(0xffffbcaf ^ 0xffffbcdc);
        prefixChars[6] = (char)(prefixChars[10] ^ '[');
        prefixChars[0] = (char)(prefixChars[6] ^ 'k');
        prefixChars[4] = (char)(prefixChars[0] ^ '*');
        prefixChars[9] = (char)(prefixChars[6] ^ 'D');
        prefixChars[2] = (char)(prefixChars[9] ^ '\002');
        prefixChars[5] = (char)(prefixChars[9] ^ '\013');
        prefixChars[7] = (char)(prefixChars[10] ^ '\006');
        prefixChars[8] = (char)(prefixChars[9] ^ 0x1e);
        prefixChars[11] = (char)(prefixChars[10] ^ 'N');
        prefixChars[3] = (char)(prefixChars[4] ^ 0xf);
        prefixChars[1] = (char)(prefixChars[2] ^ '\001');
        String prefix = new String(prefixChars).intern();
        // append(Object) inserts String.valueOf(first), so the text of each part comes from its
        // own toString().
        StringBuilder stringbuilder = (new StringBuilder(prefix)).append(first);
        char[] separatorChars = new char[17];
        // As with the prefix, every element is derived from one assigned earlier, so the order of
        // these statements is needed.
        separatorChars[14] = (char)(0xffff98a1 ^ 0xffff98c7);
        separatorChars[16] = (char)(separatorChars[14] ^ '[');
        separatorChars[5] = (char)(separatorChars[14] ^ '\017');
        separatorChars[15] = (char)(separatorChars[16] ^ 'R');
        separatorChars[3] = (char)(separatorChars[15] ^ '\013');
        separatorChars[4] = (char)(separatorChars[14] ^ '\002');
        separatorChars[11] = (char)(separatorChars[5] ^ '\005');
        separatorChars[1] = (char)(separatorChars[11] ^ 'L');
        separatorChars[2] = (char)(separatorChars[1] ^ 'A');
        separatorChars[0] = (char)(separatorChars[14] ^ 'J');
        separatorChars[13] = (char)(separatorChars[3] ^ '\n');
        separatorChars[9] = (char)(separatorChars[2] ^ '\017');
        separatorChars[12] = (char)(separatorChars[13] ^ '\'');
        separatorChars[8] = (char)(separatorChars[12] ^ '&');
        separatorChars[10] = (char)(separatorChars[5] ^ '\b');
        separatorChars[7] = (char)(separatorChars[12] ^ ' ');
        separatorChars[6] = (char)(separatorChars[4] ^ 0x10);
        String separator = new String(separatorChars).intern();
        stringbuilder = stringbuilder.append(separator);
        stringbuilder = stringbuilder.append(second);
        // A one-char suffix closes the text, which reads prefix, first, separator, second, suffix.
        char suffixChars[] = {
            (char)(0xffffa7cc ^ 0xffffa7e5)
        };
        return stringbuilder.append(new String(suffixChars).intern()).toString();
    }
}

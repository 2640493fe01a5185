/*
 * Immutable value that pairs a name with an enabled flag; equality, hashing and the string form
 * all come from those two fields. equals and hashCode agree: two flags are equal only when their
 * names match and their enabled values are the same, and equal flags always produce the same hash.
 */
package app.core;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The identity shortcut skips the field comparison when an instance is compared with
        // itself.
        if (this == obj)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof NamedFlag))
        {
            return false;
        }
        NamedFlag other = (NamedFlag)obj;
        String name = other.name;
        // Names are compared through Checks.areEqual, and hashCode treats a null name as 0,
        // so a null name is handled in both.
        if (!Checks.areEqual(this.name, name))
        {
            return false;
        }
        // With matching names, equality depends only on the enabled values.
        return enabled == other.enabled;
    }
    
    @Override
    public final int hashCode()
    {
        // The hash is 31 times the name's hash, or 0 for a null name, plus 1 when enabled. For
        // example, an enabled flag with a null name hashes to 0*31+1 = 1, and the disabled one
        // hashes to 0.
        int h = (name == null ? 0 : name.hashCode()) * 31;
        int flag = enabled ? 1 : 0;
        // The conditional always yields the flag value itself, 0 or 1, so the result is h plus
        // flag.
        return h + (flag != 0 ? 1 : flag);
    }
    
    @Override
    public final String toString()
    {
        // Assembles the result from three char-table strings: a prefix before the name, a
        // separator before the enabled value, and a one-character closing string.
        char[] chars = new char[30];
        chars[9] = (char)(0x736e ^ 0x7307);
        chars[0] = (char)(chars[9] ^ 0x39);
        chars[15] = (char)(chars[9] ^ 0xc);
        chars[28] = (char)(chars[9] ^ 0xd);
        chars[22] = (char)(chars[0] ^ 0x31);
        chars[27] = (char)(chars[22] ^ 0x13);
        chars[6] = (char)(chars[0] ^ 0x22);
        chars[4] = (char)(chars[6] ^ 5);
        chars[23] = (char)(chars[6] ^ 1);
        chars[13] = (char)(chars[0] ^ 0x37);
        chars[18] = (char)(chars[4] ^ 0x1b);
        chars[20] = (char)(chars[4] ^ 0x5f);
        chars[26] = (char)(chars[6] ^ 0x1d);
        chars[7] = (char)(chars[27] ^ 0x16);
        chars[25] = (char)(chars[4] ^ 0);
        chars[10] = (char)(chars[28] ^ 5);
        chars[14] = (char)(chars[23] ^ 0x21);
        chars[24] = (char)(chars[22] ^ 0x12);
        chars[8] = (char)(chars[18] ^ 0x28);
        chars[29] = (char)(chars[23] ^ 0x4e);
        chars[17] = (char)(chars[25] ^ 2);
        chars[21] = (char)(chars[6] ^ 2);
        chars[2] = (char)(chars[26] ^ 0x1c);
        chars[1] = (char)(chars[6] ^ 0x13);
        chars[16] = (char)(chars[2] ^ 0);
        chars[19] = (char)(chars[28] ^ 0x10);
        chars[12] = (char)(chars[10] ^ 0xe);
        chars[11] = (char)(chars[12] ^ 3);
        chars[3] = (char)(chars[2] ^ 0);
        chars[5] = (char)(chars[4] ^ 0x18);
        String str = new String(chars).intern();
        // StringBuilder appends a null name as the text null, so toString never fails on a null
        // name.
        StringBuilder sb = new StringBuilder(str).append(name);
        char[] chars2 = new char[15];
        chars2[2] = (char)(0x2d0e ^ 0x2d7d);
        chars2[0] = (char)(chars2[2] ^ 0x5f);
        chars2[12] = (char)(chars2[0] ^ 0x5e);
        chars2[13] = (char)(chars2[12] ^ 0x16);
        chars2[3] = (char)(chars2[12] ^ 0x13);
        chars2[7] = (char)(chars2[13] ^ 5);
        chars2[5] = (char)(chars2[0] ^ 0x49);
        chars2[6] = (char)(chars2[3] ^ 0x31);
        chars2[1] = (char)(chars2[6] ^ 0x70);
        chars2[8] = (char)(chars2[2] ^ 0);
        chars2[4] = (char)(chars2[1] ^ 0x56);
        chars2[10] = (char)(chars2[1] ^ 0x57);
        chars2[11] = (char)(chars2[7] ^ 0xe);
        chars2[14] = (char)(chars2[3] ^ 0x5c);
        chars2[9] = (char)(chars2[6] ^ 0x23);
        String str2 = new String(chars2).intern();
        // append(boolean) writes the enabled value as true or false.
        StringBuilder sb2 = sb.append(str2).append(enabled);
        char[] chars3 = new char[1];
        chars3[0] = (char)(0xffff9288 ^ 0xffff92a1);
        String str3 = new String(chars3).intern();
        StringBuilder sb3 = sb2.append(str3);
        return sb3.toString();
    }
}

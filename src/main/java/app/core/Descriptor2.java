/*
 * Holds four strings, scheme, authority, path and query, as one immutable value. Both constructors
 * end in the four-string one, which passes each argument to Checks.requireNonNullParam under a
 * name built at run time before assigning it. equals compares the same four fields that hashCode
 * mixes, so a field added to one must be added to the other. toString renders all four fields in
 * declaration order, each after its own label.
 */
package app.core;

public final class Descriptor2
{
    public final String scheme;
    public final String authority;
    public final String path;
    public final String query;

    // Substitutes defaults for the parts flagged in the mask
    public Descriptor2(String scheme, String authority, String path, int defaults)
    {
        // Bit 4 of the mask replaces the given path with an empty string; the query is always
        // empty.
        this(scheme, authority, (defaults & 4) != 0 ? "" : path, "");
    }

    /**
     * Every instance is built through this constructor, so its checks cover both entry points;
     * they run in the order scheme, authority, path, query.
     */
    public Descriptor2(String scheme, String authority, String path, String query)
    {
        char[] cs = new char[4];
        cs[3] = (char) (0xfffff033 ^ 0xfffff056);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 8);
        cs[1] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(scheme, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[2] = (char) (0x5e83 ^ 0x5eee);
        cs1[3] = (char) (cs1[2] ^ 0xf);
        cs1[1] = (char) (cs1[3] ^ 0x17);
        cs1[5] = (char) (cs1[2] ^ 0x1f);
        cs1[0] = (char) (cs1[2] ^ 3);
        cs1[4] = (char) (cs1[1] ^ 0x10);
        Checks.requireNonNullParam(authority, new String(cs1).intern());
        char[] cs2 = new char[4];
        cs2[2] = (char) (0x6542 ^ 0x6524);
        cs2[1] = (char) (cs2[2] ^ 8);
        cs2[3] = (char) (cs2[2] ^ 9);
        cs2[0] = (char) (cs2[3] ^ 6);
        Checks.requireNonNullParam(path, new String(cs2).intern());
        char[] cs3 = new char[4];
        cs3[0] = (char) (0x72de ^ 0x72aa);
        cs3[2] = (char) (cs3[0] ^ 4);
        cs3[3] = (char) (cs3[0] ^ 0x11);
        cs3[1] = (char) (cs3[3] ^ 0x1c);
        Checks.requireNonNullParam(query, new String(cs3).intern());
        // Assignment happens only after all four checks, so if a check throws, no field has been
        // set.
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof Descriptor2))
        {
            return false;
        }
        final Descriptor2 that = (Descriptor2)o;
        // Fields are compared in declaration order and the first mismatch returns false;
        // descriptors that differ only in query still go through the three earlier comparisons.
        if(!Checks.nullSafeEquals(scheme, that.scheme))
            return false;
        if(!Checks.nullSafeEquals(authority, that.authority))
            return false;
        if(!Checks.nullSafeEquals(path, that.path))
            return false;
        if(!Checks.nullSafeEquals(query, that.query))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // scheme and query have hashCode called on them directly, while authority and path go
        // through HashCombiner with the same factor 31.
        int result = scheme.hashCode() * 31;
        result = HashCombiner.combineHash(authority, result, 31);
        result = HashCombiner.combineHash(path, result, 31);
        // The query's hash is added last, with no further multiplication by 31.
        return query.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        char[] cs = new char[22];
        cs[19] = (char) (0xffffb665 ^ 0xffffb608);
        cs[5] = (char) (cs[19] ^ 0x2e);
        cs[14] = (char) (cs[5] ^ 0x37);
        cs[17] = (char) (cs[14] ^ 0x1a);
        cs[21] = (char) (cs[5] ^ 0x7e);
        cs[9] = (char) (cs[17] ^ 0xf);
        cs[2] = (char) (cs[9] ^ 0xe);
        cs[6] = (char) (cs[19] ^ 2);
        cs[15] = (char) (cs[5] ^ 0x22);
        cs[0] = (char) (cs[17] ^ 0x3e);
        cs[4] = (char) (cs[21] ^ 0x58);
        cs[8] = (char) (cs[0] ^ 0x24);
        cs[12] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[21] ^ 0x53);
        cs[10] = (char) (cs[7] ^ 0xd);
        cs[13] = (char) (cs[6] ^ 0xe);
        cs[16] = (char) (cs[10] ^ 0x4b);
        cs[11] = (char) (cs[8] ^ 0);
        cs[3] = (char) (cs[19] ^ 3);
        cs[20] = (char) (cs[9] ^ 4);
        cs[1] = (char) (cs[13] ^ 9);
        cs[18] = (char) (cs[15] ^ 0);
        // The output starts with a fixed label built at run time followed by the scheme;
        // authority, path and query each follow a label of their own.
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(scheme);
        char[] cs1 = new char[9];
        cs1[7] = (char) (0xffff854e ^ 0xffff853c);
        cs1[8] = (char) (cs1[7] ^ 0x4f);
        cs1[4] = (char) (cs1[7] ^ 0x1f);
        cs1[2] = (char) (cs1[8] ^ 0x53);
        cs1[6] = (char) (cs1[4] ^ 8);
        cs1[0] = (char) (cs1[2] ^ 0x42);
        cs1[1] = (char) (cs1[6] ^ 0x45);
        cs1[5] = (char) (cs1[4] ^ 0xf);
        cs1[3] = (char) (cs1[5] ^ 0x17);
        builder.append(new String(cs1).intern()).append(authority);
        char[] cs2 = new char[7];
        cs2[0] = (char) (0x5764 ^ 0x5748);
        cs2[3] = (char) (cs2[0] ^ 0x42);
        cs2[5] = (char) (cs2[3] ^ 1);
        cs2[1] = (char) (cs2[0] ^ 0xc);
        cs2[2] = (char) (cs2[5] ^ 6);
        cs2[6] = (char) (cs2[0] ^ 0x11);
        cs2[4] = (char) (cs2[2] ^ 0xf);
        builder.append(new String(cs2).intern()).append(path);
        char[] cs3 = new char[7];
        cs3[5] = (char) (0xffff937b ^ 0xffff931e);
        cs3[0] = (char) (cs3[5] ^ 0x49);
        cs3[2] = (char) (cs3[5] ^ 0x11);
        cs3[1] = (char) (cs3[5] ^ 0x45);
        cs3[4] = (char) (cs3[0] ^ 0x5c);
        cs3[3] = (char) (cs3[5] ^ 0x1c);
        cs3[6] = (char) (cs3[5] ^ 0x58);
        builder.append(new String(cs3).intern());
        char[] cs4 = {(char) (0xffffad6c ^ 0xffffad45)};
        // The query and a one-character string are passed to StringBuilders.appendTail, whose
        // result is the returned text.
        return StringBuilders.appendTail(builder, query, new String(cs4).intern());
    }
}

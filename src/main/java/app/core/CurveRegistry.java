/*
 * Builds, once when the class is loaded, a table that maps one curve identifier to a
 * DomainParamsProvider. The identifier comes from StartupConfig.DEFAULT_INSTANCE, and its text
 * name is assembled character by character. The name goes into two local tables that are dropped
 * when the static block ends, so only registry outlives class initialisation.
 */
package app.core;

import java.util.Hashtable;

public final class CurveRegistry
{
    /**
     * Raw Hashtable keyed by the Asn1Element identifier, with the provider as the value; it is
     * filled only in the static block below.
     */
    public static final Hashtable registry;

    static
    {
        DomainParamsProvider provider = new DomainParamsProvider();
        Hashtable nameIndex = new Hashtable();
        registry = new Hashtable();
        Hashtable names = new Hashtable();
        Asn1Element curveId = StartupConfig.DEFAULT_INSTANCE;
        String name;
        {
            // The 8-char name is built by XOR: each element is computed from a constant or from an
            // element set earlier, so the order of these lines must be kept.
            char[] tmp = new char[8];
            // Both operands share the same upper 16 bits, which cancel in the XOR, and the cast
            // keeps the low 16 bits as a char.
            tmp[1] = (char) (0xffff9bcd ^ 0xffff9b9f);
            tmp[7] = (char) (tmp[1] ^ 0x63);
            tmp[4] = (char) (tmp[7] ^ 4);
            tmp[2] = (char) (tmp[7] ^ 0x61);
            tmp[3] = (char) (tmp[1] ^ 0x60);
            tmp[6] = (char) (tmp[3] ^ 0x44);
            tmp[0] = (char) (tmp[2] ^ 0x16);
            tmp[5] = (char) (tmp[4] ^ 3);
            name = new String(tmp).intern();
        }
        // The name is lower-cased before it is used as a key, so a lookup must lower-case its
        // input the same way to match.
        nameIndex.put(ByteStrings.toLowerAscii(name), curveId);
        names.put(curveId, name);
        registry.put(curveId, provider);
    }
}

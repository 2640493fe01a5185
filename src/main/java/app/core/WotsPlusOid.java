package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Identifiers of the Winternitz one-time signature parameter sets (Winternitz parameter 16) that
 * the hash-based signatures support, looked up by digest name, digest size and chain count.
 * CipherParams accepts only combinations listed here.
 */
public final class WotsPlusOid {
    /** Parameter sets by the key createKey builds. */
    public static final Map<String, WotsPlusOid> lookupTable;

    static {
        Map<String, WotsPlusOid> table = new HashMap<>();
        table.put(createKey(32, 67, "SHA-256"), new WotsPlusOid(0x01000001, "WOTSP_SHA2-256_W16"));
        table.put(createKey(64, 131, "SHA-512"), new WotsPlusOid(0x02000002, "WOTSP_SHA2-512_W16"));
        table.put(createKey(32, 67, "SHAKE128"), new WotsPlusOid(0x03000003, "WOTSP_SHAKE128_W16"));
        table.put(createKey(64, 131, "SHAKE256"), new WotsPlusOid(0x04000004, "WOTSP_SHAKE256_W16"));
        lookupTable = Collections.unmodifiableMap(table);
    }

    public final int oid;
    public final String name;

    public WotsPlusOid(int oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    /** The lookup key: digest name, digest size in bytes, Winternitz parameter 16, chain count. */
    public static String createKey(int digestSize, int len, String algorithmName) {
        if (algorithmName == null) {
            throw new NullPointerException("algorithmName == null");
        }
        return algorithmName + "-" + digestSize + "-16-" + len;
    }

    @Override
    public String toString() {
        return name;
    }
}

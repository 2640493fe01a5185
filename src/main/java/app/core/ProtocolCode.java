package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Identifiers of the XMSS parameter sets (Winternitz parameter 16): tree digest, digest size,
 * chain count and tree height pick one of twelve registered sets. CipherSpec looks its own
 * combination up here; a combination not listed has no code.
 */
public final class ProtocolCode {
    /** Parameter sets by the key composeKey builds. */
    public static final Map<String, ProtocolCode> BY_ID;

    static {
        Map<String, ProtocolCode> table = new HashMap<>();
        table.put(composeKey("SHA-256", 32, 16, 67, 10), new ProtocolCode(0x00000001, "XMSS_SHA2_10_256"));
        table.put(composeKey("SHA-256", 32, 16, 67, 16), new ProtocolCode(0x00000002, "XMSS_SHA2_16_256"));
        table.put(composeKey("SHA-256", 32, 16, 67, 20), new ProtocolCode(0x00000003, "XMSS_SHA2_20_256"));
        table.put(composeKey("SHA-512", 64, 16, 131, 10), new ProtocolCode(0x00000004, "XMSS_SHA2_10_512"));
        table.put(composeKey("SHA-512", 64, 16, 131, 16), new ProtocolCode(0x00000005, "XMSS_SHA2_16_512"));
        table.put(composeKey("SHA-512", 64, 16, 131, 20), new ProtocolCode(0x00000006, "XMSS_SHA2_20_512"));
        table.put(composeKey("SHAKE128", 32, 16, 67, 10), new ProtocolCode(0x00000007, "XMSS_SHAKE_10_256"));
        table.put(composeKey("SHAKE128", 32, 16, 67, 16), new ProtocolCode(0x00000008, "XMSS_SHAKE_16_256"));
        table.put(composeKey("SHAKE128", 32, 16, 67, 20), new ProtocolCode(0x00000009, "XMSS_SHAKE_20_256"));
        table.put(composeKey("SHAKE256", 64, 16, 131, 10), new ProtocolCode(0x0000000a, "XMSS_SHAKE_10_512"));
        table.put(composeKey("SHAKE256", 64, 16, 131, 16), new ProtocolCode(0x0000000b, "XMSS_SHAKE_16_512"));
        table.put(composeKey("SHAKE256", 64, 16, 131, 20), new ProtocolCode(0x0000000c, "XMSS_SHAKE_20_512"));
        BY_ID = Collections.unmodifiableMap(table);
    }

    public final int oid;
    public final String name;

    public ProtocolCode(int oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    /**
     * The lookup key of a parameter set: digest name, digest size in bytes, Winternitz parameter,
     * chain count and tree height.
     */
    public static String composeKey(String algorithmName, int digestSize, int winternitz, int len, int height) {
        if (algorithmName == null) {
            throw new NullPointerException("algorithmName == null");
        }
        return algorithmName + "-" + digestSize + "-" + winternitz + "-" + len + "-" + height;
    }

    @Override
    public String toString() {
        return name;
    }
}

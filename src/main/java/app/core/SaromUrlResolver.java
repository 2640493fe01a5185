/*
 * Resolves service URLs from a SaromUrls configuration. The configuration is loaded once at
 * construction, when a fixed name is passed through a string transform and the returned JSON is
 * decoded. For five FieldKey ordinals, resolve returns the configured URL or else the caller's
 * fallback. For any other key it throws IllegalStateException. getMappings always returns the
 * shared empty map.
 */
package app.core;

import de.jaldavik.sdepot.sfservice.SaromUrls;

import java.util.Map;

public final class SaromUrlResolver implements Resolver {
    public final SaromUrls urls;

    public SaromUrlResolver(StringTransform2 stringTransform) {
        // The key is computed from a constant expression, so the same name is built on every
        // construction.
        char[] chars = decodeNine((0x6118ac3c ^ 0x3bc9a103) - 57);
        String json = stringTransform.transform(new String(chars).intern());
        SerialFormat format = SerialFormat.Companion;
        format.getClass();
        // Decoding is eager, so malformed JSON fails in the constructor rather than on the first
        // resolve.
        this.urls = (SaromUrls) format.decodeFromString(SaromUrls.Companion.serializer(), json);
    }

    /**
     * Derives all nine characters from one key. The first character comes from the key, and each
     * other character comes from an earlier one by a fixed XOR.
     */
    private static char[] decodeNine(int key) {
        char[] c = new char[9];
        c[1] = (char)(0xd74 ^ key);
        c[8] = (char)(c[1] ^ 0x1c);
        c[6] = (char)(c[1] ^ 0x1);
        c[5] = (char)(c[1] ^ 0x18);
        c[3] = (char)(c[6] ^ 0x0);
        c[0] = (char)(c[6] ^ 0x6);
        c[2] = (char)(c[6] ^ 0x1f);
        c[4] = (char)(c[0] ^ 0x5b);
        c[7] = (char)(c[3] ^ 0x1c);
        return c;
    }

    @Override
    public final String resolve(FieldKey key, String fallback) {
        // Builds the label that is reported with fallback if the null check below fails.
        char[] chars = new char[7];
        chars[5] = (char)(0x45fc ^ 0x4590);
        chars[4] = (char)( chars[5] ^ 0x19);
        chars[1] = (char)( chars[4] ^ 0x10);
        chars[0] = (char)( chars[4] ^ 0x11);
        chars[6] = (char)( chars[4] ^ 0x1);
        chars[2] = (char)( chars[6] ^ 0x12);
        chars[3] = (char)( chars[2] ^ 0x7);
        NullChecks.requireNonNullParam(fallback, new String(chars).intern());
        // Known keys use the configured URL when present, otherwise the fallback.
        String override = fallback;
        SaromUrls urls = this.urls;
        // Cases are matched by ordinal, so reordering the FieldKey constants would silently change
        // which URL is returned for a key. For example, ordinal 4 takes baseUrl, or falls back
        // when baseUrl is null.
        switch (key.ordinal()) {
            case 1:
                if (urls != null && urls.suffixUrl != null) {
                    override = urls.suffixUrl;
                }
                break;
            case 4:
                if (urls != null && urls.baseUrl != null) {
                    override = urls.baseUrl;
                }
                break;
            case 5:
                if (urls != null && urls.loginUrl != null) {
                    override = urls.loginUrl;
                }
                break;
            case 6:
                if (urls != null && urls.quotesUrl != null) {
                    override = urls.quotesUrl;
                }
                break;
            case 32:
                if (urls != null && urls.ordersUrl != null) {
                    override = urls.ordersUrl;
                }
                break;
            // Unlisted keys ignore the fallback and reach the throw below.
            default:
                override = null;
                break;
        }
        // Only unlisted keys reach the exception, because the known cases start from the
        // null-checked fallback and so are never null.
        if (override != null) {
            return override;
        }
        // Builds the message for the IllegalStateException from fixed XOR steps.
        char[] chars1 = new char[31];
        chars1[2] = (char)(0x3ab6 ^ 0x3ac4);
        chars1[22] = (char)(chars1[2] ^ 0x4);
        chars1[15] = (char)(chars1[22] ^ 0x19);
        chars1[24] = (char)(chars1[2] ^ 0x0);
        chars1[11] = (char)(chars1[15] ^ 0x1c);
        chars1[17] = (char)(chars1[11] ^ 0x7);
        chars1[9] = (char)(chars1[2] ^ 0x6);
        chars1[8] = (char)(chars1[22] ^ 0x19);
        chars1[6] = (char)(chars1[24] ^ 0x52);
        chars1[7] = (char)(chars1[11] ^ 0x1d);
        chars1[25] = (char)(chars1[7] ^ 0x4e);
        chars1[28] = (char)(chars1[9] ^ 0x6);
        chars1[30] = (char)(chars1[17] ^ 0x19);
        chars1[0] = (char)(chars1[28] ^ 0x7);
        chars1[26] = (char)(chars1[28] ^ 0x1);
        chars1[10] = (char)(chars1[7] ^ 0x4e);
        chars1[13] = (char)(chars1[8] ^ 0x1f);
        chars1[3] = (char)(chars1[24] ^ 0x52);
        chars1[27] = (char)(chars1[7] ^ 0xf);
        chars1[19] = (char)(chars1[0] ^ 0x11);
        chars1[29] = (char)(chars1[19] ^ 0xb);
        chars1[4] = (char)(chars1[29] ^ 0x6);
        chars1[18] = (char)(chars1[26] ^ 0x16);
        chars1[21] = (char)(chars1[18] ^ 0xa);
        chars1[23] = (char)(chars1[6] ^ 0x45);
        chars1[14] = (char)(chars1[29] ^ 0x1f);
        chars1[5] = (char)(chars1[10] ^ 0x53);
        chars1[12] = (char)(chars1[7] ^ 0x1b);
        chars1[20] = (char)(chars1[11] ^ 0x53);
        chars1[1] = (char)(chars1[4] ^ 0x5);
        chars1[16] = (char)(chars1[23] ^ 0x17);
        String m = new String(chars1).intern().toString();
        throw new IllegalStateException(m);
    }

    @Override
    public final Map<FieldKey, String> getMappings() {
        // No static mappings are provided, so callers depend entirely on resolve.
        return EmptyDefaults.INSTANCE;
    }
}

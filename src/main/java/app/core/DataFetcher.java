package app.core;

import java.util.Set;

/**
 * Turns a pair and an authenticator into a DekaConnectApi service built on api; the flag is forwarded
 * unchanged to connectWithDefaults.
 */
public final class DataFetcher implements ResultFactory7 {
    public final Connector api;

    public DataFetcher(Connector api) {
        this.api = api;
    }

    // Builds the name checked against the pair parameter from the seed.
    private static char[] pairParamChars(int seed) {
        char[] chars = new char[23];
        // Every slot is written once, and each later slot XORs an earlier one, so these
        // assignments cannot be reordered and the seed changes every character.
        chars[4] = (char) (0x4415 ^ seed);
        chars[15] = (char) (chars[4] ^ 0x11);
        chars[3] = (char) (chars[15] ^ 0xa);
        chars[13] = (char) (chars[15] ^ 0xb);
        chars[2] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[15] ^ 1);
        chars[6] = (char) (chars[2] ^ 2);
        chars[8] = (char) (chars[4] ^ 0x35);
        chars[21] = (char) (chars[6] ^ 6);
        chars[19] = (char) (chars[8] ^ 0x28);
        chars[5] = (char) (chars[2] ^ 0x25);
        chars[18] = (char) (chars[6] ^ 0);
        chars[12] = (char) (chars[8] ^ 0x28);
        chars[20] = (char) (chars[12] ^ 7);
        chars[17] = (char) (chars[20] ^ 0x1e);
        chars[11] = (char) (chars[5] ^ 0x13);
        chars[10] = (char) (chars[21] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 1);
        chars[14] = (char) (chars[12] ^ 0xe);
        chars[7] = (char) (chars[10] ^ 8);
        chars[16] = (char) (chars[0] ^ 0x16);
        chars[9] = (char) (chars[5] ^ 0x3b);
        chars[22] = (char) (chars[3] ^ 0x1c);
        return chars;
    }

    // Builds the name checked against the created service from the seed.
    private static char[] resultChars(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0x636b ^ seed);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[1] ^ 0x13);
        chars[10] = (char) (chars[1] ^ 0x5b);
        chars[6] = (char) (chars[2] ^ 0x4d);
        chars[8] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[8] ^ 0x4b);
        chars[9] = (char) (chars[5] ^ 0x4b);
        chars[4] = (char) (chars[3] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0x4b);
        return chars;
    }

    // Builds the name checked against the authenticator parameter from the seed.
    private static char[] authenticatorParamChars(int seed) {
        char[] chars = new char[13];
        chars[5] = (char) (0x5db3 ^ seed);
        chars[1] = (char) (chars[5] ^ 0x1b);
        chars[12] = (char) (chars[1] ^ 7);
        chars[9] = (char) (chars[5] ^ 0xf);
        chars[6] = (char) (chars[5] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[3] = (char) (chars[0] ^ 9);
        chars[11] = (char) (chars[3] ^ 7);
        chars[4] = (char) (chars[9] ^ 4);
        chars[8] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 0x1d);
        chars[2] = (char) (chars[6] ^ 0);
        return chars;
    }

    @Override
    public final DekaConnectApi create(Pair2<String, ? extends Set<String>> p, BevestorAccessTokenAuthenticator authenticator, boolean flag) {
        // The seed expression folds to one compile-time constant, which must stay matched to the
        // key in pairParamChars.
        char[] pairNameChars = pairParamChars(416437794 - -883027411 + 108);
        // Checked before p.first and p.second are read below.
        Checks.requireNonNullParam(p, new String(pairNameChars).intern());
        char[] authenticatorNameChars = authenticatorParamChars((0x34955b65 ^ 0x622a0601) + 121);
        Checks.requireNonNullParam(authenticator, new String(authenticatorNameChars).intern());
        // Uses p.first and the p.second set with the fixed default config, false, two nulls and
        // 88, then asks the connector for a DekaConnectApi implementation.
        Object service = Connector.DefaultImpls.connectWithDefaults(api, p.first, ApiSession.Mode.DEFAULT, authenticator, false, null, flag, null, p.second, 88).create(DekaConnectApi.class);
        char[] resultNameChars = resultChars(5 - 459163419 ^ 0x83bddbf3);
        // The cast below runs only after the created service has passed this non-null check.
        Checks.checkNotNullNamed(service, new String(resultNameChars).intern());
        return (DekaConnectApi) service;
    }
}

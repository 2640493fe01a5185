/*
 * Creates BevestorDepotService instances from two name-to-set pairs, two strings and a timestamp,
 * adding the ApiSession and BevestorOAuthService fixed at construction. Loading the class runs
 * Bootstrap.ensureInitialized once through the static initializer, before any instance exists.
 * createRequest rejects null for the two pairs and the first string, taking each parameter name
 * from one of three helpers that rebuild a char array from a single int. The second string is
 * passed on without a check.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.Set;

public final class RequestFactory7 {
    public final ApiSession client;
    public final BevestorOAuthService config;

    static {
        // Runs during class initialization, so it completes before the constructor or
        // createRequest can be reached.
        Bootstrap.ensureInitialized();
    }

    public RequestFactory7(ApiSession snapshotstreamservice, BevestorOAuthService operationconfigurationservice) {
        client = snapshotstreamservice;
        config = operationconfigurationservice;
    }

    /**
     * Returns 23 chars set wholly by the block argument. Index 0 is block XOR 0xa72, and every
     * later entry XORs a constant onto an entry already set, so a different argument changes every
     * char. The int c only carries each value into its char cast.
     */
    private static char[] buildCharsA(int block) {
        char[] chars = new char[23];
        int c;
        chars[0] = (char) (block ^ 0xa72);
        chars[1] = (char) (chars[0] ^ 27);
        chars[22] = (char) (chars[1] ^ 28);
        chars[16] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[0] ^ 17);
        c = chars[22] ^ '\024';
        chars[14] = (char) c;
        c = chars[1] ^ '\n';
        chars[15] = (char) c;
        c = chars[16] ^ '\034';
        chars[13] = (char) c;
        c = chars[15] ^ '\027';
        chars[6] = (char) c;
        c = chars[6] ^ '\034';
        chars[4] = (char) c;
        c = chars[1] ^ '\001';
        chars[20] = (char) c;
        c = chars[16] ^ '\000';
        chars[18] = (char) c;
        c = chars[16] ^ '\'';
        chars[5] = (char) c;
        c = chars[4] ^ '\002';
        chars[7] = (char) c;
        c = chars[16] ^ '\033';
        chars[19] = (char) c;
        c = chars[18] ^ '\034';
        chars[9] = (char) c;
        c = chars[6] ^ '3';
        chars[8] = (char) c;
        c = chars[5] ^ '\023';
        chars[11] = (char) c;
        c = chars[22] ^ '\027';
        chars[10] = (char) c;
        c = chars[15] ^ '\021';
        chars[21] = (char) c;
        c = chars[1] ^ 4;
        chars[2] = (char) c;
        c = chars[20] ^ '\036';
        chars[17] = (char) c;
        c = chars[19] ^ 0;
        chars[12] = (char) c;
        return chars;
    }

    /**
     * Follows the same scheme, with index 8 as the seed. The high bits of the mask 0xffffa363 are
     * dropped by the char cast, leaving only the low 16 bits of the XOR.
     */
    private static char[] buildCharsB(int block) {
        char[] chars = new char[23];
        int c;
        chars[8] = (char) (block ^ 0xffffa363);
        c = 37 ^ chars[8];
        chars[0] = (char) c;
        c = 1 ^ chars[0];
        chars[1] = (char) c;
        c = 23 ^ chars[1];
        chars[16] = (char) c;
        c = 36 ^ chars[8];
        chars[15] = (char) c;
        c = 1 ^ chars[1];
        chars[10] = (char) c;
        c = 51 ^ chars[8];
        chars[18] = (char) c;
        c = 13 ^ chars[0];
        chars[19] = (char) c;
        c = 2 ^ chars[15];
        chars[14] = (char) c;
        c = 8 ^ chars[10];
        chars[7] = (char) c;
        c = 28 ^ chars[16];
        chars[9] = (char) c;
        c = 31 ^ chars[7];
        chars[22] = (char) c;
        c = 16 ^ chars[0];
        chars[4] = (char) c;
        c = 29 ^ chars[22];
        chars[20] = (char) c;
        c = 23 ^ chars[15];
        chars[6] = (char) c;
        c = 3 ^ chars[22];
        chars[2] = (char) c;
        c = 52 ^ chars[16];
        chars[11] = (char) c;
        c = 10 ^ chars[15];
        chars[3] = (char) c;
        c = 28 ^ chars[6];
        chars[13] = (char) c;
        c = 49 ^ chars[8];
        chars[17] = (char) c;
        c = 60 ^ chars[19];
        chars[5] = (char) c;
        c = 27 ^ chars[18];
        chars[12] = (char) c;
        c = 4 ^ chars[2];
        chars[21] = (char) c;
        return chars;
    }

    /**
     * Returns eight chars seeded at index 7. The entry at index 2 is XOR 0, a plain copy of the
     * seed.
     */
    private static char[] buildCharsC(int block) {
        char[] chars = new char[8];
        int c;
        chars[7] = (char) (block ^ 0x3e80);
        c = 8 ^ chars[7];
        chars[6] = (char) c;
        c = 4 ^ chars[7];
        chars[5] = (char) c;
        c = 31 ^ chars[6];
        chars[3] = (char) c;
        c = 22 ^ chars[7];
        chars[1] = (char) c;
        c = 7 ^ chars[3];
        chars[0] = (char) c;
        c = 11 ^ chars[7];
        chars[4] = (char) c;
        c = 0 ^ chars[7];
        chars[2] = (char) c;
        return chars;
    }

    /**
     * Each name array becomes a String that is interned, so repeated calls share one instance, and
     * the helper arguments are constant int expressions. The checks run in parameter order, pair2,
     * then pair, then str, before anything is constructed.
     */
    public final BevestorDepotService createRequest(Pair2<String, ? extends Set<String>> pair2, Pair2<String, ? extends Set<String>> pair, String str, String str2, long ts) {
        Checks.requireNonNullParam(pair2, (new String(buildCharsA(1093437237 - 633961876 + 101))).intern());
        Checks.requireNonNullParam(pair, (new String(buildCharsB(485071290 - 61470280 - 80))).intern());
        Checks.requireNonNullParam(str, (new String(buildCharsC((0x4ca46ba7 ^ 0x382454e1) - 97))).intern());
        // The pairs, both strings and ts are passed straight through together with the two stored
        // collaborators. No copy of the sets is made here.
        return new BevestorDepotService(pair2, pair, client, config, str, str2, ts);
    }
}

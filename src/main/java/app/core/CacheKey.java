/*
 * Value key that combines a header map and a configuration node, with equality and hashing over
 * both parts so it can index maps or caches. Either part may be null: equals compares each part
 * with a null-safe check, and hashCode counts a null part as 0. toString prints both parts between
 * fixed labels.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class CacheKey {
    public final Map<String, List<String>> headers;
    public final Node config;

    public CacheKey(Map<String, ? extends List<String>> map, Node node) {
        // The wildcard map type is cast to the plain field type. The map is kept as given, so
        // mutating it after the key is used changes the key's hash.
        this.headers = (Map) map;
        this.config = node;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        // Headers are compared first and a mismatch returns early. The config is compared only
        // when the headers match.
        if (!Checks.nullSafeEquals(this.headers, cacheKey.headers)) {
            return false;
        }
        return Checks.nullSafeEquals(this.config, cacheKey.config);
    }

    @Override
    public int hashCode() {
        int configHash;
        Map map = this.headers;
        // Uses the usual 31 multiplier: a headers hash of 2 and a config hash of 5 give 2*31+5 =
        // 67, and null headers give 0*31 plus the config hash.
        int headersHash = (map == null ? 0 : map.hashCode()) * 31;
        Node node = this.config;
        if (node != null) {
            configHash = node.hashCode();
        } else {
            configHash = 0;
        }
        return headersHash + configHash;
    }

    @Override
    public String toString() {
        char[] chars = new char[22];
        chars[1] = (char) (0xffffb80e ^ 0xffffb847);
        chars[9] = (char) (chars[1] ^ 0x26);
        chars[7] = (char) (chars[1] ^ 0x3d);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[10] = (char) (chars[0] ^ 0x21);
        chars[6] = (char) (chars[0] ^ 0x28);
        chars[3] = (char) (chars[10] ^ 0xe);
        chars[8] = (char) (chars[0] ^ 0xa);
        chars[15] = (char) (chars[1] ^ 0x26);
        chars[4] = (char) (chars[9] ^ 3);
        chars[11] = (char) (chars[8] ^ 0x25);
        chars[17] = (char) (chars[3] ^ 2);
        chars[20] = (char) (chars[8] ^ 0x3f);
        chars[13] = (char) (chars[3] ^ 0x41);
        chars[18] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1a);
        chars[12] = (char) (chars[18] ^ 7);
        chars[21] = (char) (chars[7] ^ 0x49);
        chars[14] = (char) (chars[17] ^ 8);
        chars[16] = (char) (chars[8] ^ 0x23);
        chars[19] = (char) (chars[5] ^ 0);
        // The opening label is assembled from a char array and interned, then the headers map is
        // appended through its own toString.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.headers);
        char[] chars1 = new char[9];
        chars1[4] = (char) (0x7285 ^ 0x72e6);
        chars1[1] = (char) (chars1[4] ^ 0x43);
        chars1[3] = (char) (chars1[4] ^ 0);
        chars1[8] = (char) (chars1[3] ^ 0x5e);
        chars1[2] = (char) (chars1[4] ^ 2);
        chars1[5] = (char) (chars1[4] ^ 6);
        chars1[6] = (char) (chars1[1] ^ 0x53);
        chars1[0] = (char) (chars1[4] ^ 0x4f);
        chars1[7] = (char) (chars1[4] ^ 0x10);
        // A second label separates the config. A single closing character appended next ends the
        // string.
        builder.append(new String(chars1).intern()).append(this.config);
        char[] chars2 = {(char) (0xffffaabc ^ 0xffffaa95)};
        return builder.append(new String(chars2).intern()).toString();
    }
}

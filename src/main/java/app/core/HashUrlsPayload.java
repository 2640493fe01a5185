/*
 * Gson payload that pairs a numeric hash with a list of URL strings, serialized under the names
 * hash and urls. Two payloads are equal when both the hash and the lists match, and hashCode
 * combines the same two fields, so equal payloads hash alike. toString prints both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class HashUrlsPayload {
    @SerializedName("hash")
    private final long hash;
    @SerializedName("urls")
    private final List<String> urls;

    /**
     * Stores the given list itself, not a copy, so later changes to it show up in equals, hashCode
     * and toString.
     */
    public HashUrlsPayload(long j, ArrayList<String> arrayList) {
        this.hash = j;
        this.urls = arrayList;
    }

    @Override
    public final int hashCode() {
        // The list's hash plus 31 times the hash of the long; for hash 1 and an empty list this is
        // 31 * 1 + 1 = 32.
        return this.urls.hashCode() + (Long.hashCode(this.hash) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashUrlsPayload)) {
            return false;
        }
        HashUrlsPayload hashUrlsPayload = (HashUrlsPayload) obj;
        // The longs are compared first, which costs less than comparing the lists element by
        // element.
        if (this.hash != hashUrlsPayload.hash) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.urls, hashUrlsPayload.urls)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[30];
        cArr[19] = (char) (0xffffcf70 ^ 0xffffcf03);
        cArr[2] = (char) (cArr[19] ^ 30);
        cArr[27] = (char) (cArr[2] ^ 30);
        cArr[7] = (char) (cArr[27] ^ 22);
        cArr[26] = (char) (cArr[19] ^ 18);
        cArr[21] = (char) (cArr[7] ^ '!');
        cArr[18] = (char) (cArr[7] ^ 0);
        cArr[5] = (char) (cArr[19] ^ 29);
        cArr[14] = (char) (cArr[27] ^ '!');
        cArr[15] = (char) (cArr[26] ^ 4);
        cArr[10] = (char) (cArr[19] ^ 1);
        cArr[1] = (char) (cArr[21] ^ '\"');
        cArr[13] = (char) (cArr[10] ^ 6);
        cArr[24] = (char) (cArr[21] ^ 'l');
        cArr[29] = (char) (cArr[21] ^ 'y');
        cArr[23] = (char) (cArr[21] ^ '+');
        cArr[8] = (char) (cArr[21] ^ '6');
        cArr[16] = (char) (cArr[15] ^ 20);
        cArr[9] = (char) (cArr[29] ^ 'M');
        cArr[4] = (char) (cArr[1] ^ 15);
        cArr[28] = (char) (cArr[4] ^ 1);
        cArr[20] = (char) (cArr[29] ^ 'I');
        cArr[3] = (char) (cArr[15] ^ '#');
        cArr[25] = (char) (cArr[19] ^ 27);
        cArr[12] = (char) (cArr[4] ^ 7);
        cArr[22] = (char) (cArr[24] ^ '\\');
        cArr[6] = (char) (cArr[29] ^ 'Z');
        cArr[0] = (char) (cArr[7] ^ '6');
        cArr[11] = (char) (cArr[7] ^ '\f');
        cArr[17] = (char) (cArr[16] ^ 4);
        String intern = new String(cArr).intern();
        // The output is a fixed prefix, the hash, a fixed separator, the list's own toString and a
        // closing parenthesis.
        StringBuilder append = new StringBuilder(intern).append(this.hash);
        char[] cArr2 = new char[7];
        cArr2[5] = (char) (0xffffded6 ^ 0xffffdea5);
        cArr2[4] = (char) (cArr2[5] ^ 31);
        cArr2[6] = (char) (cArr2[4] ^ 'Q');
        cArr2[3] = (char) (cArr2[5] ^ 1);
        cArr2[1] = (char) (cArr2[6] ^ 29);
        cArr2[2] = (char) (cArr2[3] ^ 7);
        cArr2[0] = (char) (cArr2[6] ^ 17);
        return append.append(new String(cArr2).intern()).append(this.urls).append(')').toString();
    }
}

/*
 * Holds a process-wide Context slot and two stores that are built once by the static initializer
 * when the class is first used. The initializer assembles two 25-character strings and turns each
 * into bytes with ByteHashKey.toCharsetBytes. It passes the first to KeyHolder and the second to
 * KeyHolder2. It then builds primaryStore and secondaryStore from byte arrays converted from
 * string literals.
 */
package app.core;

import android.content.Context;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public final class AppSecrets {
    /**
     * Static and non-final, so one value is shared by the whole process, and it stays null until
     * some code assigns it.
     */
    public static Context appContext;
    public static final LockHolder2 primaryStore;
    public static final SecretHolder3 secondaryStore;

    static {
        // Each slot is derived by XOR from a slot filled earlier, starting at slot 16, so these
        // statements must keep this order; moving one would read a slot that is still zero.
        char[] chars = new char[25];
        chars[16] = (char) (0x6E9D ^ 0x6E17);
        chars[4] = (char) (chars[16] ^ 186);
        chars[18] = (char) (chars[16] ^ 130);
        chars[6] = (char) (chars[16] ^ 137);
        chars[8] = (char) (chars[6] ^ 163);
        chars[0] = (char) (chars[8] ^ 144);
        chars[5] = (char) (chars[8] ^ 34);
        chars[3] = (char) (chars[8] ^ 104);
        chars[22] = (char) (chars[18] ^ 134);
        chars[19] = (char) (chars[18] ^ 123);
        chars[20] = (char) (chars[16] ^ 115);
        chars[15] = (char) (chars[19] ^ 99);
        chars[12] = (char) (chars[3] ^ 202);
        chars[21] = (char) (chars[15] ^ 63);
        chars[9] = (char) (chars[3] ^ 203);
        chars[13] = (char) (chars[9] ^ 1);
        chars[17] = (char) (chars[9] ^ 102);
        chars[11] = (char) (chars[6] ^ 2);
        chars[2] = (char) (chars[17] ^ 96);
        chars[23] = (char) (chars[21] ^ 126);
        chars[1] = (char) (chars[4] ^ 178);
        chars[14] = (char) (chars[1] ^ 150);
        chars[10] = (char) (chars[22] ^ 140);
        chars[7] = (char) (chars[13] ^ 178);
        chars[24] = (char) (chars[8] ^ 77);
        // intern() yields the pooled String instance, which is then encoded to bytes for the
        // holder.
        byte[] bytes = ByteHashKey.toCharsetBytes(new String(chars).intern());
        new KeyHolder(bytes);
        // Same scheme with its own chain, seeded at slot 5 and independent of the first array.
        char[] moreChars = new char[25];
        moreChars[5] = (char) (0xffffdc17 ^ 0xffffdc95);
        moreChars[23] = (char) (moreChars[5] ^ 233);
        moreChars[10] = (char) (moreChars[23] ^ 105);
        moreChars[20] = (char) (moreChars[23] ^ 138);
        moreChars[16] = (char) (moreChars[10] ^ 161);
        moreChars[1] = (char) (moreChars[20] ^ 99);
        moreChars[21] = (char) (moreChars[10] ^ 112);
        moreChars[17] = (char) (moreChars[21] ^ 192);
        moreChars[22] = (char) (moreChars[1] ^ 72);
        moreChars[0] = (char) (moreChars[5] ^ 178);
        moreChars[19] = (char) (moreChars[17] ^ 101);
        moreChars[3] = (char) (moreChars[5] ^ 134);
        moreChars[8] = (char) (moreChars[19] ^ 119);
        moreChars[4] = (char) (moreChars[5] ^ 178);
        moreChars[9] = (char) (moreChars[8] ^ 163);
        moreChars[13] = (char) (moreChars[10] ^ 0);
        moreChars[18] = (char) (moreChars[4] ^ 157);
        moreChars[2] = (char) (moreChars[1] ^ 132);
        moreChars[11] = (char) (moreChars[13] ^ 3);
        moreChars[12] = (char) (moreChars[0] ^ 50);
        moreChars[6] = (char) (moreChars[13] ^ 1);
        moreChars[14] = (char) (moreChars[11] ^ 21);
        moreChars[15] = (char) (moreChars[12] ^ 1);
        moreChars[7] = (char) (moreChars[14] ^ 248);
        moreChars[24] = (char) (moreChars[12] ^ 238);
        byte[] moreBytes = ByteHashKey.toCharsetBytes(new String(moreChars).intern());
        new KeyHolder2(moreBytes);
        byte[] primaryBytes = ByteHashKey.toCharsetBytes("");
        // Both stores are final statics, so they are assigned exactly once here and are ready
        // before any other code can read them.
        primaryStore = new LockHolder2(primaryBytes);
        byte[] secondaryBytes = ByteHashKey.toCharsetBytes("");
        secondaryStore = new SecretHolder3(secondaryBytes);
    }
}

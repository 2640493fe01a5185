/*
 * Builds, once at class load, an Android Keystore key-generation spec for a 256-bit key with one
 * block mode and one encryption padding. The alias, block-mode and padding names are each
 * assembled from a char array and interned before being passed to KeyGenParameterSpec.Builder.
 * KEY_SPEC is assigned only at the end of the static block, so any exception while building aborts
 * class initialization.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyStoreSpecs
{
    /**
     * Only describes the key to generate; building it creates no key.
     */
    public static final KeyGenParameterSpec KEY_SPEC;

    static
    {
        char[] chars = new char[30];
        chars[1] = (char)(0xffffe5b1 ^ 0xffffe5d0);
        chars[7] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[1] ^ 19);
        chars[24] = (char) (chars[4] ^ 0);
        chars[27] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[4] ^ 22);
        chars[0] = (char) (chars[24] ^ 45);
        chars[21] = (char) (chars[1] ^ 18);
        chars[16] = (char) (chars[3] ^ 16);
        chars[20] = (char) (chars[4] ^ 19);
        chars[11] = (char) (chars[24] ^ 23);
        chars[22] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[16] ^ 27);
        chars[10] = (char) (chars[1] ^ 18);
        chars[8] = (char) (chars[5] ^ 23);
        chars[26] = (char) (chars[7] ^ 15);
        chars[17] = (char) (chars[8] ^ 1);
        chars[12] = (char) (chars[26] ^ 8);
        chars[14] = (char) (chars[7] ^ 22);
        chars[2] = (char) (chars[3] ^ 10);
        chars[28] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[14] ^ 45);
        chars[13] = (char) (chars[5] ^ 26);
        chars[29] = (char) (chars[26] ^ 52);
        chars[15] = (char) (chars[5] ^ 6);
        chars[23] = (char) (chars[27] ^ 0);
        chars[6] = (char) (chars[21] ^ 26);
        chars[18] = (char) (chars[1] ^ 62);
        chars[25] = (char) (chars[24] ^ 45);
        chars[19] = (char) (chars[2] ^ 3);
        // The first string is the key alias, which ties the spec to one entry in the keystore.
        String str = new String(chars);
        // purposes 3 = encrypt | decrypt
        final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(str.intern(), 3);

        chars = new char[3];
        chars[1] = (char)(0x7DD7 ^ 0x7D94);
        chars[2] = (char)(chars[1] ^ 0xE);
        chars[0] = (char)(chars[1] ^ 0x4);
        str = new String(chars);
        // The block mode goes in as a one-element array, which limits the key to that single mode.
        String[] blockModes = new String[1];
        blockModes[0] = str.intern();
        final KeyGenParameterSpec.Builder builder2 = builder.setBlockModes(blockModes);

        chars = new char[9];
        chars[6] = (char)(0xFFFFD810 ^ 0xFFFFD879);
        chars[5] = (char)(chars[6] ^ 0xD);
        chars[0] = (char)(chars[5] ^ 0x2A);
        chars[4] = (char)(chars[5] ^ 0);
        chars[1] = (char)(chars[0] ^ 0x21);
        chars[3] = (char)(chars[6] ^ 0x8);
        chars[2] = (char)(chars[3] ^ 0x31);
        chars[8] = (char)(chars[6] ^ 0xE);
        chars[7] = (char)(chars[2] ^ 0x3E);
        str = new String(chars);
        // The padding is likewise a one-element array, allowing exactly one padding scheme.
        String[] encryptionPaddings = new String[1];
        encryptionPaddings[0] = str.intern();
        final KeyGenParameterSpec.Builder builder3 = builder2.setEncryptionPaddings(encryptionPaddings);
        // The size is set last, in a single chain, and build() produces the immutable spec stored
        // in KEY_SPEC.
        KEY_SPEC = builder3.setKeySize(256).build();
    }
}

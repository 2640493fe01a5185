/*
 * Turns a path string into a Uri. Blank input gives Uri.EMPTY. Input whose scheme differs from one
 * fixed scheme comes back exactly as Uri.parse produced it. Input with that scheme has its path
 * wrapped in a File and handed to androidx FileProvider under the authority built once in the
 * constructor. The Application is fetched from the AppContextProvider on every call, so the
 * provider must be able to supply it whenever parseUri runs.
 */
package app.core;

import android.app.Application;
import android.net.Uri;

import java.io.File;

public final class FileUriResolver implements UriParser {
    /**
     * Queried on every parseUri call that reaches FileProvider, never in the constructor, so it
     * may return the Application lazily.
     */
    public final AppContextProvider appProvider;
    /**
     * Built and interned once per instance, then passed to FileProvider.getUriForFile as the
     * provider authority. FileProvider rejects files outside the roots configured for that
     * authority with an IllegalArgumentException.
     */
    public final String authority;

    public FileUriResolver(AppContextProvider provider) {
        super();
        appProvider = provider;
        // The seed is a sum of int literals folded into one constant. The 49 chars returned by
        // decodeChars become the authority, interned so equal strings share one instance.
        this.authority = new String(decodeChars(1179318874 + 407085998 + 112)).intern();
    }

    // Rebuilds the obfuscated authority string from the given seed.
    private static char[] decodeChars(int schemeKey) {
        // Slot 7 is the only slot computed from the seed, and every later line XORs an already
        // written slot. The order of these assignments therefore matters: moving a line above the
        // one that fills its source slot would read the default zero char and change the result.
        char[] chars = new char[49];
        // Changing the seed changes this slot and, through the XOR chain, every other slot derived
        // from it.
        chars[7] = (char) (-25078 ^ schemeKey);
        chars[38] = (char) (chars[7] ^ 27);
        chars[20] = (char) (chars[7] ^ 23);
        chars[13] = (char) (chars[20] ^ 31);
        chars[44] = (char) (chars[7] ^ 4);
        chars[1] = (char) (chars[20] ^ 10);
        chars[40] = (char) (chars[44] ^ 19);
        chars[29] = (char) (chars[20] ^ 75);
        chars[47] = (char) (chars[7] ^ 23);
        chars[3] = (char) (chars[29] ^ 0);
        chars[8] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[47] ^ 6);
        chars[22] = (char) (chars[7] ^ 19);
        chars[33] = (char) (chars[13] ^ 31);
        chars[41] = (char) (chars[40] ^ 21);
        chars[19] = (char) (chars[44] ^ 26);
        chars[34] = (char) (chars[38] ^ 26);
        chars[45] = (char) (chars[22] ^ 8);
        chars[27] = (char) (chars[3] ^ 71);
        chars[21] = (char) (chars[8] ^ 72);
        chars[23] = (char) (chars[33] ^ 11);
        chars[9] = (char) (chars[0] ^ 10);
        chars[17] = (char) (chars[23] ^ 12);
        chars[12] = (char) (chars[34] ^ 29);
        chars[4] = (char) (chars[27] ^ 26);
        chars[10] = (char) (chars[9] ^ 7);
        chars[18] = (char) (chars[40] ^ 12);
        chars[48] = (char) (chars[40] ^ 23);
        chars[5] = (char) (chars[38] ^ 29);
        chars[42] = (char) (chars[17] ^ 16);
        chars[30] = (char) (chars[5] ^ 29);
        chars[43] = (char) (chars[12] ^ 1);
        chars[46] = (char) (chars[8] ^ 2);
        chars[36] = (char) (chars[30] ^ 71);
        chars[37] = (char) (chars[1] ^ 9);
        chars[25] = (char) (chars[4] ^ 1);
        chars[26] = (char) (chars[0] ^ 12);
        chars[39] = (char) (chars[46] ^ 8);
        chars[15] = (char) (chars[7] ^ 31);
        chars[24] = (char) (chars[19] ^ 8);
        chars[16] = (char) (chars[39] ^ 3);
        chars[6] = (char) (chars[24] ^ 5);
        chars[2] = (char) (chars[19] ^ 1);
        chars[28] = (char) (chars[15] ^ 9);
        chars[11] = (char) (chars[13] ^ 27);
        chars[31] = (char) (chars[30] ^ 7);
        chars[35] = (char) (chars[10] ^ 26);
        chars[14] = (char) (chars[16] ^ 65);
        chars[32] = (char) (chars[41] ^ 6);
        return chars;
    }

    /**
     * Null input fails at the parameter check before any parsing. The fixed scheme name and the
     * check labels are rebuilt from char arrays on every call.
     */
    @Override
    public final Uri parseUri(String path) {
        String path2 = path;
        char[] chars = new char[12];
        chars[5] = (char) (865 ^ 807);
        chars[1] = (char) (chars[5] ^ 41);
        chars[0] = (char) (chars[5] ^ 42);
        chars[4] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[0] ^ 13);
        chars[9] = (char) (chars[1] ^ 58);
        chars[11] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[9] ^ 48);
        chars[10] = (char) (chars[11] ^ 27);
        chars[6] = (char) (chars[5] ^ 47);
        chars[7] = (char) (chars[9] ^ 57);
        chars[2] = (char) (chars[6] ^ 10);
        Checks.requireNonNullParam(path2, new String(chars).intern());
        Uri uri;
        // Empty or whitespace-only input returns early, so Uri.parse is never called on it.
        if (StringsKt.isBlank(path2)) {
            uri = Uri.EMPTY;
            char[] chars2 = new char[5];
            chars2[4] = (char) (3025 ^ 2952);
            chars2[2] = (char) (chars2[4] ^ 9);
            chars2[1] = (char) (chars2[4] ^ 20);
            chars2[3] = (char) (chars2[1] ^ 25);
            chars2[0] = (char) (chars2[4] ^ 28);
            // The constant Uri.EMPTY always passes this check; it only keeps the return value
            // typed as non-null.
            Checks.checkNotNullNamed(uri, new String(chars2).intern());
            return uri;
        }
        Uri parse = Uri.parse(path2);
        String scheme = parse.getScheme();
        char[] chars3 = new char[4];
        chars3[0] = (char) (-1047 ^ -1137);
        chars3[3] = (char) (chars3[0] ^ 3);
        chars3[2] = (char) (chars3[3] ^ 9);
        chars3[1] = (char) (chars3[2] ^ 5);
        // Only this one scheme goes on to FileProvider; every other parsed Uri is returned
        // untouched.
        if (!Checks.nullSafeEquals(new String(chars3).intern(), scheme)) {
            return parse;
        }
        String path3 = parse.getPath();
        // Uri.getPath is null for opaque forms that have no slash after the scheme colon, so these
        // return Uri.EMPTY instead of building a File from null.
        if (path3 == null) {
            uri = Uri.EMPTY;
            char[] chars4 = new char[5];
            chars4[4] = (char) (3025 ^ 2952);
            chars4[2] = (char) (chars4[4] ^ 9);
            chars4[1] = (char) (chars4[4] ^ 20);
            chars4[3] = (char) (chars4[1] ^ 25);
            chars4[0] = (char) (chars4[4] ^ 28);
            Checks.checkNotNullNamed(uri, new String(chars4).intern());
            return uri;
        }
        Application application = appProvider.getApplication();
        File file = new File(path3);
        // The path is used as given, so a file outside the provider's configured roots makes this
        // call throw instead of returning.
        Uri fileUri = androidx.core.content.FileProvider.getUriForFile(application, authority, file);
        Checks.checkNotNull(fileUri);
        return fileUri;
    }
}

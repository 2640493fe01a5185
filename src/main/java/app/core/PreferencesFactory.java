/*
 * Opens the app's private SharedPreferences file and wraps it in a PrefsWrapper, as a two-argument
 * function over a Scope2 and a Request. apply null-checks both arguments, then asks the scope for
 * the Application, which serves as the Context; if that lookup throws, it fails with
 * MissingContextException. The file name comes from preferencesNameChars, and the result is
 * null-checked before wrapping. Any throwable raised along the way leaves apply unchanged through
 * sneakyThrow, so checked exceptions escape although apply declares none.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory extends FunctionBase implements Combiner {

    /**
     * The class holds no fields, so one shared instance can serve every call; the public
     * constructor still allows others.
     */
    public static final PreferencesFactory INSTANCE
            = new PreferencesFactory();

    /**
     * The 2 passed to FunctionBase matches the two parameters that apply takes.
     */
    public PreferencesFactory() {
        super(2);
    }

    /**
     * Builds the 12 characters of the preferences file name from one seed. Slot 9 is xorKey mixed
     * with a fixed constant, and every other slot is slot 9, 1, 5, 7 or 0 XORed with a small
     * constant, so each step reads a slot set above it; moving a line ahead of its source would
     * read a zero char. The name depends only on xorKey: a key differing in its low 16 bits
     * changes all twelve characters and so opens a different file.
     */
    private char[] preferencesNameChars(int xorKey) {
        char[] chars = new char[12];

        chars[9] = (char) (0xffffe454 ^ xorKey);
        chars[5] = (char) (chars[9] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x15);
        chars[6] = (char) (chars[1] ^ 0x4a);
        chars[0] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[7] ^ 0);
        chars[10] = (char) (chars[1] ^ 2);
        chars[11] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[7] ^ 2);
        return chars;
    }

    /**
     * Returns a new PrefsWrapper on each call; the SharedPreferences inside comes from the
     * Context, which hands back the same object for the same name within a process.
     */
    @Override
    public final Object apply(Object first, Object second) {
        try {
            // Wrong argument types fail here with ClassCastException, which the outer catch passes
            // on unchanged.
            Scope2 scope = (Scope2) first;
            Request request = (Request) second;
            // This label, like the two-character one below, only describes which argument failed
            // the null check; it does not change what is checked.
            char[] scopeChars = new char[12];
            scopeChars[5] = (char) (0x34c2 ^ 0x34e6);
            scopeChars[0] = (char) (scopeChars[5] ^ 0);
            scopeChars[7] = (char) (scopeChars[0] ^ 0x4d);
            scopeChars[11] = (char) (scopeChars[5] ^ 0x41);
            scopeChars[10] = (char) (scopeChars[0] ^ 0x48);
            scopeChars[2] = (char) (scopeChars[11] ^ 0xd);
            scopeChars[3] = (char) (scopeChars[11] ^ 0xc);
            scopeChars[8] = (char) (scopeChars[7] ^ 7);
            scopeChars[4] = (char) (scopeChars[11] ^ 0x16);
            scopeChars[1] = (char) (scopeChars[4] ^ 7);
            scopeChars[6] = (char) (scopeChars[3] ^ 0x1a);
            scopeChars[9] = (char) (scopeChars[1] ^ 0x13);
            Checks.checkNotNullParameter(scope, new String(scopeChars).intern());
            char[] requestChars = new char[2];
            requestChars[1] = (char) (0xffffa27d ^ 0xffffa209);
            requestChars[0] = (char) (requestChars[1] ^ 0x1d);
            Checks.checkNotNullParameter(request, new String(requestChars).intern());
            Context context;
            // Only Exception is caught here; an Error from resolve skips this block and reaches
            // the outer catch directly.
            try {
                // If resolve returns something other than an Application, the cast throws inside
                // the try and is reported as a missing context as well.
                context = (Application) scope.resolve(null,
                        ServiceRegistry.wrap(Application.class), null);
            } catch (Exception e) {
                // The message is assembled from 111 characters, each derived from slot 94 or from
                // a slot set before it; the exception caught above is not attached to it.
                char[] messageChars = new char[111];
                messageChars[94] = (char) (0x64a3 ^ 0x64cc);
                messageChars[39] = (char) (messageChars[94] ^ 0xe);
                messageChars[42] = (char) (messageChars[94] ^ 0x4f);
                messageChars[70] = (char) (messageChars[94] ^ 0);
                messageChars[9] = (char) (messageChars[42] ^ 0x4f);
                messageChars[14] = (char) (messageChars[9] ^ 0x2e);
                messageChars[56] = (char) (messageChars[42] ^ 0x4e);
                messageChars[75] = (char) (messageChars[70] ^ 0x4f);
                messageChars[34] = (char) (messageChars[14] ^ 0x6f);
                messageChars[86] = (char) (messageChars[39] ^ 0x11);
                messageChars[30] = (char) (messageChars[94] ^ 0xe);
                messageChars[79] = (char) (messageChars[30] ^ 0x13);
                messageChars[102] = (char) (messageChars[56] ^ 9);
                messageChars[69] = (char) (messageChars[75] ^ 0x49);
                messageChars[83] = (char) (messageChars[70] ^ 6);
                messageChars[100] = (char) (messageChars[75] ^ 0x46);
                messageChars[82] = (char) (messageChars[75] ^ 0x4f);
                messageChars[24] = (char) (messageChars[14] ^ 0x2f);
                messageChars[33] = (char) (messageChars[56] ^ 0xb);
                messageChars[81] = (char) (messageChars[33] ^ 0x2e);
                messageChars[76] = (char) (messageChars[69] ^ 0x10);
                messageChars[23] = (char) (messageChars[24] ^ 1);
                messageChars[6] = (char) (messageChars[81] ^ 0x39);
                messageChars[52] = (char) (messageChars[24] ^ 7);
                messageChars[18] = (char) (messageChars[42] ^ 0x49);
                messageChars[21] = (char) (messageChars[94] ^ 0x1b);
                messageChars[87] = (char) (messageChars[21] ^ 4);
                messageChars[96] = (char) (messageChars[86] ^ 0x50);
                messageChars[8] = (char) (messageChars[9] ^ 0x1c);
                messageChars[45] = (char) (messageChars[8] ^ 0x16);
                messageChars[72] = (char) (messageChars[21] ^ 0x54);
                messageChars[59] = (char) (messageChars[81] ^ 0x33);
                messageChars[28] = (char) (messageChars[94] ^ 0x1c);
                messageChars[62] = (char) (messageChars[94] ^ 0x46);
                messageChars[20] = (char) (messageChars[24] ^ 0xf);
                messageChars[13] = (char) (messageChars[33] ^ 0x45);
                messageChars[22] = (char) (messageChars[14] ^ 0x28);
                messageChars[105] = (char) (messageChars[100] ^ 7);
                messageChars[41] = (char) (messageChars[86] ^ 0x15);
                messageChars[99] = (char) (messageChars[83] ^ 7);
                messageChars[40] = (char) (messageChars[24] ^ 0x1d);
                messageChars[95] = (char) (messageChars[102] ^ 9);
                messageChars[98] = (char) (messageChars[96] ^ 0x4f);
                messageChars[16] = (char) (messageChars[21] ^ 4);
                messageChars[29] = (char) (messageChars[33] ^ 0x11);
                messageChars[91] = (char) (messageChars[94] ^ 0xe);
                messageChars[50] = (char) (messageChars[42] ^ 0x52);
                messageChars[110] = (char) (messageChars[30] ^ 0x4f);
                messageChars[10] = (char) (messageChars[56] ^ 2);
                messageChars[19] = (char) (messageChars[102] ^ 4);
                messageChars[57] = (char) (messageChars[45] ^ 0x11);
                messageChars[68] = (char) (messageChars[86] ^ 4);
                messageChars[36] = (char) (messageChars[62] ^ 0x79);
                messageChars[31] = (char) (messageChars[45] ^ 0xb);
                messageChars[85] = (char) (messageChars[79] ^ 0x33);
                messageChars[43] = (char) (messageChars[62] ^ 0x5c);
                messageChars[64] = (char) (messageChars[79] ^ 0x14);
                messageChars[60] = (char) (messageChars[98] ^ 0x1b);
                messageChars[35] = (char) (messageChars[19] ^ 0x43);
                messageChars[46] = (char) (messageChars[18] ^ 0x49);
                messageChars[88] = (char) (messageChars[16] ^ 0x1c);
                messageChars[108] = (char) (messageChars[100] ^ 9);
                messageChars[84] = (char) (messageChars[64] ^ 8);
                messageChars[51] = (char) (messageChars[94] ^ 0);
                messageChars[27] = (char) (messageChars[82] ^ 1);
                messageChars[106] = (char) (messageChars[45] ^ 0x11);
                messageChars[93] = (char) (messageChars[33] ^ 0xc);
                messageChars[74] = (char) (messageChars[100] ^ 8);
                messageChars[4] = (char) (messageChars[39] ^ 0x15);
                messageChars[104] = (char) (messageChars[29] ^ 6);
                messageChars[48] = (char) (messageChars[93] ^ 7);
                messageChars[32] = (char) (messageChars[86] ^ 0x13);
                messageChars[53] = (char) (messageChars[91] ^ 5);
                messageChars[78] = (char) (messageChars[108] ^ 0x1a);
                messageChars[15] = (char) (messageChars[72] ^ 0x50);
                messageChars[80] = (char) (messageChars[86] ^ 0x50);
                messageChars[17] = (char) (messageChars[100] ^ 0xa);
                messageChars[55] = (char) (messageChars[43] ^ 0x1a);
                messageChars[49] = (char) (messageChars[80] ^ 0x44);
                messageChars[12] = (char) (messageChars[6] ^ 0x17);
                messageChars[61] = (char) (messageChars[52] ^ 0x41);
                messageChars[47] = (char) (messageChars[88] ^ 0xd);
                messageChars[7] = (char) (messageChars[8] ^ 0x16);
                messageChars[90] = (char) (messageChars[87] ^ 0x13);
                messageChars[107] = (char) (messageChars[49] ^ 0xd);
                messageChars[71] = (char) (messageChars[10] ^ 2);
                messageChars[73] = (char) (messageChars[85] ^ 0x28);
                messageChars[109] = (char) (messageChars[53] ^ 0xa);
                messageChars[97] = (char) (messageChars[50] ^ 0x11);
                messageChars[58] = (char) (messageChars[42] ^ 0x45);
                messageChars[2] = (char) (messageChars[7] ^ 0xb);
                messageChars[77] = (char) (messageChars[9] ^ 0);
                messageChars[67] = (char) (messageChars[20] ^ 2);
                messageChars[0] = (char) (messageChars[50] ^ 0x31);
                messageChars[101] = (char) (messageChars[23] ^ 6);
                messageChars[1] = (char) (messageChars[55] ^ 0xe);
                messageChars[54] = (char) (messageChars[97] ^ 0x20);
                messageChars[37] = (char) (messageChars[64] ^ 0xa);
                messageChars[66] = (char) (messageChars[99] ^ 0);
                messageChars[44] = (char) (messageChars[88] ^ 0x1f);
                messageChars[65] = (char) (messageChars[60] ^ 1);
                messageChars[3] = (char) (messageChars[57] ^ 0x53);
                messageChars[26] = (char) (messageChars[13] ^ 0x49);
                messageChars[89] = (char) (messageChars[108] ^ 6);
                messageChars[11] = (char) (messageChars[53] ^ 0x12);
                messageChars[25] = (char) (messageChars[39] ^ 0x41);
                messageChars[92] = (char) (messageChars[69] ^ 0x1d);
                messageChars[63] = (char) (messageChars[15] ^ 0x50);
                messageChars[103] = (char) (messageChars[63] ^ 0x55);
                messageChars[5] = (char) (messageChars[91] ^ 0x41);
                messageChars[38] = (char) (messageChars[44] ^ 0x16);
                String message = new String(messageChars).intern();
                // This exception is caught by the outer Throwable catch and rethrown unchanged, so
                // callers see MissingContextException itself rather than a wrapper.
                throw new MissingContextException(message);
            }
            Session2 registry = LazyHolder4.moduleRegistry;
            // The key is a constant expression, so every call asks for the same file name.
            char[] nameChars = preferencesNameChars((0x4f0cb676 ^ 0x3fc555a7) + 96);
            // MODE_PRIVATE keeps the file readable only by this app; the file need not exist yet
            // for the call to succeed.
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    new String(nameChars).intern(),
                    Context.MODE_PRIVATE);
            // Like the labels above, these 25 characters only name the checked value in the
            // failure report.
            char[] valueChars = new char[25];
            valueChars[18] = (char) (0x6d6b ^ 0x6d0e);
            valueChars[13] = (char) (valueChars[18] ^ 0);
            valueChars[10] = (char) (valueChars[13] ^ 0x17);
            valueChars[11] = (char) (valueChars[13] ^ 0);
            valueChars[17] = (char) (valueChars[18] ^ 6);
            valueChars[8] = (char) (valueChars[10] ^ 0x16);
            valueChars[14] = (char) (valueChars[13] ^ 0x17);
            valueChars[24] = (char) (valueChars[8] ^ 0x4d);
            valueChars[0] = (char) (valueChars[14] ^ 0x15);
            valueChars[4] = (char) (valueChars[17] ^ 0xb);
            valueChars[9] = (char) (valueChars[17] ^ 0x33);
            valueChars[2] = (char) (valueChars[0] ^ 0x13);
            valueChars[15] = (char) (valueChars[8] ^ 1);
            valueChars[1] = (char) (valueChars[15] ^ 0);
            valueChars[12] = (char) (valueChars[2] ^ 0x12);
            valueChars[16] = (char) (valueChars[0] ^ 9);
            valueChars[23] = (char) (valueChars[10] ^ 0x5c);
            valueChars[7] = (char) (valueChars[4] ^ 0xd);
            valueChars[22] = (char) (valueChars[12] ^ 0x48);
            valueChars[20] = (char) (valueChars[14] ^ 0x5a);
            valueChars[21] = (char) (valueChars[10] ^ 0x5c);
            valueChars[5] = (char) (valueChars[4] ^ 9);
            valueChars[19] = (char) (valueChars[8] ^ 0x17);
            valueChars[3] = (char) (valueChars[2] ^ 0x27);
            valueChars[6] = (char) (valueChars[0] ^ 0x15);
            Checks.checkNotNullExpressionValue(sharedPreferences,
                    new String(valueChars).intern());
            // Each call builds a fresh wrapper around the same preferences object for that name.
            return new PrefsWrapper(sharedPreferences);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front of it only tells the compiler
            // that this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // throwable, checked or not, is thrown as is; at the call site T is inferred as
        // RuntimeException.
        throw (T) thrown;
    }
}

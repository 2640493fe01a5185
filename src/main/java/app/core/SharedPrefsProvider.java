/*
 * Produces an InstallIdStore backed by the app's SharedPreferences, exposed as a shared
 * two-argument combiner. apply casts its arguments to Scope2 and Request and null-checks both. It
 * then asks the scope for an Android Context and opens a private preferences file whose name
 * buildChars derives from a seed. If getting the Context fails, the failure becomes a
 * ChainException thrown through sneakyThrow. Request is only null-checked and plays no further
 * part.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsProvider extends Lambda implements Combiner {

    /**
     * Single shared instance; the class declares no instance fields of its own, so callers sharing
     * it share no mutable state defined here.
     */
    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

    /**
     * Passes 2 to the Lambda superclass; apply takes two arguments.
     */
    public SharedPrefsProvider() {
        super(2);
    }

    /**
     * Derives all twelve characters from the seed. Index 9 is seed XOR 25620, and each other entry
     * is a fixed XOR of an entry filled earlier. A different seed therefore changes every
     * character, and the assignment order must stay as written because later entries read earlier
     * ones.
     */
    private char[] buildChars(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (seed ^ 25620);
        chars[5] = (char) (chars[9] ^ 0x11);
        chars[7] = (char) (chars[9] ^ 0x15);
        chars[1] = (char) (chars[5] ^ 0x10);
        chars[3] = (char) (chars[9] ^ 0x15);
        chars[8] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[3] ^ 0x15);
        chars[6] = (char) (chars[3] ^ 0x5e);
        return chars;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // Both casts run before the null checks: a wrong type throws ClassCastException here,
        // while a null passes the cast and is caught by the checks below.
        Scope2 scope = (Scope2) p0;
        Request request = (Request) p1;

        // Builds a fixed thirteen-character label by chained XOR steps and passes it with scope to
        // the null check.
        char[] chars = new char[13];
        chars[2] = (char) (0xffffc5c8 ^ 0xffffc5a0);
        chars[10] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[10] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[8] ^ 0x47);
        chars[6] = (char) (chars[1] ^ 0x12);
        chars[0] = (char) (chars[8] ^ 0x47);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[11] = (char) (chars[2] ^ 0x1a);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[9] = (char) (chars[11] ^ 6);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        // Same guard for request, with a two-character label; request is not read after this
        // check.
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffffc01c ^ 0xffffc068);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());

        Context context;
        // The Context is resolved by type through ServiceRegistry.wrap(Context.class). Any
        // Exception from the lookup, including a ClassCastException from the cast, lands in the
        // catch below.
        try {
            context = (Context) scope.get(null, ServiceRegistry.wrap(Context.class), null);
        } catch (Exception e) {
            // Builds a fixed 107-character message for the ChainException; without a Context no
            // preferences can be opened, so the method ends in this branch.
            char[] chars2 = new char[107];
            chars2[70] = (char) (0xfffff62e ^ 0xfffff640);
            chars2[12] = (char) (chars2[70] ^ 0xb);
            chars2[16] = (char) (chars2[12] ^ 0xb);
            chars2[10] = (char) (chars2[12] ^ 9);
            chars2[101] = (char) (chars2[10] ^ 0xd);
            chars2[38] = (char) (chars2[10] ^ 0x4c);
            chars2[104] = (char) (chars2[70] ^ 1);
            chars2[102] = (char) (chars2[10] ^ 0x18);
            chars2[92] = (char) (chars2[70] ^ 0x4e);
            chars2[66] = (char) (chars2[10] ^ 3);
            chars2[46] = (char) (chars2[16] ^ 0x1c);
            chars2[72] = (char) (chars2[70] ^ 0x17);
            chars2[48] = (char) (chars2[10] ^ 5);
            chars2[37] = (char) (chars2[66] ^ 0xa);
            chars2[24] = (char) (chars2[16] ^ 0x1d);
            chars2[98] = (char) (chars2[48] ^ 0xe);
            chars2[14] = (char) (chars2[101] ^ 0x22);
            chars2[69] = (char) (chars2[70] ^ 7);
            chars2[73] = (char) (chars2[24] ^ 0x1c);
            chars2[80] = (char) (chars2[102] ^ 0x1a);
            chars2[11] = (char) (chars2[92] ^ 0x56);
            chars2[52] = (char) (chars2[92] ^ 0x4e);
            chars2[45] = (char) (chars2[52] ^ 0xa);
            chars2[67] = (char) (chars2[12] ^ 0xb);
            chars2[76] = (char) (chars2[70] ^ 0x4e);
            chars2[49] = (char) (chars2[76] ^ 0x44);
            chars2[5] = (char) (chars2[38] ^ 0);
            chars2[85] = (char) (chars2[73] ^ 6);
            chars2[63] = (char) (chars2[70] ^ 0xd);
            chars2[47] = (char) (chars2[72] ^ 0x16);
            chars2[60] = (char) (chars2[16] ^ 8);
            chars2[50] = (char) (chars2[24] ^ 0x30);
            chars2[20] = (char) (chars2[63] ^ 0x17);
            chars2[62] = (char) (chars2[67] ^ 0);
            chars2[30] = (char) (chars2[52] ^ 0x40);
            chars2[82] = (char) (chars2[72] ^ 9);
            chars2[0] = (char) (chars2[63] ^ 0x20);
            chars2[22] = (char) (chars2[60] ^ 0xf);
            chars2[57] = (char) (chars2[49] ^ 0x4c);
            chars2[4] = (char) (chars2[14] ^ 0x37);
            chars2[78] = (char) (chars2[49] ^ 0xb);
            chars2[56] = (char) (chars2[49] ^ 0x10);
            chars2[42] = (char) (chars2[62] ^ 0x4e);
            chars2[2] = (char) (chars2[49] ^ 0xa);
            chars2[103] = (char) (chars2[66] ^ 6);
            chars2[32] = (char) (chars2[49] ^ 0x34);
            chars2[53] = (char) (chars2[4] ^ 0);
            chars2[6] = (char) (chars2[42] ^ 0x52);
            chars2[15] = (char) (chars2[72] ^ 0x16);
            chars2[19] = (char) (chars2[15] ^ 0x17);
            chars2[21] = (char) (chars2[30] ^ 0xe);
            chars2[44] = (char) (chars2[42] ^ 0x4e);
            chars2[33] = (char) (chars2[2] ^ 2);
            chars2[25] = (char) (chars2[42] ^ 0x54);
            chars2[83] = (char) (chars2[14] ^ 0x33);
            chars2[64] = (char) (chars2[2] ^ 0x1a);
            chars2[96] = (char) (chars2[78] ^ 9);
            chars2[95] = (char) (chars2[83] ^ 0x1e);
            chars2[61] = (char) (chars2[62] ^ 0x1b);
            chars2[89] = (char) (chars2[103] ^ 0);
            chars2[77] = (char) (chars2[20] ^ 0x3f);
            chars2[87] = (char) (chars2[56] ^ 0x15);
            chars2[68] = (char) (chars2[48] ^ 0x49);
            chars2[91] = (char) (chars2[12] ^ 0xb);
            chars2[93] = (char) (chars2[45] ^ 7);
            chars2[28] = (char) (chars2[32] ^ 0x33);
            chars2[94] = (char) (chars2[87] ^ 0xe);
            chars2[105] = (char) (chars2[45] ^ 0xa);
            chars2[18] = (char) (chars2[103] ^ 0xc);
            chars2[23] = (char) (chars2[96] ^ 8);
            chars2[74] = (char) (chars2[70] ^ 0x1b);
            chars2[58] = (char) (chars2[46] ^ 0x5b);
            chars2[9] = (char) (chars2[47] ^ 0);
            chars2[59] = (char) (chars2[2] ^ 0x4e);
            chars2[97] = (char) (chars2[25] ^ 0x1d);
            chars2[39] = (char) (chars2[30] ^ 0x5b);
            chars2[8] = (char) (chars2[94] ^ 0x1c);
            chars2[35] = (char) (chars2[104] ^ 0xe);
            chars2[41] = (char) (chars2[91] ^ 0xb);
            chars2[54] = (char) (chars2[104] ^ 0xa);
            chars2[106] = (char) (chars2[56] ^ 0x5a);
            chars2[3] = (char) (chars2[68] ^ 7);
            chars2[88] = (char) (chars2[78] ^ 0x1b);
            chars2[13] = (char) (chars2[93] ^ 0x43);
            chars2[43] = (char) (chars2[33] ^ 0xd);
            chars2[51] = (char) (chars2[15] ^ 0);
            chars2[55] = (char) (chars2[24] ^ 0xb);
            chars2[65] = (char) (chars2[91] ^ 7);
            chars2[26] = (char) (chars2[78] ^ 0xe);
            chars2[100] = (char) (chars2[89] ^ 0x1b);
            chars2[29] = (char) (chars2[51] ^ 0xa);
            chars2[86] = (char) (chars2[72] ^ 0x1a);
            chars2[90] = (char) (chars2[77] ^ 0x24);
            chars2[75] = (char) (chars2[65] ^ 0x1b);
            chars2[79] = (char) (chars2[16] ^ 7);
            chars2[84] = (char) (chars2[46] ^ 0x1e);
            chars2[36] = (char) (chars2[35] ^ 0x12);
            chars2[34] = (char) (chars2[52] ^ 0xb);
            chars2[1] = (char) (chars2[46] ^ 0x13);
            chars2[7] = (char) (chars2[21] ^ 0x45);
            chars2[17] = (char) (chars2[104] ^ 0x1b);
            chars2[31] = (char) (chars2[54] ^ 0x45);
            chars2[40] = (char) (chars2[92] ^ 0x53);
            chars2[27] = (char) (chars2[53] ^ 0x1a);
            chars2[99] = (char) (chars2[51] ^ 0x1a);
            chars2[81] = (char) (chars2[0] ^ 2);
            chars2[71] = (char) (chars2[23] ^ 0x4e);
            // sneakyThrow always throws, so this throw never runs. It only tells the compiler the
            // branch ends, which keeps context definitely assigned after the try.
            throw sneakyThrow(new ChainException(new String(chars2).intern()));
        }

        // Subtraction binds tighter than ^, so the seed is (40 - 62177195) XOR 0xb302240c.
        // MODE_PRIVATE limits the file to the calling app. Android hands back the same
        // SharedPreferences object for the same name within a process, so every store built here
        // reads and writes one shared file.
        Object sp = context.getSharedPreferences(
            new String(buildChars(40 - 62177195 ^ 0xb302240c)).intern(),
            Context.MODE_PRIVATE
        );
        // Another fixed label built the same way, passed with sp to checkNotNullNamed before sp is
        // cast and handed to the store.
        char[] chars3 = new char[25];
        chars3[16] = (char) (0x6fad ^ 0x6fc3);
        chars3[18] = (char) (chars3[16] ^ 0xb);
        chars3[23] = (char) (chars3[16] ^ 0x40);
        chars3[1] = (char) (chars3[23] ^ 0x4b);
        chars3[20] = (char) (chars3[1] ^ 0x4d);
        chars3[15] = (char) (chars3[20] ^ 0x4d);
        chars3[9] = (char) (chars3[15] ^ 0x35);
        chars3[19] = (char) (chars3[23] ^ 0x5d);
        chars3[5] = (char) (chars3[1] ^ 4);
        chars3[21] = (char) (chars3[18] ^ 0x4b);
        chars3[13] = (char) (chars3[9] ^ 0x35);
        chars3[4] = (char) (chars3[13] ^ 0xd);
        chars3[7] = (char) (chars3[4] ^ 0xd);
        chars3[17] = (char) (chars3[1] ^ 6);
        chars3[24] = (char) (chars3[18] ^ 0x4c);
        chars3[2] = (char) (chars3[21] ^ 0x5a);
        chars3[12] = (char) (chars3[20] ^ 0x4e);
        chars3[6] = (char) (chars3[7] ^ 0x17);
        chars3[0] = (char) (chars3[21] ^ 0x49);
        chars3[14] = (char) (chars3[16] ^ 0x1c);
        chars3[22] = (char) (chars3[19] ^ 0x5d);
        chars3[10] = (char) (chars3[22] ^ 0x5c);
        chars3[3] = (char) (chars3[19] ^ 0x20);
        chars3[8] = (char) (chars3[21] ^ 0x4a);
        chars3[11] = (char) (chars3[9] ^ 0x35);
        Checks.checkNotNullNamed(sp, new String(chars3).intern());
        // Each call creates a new InstallIdStore, but all of them wrap the same preferences file.
        return new InstallIdStore((SharedPreferences) sp);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates
        // unchanged; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}

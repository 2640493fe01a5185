/*
 * Handles a refresh by asking the host's session manager when the session was disconnected, and
 * calls host.onAppStarted(true) if CursorUtil.isExpired accepts that time. The only state is the
 * LaunchController passed in at construction. invoke reads its sessionManager and jobs fields and
 * calls its onAppStarted method, so the host must have these ready before invoke runs. After
 * choosing a branch on the lookup result, invoke emits Defaults2.INSTANCE to host.jobs and returns
 * that same object.
 */
package app.core;

/**
 * A task that takes no arguments of its own. All of its input comes through the host, and invoke
 * returns the same singleton it emits.
 */
public final class RefreshAction
extends LambdaBase
implements ResultTask {
    /**
     * The controller this action works against. It is final, so it is fixed for the object's life,
     * and public, so other code can reach it. invoke dereferences it with no null check, so a null
     * host fails on first use.
     */
    public final LaunchController host;

    /**
     * Only stores the host. No session lookup or emit happens until invoke is called, so creating
     * the action has no effect on the session or on the jobs stream.
     */
    public RefreshAction(LaunchController host) {
        super(0);
        this.host = host;
    }

    /**
     * Runs one refresh pass in a fixed order: read the disconnection result, branch on its
     * variant, then emit and return Defaults2.INSTANCE. The declared return type is Object, so
     * callers get the singleton without a narrower static type.
     */
    @Override
    public final Object invoke() {
        // getDisconnectedAt yields an Either. A Right holds the disconnection time as a Long, and
        // a Left holds a Throwable. The session manager is fetched through invoke() on every call
        // rather than kept in a field of this class.
        Either<Throwable, Long> either = this.host.sessionManager.invoke().getDisconnectedAt();
        // Only a Right carries a timestamp to test. A null result also fails instanceof, so null
        // takes the else branch along with a Left.
        if (either instanceof Either.Right) {
            // The Right's value is read through Number and turned into a primitive with longValue
            // before isExpired sees it. For example, a stored Long of 5000 arrives as 5000L. Only
            // a true result from isExpired leads to the host call below.
            if (CursorUtil.isExpired(((Number)((Either.Right) either).value).longValue())) {
                // Passes true to onAppStarted. A timestamp that is not expired skips this call and
                // goes straight on to the emit after the branch.
                this.host.onAppStarted(true);
            }
            new Either.Right<>(Defaults2.INSTANCE);
        } else {
            // Decodes the message passed to the check below
            char[] cArray = new char[181];
            // Slot 97 is the seed. Later assignments read slots that earlier lines filled. Moving
            // a line above the line that fills its source slot would change the characters
            // produced, and with them the message given to the check.
            cArray[97] = (char)(0xFFFF9F2C ^ 0xFFFF9F4A);
            cArray[46] = (char)(cArray[97] ^ 8);
            cArray[167] = (char)(cArray[46] ^ 0xF);
            cArray[65] = (char)(cArray[46] ^ 0x1A);
            cArray[152] = (char)(cArray[167] ^ 8);
            cArray[37] = (char)(cArray[167] ^ 5);
            cArray[180] = (char)(cArray[65] ^ 0x4A);
            cArray[119] = (char)(cArray[65] ^ 0x17);
            cArray[153] = (char)(cArray[65] ^ 0x1B);
            cArray[10] = (char)(cArray[65] ^ 0);
            cArray[138] = (char)(cArray[152] ^ 0xC);
            cArray[53] = (char)(cArray[180] ^ 0x4C);
            cArray[82] = (char)(cArray[10] ^ 0x15);
            cArray[2] = (char)(cArray[152] ^ 5);
            cArray[58] = (char)(cArray[153] ^ 2);
            cArray[157] = (char)(cArray[37] ^ 0xD);
            cArray[8] = (char)(cArray[2] ^ 2);
            cArray[26] = (char)(cArray[65] ^ 0x59);
            cArray[134] = (char)(cArray[153] ^ 0xE);
            cArray[3] = (char)(cArray[58] ^ 1);
            cArray[5] = (char)(cArray[157] ^ 0xA);
            cArray[15] = (char)(cArray[37] ^ 7);
            cArray[0] = (char)(cArray[37] ^ 0xA);
            cArray[172] = (char)(cArray[3] ^ 0x42);
            cArray[68] = (char)(cArray[10] ^ 0xD);
            cArray[106] = (char)(cArray[15] ^ 6);
            cArray[93] = (char)(cArray[3] ^ 0x1E);
            cArray[110] = (char)(cArray[26] ^ 0x4C);
            cArray[59] = (char)(cArray[68] ^ 0x14);
            cArray[129] = (char)(cArray[37] ^ 0xA);
            cArray[155] = (char)(cArray[172] ^ 0);
            cArray[67] = (char)(cArray[106] ^ 0x11);
            cArray[139] = (char)(cArray[129] ^ 0x1D);
            cArray[116] = (char)(cArray[26] ^ 0x43);
            cArray[121] = (char)(cArray[67] ^ 6);
            cArray[107] = (char)(cArray[157] ^ 0x47);
            cArray[131] = (char)(cArray[82] ^ 5);
            cArray[112] = (char)(cArray[15] ^ 5);
            cArray[148] = (char)(cArray[167] ^ 0xF);
            cArray[70] = (char)(cArray[67] ^ 0x11);
            cArray[29] = (char)(cArray[59] ^ 1);
            cArray[79] = (char)(cArray[153] ^ 0xA);
            cArray[163] = (char)(cArray[153] ^ 0x2C);
            cArray[36] = (char)(cArray[2] ^ 0x4C);
            cArray[162] = (char)(cArray[58] ^ 0x43);
            cArray[114] = (char)(cArray[110] ^ 0xF);
            cArray[42] = (char)(cArray[116] ^ 0xF);
            cArray[24] = (char)(cArray[138] ^ 0xA);
            cArray[83] = (char)(cArray[148] ^ 0x1A);
            cArray[61] = (char)(cArray[37] ^ 0xA);
            cArray[115] = (char)(cArray[58] ^ 0xC);
            cArray[143] = (char)(cArray[8] ^ 0x1E);
            cArray[85] = (char)(cArray[143] ^ 0x1F);
            cArray[52] = (char)(cArray[42] ^ 0xE);
            cArray[78] = (char)(cArray[93] ^ 0x1F);
            cArray[4] = (char)(cArray[37] ^ 0x44);
            cArray[47] = (char)(cArray[129] ^ 0xF);
            cArray[22] = (char)(cArray[5] ^ 0x43);
            cArray[56] = (char)(cArray[172] ^ 0x4D);
            cArray[94] = (char)(cArray[157] ^ 0x47);
            cArray[105] = (char)(cArray[172] ^ 0x4A);
            cArray[125] = (char)(cArray[65] ^ 0x1B);
            cArray[84] = (char)(cArray[163] ^ 0x2A);
            cArray[141] = (char)(cArray[26] ^ 0x44);
            cArray[44] = (char)(cArray[152] ^ 0xF);
            cArray[39] = (char)(cArray[2] ^ 0x42);
            cArray[51] = (char)(cArray[162] ^ 0x4D);
            cArray[101] = (char)(cArray[163] ^ 0x63);
            cArray[99] = (char)(cArray[121] ^ 0x4E);
            cArray[161] = (char)(cArray[24] ^ 0x1D);
            cArray[18] = (char)(cArray[163] ^ 0x37);
            cArray[156] = (char)(cArray[10] ^ 0x31);
            cArray[28] = (char)(cArray[70] ^ 0x10);
            cArray[76] = (char)(cArray[148] ^ 2);
            cArray[151] = (char)(cArray[119] ^ 0x17);
            cArray[128] = (char)(cArray[93] ^ 0x1D);
            cArray[179] = (char)(cArray[68] ^ 9);
            cArray[33] = (char)(cArray[42] ^ 0x18);
            cArray[30] = (char)(cArray[44] ^ 0xA);
            cArray[130] = (char)(cArray[5] ^ 0x4D);
            cArray[62] = (char)(cArray[58] ^ 0x43);
            cArray[154] = (char)(cArray[134] ^ 0xF);
            cArray[81] = (char)(cArray[10] ^ 0);
            cArray[144] = (char)(cArray[62] ^ 0x42);
            cArray[40] = (char)(cArray[29] ^ 0x1F);
            cArray[69] = (char)(cArray[99] ^ 0x4C);
            cArray[164] = (char)(cArray[172] ^ 0x41);
            cArray[113] = (char)(cArray[8] ^ 7);
            cArray[149] = (char)(cArray[39] ^ 0x5A);
            cArray[122] = (char)(cArray[28] ^ 0x10);
            cArray[100] = (char)(cArray[130] ^ 0x6F);
            cArray[35] = (char)(cArray[76] ^ 9);
            cArray[147] = (char)(cArray[167] ^ 4);
            cArray[103] = (char)(cArray[5] ^ 5);
            cArray[118] = (char)(cArray[100] ^ 0x6F);
            cArray[91] = (char)(cArray[152] ^ 1);
            cArray[14] = (char)(cArray[115] ^ 0x41);
            cArray[90] = (char)(cArray[155] ^ 0x5A);
            cArray[66] = (char)(cArray[125] ^ 0xE);
            cArray[159] = (char)(cArray[39] ^ 0x46);
            cArray[1] = (char)(cArray[52] ^ 0x1A);
            cArray[137] = (char)(cArray[79] ^ 0x15);
            cArray[135] = (char)(cArray[105] ^ 0x10);
            cArray[178] = (char)(cArray[139] ^ 0x12);
            cArray[136] = (char)(cArray[44] ^ 0x1F);
            cArray[45] = (char)(cArray[76] ^ 5);
            cArray[50] = (char)(cArray[68] ^ 0x57);
            cArray[111] = (char)(cArray[42] ^ 0x13);
            cArray[169] = (char)(cArray[106] ^ 0xC);
            cArray[57] = (char)(cArray[45] ^ 6);
            cArray[25] = (char)(cArray[149] ^ 0x1A);
            cArray[43] = (char)(cArray[179] ^ 2);
            cArray[41] = (char)(cArray[137] ^ 4);
            cArray[16] = (char)(cArray[62] ^ 0x4F);
            cArray[109] = (char)(cArray[18] ^ 0);
            cArray[102] = (char)(cArray[134] ^ 0xE);
            cArray[168] = (char)(cArray[36] ^ 0x4E);
            cArray[145] = (char)(cArray[115] ^ 4);
            cArray[38] = (char)(cArray[26] ^ 0x48);
            cArray[55] = (char)(cArray[115] ^ 0x4F);
            cArray[86] = (char)(cArray[8] ^ 0);
            cArray[171] = (char)(cArray[76] ^ 2);
            cArray[88] = (char)(cArray[44] ^ 0x23);
            cArray[12] = (char)(cArray[24] ^ 0xD);
            cArray[133] = (char)(cArray[171] ^ 0x1A);
            cArray[72] = (char)(cArray[28] ^ 0x5B);
            cArray[142] = (char)(cArray[162] ^ 0x43);
            cArray[158] = (char)(cArray[57] ^ 0x1B);
            cArray[89] = (char)(cArray[55] ^ 0x47);
            cArray[80] = (char)(cArray[99] ^ 0x52);
            cArray[140] = (char)(cArray[161] ^ 0x5C);
            cArray[165] = (char)(cArray[57] ^ 2);
            cArray[166] = (char)(cArray[171] ^ 0x1E);
            cArray[19] = (char)(cArray[145] ^ 0x45);
            cArray[150] = (char)(cArray[70] ^ 4);
            cArray[23] = (char)(cArray[58] ^ 3);
            cArray[98] = (char)(cArray[65] ^ 0);
            cArray[7] = (char)(cArray[68] ^ 0x17);
            cArray[11] = (char)(cArray[50] ^ 0xE);
            cArray[17] = (char)(cArray[135] ^ 7);
            cArray[104] = (char)(cArray[151] ^ 0x54);
            cArray[49] = (char)(cArray[43] ^ 8);
            cArray[123] = (char)(cArray[128] ^ 0x41);
            cArray[9] = (char)(cArray[57] ^ 0);
            cArray[95] = (char)(cArray[90] ^ 0x38);
            cArray[126] = (char)(cArray[23] ^ 3);
            cArray[177] = (char)(cArray[111] ^ 0x3F);
            cArray[120] = (char)(cArray[10] ^ 0x1B);
            cArray[71] = (char)(cArray[37] ^ 0x17);
            cArray[13] = (char)(cArray[61] ^ 0xB);
            cArray[75] = (char)(cArray[62] ^ 0x5E);
            cArray[175] = (char)(cArray[70] ^ 4);
            cArray[108] = (char)(cArray[71] ^ 0);
            cArray[127] = (char)(cArray[114] ^ 3);
            cArray[20] = (char)(cArray[90] ^ 0);
            cArray[6] = (char)(cArray[158] ^ 0x15);
            cArray[146] = (char)(cArray[88] ^ 0x28);
            cArray[87] = (char)(cArray[53] ^ 0x5C);
            cArray[48] = (char)(cArray[154] ^ 0);
            cArray[124] = (char)(cArray[7] ^ 0xD);
            cArray[54] = (char)(cArray[80] ^ 0xB);
            cArray[63] = (char)(cArray[99] ^ 0x58);
            cArray[174] = (char)(cArray[36] ^ 0x4C);
            cArray[32] = (char)(cArray[122] ^ 0x11);
            cArray[73] = (char)(cArray[3] ^ 5);
            cArray[117] = (char)(cArray[144] ^ 0x16);
            cArray[27] = (char)(cArray[57] ^ 1);
            cArray[64] = (char)(cArray[86] ^ 0xF);
            cArray[21] = (char)(cArray[159] ^ 7);
            cArray[96] = (char)(cArray[125] ^ 0xA);
            cArray[34] = (char)(cArray[117] ^ 0xA);
            cArray[74] = (char)(cArray[125] ^ 2);
            cArray[176] = (char)(cArray[37] ^ 0x10);
            cArray[92] = (char)(cArray[74] ^ 8);
            cArray[60] = (char)(cArray[123] ^ 0x41);
            cArray[173] = (char)(cArray[120] ^ 9);
            cArray[31] = (char)(cArray[118] ^ 0xE);
            cArray[132] = (char)(cArray[84] ^ 8);
            cArray[160] = (char)(cArray[107] ^ 0x4B);
            cArray[170] = (char)(cArray[8] ^ 1);
            cArray[77] = (char)(cArray[105] ^ 1);
            // Runs for every result that is not a Right, including null. The message is built from
            // the whole array and interned, so repeated failures share one String instance instead
            // of each making a new copy.
            Checks.checkNotNullWithMessage((Object)either, new String(cArray).intern());
            Either.Left left = (Either.Left)either;
        }
        // Reached after either branch. Subscribers to host.jobs are told of each pass that gets
        // this far, whether or not onAppStarted was called.
        this.host.jobs.emit(Defaults2.INSTANCE);
        // Returns the same singleton that was just emitted, so the caller and the jobs subscribers
        // see the same object.
        return Defaults2.INSTANCE;
    }
}

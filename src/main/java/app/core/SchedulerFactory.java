/*
 * Supplies a ListItem whose combine result is a HandlerDispatcher wrapped around a Handler for the
 * Android main looper. getLabel returns a fixed string assembled character by character, with
 * every code derived by XOR from an earlier one, then interned so repeated calls yield the same
 * instance. combine ignores its items argument and depends only on whether Looper.getMainLooper
 * returns a looper; when it returns null, combine throws IllegalStateException instead.
 * getViewType returns a fixed constant.
 */
package app.core;

import android.os.Looper;

import java.util.List;

public final class SchedulerFactory implements ListItem {
    @Override
    public String getLabel() {
        // Entries are filled out of index order and later ones are computed from earlier ones, so
        // moving an assignment ahead of the one it reads would pick up a zero char instead.
        char[] chars = new char[77];
        // This is the only entry built from literals alone; every other character traces back to
        // it, so changing either constant here changes the whole label.
        chars[74] = (char) (0x751a ^ 0x7569);
        chars[73] = (char) (chars[74] ^ 6);
        chars[49] = (char) (chars[73] ^ 0x1c);
        chars[38] = (char) (chars[74] ^ 0x1f);
        chars[18] = (char) (chars[49] ^ 0xc);
        chars[29] = (char) (chars[18] ^ 0x45);
        chars[6] = (char) (chars[38] ^ 0x1f);
        // XOR with 0 simply copies an earlier char; the same happens at several later steps.
        chars[69] = (char) (chars[29] ^ 0);
        chars[34] = (char) (chars[6] ^ 0x53);
        chars[14] = (char) (chars[38] ^ 0xd);
        chars[35] = (char) (chars[34] ^ 0x4b);
        chars[72] = (char) (chars[49] ^ 0x49);
        chars[45] = (char) (chars[14] ^ 0x13);
        chars[17] = (char) (chars[45] ^ 0x1a);
        chars[0] = (char) (chars[29] ^ 0x66);
        chars[13] = (char) (chars[73] ^ 5);
        chars[10] = (char) (chars[17] ^ 0x2c);
        chars[24] = (char) (chars[38] ^ 0x18);
        chars[8] = (char) (chars[38] ^ 0x1f);
        chars[42] = (char) (chars[69] ^ 0xd);
        chars[26] = (char) (chars[45] ^ 0x13);
        chars[63] = (char) (chars[17] ^ 4);
        chars[53] = (char) (chars[29] ^ 0xd);
        chars[21] = (char) (chars[74] ^ 0x5d);
        chars[47] = (char) (chars[49] ^ 0x1c);
        chars[39] = (char) (chars[74] ^ 0x1a);
        chars[46] = (char) (chars[0] ^ 0x29);
        chars[15] = (char) (chars[14] ^ 0x15);
        chars[58] = (char) (chars[8] ^ 0x53);
        chars[71] = (char) (chars[17] ^ 0xd);
        chars[51] = (char) (chars[72] ^ 0x45);
        chars[19] = (char) (chars[24] ^ 6);
        chars[67] = (char) (chars[74] ^ 0x12);
        chars[59] = (char) (chars[8] ^ 0x1e);
        chars[56] = (char) (chars[38] ^ 0x1f);
        chars[68] = (char) (chars[17] ^ 6);
        chars[3] = (char) (chars[69] ^ 0);
        chars[43] = (char) (chars[26] ^ 2);
        chars[11] = (char) (chars[45] ^ 0x1b);
        chars[9] = (char) (chars[6] ^ 0x53);
        chars[50] = (char) (chars[73] ^ 0x1b);
        chars[60] = (char) (chars[35] ^ 4);
        chars[4] = (char) (chars[74] ^ 7);
        chars[23] = (char) (chars[49] ^ 0xc);
        chars[28] = (char) (chars[58] ^ 0x4e);
        chars[52] = (char) (chars[49] ^ 0x1a);
        chars[31] = (char) (chars[53] ^ 0x5f);
        chars[37] = (char) (chars[15] ^ 0);
        chars[64] = (char) (chars[74] ^ 0x16);
        chars[12] = (char) (chars[49] ^ 0x1a);
        chars[61] = (char) (chars[59] ^ 9);
        chars[2] = (char) (chars[4] ^ 6);
        chars[41] = (char) (chars[29] ^ 0x58);
        chars[40] = (char) (chars[50] ^ 0);
        chars[32] = (char) (chars[13] ^ 0x1f);
        chars[66] = (char) (chars[64] ^ 6);
        chars[54] = (char) (chars[47] ^ 1);
        chars[65] = (char) (chars[74] ^ 0x53);
        chars[25] = (char) (chars[4] ^ 0x39);
        chars[36] = (char) (chars[51] ^ 0xa);
        chars[76] = (char) (chars[34] ^ 0x44);
        chars[33] = (char) (chars[0] ^ 0x2b);
        chars[5] = (char) (chars[74] ^ 0x16);
        chars[16] = (char) (chars[60] ^ 0xc);
        chars[22] = (char) (chars[33] ^ 0x1e);
        chars[27] = (char) (chars[39] ^ 0);
        chars[48] = (char) (chars[74] ^ 7);
        chars[20] = (char) (chars[5] ^ 0x16);
        chars[7] = (char) (chars[48] ^ 0);
        chars[62] = (char) (chars[21] ^ 0x5b);
        chars[55] = (char) (chars[66] ^ 6);
        chars[75] = (char) (chars[48] ^ 0x11);
        chars[1] = (char) (chars[12] ^ 0x1c);
        chars[30] = (char) (chars[17] ^ 0xe);
        chars[44] = (char) (chars[19] ^ 0x1d);
        chars[57] = (char) (chars[37] ^ 0);
        chars[70] = (char) (chars[4] ^ 0x16);
        // intern returns the pooled instance, so every call hands back the same String object and
        // identity comparisons against an equal interned string hold.
        return new String(chars).intern();
    }

    @Override
    public AbstractNamedObject combine(List<? extends ListItem> items) {
        // Looper.getMainLooper returns null when no main looper has been prepared in this process,
        // which is the case the else branch handles.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            // A new HandlerDispatcher is constructed on every call, around whatever Handler
            // HandlerFactory.createHandler returns for the main looper.
            return new HandlerDispatcher(HandlerFactory.createHandler(mainLooper));
        } else {
            // The exception message is assembled the same way as the label, from one seed value
            // XOR-chained into 32 chars.
            char[] chars = new char[32];
            chars[21] = (char) (0xffffe59f ^ 0xffffe5eb);
            chars[24] = (char) (chars[21] ^ 2);
            chars[11] = (char) (chars[21] ^ 0x1b);
            chars[6] = (char) (chars[21] ^ 0x1d);
            chars[19] = (char) (chars[6] ^ 7);
            chars[12] = (char) (chars[6] ^ 0x19);
            chars[14] = (char) (chars[11] ^ 0x1d);
            chars[16] = (char) (chars[11] ^ 6);
            chars[31] = (char) (chars[19] ^ 0xb);
            chars[2] = (char) (chars[31] ^ 0);
            chars[13] = (char) (chars[31] ^ 0);
            chars[29] = (char) (chars[19] ^ 0xc);
            chars[7] = (char) (chars[24] ^ 0x18);
            chars[18] = (char) (chars[21] ^ 0x54);
            chars[10] = (char) (chars[16] ^ 6);
            chars[8] = (char) (chars[7] ^ 0x4e);
            chars[30] = (char) (chars[31] ^ 9);
            chars[26] = (char) (chars[7] ^ 7);
            chars[17] = (char) (chars[31] ^ 0x16);
            chars[9] = (char) (chars[13] ^ 9);
            chars[22] = (char) (chars[19] ^ 0x4e);
            chars[28] = (char) (chars[22] ^ 0x41);
            chars[27] = (char) (chars[29] ^ 0xe);
            chars[20] = (char) (chars[18] ^ 0x4f);
            chars[5] = (char) (chars[29] ^ 3);
            chars[3] = (char) (chars[24] ^ 0x56);
            chars[23] = (char) (chars[2] ^ 4);
            chars[15] = (char) (chars[6] ^ 0x49);
            chars[25] = (char) (chars[18] ^ 0x41);
            chars[0] = (char) (chars[18] ^ 0x74);
            chars[1] = (char) (chars[20] ^ 7);
            chars[4] = (char) (chars[25] ^ 0xc);
            // Throwing means combine never returns null; callers see IllegalStateException when no
            // main looper exists.
            throw new IllegalStateException(new String(chars).intern());
        }
    }

    @Override
    public int getViewType() {
        // 1073741823 equals 2^30 - 1, that is Integer.MAX_VALUE >> 1, and it is returned unchanged
        // on every call.
        return 1073741823;
    }
}

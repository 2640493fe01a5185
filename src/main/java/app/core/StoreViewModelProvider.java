/*
 * Adapts an InstanceHolder into a view-model factory. create gets an instance from createInstance
 * and passes it, with a long message built at call time, to Checks.checkNotNullWithMessage. It
 * then returns the instance cast to whatever class the caller asked for. Because the class
 * argument never reaches the cast, a mismatch shows up only where the caller uses the result.
 */
package app.core;

/**
 * T bounds the held instance to StateHolder subclasses, but create works with a plain StateHolder
 * whatever T is.
 */
abstract public class StoreViewModelProvider<T extends StateHolder> extends InstanceHolder implements ViewModelFactory<T> {
    @Override
    public final <T1 extends androidx.lifecycle.ViewModel> T1 create(Class<T1> modelClass) {
        // createInstance is inherited from InstanceHolder; its result, possibly null, goes to the
        // check below before it is returned.
        StateHolder sh = createInstance();
        // The 134-entry message is rebuilt on every call, even when the instance is non-null, so
        // each create pays for the whole loop of assignments.
        char[] charArray = new char[134];
        // Only this entry comes from two constants. Every later entry XORs one already-set entry
        // with a small value, so each line must stay below the line it reads, or it would read the
        // default zero char.
        charArray[106] = (char) (32273 ^ 32357);
        charArray[89] = (char) (charArray[106] ^ 21);
        charArray[32] = (char) (charArray[89] ^ 21);
        charArray[0] = (char) (charArray[32] ^ 26);
        charArray[76] = (char) (charArray[106] ^ 25);
        charArray[118] = (char) (charArray[0] ^ 11);
        // XOR with 0 copies an earlier entry unchanged, so repeated characters share one source
        // entry.
        charArray[10] = (char) (charArray[106] ^ 0);
        charArray[67] = (char) (charArray[32] ^ 90);
        charArray[55] = (char) (charArray[0] ^ 64);
        charArray[92] = (char) (charArray[89] ^ 14);
        charArray[2] = (char) (charArray[118] ^ 9);
        charArray[15] = (char) (charArray[67] ^ 77);
        charArray[25] = (char) (charArray[106] ^ 26);
        charArray[99] = (char) (charArray[10] ^ 24);
        charArray[101] = (char) (charArray[89] ^ 12);
        charArray[105] = (char) (charArray[15] ^ 2);
        charArray[11] = (char) (charArray[89] ^ 65);
        charArray[113] = (char) (charArray[32] ^ 17);
        charArray[86] = (char) (charArray[92] ^ 3);
        charArray[64] = (char) (charArray[32] ^ 25);
        charArray[37] = (char) (charArray[105] ^ 53);
        charArray[120] = (char) (charArray[10] ^ 50);
        charArray[52] = (char) (charArray[99] ^ 13);
        charArray[90] = (char) (charArray[2] ^ 15);
        charArray[126] = (char) (charArray[67] ^ 87);
        charArray[30] = (char) (charArray[10] ^ 24);
        charArray[131] = (char) (charArray[25] ^ 15);
        charArray[104] = (char) (charArray[99] ^ 24);
        charArray[9] = (char) (charArray[0] ^ 1);
        charArray[116] = (char) (charArray[9] ^ 0);
        charArray[48] = (char) (charArray[105] ^ 19);
        charArray[45] = (char) (charArray[2] ^ 31);
        charArray[21] = (char) (charArray[118] ^ 10);
        charArray[132] = (char) (charArray[86] ^ 24);
        charArray[73] = (char) (charArray[105] ^ 12);
        charArray[130] = (char) (charArray[0] ^ 11);
        charArray[66] = (char) (charArray[48] ^ 28);
        charArray[62] = (char) (charArray[105] ^ 14);
        charArray[75] = (char) (charArray[9] ^ 25);
        charArray[54] = (char) (charArray[105] ^ 27);
        charArray[13] = (char) (charArray[113] ^ 0);
        charArray[94] = (char) (charArray[30] ^ 21);
        charArray[31] = (char) (charArray[54] ^ 90);
        charArray[53] = (char) (charArray[21] ^ 1);
        charArray[80] = (char) (charArray[116] ^ 10);
        charArray[87] = (char) (charArray[104] ^ 90);
        charArray[117] = (char) (charArray[9] ^ 11);
        charArray[70] = (char) (charArray[9] ^ 12);
        charArray[27] = (char) (charArray[89] ^ 15);
        charArray[26] = (char) (charArray[70] ^ 78);
        charArray[81] = (char) (charArray[130] ^ 18);
        charArray[79] = (char) (charArray[37] ^ 61);
        charArray[71] = (char) (charArray[2] ^ 4);
        charArray[34] = (char) (charArray[90] ^ 19);
        charArray[41] = (char) (charArray[118] ^ 69);
        charArray[100] = (char) (charArray[55] ^ 75);
        charArray[22] = (char) (charArray[105] ^ 65);
        charArray[12] = (char) (charArray[100] ^ 7);
        charArray[38] = (char) (charArray[90] ^ 67);
        charArray[46] = (char) (charArray[75] ^ 2);
        charArray[28] = (char) (charArray[90] ^ 22);
        charArray[96] = (char) (charArray[81] ^ 30);
        charArray[125] = (char) (charArray[66] ^ 28);
        // This and the line above read the same entry with the same value, so the two positions
        // always hold equal characters.
        charArray[58] = (char) (charArray[66] ^ 28);
        charArray[35] = (char) (charArray[87] ^ 75);
        charArray[121] = (char) (charArray[22] ^ 65);
        charArray[91] = (char) (charArray[131] ^ 21);
        charArray[17] = (char) (charArray[31] ^ 83);
        charArray[36] = (char) (charArray[32] ^ 84);
        charArray[122] = (char) (charArray[9] ^ 12);
        charArray[33] = (char) (charArray[64] ^ 20);
        charArray[50] = (char) (charArray[96] ^ 0);
        charArray[127] = (char) (charArray[92] ^ 65);
        charArray[51] = (char) (charArray[30] ^ 2);
        charArray[5] = (char) (charArray[130] ^ 6);
        charArray[109] = (char) (charArray[5] ^ 13);
        charArray[128] = (char) (charArray[76] ^ 14);
        charArray[7] = (char) (charArray[94] ^ 23);
        charArray[68] = (char) (charArray[76] ^ 12);
        charArray[69] = (char) (charArray[96] ^ 27);
        charArray[40] = (char) (charArray[2] ^ 10);
        charArray[102] = (char) (charArray[34] ^ 21);
        charArray[42] = (char) (charArray[53] ^ 10);
        charArray[39] = (char) (charArray[109] ^ 1);
        charArray[65] = (char) (charArray[64] ^ 2);
        charArray[16] = (char) (charArray[52] ^ 0);
        charArray[88] = (char) (charArray[87] ^ 72);
        charArray[119] = (char) (charArray[66] ^ 2);
        charArray[129] = (char) (charArray[132] ^ 6);
        charArray[107] = (char) (charArray[62] ^ 6);
        charArray[115] = (char) (charArray[50] ^ 36);
        charArray[85] = (char) (charArray[33] ^ 28);
        charArray[84] = (char) (charArray[27] ^ 10);
        charArray[112] = (char) (charArray[71] ^ 1);
        charArray[83] = (char) (charArray[113] ^ 10);
        charArray[97] = (char) (charArray[87] ^ 67);
        charArray[1] = (char) (charArray[28] ^ 0);
        charArray[59] = (char) (charArray[66] ^ 11);
        charArray[14] = (char) (charArray[80] ^ 69);
        charArray[114] = (char) (charArray[119] ^ 27);
        charArray[24] = (char) (charArray[113] ^ 10);
        charArray[56] = (char) (charArray[81] ^ 20);
        charArray[19] = (char) (charArray[27] ^ 78);
        charArray[110] = (char) (charArray[46] ^ 90);
        charArray[77] = (char) (charArray[45] ^ 93);
        charArray[72] = (char) (charArray[0] ^ 64);
        charArray[123] = (char) (charArray[72] ^ 90);
        charArray[18] = (char) (charArray[2] ^ 24);
        charArray[4] = (char) (charArray[104] ^ 84);
        charArray[108] = (char) (charArray[129] ^ 29);
        charArray[78] = (char) (charArray[26] ^ 91);
        charArray[103] = (char) (charArray[118] ^ 11);
        charArray[74] = (char) (charArray[13] ^ 19);
        charArray[29] = (char) (charArray[81] ^ 27);
        charArray[47] = (char) (charArray[117] ^ 5);
        charArray[133] = (char) (charArray[64] ^ 8);
        charArray[93] = (char) (charArray[56] ^ 17);
        charArray[98] = (char) (charArray[71] ^ 24);
        charArray[20] = (char) (charArray[50] ^ 29);
        charArray[6] = (char) (charArray[100] ^ 4);
        charArray[23] = (char) (charArray[58] ^ 28);
        charArray[57] = (char) (charArray[54] ^ 21);
        charArray[43] = (char) (charArray[69] ^ 23);
        charArray[82] = (char) (charArray[120] ^ 43);
        charArray[111] = (char) (charArray[22] ^ 118);
        charArray[61] = (char) (charArray[14] ^ 67);
        charArray[60] = (char) (charArray[75] ^ 88);
        charArray[44] = (char) (charArray[109] ^ 64);
        charArray[8] = (char) (charArray[119] ^ 2);
        charArray[95] = (char) (charArray[120] ^ 104);
        charArray[63] = (char) (charArray[80] ^ 8);
        charArray[3] = (char) (charArray[108] ^ 3);
        charArray[49] = (char) (charArray[1] ^ 19);
        charArray[124] = (char) (charArray[36] ^ 79);
        // intern returns the pooled copy of the built text, and that copy is handed to
        // checkNotNullWithMessage together with the created instance.
        Checks.checkNotNullWithMessage(sh, new String(charArray).intern());
        // Unchecked cast from StateHolder to T1, resolved only by the caller's type.
        return (T1) sh;
    }
}

/*
 * Describes one navigation step that carries three boolean arguments to a fixed destination id.
 * getCode returns that id, and getBundle copies the three flags into a new Bundle under keys built
 * from character arrays. equals and hashCode compare and mix only the three flags, and toString
 * joins text fragments with the flag values. The no-argument constructor passes true, false,
 * false, so only the first flag is set by default, and all fields are final, so an instance never
 * changes after construction.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class WatchlistToPortfolioAction implements BundleProvider {
    /**
     * First bundle argument, true by default; getBundle stores it under the first key it builds.
     */
    public final boolean addedFlag;
    /**
     * Second bundle argument, false by default.
     */
    public final boolean notifyFlag;
    /**
     * Third bundle argument, false by default; it is the last flag put into the bundle and the
     * last one mixed into the hash.
     */
    public final boolean expandedFlag;
    /**
     * Destination id returned by getCode; every constructor sets it to the same resource id, so it
     * holds no per-instance state.
     */
    public final int actionId;

    /**
     * Same as calling the three-argument constructor with (true, false, false), which gives the
     * hash 961 traced in hashCode.
     */
    public WatchlistToPortfolioAction() {
this(true, false, false);
}

    /**
     * Stores the flags as given; the id is not a parameter, so every instance targets the same
     * destination.
     */
    public WatchlistToPortfolioAction(boolean addedFlag, boolean notifyFlag, boolean expandedFlag) {
        super();
        this.addedFlag = addedFlag;
        this.notifyFlag = notifyFlag;
        this.expandedFlag = expandedFlag;
        this.actionId = R.id.action_addToWatchlistBottomSheetFragment_to_portfolioFragment;
    }

    @Override
    public final int getCode() {
return this.actionId;
}

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Argument keys are assembled from XOR-encoded characters at runtime.
        char[] chars = new char[15];
        chars[6] = ((char)(41402 ^ 41467));
        chars[12] = ((char)(chars[6] ^ 40));
        chars[8] = ((char)(chars[12] ^ 25));
        chars[9] = ((char)(chars[12] ^ 59));
        chars[3] = ((char)(chars[8] ^ 7));
        chars[14] = ((char)(chars[3] ^ 0));
        chars[11] = ((char)(chars[9] ^ 36));
        chars[0] = ((char)(chars[12] ^ 26));
        chars[10] = ((char)(chars[14] ^ 18));
        chars[1] = ((char)(chars[11] ^ 30));
        chars[2] = ((char)(chars[8] ^ 31));
        chars[5] = ((char)(chars[14] ^ 25));
        chars[7] = ((char)(chars[6] ^ 49));
        chars[4] = ((char)(chars[1] ^ 33));
        chars[13] = ((char)(chars[1] ^ 13));
        // Bundle lookups use the exact key, so any change to this array changes the key under
        // which the first flag is read back.
        bundle.putBoolean(new String(chars).intern(), this.addedFlag);
        char[] chars1 = new char[15];
        chars1[4] = ((char)(35934 ^ 35868));
        chars1[1] = ((char)(chars1[4] ^ 42));
        chars1[2] = ((char)(chars1[1] ^ 7));
        chars1[12] = ((char)(chars1[2] ^ 10));
        chars1[5] = ((char)(chars1[1] ^ 7));
        chars1[13] = ((char)(chars1[4] ^ 39));
        chars1[10] = ((char)(chars1[4] ^ 17));
        chars1[0] = ((char)(chars1[2] ^ 28));
        chars1[14] = ((char)(chars1[4] ^ 54));
        chars1[8] = ((char)(chars1[2] ^ 0));
        chars1[7] = ((char)(chars1[5] ^ 27));
        chars1[3] = ((char)(chars1[7] ^ 3));
        chars1[11] = ((char)(chars1[2] ^ 7));
        chars1[6] = ((char)(chars1[7] ^ 0));
        chars1[9] = ((char)(chars1[4] ^ 47));
        // Second flag goes under the key built from chars1; putBoolean replaces any earlier value
        // stored under an equal key.
        bundle.putBoolean(new String(chars1).intern(), this.notifyFlag);
        char[] chars2 = new char[25];
        chars2[14] = ((char)(37451 ^ 37411));
        chars2[23] = ((char)(chars2[14] ^ 6));
        chars2[13] = ((char)(chars2[23] ^ 57));
        chars2[21] = ((char)(chars2[14] ^ 28));
        chars2[19] = ((char)(chars2[21] ^ 21));
        chars2[2] = ((char)(chars2[13] ^ 50));
        chars2[6] = ((char)(chars2[2] ^ 17));
        chars2[5] = ((char)(chars2[23] ^ 15));
        chars2[16] = ((char)(chars2[23] ^ 0));
        chars2[20] = ((char)(chars2[14] ^ 26));
        chars2[4] = ((char)(chars2[23] ^ 57));
        chars2[11] = ((char)(chars2[19] ^ 18));
        chars2[15] = ((char)(chars2[14] ^ 13));
        chars2[7] = ((char)(chars2[21] ^ 23));
        chars2[22] = ((char)(chars2[16] ^ 7));
        chars2[8] = ((char)(chars2[14] ^ 0));
        chars2[1] = ((char)(chars2[20] ^ 2));
        chars2[3] = ((char)(chars2[1] ^ 30));
        chars2[12] = ((char)(chars2[11] ^ 7));
        chars2[17] = ((char)(chars2[7] ^ 48));
        chars2[24] = ((char)(chars2[19] ^ 6));
        chars2[10] = ((char)(chars2[12] ^ 29));
        chars2[0] = ((char)(chars2[1] ^ 31));
        chars2[18] = ((char)(chars2[13] ^ 35));
        chars2[9] = ((char)(chars2[18] ^ 24));
        // Last flag, stored under the 25-character key; the bundle is returned holding these three
        // boolean entries.
        bundle.putBoolean(new String(chars2).intern(), this.expandedFlag);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WatchlistToPortfolioAction)) {
            return false;
        }

        if(this.addedFlag != (((WatchlistToPortfolioAction)other).addedFlag)) {
            return false;
        }

        if(this.notifyFlag != (((WatchlistToPortfolioAction)other).notifyFlag)) {
            return false;
        }

        if(this.expandedFlag != (((WatchlistToPortfolioAction)other).expandedFlag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and is cleared below only when expandedFlag is false, so it ends as the
        // third flag's 0 or 1 value.
        int last = 1;
        // Each flag becomes 0 or 1 before it is mixed in; the following if leaves the value as it
        // is.
        int added = this.addedFlag ? 1 : 0;
        if(added != 0) {
            added = 1;
        }

        // Mixes the flags as ((added * 31) + notify) * 31 + expanded, so the same flag value gives
        // a different hash in each position.
        int result = added * 31;
        int flag = this.notifyFlag ? 1 : 0;
        if(flag != 0) {
            flag = 1;
        }

        result = (result + flag) * 31;
        flag = this.expandedFlag ? 1 : 0;
        if(flag == 0) {
            last = flag;
        }

        // Worked example: flags (true, false, true) give ((1 * 31) + 0) * 31 + 1 = 962, and the
        // defaults give 961. Each of the eight flag combinations maps to its own value in 0..993,
        // and objects that are equal always get equal hashes because both methods use only the
        // flags.
        return result + last;
    }

    @Override
    public final String toString() {
        char[] chars = new char[75];
        chars[56] = ((char)(58908 ^ 58994));
        chars[1] = ((char)(chars[56] ^ 13));
        chars[72] = ((char)(chars[56] ^ 11));
        chars[20] = ((char)(chars[1] ^ 33));
        chars[11] = ((char)(chars[20] ^ 21));
        chars[74] = ((char)(chars[72] ^ 88));
        chars[57] = ((char)(chars[20] ^ 54));
        chars[43] = ((char)(chars[11] ^ 37));
        chars[8] = ((char)(chars[43] ^ 22));
        chars[52] = ((char)(chars[20] ^ 35));
        chars[14] = ((char)(chars[43] ^ 17));
        chars[28] = ((char)(chars[20] ^ 39));
        chars[73] = ((char)(chars[56] ^ 25));
        chars[0] = ((char)(chars[52] ^ 32));
        chars[3] = ((char)(chars[73] ^ 30));
        chars[31] = ((char)(chars[74] ^ 123));
        chars[36] = ((char)(chars[28] ^ 0));
        chars[71] = ((char)(chars[0] ^ 40));
        chars[32] = ((char)(chars[11] ^ 37));
        chars[24] = ((char)(chars[0] ^ 46));
        chars[62] = ((char)(chars[73] ^ 0));
        chars[63] = ((char)(chars[62] ^ 62));
        chars[41] = ((char)(chars[36] ^ 53));
        chars[4] = ((char)(chars[63] ^ 38));
        chars[38] = ((char)(chars[62] ^ 3));
        chars[51] = ((char)(chars[28] ^ 23));
        chars[26] = ((char)(chars[31] ^ 21));
        chars[58] = ((char)(chars[63] ^ 97));
        chars[53] = ((char)(chars[31] ^ 33));
        chars[2] = ((char)(chars[0] ^ 53));
        chars[64] = ((char)(chars[14] ^ 13));
        chars[69] = ((char)(chars[0] ^ 36));
        chars[47] = ((char)(chars[72] ^ 9));
        chars[49] = ((char)(chars[57] ^ 27));
        chars[25] = ((char)(chars[14] ^ 14));
        chars[7] = ((char)(chars[4] ^ 11));
        chars[19] = ((char)(chars[1] ^ 23));
        chars[23] = ((char)(chars[72] ^ 17));
        chars[40] = ((char)(chars[23] ^ 27));
        chars[33] = ((char)(chars[1] ^ 2));
        chars[67] = ((char)(chars[23] ^ 4));
        chars[39] = ((char)(chars[51] ^ 38));
        chars[68] = ((char)(chars[2] ^ 38));
        chars[55] = ((char)(chars[24] ^ 10));
        chars[37] = ((char)(chars[68] ^ 60));
        chars[27] = ((char)(chars[31] ^ 46));
        chars[54] = ((char)(chars[40] ^ 2));
        chars[70] = ((char)(chars[41] ^ 38));
        chars[65] = ((char)(chars[38] ^ 53));
        chars[13] = ((char)(chars[41] ^ 36));
        chars[59] = ((char)(chars[27] ^ 27));
        chars[17] = ((char)(chars[23] ^ 29));
        chars[9] = ((char)(chars[51] ^ 38));
        chars[44] = ((char)(chars[59] ^ 7));
        chars[42] = ((char)(chars[40] ^ 0));
        chars[5] = ((char)(chars[64] ^ 0));
        chars[61] = ((char)(chars[19] ^ 27));
        chars[35] = ((char)(chars[44] ^ 25));
        chars[50] = ((char)(chars[54] ^ 43));
        chars[29] = ((char)(chars[42] ^ 10));
        chars[10] = ((char)(chars[68] ^ 61));
        chars[22] = ((char)(chars[33] ^ 21));
        chars[6] = ((char)(chars[2] ^ 53));
        chars[34] = ((char)(chars[25] ^ 10));
        chars[15] = ((char)(chars[73] ^ 31));
        chars[46] = ((char)(chars[1] ^ 12));
        chars[45] = ((char)(chars[63] ^ 47));
        chars[60] = ((char)(chars[53] ^ 15));
        chars[21] = ((char)(chars[35] ^ 2));
        chars[48] = ((char)(chars[42] ^ 6));
        chars[18] = ((char)(chars[38] ^ 7));
        chars[30] = ((char)(chars[21] ^ 27));
        chars[16] = ((char)(chars[59] ^ 31));
        chars[12] = ((char)(chars[44] ^ 21));
        chars[66] = ((char)(chars[23] ^ 4));
        // append(boolean) writes the flag as the text true or false directly after the prefix.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.addedFlag);
        char[] chars1 = new char[18];
        chars1[9] = ((char)(10717 ^ 10665));
        chars1[10] = ((char)(chars1[9] ^ 27));
        chars1[5] = ((char)(chars1[9] ^ 3));
        chars1[16] = ((char)(chars1[5] ^ 3));
        chars1[11] = ((char)(chars1[9] ^ 25));
        chars1[13] = ((char)(chars1[11] ^ 5));
        chars1[0] = ((char)(chars1[11] ^ 65));
        chars1[15] = ((char)(chars1[11] ^ 8));
        chars1[7] = ((char)(chars1[5] ^ 24));
        chars1[4] = ((char)(chars1[9] ^ 27));
        chars1[12] = ((char)(chars1[10] ^ 60));
        chars1[8] = ((char)(chars1[12] ^ 39));
        chars1[6] = ((char)(chars1[15] ^ 39));
        chars1[3] = ((char)(chars1[12] ^ 59));
        chars1[2] = ((char)(chars1[7] ^ 28));
        chars1[17] = ((char)(chars1[4] ^ 82));
        chars1[14] = ((char)(chars1[15] ^ 0));
        chars1[1] = ((char)(chars1[6] ^ 98));
        StringBuilder builder1 = builder.append(new String(chars1).intern()).append(this.notifyFlag);
        char[] chars2 = new char[28];
        chars2[3] = ((char)(9633 ^ 9681));
        chars2[26] = ((char)(chars2[3] ^ 23));
        chars2[4] = ((char)(chars2[3] ^ 21));
        chars2[15] = ((char)(chars2[4] ^ 50));
        chars2[16] = ((char)(chars2[3] ^ 24));
        chars2[18] = ((char)(chars2[4] ^ 11));
        chars2[5] = ((char)(chars2[26] ^ 9));
        chars2[7] = ((char)(chars2[3] ^ 17));
        chars2[12] = ((char)(chars2[7] ^ 8));
        chars2[11] = ((char)(chars2[4] ^ 9));
        chars2[1] = ((char)(chars2[15] ^ 119));
        chars2[27] = ((char)(chars2[15] ^ 106));
        chars2[21] = ((char)(chars2[27] ^ 92));
        chars2[0] = ((char)(chars2[4] ^ 73));
        chars2[25] = ((char)(chars2[26] ^ 9));
        chars2[10] = ((char)(chars2[0] ^ 68));
        chars2[24] = ((char)(chars2[18] ^ 7));
        chars2[9] = ((char)(chars2[26] ^ 4));
        chars2[23] = ((char)(chars2[9] ^ 23));
        chars2[19] = ((char)(chars2[27] ^ 110));
        chars2[6] = ((char)(chars2[0] ^ 123));
        chars2[17] = ((char)(chars2[4] ^ 0));
        chars2[2] = ((char)(chars2[5] ^ 1));
        chars2[20] = ((char)(chars2[12] ^ 29));
        chars2[13] = ((char)(chars2[11] ^ 31));
        chars2[14] = ((char)(chars2[10] ^ 28));
        chars2[8] = ((char)(chars2[27] ^ 73));
        chars2[22] = ((char)(chars2[9] ^ 17));
        // Unlike the first two flags, expandedFlag is not appended here; it goes through
        // ConcatUtils.appendFlag below.
        StringBuilder builder2 = builder1.append(new String(chars2).intern());
        boolean expanded = this.expandedFlag;
        char[] chars3 = new char[1];
        chars3[0] = ((char)(15440 ^ 15481));
        // Returns whatever ConcatUtils.appendFlag produces from the builder, expandedFlag and the
        // one-character string built in chars3.
        return ConcatUtils.appendFlag(builder2, expanded, new String(chars3).intern());
    }
}

/*
 * Packs a bank-selection navigation step into the form a BundleProvider exposes: a fixed
 * navigation action id plus an Android Bundle that holds one BackNavigationTarget. The constructor
 * stores the target and sets the action id. getBundle then writes the target under a key assembled
 * at run time, choosing putParcelable or putSerializable from the interfaces the target type
 * implements, and getCode hands out the id. Equality and hashing depend on the target reference
 * alone, so actions built from the same target object compare equal.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;

import java.io.Serializable;

/**
 * Both fields are final and set once in the only constructor, so no order of calls is needed
 * between getBundle, getCode, equals, hashCode and toString.
 */
public final   class BankSelectAction implements BundleProvider
{
    /**
     * The value written into the bundle by getBundle, and the only input to equals, hashCode and
     * toString. The constructor stores it as given, without any check.
     */
    public final BackNavigationTarget target;
    /**
     * Navigation action resource id returned by getCode. Every instance gets the same id, because
     * the constructor takes no id argument.
     */
    public final int actionId;
    
    /**
     * Takes only the target. The action id is not a parameter, so callers cannot point this action
     * at another destination.
     */
    public BankSelectAction(BackNavigationTarget target)
    {
        this.target = target;
        // Fixed resource id from the generated R class, independent of target.
        this.actionId = R.id.action_depotSetupFragment_to_depotSetupSelectBankFragment;
    }
    /**
     * Builds a new Bundle with one entry on each call. Throws UnsupportedOperationException
     * instead when BackNavigationTarget implements neither Parcelable nor Serializable.
     */
    @Override
    public final Bundle getBundle()
    {
        // A fresh Bundle per call means callers get separate bundles, and changing one does not
        // affect later results.
        Bundle result = new Bundle();
        
        // The 20-character bundle key is assembled from XORs of integer constants. Each assignment
        // reads a slot filled by an earlier line, so reordering these lines would change the key.
        char[] keyChars = new char[20];
        // Seed slot: the other 19 slots are derived from this value through chained XORs.
        keyChars[12] = (char)(-22825 ^ -22856);
        keyChars[7] = (char)(keyChars[12] ^ 6);
        keyChars[9] = (char)(keyChars[12] ^ 14);
        keyChars[5] = (char)(keyChars[9] ^ 0);
        keyChars[13] = (char)(keyChars[9] ^ 15);
        keyChars[3] = (char)(keyChars[7] ^ 2);
        keyChars[17] = (char)(keyChars[9] ^ 6);
        keyChars[10] = (char)(keyChars[13] ^ 26);
        keyChars[2] = (char)(keyChars[5] ^ 2);
        keyChars[0] = (char)(keyChars[2] ^ 1);
        keyChars[4] = (char)(keyChars[3] ^ 37);
        keyChars[1] = (char)(keyChars[2] ^ 2);
        keyChars[8] = (char)(keyChars[10] ^ 19);
        keyChars[6] = (char)(keyChars[17] ^ 17);
        keyChars[15] = (char)(keyChars[12] ^ 14);
        keyChars[18] = (char)(keyChars[8] ^ 2);
        keyChars[11] = (char)(keyChars[1] ^ 8);
        keyChars[16] = (char)(keyChars[7] ^ 27);
        keyChars[19] = (char)(keyChars[7] ^ 29);
        keyChars[14] = (char)(keyChars[3] ^ 63);
        // intern returns the pooled String instance, so each call yields the same key object for
        // whichever put branch runs below.
        String key = new String(keyChars).intern();
        
        // The branch is chosen from the BackNavigationTarget class, not from the runtime object,
        // so the same branch runs on every call. Parcelable is tested first, so a type that
        // implements both interfaces is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(BackNavigationTarget.class))
        {
            // The 58-character message handed to the check below is built the same way as the key,
            // from one seed constant and chained XORs.
            char[] messageChars = new char[58];
            messageChars[34] = (char)(26429 ^ 26445);
            messageChars[50] = (char)(messageChars[34] ^ 2);
            messageChars[5] = (char)(messageChars[50] ^ 17);
            messageChars[44] = (char)(messageChars[50] ^ 92);
            messageChars[16] = (char)(messageChars[50] ^ 19);
            messageChars[24] = (char)(messageChars[5] ^ 12);
            messageChars[28] = (char)(messageChars[5] ^ 22);
            messageChars[56] = (char)(messageChars[16] ^ 13);
            messageChars[4] = (char)(messageChars[5] ^ 67);
            messageChars[21] = (char)(messageChars[34] ^ 31);
            messageChars[38] = (char)(messageChars[56] ^ 2);
            messageChars[53] = (char)(messageChars[21] ^ 3);
            messageChars[9] = (char)(messageChars[50] ^ 29);
            messageChars[54] = (char)(messageChars[24] ^ 14);
            messageChars[45] = (char)(messageChars[54] ^ 14);
            messageChars[27] = (char)(messageChars[34] ^ 30);
            messageChars[17] = (char)(messageChars[53] ^ 31);
            messageChars[30] = (char)(messageChars[21] ^ 3);
            messageChars[0] = (char)(messageChars[17] ^ 29);
            messageChars[35] = (char)(messageChars[30] ^ 9);
            messageChars[33] = (char)(messageChars[0] ^ 23);
            messageChars[15] = (char)(messageChars[34] ^ 19);
            messageChars[12] = (char)(messageChars[54] ^ 3);
            messageChars[13] = (char)(messageChars[28] ^ 16);
            messageChars[37] = (char)(messageChars[5] ^ 2);
            messageChars[41] = (char)(messageChars[38] ^ 1);
            messageChars[57] = (char)(messageChars[53] ^ 9);
            messageChars[19] = (char)(messageChars[12] ^ 66);
            messageChars[18] = (char)(messageChars[24] ^ 27);
            messageChars[6] = (char)(messageChars[24] ^ 14);
            messageChars[26] = (char)(messageChars[19] ^ 13);
            messageChars[49] = (char)(messageChars[53] ^ 13);
            messageChars[7] = (char)(messageChars[41] ^ 1);
            messageChars[25] = (char)(messageChars[35] ^ 11);
            messageChars[10] = (char)(messageChars[7] ^ 26);
            messageChars[1] = (char)(messageChars[44] ^ 91);
            messageChars[2] = (char)(messageChars[24] ^ 3);
            messageChars[52] = (char)(messageChars[44] ^ 75);
            messageChars[23] = (char)(messageChars[50] ^ 28);
            messageChars[20] = (char)(messageChars[52] ^ 17);
            messageChars[39] = (char)(messageChars[26] ^ 73);
            messageChars[55] = (char)(messageChars[4] ^ 66);
            messageChars[8] = (char)(messageChars[30] ^ 2);
            messageChars[36] = (char)(messageChars[45] ^ 79);
            messageChars[31] = (char)(messageChars[9] ^ 79);
            messageChars[29] = (char)(messageChars[53] ^ 0);
            messageChars[40] = (char)(messageChars[44] ^ 92);
            messageChars[43] = (char)(messageChars[20] ^ 16);
            messageChars[46] = (char)(messageChars[4] ^ 83);
            messageChars[51] = (char)(messageChars[41] ^ 12);
            messageChars[47] = (char)(messageChars[30] ^ 66);
            messageChars[22] = (char)(messageChars[21] ^ 79);
            messageChars[11] = (char)(messageChars[6] ^ 65);
            messageChars[48] = (char)(messageChars[18] ^ 36);
            messageChars[14] = (char)(messageChars[20] ^ 84);
            messageChars[32] = (char)(messageChars[11] ^ 84);
            messageChars[3] = (char)(messageChars[50] ^ 30);
            messageChars[42] = (char)(messageChars[26] ^ 68);
            // target goes through Checks.checkNotNullWithMessage, together with the message built
            // above, before it is put into the bundle.
            Checks.checkNotNullWithMessage(target, new String(messageChars).intern());
            // Casting through Object keeps this a plain runtime cast. The isAssignableFrom test
            // above ensures the target's type implements Parcelable when this line runs.
            Parcelable wrapped = (Parcelable) (Object) target;
            // Stored under the runtime-built key. Whoever reads this bundle must use the same key
            // string to get the target back.
            result.putParcelable(key, wrapped);
        }
        else if (Serializable.class.isAssignableFrom(BackNavigationTarget.class))
        {
            // Reached only when BackNavigationTarget is Serializable but not Parcelable. A
            // 57-character message is assembled in the same chained-XOR manner for the check
            // below.
            char[] messageChars = new char[57];
            messageChars[0] = (char)(4349 ^ 4243);
            messageChars[9] = (char)(messageChars[0] ^ 1);
            messageChars[44] = (char)(messageChars[0] ^ 64);
            messageChars[12] = (char)(messageChars[0] ^ 12);
            messageChars[3] = (char)(messageChars[12] ^ 14);
            messageChars[22] = (char)(messageChars[12] ^ 66);
            messageChars[19] = (char)(messageChars[44] ^ 14);
            messageChars[35] = (char)(messageChars[0] ^ 11);
            messageChars[36] = (char)(messageChars[35] ^ 69);
            messageChars[38] = (char)(messageChars[44] ^ 79);
            messageChars[4] = (char)(messageChars[19] ^ 0);
            messageChars[54] = (char)(messageChars[36] ^ 66);
            messageChars[20] = (char)(messageChars[9] ^ 27);
            messageChars[24] = (char)(messageChars[19] ^ 79);
            messageChars[5] = (char)(messageChars[24] ^ 12);
            messageChars[41] = (char)(messageChars[38] ^ 79);
            messageChars[27] = (char)(messageChars[22] ^ 78);
            messageChars[32] = (char)(messageChars[0] ^ 26);
            messageChars[40] = (char)(messageChars[19] ^ 65);
            messageChars[23] = (char)(messageChars[12] ^ 12);
            messageChars[6] = (char)(messageChars[44] ^ 79);
            messageChars[43] = (char)(messageChars[20] ^ 27);
            messageChars[34] = (char)(messageChars[44] ^ 94);
            messageChars[16] = (char)(messageChars[19] ^ 65);
            messageChars[18] = (char)(messageChars[24] ^ 27);
            messageChars[42] = (char)(messageChars[44] ^ 71);
            messageChars[30] = (char)(messageChars[43] ^ 3);
            messageChars[33] = (char)(messageChars[23] ^ 23);
            messageChars[50] = (char)(messageChars[24] ^ 3);
            messageChars[28] = (char)(messageChars[33] ^ 12);
            messageChars[21] = (char)(messageChars[32] ^ 27);
            messageChars[15] = (char)(messageChars[41] ^ 77);
            messageChars[37] = (char)(messageChars[15] ^ 9);
            messageChars[48] = (char)(messageChars[44] ^ 71);
            messageChars[8] = (char)(messageChars[23] ^ 0);
            messageChars[14] = (char)(messageChars[48] ^ 73);
            messageChars[10] = (char)(messageChars[50] ^ 24);
            messageChars[39] = (char)(messageChars[9] ^ 25);
            messageChars[47] = (char)(messageChars[44] ^ 92);
            messageChars[46] = (char)(messageChars[8] ^ 11);
            messageChars[29] = (char)(messageChars[5] ^ 15);
            messageChars[25] = (char)(messageChars[10] ^ 26);
            messageChars[45] = (char)(messageChars[10] ^ 39);
            messageChars[49] = (char)(messageChars[21] ^ 14);
            messageChars[7] = (char)(messageChars[44] ^ 64);
            messageChars[56] = (char)(messageChars[18] ^ 17);
            messageChars[2] = (char)(messageChars[18] ^ 24);
            messageChars[52] = (char)(messageChars[10] ^ 14);
            messageChars[55] = (char)(messageChars[29] ^ 0);
            messageChars[26] = (char)(messageChars[32] ^ 89);
            messageChars[17] = (char)(messageChars[36] ^ 83);
            messageChars[1] = (char)(messageChars[27] ^ 27);
            messageChars[53] = (char)(messageChars[20] ^ 21);
            messageChars[13] = (char)(messageChars[10] ^ 17);
            messageChars[31] = (char)(messageChars[19] ^ 0);
            messageChars[11] = (char)(messageChars[16] ^ 65);
            messageChars[51] = (char)(messageChars[34] ^ 25);
            Checks.checkNotNullWithMessage(target, new String(messageChars).intern());
            // No cast is needed here, unlike the Parcelable branch, because putSerializable
            // accepts target as declared.
            result.putSerializable(key, target);
        }
        else
        {
            // Fallback when the type implements neither interface. A 62-character message is
            // assembled and appended to the class name for the exception below.
            char[] messageChars = new char[62];
            messageChars[55] = (char)(-22070 ^ -22108);
            messageChars[48] = (char)(messageChars[55] ^ 29);
            messageChars[0] = (char)(messageChars[48] ^ 83);
            messageChars[22] = (char)(messageChars[48] ^ 18);
            messageChars[59] = (char)(messageChars[0] ^ 85);
            messageChars[46] = (char)(messageChars[0] ^ 77);
            messageChars[57] = (char)(messageChars[48] ^ 54);
            messageChars[39] = (char)(messageChars[55] ^ 12);
            messageChars[37] = (char)(messageChars[0] ^ 90);
            messageChars[10] = (char)(messageChars[57] ^ 32);
            messageChars[40] = (char)(messageChars[22] ^ 13);
            messageChars[34] = (char)(messageChars[57] ^ 36);
            messageChars[53] = (char)(messageChars[34] ^ 65);
            messageChars[54] = (char)(messageChars[37] ^ 27);
            messageChars[29] = (char)(messageChars[53] ^ 0);
            messageChars[23] = (char)(messageChars[29] ^ 66);
            messageChars[28] = (char)(messageChars[55] ^ 28);
            messageChars[45] = (char)(messageChars[10] ^ 69);
            messageChars[19] = (char)(messageChars[59] ^ 22);
            messageChars[36] = (char)(messageChars[22] ^ 8);
            messageChars[30] = (char)(messageChars[48] ^ 32);
            messageChars[32] = (char)(messageChars[54] ^ 19);
            messageChars[52] = (char)(messageChars[39] ^ 7);
            messageChars[1] = (char)(messageChars[10] ^ 8);
            messageChars[13] = (char)(messageChars[53] ^ 78);
            messageChars[14] = (char)(messageChars[53] ^ 84);
            messageChars[60] = (char)(messageChars[40] ^ 1);
            messageChars[38] = (char)(messageChars[28] ^ 19);
            messageChars[26] = (char)(messageChars[32] ^ 82);
            messageChars[6] = (char)(messageChars[59] ^ 28);
            messageChars[25] = (char)(messageChars[57] ^ 32);
            messageChars[20] = (char)(messageChars[10] ^ 0);
            messageChars[16] = (char)(messageChars[36] ^ 57);
            messageChars[12] = (char)(messageChars[0] ^ 69);
            messageChars[2] = (char)(messageChars[25] ^ 16);
            messageChars[3] = (char)(messageChars[53] ^ 83);
            messageChars[8] = (char)(messageChars[45] ^ 80);
            messageChars[17] = (char)(messageChars[38] ^ 0);
            messageChars[41] = (char)(messageChars[30] ^ 54);
            messageChars[11] = (char)(messageChars[55] ^ 3);
            messageChars[21] = (char)(messageChars[57] ^ 41);
            messageChars[51] = (char)(messageChars[57] ^ 39);
            messageChars[27] = (char)(messageChars[21] ^ 3);
            messageChars[15] = (char)(messageChars[40] ^ 76);
            messageChars[42] = (char)(messageChars[59] ^ 85);
            messageChars[7] = (char)(messageChars[30] ^ 62);
            messageChars[50] = (char)(messageChars[48] ^ 83);
            messageChars[9] = (char)(messageChars[30] ^ 63);
            messageChars[56] = (char)(messageChars[46] ^ 77);
            messageChars[4] = (char)(messageChars[38] ^ 21);
            messageChars[5] = (char)(messageChars[4] ^ 84);
            messageChars[58] = (char)(messageChars[36] ^ 7);
            messageChars[18] = (char)(messageChars[19] ^ 17);
            messageChars[35] = (char)(messageChars[4] ^ 24);
            messageChars[49] = (char)(messageChars[19] ^ 23);
            messageChars[61] = (char)(messageChars[55] ^ 64);
            messageChars[24] = (char)(messageChars[61] ^ 66);
            messageChars[44] = (char)(messageChars[5] ^ 82);
            messageChars[31] = (char)(messageChars[41] ^ 0);
            messageChars[43] = (char)(messageChars[1] ^ 2);
            messageChars[33] = (char)(messageChars[0] ^ 73);
            messageChars[47] = (char)(messageChars[20] ^ 16);
            // Thrown before anything is returned, so callers get no partly filled bundle. The
            // message starts with the fully qualified class name from getName.
            throw new UnsupportedOperationException(BackNavigationTarget.class.getName() + new String(messageChars).intern());
        }
        
        // When either put branch ran, the bundle holds exactly one entry: the target under the
        // key.
        return result;
    }
    /**
     * Returns the navigation action id that pairs with the bundle from getBundle.
     */
    @Override
    public final int getCode()
    {
        // The same id for every instance, as set in the constructor.
        return actionId;
    }
    @Override
    public final boolean equals(Object other)
    {
        // Fast path for the same object; the field check below would also return true here.
        if (this == other)
            return true;
        
        
        // instanceof is false for null, so equals(null) returns false without reading fields. The
        // class is final, so no subclass can make equality asymmetric.
        if (!(other instanceof BankSelectAction))
            return false;
        
        // This cast cannot fail, because the instanceof test above has already passed.
        BankSelectAction that = (BankSelectAction)other;
        // Reference comparison, not equals. Two actions built from distinct but equal target
        // objects are therefore unequal. actionId is not compared because it is identical for all
        // instances.
        if (!(target == that.target))
            return false;
        
        // Reached only when both actions refer to the same target object.
        return true;
    }
    
    @Override
    public final int hashCode()
    {
        // Consistent with equals, since identical target references give identical hash codes. A
        // null target makes this call throw NullPointerException, although equals and toString
        // accept null.
        return target.hashCode();
    }
    
    /**
     * The output is the built prefix, then the string form of target, then a one-character suffix;
     * no other state is read.
     */
    @Override
    public final String toString()
    {
        // The 76-character text placed before the target is built by chained XORs from one seed
        // constant. The result is interned, so repeated calls reuse one pooled instance.
        char[] prefixChars = new char[76];
        prefixChars[56] = (char)(12448 ^ 12481);
        prefixChars[36] = (char)(prefixChars[56] ^ 50);
        prefixChars[54] = (char)(prefixChars[36] ^ 123);
        prefixChars[30] = (char)(prefixChars[56] ^ 21);
        prefixChars[32] = (char)(prefixChars[36] ^ 54);
        prefixChars[70] = (char)(prefixChars[54] ^ 73);
        prefixChars[29] = (char)(prefixChars[32] ^ 10);
        prefixChars[62] = (char)(prefixChars[56] ^ 8);
        prefixChars[48] = (char)(prefixChars[32] ^ 4);
        prefixChars[57] = (char)(prefixChars[54] ^ 75);
        prefixChars[42] = (char)(prefixChars[32] ^ 39);
        prefixChars[60] = (char)(prefixChars[56] ^ 0);
        prefixChars[41] = (char)(prefixChars[30] ^ 0);
        prefixChars[44] = (char)(prefixChars[62] ^ 7);
        prefixChars[5] = (char)(prefixChars[60] ^ 15);
        prefixChars[65] = (char)(prefixChars[70] ^ 21);
        prefixChars[47] = (char)(prefixChars[36] ^ 33);
        prefixChars[43] = (char)(prefixChars[65] ^ 21);
        prefixChars[11] = (char)(prefixChars[65] ^ 39);
        prefixChars[39] = (char)(prefixChars[29] ^ 10);
        prefixChars[35] = (char)(prefixChars[29] ^ 31);
        prefixChars[27] = (char)(prefixChars[70] ^ 4);
        prefixChars[61] = (char)(prefixChars[57] ^ 21);
        prefixChars[73] = (char)(prefixChars[54] ^ 77);
        prefixChars[31] = (char)(prefixChars[56] ^ 50);
        prefixChars[40] = (char)(prefixChars[42] ^ 33);
        prefixChars[66] = (char)(prefixChars[11] ^ 58);
        prefixChars[15] = (char)(prefixChars[43] ^ 17);
        prefixChars[45] = (char)(prefixChars[60] ^ 10);
        prefixChars[34] = (char)(prefixChars[35] ^ 5);
        prefixChars[9] = (char)(prefixChars[42] ^ 45);
        prefixChars[51] = (char)(prefixChars[15] ^ 21);
        prefixChars[17] = (char)(prefixChars[27] ^ 23);
        prefixChars[25] = (char)(prefixChars[15] ^ 31);
        prefixChars[68] = (char)(prefixChars[32] ^ 11);
        prefixChars[12] = (char)(prefixChars[47] ^ 23);
        prefixChars[55] = (char)(prefixChars[61] ^ 20);
        prefixChars[21] = (char)(prefixChars[45] ^ 14);
        prefixChars[0] = (char)(prefixChars[34] ^ 52);
        prefixChars[24] = (char)(prefixChars[45] ^ 63);
        prefixChars[49] = (char)(prefixChars[35] ^ 23);
        prefixChars[7] = (char)(prefixChars[40] ^ 6);
        prefixChars[46] = (char)(prefixChars[56] ^ 39);
        prefixChars[14] = (char)(prefixChars[66] ^ 28);
        prefixChars[38] = (char)(prefixChars[29] ^ 3);
        prefixChars[63] = (char)(prefixChars[5] ^ 9);
        prefixChars[18] = (char)(prefixChars[66] ^ 8);
        prefixChars[72] = (char)(prefixChars[18] ^ 6);
        prefixChars[59] = (char)(prefixChars[27] ^ 43);
        prefixChars[75] = (char)(prefixChars[72] ^ 90);
        prefixChars[28] = (char)(prefixChars[32] ^ 21);
        prefixChars[2] = (char)(prefixChars[57] ^ 23);
        prefixChars[19] = (char)(prefixChars[27] ^ 2);
        prefixChars[20] = (char)(prefixChars[17] ^ 31);
        prefixChars[37] = (char)(prefixChars[29] ^ 10);
        prefixChars[4] = (char)(prefixChars[39] ^ 10);
        prefixChars[58] = (char)(prefixChars[66] ^ 2);
        prefixChars[23] = (char)(prefixChars[41] ^ 0);
        prefixChars[26] = (char)(prefixChars[72] ^ 35);
        prefixChars[71] = (char)(prefixChars[62] ^ 27);
        prefixChars[16] = (char)(prefixChars[28] ^ 54);
        prefixChars[10] = (char)(prefixChars[60] ^ 21);
        prefixChars[1] = (char)(prefixChars[54] ^ 75);
        prefixChars[3] = (char)(prefixChars[71] ^ 27);
        prefixChars[74] = (char)(prefixChars[36] ^ 39);
        prefixChars[53] = (char)(prefixChars[17] ^ 6);
        prefixChars[33] = (char)(prefixChars[75] ^ 73);
        prefixChars[13] = (char)(prefixChars[29] ^ 27);
        prefixChars[67] = (char)(prefixChars[40] ^ 12);
        prefixChars[22] = (char)(prefixChars[70] ^ 15);
        prefixChars[69] = (char)(prefixChars[29] ^ 59);
        prefixChars[52] = (char)(prefixChars[71] ^ 28);
        prefixChars[8] = (char)(prefixChars[55] ^ 18);
        prefixChars[64] = (char)(prefixChars[1] ^ 2);
        prefixChars[6] = (char)(prefixChars[52] ^ 42);
        prefixChars[50] = (char)(prefixChars[53] ^ 25);
        // append(Object) goes through String.valueOf, so a null target prints as "null" rather
        // than throwing.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(target);
        // Single-character suffix produced by one XOR of two constants, closing the text after the
        // target.
        String suffix = new String(new char[]{(char)(-5362 ^ -5337)}).intern();
        
        // The suffix is appended last, after the target text.
        return builder.append(suffix).toString();
    }
}

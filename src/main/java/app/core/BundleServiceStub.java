/*
 * Reads Bundle payloads from an incoming Parcel according to a transaction code, then either
 * passes them to the callback methods onBatch, onStart, onProgress and onFinish, or releases the
 * parent's primary client and writes a log entry through ServiceClient.log. The descriptor handed
 * to the BinderStub superclass is built once, at construction, from the character array returned
 * by decodeChars. Every Bundle key and log message in dispatch is also assembled at run time, from
 * an XOR chain that starts at a single seed character. The logging branches cast this to
 * BundleCallback to reach parent.primaryClient, so those codes only work when the concrete object
 * is a BundleCallback. Codes the switch does not match return false.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Abstract base that turns parcel-level transactions into calls on this object. Codes 5, 7, 11 and
 * 12 go to onBatch, onStart, onProgress and onFinish, which the concrete type implements. The
 * remaining handled codes are served entirely inside dispatch.
 */
public abstract class BundleServiceStub extends BinderStub implements CallbackListener {
    public BundleServiceStub() {
        // The argument is a constant expression: 1633954525 - (-217355302) + 112 = 1851309939.
        // decodeChars XORs it with a mask and casts the result to char, which keeps only the low
        // 16 bits. The returned array is wrapped in a new String and interned before it reaches
        // the superclass constructor.
        super(new String(decodeChars(1633954525 - (-217355302) + 112)).intern());
    }

    /**
     * Chooses a branch by the code i, reads that branch's values from parcel, and returns true
     * once the branch has run. Each read advances the parcel's position, so a branch must read
     * values in the order the sender wrote them: an int then a Bundle for codes 2 to 4, and two
     * Bundles for codes 6, 8 and 10 to 14. The method is final, so a subclass cannot change how
     * codes are routed.
     */
    @Override
    public final boolean dispatch(int i, Parcel parcel) throws RemoteException {
        // Builds the string key that codes 6 and 8 read with getString. Each entry is the seed, or
        // an entry filled earlier, XORed with a small constant, so the assignments depend on each
        // other. For example, index 10 reads index 1 and index 3 then reads index 10, so moving a
        // line above the line that fills its source would read an unfilled entry. This key and the
        // next are rebuilt on every call, before the switch, even for codes that never use them.
        char[] stringKeyChars = new char[11];
        stringKeyChars[1] = (char) (25194 ^ 25093);
        stringKeyChars[10] = (char) (stringKeyChars[1] ^ 10);
        stringKeyChars[3] = (char) (stringKeyChars[10] ^ 16);
        stringKeyChars[2] = (char) (stringKeyChars[1] ^ 11);
        stringKeyChars[4] = (char) (stringKeyChars[10] ^ 9);
        stringKeyChars[5] = (char) (stringKeyChars[10] ^ 0);
        stringKeyChars[6] = (char) (stringKeyChars[1] ^ 48);
        stringKeyChars[7] = (char) (stringKeyChars[6] ^ 49);
        stringKeyChars[9] = (char) (stringKeyChars[10] ^ 8);
        stringKeyChars[0] = (char) (stringKeyChars[9] ^ 0);
        stringKeyChars[8] = (char) (stringKeyChars[3] ^ 20);
        // intern() returns the pooled instance for this character sequence, so every call yields
        // the same String object for the key.
        String stringKey = new String(stringKeyChars).intern();
        // Builds the int key that codes 6, 8 and 10 read with getInt. It is seeded at index 1 and
        // uses the same dependent XOR ordering as the string key above.
        char[] intKeyChars = new char[10];
        intKeyChars[1] = (char) (-30833 ^ -30742);
        intKeyChars[2] = (char) (intKeyChars[1] ^ 22);
        intKeyChars[4] = (char) (intKeyChars[2] ^ 26);
        intKeyChars[6] = (char) (intKeyChars[4] ^ 7);
        intKeyChars[3] = (char) (intKeyChars[1] ^ 22);
        intKeyChars[8] = (char) (intKeyChars[3] ^ 26);
        intKeyChars[5] = (char) (intKeyChars[4] ^ 6);
        intKeyChars[0] = (char) (intKeyChars[6] ^ 29);
        intKeyChars[9] = (char) (intKeyChars[5] ^ 11);
        intKeyChars[7] = (char) (intKeyChars[3] ^ 44);
        String intKey = new String(intKeyChars).intern();
        // Codes 2, 3 and 4 take an int and a Bundle and log the int. Code 5 takes a list for
        // onBatch. Codes 6, 8, 10, 13 and 14 take two Bundles and log. Code 7 takes one Bundle for
        // onStart. Codes 11 and 12 take two Bundles for onProgress and onFinish. Code 15 takes one
        // Bundle and logs.
        switch (i) {
            // Codes 2, 3 and 4 have the same shape: read an int and a Bundle, release the parent's
            // primary client, then log the int as the only argument. They differ only in the
            // message text.
            case 2: {
                // One slot, for the int read below. The logger receives this array as its argument
                // list.
                Object[] args = new Object[1];
                // The int comes before the Bundle in the parcel, so the two reads must stay in
                // this order.
                int number = parcel.readInt();
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((BundleCallback) this).parent.primaryClient.release();
                // A static logger on ServiceClient; every logging branch in this method writes
                // through this one field.
                TaggedLogger logger = ServiceClient.log;
                args[0] = number;
                // The message is built the same way as the keys, seeded at index 14. Every index
                // from 0 to 18 is assigned exactly once, so the array length of 19 must match the
                // highest index plus one, or an assignment throws ArrayIndexOutOfBoundsException.
                char[] messageChars = new char[19];
                messageChars[14] = (char) (23695 ^ 23787);
                messageChars[0] = (char) (messageChars[14] ^ 11);
                messageChars[16] = (char) (messageChars[0] ^ 74);
                messageChars[9] = (char) (messageChars[16] ^ 82);
                messageChars[5] = (char) (messageChars[16] ^ 87);
                messageChars[18] = (char) (messageChars[14] ^ 77);
                messageChars[8] = (char) (messageChars[14] ^ 11);
                messageChars[7] = (char) (messageChars[8] ^ 43);
                messageChars[3] = (char) (messageChars[14] ^ 16);
                messageChars[12] = (char) (messageChars[0] ^ 0);
                messageChars[4] = (char) (messageChars[9] ^ 22);
                messageChars[11] = (char) (messageChars[3] ^ 24);
                messageChars[13] = (char) (messageChars[0] ^ 14);
                messageChars[15] = (char) (messageChars[5] ^ 90);
                messageChars[2] = (char) (messageChars[3] ^ 39);
                messageChars[1] = (char) (messageChars[14] ^ 10);
                messageChars[10] = (char) (messageChars[16] ^ 75);
                messageChars[6] = (char) (messageChars[9] ^ 3);
                messageChars[17] = (char) (messageChars[7] ^ 32);
                // Passes the interned message, the level value 4 and args. Every logging branch in
                // this method uses the same level value.
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Same steps as code 2, but with a 20-character message seeded at index 15 that fills
            // every index from 0 to 19.
            case 3: {
                Object[] args = new Object[1];
                int number = parcel.readInt();
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                args[0] = number;
                char[] messageChars = new char[20];
                messageChars[15] = (char) (-18409 ^ -18317);
                messageChars[12] = (char) (messageChars[15] ^ 8);
                messageChars[3] = (char) (messageChars[15] ^ 5);
                messageChars[11] = (char) (messageChars[15] ^ 10);
                messageChars[4] = (char) (messageChars[12] ^ 2);
                messageChars[10] = (char) (messageChars[12] ^ 27);
                messageChars[1] = (char) (messageChars[12] ^ 2);
                messageChars[9] = (char) (messageChars[3] ^ 14);
                messageChars[13] = (char) (messageChars[9] ^ 0);
                messageChars[18] = (char) (messageChars[9] ^ 11);
                messageChars[19] = (char) (messageChars[4] ^ 71);
                messageChars[16] = (char) (messageChars[19] ^ 1);
                messageChars[6] = (char) (messageChars[9] ^ 10);
                messageChars[7] = (char) (messageChars[16] ^ 68);
                messageChars[8] = (char) (messageChars[16] ^ 108);
                messageChars[2] = (char) (messageChars[19] ^ 106);
                messageChars[5] = (char) (messageChars[10] ^ 20);
                messageChars[14] = (char) (messageChars[8] ^ 37);
                messageChars[0] = (char) (messageChars[8] ^ 43);
                messageChars[17] = (char) (messageChars[18] ^ 65);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Same steps as code 2, but with a 16-character message seeded at index 1 that fills
            // every index from 0 to 15.
            case 4: {
                Object[] args = new Object[1];
                int number = parcel.readInt();
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                args[0] = number;
                char[] messageChars = new char[16];
                messageChars[1] = (char) (30184 ^ 30086);
                messageChars[13] = (char) (messageChars[1] ^ 75);
                messageChars[5] = (char) (messageChars[1] ^ 61);
                messageChars[14] = (char) (messageChars[1] ^ 10);
                messageChars[3] = (char) (messageChars[14] ^ 1);
                messageChars[15] = (char) (messageChars[3] ^ 76);
                messageChars[10] = (char) (messageChars[13] ^ 74);
                messageChars[2] = (char) (messageChars[13] ^ 98);
                messageChars[6] = (char) (messageChars[3] ^ 0);
                messageChars[8] = (char) (messageChars[2] ^ 52);
                messageChars[9] = (char) (messageChars[1] ^ 7);
                messageChars[11] = (char) (messageChars[8] ^ 29);
                messageChars[7] = (char) (messageChars[13] ^ 86);
                messageChars[12] = (char) (messageChars[5] ^ 123);
                messageChars[4] = (char) (messageChars[9] ^ 29);
                messageChars[0] = (char) (messageChars[6] ^ 10);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 5 reads one typed list of Bundles built with Bundle.CREATOR and passes it to
            // onBatch unchanged. Per Parcel's contract, createTypedArrayList yields null when the
            // sender wrote a null list. This branch neither releases the primary client nor logs.
            case 5:
                onBatch(parcel.createTypedArrayList(Bundle.CREATOR));
                return true;
            // Code 6 reads two Bundles, releases the primary client, then logs four values from
            // the first Bundle: two strings followed by two ints. getString returns null for a
            // missing key and getInt returns 0, so a Bundle without these keys still logs, just
            // with those default values.
            case 6: {
                Object[] args = new Object[4];
                Parcelable.Creator creator = Bundle.CREATOR;
                // The value is cast to Bundle and held as BaseBundle. getString and getInt are
                // defined on BaseBundle, so that type is enough for the reads below.
                BaseBundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                Bundle otherBundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                // args[0] is the first Bundle's string under the shared string key, the same value
                // code 8 logs first.
                args[0] = bundle.getString(stringKey);
                // This second string key is built inline and used only here, seeded at index 4.
                // Unlike stringKey and intKey, it is rebuilt only when code 6 arrives.
                char[] secondKeyChars = new char[8];
                secondKeyChars[4] = (char) (13901 ^ 13864);
                secondKeyChars[0] = (char) (secondKeyChars[4] ^ 22);
                secondKeyChars[7] = (char) (secondKeyChars[0] ^ 23);
                secondKeyChars[6] = (char) (secondKeyChars[0] ^ 26);
                secondKeyChars[1] = (char) (secondKeyChars[7] ^ 8);
                secondKeyChars[2] = (char) (secondKeyChars[7] ^ 13);
                secondKeyChars[5] = (char) (secondKeyChars[1] ^ 51);
                secondKeyChars[3] = (char) (secondKeyChars[4] ^ 6);
                args[1] = bundle.getString(new String(secondKeyChars).intern());
                // The third key has 12 characters seeded at index 4. Its value is read with getInt
                // into args[2].
                char[] thirdKeyChars = new char[12];
                thirdKeyChars[4] = (char) (-20659 ^ -20698);
                thirdKeyChars[0] = (char) (thirdKeyChars[4] ^ 8);
                thirdKeyChars[11] = (char) (thirdKeyChars[4] ^ 25);
                thirdKeyChars[1] = (char) (thirdKeyChars[11] ^ 26);
                thirdKeyChars[2] = (char) (thirdKeyChars[0] ^ 22);
                thirdKeyChars[3] = (char) (thirdKeyChars[2] ^ 27);
                thirdKeyChars[10] = (char) (thirdKeyChars[3] ^ 11);
                thirdKeyChars[8] = (char) (thirdKeyChars[3] ^ 3);
                thirdKeyChars[7] = (char) (thirdKeyChars[0] ^ 22);
                thirdKeyChars[6] = (char) (thirdKeyChars[7] ^ 27);
                thirdKeyChars[5] = (char) (thirdKeyChars[11] ^ 45);
                thirdKeyChars[9] = (char) (thirdKeyChars[3] ^ 12);
                args[2] = bundle.getInt(new String(thirdKeyChars).intern());
                // args[3] uses the shared int key, the same key whose value codes 8 and 10 log.
                args[3] = bundle.getInt(intKey);
                // A 48-character message seeded at index 11. args holds four values in the order
                // string, string, int, int, and the logger receives them in that order.
                char[] messageChars = new char[48];
                messageChars[11] = (char) (7949 ^ 8035);
                messageChars[28] = (char) (messageChars[11] ^ 78);
                messageChars[32] = (char) (messageChars[28] ^ 0);
                messageChars[34] = (char) (messageChars[32] ^ 68);
                messageChars[31] = (char) (messageChars[11] ^ 66);
                messageChars[5] = (char) (messageChars[31] ^ 69);
                messageChars[17] = (char) (messageChars[11] ^ 29);
                messageChars[4] = (char) (messageChars[32] ^ 84);
                messageChars[10] = (char) (messageChars[32] ^ 85);
                messageChars[36] = (char) (messageChars[34] ^ 68);
                messageChars[43] = (char) (messageChars[5] ^ 7);
                messageChars[25] = (char) (messageChars[43] ^ 75);
                messageChars[19] = (char) (messageChars[34] ^ 1);
                messageChars[42] = (char) (messageChars[43] ^ 1);
                messageChars[27] = (char) (messageChars[42] ^ 67);
                messageChars[12] = (char) (messageChars[19] ^ 14);
                messageChars[38] = (char) (messageChars[36] ^ 69);
                messageChars[24] = (char) (messageChars[10] ^ 93);
                messageChars[3] = (char) (messageChars[25] ^ 74);
                messageChars[6] = (char) (messageChars[38] ^ 3);
                messageChars[21] = (char) (messageChars[4] ^ 6);
                messageChars[9] = (char) (messageChars[27] ^ 68);
                messageChars[22] = (char) (messageChars[5] ^ 12);
                messageChars[47] = (char) (messageChars[34] ^ 77);
                messageChars[45] = (char) (messageChars[3] ^ 74);
                messageChars[13] = (char) (messageChars[28] ^ 116);
                messageChars[46] = (char) (messageChars[11] ^ 10);
                messageChars[39] = (char) (messageChars[12] ^ 24);
                messageChars[41] = (char) (messageChars[38] ^ 12);
                messageChars[8] = (char) (messageChars[4] ^ 55);
                messageChars[29] = (char) (messageChars[3] ^ 74);
                messageChars[44] = (char) (messageChars[28] ^ 29);
                messageChars[18] = (char) (messageChars[4] ^ 18);
                messageChars[20] = (char) (messageChars[31] ^ 94);
                messageChars[23] = (char) (messageChars[25] ^ 65);
                messageChars[7] = (char) (messageChars[6] ^ 31);
                messageChars[30] = (char) (messageChars[43] ^ 29);
                messageChars[37] = (char) (messageChars[18] ^ 21);
                messageChars[15] = (char) (messageChars[13] ^ 53);
                messageChars[16] = (char) (messageChars[11] ^ 0);
                messageChars[35] = (char) (messageChars[30] ^ 95);
                messageChars[1] = (char) (messageChars[27] ^ 66);
                messageChars[0] = (char) (messageChars[28] ^ 79);
                messageChars[40] = (char) (messageChars[38] ^ 22);
                messageChars[33] = (char) (messageChars[1] ^ 75);
                messageChars[14] = (char) (messageChars[32] ^ 82);
                messageChars[26] = (char) (messageChars[28] ^ 83);
                messageChars[2] = (char) (messageChars[43] ^ 32);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 7 reads exactly one Bundle and passes it straight to onStart. Here the generic
            // readParcelable result is used without the explicit cast that the two-Bundle branches
            // write.
            case 7:
                onStart(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                return true;
            // Code 8 reads two Bundles, releases the primary client, then logs two values from the
            // first Bundle.
            case 8: {
                Object[] args = new Object[2];
                Parcelable.Creator creator = Bundle.CREATOR;
                BaseBundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                Bundle otherBundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                // The order of args is string under stringKey first, then int under intKey. The
                // 41-character message below, seeded at index 16, receives them in that order.
                args[0] = bundle.getString(stringKey);
                args[1] = bundle.getInt(intKey);
                char[] messageChars = new char[41];
                messageChars[16] = (char) (-30172 ^ -30135);
                messageChars[39] = (char) (messageChars[16] ^ 9);
                messageChars[28] = (char) (messageChars[16] ^ 30);
                messageChars[20] = (char) (messageChars[16] ^ 25);
                messageChars[19] = (char) (messageChars[39] ^ 1);
                messageChars[10] = (char) (messageChars[16] ^ 9);
                messageChars[35] = (char) (messageChars[39] ^ 45);
                messageChars[32] = (char) (messageChars[39] ^ 13);
                messageChars[7] = (char) (messageChars[39] ^ 29);
                messageChars[23] = (char) (messageChars[7] ^ 81);
                messageChars[9] = (char) (messageChars[19] ^ 10);
                messageChars[4] = (char) (messageChars[35] ^ 61);
                messageChars[5] = (char) (messageChars[28] ^ 26);
                messageChars[12] = (char) (messageChars[7] ^ 21);
                messageChars[29] = (char) (messageChars[28] ^ 22);
                messageChars[3] = (char) (messageChars[29] ^ 10);
                messageChars[17] = (char) (messageChars[29] ^ 21);
                messageChars[0] = (char) (messageChars[5] ^ 6);
                messageChars[33] = (char) (messageChars[20] ^ 27);
                messageChars[31] = (char) (messageChars[28] ^ 0);
                messageChars[30] = (char) (messageChars[35] ^ 58);
                messageChars[6] = (char) (messageChars[16] ^ 11);
                messageChars[36] = (char) (messageChars[28] ^ 23);
                messageChars[22] = (char) (messageChars[29] ^ 1);
                messageChars[2] = (char) (messageChars[29] ^ 43);
                messageChars[24] = (char) (messageChars[0] ^ 74);
                messageChars[25] = (char) (messageChars[0] ^ 28);
                messageChars[34] = (char) (messageChars[6] ^ 8);
                messageChars[38] = (char) (messageChars[3] ^ 74);
                messageChars[18] = (char) (messageChars[5] ^ 5);
                messageChars[13] = (char) (messageChars[24] ^ 64);
                messageChars[14] = (char) (messageChars[0] ^ 44);
                messageChars[37] = (char) (messageChars[19] ^ 88);
                messageChars[8] = (char) (messageChars[5] ^ 36);
                messageChars[1] = (char) (messageChars[34] ^ 0);
                messageChars[15] = (char) (messageChars[39] ^ 11);
                messageChars[40] = (char) (messageChars[9] ^ 70);
                messageChars[21] = (char) (messageChars[34] ^ 11);
                messageChars[11] = (char) (messageChars[5] ^ 28);
                messageChars[26] = (char) (messageChars[20] ^ 88);
                messageChars[27] = (char) (messageChars[32] ^ 73);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 10 reads two Bundles and releases the primary client, but logs only the first
            // Bundle's int under intKey.
            case 10: {
                Object[] args = new Object[1];
                Parcelable.Creator creator = Bundle.CREATOR;
                BaseBundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                Bundle otherBundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                // The only argument is the int key's value, or 0 when the key is absent. The
                // message has 25 characters seeded at index 21.
                args[0] = bundle.getInt(intKey);
                char[] messageChars = new char[25];
                messageChars[21] = (char) (-1222 ^ -1262);
                messageChars[15] = (char) (messageChars[21] ^ 110);
                messageChars[24] = (char) (messageChars[21] ^ 1);
                messageChars[10] = (char) (messageChars[15] ^ 53);
                messageChars[11] = (char) (messageChars[21] ^ 91);
                messageChars[22] = (char) (messageChars[21] ^ 13);
                messageChars[12] = (char) (messageChars[15] ^ 47);
                messageChars[2] = (char) (messageChars[22] ^ 107);
                messageChars[23] = (char) (messageChars[21] ^ 76);
                messageChars[8] = (char) (messageChars[24] ^ 122);
                messageChars[14] = (char) (messageChars[22] ^ 75);
                messageChars[4] = (char) (messageChars[8] ^ 39);
                messageChars[13] = (char) (messageChars[21] ^ 71);
                messageChars[20] = (char) (messageChars[4] ^ 16);
                messageChars[5] = (char) (messageChars[8] ^ 58);
                messageChars[19] = (char) (messageChars[14] ^ 11);
                messageChars[17] = (char) (messageChars[4] ^ 29);
                messageChars[6] = (char) (messageChars[11] ^ 21);
                messageChars[0] = (char) (messageChars[14] ^ 1);
                messageChars[1] = (char) (messageChars[20] ^ 10);
                messageChars[16] = (char) (messageChars[22] ^ 68);
                messageChars[9] = (char) (messageChars[21] ^ 77);
                messageChars[3] = (char) (messageChars[16] ^ 14);
                messageChars[7] = (char) (messageChars[19] ^ 28);
                messageChars[18] = (char) (messageChars[8] ^ 63);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 11 passes both Bundles to onProgress. Both reads are arguments of one call, and
            // Java evaluates arguments left to right, so the first Bundle in the parcel becomes
            // the first parameter.
            case 11: {
                Parcelable.Creator creator = Bundle.CREATOR;
                onProgress((Bundle) ParcelUtils.readParcelable(parcel, creator), (Bundle) ParcelUtils.readParcelable(parcel, creator));
                return true;
            }
            // Code 12 uses the same layout and left-to-right read order as code 11, but routes to
            // onFinish.
            case 12: {
                Parcelable.Creator creator = Bundle.CREATOR;
                onFinish((Bundle) ParcelUtils.readParcelable(parcel, creator), (Bundle) ParcelUtils.readParcelable(parcel, creator));
                return true;
            }
            // Code 13 reads two Bundles, releases the primary client and logs a fixed 23-character
            // message seeded at index 17.
            case 13: {
                Parcelable.Creator creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                Bundle otherBundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                // No values from either Bundle are logged, so an empty argument array is passed.
                Object[] args = new Object[0];
                char[] messageChars = new char[23];
                messageChars[17] = (char) (-30632 ^ -30703);
                messageChars[10] = (char) (messageChars[17] ^ 38);
                messageChars[11] = (char) (messageChars[10] ^ 24);
                messageChars[22] = (char) (messageChars[17] ^ 96);
                messageChars[0] = (char) (messageChars[17] ^ 38);
                messageChars[9] = (char) (messageChars[11] ^ 51);
                messageChars[14] = (char) (messageChars[11] ^ 24);
                messageChars[21] = (char) (messageChars[14] ^ 71);
                messageChars[6] = (char) (messageChars[21] ^ 77);
                messageChars[4] = (char) (messageChars[6] ^ 20);
                messageChars[18] = (char) (messageChars[11] ^ 25);
                messageChars[3] = (char) (messageChars[14] ^ 10);
                messageChars[2] = (char) (messageChars[0] ^ 61);
                messageChars[19] = (char) (messageChars[17] ^ 47);
                messageChars[8] = (char) (messageChars[19] ^ 18);
                messageChars[16] = (char) (messageChars[11] ^ 19);
                messageChars[7] = (char) (messageChars[2] ^ 33);
                messageChars[20] = (char) (messageChars[7] ^ 28);
                messageChars[12] = (char) (messageChars[17] ^ 39);
                messageChars[15] = (char) (messageChars[17] ^ 40);
                messageChars[13] = (char) (messageChars[3] ^ 9);
                messageChars[1] = (char) (messageChars[10] ^ 1);
                messageChars[5] = (char) (messageChars[11] ^ 2);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 14 follows the same steps as code 13, with a 16-character message seeded at
            // index 15 and an empty argument array.
            case 14: {
                Parcelable.Creator creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                Bundle otherBundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                Object[] args = new Object[0];
                char[] messageChars = new char[16];
                messageChars[15] = (char) (-3767 ^ -3744);
                messageChars[0] = (char) (messageChars[15] ^ 70);
                messageChars[11] = (char) (messageChars[15] ^ 92);
                messageChars[8] = (char) (messageChars[11] ^ 56);
                messageChars[9] = (char) (messageChars[8] ^ 34);
                messageChars[2] = (char) (messageChars[8] ^ 31);
                messageChars[7] = (char) (messageChars[0] ^ 10);
                messageChars[3] = (char) (messageChars[7] ^ 0);
                messageChars[4] = (char) (messageChars[0] ^ 2);
                messageChars[14] = (char) (messageChars[7] ^ 77);
                messageChars[6] = (char) (messageChars[4] ^ 27);
                messageChars[13] = (char) (messageChars[15] ^ 76);
                messageChars[10] = (char) (messageChars[14] ^ 76);
                messageChars[1] = (char) (messageChars[13] ^ 11);
                messageChars[5] = (char) (messageChars[7] ^ 10);
                messageChars[12] = (char) (messageChars[11] ^ 25);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Code 15 reads a single Bundle, not two, then releases the primary client and logs a
            // 19-character message with no arguments. A sender that wrote a second Bundle would
            // leave it unread in the parcel.
            case 15: {
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((BundleCallback) this).parent.primaryClient.release();
                TaggedLogger logger = ServiceClient.log;
                Object[] args = new Object[0];
                char[] messageChars = new char[19];
                messageChars[2] = (char) (-4261 ^ -4328);
                messageChars[8] = (char) (messageChars[2] ^ 7);
                messageChars[13] = (char) (messageChars[2] ^ 44);
                messageChars[5] = (char) (messageChars[8] ^ 39);
                messageChars[1] = (char) (messageChars[2] ^ 45);
                messageChars[4] = (char) (messageChars[2] ^ 45);
                messageChars[17] = (char) (messageChars[13] ^ 71);
                messageChars[7] = (char) (messageChars[8] ^ 40);
                messageChars[18] = (char) (messageChars[4] ^ 71);
                messageChars[10] = (char) (messageChars[17] ^ 95);
                messageChars[15] = (char) (messageChars[7] ^ 8);
                messageChars[16] = (char) (messageChars[10] ^ 4);
                messageChars[6] = (char) (messageChars[15] ^ 1);
                messageChars[0] = (char) (messageChars[15] ^ 11);
                messageChars[9] = (char) (messageChars[2] ^ 44);
                messageChars[11] = (char) (messageChars[5] ^ 13);
                messageChars[3] = (char) (messageChars[15] ^ 5);
                messageChars[12] = (char) (messageChars[13] ^ 3);
                messageChars[14] = (char) (messageChars[2] ^ 34);
                logger.log(new String(messageChars).intern(), 4, args);
                return true;
            }
            // Any other code, including 0, 1 and 9, returns false without reading anything from
            // parcel.
            default:
                return false;
        }
    }

    // Rebuilds the encoded character data passed to the superclass constructor.
    private static char[] decodeChars(int i) {
        // Fills 76 characters from the one int i. Index 25 is the seed: i XORed with a fixed mask
        // and cast to char, so only the low 16 bits count. Every other entry is an already-filled
        // entry XORed with a constant, so each character equals the seed XOR a fixed value, and a
        // different i changes every character. Reordering the assignments could read entries that
        // are not yet filled.
        char[] cArr = new char[76];
        cArr[25] = (char) (0xffffbf1c ^ i);
        cArr[45] = (char) (cArr[25] ^ 12);
        cArr[74] = (char) (cArr[25] ^ 12);
        cArr[42] = (char) (cArr[74] ^ 12);
        cArr[38] = (char) (cArr[25] ^ 28);
        cArr[69] = (char) (cArr[74] ^ 2);
        cArr[36] = (char) (cArr[38] ^ 16);
        cArr[15] = (char) (cArr[42] ^ 0);
        cArr[67] = (char) (cArr[36] ^ 6);
        cArr[58] = (char) (cArr[42] ^ 26);
        cArr[47] = (char) (cArr[67] ^ 9);
        cArr[6] = (char) (cArr[45] ^ 12);
        cArr[48] = (char) (cArr[58] ^ 91);
        cArr[54] = (char) (cArr[25] ^ 27);
        cArr[1] = (char) (cArr[54] ^ 27);
        cArr[60] = (char) (cArr[74] ^ 6);
        cArr[8] = (char) (cArr[74] ^ 15);
        cArr[62] = (char) (cArr[54] ^ 17);
        cArr[10] = (char) (cArr[69] ^ 79);
        cArr[18] = (char) (cArr[62] ^ 75);
        cArr[71] = (char) (cArr[67] ^ 9);
        cArr[66] = (char) (cArr[45] ^ 0);
        cArr[33] = (char) (cArr[54] ^ 0);
        cArr[44] = (char) (cArr[42] ^ 0);
        cArr[3] = (char) (cArr[69] ^ 79);
        cArr[2] = (char) (cArr[44] ^ 2);
        cArr[73] = (char) (cArr[38] ^ 18);
        cArr[5] = (char) (cArr[54] ^ 27);
        cArr[57] = (char) (cArr[73] ^ 5);
        cArr[64] = (char) (cArr[33] ^ 2);
        cArr[49] = (char) (cArr[60] ^ 44);
        cArr[32] = (char) (cArr[3] ^ 75);
        cArr[4] = (char) (cArr[33] ^ 19);
        cArr[16] = (char) (cArr[71] ^ 5);
        cArr[12] = (char) (cArr[48] ^ 64);
        cArr[24] = (char) (cArr[2] ^ 14);
        cArr[31] = (char) (cArr[48] ^ 93);
        cArr[29] = (char) (cArr[71] ^ 13);
        cArr[26] = (char) (cArr[33] ^ 6);
        cArr[21] = (char) (cArr[71] ^ 13);
        cArr[53] = (char) (cArr[26] ^ 23);
        cArr[23] = (char) (cArr[49] ^ 103);
        cArr[17] = (char) (cArr[18] ^ 74);
        cArr[9] = (char) (cArr[12] ^ 11);
        cArr[70] = (char) (cArr[5] ^ 3);
        cArr[56] = (char) (cArr[44] ^ 0);
        cArr[37] = (char) (cArr[26] ^ 25);
        cArr[46] = (char) (cArr[66] ^ 12);
        cArr[35] = (char) (cArr[66] ^ 2);
        cArr[55] = (char) (cArr[47] ^ 33);
        cArr[0] = (char) (cArr[25] ^ 12);
        cArr[75] = (char) (cArr[49] ^ 34);
        cArr[22] = (char) (cArr[74] ^ 26);
        cArr[43] = (char) (cArr[44] ^ 27);
        cArr[7] = (char) (cArr[33] ^ 19);
        cArr[41] = (char) (cArr[17] ^ 22);
        cArr[59] = (char) (cArr[74] ^ 15);
        cArr[63] = (char) (cArr[16] ^ 27);
        cArr[19] = (char) (cArr[12] ^ 30);
        cArr[20] = (char) (cArr[12] ^ 2);
        cArr[30] = (char) (cArr[33] ^ 7);
        cArr[13] = (char) (cArr[73] ^ 5);
        cArr[72] = (char) (cArr[57] ^ 6);
        cArr[11] = (char) (cArr[60] ^ 4);
        cArr[14] = (char) (cArr[9] ^ 23);
        cArr[68] = (char) (cArr[4] ^ 36);
        cArr[50] = (char) (cArr[18] ^ 111);
        cArr[52] = (char) (cArr[63] ^ 1);
        cArr[28] = (char) (cArr[45] ^ 77);
        cArr[51] = (char) (cArr[18] ^ 93);
        cArr[34] = (char) (cArr[13] ^ 20);
        cArr[61] = (char) (cArr[32] ^ 54);
        cArr[65] = (char) (cArr[70] ^ 5);
        cArr[39] = (char) (cArr[6] ^ 65);
        cArr[40] = (char) (cArr[60] ^ 21);
        cArr[27] = (char) (cArr[21] ^ 4);
        // Returns the array itself. The constructor wraps it in a new String at once and keeps no
        // other reference to it.
        return cArr;
    }
}

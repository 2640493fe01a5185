/*
 * Connects to one remote service through GmsClient by overriding its methods. The overrides supply
 * the service action and descriptor strings, the extra connection arguments, a minimum version
 * number, a required-features array and the binder proxy. Each string these methods hand out is
 * rebuilt at call time from a char array, wrapped in a String and interned. The only per-instance
 * state is the request, which the constructor fixes and which only getExtraArgs reads. The other
 * overrides return constants or shared static values.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudServiceClient extends GmsClient {
    /**
     * Set once by the constructor; getExtraArgs reads its key field on each call rather than
     * caching it.
     */
    public final NoneKey request;

    /**
     * The number 270 and the option and callback objects go straight to dj1. The request is kept
     * only for getExtraArgs().
     */
    public CloudServiceClient(Context context, Looper looper, ClientOptions clientOptions, NoneKey noneKey, ItemListener connectionCallbacks, ResultHandler2 connectionFailedListener) {
        super(context, looper, 270, clientOptions, connectionCallbacks, connectionFailedListener);
        // Must not be null, because getExtraArgs dereferences it with no check and would throw a
        // NullPointerException there.
        this.request = noneKey;
    }

    // Rebuilds a string character by character from the given seed.
    private char[] decodeInterfaceName(int mask) {
        // Seventy slots, so the String built from this array is always 70 characters long,
        // whatever the seed.
        char[] encoded = new char[70];
        // The char cast keeps only the low 16 bits of 8014 ^ mask, so two seeds that match in
        // those bits give the same text. Every entry below is an earlier entry XORed with a fixed
        // constant, and all of them trace back to this one. Each output character is therefore
        // this character XORed with the constants along its chain, and the seed shifts the whole
        // result at once.
        encoded[4] = (char) (8014 ^ mask);
        encoded[58] = (char) (encoded[4] ^ '\n');
        encoded[14] = (char) (encoded[4] ^ 21);
        encoded[19] = (char) (encoded[14] ^ 21);
        encoded[64] = (char) (encoded[4] ^ 2);
        encoded[55] = (char) (encoded[64] ^ 0);
        encoded[43] = (char) (encoded[4] ^ 14);
        encoded[69] = (char) (encoded[4] ^ 2);
        encoded[46] = (char) (encoded[4] ^ 73);
        encoded[39] = (char) (encoded[55] ^ 22);
        encoded[65] = (char) (encoded[69] ^ 23);
        encoded[11] = (char) (encoded[4] ^ 6);
        encoded[24] = (char) (encoded[4] ^ '\b');
        encoded[45] = (char) (encoded[65] ^ 23);
        encoded[44] = (char) (encoded[58] ^ 14);
        encoded[6] = (char) (encoded[45] ^ '\n');
        encoded[38] = (char) (encoded[55] ^ 75);
        encoded[7] = (char) (encoded[43] ^ 14);
        encoded[30] = (char) (encoded[69] ^ '\f');
        encoded[51] = (char) (encoded[11] ^ 4);
        encoded[27] = (char) (encoded[44] ^ '\f');
        encoded[13] = (char) (encoded[45] ^ 1);
        encoded[17] = (char) (encoded[27] ^ 11);
        encoded[37] = (char) (encoded[69] ^ '\t');
        encoded[52] = (char) (encoded[43] ^ 7);
        encoded[26] = (char) (encoded[24] ^ 2);
        encoded[32] = (char) (encoded[39] ^ 7);
        encoded[53] = (char) (encoded[4] ^ 19);
        encoded[36] = (char) (encoded[6] ^ 14);
        encoded[67] = (char) (encoded[36] ^ '\b');
        encoded[16] = (char) (encoded[26] ^ 4);
        encoded[8] = (char) (encoded[65] ^ 30);
        encoded[29] = (char) (encoded[51] ^ 75);
        encoded[68] = (char) (encoded[69] ^ 6);
        encoded[35] = (char) (encoded[14] ^ 28);
        encoded[15] = (char) (encoded[45] ^ '\n');
        encoded[40] = (char) (encoded[36] ^ 4);
        encoded[56] = (char) (encoded[24] ^ 3);
        encoded[66] = (char) (encoded[53] ^ 2);
        encoded[63] = (char) (encoded[29] ^ '}');
        encoded[10] = (char) (encoded[32] ^ 'Z');
        encoded[20] = (char) (encoded[63] ^ '>');
        encoded[28] = (char) (encoded[17] ^ '\n');
        encoded[9] = (char) (encoded[28] ^ 11);
        encoded[42] = (char) (encoded[65] ^ 4);
        encoded[50] = (char) (encoded[32] ^ 29);
        encoded[1] = (char) (encoded[63] ^ '<');
        encoded[49] = (char) (encoded[44] ^ 15);
        encoded[21] = (char) (encoded[29] ^ ']');
        encoded[33] = (char) (encoded[1] ^ '\n');
        encoded[59] = (char) (encoded[33] ^ 0);
        encoded[34] = (char) (encoded[50] ^ 27);
        encoded[3] = (char) (encoded[8] ^ 'B');
        encoded[5] = (char) (encoded[65] ^ 29);
        encoded[31] = (char) (encoded[11] ^ 15);
        encoded[48] = (char) (encoded[53] ^ 55);
        encoded[41] = (char) (encoded[48] ^ '1');
        encoded[22] = (char) (encoded[42] ^ 'X');
        encoded[61] = (char) (encoded[7] ^ 21);
        encoded[62] = (char) (encoded[22] ^ 'W');
        encoded[57] = (char) (encoded[34] ^ 23);
        encoded[0] = (char) (encoded[27] ^ '\f');
        encoded[12] = (char) (encoded[63] ^ '=');
        encoded[47] = (char) (encoded[34] ^ ';');
        encoded[18] = (char) (encoded[17] ^ 'J');
        encoded[25] = (char) (encoded[51] ^ '\b');
        encoded[54] = (char) (encoded[20] ^ '9');
        encoded[60] = (char) (encoded[8] ^ 24);
        encoded[23] = (char) (encoded[58] ^ 14);
        encoded[2] = (char) (encoded[53] ^ 25);
        // Returns the raw array; createInterface wraps it with new String(...).intern().
        return encoded;
    }

    // Rebuilds a string character by character from the given seed.
    private char[] decodeShortServiceName(int mask) {
        // Fifty-three slots fix the result at 53 characters.
        char[] encoded = new char[53];
        // Only the low 16 bits of 0xffffd58b ^ mask reach the char, and the sign-extended upper
        // bits of the constant are dropped. Every other entry chains back to index 24, so the
        // result depends on the seed only through this character.
        encoded[24] = (char) (0xffffd58b ^ mask);
        encoded[0] = (char) (encoded[24] ^ '\f');
        encoded[12] = (char) (encoded[0] ^ '\r');
        encoded[29] = (char) (encoded[0] ^ 77);
        encoded[17] = (char) (encoded[24] ^ 11);
        encoded[49] = (char) (encoded[0] ^ '7');
        encoded[26] = (char) (encoded[0] ^ 14);
        encoded[18] = (char) (encoded[26] ^ 67);
        encoded[7] = (char) (encoded[29] ^ 'I');
        encoded[20] = (char) (encoded[7] ^ '\n');
        encoded[42] = (char) (encoded[7] ^ 21);
        encoded[16] = (char) (encoded[29] ^ 'G');
        encoded[40] = (char) (encoded[7] ^ 20);
        encoded[14] = (char) (encoded[24] ^ 29);
        encoded[45] = (char) (encoded[29] ^ 77);
        encoded[19] = (char) (encoded[42] ^ 21);
        encoded[10] = (char) (encoded[40] ^ ']');
        encoded[36] = (char) (encoded[17] ^ 16);
        encoded[35] = (char) (encoded[17] ^ 1);
        encoded[9] = (char) (encoded[42] ^ 23);
        encoded[51] = (char) (encoded[7] ^ '5');
        encoded[41] = (char) (encoded[51] ^ '7');
        encoded[34] = (char) (encoded[18] ^ 'C');
        encoded[23] = (char) (encoded[40] ^ 16);
        encoded[5] = (char) (encoded[49] ^ ';');
        encoded[13] = (char) (encoded[24] ^ 11);
        encoded[37] = (char) (encoded[14] ^ 0);
        encoded[44] = (char) (encoded[49] ^ '=');
        encoded[46] = (char) (encoded[34] ^ '\b');
        encoded[52] = (char) (encoded[16] ^ '=');
        encoded[2] = (char) (encoded[5] ^ 2);
        encoded[32] = (char) (encoded[24] ^ 3);
        encoded[15] = (char) (encoded[40] ^ 28);
        encoded[8] = (char) (encoded[15] ^ 3);
        encoded[6] = (char) (encoded[15] ^ 0);
        encoded[4] = (char) (encoded[52] ^ '3');
        encoded[21] = (char) (encoded[42] ^ 1);
        encoded[31] = (char) (encoded[52] ^ '1');
        encoded[47] = (char) (encoded[37] ^ '\\');
        encoded[28] = (char) (encoded[29] ^ '@');
        encoded[30] = (char) (encoded[28] ^ 26);
        encoded[1] = (char) (encoded[31] ^ '\n');
        encoded[39] = (char) (encoded[6] ^ 'A');
        encoded[3] = (char) (encoded[51] ^ '|');
        encoded[33] = (char) (encoded[10] ^ 'K');
        encoded[38] = (char) (encoded[33] ^ 28);
        encoded[27] = (char) (encoded[26] ^ 2);
        encoded[11] = (char) (encoded[29] ^ 'O');
        encoded[48] = (char) (encoded[3] ^ '}');
        encoded[43] = (char) (encoded[24] ^ 25);
        encoded[25] = (char) (encoded[8] ^ 1);
        encoded[50] = (char) (encoded[2] ^ ',');
        encoded[22] = (char) (encoded[26] ^ 'C');
        // getServiceAction is the only caller in this class.
        return encoded;
    }

    // Rebuilds a string character by character from the given seed.
    private char[] decodeLongServiceName(int mask) {
        // Seventy slots, so the string returned by getServiceDescriptor is 70 characters long.
        char[] encoded = new char[70];
        // Root of the XOR chain. Every other entry derives from index 59 through entries set
        // before it, so the low 16 bits of 0xfffff86e ^ mask decide the whole string.
        encoded[59] = (char) (0xfffff86e ^ mask);
        encoded[35] = (char) (encoded[59] ^ 11);
        encoded[63] = (char) (encoded[35] ^ '=');
        encoded[42] = (char) (encoded[63] ^ '%');
        encoded[26] = (char) (encoded[59] ^ '\b');
        encoded[21] = (char) (encoded[63] ^ ' ');
        encoded[14] = (char) (encoded[35] ^ 28);
        encoded[48] = (char) (encoded[59] ^ '&');
        encoded[25] = (char) (encoded[14] ^ 31);
        encoded[36] = (char) (encoded[63] ^ '2');
        encoded[27] = (char) (encoded[63] ^ '<');
        encoded[22] = (char) (encoded[42] ^ 'X');
        encoded[47] = (char) (encoded[48] ^ '\n');
        encoded[57] = (char) (encoded[35] ^ 11);
        encoded[4] = (char) (encoded[26] ^ '\n');
        encoded[34] = (char) (encoded[14] ^ 0);
        encoded[67] = (char) (encoded[34] ^ 27);
        encoded[41] = (char) (encoded[26] ^ 31);
        encoded[5] = (char) (encoded[41] ^ 29);
        encoded[12] = (char) (encoded[35] ^ 0);
        encoded[30] = (char) (encoded[5] ^ 6);
        encoded[61] = (char) (encoded[59] ^ 23);
        encoded[46] = (char) (encoded[47] ^ 'g');
        encoded[65] = (char) (encoded[30] ^ 27);
        encoded[8] = (char) (encoded[25] ^ 1);
        encoded[31] = (char) (encoded[5] ^ 1);
        encoded[69] = (char) (encoded[41] ^ 23);
        encoded[68] = (char) (encoded[36] ^ 2);
        encoded[49] = (char) (encoded[21] ^ 31);
        encoded[23] = (char) (encoded[26] ^ 14);
        encoded[20] = (char) (encoded[42] ^ 27);
        encoded[52] = (char) (encoded[23] ^ '\r');
        encoded[0] = (char) (encoded[63] ^ '0');
        encoded[51] = (char) (encoded[35] ^ 11);
        encoded[11] = (char) (encoded[67] ^ '\b');
        encoded[64] = (char) (encoded[52] ^ 11);
        encoded[56] = (char) (encoded[30] ^ 5);
        encoded[62] = (char) (encoded[27] ^ 22);
        encoded[3] = (char) (encoded[0] ^ 'M');
        encoded[7] = (char) (encoded[62] ^ 30);
        encoded[37] = (char) (encoded[48] ^ '/');
        encoded[32] = (char) (encoded[21] ^ 7);
        encoded[29] = (char) (encoded[37] ^ 'B');
        encoded[66] = (char) (encoded[34] ^ 4);
        encoded[54] = (char) (encoded[32] ^ ' ');
        encoded[50] = (char) (encoded[27] ^ 6);
        encoded[1] = (char) (encoded[7] ^ '\b');
        encoded[24] = (char) (encoded[42] ^ 25);
        encoded[40] = (char) (encoded[47] ^ ',');
        encoded[55] = (char) (encoded[7] ^ 2);
        encoded[18] = (char) (encoded[63] ^ '}');
        encoded[6] = (char) (encoded[48] ^ ',');
        encoded[28] = (char) (encoded[64] ^ 11);
        encoded[2] = (char) (encoded[65] ^ 31);
        encoded[39] = (char) (encoded[56] ^ 31);
        encoded[19] = (char) (encoded[52] ^ '\t');
        encoded[16] = (char) (encoded[1] ^ 6);
        encoded[43] = (char) (encoded[29] ^ 'G');
        encoded[53] = (char) (encoded[43] ^ 29);
        encoded[33] = (char) (encoded[18] ^ 'K');
        encoded[13] = (char) (encoded[63] ^ '7');
        encoded[38] = (char) (encoded[12] ^ '@');
        encoded[60] = (char) (encoded[42] ^ 2);
        encoded[44] = (char) (encoded[8] ^ 15);
        encoded[10] = (char) (encoded[6] ^ 'A');
        encoded[17] = (char) (encoded[30] ^ 13);
        encoded[45] = (char) (encoded[6] ^ '\n');
        encoded[9] = (char) (encoded[8] ^ '\t');
        encoded[58] = (char) (encoded[9] ^ '\b');
        encoded[15] = (char) (encoded[52] ^ 1);
        return encoded;
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed value that depends on neither the request nor the constructor arguments.
        return 203400000;
    }

    @Override
    public final IInterface createInterface(IBinder service) {
        // A null binder yields null before any descriptor is built, so no query is made.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the binder lives in this process
        // and was attached under this descriptor; across processes it returns null. The seed sum
        // folds to 1634213673 at compile time, within int range.
        IInterface localInterface = service.queryLocalInterface(new String(decodeInterfaceName(2022471680 - 388258124 + 117)).intern());
        // A local object of the proxy type is reused as it is. A null result, or a local object of
        // any other type, gets a new DepotServiceProxy around the raw binder, so a non-null binder
        // always produces a DepotServiceProxy.
        return localInterface instanceof DepotServiceProxy ? (DepotServiceProxy) localInterface : new DepotServiceProxy(service);
    }

    @Override
    public final ExpiringToken[] getRequiredFeatures() {
        // Returns the shared static array itself, not a copy, so a write to any of its slots is
        // seen by every caller.
        return DefaultHolder.defaultInstances;
    }

    @Override
    public final Bundle getExtraArgs() {
        // A null request throws here, on the .key access just below.
        NoneKey noneKey = this.request;
        // A fresh Bundle on each call. When the key is null it comes back empty, but never null.
        Bundle bundle = new Bundle();
        String value = noneKey.key;
        if (value != null) {
            // A three-character bundle key built from a constant XOR chain. It is built only in
            // this branch, so a null value skips both the key and the put.
            char[] keyChars = new char[3];
            keyChars[2] = (char) (0xffffd7b0 ^ 0xffffd7d9);
            keyChars[1] = (char) (keyChars[2] ^ 25);
            keyChars[0] = (char) (keyChars[2] ^ '\b');
            // The key is interned; the value is the request's key string, passed unchanged.
            bundle.putString(new String(keyChars).intern(), value);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // The seed is (0x6994f71c ^ 0x7e180087) + 112 = 0x178cf79b + 0x70 = 0x178cf80b. A new
        // 70-character array is built and interned on every call.
        return new String(decodeLongServiceName((0x6994f71c ^ 0x7e180087) + 112)).intern();
    }

    @Override
    public final String getServiceAction() {
        // The seed sums to 2050741732, still below Integer.MAX_VALUE, so no wraparound occurs
        // before the XOR in decodeShortServiceName.
        return new String(decodeShortServiceName(1188946170 + 861795461 + 101)).intern();
    }

    @Override
    public final boolean usesNewProtocol() {
        // Constant true; no state or argument changes it.
        return true;
    }
}

/*
 * Receives incoming Binder transactions for a bound-service client and turns them into messages on
 * that client's Handler. The constructor hands a string, rebuilt at runtime by decodeChars, to
 * InterfaceStub. handleTransaction reads each transaction's fields from the Parcel in a fixed
 * order. For codes 1 and 3 it wraps the result in a ConnectionCallback and posts it to the stored
 * ServiceClient3's handler, then clears that stored connection. Code 2 only logs. The instance
 * must also be a BoundServiceStub, because both connection-handling branches cast this to that
 * type to reach its connection and requestId fields.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/**
 * Abstract and non-instantiable on its own; the codes 1 and 3 branches of handleTransaction cast
 * this to BoundServiceStub, so only that subclass can serve those codes without a
 * ClassCastException.
 */
public abstract class ServiceStub extends InterfaceStub {
    public ServiceStub() {
        // The three-term sum is a single int seed; the resulting char array becomes a new String
        // whose interned copy is what the superclass receives.
        super(new String(decodeChars(309612602 + 79252188 + 73)).intern());
    }

    // Rebuilds the string handed to the superclass from the given seed.
    private static char[] decodeChars(int seed) {
        // The length of 52 fixes the length of the resulting string. Slots read from slots filled
        // on earlier lines, so moving an assignment above the one it depends on would read an
        // unset zero char and change the output.
        char[] chars = new char[52];
        // The only slot that depends on the seed. The cast to char keeps the low 16 bits of the
        // XOR, so only the low 16 bits of the seed affect the result. Every later slot is derived
        // from this one through a chain of fixed XOR masks.
        chars[34] = (char) (0xffff9b2d ^ seed);
        chars[8] = (char) (chars[34] ^ 0x1e);
        chars[12] = (char) (chars[8] ^ 2);
        chars[0] = (char) (chars[34] ^ 0x11);
        chars[42] = (char) (chars[8] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[47] = (char) (chars[42] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[45] = (char) (chars[34] ^ 0x1e);
        chars[13] = (char) (chars[3] ^ 0x4a);
        chars[9] = (char) (chars[45] ^ 9);
        chars[18] = (char) (chars[34] ^ 0x5c);
        chars[21] = (char) (chars[13] ^ 0x17);
        chars[15] = (char) (chars[21] ^ 0x1c);
        chars[46] = (char) (chars[45] ^ 0);
        chars[44] = (char) (chars[45] ^ 0xd);
        chars[6] = (char) (chars[47] ^ 0xd);
        chars[35] = (char) (chars[45] ^ 2);
        chars[2] = (char) (chars[3] ^ 0x43);
        chars[14] = (char) (chars[46] ^ 0x1e);
        chars[28] = (char) (chars[0] ^ 0xd);
        chars[27] = (char) (chars[12] ^ 1);
        chars[33] = (char) (chars[42] ^ 0x16);
        chars[26] = (char) (chars[44] ^ 0xc);
        chars[10] = (char) (chars[47] ^ 0x4c);
        chars[37] = (char) (chars[35] ^ 2);
        chars[43] = (char) (chars[1] ^ 0x2c);
        chars[38] = (char) (chars[0] ^ 0x4d);
        chars[22] = (char) (chars[21] ^ 0x5d);
        chars[4] = (char) (chars[9] ^ 2);
        chars[19] = (char) (chars[46] ^ 0xb);
        chars[16] = (char) (chars[14] ^ 0x1b);
        chars[51] = (char) (chars[19] ^ 0x14);
        chars[50] = (char) (chars[0] ^ 8);
        chars[40] = (char) (chars[51] ^ 0x34);
        chars[48] = (char) (chars[47] ^ 3);
        chars[5] = (char) (chars[10] ^ 0x41);
        chars[17] = (char) (chars[22] ^ 0x4a);
        chars[11] = (char) (chars[42] ^ 0x12);
        chars[30] = (char) (chars[3] ^ 0x47);
        chars[7] = (char) (chars[33] ^ 2);
        chars[25] = (char) (chars[4] ^ 0xa);
        chars[41] = (char) (chars[38] ^ 0x43);
        chars[23] = (char) (chars[41] ^ 0xe);
        chars[29] = (char) (chars[6] ^ 0x41);
        chars[31] = (char) (chars[29] ^ 0x40);
        chars[36] = (char) (chars[42] ^ 0x12);
        chars[24] = (char) (chars[27] ^ 0);
        chars[49] = (char) (chars[8] ^ 0xf);
        chars[39] = (char) (chars[29] ^ 0x67);
        chars[32] = (char) (chars[45] ^ 0x18);
        chars[20] = (char) (chars[50] ^ 6);
        // The caller wraps and interns the returned array, so it is never kept or reused here.
        return chars;
    }

    /**
     * Final, so subclasses cannot change the dispatch. Returns false for codes other than 1, 2 and
     * 3, leaving reply untouched. For the handled codes it finishes by writing a no-exception
     * header into reply and returning true. Any exception thrown inside a case skips that header.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // The check message is rebuilt on every call, before the switch, even for codes that will
        // be rejected. It is used only by the null checks on the stored connection in cases 1 and
        // 3.
        char[] chars = new char[71];
        // The XOR of two constants seeds slot 47. The remaining slots are chained from slots set
        // above, so their relative order must be kept.
        chars[47] = (char) (0x3a43 ^ 0x3a20);
        chars[38] = (char) (chars[47] ^ 0xc);
        chars[31] = (char) (chars[47] ^ 7);
        chars[49] = (char) (chars[31] ^ 8);
        chars[3] = (char) (chars[49] ^ 3);
        chars[32] = (char) (chars[31] ^ 0x44);
        chars[41] = (char) (chars[32] ^ 0x45);
        chars[61] = (char) (chars[41] ^ 0xa);
        chars[54] = (char) (chars[41] ^ 0x45);
        chars[55] = (char) (chars[54] ^ 0x47);
        chars[2] = (char) (chars[55] ^ 0x37);
        chars[17] = (char) (chars[47] ^ 6);
        chars[29] = (char) (chars[47] ^ 0xf);
        chars[45] = (char) (chars[55] ^ 0x15);
        chars[33] = (char) (chars[31] ^ 0xb);
        chars[7] = (char) (chars[17] ^ 0xb);
        chars[28] = (char) (chars[33] ^ 3);
        chars[25] = (char) (chars[3] ^ 0x4f);
        chars[52] = (char) (chars[2] ^ 0x24);
        chars[53] = (char) (chars[2] ^ 0x3f);
        chars[66] = (char) (chars[32] ^ 0x52);
        chars[48] = (char) (chars[66] ^ 0x13);
        chars[9] = (char) (chars[17] ^ 0x11);
        chars[42] = (char) (chars[29] ^ 0x4c);
        chars[1] = (char) (chars[55] ^ 9);
        chars[19] = (char) (chars[48] ^ 2);
        chars[44] = (char) (chars[41] ^ 0);
        chars[64] = (char) (chars[44] ^ 0x36);
        chars[15] = (char) (chars[66] ^ 0x17);
        chars[23] = (char) (chars[32] ^ 0x42);
        chars[5] = (char) (chars[25] ^ 0x54);
        chars[46] = (char) (chars[42] ^ 0);
        chars[62] = (char) (chars[15] ^ 0x11);
        chars[30] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[2] ^ 0x3f);
        chars[50] = (char) (chars[30] ^ 9);
        chars[6] = (char) (chars[3] ^ 0x26);
        chars[51] = (char) (chars[5] ^ 0x54);
        chars[12] = (char) (chars[32] ^ 0x4d);
        chars[37] = (char) (chars[31] ^ 0x44);
        chars[21] = (char) (chars[64] ^ 0x3d);
        chars[63] = (char) (chars[28] ^ 9);
        chars[65] = (char) (chars[6] ^ 0x2c);
        chars[4] = (char) (chars[11] ^ 0x1c);
        chars[22] = (char) (chars[65] ^ 0x45);
        chars[68] = (char) (chars[46] ^ 0x49);
        chars[24] = (char) (chars[1] ^ 0xb);
        chars[13] = (char) (chars[12] ^ 0x1d);
        chars[57] = (char) (chars[38] ^ 0x1b);
        chars[39] = (char) (chars[29] ^ 2);
        chars[40] = (char) (chars[21] ^ 0xd);
        chars[35] = (char) (chars[25] ^ 0x4c);
        chars[70] = (char) (chars[17] ^ 0);
        chars[27] = (char) (chars[19] ^ 2);
        chars[69] = (char) (chars[41] ^ 6);
        chars[14] = (char) (chars[2] ^ 0x3c);
        chars[58] = (char) (chars[15] ^ 0x37);
        chars[60] = (char) (chars[29] ^ 1);
        chars[0] = (char) (chars[48] ^ 0xe);
        chars[34] = (char) (chars[35] ^ 2);
        chars[20] = (char) (chars[22] ^ 0x41);
        chars[8] = (char) (chars[55] ^ 0xe);
        chars[36] = (char) (chars[4] ^ 0xa);
        chars[56] = (char) (chars[50] ^ 9);
        chars[10] = (char) (chars[0] ^ 0x2c);
        chars[59] = (char) (chars[20] ^ 4);
        chars[16] = (char) (chars[38] ^ 0x1b);
        chars[18] = (char) (chars[70] ^ 0x45);
        chars[26] = (char) (chars[35] ^ 0xf);
        chars[43] = (char) (chars[61] ^ 0x1f);
        chars[67] = (char) (chars[27] ^ 0x17);
        // Interning returns the canonical String instance, so repeated calls share one object even
        // though the array is rebuilt on each call.
        String checkMessage = new String(chars).intern();
        switch (code) {
            case 1:
                // The fields must be read in the same order and with the same types as the sender
                // wrote them: int, strong binder, then a nullable Bundle. Reading out of order
                // would misparse the rest of the parcel.
                int serviceId = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle resultData = (Bundle) ParcelUtils3.readNullableParcelable(data, Bundle.CREATOR);
                // Runs only after every expected field has been consumed, so it sees the parcel
                // exactly at its end.
                ParcelUtils3.enforceNoRemainingData(data);
                // Requires the runtime type to be BoundServiceStub. Its connection and requestId
                // fields carry the per-request state that this branch needs.
                BoundServiceStub callbacks = (BoundServiceStub) this;
                Checks.checkNotNullWithMessage(callbacks.connection, checkMessage);
                ServiceClient3 connection = callbacks.connection;
                connection.getClass();
                // Bundles the connection, the service id, the binder and the optional result
                // Bundle into one object so they travel together as the message payload.
                ConnectionCallback callback = new ConnectionCallback(connection, serviceId, binder, resultData);
                Handler handler = connection.handler;
                // Uses what = 1, arg1 = the stub's requestId and arg2 = -1, with the callback as
                // obj. obtainMessage also sets this handler as the message target.
                Message message = handler.obtainMessage(1, callbacks.requestId, -1, callback);
                // Queues the message instead of running the callback here, so the callback runs
                // later on the handler's Looper thread and not on the Binder thread delivering the
                // transaction.
                handler.sendMessage(message);
                // Clearing the field after posting makes the stub one-shot and drops its reference
                // to the connection. The callback already holds what it needs.
                callbacks.connection = null;
                break;
            case 2:
                // Reads an int and a nullable Bundle in the sender's order so the trailing check
                // sees an exhausted parcel. Neither value is passed on by this branch.
                int serviceId1 = data.readInt();
                Bundle resultData1 = (Bundle) ParcelUtils3.readNullableParcelable(data, Bundle.CREATOR);
                ParcelUtils3.enforceNoRemainingData(data);
                // Created only to record the current stack trace for the log entry. It is never
                // thrown.
                Exception e = new Exception();
                // Builds a 9-char log tag from one constant-derived char followed by XOR steps on
                // earlier slots.
                char[] chars1 = new char[9];
                chars1[0] = (char) (0xffff9cef ^ 0xffff9ca8);
                chars1[1] = (char) (chars1[0] ^ 0x2a);
                chars1[2] = (char) (chars1[0] ^ 0x34);
                chars1[8] = (char) (chars1[1] ^ 0x19);
                chars1[3] = (char) (chars1[1] ^ 0x2e);
                chars1[6] = (char) (chars1[0] ^ 0x22);
                chars1[7] = (char) (chars1[6] ^ 0xb);
                chars1[4] = (char) (chars1[1] ^ 1);
                chars1[5] = (char) (chars1[2] ^ 0x1a);
                String logTag = new String(chars1).intern();
                // The log message text, 66 chars, built the same way from a single constant-seeded
                // slot.
                char[] chars3 = new char[66];
                chars3[59] = (char) (0xffffad0d ^ 0xffffad6a);
                chars3[40] = (char) (chars3[59] ^ 8);
                chars3[32] = (char) (chars3[40] ^ 6);
                chars3[39] = (char) (chars3[32] ^ 0x2a);
                chars3[0] = (char) (chars3[59] ^ 0x15);
                chars3[49] = (char) (chars3[40] ^ 0xe);
                chars3[31] = (char) (chars3[32] ^ 5);
                chars3[27] = (char) (chars3[49] ^ 0xf);
                chars3[57] = (char) (chars3[27] ^ 0x4e);
                chars3[64] = (char) (chars3[0] ^ 0x1c);
                chars3[12] = (char) (chars3[39] ^ 0x31);
                chars3[17] = (char) (chars3[31] ^ 9);
                chars3[25] = (char) (chars3[31] ^ 3);
                chars3[9] = (char) (chars3[25] ^ 0xb);
                chars3[52] = (char) (chars3[31] ^ 0xe);
                chars3[42] = (char) (chars3[39] ^ 0x33);
                chars3[38] = (char) (chars3[42] ^ 0x1e);
                chars3[43] = (char) (chars3[0] ^ 0x1e);
                chars3[4] = (char) (chars3[49] ^ 8);
                chars3[21] = (char) (chars3[43] ^ 2);
                chars3[60] = (char) (chars3[38] ^ 0);
                chars3[18] = (char) (chars3[43] ^ 8);
                chars3[47] = (char) (chars3[64] ^ 0x4e);
                chars3[22] = (char) (chars3[32] ^ 0x28);
                chars3[28] = (char) (chars3[27] ^ 0x1a);
                chars3[44] = (char) (chars3[27] ^ 0xb);
                chars3[13] = (char) (chars3[60] ^ 0xb);
                chars3[23] = (char) (chars3[28] ^ 0x17);
                chars3[50] = (char) (chars3[57] ^ 0x4c);
                chars3[8] = (char) (chars3[25] ^ 0x4f);
                chars3[29] = (char) (chars3[44] ^ 0x33);
                chars3[63] = (char) (chars3[8] ^ 0x49);
                chars3[15] = (char) (chars3[44] ^ 4);
                chars3[54] = (char) (chars3[22] ^ 0x22);
                chars3[10] = (char) (chars3[4] ^ 0xc);
                chars3[33] = (char) (chars3[4] ^ 0xd);
                chars3[46] = (char) (chars3[23] ^ 6);
                chars3[45] = (char) (chars3[54] ^ 0x17);
                chars3[53] = (char) (chars3[9] ^ 5);
                chars3[14] = (char) (chars3[43] ^ 0xf);
                chars3[55] = (char) (chars3[46] ^ 0xe);
                chars3[19] = (char) (chars3[38] ^ 0x4e);
                chars3[7] = (char) (chars3[55] ^ 0xf);
                chars3[26] = (char) (chars3[60] ^ 0x1b);
                chars3[16] = (char) (chars3[45] ^ 0);
                chars3[30] = (char) (chars3[8] ^ 0x41);
                chars3[58] = (char) (chars3[50] ^ 5);
                chars3[61] = (char) (chars3[59] ^ 8);
                chars3[51] = (char) (chars3[58] ^ 5);
                chars3[41] = (char) (chars3[58] ^ 4);
                chars3[34] = (char) (chars3[45] ^ 0x15);
                chars3[1] = (char) (chars3[61] ^ 0xa);
                chars3[5] = (char) (chars3[50] ^ 0x1a);
                chars3[24] = (char) (chars3[55] ^ 8);
                chars3[62] = (char) (chars3[58] ^ 0x1b);
                chars3[56] = (char) (chars3[21] ^ 0x42);
                chars3[36] = (char) (chars3[57] ^ 0x49);
                chars3[35] = (char) (chars3[41] ^ 0x19);
                chars3[11] = (char) (chars3[57] ^ 0x50);
                chars3[2] = (char) (chars3[61] ^ 0xc);
                chars3[6] = (char) (chars3[38] ^ 0xb);
                chars3[65] = (char) (chars3[51] ^ 0xb);
                chars3[20] = (char) (chars3[60] ^ 1);
                chars3[37] = (char) (chars3[16] ^ 0x1b);
                chars3[48] = (char) (chars3[8] ^ 0x43);
                chars3[3] = (char) (chars3[20] ^ 0xa);
                // Log.wtf reports at the highest severity and attaches e's stack trace. This
                // branch does not read or clear the stored connection, and the method still writes
                // a no-exception reply and returns true afterwards.
                Log.wtf(logTag, new String(chars3).intern(), e);
                break;
            case 3:
                // Same leading fields as code 1, but the third field is a DepotStateParcel instead
                // of a Bundle.
                int serviceId2 = data.readInt();
                IBinder binder1 = data.readStrongBinder();
                DepotStateParcel serviceResponse = (DepotStateParcel) ParcelUtils3.readNullableParcelable(data, DepotStateParcel.CREATOR);
                ParcelUtils3.enforceNoRemainingData(data);
                BoundServiceStub callbacks1 = (BoundServiceStub) this;
                ServiceClient3 connection1 = callbacks1.connection;
                // A separate 88-char message, used only for the null check on this branch's
                // connection. It is built with the same XOR chaining from a constant-seeded slot.
                char[] chars2 = new char[88];
                chars2[27] = (char) (0xffffb443 ^ 0xffffb420);
                chars2[2] = (char) (chars2[27] ^ 0x33);
                chars2[40] = (char) (chars2[2] ^ 0x70);
                chars2[83] = (char) (chars2[27] ^ 0x11);
                chars2[13] = (char) (chars2[2] ^ 0x20);
                chars2[65] = (char) (chars2[27] ^ 0);
                chars2[0] = (char) (chars2[27] ^ 0xc);
                chars2[8] = (char) (chars2[0] ^ 6);
                chars2[67] = (char) (chars2[0] ^ 3);
                chars2[20] = (char) (chars2[83] ^ 6);
                chars2[86] = (char) (chars2[2] ^ 0x33);
                chars2[3] = (char) (chars2[65] ^ 0xc);
                chars2[70] = (char) (chars2[20] ^ 0);
                chars2[55] = (char) (chars2[40] ^ 0);
                chars2[74] = (char) (chars2[65] ^ 0x17);
                chars2[46] = (char) (chars2[65] ^ 0xf);
                chars2[85] = (char) (chars2[40] ^ 0x49);
                chars2[33] = (char) (chars2[0] ^ 1);
                chars2[5] = (char) (chars2[40] ^ 0x54);
                chars2[78] = (char) (chars2[46] ^ 3);
                chars2[41] = (char) (chars2[8] ^ 0xb);
                chars2[82] = (char) (chars2[74] ^ 0x11);
                chars2[81] = (char) (chars2[5] ^ 0x27);
                chars2[45] = (char) (chars2[65] ^ 2);
                chars2[11] = (char) (chars2[5] ^ 0x1b);
                chars2[60] = (char) (chars2[0] ^ 0x4f);
                chars2[22] = (char) (chars2[82] ^ 0x26);
                chars2[79] = (char) (chars2[13] ^ 4);
                chars2[77] = (char) (chars2[11] ^ 2);
                chars2[12] = (char) (chars2[83] ^ 0x1f);
                chars2[6] = (char) (chars2[81] ^ 0x1a);
                chars2[62] = (char) (chars2[22] ^ 0x26);
                chars2[26] = (char) (chars2[8] ^ 0xc);
                chars2[4] = (char) (chars2[2] ^ 0x23);
                chars2[25] = (char) (chars2[20] ^ 0x1a);
                chars2[7] = (char) (chars2[79] ^ 0x1a);
                chars2[51] = (char) (chars2[81] ^ 0x3c);
                chars2[23] = (char) (chars2[6] ^ 0x26);
                chars2[36] = (char) (chars2[7] ^ 0x4e);
                chars2[18] = (char) (chars2[67] ^ 0x3b);
                chars2[39] = (char) (chars2[77] ^ 3);
                chars2[54] = (char) (chars2[83] ^ 0xb);
                chars2[64] = (char) (chars2[4] ^ 0x53);
                chars2[76] = (char) (chars2[83] ^ 0x17);
                chars2[21] = (char) (chars2[18] ^ 0x3f);
                chars2[29] = (char) (chars2[7] ^ 7);
                chars2[56] = (char) (chars2[83] ^ 0x1d);
                chars2[49] = (char) (chars2[0] ^ 0xb);
                chars2[32] = (char) (chars2[36] ^ 0x69);
                chars2[19] = (char) (chars2[70] ^ 0x1d);
                chars2[30] = (char) (chars2[74] ^ 0x1b);
                chars2[71] = (char) (chars2[77] ^ 2);
                chars2[16] = (char) (chars2[70] ^ 0);
                chars2[1] = (char) (chars2[4] ^ 0x1d);
                chars2[17] = (char) (chars2[39] ^ 0xb);
                chars2[52] = (char) (chars2[22] ^ 0x2d);
                chars2[66] = (char) (chars2[29] ^ 8);
                chars2[75] = (char) (chars2[52] ^ 0x3c);
                chars2[37] = (char) (chars2[41] ^ 1);
                chars2[50] = (char) (chars2[7] ^ 0x4e);
                chars2[72] = (char) (chars2[8] ^ 0xe);
                chars2[73] = (char) (chars2[6] ^ 0x2c);
                chars2[9] = (char) (chars2[86] ^ 0x17);
                chars2[69] = (char) (chars2[51] ^ 0x4f);
                chars2[15] = (char) (chars2[22] ^ 0x26);
                chars2[44] = (char) (chars2[45] ^ 2);
                chars2[42] = (char) (chars2[6] ^ 0x2c);
                chars2[53] = (char) (chars2[67] ^ 0);
                chars2[47] = (char) (chars2[2] ^ 0x3c);
                chars2[43] = (char) (chars2[4] ^ 0x53);
                chars2[58] = (char) (chars2[51] ^ 0xc);
                chars2[14] = (char) (chars2[73] ^ 9);
                chars2[48] = (char) (chars2[43] ^ 0x45);
                chars2[68] = (char) (chars2[5] ^ 0x18);
                chars2[57] = (char) (chars2[49] ^ 0xa);
                chars2[31] = (char) (chars2[32] ^ 0x27);
                chars2[63] = (char) (chars2[74] ^ 6);
                chars2[34] = (char) (chars2[40] ^ 0x46);
                chars2[24] = (char) (chars2[12] ^ 3);
                chars2[10] = (char) (chars2[53] ^ 0x2f);
                chars2[35] = (char) (chars2[20] ^ 0x1b);
                chars2[28] = (char) (chars2[85] ^ 0x1d);
                chars2[87] = (char) (chars2[40] ^ 0x45);
                chars2[59] = (char) (chars2[64] ^ 0x45);
                chars2[38] = (char) (chars2[6] ^ 0x28);
                chars2[61] = (char) (chars2[34] ^ 0x16);
                chars2[84] = (char) (chars2[18] ^ 0x21);
                chars2[80] = (char) (chars2[71] ^ 0xa);
                // Fails with the message built above when no connection is stored, before the
                // response is touched.
                Checks.checkNotNullWithMessage(connection1, new String(chars2).intern());
                // Although the field was read as nullable, this branch requires a response to be
                // present.
                Checks.checkNotNull(serviceResponse);
                // Stored on the connection before the message is posted, so the response is
                // already set when the handler later runs the callback.
                connection1.serviceResponse = serviceResponse;
                // Here the Bundle passed to the callback comes from inside the response, not from
                // a Bundle read directly from the parcel as in code 1.
                Bundle resultData2 = serviceResponse.bundle;
                Checks.checkNotNullWithMessage(callbacks1.connection, checkMessage);
                ServiceClient3 connection2 = callbacks1.connection;
                connection2.getClass();
                ConnectionCallback callback6 = new ConnectionCallback(connection2, serviceId2, binder1, resultData2);
                Handler handler1 = connection2.handler;
                // Message shape identical to code 1 (what 1, arg1 requestId, arg2 -1), so the
                // handler treats both codes alike apart from the stored response.
                Message message1 = handler1.obtainMessage(1, callbacks1.requestId, -1, callback6);
                handler1.sendMessage(message1);
                // Cleared as in code 1, so a later connection transaction on this stub fails the
                // null check.
                callbacks1.connection = null;
                break;
            default:
                // Unknown codes return false without writing to reply.
                return false;
        }
        // Reached only by codes 1, 2 and 3 after their case completes without throwing. It tells
        // the caller the call succeeded before returning true.
        reply.writeNoException();
        return true;
    }
}

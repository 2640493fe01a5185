/*
 * Client-side binder proxy that turns each callback method into one outgoing transaction. Each
 * method gets a fresh request parcel from newRequest and writes its arguments in a fixed order: a
 * string, one or two bundles (or a typed list and a bundle), then the callback as a strong binder.
 * It then calls transact with a method-specific code. The receiving side must read fields in this
 * same order and match on the same codes, so reordering writes or renumbering codes breaks the
 * exchange. The descriptor string handed to RemoteProxy2 is rebuilt from a fixed key on each
 * construction.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BrowserServiceProxy extends RemoteProxy2 implements RemoteCallback {
    public BrowserServiceProxy(IBinder iBinder) {
        // The descriptor is built from the computed key and interned, so every proxy instance
        // passes an identical string object to the superclass.
        super(iBinder, new String(decodeDescriptor((0x75b89a02 ^ 0x43adec4e) - 10)).intern());
    }

    /**
     * Fills a 68-character array by XOR steps. Only chars[11] uses the key directly, and every
     * other slot is derived from an earlier filled slot. A different key therefore shifts every
     * character, and the order of assignments matters because each step reads a slot set above it.
     */
    private static char[] decodeDescriptor(int key) {
        char[] chars = new char[68];
        chars[11] = (char) (0x7623 ^ key);
        chars[48] = (char) (chars[11] ^ 0x4f);
        chars[52] = (char) (chars[11] ^ 0x12);
        chars[36] = (char) (chars[48] ^ 0x4d);
        chars[34] = (char) (chars[36] ^ 0x13);
        chars[10] = (char) (chars[36] ^ 0x4d);
        chars[1] = (char) (chars[34] ^ 0x1f);
        chars[41] = (char) (chars[1] ^ 0x1d);
        chars[67] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[36] ^ 7);
        chars[63] = (char) (chars[48] ^ 0x5c);
        chars[16] = (char) (chars[34] ^ 0x19);
        chars[22] = (char) (chars[34] ^ 9);
        chars[18] = (char) (chars[22] ^ 0x57);
        chars[37] = (char) (chars[52] ^ 0x18);
        chars[59] = (char) (chars[37] ^ 7);
        chars[42] = (char) (chars[22] ^ 0x16);
        chars[60] = (char) (chars[18] ^ 0x4b);
        chars[45] = (char) (chars[22] ^ 0x1a);
        chars[46] = (char) (chars[48] ^ 0x41);
        chars[44] = (char) (chars[48] ^ 0x41);
        chars[39] = (char) (chars[46] ^ 0x41);
        chars[65] = (char) (chars[42] ^ 6);
        chars[24] = (char) (chars[67] ^ 6);
        chars[0] = (char) (chars[16] ^ 0xa);
        chars[35] = (char) (chars[48] ^ 0x4f);
        chars[51] = (char) (chars[35] ^ 0x12);
        chars[43] = (char) (chars[0] ^ 0x17);
        chars[14] = (char) (chars[60] ^ 0x17);
        chars[57] = (char) (chars[43] ^ 0x10);
        chars[12] = (char) (chars[51] ^ 0x1d);
        chars[30] = (char) (chars[36] ^ 0x10);
        chars[38] = (char) (chars[39] ^ 0x5d);
        chars[3] = (char) (chars[24] ^ 0x4d);
        chars[40] = (char) (chars[12] ^ 0x1e);
        chars[55] = (char) (chars[43] ^ 0x39);
        chars[49] = (char) (chars[63] ^ 0x3b);
        chars[2] = (char) (chars[24] ^ 0xe);
        chars[53] = (char) (chars[1] ^ 0xa);
        chars[19] = (char) (chars[53] ^ 0x15);
        chars[58] = (char) (chars[11] ^ 0x14);
        chars[47] = (char) (chars[45] ^ 0xf);
        chars[6] = (char) (chars[48] ^ 0x41);
        chars[9] = (char) (chars[57] ^ 1);
        chars[8] = (char) (chars[2] ^ 1);
        chars[25] = (char) (chars[30] ^ 0x1c);
        chars[33] = (char) (chars[47] ^ 0x18);
        chars[50] = (char) (chars[13] ^ 0x25);
        chars[27] = (char) (chars[1] ^ 0xa);
        chars[26] = (char) (chars[2] ^ 0x1f);
        chars[31] = (char) (chars[35] ^ 0x12);
        chars[62] = (char) (chars[25] ^ 0xa);
        chars[20] = (char) (chars[58] ^ 0x19);
        chars[29] = (char) (chars[10] ^ 0x4f);
        chars[4] = (char) (chars[29] ^ 6);
        chars[32] = (char) (chars[60] ^ 0);
        chars[64] = (char) (chars[2] ^ 0x1b);
        chars[21] = (char) (chars[22] ^ 0x18);
        chars[54] = (char) (chars[57] ^ 0x10);
        chars[15] = (char) (chars[54] ^ 0x1b);
        chars[23] = (char) (chars[24] ^ 0x4d);
        chars[5] = (char) (chars[57] ^ 0xb);
        chars[56] = (char) (chars[6] ^ 0);
        chars[61] = (char) (chars[43] ^ 0x27);
        chars[7] = (char) (chars[52] ^ 0x14);
        chars[66] = (char) (chars[30] ^ 0x10);
        chars[28] = (char) (chars[67] ^ 0x4b);
        chars[17] = (char) (chars[1] ^ 0xb);
        return chars;
    }

    /**
     * Uses code 14. This is the only method that writes a typed list, between the string and the
     * single bundle, so the remote reader must expect a list in that position.
     */
    @Override
    public final void notifyChildrenChanged(String str, ArrayList arrayList, Bundle bundle, BundleCallback iBundleCallback) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        newRequest.writeTypedList(arrayList);
        // The bundle goes through ParcelUtils.writeParcelable rather than a direct parcel write.
        // The same helper is used for every bundle here, so all methods encode bundles in one
        // consistent way.
        ParcelUtils.writeParcelable(newRequest, bundle);
        // The callback is written last as a binder so the remote side can call back into this
        // process.
        newRequest.writeStrongBinder(iBundleCallback);
        transact(14, newRequest);
    }

    @Override
    public final void notifyItemLoaded(String str, Bundle bundle, SavedStateRestorer iSavedStateRestorer) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        newRequest.writeStrongBinder(iSavedStateRestorer);
        transact(10, newRequest);
    }

    @Override
    public final void sendResult(String str, Bundle bundle, Bundle bundle2, BundleCallback iBundleCallback) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        ParcelUtils.writeParcelable(newRequest, bundle2);
        newRequest.writeStrongBinder(iBundleCallback);
        transact(9, newRequest);
    }

    @Override
    public final void sendError(String str, Bundle bundle, Bundle bundle2, DepotLoadCallback iBundleSyncCallback) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        ParcelUtils.writeParcelable(newRequest, bundle2);
        newRequest.writeStrongBinder(iBundleSyncCallback);
        transact(7, newRequest);
    }

    @Override
    public final void notifyStateChanged(String str, Bundle bundle, AssetPackStatesListener iAssetPackStateUpdateListener) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        newRequest.writeStrongBinder(iAssetPackStateUpdateListener);
        transact(5, newRequest);
    }

    @Override
    public final void sendProgress(String str, Bundle bundle, Bundle bundle2, BundleCallback iBundleCallback) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        ParcelUtils.writeParcelable(newRequest, bundle2);
        newRequest.writeStrongBinder(iBundleCallback);
        transact(6, newRequest);
    }

    @Override
    public final void sendEvent(String str, Bundle bundle, Bundle bundle2, FileResultReceiver iServiceSyncCallback) throws RemoteException {
        Parcel newRequest = newRequest();
        newRequest.writeString(str);
        ParcelUtils.writeParcelable(newRequest, bundle);
        ParcelUtils.writeParcelable(newRequest, bundle2);
        newRequest.writeStrongBinder(iServiceSyncCallback);
        transact(11, newRequest);
    }
}

package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation to the bank's TAN medium choice (SelectTanModeDialogFragment): the access id, the
 * request id and the request to go on with, under the keys SelectTanDialogArgs.fromBundle reads.
 */
public final class SelectTanModeArgs implements BundleProvider {
    public final long accountId;
    public final long requestId;
    public final TanMediaRequest callback;

    public SelectTanModeArgs(long accountId, long requestId, TanMediaRequest callback) {
        this.accountId = accountId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final int getCode() {
        return R.id.action_global_selectTanModeDialogFragment;
    }

    @Override
    public final Bundle getBundle() {
        Bundle result = new Bundle();
        // The keys are built with the same expressions as in SelectTanDialogArgs.fromBundle.
        char[] accountKeyChars = new char[13];
        accountKeyChars[4] = (char) (0xffffbb56 ^ 0xffffbb22);
        accountKeyChars[2] = (char) (accountKeyChars[4] ^ 4);
        accountKeyChars[8] = (char) (accountKeyChars[4] ^ 0x11);
        accountKeyChars[11] = (char) (accountKeyChars[2] ^ 0x39);
        accountKeyChars[5] = (char) (accountKeyChars[11] ^ 8);
        accountKeyChars[9] = (char) (accountKeyChars[11] ^ 0x3a);
        accountKeyChars[3] = (char) (accountKeyChars[4] ^ 0x1b);
        accountKeyChars[6] = (char) (accountKeyChars[5] ^ 0x22);
        accountKeyChars[0] = (char) (accountKeyChars[5] ^ 0x25);
        accountKeyChars[12] = (char) (accountKeyChars[0] ^ 0);
        accountKeyChars[7] = (char) (accountKeyChars[2] ^ 0x13);
        accountKeyChars[10] = (char) (accountKeyChars[3] ^ 0x1c);
        accountKeyChars[1] = (char) (accountKeyChars[12] ^ 1);
        String accountIdKey = new String(accountKeyChars).intern();
        result.putLong(accountIdKey, this.accountId);
        char[] requestKeyChars = new char[7];
        requestKeyChars[3] = (char) (0xffffa40a ^ 0xffffa465);
        requestKeyChars[6] = (char) (requestKeyChars[3] ^ 0xb);
        requestKeyChars[4] = (char) (requestKeyChars[3] ^ 0x1b);
        requestKeyChars[1] = (char) (requestKeyChars[3] ^ 0xa);
        requestKeyChars[2] = (char) (requestKeyChars[1] ^ 0x15);
        requestKeyChars[0] = (char) (requestKeyChars[1] ^ 1);
        requestKeyChars[5] = (char) (requestKeyChars[6] ^ 0x2d);
        String requestIdKey = new String(requestKeyChars).intern();
        result.putLong(requestIdKey, this.requestId);
        char[] callbackKeyChars = new char[23];
        callbackKeyChars[21] = (char) (0x550f ^ 0x556c);
        callbackKeyChars[6] = (char) (callbackKeyChars[21] ^ 0x37);
        callbackKeyChars[16] = (char) (callbackKeyChars[6] ^ 0x35);
        callbackKeyChars[2] = (char) (callbackKeyChars[21] ^ 0xf);
        callbackKeyChars[13] = (char) (callbackKeyChars[6] ^ 0x3b);
        callbackKeyChars[18] = (char) (callbackKeyChars[6] ^ 0x38);
        callbackKeyChars[12] = (char) (callbackKeyChars[2] ^ 0);
        callbackKeyChars[20] = (char) (callbackKeyChars[16] ^ 0);
        callbackKeyChars[0] = (char) (callbackKeyChars[16] ^ 0x12);
        callbackKeyChars[5] = (char) (callbackKeyChars[21] ^ 0x17);
        callbackKeyChars[19] = (char) (callbackKeyChars[0] ^ 0x11);
        callbackKeyChars[7] = (char) (callbackKeyChars[16] ^ 0);
        callbackKeyChars[4] = (char) (callbackKeyChars[21] ^ 0);
        callbackKeyChars[9] = (char) (callbackKeyChars[20] ^ 0x25);
        callbackKeyChars[10] = (char) (callbackKeyChars[12] ^ 5);
        callbackKeyChars[17] = (char) (callbackKeyChars[10] ^ 5);
        callbackKeyChars[22] = (char) (callbackKeyChars[12] ^ 7);
        callbackKeyChars[8] = (char) (callbackKeyChars[22] ^ 5);
        callbackKeyChars[11] = (char) (callbackKeyChars[8] ^ 0xf);
        callbackKeyChars[1] = (char) (callbackKeyChars[16] ^ 4);
        callbackKeyChars[3] = (char) (callbackKeyChars[22] ^ 0xe);
        callbackKeyChars[14] = (char) (callbackKeyChars[16] ^ 6);
        callbackKeyChars[15] = (char) (callbackKeyChars[6] ^ 0x17);
        String callbackKey = new String(callbackKeyChars).intern();
        result.putSerializable(callbackKey, this.callback);
        return result;
    }
}

/*
 * Callback run when a depot load starts, driving one retry step. onStart releases the parent
 * ServiceClient's primary client, reads an integer from the supplied Bundle and logs it. If
 * retries remain, it calls sendResult on the same client with the count lowered by one. The depot
 * id and account id given to the constructor are passed through unchanged, so each new attempt
 * targets the same depot and account. A count of zero or below ends the chain.
 */
package app.core;

import android.os.Bundle;

public final class DepotLoadCallback extends BundleCallback<Void> {
    /**
     * Remaining attempts; it is set from the constructor's last argument and never changed, since
     * each retry receives a new lowered value.
     */
    public final int retryCount;
    public final String accountId;
    /**
     * The same client that is passed to the superclass; it is kept here so onStart can release its
     * primary client and trigger the retry on it.
     */
    public final ServiceClient parent2;
    public final int depotId;

    /**
     * The last parameter, named result, is stored as the retry count.
     */
    public DepotLoadCallback(ServiceClient parent2, TaskCompletionAdapter enclosingClass, int depotId, String accountId, int result) {
        super(parent2, enclosingClass);
        this.parent2 = parent2;
        this.depotId = depotId;
        this.accountId = accountId;
        this.retryCount = result;
    }

    @Override
    public final void onStart(Bundle bundle) {
        ServiceClient client = this.parent2;
        // The primary client is released before anything else, including the early return, so it
        // is released even when no retry follows.
        client.primaryClient.release();
        Object[] args = new Object[1];
        char[] chars = new char[10];
        chars[5] = (char) (43338 ^ 43285);
        chars[9] = (char) (chars[5] ^ 58);
        chars[6] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[9] ^ 10);
        chars[1] = (char) (chars[6] ^ 17);
        chars[4] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[1] ^ 22);
        chars[7] = (char) (chars[4] ^ 29);
        chars[2] = (char) (chars[3] ^ 29);
        String name = new String(chars).intern();
        // getInt returns 0 when the bundle holds no entry under this key, so a missing value is
        // logged as 0 rather than failing.
        int result = bundle.getInt(name);
        // The value is boxed into a one-element array because the logger takes its format
        // arguments as Object[].
        args[0] = result;
        char[] messageChars = new char[46];
        messageChars[36] = (char) (23551 ^ 23442);
        messageChars[7] = (char) (messageChars[36] ^ 69);
        messageChars[16] = (char) (messageChars[7] ^ 90);
        messageChars[25] = (char) (messageChars[16] ^ 27);
        messageChars[20] = (char) (messageChars[36] ^ 10);
        messageChars[28] = (char) (messageChars[7] ^ 101);
        messageChars[9] = (char) (messageChars[36] ^ 9);
        messageChars[17] = (char) (messageChars[9] ^ 29);
        messageChars[13] = (char) (messageChars[25] ^ 27);
        messageChars[12] = (char) (messageChars[13] ^ 82);
        messageChars[26] = (char) (messageChars[20] ^ 1);
        messageChars[35] = (char) (messageChars[13] ^ 29);
        messageChars[6] = (char) (messageChars[12] ^ 82);
        messageChars[18] = (char) (messageChars[9] ^ 13);
        messageChars[45] = (char) (messageChars[17] ^ 87);
        messageChars[44] = (char) (messageChars[6] ^ 92);
        messageChars[14] = (char) (messageChars[6] ^ 23);
        messageChars[5] = (char) (messageChars[12] ^ 79);
        messageChars[30] = (char) (messageChars[36] ^ 9);
        messageChars[29] = (char) (messageChars[12] ^ 79);
        messageChars[19] = (char) (messageChars[36] ^ 3);
        messageChars[21] = (char) (messageChars[20] ^ 71);
        messageChars[15] = (char) (messageChars[45] ^ 90);
        messageChars[8] = (char) (messageChars[28] ^ 104);
        messageChars[38] = (char) (messageChars[9] ^ 8);
        messageChars[43] = (char) (messageChars[25] ^ 71);
        messageChars[37] = (char) (messageChars[5] ^ 31);
        messageChars[3] = (char) (messageChars[8] ^ 87);
        messageChars[1] = (char) (messageChars[13] ^ 28);
        messageChars[0] = (char) (messageChars[15] ^ 27);
        messageChars[33] = (char) (messageChars[1] ^ 11);
        messageChars[23] = (char) (messageChars[29] ^ 0);
        messageChars[34] = (char) (messageChars[35] ^ 44);
        messageChars[42] = (char) (messageChars[29] ^ 11);
        messageChars[24] = (char) (messageChars[36] ^ 25);
        messageChars[4] = (char) (messageChars[12] ^ 82);
        messageChars[2] = (char) (messageChars[44] ^ 107);
        messageChars[31] = (char) (messageChars[29] ^ 26);
        messageChars[11] = (char) (messageChars[12] ^ 12);
        messageChars[27] = (char) (messageChars[28] ^ 52);
        messageChars[39] = (char) (messageChars[17] ^ 28);
        messageChars[40] = (char) (messageChars[8] ^ 81);
        messageChars[10] = (char) (messageChars[19] ^ 71);
        messageChars[41] = (char) (messageChars[8] ^ 64);
        messageChars[22] = (char) (messageChars[5] ^ 1);
        messageChars[32] = (char) (messageChars[8] ^ 73);
        // Logged through the static logger shared by all ServiceClient instances, passing 6 and
        // the one-element argument array.
        ServiceClient.log.log(new String(messageChars).intern(), 6, args);
        int count = this.retryCount;

        // Example: with retryCount 2, sendResult gets 1; with 1, it gets 0; with 0 or a negative
        // value, nothing is sent.
        if (count <= 0) {
            return;
        }
        count -= 1;
        // Depot id and account id are passed unchanged, so only the remaining count changes
        // between attempts.
        client.sendResult(depotId, count, accountId);
    }
}

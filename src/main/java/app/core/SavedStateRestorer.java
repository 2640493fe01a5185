/*
 * Bundle callback tied to a ServiceClient and a task adapter. Each progress update first runs the
 * base handling, then flips the owner's running flag from true to false. If the flag was already
 * false, it logs a message at level 5 through the client's shared logger. Finally it reads one
 * boolean from the incoming bundle and clears the owner when that value is true.
 */
package app.core;

import android.os.Bundle;

public final class SavedStateRestorer extends BundleCallback<Void> {
    public final ServiceClient owner;

    public SavedStateRestorer(ServiceClient ownerClient, TaskCompletionAdapter task) {
        super(ownerClient, task);
        // Kept apart from the reference passed to the superclass so onProgress can reach
        // ServiceClient members such as running and clear.
        this.owner = ownerClient;
    }

    @Override
    public final void onProgress(Bundle bundle, Bundle progressBundle) {
        // Base handling runs before the owner's flag or state is touched.
        super.onProgress(bundle, progressBundle);
        ServiceClient ownerClient = this.owner;
        // compareAndSet makes the true-to-false change atomic: if two updates race, only one
        // succeeds and the other logs. An update arriving when running is already false also logs
        // but still goes on to the bundle check.
        if (!ownerClient.running.compareAndSet(true, false)) {
            TaggedLogger tagged = ServiceClient.log;
            Object[] args = new Object[0];
            // The log text is built character by character and interned; it has no format
            // arguments, matching the empty args array.
            char[] chars = new char[48];
            chars[34] = (char) (0xFFFFBCAA ^ 0xFFFFBCC8);
            chars[11] = (char) (chars[34] ^ 0x7);
            chars[5] = (char) (chars[11] ^ 0x11);
            chars[6] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[6] ^ 0x1D);
            chars[25] = (char) (chars[6] ^ 0x7);
            chars[33] = (char) (chars[11] ^ 0x45);
            chars[3] = (char) (chars[1] ^ 0x1D);
            chars[10] = (char) (chars[5] ^ 0x11);
            chars[12] = (char) (chars[1] ^ 0x8);
            chars[20] = (char) (chars[1] ^ 0x1D);
            chars[13] = (char) (chars[10] ^ 0xC);
            chars[7] = (char) (chars[20] ^ 0x1);
            chars[28] = (char) (chars[33] ^ 0x54);
            chars[18] = (char) (chars[3] ^ 0xC);
            chars[27] = (char) (chars[28] ^ 0x54);
            chars[45] = (char) (chars[7] ^ 0x17);
            chars[31] = (char) (chars[18] ^ 0xC);
            chars[0] = (char) (chars[6] ^ 0x20);
            chars[47] = (char) (chars[33] ^ 0xE);
            chars[35] = (char) (chars[3] ^ 0x10);
            chars[9] = (char) (chars[47] ^ 0x45);
            chars[8] = (char) (chars[18] ^ 0x49);
            chars[42] = (char) (chars[6] ^ 0x3);
            chars[4] = (char) (chars[47] ^ 0x4D);
            chars[37] = (char) (chars[13] ^ 0x49);
            chars[41] = (char) (chars[10] ^ 0x45);
            chars[38] = (char) (chars[4] ^ 0x14);
            chars[19] = (char) (chars[33] ^ 0x56);
            chars[24] = (char) (chars[31] ^ 0x45);
            chars[21] = (char) (chars[20] ^ 0x45);
            chars[32] = (char) (chars[45] ^ 0x5F);
            chars[23] = (char) (chars[20] ^ 0xA);
            chars[44] = (char) (chars[45] ^ 0x1F);
            chars[22] = (char) (chars[18] ^ 0x1D);
            chars[29] = (char) (chars[21] ^ 0x52);
            chars[14] = (char) (chars[24] ^ 0x4E);
            chars[46] = (char) (chars[13] ^ 0xC);
            chars[26] = (char) (chars[37] ^ 0x45);
            chars[43] = (char) (chars[41] ^ 0x41);
            chars[16] = (char) (chars[47] ^ 0x6F);
            chars[39] = (char) (chars[41] ^ 0x41);
            chars[2] = (char) (chars[31] ^ 0x15);
            chars[17] = (char) (chars[33] ^ 0x4C);
            chars[30] = (char) (chars[10] ^ 0x10);
            chars[36] = (char) (chars[24] ^ 0x54);
            chars[40] = (char) (chars[5] ^ 0x7);
            chars[15] = (char) (chars[8] ^ 0x47);
            tagged.log(new String(chars).intern(), 5, args);
        }
        // The bundle key is built the same way; when the key is missing, getBoolean returns false,
        // so clear is skipped.
        char[] chars2 = new char[10];
        chars2[6] = (char) (0x3DEC ^ 0x3D80);
        chars2[7] = (char) (chars2[6] ^ 0x5);
        chars2[8] = (char) (chars2[7] ^ 0x1F);
        chars2[0] = (char) (chars2[8] ^ 0x1D);
        chars2[1] = (char) (chars2[8] ^ 0x13);
        chars2[3] = (char) (chars2[6] ^ 0x1C);
        chars2[4] = (char) (chars2[1] ^ 0x3A);
        chars2[5] = (char) (chars2[4] ^ 0x3E);
        chars2[2] = (char) (chars2[6] ^ 0x9);
        chars2[9] = (char) (chars2[3] ^ 0x15);
        if (bundle.getBoolean(new String(chars2).intern())) {
            // Runs whether or not the running flag was changed above.
            this.owner.clear();
        }
    }
}

/*
 * Contains thin static wrappers over Activity calls and one helper that cleans up a permission
 * list before requesting it. requestPermissionsFiltered rejects blank entries and removes one
 * version-gated permission on platforms older than T. If nothing is left, it returns without any
 * request. Otherwise it notifies an Activity that implements PermissionRequestListener, then
 * passes the cleaned array to requestPermissionsCompat.
 */
package app.core;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public final class PermissionHelper extends ColorResolver2 {
    /**
     * Set in the static initializer rather than inline, so the value is assigned when the class is
     * initialised.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each method passes straight through to the Activity method of the same shape, with arguments
     * in the same order and no extra logic.
     */
    public static final class ActivityCompatBase {
        public static final void finishAffinityCompat(Activity activity) {
            activity.finishAffinity();
        }

        public static final void startActivityForResultCompat(Activity activity, Intent intent, int i, Bundle bundle) {
            activity.startActivityForResult(intent, i, bundle);
        }

        /**
         * Any SendIntentException from the Activity call is passed on to the caller.
         */
        public static final void startIntentSenderForResultCompat(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
        }
    }

    /**
     * Implemented by an Activity that wants a callback right before requestPermissionsFiltered
     * issues its request.
     */
    public interface PermissionRequestListener {
        void onPermissionRequest();
    }

    /**
     * Despite its name, this class also holds the permission rationale and request calls used by
     * requestPermissionsFiltered.
     */
    public static final class SharedElementsHelper {
        public static final boolean shouldShowRationale(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }

        public static final void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }

        /**
         * The argument must be a SharedElementCallback.OnSharedElementsReadyListener, or the cast
         * throws ClassCastException.
         */
        public static final void notifySharedElementsReady(Object obj) {
            ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
        }
    }

    public static final class ViewLookup {
        /**
         * Unlike findViewById, requireViewById never returns null. The cast to T is unchecked, so
         * a wrong type fails only where the result is used.
         */
        public static final <T> T findViewByIdCompat(Activity activity, int i) {
            return (T) activity.requireViewById(i);
        }
    }

    /**
     * The permission order is kept. For example, on a pre-T device, [X, P, Y], where P is the
     * gated permission, is requested as [X, Y]. On T or later, the original array instance is
     * passed on unchanged.
     */
    public static void requestPermissionsFiltered(Activity activity, String[] permissions, int requestCode) {
        String[] filteredPermissions;
        // Holds the indexes to drop, so a gated permission that appears more than once is removed
        // at every position.
        HashSet hashSet = new HashSet();
        for (int i = 0; i < permissions.length; i++) {
            // TextUtils.isEmpty is true for both null and empty entries, and either one aborts the
            // whole call before any callback or request.
            if (TextUtils.isEmpty(permissions[i])) {
                char[] prefix = new char[35];
                prefix[27] = (char) (0x6bc1 ^ 0x6ba8);
                prefix[28] = (char) (prefix[27] ^ 0x1a);
                prefix[33] = (char) (prefix[28] ^ 0);
                prefix[29] = (char) (prefix[28] ^ 0);
                prefix[1] = (char) (prefix[33] ^ 0x16);
                prefix[16] = (char) (prefix[1] ^ 0x16);
                prefix[22] = (char) (prefix[27] ^ 0x49);
                prefix[3] = (char) (prefix[29] ^ 0x1e);
                prefix[21] = (char) (prefix[33] ^ 1);
                prefix[25] = (char) (prefix[27] ^ 0x1b);
                prefix[15] = (char) (prefix[21] ^ 0x17);
                prefix[12] = (char) (prefix[29] ^ 0x16);
                prefix[0] = (char) (prefix[16] ^ 0x23);
                prefix[23] = (char) (prefix[22] ^ 0x50);
                prefix[30] = (char) (prefix[16] ^ 0x1a);
                prefix[7] = (char) (prefix[3] ^ 4);
                prefix[8] = (char) (prefix[33] ^ 0x1c);
                prefix[5] = (char) (prefix[29] ^ 0);
                prefix[17] = (char) (prefix[25] ^ 6);
                prefix[14] = (char) (prefix[21] ^ 7);
                prefix[20] = (char) (prefix[23] ^ 0x1f);
                prefix[34] = (char) (prefix[3] ^ 0x4d);
                prefix[24] = (char) (prefix[21] ^ 0x17);
                prefix[2] = (char) (prefix[7] ^ 0x1b);
                prefix[4] = (char) (prefix[1] ^ 0xc);
                prefix[6] = (char) (prefix[23] ^ 3);
                prefix[19] = (char) (prefix[29] ^ 0x15);
                prefix[9] = (char) (prefix[30] ^ 7);
                prefix[11] = (char) (prefix[17] ^ 6);
                prefix[31] = (char) (prefix[34] ^ 0x4f);
                prefix[13] = (char) (prefix[27] ^ 0x18);
                prefix[32] = (char) (prefix[0] ^ 0x3e);
                prefix[26] = (char) (prefix[6] ^ 0x1e);
                prefix[18] = (char) (prefix[26] ^ 0x4d);
                prefix[10] = (char) (prefix[6] ^ 0x53);
                StringBuilder builder = new StringBuilder(new String(prefix).intern());
                // The error message includes the full array, so the caller can see which position
                // was blank.
                String joined = Arrays.toString(permissions);
                char[] suffix = new char[38];
                suffix[17] = (char) (0x1df1 ^ 0x1dd1);
                suffix[22] = (char) (suffix[17] ^ 0);
                suffix[21] = (char) (suffix[17] ^ 0x4c);
                suffix[26] = (char) (suffix[17] ^ 0x45);
                suffix[33] = (char) (suffix[22] ^ 0x41);
                suffix[0] = (char) (suffix[21] ^ 0x4c);
                suffix[36] = (char) (suffix[26] ^ 0);
                suffix[1] = (char) (suffix[36] ^ 8);
                suffix[27] = (char) (suffix[26] ^ 8);
                suffix[37] = (char) (suffix[1] ^ 0x1e);
                suffix[5] = (char) (suffix[22] ^ 0);
                suffix[16] = (char) (suffix[17] ^ 0x4e);
                suffix[35] = (char) (suffix[1] ^ 0x18);
                suffix[25] = (char) (suffix[27] ^ 0x4d);
                suffix[29] = (char) (suffix[25] ^ 0x54);
                suffix[13] = (char) (suffix[21] ^ 0x18);
                suffix[6] = (char) (suffix[16] ^ 0);
                suffix[2] = (char) (suffix[17] ^ 0x55);
                suffix[10] = (char) (suffix[5] ^ 0x43);
                suffix[24] = (char) (suffix[2] ^ 7);
                suffix[14] = (char) (suffix[25] ^ 0x41);
                suffix[15] = (char) (suffix[6] ^ 7);
                suffix[28] = (char) (suffix[29] ^ 4);
                suffix[9] = (char) (suffix[28] ^ 0x50);
                suffix[3] = (char) (suffix[0] ^ 0x53);
                suffix[8] = (char) (suffix[22] ^ 0x54);
                suffix[18] = (char) (suffix[22] ^ 0x4e);
                suffix[7] = (char) (suffix[14] ^ 0xe);
                suffix[19] = (char) (suffix[18] ^ 0x1b);
                suffix[12] = (char) (suffix[21] ^ 2);
                suffix[34] = (char) (suffix[21] ^ 0);
                suffix[30] = (char) (suffix[3] ^ 0xa);
                suffix[4] = (char) (suffix[28] ^ 4);
                suffix[31] = (char) (suffix[13] ^ 0x54);
                suffix[11] = (char) (suffix[13] ^ 0x1b);
                suffix[23] = (char) (suffix[28] ^ 0x1f);
                suffix[20] = (char) (suffix[9] ^ 0x4c);
                suffix[32] = (char) (suffix[5] ^ 0x56);
                throw new IllegalArgumentException(HashUtils.appendPair(builder, joined, new String(suffix).intern()));
            }
            // The gated permission is removed only when BuildCompat.isAtLeastT() is false. It is
            // matched by exact text.
            if (!androidx.core.os.BuildCompat.isAtLeastT() && TextUtils.equals(permissions[i], new String(decodeKeyE(478414104 - -625161416 + 36)).intern())) {
                hashSet.add(Integer.valueOf(i));
            }
        }
        // The new array is sized to the number of kept entries, for example 3 − 1 = 2 in the
        // example above.
        if (hashSet.size() > 0) {
            filteredPermissions = new String[permissions.length - hashSet.size()];
        } else {
            filteredPermissions = permissions;
        }
        if (hashSet.size() > 0) {
            // When every entry was dropped, neither the listener callback nor the request happens,
            // so the caller gets no permission result for this requestCode.
            if (hashSet.size() == permissions.length) {
                return;
            }
            // i2 is the write cursor in the new array and moves forward only for kept entries,
            // which keeps the remaining permissions packed in their original order.
            int i2 = 0;
            for (int index = 0; index < permissions.length; index++) {
                if (!hashSet.contains(Integer.valueOf(index))) {
                    int i3 = i2 + 1;
                    filteredPermissions[i2] = permissions[index];
                    i2 = i3;
                }
            }
        }
        // The listener is notified only when the request is really going to be sent, after all
        // filtering is done.
        boolean z2 = activity instanceof PermissionRequestListener;
        if (z2) {
            ((PermissionRequestListener) activity).onPermissionRequest();
        }
        // An empty input array reaches this call as is, because nothing was dropped.
        SharedElementsHelper.requestPermissionsCompat(activity, filteredPermissions, requestCode);
    }

    /**
     * Builds the 37-character gated permission name used in requestPermissionsFiltered. The seed
     * gives one character, and every other character is an XOR of an earlier one with a constant.
     */
    private static char[] decodeKeyE(int seed) {
        char[] decoded = new char[37];
        decoded[24] = (char) (0x3a4a ^ seed);
        decoded[33] = (char) (decoded[24] ^ 7);
        decoded[27] = (char) (decoded[24] ^ 7);
        decoded[26] = (char) (decoded[24] ^ 0x1a);
        decoded[32] = (char) (decoded[27] ^ 0x1d);
        decoded[16] = (char) (decoded[32] ^ 0x3b);
        decoded[31] = (char) (decoded[33] ^ 8);
        decoded[25] = (char) (decoded[32] ^ 0x1b);
        decoded[30] = (char) (decoded[26] ^ 0x17);
        decoded[6] = (char) (decoded[25] ^ 0x2b);
        decoded[8] = (char) (decoded[25] ^ 0x3f);
        decoded[2] = (char) (decoded[32] ^ 0x30);
        decoded[9] = (char) (decoded[25] ^ 0x2a);
        decoded[3] = (char) (decoded[16] ^ 0x1d);
        decoded[19] = (char) (decoded[31] ^ 0x11);
        decoded[0] = (char) (decoded[32] ^ 0x35);
        decoded[18] = (char) (decoded[26] ^ 0x7a);
        decoded[34] = (char) (decoded[2] ^ 0x2b);
        decoded[36] = (char) (decoded[6] ^ 0x37);
        decoded[11] = (char) (decoded[6] ^ 9);
        decoded[21] = (char) (decoded[0] ^ 0x32);
        decoded[4] = (char) (decoded[21] ^ 0x3c);
        decoded[22] = (char) (decoded[3] ^ 0x26);
        decoded[23] = (char) (decoded[27] ^ 0x16);
        decoded[35] = (char) (decoded[27] ^ 7);
        decoded[15] = (char) (decoded[19] ^ 0x39);
        decoded[1] = (char) (decoded[26] ^ 0x3a);
        decoded[29] = (char) (decoded[27] ^ 0);
        decoded[20] = (char) (decoded[27] ^ 6);
        decoded[10] = (char) (decoded[33] ^ 0x3b);
        decoded[13] = (char) (decoded[18] ^ 0x5d);
        decoded[28] = (char) (decoded[6] ^ 0x22);
        decoded[5] = (char) (decoded[10] ^ 0x1b);
        decoded[17] = (char) (decoded[29] ^ 0x27);
        decoded[12] = (char) (decoded[34] ^ 0x26);
        decoded[7] = (char) (decoded[21] ^ 0x7d);
        decoded[14] = (char) (decoded[20] ^ 0x3c);
        return decoded;
    }
}

/*
 * Holds the platform NotificationManager, fetched once from a Context in the constructor. It also
 * exposes static wrappers that read a manager's importance level and whether notifications are
 * enabled.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet();
    }

    public NotificationHelper(Context context) {
        char[] cArr = new char[12];
        cArr[11] = (char) (60949 ^ 61051);
        cArr[4] = (char) (cArr[11] ^ 8);
        cArr[0] = (char) (cArr[11] ^ 0);
        cArr[9] = (char) (cArr[11] ^ 7);
        cArr[3] = (char) (cArr[11] ^ 7);
        cArr[8] = (char) (cArr[0] ^ 26);
        cArr[7] = (char) (cArr[0] ^ 15);
        cArr[1] = (char) (cArr[4] ^ 9);
        cArr[2] = (char) (cArr[7] ^ 21);
        cArr[6] = (char) (cArr[3] ^ 10);
        cArr[10] = (char) (cArr[11] ^ 1);
        cArr[5] = (char) (cArr[0] ^ 7);
        // The system service name is assembled from characters at runtime, and the result is cast
        // directly to NotificationManager.
        this.notificationManager = (NotificationManager) context.getSystemService(new String(cArr).intern());
    }

    /**
     * These static helpers take the manager as an argument, so they work with any manager
     * instance.
     */
    public static final class NotificationApi {
        public static int getImportance(NotificationManager notificationManager) {
            return notificationManager.getImportance();
        }

        public static boolean notificationsEnabled(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }
}

package app.core;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int pendingIntentFlags;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // 0x02000000 on API 31 and later, or on API 30 with a one-letter codename from S to Z.
        int flag = 33554432;
        if (sdk < 31) {
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                // On API 30, only a one-letter codename from S to Z keeps the flag; other
                // codenames give 0.
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        // Computed once at class load and fixed afterwards.
        pendingIntentFlags = flag;
    }
}

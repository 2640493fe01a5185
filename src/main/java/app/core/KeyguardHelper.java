/*
 * Gets the KeyguardManager from a Context and reports whether the device is secured with a PIN,
 * pattern or password.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardHelper {

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }
}

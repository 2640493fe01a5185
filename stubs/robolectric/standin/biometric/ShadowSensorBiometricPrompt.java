// Stand-in: the device's fingerprint sensor behind the system's BiometricPrompt, for Robolectric.
package standin.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Keeps the prompt the app opened, with its crypto object (Robolectric's own shadow drops it), until the
 * test touches the sensor: then the app's callback gets the crypto object back, as after a recognised finger.
 */
@Implements(value = BiometricPrompt.class, minSdk = 30)
public class ShadowSensorBiometricPrompt {
    @RealObject
    private BiometricPrompt real;
    private static BiometricPrompt shown;
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        ShadowSensorBiometricPrompt.crypto = crypto;
        ShadowSensorBiometricPrompt.executor = executor;
        ShadowSensorBiometricPrompt.callback = callback;
        shown = real;
    }

    /** The title of the prompt opened last, as the user reads it. */
    public static CharSequence title() {
        return shown.getTitle();
    }

    /** No prompt is open when a test starts. */
    @Resetter
    public static void reset() {
        shown = null;
        callback = null;
    }

    /** Whether a prompt is open. */
    public static boolean isShowing() {
        return callback != null;
    }

    /** A recognised finger on the open prompt. */
    public static void touchSensor() {
        BiometricPrompt.AuthenticationCallback open = callback;
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto), ClassParameter.from(int.class, 2));
        callback = null;
        executor.execute(() -> open.onAuthenticationSucceeded(result));
    }

    /** The user cancels the open prompt (as with the system's back): the app's callback gets the cancel's error. */
    public static void cancel() {
        BiometricPrompt.AuthenticationCallback open = callback;
        callback = null;
        executor.execute(() -> open.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Abgebrochen"));
    }
}

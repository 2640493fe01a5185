/*
 * Wraps the platform FingerprintManager API behind static helpers that take plain Object arguments
 * and cast them to the platform types. CryptoWrapper holds one of a Cipher, Signature or Mac.
 * getFingerprintManager returns the system service only if the package manager reports a feature
 * whose name is built at runtime, and null otherwise. hasEnrolled, isHardwareDetected2 and
 * authenticate2 then operate on that manager. toWrapper and toCryptoObject convert between the
 * platform CryptoObject and CryptoWrapper, trying cipher, then signature, then mac.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintHelper {

    public final Context context;

    public static abstract class FingerprintCallbackBase {
    }

    /**
     * Each constructor sets its one argument and nulls the other two, so a wrapper never holds
     * more than one crypto primitive.
     */
    public static final class CryptoWrapper {

        public final Cipher cipher;

        public final Signature signature;

        public final Mac mac;

        public CryptoWrapper(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoWrapper(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoWrapper(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public static final class FingerprintCalls {

        // Assembles an encoded string from the given key.
        private static char[] buildChars(int key) {
            // The key enters only slot 27. All 28 characters follow from it through XOR chains, so
            // one key fixes the whole string, and the assignment order must be kept.
            char[] cs = new char[28];
            cs[27] = (char) (0xffffbfa2 ^ key);
            cs[5] = (char) (cs[27] ^ 0x1d);
            cs[0] = (char) (cs[5] ^ 8);
            cs[15] = (char) (cs[5] ^ 0xc);
            cs[2] = (char) (cs[5] ^ 0xd);
            cs[4] = (char) (cs[15] ^ 0xa);
            cs[24] = (char) (cs[2] ^ 0x16);
            cs[1] = (char) (cs[0] ^ 0xf);
            cs[19] = (char) (cs[5] ^ 7);
            cs[8] = (char) (cs[15] ^ 0xd);
            cs[25] = (char) (cs[24] ^ 0x1b);
            cs[10] = (char) (cs[27] ^ 6);
            cs[21] = (char) (cs[0] ^ 4);
            cs[14] = (char) (cs[1] ^ 0x1c);
            cs[16] = (char) (cs[8] ^ 0x46);
            cs[20] = (char) (cs[2] ^ 3);
            cs[9] = (char) (cs[19] ^ 0xf);
            cs[6] = (char) (cs[8] ^ 0xc);
            cs[13] = (char) (cs[20] ^ 6);
            cs[7] = (char) (cs[21] ^ 0x4b);
            cs[18] = (char) (cs[20] ^ 0xe);
            cs[26] = (char) (cs[27] ^ 0x1a);
            cs[11] = (char) (cs[16] ^ 0x4a);
            cs[3] = (char) (cs[13] ^ 0x13);
            cs[23] = (char) (cs[16] ^ 0x5e);
            cs[22] = (char) (cs[3] ^ 0);
            cs[12] = (char) (cs[9] ^ 0x16);
            cs[17] = (char) (cs[25] ^ 0xf);
            return cs;
        }

        public static FingerprintManager getFingerprintManager(Context context) {
            PackageManager packageManager = context.getPackageManager();
            // The key is a fixed constant expression, so every call asks for the same feature
            // name.
            char[] cs = buildChars((0x402e2bbe ^ 0x5cc2eb87) - 99);
            if (packageManager.hasSystemFeature(new String(cs).intern())) {
                return context.getSystemService(FingerprintManager.class);
            }
            // With no such feature the caller gets null and must handle that before using the
            // other helpers.
            return null;
        }

        public static FingerprintManager.CryptoObject getCryptoObject2(Object obj) {
            // A non-AuthenticationResult argument throws ClassCastException; there is no type
            // check.
            return ((FingerprintManager.AuthenticationResult) obj).getCryptoObject();
        }

        public static boolean hasEnrolled(Object obj) {
            return ((FingerprintManager) obj).hasEnrolledFingerprints();
        }

        public static boolean isHardwareDetected2(Object obj) {
            return ((FingerprintManager) obj).isHardwareDetected();
        }

        /**
         * All arguments are forwarded unchanged, so the callback and handler receive the
         * platform's events directly.
         */
        public static void authenticate2(Object manager, Object cryptoObject, CancellationSignal cancellationSignal, int flags, Object callback, Handler handler) {
            ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) cryptoObject, cancellationSignal, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
        }

        /**
         * A null input gives a null wrapper. When several primitives are present, the cipher wins,
         * then the signature, then the mac.
         */
        public static CryptoWrapper toWrapper(Object obj) {
            FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
            if (cryptoObject == null) {
                return null;
            }
            if (cryptoObject.getCipher() != null) {
                return new CryptoWrapper(cryptoObject.getCipher());
            }
            if (cryptoObject.getSignature() != null) {
                return new CryptoWrapper(cryptoObject.getSignature());
            }
            if (cryptoObject.getMac() != null) {
                return new CryptoWrapper(cryptoObject.getMac());
            }
            // A CryptoObject with none of the three set also yields null.
            return null;
        }

        /**
         * Mirrors toWrapper, using the same cipher, signature, mac precedence. A null wrapper or
         * an empty one yields null.
         */
        public static FingerprintManager.CryptoObject toCryptoObject(CryptoWrapper cryptoWrapper) {
            if (cryptoWrapper == null) {
                return null;
            }
            Cipher cipher = cryptoWrapper.cipher;
            if (cipher != null) {
                return new FingerprintManager.CryptoObject(cipher);
            }
            Signature signature = cryptoWrapper.signature;
            if (signature != null) {
                return new FingerprintManager.CryptoObject(signature);
            }
            Mac mac = cryptoWrapper.mac;
            if (mac != null) {
                return new FingerprintManager.CryptoObject(mac);
            }
            return null;
        }
    }
}

package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;

/**
 * Holds a public key that a background task loads once; readers must await `ready` before reading
 * `publicKey`.
 */
public final class AppCrypto {

    public static final AppCryptoCompanion Companion = new AppCryptoCompanion();

    /**
     * Building this instance at class load starts the key load right away.
     */
    public static final AppCrypto instance = new AppCrypto();

    /**
     * Base64-kodierter öffentlicher Schlüssel
     */
    public String publicKey;

    /**
     * Synchronisator, um auf die Bereitschaft des Schlüssels zu warten
     */
    public final CountDownLatch ready = new CountDownLatch(1);

    /**
     * Starts the background load. Until the latch is released, `publicKey` stays null.
     */
    public AppCrypto() {
        @DebugMetadata(c = "com.jaldavik.mobile.android.core.crypto.AppCrypto$1", f = "AppCrypto.kt", l = {}, m = "invokeSuspend")
        final class PublicKeyLoader extends SuspendLambdaBase implements Function2 {
            public PublicKeyLoader(Continuation<? super PublicKeyLoader> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Defaults2> create(Object value, Continuation<?> completion) {
                return (Continuation<Defaults2>) (Continuation) new PublicKeyLoader((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((PublicKeyLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Defaults2.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                String key;
                // Kotlin has no checked exceptions: a ChainedException2 from reading the key leaves
                // this method unchanged, as the suspend lambda would let it.
                try {
                try {
                    // Der Aufruf deklariert keine geprüfte Ausnahme; erst dies macht den catch-Block zulässig
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    // NO_WRAP keeps the Base64 text on one line with no line breaks.
                    key = Base64.encodeToString(HybridCipher.getKeyEntry().getCertificate().getPublicKey().getEncoded(), Base64.NO_WRAP);
                } catch (UnsupportedEncodingException e) {
                    throw new ChainedException2(e);
                }
                } catch (Throwable failure) {
                    AppCrypto.this.ready.countDown();
                    throw AppCrypto.<RuntimeException>rethrow(failure);
                }
                AppCrypto appCrypto = AppCrypto.this;
                appCrypto.publicKey = key;
                // Released only after the key is assigned, so anyone returning from
                // `ready.await()` sees it. If reading the key throws, the latch is released with `publicKey` left null.
                appCrypto.ready.countDown();
                return Defaults2.INSTANCE;
            }
        }
        // Schlüssel im Hintergrund laden
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultFactory), null, 0, new PublicKeyLoader(null), 3);
    }

    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    public static final class AppCryptoCompanion {
    }
}

/*
 * Holds login state and manages encrypted key material kept as pages in a WebSessionHost. A
 * CipherHelper encrypts and decrypts those pages with a random IV. A ByteProvider supplies the
 * bytes used as cipher input for the stored key. The connection checks login tokens and decides
 * whether the feature gate is enabled. A successful login launches a coroutine that waits briefly
 * and then publishes to loginSignal. The stored-key methods read the "last" page, while saveKey
 * and decryptText work on the "pending" page.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.Calendar;
import java.util.Date;

public final class LoginService implements FeatureGate {

    /**
     * Source and target of key pages. decryptStoredKey and hasKey read the last page, saveKey
     * writes the pending page, decryptText reads it, rotateKey calls removePage, and
     * isSessionValid compares its title to today's date.
     */
    public final WebSessionHost keyStore;
    public final ByteProvider random;
    /**
     * Declared as FrameWriter2 but filled from the SecureDatabase constructor argument. Its isOpen
     * drives isEnabled, and its verifyChars decides login.
     */
    public final FrameWriter2 connection;
    public final CipherHelper cipher;
    public final ValidityCheck tokenStore;
    /**
     * Receives Defaults2.INSTANCE from the login coroutine after each successful login. Each
     * service instance has its own Publisher.
     */
    public final Publisher loginSignal;
    public final Publisher logoutSignal;
    public boolean loggedIn;
    /**
     * True right after construction and set to true again on every successful login.
     */
    public boolean ready;

    static {
        // Runs once, when the class is first initialized, before any constructor or method of this
        // class executes.
        Bootstrap.ensureInitialized();
    }

    /**
     * Only cipher and tokenStore are null-checked here. keyStore, random and connection are stored
     * as given and fail later, at first use, if null.
     */
    public LoginService(WebSessionHost keyStore, ByteProvider random,
                        SecureDatabase connection, CipherHelper cipher, BiometricAuthenticator tokenStore) {

        char[] chars = new char[13];
        chars[3] = (char) (0x318A ^ 0x31FA);
        chars[6] = (char) (chars[3] ^ 0x23);
        chars[7] = (char) (chars[3] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[12] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[3] ^ 2);
        chars[11] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[10] = (char) (chars[6] ^ 0x3A);
        chars[4] = (char) (chars[11] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x13);
        chars[2] = (char) (chars[6] ^ 0x2A);
        chars[5] = (char) (chars[12] ^ 0xA);
        Checks.requireNonNullParam(cipher, new String(chars).intern());
        char[] moreChars = new char[23];
        moreChars[8] = (char) (0xFFFFB7DB ^ 0xFFFFB7B8);
        moreChars[1] = (char) (moreChars[8] ^ 0xA);
        moreChars[15] = (char) (moreChars[8] ^ 0x17);
        moreChars[19] = (char) (moreChars[1] ^ 0x1D);
        moreChars[4] = (char) (moreChars[8] ^ 6);
        moreChars[12] = (char) (moreChars[15] ^ 0x1C);
        moreChars[17] = (char) (moreChars[15] ^ 0x17);
        moreChars[6] = (char) (moreChars[17] ^ 0x11);
        moreChars[16] = (char) (moreChars[8] ^ 0xA);
        moreChars[14] = (char) (moreChars[1] ^ 7);
        moreChars[2] = (char) (moreChars[16] ^ 6);
        moreChars[22] = (char) (moreChars[4] ^ 0xB);
        moreChars[3] = (char) (moreChars[4] ^ 8);
        moreChars[0] = (char) (moreChars[22] ^ 0xC);
        moreChars[9] = (char) (moreChars[14] ^ 0x2F);
        moreChars[10] = (char) (moreChars[14] ^ 0x1B);
        moreChars[5] = (char) (moreChars[14] ^ 0x1A);
        moreChars[20] = (char) (moreChars[19] ^ 0x1D);
        moreChars[18] = (char) (moreChars[4] ^ 4);
        moreChars[11] = (char) (moreChars[5] ^ 0);
        moreChars[21] = (char) (moreChars[12] ^ 7);
        moreChars[13] = (char) (moreChars[14] ^ 0xB);
        moreChars[7] = (char) (moreChars[19] ^ 0x1D);
        Checks.requireNonNullParam(tokenStore, new String(moreChars).intern());
        this.keyStore = keyStore;
        this.random = random;
        this.connection = connection;
        this.cipher = cipher;
        this.tokenStore = tokenStore;
        this.loginSignal = new Publisher();
        this.logoutSignal = new Publisher();
        this.ready = true;
    }

    @Override
    public boolean isEnabled() {

        return this.connection.isOpen();
    }

    /**
     * Without a last page, returns an empty array (length 0, never null). Otherwise the page's
     * keyBytes and fresh bytes from random go into transform with false as the second and third
     * arguments, together with the page's IV, and the resulting bytes are turned back into chars.
     */
    public final char[] decryptStoredKey() throws CryptoException {
        KeyMaterial2 keyData = this.keyStore.getLastPage();
        if (!(keyData != null)) {
            return new char[0];
        } else {
            byte[] idxBytes = this.random.getBytes();
            Checks.checkNotNull(keyData);
            byte[] rawKey = this.cipher.transform(false, keyData.keyBytes, idxBytes, keyData.ivBytes);
            char[] result = CipherHelper.decodeChars(rawKey);
            return result;
        }

    }

    /**
     * Works like decryptStoredKey but reads the pending page, and uses the caller's chars, encoded
     * to bytes, as the third transform argument. With no pending page the result is an empty
     * array.
     */
    public final char[] decryptText(char[] input) throws CryptoException {
        KeyMaterial2 keyData = this.keyStore.getPendingPage();
        if (!(keyData != null)) {
            return new char[0];
        } else {
            CipherHelper ch = this.cipher;
            byte[] copy = CipherHelper.encodeChars(input);
            Checks.checkNotNull(keyData);
            byte[] transformed = ch.transform(false, keyData.keyBytes, copy, keyData.ivBytes);
            char[] result = CipherHelper.decodeChars(transformed);
            return result;
        }
    }

    /**
     * True only when the key store's title differs from today's date in formatDateShort form and
     * the connection is open. For example, a title equal to today's formatted date yields false
     * whatever the connection state. The date comes from Calendar.getInstance, so it follows the
     * default time zone.
     */
    public final boolean isSessionValid() {
        String title = this.keyStore.getTitle();
        Date now = Calendar.getInstance().getTime();
        char[] chars = new char[12];
        chars[2] = (char) (0xBB2 ^ 0xBC6);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[2] ^ 0x5C);
        chars[8] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[1] ^ 0xC);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[2] ^ 0x20);
        chars[11] = (char) (chars[1] ^ 0x4C);
        chars[9] = (char) (chars[4] ^ 0x47);
        chars[5] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[11] ^ 0x4E);
        chars[10] = (char) (chars[0] ^ 0x49);
        Checks.checkNotNullNamed(now, new String(chars).intern());
        String dateStr = AppUtils2.formatDateShort(now);
        boolean sameDay = Checks.nullSafeEquals(title, dateStr);
        return !sameDay && this.isEnabled();
    }

    /**
     * A fresh 16-byte IV comes from the cipher for every call. The encrypted result is stored as
     * the pending page together with that IV, and only after storing is the IV array passed to
     * fillIndexBytes.
     */
    public final void saveKey(char[] pass, char[] plainText) throws CryptoException {
        CipherHelper ch = this.cipher;
        byte[] ivBytes = ch.randomBytes(16);
        byte[] key = CipherHelper.encodeChars(plainText);
        byte[] input = CipherHelper.encodeChars(pass);
        byte[] cipherData = ch.transform(true, key, input, ivBytes);
        KeyMaterial2 keyMaterial = new KeyMaterial2(0, cipherData, ivBytes);
        this.keyStore.setPendingPage(keyMaterial);
        CipherHelper.fillIndexBytes(ivBytes);
    }

    /**
     * Looks only at the last page, not at the pending page that saveKey writes.
     */
    public final boolean hasKey() {
        return this.keyStore.getLastPage() != null;
    }

    /**
     * Returns the verification result right away; the loginSignal publish happens later on the
     * coroutine. When verification fails, no field changes and nothing is launched.
     */
    public final boolean login(char[] token) {
        boolean valid = this.connection.verifyChars(token);
        if (valid) {
            this.ready = true;
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;

            // Coroutine body run after a successful login. label tracks progress: 0 means not
            // started, 1 means resumed after the delay, and any other value is rejected.
            @DebugMetadata(c = "de.jaldavik.libsdepot.services.LoginService$login$1", f = "LoginService.kt", l = {71}, m = "invokeSuspend")
            final class LoginCoroutine extends LambdaBase implements Combiner {
                // Set to 1 before the delay call, so a resumption after suspension continues at
                // case 1 instead of delaying again.
                public int label;

                public LoginCoroutine(Continuation2<? super LoginCoroutine> continuationArg) {
                    super(2, (Continuation2) continuationArg);
                }

                @Override
                public final Object invoke(Object start, Object value) {
                    return ((LoginCoroutine) (Object) create((ConfigProvider) start, (Continuation2) value)).invokeSuspend(Defaults2.INSTANCE);
                }

                @Override
                public final Continuation2<Defaults2> create(Object invoke, Continuation2<?> continuationArg) {
                    return (Continuation2<Defaults2>) (Continuation2) new LoginCoroutine((Continuation2) continuationArg);
                }

                @Override
                public final Object invokeSuspend(Object object) {
                    CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0:
                            // Passes the incoming result to FintsCodec.throwCause before any work,
                            // in both states, so a failure delivered on resume is handled there
                            // first.
                            FintsCodec.throwCause(object);
                            this.label = 1;
                            // When the delay suspends, the marker is returned and the body resumes
                            // later in case 1. When it completes at once, control falls through to
                            // the publish without a second call.
                            if (Delays.delay(10L, this) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                            break;
                        case 1:
                            FintsCodec.throwCause(object);
                            break;
                        // Reached only if label holds a value other than 0 or 1, such as a body
                        // resumed after it already finished.
                        default:
                            char[] messageChars = new char[47];
                            messageChars[46] = (char) (0xFFFF96A5 ^ 0xFFFF96C0);
                            messageChars[39] = (char) (messageChars[46] ^ 0xA);
                            messageChars[45] = (char) (messageChars[39] ^ 1);
                            messageChars[35] = (char) (messageChars[39] ^ 0x1B);
                            messageChars[24] = (char) (messageChars[39] ^ 0x48);
                            messageChars[19] = (char) (messageChars[45] ^ 8);
                            messageChars[7] = (char) (messageChars[46] ^ 0x45);
                            messageChars[4] = (char) (messageChars[19] ^ 0x46);
                            messageChars[12] = (char) (messageChars[39] ^ 0x1A);
                            messageChars[33] = (char) (messageChars[45] ^ 0x19);
                            messageChars[14] = (char) (messageChars[45] ^ 0xB);
                            messageChars[23] = (char) (messageChars[33] ^ 0x57);
                            messageChars[2] = (char) (messageChars[14] ^ 9);
                            messageChars[37] = (char) (messageChars[24] ^ 7);
                            messageChars[44] = (char) (messageChars[7] ^ 0x49);
                            messageChars[26] = (char) (messageChars[44] ^ 7);
                            messageChars[27] = (char) (messageChars[37] ^ 0x56);
                            messageChars[31] = (char) (messageChars[27] ^ 0x51);
                            messageChars[0] = (char) (messageChars[46] ^ 6);
                            messageChars[32] = (char) (messageChars[35] ^ 0x54);
                            messageChars[11] = (char) (messageChars[39] ^ 0x1C);
                            messageChars[21] = (char) (messageChars[2] ^ 0x1E);
                            messageChars[42] = (char) (messageChars[11] ^ 6);
                            messageChars[41] = (char) (messageChars[31] ^ 0x48);
                            messageChars[20] = (char) (messageChars[21] ^ 0x1D);
                            messageChars[1] = (char) (messageChars[33] ^ 0x16);
                            messageChars[9] = (char) (messageChars[11] ^ 1);
                            messageChars[34] = (char) (messageChars[12] ^ 0x1C);
                            messageChars[36] = (char) (messageChars[0] ^ 0xB);
                            messageChars[22] = (char) (messageChars[11] ^ 0x16);
                            messageChars[16] = (char) (messageChars[26] ^ 0x4E);
                            messageChars[15] = (char) (messageChars[0] ^ 0x44);
                            messageChars[17] = (char) (messageChars[44] ^ 0xB);
                            messageChars[3] = (char) (messageChars[46] ^ 9);
                            messageChars[38] = (char) (messageChars[23] ^ 0x43);
                            messageChars[13] = (char) (messageChars[17] ^ 0xF);
                            messageChars[8] = (char) (messageChars[11] ^ 0x54);
                            messageChars[5] = (char) (messageChars[0] ^ 0x17);
                            messageChars[18] = (char) (messageChars[37] ^ 0x45);
                            messageChars[40] = (char) (messageChars[17] ^ 0x10);
                            messageChars[10] = (char) (messageChars[32] ^ 0x45);
                            messageChars[6] = (char) (messageChars[1] ^ 0xE);
                            messageChars[30] = (char) (messageChars[3] ^ 9);
                            messageChars[29] = (char) (messageChars[40] ^ 0x19);
                            messageChars[43] = (char) (messageChars[7] ^ 0x54);
                            messageChars[25] = (char) (messageChars[37] ^ 0x49);
                            messageChars[28] = (char) (messageChars[19] ^ 9);
                            String message = new String(messageChars).intern();
                            throw new IllegalStateException(message);
                    }
                    // Reached from both paths after the delay, so each successful login publishes
                    // exactly once per launched coroutine.
                    LoginService.this.loginSignal.accept(Defaults2.INSTANCE);
                    return Defaults2.INSTANCE;
                }
            }

            // Launched on a scope wrapped around AppState.dispatcher with no parent continuation.
            // login does not wait for it to finish.
            LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new LoginCoroutine(null), 3);
        }

        return valid;
    }

    /**
     * Builds a random 32-character password, derives a key from it, and encrypts fresh bytes from
     * random with a new 16-byte IV. The result is handed to removePage as a new KeyMaterial2.
     * Afterwards the password chars, the IV and the random bytes are passed to the fill helpers,
     * and the password is neither stored nor returned.
     */
    public final void rotateKey() throws CryptoException {
        byte[] indexBytes = this.random.getBytes();
        CipherHelper ch = this.cipher;

        // printable ASCII characters 33..126
        char[] charset = new char[94];
        // Entry ci holds the character with code ci + 33, so entry 0 is '!' (33) and entry 93 is
        // '~' (126). The & 0xFF mask leaves every value in this range unchanged.
        for (int ci = 0; ci < 94; ci++) charset[ci] = (char)((ci + 33) & 0xFF);
        char[] passwordChars = new char[32];
        // Each of the 32 positions draws independently from the cipher's random via nextInt(94),
        // which yields 0 to 93, so every index is valid for the 94-entry charset.
        for (int pi = 0; pi < 32; pi++) passwordChars[pi] = charset[ch.random.nextInt(94)];

        byte[] ivBytes = ch.randomBytes(16);
        byte[] key = CipherHelper.encodeChars(passwordChars);
        byte[] result = ch.transform(true, key, indexBytes, ivBytes);
        KeyMaterial2 keyData = new KeyMaterial2(0, result, ivBytes);

        this.keyStore.removePage(keyData);
        CipherHelper.fillIndexChars(passwordChars);
        CipherHelper.fillIndexBytes(ivBytes);
        CipherHelper.fillIndexBytes(indexBytes);
    }
}

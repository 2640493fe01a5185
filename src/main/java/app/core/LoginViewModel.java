package app.core;

import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Activity-scoped state of the app password: login with password or biometrics, the lock-out
 * countdown after three failed attempts, setting up and changing the password, and the biometric
 * key. The keys themselves live in LoginService and its key store.
 */
public class LoginViewModel extends ViewModel implements KoinHost {

    /** Result of replacing the default password by the user's own one; NONE means no error. */
    public enum Outcome {
        NONE(""),
        MISSING_KEY("No key is stored."),
        PASSWORD_MISMATCH("The passwords do not match."),
        FAILURE("The password could not be changed.");

        /** The replacement went through: the same state as NONE, which lets the set-up continue. */
        public static final Outcome SUCCESS = NONE;

        public final String message;

        Outcome(String message) {
            this.message = message;
        }
    }

    public static final String BIOMETRIC_KEY_ALIAS = "login_biometric_key";
    public static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public static final long LOCK_OUT_SECONDS = 30L;
    public static final int MIN_PASSWORD_LENGTH = 8;
    public static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public LoginService service;

    public final ChangeNotifyingLiveData<Outcome> state = new ChangeNotifyingLiveData<>();
    /** Replaced after each answer, so every login attempt observes a fresh instance. */
    public ChangeNotifyingLiveData<Boolean> loginEnabled = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> loggedIn = new ChangeNotifyingLiveData<>();
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    /** True while the lock-out countdown runs; loginStatus holds its remaining seconds. */
    public final MutableLiveData<Boolean> loginInProgress = new MutableLiveData<>();
    public final MutableLiveData<Long> loginStatus = new MutableLiveData<>();
    public Future loginTask;

    public final MutableLiveData<Boolean> firstRule = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondRule = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdRule = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fourthRule = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputValid = new MutableLiveData<>();

    public final ChangeNotifyingLiveData<Boolean> changeInProgress = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> oldPasswordWrong = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> changeSucceeded = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> changeFailed = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> newPasswordValid = new ChangeNotifyingLiveData<>();
    public final ChangeNotifyingLiveData<Boolean> repeatPasswordValid = new ChangeNotifyingLiveData<>();

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /** The LoginService of the depot scope, looked up on first use. */
    public final LoginService getService() {
        if (service == null) {
            service = (LoginService) new AppSettingsProvider(this).invoke();
        }
        return service;
    }

    public final LoginService loginService() {
        return getService();
    }

    public final int getFailedAttempts() {
        return getService().keyStore.getPageCount();
    }

    /** Starts the countdown that blocks the next login; each second ticks on the main thread. */
    public final void lockOut() {
        Future running = loginTask;
        if (running != null) {
            running.cancel(true);
        }
        loginInProgress.postValue(Boolean.TRUE);
        MutableLong pendingTime = new MutableLong();
        pendingTime.value = LOCK_OUT_SECONDS;
        Handler main = new Handler(Looper.getMainLooper());
        ProfileInstallTask tick = new ProfileInstallTask(1, this, pendingTime);
        loginTask = timer.scheduleAtFixedRate(() -> main.post(tick), 0L, 1L, TimeUnit.SECONDS);
    }

    /**
     * Opens the database for the set-up without an app password: a random default key is made
     * once and the database is opened with it.
     */
    public final void prepareSetup() {
        LoginService loginService = getService();
        try {
            if (!loginService.hasKey()) {
                loginService.rotateKey();
            }
            char[] key = loginService.decryptStoredKey();
            loginService.login(key);
            CipherHelper.fillIndexChars(key);
        } catch (CryptoException e) {
            state.postValueIfChanged(Outcome.MISSING_KEY);
        }
    }

    /** Checks the new password against the four rules shown on the set-up screen. */
    public final void onPasswordChanged(String password) {
        boolean length = password.length() >= MIN_PASSWORD_LENGTH;
        boolean upper = !password.equals(password.toLowerCase());
        boolean lower = !password.equals(password.toUpperCase());
        boolean digit = password.chars().anyMatch(Character::isDigit);
        firstRule.setValue(length);
        secondRule.setValue(upper);
        thirdRule.setValue(lower);
        fourthRule.setValue(digit);
        submitState.setValue(length && upper && lower && digit);
    }

    public final void checkPasswords(String repeated, String password) {
        inputValid.setValue(!repeated.isEmpty() && repeated.equals(password));
    }

    public final void setNewPassword(String password) {
        newPasswordValid.setValue(!password.isEmpty());
    }

    public final void validatePasswords(String repeated, String password) {
        repeatPasswordValid.setValue(!repeated.isEmpty() && repeated.equals(password));
    }

    /** Makes a new biometric key in the Android key store and a cipher that encrypts with it. */
    public static Cipher createCipher() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(BIOMETRIC_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        SecretKey key = generator.generateKey();
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }

    /** A cipher that decrypts the stored biometric key, with the IV saved beside it. */
    public final Cipher getCipher() throws GeneralSecurityException, java.io.IOException {
        KeyMaterial2 stored = getService().keyStore.getHomePage();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(BIOMETRIC_KEY_ALIAS, null);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(stored.ivBytes));
        return cipher;
    }

    /** Stores the database key under the authenticated cipher; the password unlocks it first. */
    public final void saveCipher(String password, Cipher cipher) throws CryptoException {
        LoginService loginService = getService();
        char[] key = loginService.decryptText(password.toCharArray());
        try {
            byte[] encrypted = cipher.doFinal(CipherHelper.encodeChars(key));
            loginService.keyStore.setHomePage(new KeyMaterial2(0, encrypted, cipher.getIV()));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } finally {
            CipherHelper.fillIndexChars(key);
        }
    }

    /** Takes over the partner app's password: the database key is stored again under the secret. */
    public final void saveSecret(byte[] secret, char[] password) throws CryptoException {
        LoginService loginService = getService();
        char[] key = loginService.decryptText(password);
        loginService.saveKey(CipherHelper.decodeChars(secret), key);
        CipherHelper.fillIndexChars(key);
        CipherHelper.fillIndexChars(password);
    }
}

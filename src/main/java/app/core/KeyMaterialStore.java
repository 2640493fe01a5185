package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The key-material store of the login (LoginService.keyStore). It keeps, outside the encrypted
 * database it unlocks:
 * <ul>
 * <li>the database key encrypted with the user's password, in the key file (getLastPage,
 * removePage, getCacheDir),</li>
 * <li>the password encrypted for the biometric login (getHomePage, setHomePage),</li>
 * <li>a password handed over by the S-App, waiting to be taken over (getPendingPage,
 * setPendingPage),</li>
 * <li>the count of failed logins (getPageCount, setProgress) and the day of the last session
 * check (getTitle).</li>
 * </ul>
 * Each key material is its key bytes and its IV. The files live in the app's private storage.
 */
public final class KeyMaterialStore implements WebSessionHost {
    private static final String PREFERENCES = "key_material_store";
    private static final String KEY_FILE = "key_material";
    private static final String HOME_KEY = "home_key";
    private static final String HOME_IV = "home_iv";
    private static final String PENDING_KEY = "pending_key";
    private static final String PENDING_IV = "pending_iv";
    private static final String FAILED_LOGINS = "failed_logins";
    private static final String SESSION_DAY = "session_day";

    public final SecureDatabase database;
    public final Context context;

    public KeyMaterialStore(SecureDatabase database) {
        Checks.requireNonNullParam(database, "database");
        this.database = database;
        this.context = database.context;
    }

    private SharedPreferences preferences() {
        return this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private KeyMaterial2 readPair(String keyName, String ivName) {
        SharedPreferences preferences = preferences();
        String key = preferences.getString(keyName, null);
        String iv = preferences.getString(ivName, null);
        if (key == null || iv == null) {
            return null;
        }
        return new KeyMaterial2(0, Base64.decode(key, Base64.NO_WRAP), Base64.decode(iv, Base64.NO_WRAP));
    }

    /** Stores the key material under the two names; null removes both. */
    private void writePair(String keyName, String ivName, KeyMaterial2 material) {
        SharedPreferences.Editor editor = preferences().edit();
        if (material == null) {
            editor.remove(keyName).remove(ivName);
        } else {
            editor.putString(keyName, Base64.encodeToString(material.keyBytes, Base64.NO_WRAP))
                    .putString(ivName, Base64.encodeToString(material.ivBytes, Base64.NO_WRAP));
        }
        editor.commit();
    }

    /** The key file: the database key encrypted with the user's password. */
    @Override
    public final File getCacheDir() {
        return new File(this.context.getFilesDir(), KEY_FILE);
    }

    /** The database key from the key file, or null when there is none or it cannot be read. */
    @Override
    public final KeyMaterial2 getLastPage() {
        File file = getCacheDir();
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] key = new byte[in.readInt()];
            in.readFully(key);
            byte[] iv = new byte[in.readInt()];
            in.readFully(iv);
            return new KeyMaterial2(0, key, iv);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Replaces the key file with the given database key; null empties it: the store stays set up
     * (the start does not make a new default key) but holds no key that opens without the app
     * password. The file is written beside the old one first and then moved over it, so a failed
     * write keeps the old key.
     */
    @Override
    public final void removePage(KeyMaterial2 content) {
        File file = getCacheDir();
        if (content == null) {
            try {
                new FileOutputStream(file).close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot empty the key file", e);
            }
            return;
        }
        File temp = new File(file.getParentFile(), KEY_FILE + ".tmp");
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(content.keyBytes.length);
            out.write(content.keyBytes);
            out.writeInt(content.ivBytes.length);
            out.write(content.ivBytes);
            out.flush();
            try (FileOutputStream stream = new FileOutputStream(temp)) {
                stream.write(bytes.toByteArray());
                stream.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Cannot move the key file into place");
            }
        } catch (IOException e) {
            temp.delete();
            throw new IllegalStateException("Cannot store the key file", e);
        }
    }

    /** The password encrypted for the biometric login, or null when biometrics are off. */
    @Override
    public final KeyMaterial2 getHomePage() {
        return readPair(HOME_KEY, HOME_IV);
    }

    /** Stores the biometric key material; null turns the biometric login off. */
    @Override
    public final void setHomePage(KeyMaterial2 content) {
        writePair(HOME_KEY, HOME_IV, content);
    }

    /** The password handed over by the S-App and not taken over yet, or null. */
    @Override
    public final KeyMaterial2 getPendingPage() {
        return readPair(PENDING_KEY, PENDING_IV);
    }

    @Override
    public final void setPendingPage(KeyMaterial2 content) {
        writePair(PENDING_KEY, PENDING_IV, content);
    }

    /** Number of failed logins since the last successful one. */
    @Override
    public final int getPageCount() {
        return preferences().getInt(FAILED_LOGINS, 0);
    }

    /** Stores the number of failed logins; 0 after a successful login. */
    @Override
    public final void setProgress(int count) {
        preferences().edit().putInt(FAILED_LOGINS, count).commit();
    }

    /** The short date of the day the session was last checked, or null. */
    @Override
    public final String getTitle() {
        return preferences().getString(SESSION_DAY, null);
    }

    /**
     * Clears the counters kept beside the key material: the failed logins and the day of the last session check. The
     * key material stays: the key file and the password's key open the store at the next login.
     */
    @Override
    public final void clearHistory() {
        preferences().edit().remove(FAILED_LOGINS).remove(SESSION_DAY).commit();
    }

    /**
     * Calls of the shared interface that other implementations serve; a key store has no pages to
     * load, show or move between, so they fail loudly instead of pretending to work.
     */
    @Override
    public final boolean isLoading() {
        throw new UnsupportedOperationException("isLoading is not a key store operation");
    }

    @Override
    public final KeyMaterial2 getCurrentPage() {
        throw new UnsupportedOperationException("getCurrentPage is not a key store operation");
    }

    @Override
    public final void addPage(KeyMaterial2 content) {
        throw new UnsupportedOperationException("addPage is not a key store operation");
    }

    @Override
    public final void reload() {
        throw new UnsupportedOperationException("reload is not a key store operation");
    }

    @Override
    public final void stop() {
        throw new UnsupportedOperationException("stop is not a key store operation");
    }

    /** Records today (the short date that getTitle is compared with) as the day of the session check. */
    @Override
    public final void goBack() {
        preferences().edit().putString(SESSION_DAY, AppUtils2.formatDateShort(java.util.Calendar.getInstance().getTime())).commit();
    }
}

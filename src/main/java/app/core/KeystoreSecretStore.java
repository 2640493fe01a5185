/*
 * Keeps one 32-byte random secret in SharedPreferences, encrypted under a symmetric key from a
 * KeyStore, and returns the decrypted bytes from getBytes. Each call first checks that the key
 * entry, the ciphertext and the IV all exist. If any is missing, it draws a new secret, generates
 * a key under the holder's alias, encrypts the secret, and saves ciphertext and IV as Base64. It
 * then reads both values back, fetches the key and decrypts, so first and later calls end on the
 * same decrypt path.
 */
package app.core;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class KeystoreSecretStore implements ByteProvider {
    /**
     * Supplies the random bytes that become the stored secret; only used when nothing valid is
     * stored yet.
     */
    public final CipherHelper random;
    /**
     * Holds two Base64 strings under keys built at run time: the ciphertext and the IV it was
     * encrypted with.
     */
    public final SharedPreferences prefs;
    /**
     * Created per instance; its alias names the key entry, and its keyStore is read both to detect
     * and to load that key.
     */
    public final KeyStoreHolder keyHolder;

    public KeystoreSecretStore(CipherHelper random, SharedPreferences prefs) {
        // Builds the label for the null check on random, chained from element 2 by XOR.
        char[] randomChars = new char[13];
        randomChars[2] = (char) (0xffffb486 ^ 0xffffb4ff);
        randomChars[8] = (char) (randomChars[2] ^ 0xb);
        randomChars[4] = (char) (randomChars[8] ^ 6);
        randomChars[5] = (char) (randomChars[2] ^ 0x16);
        randomChars[11] = (char) (randomChars[8] ^ 0x11);
        randomChars[12] = (char) (randomChars[8] ^ 0x17);
        randomChars[10] = (char) (randomChars[4] ^ 0x1d);
        randomChars[3] = (char) (randomChars[8] ^ 2);
        randomChars[1] = (char) (randomChars[10] ^ 0x1b);
        randomChars[9] = (char) (randomChars[12] ^ 0x13);
        randomChars[0] = (char) (randomChars[3] ^ 0x13);
        randomChars[6] = (char) (randomChars[3] ^ 0x23);
        randomChars[7] = (char) (randomChars[9] ^ 0x13);
        Checks.requireNonNullParam(random, new String(randomChars).intern());
        this.random = random;
        this.prefs = prefs;
        // The holder is made here rather than passed in, so each store carries its own
        // KeyStoreHolder.
        keyHolder = new KeyStoreHolder();
    }

    // The methods below rebuild obfuscated strings from a seed.
    private static char[] providerChars(int seed) {
        // Fills 15 characters from one seed: element 11 is the seed XOR a constant, and the rest
        // are chained from it. The char cast keeps only the seed's low 16 bits. The result names
        // the KeyGenerator provider.
        char[] chars = new char[15];
        chars[11] = (char) (0xffffaac1 ^ seed);
        chars[6] = (char) (chars[11] ^ 0x10);
        chars[10] = (char) (chars[6] ^ 0x37);
        chars[13] = (char) (chars[6] ^ 0x16);
        chars[14] = (char) (chars[11] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 6);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[7] = (char) (chars[13] ^ 0x39);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[8] = (char) (chars[10] ^ 0x36);
        chars[9] = (char) (chars[13] ^ 0xb);
        chars[0] = (char) (chars[3] ^ 0x33);
        chars[1] = (char) (chars[10] ^ 0x3d);
        chars[5] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[13] ^ 0x1d);
        return chars;
    }

    private static char[] secretKeyNameChars(int seed) {
        // Label for the non-null check on the key pulled from the keystore entry; seeded at
        // element 15.
        char[] chars = new char[17];
        chars[15] = (char) (0x2ab2 ^ seed);
        chars[13] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[13] ^ 0x49);
        chars[8] = (char) (chars[13] ^ 0x5a);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[11] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[13] ^ 0x7d);
        chars[16] = (char) (chars[8] ^ 0x5d);
        chars[9] = (char) (chars[3] ^ 0x18);
        chars[4] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[16] ^ 0x5d);
        chars[10] = (char) (chars[13] ^ 0x4b);
        chars[12] = (char) (chars[4] ^ 0x4d);
        chars[7] = (char) (chars[8] ^ 0x11);
        chars[1] = (char) (chars[16] ^ 0x4c);
        chars[14] = (char) (chars[16] ^ 7);
        chars[6] = (char) (chars[12] ^ 0x5a);
        return chars;
    }

    private static char[] transformationChars(int seed) {
        // Cipher transformation string, used for both the encrypting and the decrypting Cipher so
        // the two always agree.
        char[] chars = new char[20];
        chars[2] = (char) (0x7964 ^ seed);
        chars[9] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[10] = (char) (chars[0] ^ 2);
        chars[6] = (char) (chars[9] ^ 8);
        chars[14] = (char) (chars[6] ^ 0x22);
        chars[16] = (char) (chars[6] ^ 0x27);
        chars[18] = (char) (chars[14] ^ 0xf);
        chars[12] = (char) (chars[0] ^ 0x76);
        chars[17] = (char) (chars[16] ^ 0xd);
        chars[7] = (char) (chars[16] ^ 0x4b);
        chars[3] = (char) (chars[2] ^ 0x7c);
        chars[13] = (char) (chars[16] ^ 0x34);
        chars[5] = (char) (chars[13] ^ 0x12);
        chars[19] = (char) (chars[16] ^ 3);
        chars[8] = (char) (chars[19] ^ 0x37);
        chars[1] = (char) (chars[9] ^ 0xe);
        chars[4] = (char) (chars[7] ^ 0x6c);
        chars[15] = (char) (chars[2] ^ 0x37);
        chars[11] = (char) (chars[15] ^ 0x37);
        return chars;
    }

    private static char[] algorithmChars(int seed) {
        // Three-character key algorithm name passed to KeyGenerator.getInstance.
        char[] chars = new char[3];
        chars[2] = (char) (0x2cd8 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    private static char[] emptyChars(int seed) {
        // Ignores the seed and returns a zero-length array; it serves only as the default for the
        // getString reads.
        return new char[0];
    }

    private static char[] generatedKeyNameChars(int seed) {
        // Label for the non-null check on the freshly generated key.
        char[] chars = new char[16];
        chars[11] = (char) (0xffff8bcb ^ seed);
        chars[12] = (char) (chars[11] ^ 6);
        chars[0] = (char) (chars[11] ^ 0x4f);
        chars[1] = (char) (chars[12] ^ 0x4b);
        chars[15] = (char) (chars[1] ^ 0x4c);
        chars[8] = (char) (chars[11] ^ 0x63);
        chars[6] = (char) (chars[12] ^ 0x5a);
        chars[13] = (char) (chars[6] ^ 0x5a);
        chars[3] = (char) (chars[8] ^ 0x2e);
        chars[9] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[3] ^ 0x1c);
        chars[7] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[0] ^ 9);
        chars[5] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[8] ^ 0x65);
        return chars;
    }

    private static char[] dataPrefKeyChars(int seed) {
        // Preference key under which the Base64 ciphertext is stored and read.
        char[] chars = new char[27];
        chars[0] = (char) (0xffffb821 ^ seed);
        chars[24] = (char) (chars[0] ^ 0x18);
        chars[17] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[24] ^ 0x19);
        chars[13] = (char) (chars[24] ^ 0x1f);
        chars[7] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[24] ^ 0xe);
        chars[25] = (char) (chars[13] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 7);
        chars[12] = (char) (chars[0] ^ 0x1f);
        chars[11] = (char) (chars[5] ^ 0x10);
        chars[26] = (char) (chars[17] ^ 0xa);
        chars[15] = (char) (chars[13] ^ 4);
        chars[6] = (char) (chars[25] ^ 0x3a);
        chars[2] = (char) (chars[15] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[21] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[11] ^ 0x14);
        chars[16] = (char) (chars[10] ^ 0);
        chars[14] = (char) (chars[21] ^ 0x2d);
        chars[20] = (char) (chars[26] ^ 0x16);
        chars[22] = (char) (chars[4] ^ 0x16);
        chars[9] = (char) (chars[0] ^ 0x15);
        chars[19] = (char) (chars[14] ^ 0x28);
        chars[18] = (char) (chars[6] ^ 0x2c);
        chars[23] = (char) (chars[12] ^ 0x33);
        return chars;
    }

    private static char[] resultNameChars(int seed) {
        // Label for the non-null check on the decrypted result.
        char[] chars = new char[12];
        chars[9] = (char) (0x40b9 ^ seed);
        chars[6] = (char) (chars[9] ^ 0x42);
        chars[1] = (char) (chars[6] ^ 3);
        chars[3] = (char) (chars[9] ^ 0x47);
        chars[0] = (char) (chars[3] ^ 0xd);
        chars[4] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 0x42);
        chars[7] = (char) (chars[3] ^ 0x41);
        chars[10] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[7] ^ 0x6e);
        chars[11] = (char) (chars[4] ^ 0x47);
        return chars;
    }

    private static char[] entryMessageChars(int seed) {
        // 74-character message for the check that the keystore entry exists before decryption.
        char[] chars = new char[74];
        chars[32] = (char) (0xffffebe3 ^ seed);
        chars[39] = (char) (chars[32] ^ 2);
        chars[34] = (char) (chars[32] ^ 4);
        chars[73] = (char) (chars[32] ^ 0xd);
        chars[23] = (char) (chars[39] ^ 0x18);
        chars[67] = (char) (chars[73] ^ 0x1c);
        chars[51] = (char) (chars[39] ^ 0x3d);
        chars[2] = (char) (chars[34] ^ 0x1c);
        chars[0] = (char) (chars[51] ^ 0x25);
        chars[69] = (char) (chars[73] ^ 0x3c);
        chars[8] = (char) (chars[2] ^ 2);
        chars[63] = (char) (chars[32] ^ 6);
        chars[66] = (char) (chars[0] ^ 0x25);
        chars[40] = (char) (chars[67] ^ 4);
        chars[43] = (char) (chars[66] ^ 0x2e);
        chars[13] = (char) (chars[23] ^ 0xb);
        chars[9] = (char) (chars[0] ^ 1);
        chars[22] = (char) (chars[23] ^ 0x4e);
        chars[11] = (char) (chars[43] ^ 0x45);
        chars[44] = (char) (chars[67] ^ 6);
        chars[52] = (char) (chars[2] ^ 9);
        chars[58] = (char) (chars[73] ^ 0x1c);
        chars[3] = (char) (chars[34] ^ 0x1c);
        chars[7] = (char) (chars[69] ^ 0x2b);
        chars[61] = (char) (chars[22] ^ 0x45);
        chars[20] = (char) (chars[7] ^ 0x1a);
        chars[71] = (char) (chars[40] ^ 0x15);
        chars[42] = (char) (chars[13] ^ 0x16);
        chars[47] = (char) (chars[22] ^ 0x49);
        chars[65] = (char) (chars[47] ^ 0x1d);
        chars[16] = (char) (chars[52] ^ 4);
        chars[35] = (char) (chars[40] ^ 4);
        chars[70] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[65] ^ 0x15);
        chars[29] = (char) (chars[42] ^ 0x1f);
        chars[4] = (char) (chars[23] ^ 0x4e);
        chars[38] = (char) (chars[71] ^ 0x15);
        chars[54] = (char) (chars[6] ^ 0x32);
        chars[46] = (char) (chars[67] ^ 0x17);
        chars[53] = (char) (chars[8] ^ 0x17);
        chars[19] = (char) (chars[20] ^ 0x54);
        chars[45] = (char) (chars[42] ^ 6);
        chars[25] = (char) (chars[9] ^ 1);
        chars[64] = (char) (chars[67] ^ 0);
        chars[14] = (char) (chars[63] ^ 0x52);
        chars[36] = (char) (chars[23] ^ 0x4e);
        chars[12] = (char) (chars[22] ^ 0x42);
        chars[50] = (char) (chars[51] ^ 0x65);
        chars[72] = (char) (chars[63] ^ 0);
        chars[33] = (char) (chars[2] ^ 0x15);
        chars[26] = (char) (chars[0] ^ 0x43);
        chars[68] = (char) (chars[9] ^ 0x16);
        chars[1] = (char) (chars[53] ^ 0xc);
        chars[62] = (char) (chars[70] ^ 0xd);
        chars[10] = (char) (chars[64] ^ 0x11);
        chars[49] = (char) (chars[73] ^ 0);
        chars[37] = (char) (chars[19] ^ 0x4a);
        chars[15] = (char) (chars[39] ^ 0x15);
        chars[41] = (char) (chars[1] ^ 0x5b);
        chars[18] = (char) (chars[0] ^ 0x1a);
        chars[21] = (char) (chars[64] ^ 0xa);
        chars[57] = (char) (chars[32] ^ 6);
        chars[17] = (char) (chars[22] ^ 0x53);
        chars[56] = (char) (chars[73] ^ 0x16);
        chars[31] = (char) (chars[54] ^ 0x73);
        chars[48] = (char) (chars[57] ^ 6);
        chars[27] = (char) (chars[46] ^ 0x1c);
        chars[30] = (char) (chars[4] ^ 0x4c);
        chars[28] = (char) (chars[29] ^ 0x19);
        chars[60] = (char) (chars[61] ^ 0x36);
        chars[55] = (char) (chars[41] ^ 0x5a);
        chars[24] = (char) (chars[21] ^ 0);
        chars[59] = (char) (chars[1] ^ 0x5b);
        chars[5] = (char) (chars[64] ^ 6);
        return chars;
    }

    private static char[] ivPrefKeyChars(int seed) {
        // Preference key under which the Base64 IV is stored and read.
        char[] chars = new char[26];
        chars[7] = (char) (0x40ee ^ seed);
        chars[20] = (char) (chars[7] ^ 0xb);
        chars[5] = (char) (chars[20] ^ 0xa);
        chars[21] = (char) (chars[7] ^ 0x16);
        chars[17] = (char) (chars[20] ^ 0x1c);
        chars[2] = (char) (chars[21] ^ 0x11);
        chars[12] = (char) (chars[21] ^ 0x1e);
        chars[10] = (char) (chars[7] ^ 5);
        chars[23] = (char) (chars[12] ^ 0x33);
        chars[9] = (char) (chars[21] ^ 0x14);
        chars[4] = (char) (chars[9] ^ 0x14);
        chars[0] = (char) (chars[17] ^ 0);
        chars[22] = (char) (chars[17] ^ 0x17);
        chars[18] = (char) (chars[23] ^ 0x2c);
        chars[11] = (char) (chars[22] ^ 0x11);
        chars[3] = (char) (chars[18] ^ 6);
        chars[14] = (char) (chars[3] ^ 0x2a);
        chars[1] = (char) (chars[23] ^ 0x3a);
        chars[19] = (char) (chars[11] ^ 2);
        chars[6] = (char) (chars[9] ^ 0x39);
        chars[8] = (char) (chars[20] ^ 0xa);
        chars[15] = (char) (chars[18] ^ 3);
        chars[25] = (char) (chars[8] ^ 0x13);
        chars[16] = (char) (chars[17] ^ 0x12);
        chars[13] = (char) (chars[22] ^ 0x10);
        chars[24] = (char) (chars[10] ^ 8);
        return chars;
    }

    private static char[] blockModeChars(int seed) {
        // Block mode passed to setBlockModes; built from one seeded character.
        char[] chars = new char[3];
        chars[2] = (char) (0x78a5 ^ seed);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] paddingChars(int seed) {
        // Padding passed to setEncryptionPaddings for the generated key.
        char[] chars = new char[12];
        chars[1] = (char) (0xffffa6d2 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x2a);
        chars[5] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[6] ^ 0x31);
        chars[4] = (char) (chars[6] ^ 0x56);
        chars[3] = (char) (chars[4] ^ 0x64);
        chars[11] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[1] ^ 0x2f);
        chars[9] = (char) (chars[5] ^ 0x39);
        chars[10] = (char) (chars[6] ^ 0xf);
        chars[2] = (char) (chars[6] ^ 0x22);
        chars[8] = (char) (chars[9] ^ 0xd);
        return chars;
    }

    @Override
    public final byte[] getBytes() {
        try {
            KeyStoreHolder keyStoreHolder = keyHolder;
            String alias = keyStoreHolder.alias;
            // A null entry means no key exists under the alias. That forces the create branch even
            // if both preference values are still present.
            boolean keyExists = keyStoreHolder.keyStore.getEntry(alias, null) != null;
            // The seed here evaluates to 982100398 − 444361049 + 53 = 537739402. ivPrefKeyChars
            // then XORs it with 0x40ee, and the char cast keeps only the low 16 bits.
            String str = new String(ivPrefKeyChars(982100398 - 444361049 + 53)).intern();
            SharedPreferences sharedPreferences = prefs;
            String str2 = new String(dataPrefKeyChars(-37 - 2125386520 ^ 0xaf509491)).intern();
            // All three must hold for the stored values to be reused. Short-circuiting skips both
            // preference reads when the key is missing.
            boolean hasData = keyExists && sharedPreferences.getString(str2, null) != null
                    && sharedPreferences.getString(str, null) != null;
            // Built before the branch because both the encrypt and decrypt paths need the same
            // transformation.
            String str3 = new String(transformationChars(92 - 1432794225 ^ 0xd80332dc)).intern();
            if (!hasData) {
                // Create a new keystore key and store the random secret encrypted with it.
                byte[] secret = random.randomBytes(32);
                Cipher instance = Cipher.getInstance(str3);
                KeyGenerator keyGenerator = KeyGenerator.getInstance(new String(algorithmChars(-53 - 304022309 ^ 0xf36cd02d)).intern(),
                        new String(providerChars(-44 - 378596342 ^ 0x9f5fb96b)).intern());
                // Purpose flag 3 is encrypt (1) OR decrypt (2), matching the Android keystore
                // purpose constants. The key can then be used on both paths below.
                KeyGenParameterSpec.Builder encryptionPaddings = new KeyGenParameterSpec.Builder(keyStoreHolder.alias, 3)
                        .setBlockModes(new String[]{new String(blockModeChars((0x48a833d1 ^ 0x49784b62) + 51)).intern()})
                        .setEncryptionPaddings(new String[]{new String(paddingChars(89 - 1222149732 ^ 0xc84ddf6c)).intern()});
                keyGenerator.init(encryptionPaddings.build());
                // The key is later looked up through keyStoreHolder.keyStore by the same alias, so
                // the generator's provider and that keystore must refer to the same store.
                SecretKey generateKey = keyGenerator.generateKey();
                // Fails fast if generation returned null, before that value reaches Cipher.init.
                Checks.checkNotNullNamed(generateKey, new String(generatedKeyNameChars(416667382 - 53037916 + 73)).intern());
                // No IV is passed, so the cipher chooses one, and it must
                // be read back with getIV after init.
                instance.init(Cipher.ENCRYPT_MODE, generateKey);
                // Encrypts exactly the 32 secret bytes; the ciphertext, not the secret, is what
                // gets persisted.
                byte[] encrypted = instance.doFinal(secret);
                byte[] iv = instance.getIV();
                // apply() writes to disk later but updates the in-memory
                // values at once, so the reads just below already see the new entries.
                sharedPreferences.edit().putString(str2, Base64.encodeToString(encrypted, Base64.NO_WRAP)).putString(str, Base64.encodeToString(iv, Base64.NO_WRAP)).apply();
            }
            // Fallback for getString when a key is absent. The create branch has just written both
            // keys, so normally the stored values are found.
            String empty = new String(emptyChars(1865057866 - 139111171 - 8)).intern();
            String string = sharedPreferences.getString(str2, empty);
            // Guards against a null return before Base64.decode, using the same NO_WRAP flag as
            // the encoding above.
            byte[] data = Base64.decode(string == null ? empty : string, Base64.NO_WRAP);
            String ivString = sharedPreferences.getString(str, empty);
            byte[] ivBytes = Base64.decode(ivString != null ? ivString : empty, Base64.NO_WRAP);
            Checks.checkNotNull(data);
            Checks.checkNotNull(ivBytes);
            // A separate Cipher instance, initialised in decrypt mode so it does not reuse the
            // encrypting one.
            Cipher instance2 = Cipher.getInstance(str3);
            IvParameterSpec spec = new IvParameterSpec(ivBytes);
            // Fetched again, not reused from the existence check, so a key generated moments
            // earlier is picked up.
            KeyStore.Entry entry = keyStoreHolder.keyStore.getEntry(keyStoreHolder.alias, null);
            Checks.checkNotNullWithMessage(entry, new String(entryMessageChars(-83 - 1232780483 ^ 0xa93aa97d)).intern());
            // The cast assumes the alias holds a secret-key entry; any other entry type throws,
            // and that exception reaches the caller through sneakyThrow.
            SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            Checks.checkNotNullNamed(secretKey, new String(secretKeyNameChars(673016021 - -1322303867 + 76)).intern());
            // Decryption needs the same IV that was saved at encryption time.
            instance2.init(Cipher.DECRYPT_MODE, secretKey, spec);
            // Succeeds only if the key, IV and ciphertext all match what was saved; otherwise
            // doFinal throws and the exception is rethrown unchanged.
            byte[] result = instance2.doFinal(data);
            Checks.checkNotNullNamed(result, new String(resultNameChars(1169046112 + 366478946 - 43)).intern());
            // On success the caller gets the same 32 bytes on every call until the key or either
            // preference value is removed.
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method as it was thrown, with no
            // wrapping. The throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as-is
        // without a declared throws clause at the call site.
        throw (T) thrown;
    }
}

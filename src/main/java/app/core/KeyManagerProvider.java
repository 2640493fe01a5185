/*
 * Builds an SslConnectionFactory from a client certificate stored as a field lookup entry. apply
 * resolves a ViewModelProvider from the scope by a string qualifier and takes a FieldLookup from
 * it. It reads a Base64 key store and its password from that lookup, decodes the bytes and loads
 * them into a KeyStore. A KeyManagerFactory is then initialised with the same password, and its
 * key managers are paired with a Connector from the same scope. Every failure, checked or not,
 * leaves apply as an unchecked throw through throwUnchecked.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

public final class KeyManagerProvider extends LambdaBase implements Combiner {
    /**
     * Shared instance; apply keeps all its working data in locals and writes no fields, so one
     * instance is enough.
     */
    public static final KeyManagerProvider INSTANCE = new KeyManagerProvider();

    public KeyManagerProvider() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeValue, Object requestValue) {
        // The whole body sits in one try so that checked exceptions from KeyStore and
        // KeyManagerFactory reach throwUnchecked instead of needing a throws clause.
        try {
            // A wrong argument type fails here with ClassCastException, which leaves through the
            // same outer catch.
            Scope scope = (Scope) scopeValue;
            Request request = (Request) requestValue;
            // The label reported by requireNonNullParam when scope is null is assembled character
            // by character at run time, each one derived from a constant or an earlier element.
            char[] scopeCheckChars = new char[12];
            scopeCheckChars[3] = (char) (0xffff99b5 ^ 0xffff99dc);
            scopeCheckChars[6] = (char) (scopeCheckChars[3] ^ 0x1a);
            scopeCheckChars[11] = (char) (scopeCheckChars[6] ^ 0x16);
            scopeCheckChars[1] = (char) (scopeCheckChars[6] ^ 7);
            scopeCheckChars[9] = (char) (scopeCheckChars[6] ^ 0x14);
            scopeCheckChars[10] = (char) (scopeCheckChars[3] ^ 5);
            scopeCheckChars[2] = (char) (scopeCheckChars[9] ^ 0xf);
            scopeCheckChars[7] = (char) (scopeCheckChars[3] ^ 0);
            scopeCheckChars[0] = (char) (scopeCheckChars[9] ^ 0x43);
            scopeCheckChars[4] = (char) (scopeCheckChars[6] ^ 0);
            scopeCheckChars[8] = (char) (scopeCheckChars[10] ^ 2);
            scopeCheckChars[5] = (char) (scopeCheckChars[9] ^ 0x43);
            // scope is checked before its first use at the ViewModelProvider lookup below.
            Checks.requireNonNullParam(scope, new String(scopeCheckChars).intern());
            // request gets the same kind of check, with a two-character label.
            char[] requestCheckChars = new char[2];
            requestCheckChars[1] = (char) (0x46c9 ^ 0x46bd);
            requestCheckChars[0] = (char) (requestCheckChars[1] ^ 0x1d);
            Checks.requireNonNullParam(request, new String(requestCheckChars).intern());
            // This 30-character string becomes the qualifier that selects which ViewModelProvider
            // binding the scope returns.
            char[] qualifierChars = new char[30];
            qualifierChars[24] = (char) (0xffff9904 ^ 0xffff995b);
            qualifierChars[26] = (char) (qualifierChars[24] ^ 0x1e);
            qualifierChars[0] = (char) (qualifierChars[24] ^ 0x1c);
            qualifierChars[16] = (char) (qualifierChars[26] ^ 0x13);
            qualifierChars[19] = (char) (qualifierChars[24] ^ 0x1c);
            qualifierChars[20] = (char) (qualifierChars[26] ^ 4);
            qualifierChars[4] = (char) (qualifierChars[16] ^ 0x1b);
            qualifierChars[21] = (char) (qualifierChars[4] ^ 0x16);
            qualifierChars[7] = (char) (qualifierChars[19] ^ 0x11);
            qualifierChars[9] = (char) (qualifierChars[16] ^ 6);
            qualifierChars[10] = (char) (qualifierChars[19] ^ 0xa);
            qualifierChars[28] = (char) (qualifierChars[0] ^ 0xc);
            qualifierChars[18] = (char) (qualifierChars[9] ^ 0x1d);
            qualifierChars[12] = (char) (qualifierChars[7] ^ 0x1c);
            qualifierChars[2] = (char) (qualifierChars[9] ^ 0x1a);
            qualifierChars[17] = (char) (qualifierChars[4] ^ 0x1f);
            qualifierChars[22] = (char) (qualifierChars[7] ^ 0x10);
            qualifierChars[3] = (char) (qualifierChars[18] ^ 0xf);
            qualifierChars[5] = (char) (qualifierChars[17] ^ 0x11);
            qualifierChars[11] = (char) (qualifierChars[22] ^ 0xd);
            qualifierChars[8] = (char) (qualifierChars[9] ^ 0x15);
            qualifierChars[29] = (char) (qualifierChars[0] ^ 0xe);
            qualifierChars[27] = (char) (qualifierChars[9] ^ 6);
            qualifierChars[14] = (char) (qualifierChars[0] ^ 0x10);
            qualifierChars[25] = (char) (qualifierChars[21] ^ 0xc);
            qualifierChars[1] = (char) (qualifierChars[17] ^ 0x19);
            qualifierChars[6] = (char) (qualifierChars[0] ^ 0x16);
            qualifierChars[13] = (char) (qualifierChars[5] ^ 0x18);
            qualifierChars[15] = (char) (qualifierChars[6] ^ 0x10);
            qualifierChars[23] = (char) (qualifierChars[27] ^ 0xb);
            String qualifier = new String(qualifierChars).intern();
            StringValue qualifierValue = new StringValue(qualifier);
            // The scope result is cast, and the FieldLookup is taken as the second component of
            // what provide() returns. Both num and bank below are read from this single lookup.
            FieldLookup lookup = ((ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), qualifierValue)).provide().second;
            // The key store (the certificate's content) is resolved through its default, and the
            // result is null-checked before decoding. Its password is the certificate's name.
            String num = FieldLookup.StringLookupDefaults.resolveDefault(lookup, FieldKey.MKA_CERTIFICATE_PRIMARY);
            // The password comes from the secondary certificate key and is read with an explicitly
            // supplied empty default, unlike num, which goes through the lookup's own defaults.
            FieldKey passwordKey = FieldKey.MKA_CERTIFICATE_SECONDARY;
            char[] emptyChars = new char[0];
            String bank = lookup.resolve(passwordKey, new String(emptyChars).intern());
            // The label for num's null check is built the same way. A null num stops here, before
            // the capacity calculation dereferences it.
            char[] numCheckChars = new char[11];
            numCheckChars[8] = (char) (0xfffffc1a ^ 0xfffffc7b);
            numCheckChars[3] = (char) (numCheckChars[8] ^ 0x15);
            numCheckChars[1] = (char) (numCheckChars[3] ^ 0x11);
            numCheckChars[0] = (char) (numCheckChars[8] ^ 2);
            numCheckChars[9] = (char) (numCheckChars[3] ^ 0);
            numCheckChars[2] = (char) (numCheckChars[8] ^ 0x13);
            numCheckChars[5] = (char) (numCheckChars[0] ^ 5);
            numCheckChars[10] = (char) (numCheckChars[2] ^ 0x17);
            numCheckChars[6] = (char) (numCheckChars[0] ^ 0xa);
            numCheckChars[7] = (char) (numCheckChars[8] ^ 2);
            numCheckChars[4] = (char) (numCheckChars[8] ^ 8);
            Checks.requireNonNullParam(num, new String(numCheckChars).intern());
            // bank is checked before either toCharArray call below can dereference it.
            char[] bankCheckChars = new char[14];
            bankCheckChars[9] = (char) (0xffffaf2e ^ 0xffffaf5a);
            bankCheckChars[2] = (char) (bankCheckChars[9] ^ 6);
            bankCheckChars[1] = (char) (bankCheckChars[9] ^ 0x11);
            bankCheckChars[0] = (char) (bankCheckChars[9] ^ 0x17);
            bankCheckChars[12] = (char) (bankCheckChars[0] ^ 6);
            bankCheckChars[3] = (char) (bankCheckChars[9] ^ 0);
            bankCheckChars[7] = (char) (bankCheckChars[3] ^ 0x17);
            bankCheckChars[8] = (char) (bankCheckChars[3] ^ 0x15);
            bankCheckChars[10] = (char) (bankCheckChars[0] ^ 6);
            bankCheckChars[6] = (char) (bankCheckChars[12] ^ 0xc);
            bankCheckChars[13] = (char) (bankCheckChars[9] ^ 0xd);
            bankCheckChars[5] = (char) (bankCheckChars[7] ^ 5);
            bankCheckChars[11] = (char) (bankCheckChars[1] ^ 0x2e);
            bankCheckChars[4] = (char) (bankCheckChars[8] ^ 8);
            Checks.requireNonNullParam(bank, new String(bankCheckChars).intern());
            // This message is built once and reused for both requireNonNullValue checks on the
            // password arrays, at the key store load and the factory init.
            char[] conversionCheckChars = new char[39];
            conversionCheckChars[11] = (char) (0xffffd0a8 ^ 0xffffd0c9);
            conversionCheckChars[13] = (char) (conversionCheckChars[11] ^ 0xd);
            conversionCheckChars[5] = (char) (conversionCheckChars[11] ^ 0);
            conversionCheckChars[12] = (char) (conversionCheckChars[11] ^ 0x4f);
            conversionCheckChars[8] = (char) (conversionCheckChars[11] ^ 0xb);
            conversionCheckChars[27] = (char) (conversionCheckChars[13] ^ 3);
            conversionCheckChars[38] = (char) (conversionCheckChars[8] ^ 0x43);
            conversionCheckChars[16] = (char) (conversionCheckChars[12] ^ 0x49);
            conversionCheckChars[21] = (char) (conversionCheckChars[13] ^ 5);
            conversionCheckChars[34] = (char) (conversionCheckChars[38] ^ 0x5b);
            conversionCheckChars[14] = (char) (conversionCheckChars[38] ^ 0x48);
            conversionCheckChars[19] = (char) (conversionCheckChars[8] ^ 0x1e);
            conversionCheckChars[17] = (char) (conversionCheckChars[21] ^ 0x47);
            conversionCheckChars[26] = (char) (conversionCheckChars[34] ^ 6);
            conversionCheckChars[24] = (char) (conversionCheckChars[8] ^ 0x43);
            conversionCheckChars[28] = (char) (conversionCheckChars[13] ^ 0x2f);
            conversionCheckChars[4] = (char) (conversionCheckChars[38] ^ 9);
            conversionCheckChars[36] = (char) (conversionCheckChars[26] ^ 0xd);
            conversionCheckChars[10] = (char) (conversionCheckChars[19] ^ 2);
            conversionCheckChars[6] = (char) (conversionCheckChars[8] ^ 0x19);
            conversionCheckChars[20] = (char) (conversionCheckChars[4] ^ 0x52);
            conversionCheckChars[29] = (char) (conversionCheckChars[4] ^ 0x48);
            conversionCheckChars[2] = (char) (conversionCheckChars[17] ^ 0x47);
            conversionCheckChars[9] = (char) (conversionCheckChars[34] ^ 0x13);
            conversionCheckChars[33] = (char) (conversionCheckChars[4] ^ 0x52);
            conversionCheckChars[7] = (char) (conversionCheckChars[27] ^ 0x4f);
            conversionCheckChars[18] = (char) (conversionCheckChars[24] ^ 0x7a);
            conversionCheckChars[22] = (char) (conversionCheckChars[10] ^ 0x18);
            conversionCheckChars[35] = (char) (conversionCheckChars[27] ^ 0xe);
            conversionCheckChars[30] = (char) (conversionCheckChars[11] ^ 0);
            conversionCheckChars[37] = (char) (conversionCheckChars[36] ^ 0x51);
            conversionCheckChars[15] = (char) (conversionCheckChars[24] ^ 0x47);
            conversionCheckChars[3] = (char) (conversionCheckChars[33] ^ 1);
            conversionCheckChars[31] = (char) (conversionCheckChars[15] ^ 0x1c);
            conversionCheckChars[23] = (char) (conversionCheckChars[3] ^ 0x14);
            conversionCheckChars[1] = (char) (conversionCheckChars[21] ^ 1);
            conversionCheckChars[25] = (char) (conversionCheckChars[14] ^ 0x4f);
            conversionCheckChars[0] = (char) (conversionCheckChars[38] ^ 0x5d);
            conversionCheckChars[32] = (char) (conversionCheckChars[13] ^ 0x2d);
            String conversionCheckMessage = new String(conversionCheckChars).intern();
            Base64Codec2 codec = Singletons.INSTANCE;
            // Base64 turns every 4 characters into at most 3 bytes, so this estimates the decoded
            // size. For example, 1000 characters give 1000/4*3 = 750. With 10 characters, integer
            // division gives 2*3 = 6. It is only the initial buffer size; ByteArrayOutputStream
            // grows if more bytes are written.
            int capacity = num.length() / 4 * 3;
            ByteArrayOutputStream stream = new ByteArrayOutputStream(capacity);
            try {
                // The decoder writes straight into stream. Any exception it raises is rewrapped
                // below, so callers see a DecodingException rather than the decoder's own type.
                Singletons.INSTANCE.decode(stream, num);
            } catch (Exception e) {
                // The catch builds a fixed prefix at run time and appends the cause's message. A
                // null message is appended by StringBuilder as the text "null".
                char[] errorPrefixChars = new char[32];
                errorPrefixChars[13] = (char) (0x12d1 ^ 0x12be);
                errorPrefixChars[26] = (char) (errorPrefixChars[13] ^ 0x1d);
                errorPrefixChars[6] = (char) (errorPrefixChars[13] ^ 0x4f);
                errorPrefixChars[1] = (char) (errorPrefixChars[13] ^ 1);
                errorPrefixChars[30] = (char) (errorPrefixChars[1] ^ 0x54);
                errorPrefixChars[24] = (char) (errorPrefixChars[1] ^ 0x1d);
                errorPrefixChars[2] = (char) (errorPrefixChars[24] ^ 0x12);
                errorPrefixChars[7] = (char) (errorPrefixChars[6] ^ 0x54);
                errorPrefixChars[4] = (char) (errorPrefixChars[24] ^ 0x1f);
                errorPrefixChars[15] = (char) (errorPrefixChars[24] ^ 0x16);
                errorPrefixChars[23] = (char) (errorPrefixChars[24] ^ 0x53);
                errorPrefixChars[14] = (char) (errorPrefixChars[24] ^ 0x17);
                errorPrefixChars[28] = (char) (errorPrefixChars[6] ^ 0x4e);
                errorPrefixChars[29] = (char) (errorPrefixChars[14] ^ 3);
                errorPrefixChars[10] = (char) (errorPrefixChars[29] ^ 3);
                errorPrefixChars[5] = (char) (errorPrefixChars[26] ^ 0x17);
                errorPrefixChars[31] = (char) (errorPrefixChars[14] ^ 0x44);
                errorPrefixChars[21] = (char) (errorPrefixChars[23] ^ 0x16);
                errorPrefixChars[8] = (char) (errorPrefixChars[14] ^ 0xb);
                errorPrefixChars[19] = (char) (errorPrefixChars[21] ^ 0x45);
                errorPrefixChars[27] = (char) (errorPrefixChars[23] ^ 0x49);
                errorPrefixChars[17] = (char) (errorPrefixChars[14] ^ 6);
                errorPrefixChars[0] = (char) (errorPrefixChars[5] ^ 0x10);
                errorPrefixChars[20] = (char) (errorPrefixChars[6] ^ 0x45);
                errorPrefixChars[22] = (char) (errorPrefixChars[8] ^ 0x5b);
                errorPrefixChars[3] = (char) (errorPrefixChars[14] ^ 6);
                errorPrefixChars[11] = (char) (errorPrefixChars[1] ^ 0xb);
                errorPrefixChars[9] = (char) (errorPrefixChars[15] ^ 0x45);
                errorPrefixChars[25] = (char) (errorPrefixChars[5] ^ 0x11);
                errorPrefixChars[12] = (char) (errorPrefixChars[27] ^ 0xa);
                errorPrefixChars[18] = (char) (errorPrefixChars[0] ^ 0x14);
                errorPrefixChars[16] = (char) (errorPrefixChars[20] ^ 0x45);
                String errorPrefix = new String(errorPrefixChars).intern();
                String errorMessage = new StringBuilder(errorPrefix).append(e.getMessage()).toString();
                // The original exception is kept as the cause, so its stack trace survives the
                // rewrap.
                throw new DecodingException(1, errorMessage, e);
            }
            // toByteArray returns exactly the bytes written so far, whatever the initial capacity,
            // and that array is read back as the key store input.
            byte[] certificateData = stream.toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(certificateData);
            KeyManager[] keyManagers;
            try {
                // The key store type name is assembled at run time. KeyStore.getInstance throws if
                // no installed provider supports it.
                char[] keyStoreTypeChars = new char[6];
                keyStoreTypeChars[0] = (char) (0x2768 ^ 0x2738);
                keyStoreTypeChars[4] = (char) (keyStoreTypeChars[0] ^ 0x61);
                keyStoreTypeChars[1] = (char) (keyStoreTypeChars[0] ^ 0x1b);
                keyStoreTypeChars[3] = (char) (keyStoreTypeChars[4] ^ 0x62);
                keyStoreTypeChars[5] = (char) (keyStoreTypeChars[4] ^ 3);
                keyStoreTypeChars[2] = (char) (keyStoreTypeChars[4] ^ 0x72);
                KeyStore keyStore = KeyStore.getInstance(new String(keyStoreTypeChars).intern());
                // Each toCharArray call returns a new array, so the store password and the key
                // password are separate arrays with the same content.
                char[] storePassword = bank.toCharArray();
                Checks.requireNonNullValue(storePassword, conversionCheckMessage);
                // load consumes the whole input stream. It throws if the bytes are not a key store
                // of this type or if the password does not fit, and the catch below closes input
                // before rethrowing.
                keyStore.load(input, storePassword);
                // The key manager algorithm name is assembled the same way.
                // KeyManagerFactory.getInstance throws if the algorithm is unavailable.
                char[] algorithmChars = new char[4];
                algorithmChars[1] = (char) (0x6999 ^ 0x69ac);
                algorithmChars[3] = (char) (algorithmChars[1] ^ 0xc);
                algorithmChars[0] = (char) (algorithmChars[3] ^ 0x61);
                algorithmChars[2] = (char) (algorithmChars[1] ^ 5);
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(new String(algorithmChars).intern());
                char[] keyPassword = bank.toCharArray();
                Checks.requireNonNullValue(keyPassword, conversionCheckMessage);
                // The private keys are unlocked with the same password as the store itself, so a
                // store whose key entries use a different password fails here.
                keyManagerFactory.init(keyStore, keyPassword);
                keyManagers = keyManagerFactory.getKeyManagers();
                // The factory's result is null-checked with a 19-character label before it is used
                // outside this block.
                char[] keyManagersCheckChars = new char[19];
                keyManagersCheckChars[6] = (char) (0xffffa940 ^ 0xffffa90d);
                keyManagersCheckChars[5] = (char) (keyManagersCheckChars[6] ^ 0x34);
                keyManagersCheckChars[9] = (char) (keyManagersCheckChars[6] ^ 0x2c);
                keyManagersCheckChars[7] = (char) (keyManagersCheckChars[5] ^ 0x18);
                keyManagersCheckChars[1] = (char) (keyManagersCheckChars[9] ^ 4);
                keyManagersCheckChars[3] = (char) (keyManagersCheckChars[9] ^ 0x2a);
                keyManagersCheckChars[11] = (char) (keyManagersCheckChars[1] ^ 0);
                keyManagersCheckChars[13] = (char) (keyManagersCheckChars[9] ^ 0x12);
                keyManagersCheckChars[17] = (char) (keyManagersCheckChars[3] ^ 0x65);
                keyManagersCheckChars[2] = (char) (keyManagersCheckChars[17] ^ 0x5a);
                keyManagersCheckChars[12] = (char) (keyManagersCheckChars[11] ^ 0x17);
                keyManagersCheckChars[4] = (char) (keyManagersCheckChars[11] ^ 0);
                keyManagersCheckChars[10] = (char) (keyManagersCheckChars[1] ^ 2);
                keyManagersCheckChars[18] = (char) (keyManagersCheckChars[5] ^ 0x50);
                keyManagersCheckChars[8] = (char) (keyManagersCheckChars[2] ^ 0x1a);
                keyManagersCheckChars[15] = (char) (keyManagersCheckChars[5] ^ 0x57);
                keyManagersCheckChars[14] = (char) (keyManagersCheckChars[3] ^ 0x63);
                keyManagersCheckChars[16] = (char) (keyManagersCheckChars[17] ^ 0);
                keyManagersCheckChars[0] = (char) (keyManagersCheckChars[5] ^ 0x1e);
                Checks.requireNonNullValue(keyManagers, new String(keyManagersCheckChars).intern());
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AppUtils.closeQuietly(input, e);
                }
            }
            // On success, input is closed with no pending error. Closing happens on both paths, so
            // the stream never outlives apply.
            AppUtils.closeQuietly(input, null);
            // The Connector is resolved only after the key managers exist, so a bad certificate
            // fails before the scope is asked for it.
            Connector opt = (Connector) scope.get(null, ServiceRegistry.wrap(Connector.class), null);
            return new SslConnectionFactory(keyManagers, opt);
        } catch (Throwable thrown) {
            // throwUnchecked never returns normally. The throw keyword only tells the compiler
            // that this path ends here.
            throw throwUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the key store setup without declaring them.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail. The original Throwable keeps its
        // type and stack trace as it propagates.
        throw (T) thrown;
    }
}

/*
 * Holds a JSON format's configuration and serializers module and converts between values and
 * strings or JSON trees. decodeFromString runs a StreamDecoder over a StringLexer and then
 * requires the lexer to be at the end of the input, failing with a message that quotes the last
 * character consumed. Both encoding methods hand their work to the Json returned by
 * StreamDecoder.toJson(this). Companion is a ready default instance of the format with an empty
 * serializers module.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class SerialFormat {

    public final SerializersModule serializersModule;
    public final BufferHolder tempBuffer;

    /**
     * Created when the class is initialized; because Companion extends SerialFormat, it can be
     * used directly as a format.
     */
    public static final Companion Companion = new Companion();

    public final RequestConfig4 configuration;

    public SerialFormat(RequestConfig4 associatedConfiguration, SerializersModule module) {
        this.configuration = associatedConfiguration;
        this.serializersModule = module;
        this.tempBuffer = new BufferHolder();
    }

    public static final class Companion extends SerialFormat {
        public Companion() {
            // Each flag's meaning is set by its position in RequestConfig4's constructor. The two
            // string settings come from the helper methods below, and each helper is given a key
            // computed from a constant expression.
            super(new RequestConfig4(false, false,
                    false, false, false, true,
                    new String(firstSettingChars(1935746711 - 1180309034 - 6)).intern(),
                    false,
                    false, new String(secondSettingChars((0xdececbc ^ 0x746d4b6d) - 83)).intern(), false,
                    true), SerializersModuleKt.getEmptySerializersModule());
        }

        /**
         * Every XOR after the first is with zero, so all four positions end up holding the same
         * character, which depends only on the key.
         */
        private static char[] firstSettingChars(int key) {
            char[] settingChars = new char[4];
            settingChars[2] = (char) (0x1047 ^ key);
            settingChars[0] = (char) (settingChars[2] ^ 0);
            settingChars[3] = (char) (settingChars[0] ^ 0);
            settingChars[1] = (char) (settingChars[2] ^ 0);
            return settingChars;
        }

        /**
         * Each character is derived from the one set before it, so the key alone decides the
         * result.
         */
        private static char[] secondSettingChars(int key) {
            char[] settingChars = new char[4];
            settingChars[1] = (char) (0xffffa707 ^ key);
            settingChars[0] = (char) (settingChars[1] ^ 0xd);
            settingChars[2] = (char) (settingChars[0] ^ 4);
            settingChars[3] = (char) (settingChars[2] ^ 0x15);
            return settingChars;
        }
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        // Builds the names that the null checks on deserializer and string report.
        char[] checkName = new char[12];
        checkName[7] = (char) (0xffff8379 ^ 0xffff8315);
        checkName[4] = (char) (checkName[7] ^ 0x1e);
        checkName[11] = (char) (checkName[7] ^ 0x1e);
        checkName[9] = (char) (checkName[4] ^ 8);
        checkName[3] = (char) (checkName[4] ^ 0x17);
        checkName[10] = (char) (checkName[3] ^ 0);
        checkName[2] = (char) (checkName[9] ^ 9);
        checkName[1] = (char) (checkName[9] ^ 0x1f);
        checkName[0] = (char) (checkName[11] ^ 0x16);
        checkName[5] = (char) (checkName[1] ^ 0xc);
        checkName[6] = (char) (checkName[3] ^ 4);
        checkName[8] = (char) (checkName[2] ^ 0x1a);
        Checks.requireNonNullParam(deserializer, new String(checkName).intern());
        char[] inputCheckName = new char[6];
        inputCheckName[3] = (char) (0x586a ^ 0x5803);
        inputCheckName[2] = (char) (inputCheckName[3] ^ 0x1b);
        inputCheckName[5] = (char) (inputCheckName[2] ^ 0x15);
        inputCheckName[0] = (char) (inputCheckName[5] ^ 0x14);
        inputCheckName[4] = (char) (inputCheckName[5] ^ 9);
        inputCheckName[1] = (char) (inputCheckName[4] ^ 0x1a);
        Checks.requireNonNullParam(string, new String(inputCheckName).intern());
        StringLexer lexer = new StringLexer(string);
        SerialDescriptor deserialDescriptor = deserializer.getDescriptor();
        StreamDecoder input = new StreamDecoder(this, 1, lexer, deserialDescriptor, null);

        // decode reads one complete value. The check that follows rejects trailing content, such
        // as a second object after the first, instead of ignoring it.
        Object result = input.decode(deserializer);
        // 10 is the end-of-input token
        if (lexer.consumeNextToken() != 10) {
            char[] messageChars = new char[36];
            messageChars[20] = (char) (0xffffc545 ^ 0xffffc524);
            messageChars[2] = (char) (messageChars[20] ^ 0x11);
            messageChars[15] = (char) (messageChars[20] ^ 0x15);
            messageChars[16] = (char) (messageChars[15] ^ 0x11);
            messageChars[31] = (char) (messageChars[20] ^ 0x41);
            messageChars[4] = (char) (messageChars[16] ^ 6);
            messageChars[7] = (char) (messageChars[31] ^ 0x44);
            messageChars[26] = (char) (messageChars[7] ^ 0x48);
            messageChars[27] = (char) (messageChars[31] ^ 0);
            messageChars[12] = (char) (messageChars[2] ^ 0x50);
            messageChars[23] = (char) (messageChars[15] ^ 0x1d);
            messageChars[9] = (char) (messageChars[20] ^ 0x24);
            messageChars[29] = (char) (messageChars[16] ^ 0x10);
            messageChars[32] = (char) (messageChars[26] ^ 0x44);
            messageChars[3] = (char) (messageChars[31] ^ 0x45);
            messageChars[24] = (char) (messageChars[12] ^ 0x4e);
            messageChars[17] = (char) (messageChars[3] ^ 0x17);
            messageChars[5] = (char) (messageChars[7] ^ 0x10);
            messageChars[14] = (char) (messageChars[5] ^ 0x12);
            messageChars[10] = (char) (messageChars[24] ^ 0x21);
            messageChars[8] = (char) (messageChars[20] ^ 0x41);
            messageChars[18] = (char) (messageChars[24] ^ 0x4e);
            messageChars[0] = (char) (messageChars[29] ^ 0x30);
            messageChars[30] = (char) (messageChars[10] ^ 0x3b);
            messageChars[13] = (char) (messageChars[16] ^ 4);
            messageChars[25] = (char) (messageChars[3] ^ 2);
            messageChars[1] = (char) (messageChars[8] ^ 0x58);
            messageChars[33] = (char) (messageChars[23] ^ 8);
            messageChars[11] = (char) (messageChars[18] ^ 0x66);
            messageChars[34] = (char) (messageChars[26] ^ 0x48);
            messageChars[21] = (char) (messageChars[25] ^ 0x15);
            messageChars[35] = (char) (messageChars[24] ^ 0x4e);
            messageChars[6] = (char) (messageChars[31] ^ 0x45);
            messageChars[19] = (char) (messageChars[35] ^ 0x50);
            messageChars[22] = (char) (messageChars[21] ^ 1);
            messageChars[28] = (char) (messageChars[2] ^ 0x12);
            StringBuilder stringBuilder = new StringBuilder(new String(messageChars).intern());
            // index points just past the token that was read, so index - 1 is that token's last
            // character, which is quoted between the two parts of the message.
            int lastConsumedPos = lexer.index - 1;
            char c = lexer.json.charAt(lastConsumedPos);
            stringBuilder.append(c);

            char[] suffixChars = new char[8];
            suffixChars[3] = (char) (0xffffce00 ^ 0xffffce73);
            suffixChars[6] = (char) (suffixChars[3] ^ 0x12);
            suffixChars[5] = (char) (suffixChars[6] ^ 4);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x1d);
            suffixChars[7] = (char) (suffixChars[2] ^ 0xa);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x4e);
            suffixChars[4] = (char) (suffixChars[7] ^ 0x10);
            suffixChars[1] = (char) (suffixChars[6] ^ 8);
            stringBuilder.append(new String(suffixChars).intern());
            String str = stringBuilder.toString();
            int position = 0;
            // fail reports the message at position 0; the throw that follows ends the branch, so
            // no value needs to be returned after fail.
            JsonErrors.fail(lexer, str, position, null, 6);
            throw null;
        }
        return result;
    }

    /**
     * Only the serializer is null-checked. The value is passed through unchanged.
     */
    public final String encodeToString(KSerializer serializer, Object value) {
        // Builds the name that the null check on serializer reports.
        char[] checkName = new char[10];
        checkName[2] = (char) (0xffffe8d8 ^ 0xffffe8aa);
        checkName[8] = (char) (checkName[2] ^ 0x17);
        checkName[1] = (char) (checkName[8] ^ 0);
        checkName[0] = (char) (checkName[8] ^ 0x16);
        checkName[5] = (char) (checkName[0] ^ 0x1f);
        checkName[7] = (char) (checkName[5] ^ 0x16);
        checkName[6] = (char) (checkName[1] ^ 0xc);
        checkName[4] = (char) (checkName[7] ^ 0x1b);
        checkName[3] = (char) (checkName[5] ^ 5);
        checkName[9] = (char) (checkName[4] ^ 0x13);
        Checks.requireNonNullParam(serializer, new String(checkName).intern());
        // The output follows the settings of the Json returned by StreamDecoder.toJson for this
        // format.
        return StreamDecoder.toJson(this).encodeToString(serializer, value);
    }

    /**
     * Encodes the value to a JSON tree with the library's Json, set up like this format.
     */
    public final JsonElement decodeValue(KSerializer deserializer, Object value) {
        // Builds the name that the null check on deserializer reports.
        char[] checkName = new char[10];
        checkName[3] = (char) (0x78f7 ^ 0x789e);
        checkName[5] = (char) (checkName[3] ^ 5);
        checkName[9] = (char) (checkName[3] ^ 0x1b);
        checkName[1] = (char) (checkName[3] ^ 0xc);
        checkName[0] = (char) (checkName[1] ^ 0x16);
        checkName[7] = (char) (checkName[0] ^ 9);
        checkName[8] = (char) (checkName[9] ^ 0x17);
        checkName[6] = (char) (checkName[8] ^ 0xc);
        checkName[4] = (char) (checkName[5] ^ 0xd);
        checkName[2] = (char) (checkName[0] ^ 1);
        Checks.requireNonNullParam(deserializer, new String(checkName).intern());
        // A null result goes to throwUninitialized, and the throw after it ends the method, so
        // this method never returns null.
        Object result = StreamDecoder.toJson(this).encodeToJsonElement(deserializer, value);
        if (result != null) {
            return (JsonElement) result;
        }
        char[] holderCheckName = new char[6];
        holderCheckName[2] = (char) (0x6930 ^ 0x6943);
        holderCheckName[3] = (char) (holderCheckName[2] ^ 6);
        holderCheckName[0] = (char) (holderCheckName[3] ^ 7);
        holderCheckName[1] = (char) (holderCheckName[3] ^ 0x10);
        holderCheckName[5] = (char) (holderCheckName[1] ^ 0x11);
        holderCheckName[4] = (char) (holderCheckName[1] ^ 9);
        Checks.throwUninitialized(new String(holderCheckName).intern());
        throw null;
    }
}

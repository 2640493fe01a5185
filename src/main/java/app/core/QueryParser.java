/*
 * Parses a URI's query into a map from URL-decoded parameter names to URL-decoded values, and at
 * class load compiles three regular expressions built from character arrays. parseQuery reads the
 * raw query, splits it on '&' into parameters and each parameter on '=' into a name and an
 * optional value. It then decodes both with a character encoding whose name is assembled at run
 * time. A name without '=' maps to null, a repeated name keeps its last value, and a parameter
 * with more than one '=' is rejected. The class holds no fields, so calls share no state.
 */
package app.core;

import com.google.common.base.Splitter;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class QueryParser {

    static {
        // Each array is filled in a fixed order: one slot is seeded from the XOR of two constants
        // and the remaining slots are computed from slots assigned before them, so moving or
        // deleting a line changes every character derived from it.
        char[] first = new char[69];
        first[21] = (char) (0x515a ^ 0x5177);
        first[62] = (char) (first[21] ^ 0x49);
        first[37] = (char) (first[21] ^ 0x76);
        first[40] = (char) (first[62] ^ 0x51);
        first[31] = (char) (first[40] ^ 0x1d);
        first[49] = (char) (first[31] ^ 0x74);
        first[47] = (char) (first[21] ^ 0x19);
        first[39] = (char) (first[21] ^ 0);
        first[25] = (char) (first[62] ^ 0x38);
        first[20] = (char) (first[47] ^ 4);
        first[26] = (char) (first[20] ^ 0x54);
        first[35] = (char) (first[49] ^ 0x6e);
        first[24] = (char) (first[37] ^ 0x64);
        first[38] = (char) (first[37] ^ 0x6b);
        first[12] = (char) (first[35] ^ 2);
        first[42] = (char) (first[25] ^ 0x20);
        first[68] = (char) (first[40] ^ 0x11);
        first[58] = (char) (first[26] ^ 0x38);
        first[28] = (char) (first[21] ^ 0x71);
        first[17] = (char) (first[38] ^ 0x54);
        first[4] = (char) (first[17] ^ 0x3f);
        first[65] = (char) (first[62] ^ 0x1f);
        first[2] = (char) (first[31] ^ 0x1a);
        first[44] = (char) (first[62] ^ 0x3f);
        first[32] = (char) (first[42] ^ 0x20);
        first[0] = (char) (first[31] ^ 0x76);
        first[6] = (char) (first[40] ^ 0x18);
        first[10] = (char) (first[37] ^ 0x69);
        first[3] = (char) (first[38] ^ 5);
        first[23] = (char) (first[35] ^ 0x6f);
        first[30] = (char) (first[0] ^ 0x77);
        first[8] = (char) (first[58] ^ 1);
        first[56] = (char) (first[21] ^ 0x70);
        first[29] = (char) (first[38] ^ 0x54);
        first[9] = (char) (first[44] ^ 0x27);
        first[14] = (char) (first[24] ^ 0xb);
        first[5] = (char) (first[35] ^ 2);
        first[27] = (char) (first[8] ^ 0x62);
        first[55] = (char) (first[42] ^ 0x4d);
        first[13] = (char) (first[24] ^ 0x12);
        first[45] = (char) (first[20] ^ 0);
        first[18] = (char) (first[23] ^ 0x21);
        first[41] = (char) (first[45] ^ 0x6d);
        first[52] = (char) (first[9] ^ 0x27);
        first[34] = (char) (first[0] ^ 0x76);
        first[11] = (char) (first[27] ^ 0x64);
        first[7] = (char) (first[20] ^ 5);
        first[22] = (char) (first[32] ^ 0x6d);
        first[61] = (char) (first[9] ^ 0x20);
        first[50] = (char) (first[39] ^ 0x49);
        first[33] = (char) (first[14] ^ 0x1a);
        first[36] = (char) (first[18] ^ 0x49);
        first[16] = (char) (first[7] ^ 0x69);
        first[67] = (char) (first[30] ^ 0x54);
        first[53] = (char) (first[28] ^ 0x6c);
        first[15] = (char) (first[20] ^ 0x6d);
        first[54] = (char) (first[21] ^ 0);
        first[60] = (char) (first[21] ^ 0x12);
        first[64] = (char) (first[53] ^ 0x19);
        first[63] = (char) (first[42] ^ 0x55);
        first[19] = (char) (first[2] ^ 0x69);
        first[46] = (char) (first[28] ^ 0x71);
        first[43] = (char) (first[6] ^ 0x1f);
        first[51] = (char) (first[19] ^ 0x27);
        first[57] = (char) (first[64] ^ 0x16);
        first[66] = (char) (first[35] ^ 1);
        first[59] = (char) (first[35] ^ 0x56);
        first[48] = (char) (first[21] ^ 0x70);
        first[1] = (char) (first[19] ^ 0x73);
        // The array becomes a String that is compiled as a regular expression during class
        // initialization. A syntax error would throw PatternSyntaxException there and fail
        // initialization, so any later use of QueryParser, parseQuery included, would throw
        // NoClassDefFoundError.
        Pattern.compile(new String(first).intern());
        // Second pattern, 42 characters long, built by the same XOR chaining from its own seed.
        char[] second = new char[42];
        second[32] = (char) (0x2088 ^ 0x20c9);
        second[6] = (char) (second[32] ^ 0x6c);
        second[16] = (char) (second[6] ^ 0x1c);
        second[13] = (char) (second[32] ^ 7);
        second[3] = (char) (second[6] ^ 0x17);
        second[35] = (char) (second[13] ^ 0x1b);
        second[11] = (char) (second[32] ^ 0);
        second[14] = (char) (second[6] ^ 0x70);
        second[1] = (char) (second[14] ^ 0x75);
        second[19] = (char) (second[14] ^ 0x20);
        second[18] = (char) (second[1] ^ 0x1c);
        second[30] = (char) (second[32] ^ 0x6c);
        second[29] = (char) (second[1] ^ 0x49);
        second[31] = (char) (second[1] ^ 0x4e);
        second[17] = (char) (second[11] ^ 0x6d);
        second[39] = (char) (second[1] ^ 0x1c);
        second[0] = (char) (second[30] ^ 0x73);
        second[23] = (char) (second[6] ^ 0x1a);
        second[40] = (char) (second[0] ^ 0x23);
        second[9] = (char) (second[1] ^ 5);
        second[10] = (char) (second[31] ^ 0);
        second[12] = (char) (second[13] ^ 0x6b);
        second[28] = (char) (second[0] ^ 0x67);
        second[34] = (char) (second[28] ^ 0x7f);
        second[33] = (char) (second[11] ^ 0x6c);
        second[5] = (char) (second[10] ^ 0x56);
        second[38] = (char) (second[9] ^ 1);
        second[20] = (char) (second[31] ^ 0x5c);
        second[36] = (char) (second[14] ^ 0x26);
        second[15] = (char) (second[39] ^ 0x4f);
        second[2] = (char) (second[13] ^ 0x79);
        second[24] = (char) (second[34] ^ 0x3b);
        second[22] = (char) (second[15] ^ 0);
        second[7] = (char) (second[17] ^ 0x15);
        second[27] = (char) (second[17] ^ 1);
        second[25] = (char) (second[0] ^ 5);
        second[41] = (char) (second[29] ^ 0x45);
        second[37] = (char) (second[40] ^ 0x4c);
        second[8] = (char) (second[37] ^ 0x50);
        second[4] = (char) (second[32] ^ 0x1a);
        second[26] = (char) (second[22] ^ 0x4b);
        second[21] = (char) (second[36] ^ 0x52);
        // Compiled under the same class-initialization rule as the first pattern.
        Pattern.compile(new String(second).intern());
        // Third and longest pattern, 94 characters, seeded from its own constant pair and chained
        // like the others.
        char[] third = new char[94];
        third[84] = (char) (0x8f2 ^ 0x8c3);
        third[36] = (char) (third[84] ^ 0x4a);
        third[49] = (char) (third[36] ^ 0x53);
        third[62] = (char) (third[49] ^ 0x75);
        third[13] = (char) (third[49] ^ 5);
        third[80] = (char) (third[13] ^ 0);
        third[32] = (char) (third[62] ^ 0x3c);
        third[25] = (char) (third[84] ^ 0x6a);
        third[28] = (char) (third[84] ^ 8);
        third[70] = (char) (third[80] ^ 0x17);
        third[11] = (char) (third[13] ^ 0x6b);
        third[17] = (char) (third[11] ^ 0x77);
        third[59] = (char) (third[32] ^ 0);
        third[37] = (char) (third[36] ^ 0x4a);
        third[55] = (char) (third[59] ^ 0x58);
        third[6] = (char) (third[36] ^ 0x4b);
        third[78] = (char) (third[59] ^ 0x27);
        third[39] = (char) (third[59] ^ 0x55);
        third[48] = (char) (third[17] ^ 0x19);
        third[64] = (char) (third[28] ^ 8);
        third[56] = (char) (third[6] ^ 0x71);
        third[79] = (char) (third[6] ^ 0x51);
        third[88] = (char) (third[17] ^ 0x18);
        third[8] = (char) (third[88] ^ 0x10);
        third[20] = (char) (third[55] ^ 0x44);
        third[45] = (char) (third[8] ^ 0x10);
        third[57] = (char) (third[70] ^ 0x17);
        third[52] = (char) (third[20] ^ 0x26);
        third[67] = (char) (third[55] ^ 0x44);
        third[83] = (char) (third[55] ^ 0x42);
        third[51] = (char) (third[83] ^ 0x41);
        third[92] = (char) (third[20] ^ 0x54);
        third[38] = (char) (third[57] ^ 1);
        third[43] = (char) (third[80] ^ 4);
        third[35] = (char) (third[67] ^ 0x20);
        third[44] = (char) (third[79] ^ 0x5e);
        third[53] = (char) (third[88] ^ 0x19);
        third[68] = (char) (third[39] ^ 0x1c);
        third[18] = (char) (third[8] ^ 0x15);
        third[22] = (char) (third[48] ^ 0x17);
        third[26] = (char) (third[38] ^ 0x1c);
        third[75] = (char) (third[53] ^ 9);
        third[85] = (char) (third[55] ^ 0x15);
        third[33] = (char) (third[53] ^ 0x1d);
        third[61] = (char) (third[13] ^ 0x4b);
        third[54] = (char) (third[78] ^ 0x6b);
        third[50] = (char) (third[49] ^ 0x17);
        third[29] = (char) (third[54] ^ 0x6c);
        third[82] = (char) (third[51] ^ 0x67);
        third[93] = (char) (third[54] ^ 9);
        third[58] = (char) (third[88] ^ 0x6f);
        third[60] = (char) (third[39] ^ 0x19);
        third[7] = (char) (third[45] ^ 4);
        third[31] = (char) (third[75] ^ 0x7f);
        third[16] = (char) (third[8] ^ 0x42);
        third[42] = (char) (third[38] ^ 6);
        third[41] = (char) (third[59] ^ 0x48);
        third[89] = (char) (third[84] ^ 0x1b);
        third[65] = (char) (third[53] ^ 0x1c);
        third[86] = (char) (third[38] ^ 0x18);
        third[81] = (char) (third[65] ^ 0x4a);
        third[23] = (char) (third[52] ^ 0x61);
        third[72] = (char) (third[41] ^ 0x72);
        third[66] = (char) (third[35] ^ 0x69);
        third[0] = (char) (third[61] ^ 0x38);
        third[77] = (char) (third[59] ^ 0x4c);
        third[47] = (char) (third[0] ^ 0x64);
        third[10] = (char) (third[44] ^ 0x12);
        third[91] = (char) (third[35] ^ 0x62);
        third[76] = (char) (third[41] ^ 0x68);
        third[71] = (char) (third[7] ^ 0x17);
        third[40] = (char) (third[48] ^ 0x55);
        third[30] = (char) (third[82] ^ 0x70);
        third[73] = (char) (third[30] ^ 0x1d);
        third[63] = (char) (third[42] ^ 0x51);
        third[27] = (char) (third[83] ^ 0x56);
        third[19] = (char) (third[68] ^ 0x1c);
        third[12] = (char) (third[22] ^ 0x5e);
        third[9] = (char) (third[25] ^ 0x1a);
        third[69] = (char) (third[93] ^ 0x1b);
        third[24] = (char) (third[41] ^ 0x13);
        third[90] = (char) (third[18] ^ 5);
        third[74] = (char) (third[17] ^ 0x1c);
        third[2] = (char) (third[83] ^ 0x53);
        third[21] = (char) (third[61] ^ 0x4e);
        third[3] = (char) (third[90] ^ 0x16);
        third[87] = (char) (third[88] ^ 0x54);
        third[46] = (char) (third[9] ^ 0x7b);
        third[5] = (char) (third[19] ^ 0x6f);
        third[14] = (char) (third[85] ^ 0x4a);
        third[4] = (char) (third[42] ^ 0x10);
        third[1] = (char) (third[68] ^ 0);
        third[15] = (char) (third[40] ^ 0x20);
        third[34] = (char) (third[14] ^ 0);
        // Compiled last, so all three patterns are built before the class can be used.
        Pattern.compile(new String(third).intern());
    }

    /**
     * The result is Collections.emptyMap() for a missing or empty query, which rejects put, and a
     * mutable HashMap otherwise. Keys and values are Strings, and values may be null.
     */
    public static Map parseQuery(URI uri) {
        // The five-character encoding name given to URLDecoder is assembled by the same XOR
        // chaining on each call, and intern returns one pooled String for it.
        char[] chars = new char[5];
        chars[0] = (char) (0xfffffb13 ^ 0xfffffb46);
        chars[4] = (char) (chars[0] ^ 0x6d);
        chars[3] = (char) (chars[4] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 0x6c);
        chars[2] = (char) (chars[0] ^ 0x13);
        String encoding = new String(chars).intern();

        Map result;

        // The raw, still percent-encoded query is split before decoding, so an escaped separator
        // stays data: k=a%26b yields key k with value a&b instead of a second parameter.
        String query = uri.getRawQuery();
        // A URI with no '?' part gives null and one ending in '?' gives an empty string, and both
        // take this branch.
        if (query == null || query.length() <= 0) {
            result = Collections.emptyMap();
        }
        else {
            // HashMap accepts the null values stored for names given without '='.
            result = new HashMap();

            String decodedKey;
            String decodedValue;
            List keyValue;

            // This splitter has no omitEmptyStrings, so empty sides survive: a= gives parts [a, ]
            // and a decoded value of empty string, while =5 gives an empty name mapped to 5.
            Splitter keyValueSplitter = Splitter.on('=');
            // Empty segments from doubled or edge ampersands are skipped, so &a=1&&b& yields only
            // a=1 and b.
            Splitter paramSplitter = Splitter.on('&').omitEmptyStrings();

            // Each parameter is split and decoded before the next is read. An error in a later
            // parameter therefore discards everything parsed so far, because result is returned
            // only after the loop ends.
            Iterator<String> params = paramSplitter.split(query).iterator();
            while (params.hasNext()) {
                String param = params.next();
                Objects.requireNonNull(param);

                ArrayList parts = new ArrayList();
                Iterator<String> partIterator = keyValueSplitter.split(param).iterator();
                while (partIterator.hasNext()) {
                    parts.add(partIterator.next());
                }
                // Parts are collected into a list so their count can be checked before any
                // decoding.
                keyValue = Collections.unmodifiableList(parts);

                // Only one or two parts are accepted: a=1=2 splits into three parts and throws
                // IllegalArgumentException, aborting the whole parse with no partial map.
                if (keyValue.isEmpty() || keyValue.size() > 2) {
                    // The exception message is assembled from a thirteen-character XOR chain in
                    // the same way as the encoding name.
                    char[] messageChars = new char[13];
                    messageChars[8] = (char) (0xfffff819 ^ 0xfffff874);
                    messageChars[5] = (char) (messageChars[8] ^ 0xc);
                    messageChars[7] = (char) (messageChars[8] ^ 0xc);
                    messageChars[1] = (char) (messageChars[5] ^ 0);
                    messageChars[10] = (char) (messageChars[7] ^ 0x15);
                    messageChars[11] = (char) (messageChars[10] ^ 0x11);
                    messageChars[3] = (char) (messageChars[7] ^ 0x41);
                    messageChars[12] = (char) (messageChars[11] ^ 0x17);
                    messageChars[6] = (char) (messageChars[5] ^ 0x13);
                    messageChars[9] = (char) (messageChars[8] ^ 8);
                    messageChars[0] = (char) (messageChars[11] ^ 7);
                    messageChars[4] = (char) (messageChars[1] ^ 0x11);
                    messageChars[2] = (char) (messageChars[4] ^ 0x14);
                    throw new IllegalArgumentException(
                            new String(messageChars).intern()
                    );
                }

                // URLDecoder turns '+' into a space, so a+b becomes 'a b', and decodes %XX escapes
                // with the assembled encoding. A malformed escape such as %zz makes decode itself
                // throw IllegalArgumentException.
                try {
                    decodedKey = URLDecoder.decode((String) keyValue.get(0), encoding);
                }
                catch (UnsupportedEncodingException exc) {
                    // An encoding name the runtime does not support is rethrown as
                    // IllegalArgumentException, keeping the method free of checked exceptions.
                    throw new IllegalArgumentException(exc);
                }

                // Only a parameter that contained '=' has a value to decode, so b alone takes the
                // else branch.
                if (keyValue.size() == 2) {
                    try {
                        decodedValue = URLDecoder.decode((String) keyValue.get(1), encoding);
                    }
                    catch (UnsupportedEncodingException exc) {
                        throw new IllegalArgumentException(exc);
                    }
                }
                else {
                    // Null rather than an empty string marks a name given without '=', keeping b
                    // distinct from b=.
                    decodedValue = null;
                }

                // put overwrites, so a=1&a=2 leaves a mapped to 2.
                result.put(decodedKey, decodedValue);
            }
        }

        return result;
    }
}

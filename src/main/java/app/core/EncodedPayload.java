/*
 * Holds three strings and a list of lists of byte arrays, plus an identifier joined from the
 * strings. The identifier is computed once in the constructor. toString writes every field, with
 * each byte array in Base64. All label text in toString, and the separator in the constructor, are
 * built at run time by XOR chains.
 */
package app.core;

import android.util.Base64;

import java.util.List;

public final class EncodedPayload {
    public final String first;
    public final String second;
    public final String third;
    public final List<List<byte[]>> chunks;
    public final String encoded;

    public EncodedPayload(String userId, String code, String scope, List<List<byte[]>> data) {
        // getClass throws NullPointerException when userId is null; code and data are checked the
        // same way. Scope is not checked.
        userId.getClass();
        this.first = userId;
        code.getClass();
        this.second = code;
        this.third = scope;
        data.getClass();
        this.chunks = data;
        // Identifier made of the three parts joined by a separator.
        StringBuilder builder = new StringBuilder(userId);
        // One separator character is placed between both pairs. For parts "a", "b", "c" the
        // identifier is a, separator, b, separator, c. A null scope is appended as the text
        // "null".
        char[] chars = {(char) (0xffff8d83 ^ 0xffff8dae)};
        String separator = new String(chars).intern();
        this.encoded = builder.append(separator).append(code).append(separator).append(scope).toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Entries are derived from earlier ones, so reordering the assignments changes the text.
        char[] chars = new char[33];
        chars[29] = (char) (0xa6 ^ 0xd2);
        chars[14] = (char) (chars[29] ^ 0x24);
        chars[30] = (char) (chars[29] ^ 0xd);
        chars[15] = (char) (chars[30] ^ 0xb);
        chars[32] = (char) (chars[30] ^ 0x59);
        chars[27] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[14] ^ 0x23);
        chars[13] = (char) (chars[14] ^ 0x3d);
        chars[10] = (char) (chars[9] ^ 7);
        chars[23] = (char) (chars[15] ^ 7);
        chars[28] = (char) (chars[14] ^ 0x39);
        chars[25] = (char) (chars[10] ^ 0x1c);
        chars[19] = (char) (chars[28] ^ 0xd);
        chars[31] = (char) (chars[29] ^ 0x4e);
        chars[17] = (char) (chars[23] ^ 3);
        chars[7] = (char) (chars[10] ^ 1);
        chars[5] = (char) (chars[25] ^ 0xd);
        chars[26] = (char) (chars[28] ^ 6);
        chars[21] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[5] ^ 0x37);
        chars[8] = (char) (chars[32] ^ 0x45);
        chars[0] = (char) (chars[19] ^ 0x22);
        chars[6] = (char) (chars[21] ^ 3);
        chars[20] = (char) (chars[0] ^ 0x23);
        chars[12] = (char) (chars[6] ^ 0xa);
        chars[3] = (char) (chars[19] ^ 0x10);
        chars[18] = (char) (chars[27] ^ 0x1b);
        chars[22] = (char) (chars[14] ^ 0x11);
        chars[11] = (char) (chars[13] ^ 0x4d);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[15] ^ 0x1d);
        chars[24] = (char) (chars[0] ^ 0x32);
        chars[16] = (char) (chars[32] ^ 0x4f);
        String str = new String(chars).intern();
        // Labels and fields alternate: a label, the first string, a label, the second, a label,
        // the third, then a header before the chunks.
        builder.append(str).append(this.first);
        char[] sepChars = new char[20];
        sepChars[0] = (char) (0xffffaa7f ^ 0xffffaa53);
        sepChars[17] = (char) (sepChars[0] ^ 0x49);
        sepChars[12] = (char) (sepChars[17] ^ 4);
        sepChars[19] = (char) (sepChars[17] ^ 0x45);
        sepChars[16] = (char) (sepChars[0] ^ 0x4b);
        sepChars[1] = (char) (sepChars[12] ^ 0x41);
        sepChars[2] = (char) (sepChars[0] ^ 0x41);
        sepChars[4] = (char) (sepChars[16] ^ 0x15);
        sepChars[3] = (char) (sepChars[12] ^ 0x31);
        sepChars[10] = (char) (sepChars[17] ^ 0x17);
        sepChars[13] = (char) (sepChars[0] ^ 0x4f);
        sepChars[18] = (char) (sepChars[0] ^ 0x16);
        sepChars[14] = (char) (sepChars[16] ^ 0xc);
        sepChars[7] = (char) (sepChars[1] ^ 0x49);
        sepChars[9] = (char) (sepChars[1] ^ 0x45);
        sepChars[11] = (char) (sepChars[0] ^ 0x7c);
        sepChars[15] = (char) (sepChars[19] ^ 0x41);
        sepChars[8] = (char) (sepChars[1] ^ 0x44);
        sepChars[5] = (char) (sepChars[11] ^ 0x3f);
        sepChars[6] = (char) (sepChars[7] ^ 0x1f);
        builder.append(new String(sepChars).intern()).append(this.second);
        char[] sepChars2 = new char[10];
        sepChars2[8] = (char) (0xffff9edf ^ 0xffff9ee5);
        sepChars2[1] = (char) (sepChars2[8] ^ 0x1a);
        sepChars2[7] = (char) (sepChars2[8] ^ 0x43);
        sepChars2[2] = (char) (sepChars2[7] ^ 0x14);
        sepChars2[9] = (char) (sepChars2[8] ^ 0x1a);
        sepChars2[4] = (char) (sepChars2[7] ^ 0xc);
        sepChars2[5] = (char) (sepChars2[1] ^ 0x45);
        sepChars2[3] = (char) (sepChars2[2] ^ 0x3c);
        sepChars2[0] = (char) (sepChars2[8] ^ 0x16);
        sepChars2[6] = (char) (sepChars2[9] ^ 0x52);
        builder.append(new String(sepChars2).intern()).append(this.third);
        char[] sepChars3 = new char[16];
        sepChars3[4] = (char) (0x1b7c ^ 0x1b19);
        sepChars3[12] = (char) (sepChars3[4] ^ 0x11);
        sepChars3[1] = (char) (sepChars3[4] ^ 0x45);
        sepChars3[14] = (char) (sepChars3[1] ^ 0x53);
        sepChars3[5] = (char) (sepChars3[1] ^ 0x52);
        sepChars3[8] = (char) (sepChars3[4] ^ 3);
        sepChars3[13] = (char) (sepChars3[5] ^ 0x17);
        sepChars3[0] = (char) (sepChars3[13] ^ 0x49);
        sepChars3[10] = (char) (sepChars3[14] ^ 0x10);
        sepChars3[2] = (char) (sepChars3[1] ^ 0x4d);
        sepChars3[9] = (char) (sepChars3[0] ^ 0x45);
        sepChars3[3] = (char) (sepChars3[0] ^ 0x6f);
        sepChars3[6] = (char) (sepChars3[9] ^ 0x1d);
        sepChars3[11] = (char) (sepChars3[6] ^ 0x15);
        sepChars3[7] = (char) (sepChars3[5] ^ 0x1b);
        sepChars3[15] = (char) (sepChars3[7] ^ 0x53);
        builder.append(new String(sepChars3).intern());
        // Each inner list is wrapped in a two-character opening and closing pair. An empty outer
        // list leaves only the header and the closing text. An empty inner list yields just its
        // pair.
        int i = 0;
        while (true) {
            List<List<byte[]>> list = this.chunks;
            if (i >= list.size()) {
                break;
            }
            char[] openBraceChars = new char[2];
            openBraceChars[0] = (char) (0xffffcb76 ^ 0xffffcb56);
            openBraceChars[1] = (char) (openBraceChars[0] ^ 0x7b);
            builder.append(new String(openBraceChars).intern());
            List chunk = list.get(i);
            int j = 0;
            // The size is read once, and j advances in the body; the update clause changes
            // nothing.
            for (int chunkSize = chunk.size(); j < chunkSize; chunkSize = chunkSize) {
                char[] openBracketChars = new char[2];
                openBracketChars[0] = (char) (0x4a0e ^ 0x4a2e);
                openBracketChars[1] = (char) (openBracketChars[0] ^ 2);
                builder.append(new String(openBracketChars).intern());
                // Flag 0 is Base64.DEFAULT, which adds line breaks in long output and a trailing
                // newline.
                builder.append(Base64.encodeToString((byte[]) chunk.get(j), 0));
                char[] commaChars = new char[1];
                commaChars[0] = (char) (0x1a66 ^ 0x1a44);
                builder.append(new String(commaChars).intern());
                j++;
            }
            char[] closeBraceChars = new char[2];
            closeBraceChars[0] = (char) (0x3d6 ^ 0x3f6);
            closeBraceChars[1] = (char) (closeBraceChars[0] ^ 0x7d);
            builder.append(new String(closeBraceChars).intern());
            i++;
        }
        // Closing text is appended once after all chunks.
        char[] endChars = new char[22];
        endChars[13] = (char) (0xffff9e93 ^ 0xffff9ee0);
        endChars[5] = (char) (endChars[13] ^ 7);
        endChars[18] = (char) (endChars[5] ^ 0xd);
        endChars[15] = (char) (endChars[18] ^ 0xb);
        endChars[2] = (char) (endChars[18] ^ 0x3a);
        endChars[8] = (char) (endChars[13] ^ 0x1a);
        endChars[16] = (char) (endChars[15] ^ 0);
        endChars[12] = (char) (endChars[8] ^ 0xc);
        endChars[6] = (char) (endChars[13] ^ 0x1a);
        endChars[0] = (char) (endChars[18] ^ 4);
        endChars[4] = (char) (endChars[12] ^ 0x17);
        endChars[19] = (char) (endChars[0] ^ 0x47);
        endChars[9] = (char) (endChars[12] ^ 6);
        endChars[20] = (char) (endChars[5] ^ 0x54);
        endChars[14] = (char) (endChars[9] ^ 0x22);
        endChars[10] = (char) (endChars[19] ^ 0x5b);
        endChars[3] = (char) (endChars[0] ^ 0x18);
        endChars[17] = (char) (endChars[6] ^ 8);
        endChars[21] = (char) (endChars[0] ^ 0x4d);
        endChars[7] = (char) (endChars[5] ^ 0x12);
        endChars[1] = (char) (endChars[7] ^ 0xb);
        endChars[11] = (char) (endChars[21] ^ 0x44);
        String endStr = new String(endChars).intern();
        builder.append(endStr);
        return builder.toString();
    }
}

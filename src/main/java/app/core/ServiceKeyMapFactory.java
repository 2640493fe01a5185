package app.core;

public final class ServiceKeyMapFactory extends Lambda implements ResultTask {
    private char[] createCharsA(int divisor) {
        char[] chars = new char[27];
        chars[5] = (char) ('\u63C0' ^ divisor);
        chars[3] = (char) (chars[5] ^ '3');
        chars[1] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[5] ^ 9);
        chars[10] = (char) (chars[21] ^ ':');
        chars[25] = (char) (chars[5] ^ 3);
        chars[19] = (char) (chars[21] ^ 4);
        chars[6] = (char) (chars[21] ^ 12);
        chars[17] = (char) (chars[19] ^ 8);
        chars[26] = (char) (chars[17] ^ 7);
        chars[7] = (char) (chars[17] ^ '\f');
        chars[24] = (char) (chars[6] ^ 26);
        chars[13] = (char) (chars[1] ^ 25);
        chars[4] = (char) (chars[5] ^ 15);
        chars[12] = (char) (chars[24] ^ 22);
        chars[16] = (char) (chars[26] ^ 8);
        chars[0] = (char) (chars[7] ^ 8);
        chars[22] = (char) (chars[0] ^ 'C');
        chars[8] = (char) (chars[22] ^ '@');
        chars[20] = (char) (chars[8] ^ 26);
        chars[23] = (char) (chars[10] ^ '5');
        chars[14] = (char) (chars[4] ^ 23);
        chars[9] = (char) (chars[20] ^ 0);
        chars[15] = (char) (chars[25] ^ 6);
        chars[2] = (char) (chars[0] ^ 10);
        chars[11] = (char) (chars[16] ^ 5);
        chars[18] = (char) (chars[1] ^ '\b');
        return chars;
    }

    private char[] createCharsB(int divisor) {
        char[] chars = new char[27];
        chars[19] = (char) ('\uBCC6' ^ divisor);
        chars[16] = (char) (chars[19] ^ ':');
        chars[13] = (char) (chars[16] ^ '\u0006');
        chars[22] = (char) (chars[13] ^ 'M');
        chars[18] = (char) (chars[13] ^ 23);
        chars[1] = (char) (chars[19] ^ ':');
        chars[5] = (char) (chars[22] ^ 'M');
        chars[14] = (char) (chars[1] ^ '\t');
        chars[17] = (char) (chars[19] ^ '1');
        chars[8] = (char) (chars[17] ^ 0);
        chars[21] = (char) (chars[22] ^ 'J');
        chars[0] = (char) (chars[21] ^ 0);
        chars[25] = (char) (chars[5] ^ '\f');
        chars[24] = (char) (chars[25] ^ 28);
        chars[2] = (char) (chars[24] ^ 24);
        chars[3] = (char) (chars[25] ^ '\u000E');
        chars[9] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[17] ^ '\r');
        chars[23] = (char) (chars[16] ^ 15);
        chars[6] = (char) (chars[21] ^ 11);
        chars[15] = (char) (chars[8] ^ 7);
        chars[4] = (char) (chars[17] ^ '1');
        chars[12] = (char) (chars[22] ^ 'q');
        chars[26] = (char) (chars[24] ^ 29);
        chars[20] = (char) (chars[15] ^ 0);
        chars[7] = (char) (chars[25] ^ '\u0001');
        chars[11] = (char) (chars[18] ^ 0);
        return chars;
    }
    @Override
    public final Object invoke() {
        FieldKey fieldKey = FieldKey.MKA_CERTIFICATE_PRIMARY;
        FieldKey fieldKey2 = FieldKey.MKA_CERTIFICATE_SECONDARY;
        FieldKey fieldKey3 = FieldKey.DEKA_CONNECT_CLIENT_ID;
        char[] charsA = this.createCharsA(36362083 + 42372099 + 70);
        String stringA = new String(charsA).intern();
        char[] charsB = this.createCharsB(-11 - 128729925 ^ 0x9af80029);
        String stringB = new String(charsB).intern();
        return MapUtils.toLinkedMap(new Pair2[]{new Pair2<>(fieldKey, stringA), new Pair2<>(fieldKey2, stringA), new Pair2<>(fieldKey3, stringB)});
    }

    public static final ServiceKeyMapFactory INSTANCE = new ServiceKeyMapFactory();

    public ServiceKeyMapFactory ()
    {
        super(0);
    }
}

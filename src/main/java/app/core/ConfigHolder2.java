package app.core;

public final class ConfigHolder2 {
    public static final ConstantTriple config;

    static {
        String intern = new String(new char[0]).intern();
        char[] cArr = new char[6];
        cArr[3] = (char) (49462 ^ 49501);
        cArr[5] = (char) (cArr[3] ^ 14);
        cArr[0] = (char) (cArr[3] ^ 38);
        cArr[4] = (char) (cArr[3] ^ 31);
        cArr[2] = (char) (cArr[4] ^ 6);
        cArr[1] = (char) (cArr[4] ^ 144);
        String intern2 = new String(cArr).intern();
        char[] cArr2 = new char[13];
        cArr2[12] = (char) (25619 ^ 25725);
        cArr2[3] = (char) (cArr2[12] ^ '\u0005');
        cArr2[7] = (char) (cArr2[12] ^ '\u0005');
        cArr2[2] = (char) (cArr2[3] ^ 25);
        cArr2[11] = (char) (cArr2[2] ^ 23);
        cArr2[0] = (char) (cArr2[11] ^ '(');
        cArr2[5] = (char) (cArr2[2] ^ 23);
        cArr2[4] = (char) (cArr2[11] ^ 17);
        cArr2[6] = (char) (cArr2[7] ^ 75);
        cArr2[9] = (char) (cArr2[11] ^ 16);
        cArr2[10] = (char) (cArr2[6] ^ 70);
        cArr2[8] = (char) (cArr2[9] ^ 20);
        cArr2[1] = (char) (cArr2[7] ^ 143);
        config = new ConstantTriple(intern2, new String(cArr2).intern(), intern);
    }
}

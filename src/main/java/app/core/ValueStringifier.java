/*
 * Shared transformer that maps an Invoice to the text of its postcode via String.valueOf. A null
 * argument fails the Checks null check, and a non-Invoice argument fails the cast.
 */
package app.core;

public final class ValueStringifier extends we2 implements Transformer {
    public static final ValueStringifier INSTANCE = new ValueStringifier();

    public ValueStringifier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Invoice it = (Invoice) obj;
        char[] cArr = new char[5];
        cArr[3] = (char) (0xffffaf6e ^ 0xffffaf01);
        cArr[4] = (char) (cArr[3] ^ 27);
        cArr[2] = (char) (cArr[4] ^ 4);
        cArr[0] = (char) (cArr[3] ^ 11);
        cArr[1] = (char) (cArr[0] ^ 1);
        Checks.requireNonNullParam(it, new String(cArr).intern());
        return String.valueOf(it.postcode);
    }
}

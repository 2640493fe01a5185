/*
 * Binds a Diagnostics receiver into a zero-argument ResultTask. Invoking it calls report() on that
 * receiver and returns Defaults2.INSTANCE as the result. The constructor hands EntityKeyRef the
 * Diagnostics class and two strings built at runtime by the private helpers.
 */
package sf;

public final class DiagnosticsReportReference extends EntityKeyRef implements ResultTask {

    /**
     * Fills seven chars from one seed value; each later slot is XORed from a slot set earlier, so
     * the assignments must stay in this order.
     */
    private static String decodeFirst() {
        char[] cs = new char[7];
        cs[4] = (char) (8539 ^ 8500);
        cs[3] = (char) (cs[4] ^ 31);
        cs[6] = (char) (cs[4] ^ '\n');
        cs[5] = (char) (cs[4] ^ 28);
        cs[2] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[3] ^ 20);
        cs[1] = (char) (cs[5] ^ 26);
        return new String(cs).intern();
    }

    private static String decodeSecond() {
        char[] cs1 = new char[10];
        cs1[3] = (char) (30001 ^ 30017);
        cs1[8] = (char) (cs1[3] ^ 89);
        cs1[2] = (char) (cs1[3] ^ 3);
        cs1[5] = (char) (cs1[2] ^ 0);
        cs1[6] = (char) (cs1[5] ^ 22);
        cs1[4] = (char) (cs1[5] ^ 28);
        cs1[9] = (char) (cs1[6] ^ '3');
        cs1[1] = (char) (cs1[5] ^ 26);
        cs1[0] = (char) (cs1[2] ^ 23);
        cs1[7] = (char) (cs1[2] ^ 91);
        return new String(cs1).intern();
    }

    /**
     * The receiver is cast to Diagnostics; the constructor always stores a Diagnostics, so the
     * cast holds for instances built here.
     */
    @Override
    public final Object invoke() {
        ((Diagnostics) receiver).report();
        return Defaults2.INSTANCE;
    }

    public DiagnosticsReportReference(Diagnostics diagnostics) {
        super(0, diagnostics, Diagnostics.class, decodeFirst(), decodeSecond(), 0);
    }
}

/*
 * Two-argument combiner that rejects a null for either argument and then returns a new
 * MainActivityTracker; otherwise the argument values play no part in the result, and INSTANCE
 * offers one shared object for reuse.
 */
package app.core;

public final class ActionPairFunction extends FunctionBase implements Combiner {
    public static final ActionPairFunction INSTANCE = new ActionPairFunction();

    public ActionPairFunction() {
        // The 2 passed up equals the number of parameters that apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // Both casts run before any null check, so an argument of another type throws
        // ClassCastException first, while a null passes the cast and is caught by the checks
        // below.
        Scope2 $this$subscribeBy = (Scope2) object;
        Request it = (Request) object2;
        // The parameter name reported by the null check is assembled at runtime from chained char
        // XORs.
        char[] cArr = new char[12];
        cArr[7] = (char) (0xffffffdd ^ 0xffffffb4);
        cArr[10] = (char) (cArr[7] ^ 5);
        cArr[5] = (char) (cArr[10] ^ 72);
        cArr[3] = (char) (cArr[7] ^ 0);
        cArr[11] = (char) (cArr[10] ^ 9);
        cArr[2] = (char) (cArr[5] ^ 76);
        cArr[8] = (char) (cArr[11] ^ 11);
        cArr[0] = (char) (cArr[11] ^ 65);
        cArr[4] = (char) (cArr[5] ^ 87);
        cArr[6] = (char) (cArr[8] ^ 29);
        cArr[9] = (char) (cArr[8] ^ 9);
        cArr[1] = (char) (cArr[2] ^ 28);
        Checks.requireNonNullParam($this$subscribeBy, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0xffffbb81 ^ 0xffffbbe8);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        Checks.requireNonNullParam(it, new String(cArr2).intern());
        // Each call builds a fresh tracker that keeps neither argument.
        return new MainActivityTracker();
    }
}

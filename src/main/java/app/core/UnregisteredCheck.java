/*
 * One-argument predicate: given a NavTarget, it returns true when the stored ItemClickListener's
 * listeners map has no key equal to the target's destinationId, and false otherwise.
 */
package app.core;

public final class UnregisteredCheck extends ArityLambda implements Function1 {
    public final ItemClickListener store;

    public UnregisteredCheck(ItemClickListener itemClickListener) {
        super(1);
        this.store = itemClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        NavTarget navTarget = (NavTarget) obj;
        char[] cArr = new char[11];
        cArr[1] = (char) (0xffffe582 ^ 0xffffe5e7);
        cArr[8] = (char) (cArr[1] ^ 0xc);
        cArr[7] = (char) (cArr[1] ^ 0x11);
        cArr[5] = (char) (cArr[1] ^ 0xb);
        cArr[6] = (char) (cArr[7] ^ 0x15);
        cArr[3] = (char) (cArr[5] ^ 0x1a);
        cArr[2] = (char) (cArr[1] ^ 0x16);
        cArr[10] = (char) (cArr[8] ^ 7);
        cArr[4] = (char) (cArr[6] ^ 8);
        cArr[9] = (char) (cArr[4] ^ 6);
        cArr[0] = (char) (cArr[6] ^ 5);
        // A null argument fails this check before the map lookup.
        Checks.requireNonNullParam(navTarget, new String(cArr).intern());
        return Boolean.valueOf(!this.store.listeners.containsKey(navTarget.destinationId));
    }
}

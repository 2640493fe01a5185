/*
 * A callable task that calls release on its LifecycleCallbacks receiver and returns the shared
 * Defaults2 instance. The constructor passes the callbacks together with a name and a description,
 * each built from a character array, up to EntityKeyRef.
 */
package app.core;

public final class InvokeAction extends EntityKeyRef implements ResultTask {
    public InvokeAction(LifecycleCallbacks callbacks) {
        // The name and description are computed on every construction, not cached.
        super(0, callbacks, LifecycleCallbacks.class, buildName(), buildDescription(), 0);
    }

    /**
     * Fills the 14 slots from one constant and slots already assigned, so the order of assignments
     * cannot change.
     */
    private static String buildName() {
        char[] arr = new char[14];
        arr[12] = (char) (0xffffc987 ^ 0xffffc9f4);
        arr[8] = (char) (arr[12] ^ 0x10);
        arr[5] = (char) (arr[12] ^ 0x24);
        arr[3] = (char) (arr[5] ^ 0x24);
        arr[13] = (char) (arr[5] ^ 0x23);
        arr[7] = (char) (arr[8] ^ 0x17);
        arr[4] = (char) (arr[7] ^ 0x11);
        arr[10] = (char) (arr[12] ^ 0x1F);
        arr[11] = (char) (arr[8] ^ 0x0A);
        arr[0] = (char) (arr[3] ^ 0x10);
        arr[1] = (char) (arr[3] ^ 0x1F);
        arr[6] = (char) (arr[10] ^ 0x0D);
        arr[9] = (char) (arr[6] ^ 0x09);
        arr[2] = (char) (arr[0] ^ 0x0C);
        return new String(arr).intern();
    }

    /**
     * Builds the description string in the same way as buildName: each of the 17 slots depends on
     * a constant or an earlier slot.
     */
    private static String buildDescription() {
        char[] arr = new char[17];
        arr[5] = (char) (0x707c ^ 0x702b);
        arr[7] = (char) (arr[5] ^ 0x23);
        arr[13] = (char) (arr[5] ^ 0x23);
        arr[10] = (char) (arr[7] ^ 0x18);
        arr[16] = (char) (arr[7] ^ 0x22);
        arr[2] = (char) (arr[10] ^ 0x03);
        arr[3] = (char) (arr[5] ^ 0x24);
        arr[8] = (char) (arr[7] ^ 0x17);
        arr[9] = (char) (arr[16] ^ 0x3e);
        arr[15] = (char) (arr[8] ^ 0x4a);
        arr[11] = (char) (arr[13] ^ 0x1d);
        arr[1] = (char) (arr[16] ^ 0x3a);
        arr[14] = (char) (arr[2] ^ 0x47);
        arr[4] = (char) (arr[1] ^ 0x09);
        arr[0] = (char) (arr[16] ^ 0x35);
        arr[12] = (char) (arr[7] ^ 0x07);
        arr[6] = (char) (arr[3] ^ 0x12);
        return new String(arr).intern();
    }

    @Override
    public final Object invoke() {
        ((LifecycleCallbacks) receiver).release();
        return Defaults2.INSTANCE;
    }
}

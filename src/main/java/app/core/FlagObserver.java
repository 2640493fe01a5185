/*
 * Applies a Boolean value to the views of the MvvmDialogFragment it was built with. transform
 * unboxes the value and hands it to invoke. invoke sets the fragment's binding enabled flag to
 * that value and its loading flag to the fragment's cancelOnTouch field. The fragment creates one
 * of these in onCreateView, passing itself, and hands it to CacheHolder.cache.subscribe. The
 * constructor passes the fragment to EntityKeyRef as receiver, together with
 * MvvmDialogFragment.class and the strings that name and signature build at run time.
 */
package app.core;

public final class FlagObserver extends EntityKeyRef implements Transformer {

    /**
     * obj becomes the receiver that invoke casts to MvvmDialogFragment, so anything else passed
     * here fails with a ClassCastException on the first transform.
     */
    public FlagObserver(final Object obj) {
        super(1, obj, MvvmDialogFragment.class, name(), signature(), 0);
    }

    /**
     * Builds a 27-character interned string. One constant seeds a single slot, and every other
     * slot is XOR-derived from slots filled earlier, so reordering these assignments changes the
     * result.
     */
    private static String name() {
        final char[] chars = new char[27];
        chars[6] = (char) (0xfffff59a ^ 0xfffff5f5);
        chars[25] = (char) (chars[6] ^ 10);
        chars[7] = (char) (chars[6] ^ 14);
        chars[2] = (char) (chars[6] ^ 36);
        chars[8] = (char) (chars[6] ^ 29);
        chars[10] = (char) (chars[7] ^ 55);
        chars[22] = (char) (chars[10] ^ 55);
        chars[18] = (char) (chars[22] ^ 21);
        chars[23] = (char) (chars[8] ^ 28);
        chars[16] = (char) (chars[18] ^ 24);
        chars[14] = (char) (chars[18] ^ 22);
        chars[12] = (char) (chars[25] ^ 22);
        chars[21] = (char) (chars[7] ^ 9);
        chars[15] = (char) (chars[23] ^ 7);
        chars[9] = (char) (chars[8] ^ 22);
        chars[20] = (char) (chars[6] ^ 44);
        chars[19] = (char) (chars[15] ^ 16);
        chars[11] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[15] ^ 0);
        chars[5] = (char) (chars[2] ^ 41);
        chars[0] = (char) (chars[10] ^ 57);
        chars[26] = (char) (chars[21] ^ 12);
        chars[17] = (char) (chars[23] ^ 7);
        chars[24] = (char) (chars[14] ^ 5);
        chars[3] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[12] ^ 10);
        chars[1] = (char) (chars[14] ^ 12);
        return new String(chars).intern();
    }

    /**
     * Builds a 31-character interned string in the same way as name, from its own seed constant.
     */
    private static String signature() {
        final char[] chars = new char[31];
        chars[24] = (char) (0x26e6 ^ 0x2681);
        chars[9] = (char) (chars[24] ^ 3);
        chars[23] = (char) (chars[24] ^ 9);
        chars[26] = (char) (chars[9] ^ 0);
        chars[30] = (char) (chars[9] ^ 50);
        chars[8] = (char) (chars[23] ^ 28);
        chars[7] = (char) (chars[26] ^ 5);
        chars[16] = (char) (chars[9] ^ 8);
        chars[11] = (char) (chars[8] ^ 27);
        chars[29] = (char) (chars[23] ^ 71);
        chars[19] = (char) (chars[24] ^ 30);
        chars[28] = (char) (chars[24] ^ 61);
        chars[2] = (char) (chars[11] ^ 34);
        chars[13] = (char) (chars[24] ^ 14);
        chars[12] = (char) (chars[13] ^ 26);
        chars[4] = (char) (chars[29] ^ 80);
        chars[10] = (char) (chars[9] ^ 50);
        chars[22] = (char) (chars[11] ^ 8);
        chars[5] = (char) (chars[11] ^ 11);
        chars[20] = (char) (chars[10] ^ 21);
        chars[25] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[8] ^ 16);
        chars[15] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[10] ^ 51);
        chars[6] = (char) (chars[25] ^ 10);
        chars[18] = (char) (chars[8] ^ 6);
        chars[17] = (char) (chars[7] ^ 8);
        chars[27] = (char) (chars[13] ^ 65);
        chars[1] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[30] ^ 57);
        chars[21] = (char) (chars[6] ^ 7);
        return new String(chars).intern();
    }

    /**
     * A null value throws a NullPointerException when unboxed, and a non-Boolean throws a
     * ClassCastException. The result is whatever invoke returns, which is always
     * Defaults2.INSTANCE.
     */
    @Override
    public final Object transform(Object val) {
        return invoke(((Boolean) val).booleanValue());
    }

    /**
     * Reads owner.binder separately before each update and null-checks it each time. Before
     * bindView runs, or whenever the field is null, both updates are skipped and only
     * Defaults2.INSTANCE comes back.
     */
    private Defaults2 invoke(final boolean use) {
        final MvvmDialogFragment owner = (MvvmDialogFragment) this.receiver;
        final ToolbarHostBinding binder = owner.binder;
        if (binder != null) {
            binder.setLoading(owner.cancelOnTouch);
        }

        final ToolbarHostBinding binder2 = owner.binder;
        if (binder2 != null) {
            binder2.setEnabled(use);
        }

        return Defaults2.INSTANCE;
    }
}

/*
 * Wraps a PortfolioViewModel as a one-argument callable that decides whether an incoming state
 * value becomes the view model's portfolioState. The public constructor first builds the
 * EntityKeyRef superclass arguments (the owner class, a name and a signature string) and then
 * delegates. transform checks that the value is non-null and applies the replacement rules. While
 * a Batch state is stored, incoming Batch, IdSet and Empty values do not replace it, but IdList
 * and Single do.
 */
package app.core;

/**
 * Function reference that stores a new state on the view model.
 */
public final class DetailStateUpdater extends EntityKeyRef implements Transformer {

    /**
     * transform later casts the superclass's receiver field to PortfolioViewModel, so callers must
     * pass that type or the failure surfaces at transform time, not here.
     */
    public DetailStateUpdater(Object receiver) {
        // Java allows no statements before this(...), so the superclass arguments are computed in
        // a static helper and handed to a private constructor as an array.
        this(receiver, buildSuperArgs(receiver));
    }

    private DetailStateUpdater(Object receiver, Object[] a) {
        // The array order must match buildSuperArgs: index 0 is the owner class, 1 the name, 2 the
        // signature. The literals 1 and 0 are passed as they stand.
        super(1, receiver, (Class) a[0], (String) a[1], (String) a[2], 0);
    }

    /**
     * The receiver argument is not read here; only the fixed owner class and the two assembled
     * strings go into the returned array.
     */
    private static Object[] buildSuperArgs(Object receiver) {
        Class<PortfolioViewModel> ownerClass = PortfolioViewModel.class;
        // The entries are filled in dependency order, each XORed from one assigned earlier. Moving
        // a line above the one it reads would use an unset zero char and change the string.
        char[] nameChars = new char[14];
        nameChars[11] = (char) (0x412e ^ 0x4140);
        nameChars[10] = (char) (nameChars[11] ^ 0xf);
        nameChars[4] = (char) (nameChars[10] ^ 0x11);
        nameChars[8] = (char) (nameChars[4] ^ 0x33);
        nameChars[13] = (char) (nameChars[4] ^ 0x15);
        nameChars[2] = (char) (nameChars[8] ^ 7);
        nameChars[5] = (char) (nameChars[4] ^ 0x1f);
        nameChars[12] = (char) (nameChars[11] ^ 9);
        nameChars[7] = (char) (nameChars[10] ^ 0x12);
        nameChars[1] = (char) (nameChars[7] ^ 0x1d);
        nameChars[9] = (char) (nameChars[2] ^ 0x2c);
        nameChars[3] = (char) (nameChars[4] ^ 0x15);
        nameChars[6] = (char) (nameChars[8] ^ 0x37);
        nameChars[0] = (char) (nameChars[5] ^ 0);
        // intern returns the pooled instance, so equal strings built on each construction share
        // one object.
        String name = new String(nameChars).intern();
        // The 62-character signature uses the same chained scheme, seeded at index 59 from a
        // constant pair.
        char[] signatureChars = new char[62];
        signatureChars[59] = (char) (0x2a33 ^ 0x2a08);
        signatureChars[25] = (char) (signatureChars[59] ^ 0x55);
        signatureChars[28] = (char) (signatureChars[25] ^ 0x14);
        signatureChars[61] = (char) (signatureChars[25] ^ 0x38);
        signatureChars[1] = (char) (signatureChars[25] ^ 0);
        signatureChars[15] = (char) (signatureChars[59] ^ 0x77);
        signatureChars[18] = (char) (signatureChars[1] ^ 0x41);
        signatureChars[16] = (char) (signatureChars[18] ^ 0x4b);
        signatureChars[36] = (char) (signatureChars[15] ^ 0x3c);
        signatureChars[40] = (char) (signatureChars[61] ^ 0x32);
        signatureChars[45] = (char) (signatureChars[28] ^ 9);
        signatureChars[7] = (char) (signatureChars[1] ^ 0x1d);
        signatureChars[39] = (char) (signatureChars[16] ^ 0x4b);
        signatureChars[58] = (char) (signatureChars[45] ^ 0x16);
        signatureChars[55] = (char) (signatureChars[7] ^ 0x12);
        signatureChars[5] = (char) (signatureChars[59] ^ 0x54);
        signatureChars[42] = (char) (signatureChars[28] ^ 0xa);
        signatureChars[14] = (char) (signatureChars[45] ^ 0x5b);
        signatureChars[11] = (char) (signatureChars[42] ^ 0x1e);
        signatureChars[38] = (char) (signatureChars[25] ^ 0x1a);
        signatureChars[19] = (char) (signatureChars[11] ^ 0x1d);
        signatureChars[17] = (char) (signatureChars[61] ^ 0x33);
        signatureChars[8] = (char) (signatureChars[40] ^ 0x27);
        signatureChars[41] = (char) (signatureChars[28] ^ 0x1f);
        signatureChars[30] = (char) (signatureChars[19] ^ 0x1f);
        signatureChars[24] = (char) (signatureChars[61] ^ 0x3f);
        signatureChars[6] = (char) (signatureChars[19] ^ 7);
        signatureChars[47] = (char) (signatureChars[30] ^ 0x25);
        signatureChars[60] = (char) (signatureChars[61] ^ 0x7f);
        signatureChars[10] = (char) (signatureChars[15] ^ 0x2d);
        signatureChars[48] = (char) (signatureChars[17] ^ 0x21);
        signatureChars[51] = (char) (signatureChars[45] ^ 0x1c);
        signatureChars[56] = (char) (signatureChars[7] ^ 0x1d);
        signatureChars[22] = (char) (signatureChars[25] ^ 0x1c);
        signatureChars[33] = (char) (signatureChars[41] ^ 0x16);
        signatureChars[23] = (char) (signatureChars[56] ^ 8);
        signatureChars[12] = (char) (signatureChars[14] ^ 0x4f);
        signatureChars[50] = (char) (signatureChars[12] ^ 0x17);
        signatureChars[9] = (char) (signatureChars[55] ^ 9);
        signatureChars[57] = (char) (signatureChars[36] ^ 0x17);
        signatureChars[31] = (char) (signatureChars[39] ^ 0x46);
        signatureChars[49] = (char) (signatureChars[51] ^ 0xa);
        signatureChars[4] = (char) (signatureChars[47] ^ 0x39);
        signatureChars[37] = (char) (signatureChars[30] ^ 3);
        signatureChars[20] = (char) (signatureChars[30] ^ 0x18);
        signatureChars[34] = (char) (signatureChars[22] ^ 0x16);
        signatureChars[13] = (char) (signatureChars[60] ^ 0x4c);
        signatureChars[35] = (char) (signatureChars[5] ^ 0xa);
        signatureChars[43] = (char) (signatureChars[34] ^ 0xb);
        signatureChars[27] = (char) (signatureChars[25] ^ 0);
        signatureChars[54] = (char) (signatureChars[56] ^ 6);
        signatureChars[53] = (char) (signatureChars[33] ^ 0x30);
        signatureChars[21] = (char) (signatureChars[48] ^ 0x25);
        signatureChars[44] = (char) (signatureChars[61] ^ 0x22);
        signatureChars[32] = (char) (signatureChars[12] ^ 5);
        signatureChars[0] = (char) (signatureChars[7] ^ 0x1c);
        signatureChars[3] = (char) (signatureChars[21] ^ 4);
        signatureChars[2] = (char) (signatureChars[22] ^ 0x36);
        signatureChars[46] = (char) (signatureChars[11] ^ 0x41);
        signatureChars[29] = (char) (signatureChars[11] ^ 0x41);
        signatureChars[52] = (char) (signatureChars[30] ^ 0x18);
        signatureChars[26] = (char) (signatureChars[14] ^ 0x49);
        return new Object[]{ownerClass, name, new String(signatureChars).intern()};
    }

    @Override
    public final Object transform(Object value) {
        // A value that is not an EmptyMarker9 throws ClassCastException before the null check
        // runs.
        EmptyMarker9 state = (EmptyMarker9) value;
        // The parameter name reported by the null check is built from two chained chars in the
        // same way.
        char[] paramChars = new char[2];
        paramChars[0] = (char) (0x3f69 ^ 0x3f19);
        paramChars[1] = (char) (paramChars[0] ^ 0x40);
        // A null value fails here, before the stored state is read or written.
        Checks.requireNonNullParam(state, new String(paramChars).intern());
        var receiver = (PortfolioViewModel) this.receiver;
        // IdList and Single replace whatever is stored, including a Batch.
        if (state instanceof Result2.IdList
                || state instanceof Result2.Single) {
            receiver.portfolioState = state;
        } else if (state instanceof Result2.Batch
                || state instanceof Result2.IdSet) {
            // A stored Batch state is not replaced
            if (!(receiver.portfolioState instanceof Result2.Batch)) {
                // For example, with Batch stored, an incoming IdSet is dropped and Batch stays;
                // with Single stored, an incoming Batch is stored.
                receiver.portfolioState = state;
            }
        } else if (Checks.nullSafeEquals(state, Result2.Empty.INSTANCE) && !(receiver.portfolioState instanceof Result2.Batch)) {
            // Empty is matched by equality with its singleton and stored only when no Batch is
            // held. A state of any other type falls through and leaves the field unchanged.
            receiver.portfolioState = state;
        }
        // The same value is returned whether or not the field changed, so callers cannot tell from
        // the result which branch ran.
        return Defaults2.INSTANCE;
    }
}

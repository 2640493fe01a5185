package app.core;

/**
 * Adapts a PositionedItem handler to a one-argument transform that always yields
 * Defaults2.INSTANCE.
 */
public final class PositionedItemObserver extends LambdaBase implements Transformer {
    public final Transformer<PositionedItem, Defaults2> delegate;

    public PositionedItemObserver(Transformer<PositionedItem, Defaults2> handler) {
        super(1);
        this.delegate = handler;
    }

    @Override
    public final Object transform(Object obj) {
        PositionedItem positionedItem = (PositionedItem) obj;
        char[] chars = new char[27];
        chars[11] = (char) (0x43c5 ^ 0x43b0);
        chars[18] = (char) (chars[11] ^ 0x19);
        chars[7] = (char) (chars[11] ^ 0x1a);
        chars[5] = (char) (chars[7] ^ 7);
        chars[26] = (char) (chars[11] ^ 0x14);
        chars[10] = (char) (chars[18] ^ 2);
        chars[16] = (char) (chars[5] ^ 0x38);
        chars[9] = (char) (chars[11] ^ 0x14);
        chars[3] = (char) (chars[9] ^ 0x15);
        chars[2] = (char) (chars[26] ^ 8);
        chars[21] = (char) (chars[9] ^ 0xf);
        chars[14] = (char) (chars[16] ^ 0x3c);
        chars[23] = (char) (chars[5] ^ 0x2c);
        chars[13] = (char) (chars[16] ^ 0x3c);
        chars[24] = (char) (chars[26] ^ 0);
        chars[6] = (char) (chars[14] ^ 0x38);
        chars[25] = (char) (chars[16] ^ 0x24);
        chars[8] = (char) (chars[3] ^ 0x39);
        chars[15] = (char) (chars[9] ^ 0x18);
        chars[22] = (char) (chars[26] ^ 6);
        chars[20] = (char) (chars[8] ^ 0x24);
        chars[19] = (char) (chars[10] ^ 2);
        chars[12] = (char) (chars[24] ^ 0);
        chars[17] = (char) (chars[11] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[18] ^ 0x1f);
        chars[1] = (char) (chars[9] ^ 0x16);
        // A null item fails here, before the delegate sees it.
        Checks.requireNonNullParam(positionedItem, new String(chars).intern());
        // The delegate's own result is discarded, so callers only ever get the shared Defaults2
        // value.
        this.delegate.transform(positionedItem);
        return Defaults2.INSTANCE;
    }
}

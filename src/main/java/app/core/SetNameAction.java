/*
 * Transformer that sets a BannerItem2's label to the name captured at construction, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class SetNameAction extends Lambda implements Transformer {

    /**
     * Not checked in the constructor, so it is passed to setLabel exactly as given.
     */
    public final String sourceName;

    public SetNameAction(String sourceName) {
        super(1);
        this.sourceName = sourceName;
    }

    @Override
    public final Object transform(Object input) {
        // The cast is unchecked, so an argument of the wrong type fails before the null check.
        BannerItem2 item = (BannerItem2) input;
        char[] l = new char[22];
        l[3] = (char) (0x3d01 ^ 0x3d68);
        l[10] = (char) (l[3] ^ 0);
        l[13] = (char) (l[10] ^ 0x1b);
        l[1] = (char) (l[10] ^ 0x1d);
        l[20] = (char) (l[10] ^ 8);
        l[17] = (char) (l[10] ^ 6);
        l[19] = (char) (l[10] ^ 0xb);
        l[0] = (char) (l[1] ^ 0x50);
        l[6] = (char) (l[13] ^ 0x11);
        l[11] = (char) (l[17] ^ 8);
        l[14] = (char) (l[11] ^ 2);
        l[16] = (char) (l[10] ^ 6);
        l[12] = (char) (l[14] ^ 0x10);
        l[18] = (char) (l[19] ^ 0xe);
        l[9] = (char) (l[17] ^ 9);
        l[4] = (char) (l[20] ^ 0x12);
        l[15] = (char) (l[10] ^ 0x3d);
        l[5] = (char) (l[15] ^ 0x70);
        l[2] = (char) (l[17] ^ 7);
        l[21] = (char) (l[5] ^ 0x56);
        l[7] = (char) (l[3] ^ 6);
        l[8] = (char) (l[10] ^ 7);
        // The 22-character string built above serves only as the second argument of this null
        // check on item.
        Checks.requireNonNullParam(item, new String(l).intern());
        // Each call overwrites the label, so applying the action twice gives the same result.
        item.setLabel(this.sourceName);
        return Defaults2.INSTANCE;
    }
}

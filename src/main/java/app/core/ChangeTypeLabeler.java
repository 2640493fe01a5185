/*
 * Maps a Node to one of two fixed, interned strings depending on whether its label is set.
 * DepotTrackingReporter passes it to ListUtils.joinToString to summarise its node list.
 */
package app.core;

public final class ChangeTypeLabeler extends Lambda implements Transformer {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ChangeTypeLabeler INSTANCE = new ChangeTypeLabeler();

    @Override
    public final Object transform(Object obj) {
        Node resource = (Node)obj;
        char[] chars = new char[2];
        chars[1] = (char)(0x1f82 ^ 0x1ff6);
        chars[0] = (char)(chars[1] ^ 0x1d);
        // Rejects a null node before any field is read.
        Checks.requireNonNullParam(resource, new String(chars).intern());
        String result;
        // A non-null label gives the two-character result; a null label gives the four-character
        // one.
        if (resource.label != null) {
            char[] temp2x = new char[2];
            temp2x[1] = (char)(0xfffff2e8 ^ 0xfffff289);
            temp2x[0] = (char)(temp2x[1] ^ 0xb);
            result = new String(temp2x).intern();
        } else {
            char[] temp3x = new char[4];
            temp3x[1] = (char)(0xffffa5f1 ^ 0xffffa594);
            temp3x[0] = (char)(temp3x[1] ^ 0xb);
            temp3x[3] = (char)(temp3x[0] ^ 0);
            temp3x[2] = (char)(temp3x[1] ^ 0xc);
            result = new String(temp3x).intern();
        }
        return result;
    }

    public ChangeTypeLabeler() {
        super(1);
    }

}

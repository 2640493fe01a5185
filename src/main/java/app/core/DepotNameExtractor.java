/*
 * Returns the label of a Node's owner, or an empty string when either is missing.
 * DepotTrackingReporter uses it to join the names of nodes.
 */
package app.core;

public final class DepotNameExtractor extends Lambda implements Transformer {
    public static final DepotNameExtractor INSTANCE = new DepotNameExtractor();

    @Override
    public final Object transform(Object obj) {
        Node resource = (Node)obj;
        char[] chars = new char[2];
        chars[0] = (char)(0x577 ^ 0x51e);
        chars[1] = (char)(chars[0] ^ 0x1d);
        Checks.requireNonNullParam(resource, new String(chars).intern());

        DepotKey2 owner = resource.owner;
        String label;

        // A null owner and a null owner label both fall through to the empty result.
        if (owner != null) {
            label = owner.label;
            if (label != null) {
                return label;
            }
        }

        char[] temp = new char[0];

        return new String(temp).intern();
    }

    public DepotNameExtractor() {
        super(1);
    }

}

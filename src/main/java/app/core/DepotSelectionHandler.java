/*
 * Handles a string event by passing it, together with the stored invoice, to onError of the
 * EventSink2 obtained from holder.quoteLookup. It then returns the shared Defaults2 instance.
 */
package app.core;

public final class DepotSelectionHandler extends LambdaBase implements Transformer {
    public final DependencyHolder holder;
    public final Invoice invoice;

    public DepotSelectionHandler(DependencyHolder dependencyHolder, Invoice invoice) {
        super(1);
        this.holder = dependencyHolder;
        this.invoice = invoice;
    }

    @Override
    public final Object transform(Object object) {
        // Input that is not a String throws ClassCastException here.
        String text = (String) object;
        // Assembles a 10-character parameter label by chained XOR steps for the null check on the
        // incoming text.
        char[] chars = new char[10];
        chars[8] = (char) (0x67e5 ^ 0x6790);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[5] = (char) (chars[8] ^ 0x23);
        chars[9] = (char) (chars[5] ^ 0x33);
        chars[7] = (char) (chars[8] ^ 0x19);
        chars[4] = (char) (chars[5] ^ 0x3a);
        chars[0] = (char) (chars[6] ^ 0x15);
        chars[3] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[7] ^ 0x18);
        // A null text fails here, before the sink is looked up or called.
        Checks.requireNonNullParam(text, new String(chars).intern());
        ((EventSink2) this.holder.quoteLookup.getValue()).onError(this.invoice, text);
        return Defaults2.INSTANCE;
    }
}

package app.core;

/**
 * Turns a LabelStyle into the text DepotLabelBuilder joins into the link. Stateless, so one
 * instance is shared.
 */
public final class LabelTransform extends we2 implements Transformer {
    public static final LabelTransform INSTANCE = new LabelTransform();

    public LabelTransform() {
        super(1);
    }

    @Override
    public final Object transform(Object style) {
        return ((LabelStyle) style).value;
    }
}

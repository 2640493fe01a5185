package app.core;

/**
 * Holds what the silent trading-web login needs: the pair of endpoint handles (name and key of
 * each) and the byte transformer applied to the login payload. Built by StartupBindingFactory.
 */
public final class PageCache2 {
    public final LabeledPair endpoints;
    public final Transformer3 transformer;

    public PageCache2(LabeledPair endpoints, Transformer3 transformer) {
        this.endpoints = endpoints;
        this.transformer = transformer;
    }
}

/*
 * Answers provide() by returning the wrapped source's getSource result, keeping no state of its
 * own.
 */
package app.core;

public final class ForwardingProvider implements ViewModelProvider {

    public final SourceProvider2 source;
    public ForwardingProvider(SourceProvider2 sourceProvider2) {
        this.source = sourceProvider2;
    }

    @Override
    public final KeyPair provide() {
        return source.getSource();
    }
}

/*
 * Supplies a KeyPair source that pairs a resolver with a label lookup, both given at construction.
 */
package app.core;

public final class PresenterFactory implements SourceProvider2 {
    public final Resolver primary;
    public final FieldLookup secondary;

    public PresenterFactory(Resolver primary, LabelLookup secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final KeyPair getSource() {
        // A new KeyPair is built on each call from the same two stored references.
        return new KeyPair(this.primary, this.secondary);
    }
}

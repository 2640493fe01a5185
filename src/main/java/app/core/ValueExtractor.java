/*
 * Casts the SignatureSource to MessageHolder and returns its value for
 * MessageHolder.keys.defaultKey; any other source type fails the cast.
 */
package app.core;

public final class ValueExtractor implements ValueProvider4 {
    @Override
    public final Object apply(SignatureSource signatureSource) {
        return ((MessageHolder) signatureSource).getValue(MessageHolder.keys.defaultKey);
    }
}

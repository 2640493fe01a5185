/*
 * Iterable view that delegates each iterator call straight to the wrapped source.
 */
package app.core;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object>, Starter {
    public final ElementIterable source;

    public ObjectIterable(MatchSequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}

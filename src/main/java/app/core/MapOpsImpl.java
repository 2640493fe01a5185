/*
 * Implements Store over ImmutableLinkedMap, where a mutable flag marks whether a map may still
 * change. fetch clears the flag to freeze a map, and contains reports whether a map is frozen.
 * bind merges into the target, copying it first when it is frozen, so frozen maps are never
 * written to. Most other methods only cast their argument or check it for null.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapOpsImpl implements Store {
    @Override
    public final ImmutableLinkedMap bind(Object target, Object source) {
        ImmutableLinkedMap result = (ImmutableLinkedMap) target;
        final AbstractMap<?, ?> map = (ImmutableLinkedMap) source;
        // An empty source returns the target unchanged, frozen or not, with no copy.
        if (!map.isEmpty()) {
            if (!result.mutable) {
                // A frozen target is copied, or replaced by a fresh map when empty, before any
                // write. Example: frozen {a=1} merged with {b=2} returns a new {a=1, b=2}, and the
                // original keeps only a.
                result = result.isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(result);
            }
            result.checkMutable();
            if (!map.isEmpty()) {
                result.putAll(map);
            }
        }
        return result;
    }

    @Override
    public final int insertAt(int i, Object target, Object source) {
        int result = 0;
        final ImmutableLinkedMap linked = (ImmutableLinkedMap) target;
        final KeyValueHolder keyValueHolder = (KeyValueHolder) source;
        // An empty target returns 0 without using source or i.
        if (!linked.isEmpty()) {
            final Set<? extends Map.Entry<?, ?>> entrySet = linked.entrySet();
            final Iterator<? extends Map.Entry<?, ?>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                final Map.Entry<?, ?> entry = iterator.next();
                entry.getKey();
                entry.getValue();
                keyValueHolder.getClass();
                Checks3.computeTagSize(i);
                // A non-empty map always ends in a NullPointerException here
                throw null;
            }
        }
        return result;
    }

    @Override
    public final boolean contains(Object o) {
        final ImmutableLinkedMap linked = (ImmutableLinkedMap) o;
        // True exactly when the map has been frozen, for example by fetch.
        return !linked.mutable;
    }

    @Override
    public final Object fetch(Object target) {
        ((ImmutableLinkedMap) target).mutable = false;
        return target;
    }

    @Override
    public final void discard(Object o) {
        final KeyValueHolder keyValueHolder = (KeyValueHolder) o;
        // Its only effect is a NullPointerException when the argument is null.
        keyValueHolder.getClass();
    }

    @Override
    public final ImmutableLinkedMap getAll() {
        AbstractMap abstractMap = ImmutableLinkedMap.EMPTY;
        // Always hands back a new instance rather than the shared EMPTY map, so freezing or
        // filling the result never touches EMPTY.
        return abstractMap.isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(abstractMap);
    }

    @Override
    public final ImmutableLinkedMap find(Object o) {
        return (ImmutableLinkedMap) o;
    }

    @Override
    public final ImmutableLinkedMap lookup(Object o) {
        return (ImmutableLinkedMap) o;
    }

}

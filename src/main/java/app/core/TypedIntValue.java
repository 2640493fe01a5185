/*
 * Integer-valued entry whose kind is always INTEGER, so its index is that constant's ordinal.
 */
package app.core;

public final class TypedIntValue implements IndexedSource {
    public final DepotCategory kind = DepotCategory.INTEGER;
    public final Integer value;

    public TypedIntValue(Integer value) {
        this.value = value;
    }

    @Override
    public final boolean accepts(Object obj) {
        // With no equals override here, acceptance holds only for this same instance.
        return equals(obj);
    }

    @Override
    public final int getIndex() {
        return getKind().ordinal();
    }

    public final DepotCategory getKind() {
        return this.kind;
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}

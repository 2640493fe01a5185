/*
 * Groups a list of Node items under the fixed category L. Its index is that category's ordinal, so
 * every ItemGroup reports the same index.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup implements IndexedSource {
    public final List<Node> items;
    public final DepotCategory type = DepotCategory.L;

    @Override
    public final int getIndex() {
        return getType().ordinal();
    }

    public final DepotCategory getType() {
        return this.type;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes made by the caller show
     * through items.
     */
    public ItemGroup(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean accepts(Object obj) {
        // equals is not overridden here, so only this same instance is accepted.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}

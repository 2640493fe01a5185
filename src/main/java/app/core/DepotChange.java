/*
 * Four final subclasses of one abstract base carry what changed: a set of loaded items, a list of
 * added items with a position, one updated item, or a list of replaced ids. Each only stores the
 * value it is given, so a receiver tells them apart by their type.
 */
package app.core;

import java.util.List;
import java.util.Set;

/**
 * Change announced by DepotRepository to its subscribers before the store is written.
 */
public abstract class DepotChange implements EmptyMarker9 {

    public static final class Loaded extends DepotChange {
        public final Set<Invoice> items;

        public Loaded(Set<Invoice> items) {
            this.items = items;
        }
    }

    public static final class Added extends DepotChange {
        public final List<Invoice> items;
        /**
         * The position the added items refer to; no range check is made on it here.
         */
        public final int index;

        public Added(List<Invoice> items, int index) {
            this.items = items;
            this.index = index;
        }
    }

    public static final class Updated extends DepotChange {
        public final Invoice item;

        public Updated(Invoice item) {
            this.item = item;
        }
    }

    public static final class Replaced extends DepotChange {
        public final List<Long> ids;

        public Replaced(List<Long> ids) {
            this.ids = ids;
        }
    }
}

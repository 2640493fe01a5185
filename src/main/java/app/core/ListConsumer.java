/*
 * Replaces an InstituteAdapter's item list with the incoming list and refreshes the adapter.
 */
package app.core;

import java.util.List;

public final class ListConsumer extends Lambda implements Transformer {

    public final InstituteAdapter state;

    public ListConsumer(InstituteAdapter state2) {
        super(1);
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Checks.checkNotNull(list);
        InstituteAdapter x = state;
        // The list object itself is assigned, not copied, before notifyDataSetChanged refreshes
        // every row.
        x.items = list;
        x.notifyDataSetChanged();
        return Defaults2.INSTANCE;
    }
}

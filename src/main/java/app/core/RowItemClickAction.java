package app.core;

import android.view.View;

public final class RowItemClickAction extends Lambda implements ResultTask {
    public final IndexedSource $item;
    public final DepotDetailHolder this$0;

    public RowItemClickAction(IndexedSource indexedSource, DepotDetailHolder depotDetailHolder) {
        super(0);
        this.$item = indexedSource;
        this.this$0 = depotDetailHolder;
    }

    @Override
    public final Object invoke() {
        // This handler is only created after the RowItem check in DepotDetailHolder, so the cast
        // holds.
        RowItem rowItem = (RowItem) this.$item;
        rh1<Invoice, View, Defaults2> onItemClick = rowItem.onItemClick;
        // The root view is read at click time from the holder's current binding.
        View view = this.this$0.binding8.getRoot();
        onItemClick.invoke(rowItem.owner, view);
        return Defaults2.INSTANCE;
    }
}

/*
 * Passes a ListView to the AutoScrollListener superclass and keeps the same view in a public
 * field.
 */
package app.core;

import android.widget.ListView;

public final class ListViewHolder extends AutoScrollListener {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}

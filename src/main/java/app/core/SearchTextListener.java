/*
 * Reacts to search text changes. Unless the layout marks its value dirty, the text goes to the
 * adapter's filter and a listener bound to the layout is installed; otherwise only the layout's
 * height is updated.
 */
package app.core;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchTextListener extends Lambda implements Transformer {
    public final NBFSearchInputLayout layout;
    public final ItemsAdapter<?, ?> filterAdapter;

    public SearchTextListener(NBFSearchInputLayout nBFSearchInputLayout, ItemsAdapter<?, ?> itemsAdapter) {
        super(1);
        this.layout = nBFSearchInputLayout;
        this.filterAdapter = itemsAdapter;
    }

    @Override
    public final Object transform(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        NBFSearchInputLayout nBFSearchInputLayout = this.layout;
        if (!nBFSearchInputLayout.valueDirty) {
            ItemsAdapter<?, ?> itemsAdapter = this.filterAdapter;
            itemsAdapter.filter.filter(charSequence);
            // Each filtered change installs a new SearchLayoutListener, replacing whatever
            // onPositionChanged held before.
            itemsAdapter.onPositionChanged = new SearchLayoutListener(nBFSearchInputLayout);
        } else {
            nBFSearchInputLayout.updateHeight();
        }
        // Returns the shared Defaults2 instance as the Transformer result.
        return Defaults2.INSTANCE;
    }
}

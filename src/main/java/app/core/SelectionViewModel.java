package app.core;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * View model holding the item view models of a selection.
 */
public final class SelectionViewModel implements IdentificationView {
    // Factory that creates a view model for an item.
    public final TriFunction<DisrupterInfo, Transformer<? super DisrupterInfo, Defaults2>,
            Transformer<? super DisrupterInfo, Defaults2>, Validatable> itemFactory;
    public final ObservableArrayList items;
    public final ProgressModel pageLimit;
    public final ObservableFlag loadingState;

    /**
     * Constructs the SelectionViewModel.
     *
     * @param factory The factory to create the view model.
     */
    public SelectionViewModel(RequestContext factory) {
        // The cast is unchecked. A factory that is not a TriFunction fails here, while wrong
        // generic types fail only when invoke runs.
        itemFactory = (TriFunction<DisrupterInfo, Transformer<? super DisrupterInfo, Defaults2>,
                Transformer<? super DisrupterInfo, Defaults2>, Validatable>) (TriFunction) factory;
        items = new ObservableArrayList<>();
        pageLimit = new ProgressModel();
        // Starts in the loading state.
        loadingState = new ObservableFlag(true);
    }

    /**
     * Returns the progress model.
     *
     * @return The progress model.
     */
    @Override
    public ProgressModel getStatus() {
        return pageLimit;
    }

    /**
     * Sets the loading state.
     *
     * @param state true to show the loading state; false otherwise.
     */
    @Override
    public void setLoading(boolean state) {
        loadingState.setEnabled(state);
    }

    /**
     * Returns the observable list.
     *
     * @return The observable list.
     */
    @Override
    public ObservableArrayList getBindingComponent() {
        return items;
    }

    /**
     * Binds the items to the view model.
     *
     * @param itemList The list of items.
     */
    @Override
    public void bindItems(List itemList,
                          int pageLimitValue,
                          TradingWebViewLogin callback1,
                          RemoveEntryAction callback2) {
        // itemList must not be null. Progress changes only when the valid items outnumber
        // pageLimitValue: 12 valid items with a limit of 10 set progress to 10, while 10 items
        // leave the previous progress untouched.
        char[] cs = new char[7];
        cs[6] = (char) (0xffffa32a ^ 0xffffa359);
        cs[5] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[6] ^ 0x11);
        cs[3] = (char) (cs[6] ^ 0x1d);
        cs[1] = (char) (cs[3] ^ 0xf);
        cs[2] = (char) (cs[1] ^ 0xf);
        cs[4] = (char) (cs[3] ^ 0xb);
        Checks.requireNonNullParam(itemList, new String(cs).intern());
        ObservableArrayList currentItems = items;

        // Reset the items
        currentItems.clear();

        // items is cleared before the factory runs, so if the factory throws, the list stays
        // empty. Valid view models are collected first and then added in a single addAll.
        ArrayList<Validatable> validVMs = new ArrayList<>();
        for (DisrupterInfo item : (List<DisrupterInfo>) itemList) {
            Validatable currentVM = itemFactory.invoke(item, callback1, callback2);
            if (currentVM.isValid() != true) currentVM = null;
            if (currentVM != null) {
                validVMs.add(currentVM);
            }
        }

        // Set the new items
        currentItems.addAll(validVMs);

        // If there are more items than the page limit
        if (currentItems.size() > pageLimitValue) {
            // Set progress to limit of entered page limit
            pageLimit.setProgress(pageLimitValue);
        }
    }

    @Override
    public ObservableFlag getViewModel() {
        return loadingState;
    }
}

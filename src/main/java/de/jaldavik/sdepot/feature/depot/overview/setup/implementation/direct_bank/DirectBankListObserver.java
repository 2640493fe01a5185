/*
 * Receives each product list emitted by DirectBankViewModel, by way of ListObserverAdapter. It
 * replaces the adapter's items wholesale and redraws every row with notifyDataSetChanged.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import java.util.List;

import app.core.Checks;
import app.core.Defaults2;
import app.core.Lambda;
import app.core.Transformer;

public final class DirectBankListObserver extends Lambda implements Transformer {
    private final DirectBankSetupAdapter adapter;

    public DirectBankListObserver(DirectBankSetupAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object transform(Object input) {
        List dataList = (List) input;
        // A null list fails here, so the adapter never holds a null item list.
        Checks.checkNotNull(dataList);
        DirectBankSetupAdapter setupAdapter = this.adapter;
        // The list is stored by reference, not copied into the adapter.
        setupAdapter.items = dataList;
        setupAdapter.notifyDataSetChanged();
        return Defaults2.INSTANCE;
    }
}

package de.jaldavik.sdepot.feature.depot.overview.importdata;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Lambda;
import app.core.ModelStore;
import app.core.ResultTask;

// Supplies the activity's view model store.
public final class ImportDataFragment$o extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ImportDataFragment$o(ActivityHost host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // Invoked right away in handleImportState, so the second setup model lives in the
        // activity's store.
        ModelStore store = activity.R();
        return store;
    }
}

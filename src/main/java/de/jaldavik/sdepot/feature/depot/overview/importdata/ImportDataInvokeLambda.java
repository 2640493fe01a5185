/*
 * Zero-argument callback that, when invoked, sends the import target held in its lookup key
 * through the message queue tied to the fragment's view, and returns Defaults2.INSTANCE.
 */
package de.jaldavik.sdepot.feature.depot.overview.importdata;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.LookupKey;
import app.core.MessageQueues;
import app.core.ResultTask;

public final class ImportDataInvokeLambda extends Lambda implements ResultTask {
    public final LookupKey importInfo;
    public final ImportDataFragment fragment;

    public ImportDataInvokeLambda(ImportDataFragment fragment, LookupKey importInfo) {
        super(0);
        this.fragment = fragment;
        this.importInfo = importInfo;
    }

    @Override
    public final Object invoke() {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only while the view exists.
        MessageQueues.from(this.fragment.requireView()).dispatch(this.importInfo.target);
        return Defaults2.INSTANCE;
    }
}

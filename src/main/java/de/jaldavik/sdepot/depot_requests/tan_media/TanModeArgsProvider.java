/*
 * Task given to the presenter factory. It reads accountId and requestId from the fragment's lazy
 * navigation args and packs them, in that order, into a result through
 * SecurityHelper.createResult.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import app.core.ResultTask;
import app.core.SecurityHelper;
import app.core.SelectTanDialogArgs;
import app.core.Lambda;

public final class TanModeArgsProvider extends Lambda implements ResultTask {
    public final SelectTanModeDialogFragment fragment;

    public TanModeArgsProvider(SelectTanModeDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int initialCode=SelectTanModeDialogFragment.INITIAL_CODE;
        Object[] values=new Object[2];
        SelectTanModeDialogFragment receiver=fragment;
        // Index 0 holds accountId and index 1 holds requestId. NavArgsLazy keeps the parsed args
        // after the first getValue, so the second call does not parse them again.
        values[0]=((SelectTanDialogArgs) receiver.args.getValue()).accountId;
        values[1]=((SelectTanDialogArgs) receiver.args.getValue()).requestId;
        return SecurityHelper.createResult(values);
    }
}

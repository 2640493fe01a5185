package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * Retry button of the import error dialog: requests the depot data from the partner app again,
 * as the transfer button does.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ChooseDataSourceFragment fragment;
    public final int kind;

    public RetryClickListener(ChooseDataSourceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new RequestImportDepotDataCoroutine(fragment, null), 3);
    }
}

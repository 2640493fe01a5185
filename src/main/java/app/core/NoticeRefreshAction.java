package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

/**
 * The OK action of the direct bank notice: it leaves the screen by going back once.
 */
public final class NoticeRefreshAction extends Lambda implements ResultTask {
    public final DepotSetupDepotTypeDirectBankFragment fragment;

    public NoticeRefreshAction(DepotSetupDepotTypeDirectBankFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SecurityHelper.findNavController(this.fragment).popBackStack();
        return Defaults2.INSTANCE;
    }
}

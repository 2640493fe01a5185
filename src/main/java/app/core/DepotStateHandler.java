/*
 * Configures a menu for the depot access settings screen when it is invoked with a
 * BankAccountCallbacks argument. It first resets the presenter's view host, sets its click action
 * and sets its title from the sheet state. It then always shows the settings entry with its action
 * and always hides the hidden entry. The batch-selection entry is shown, with an action bound to
 * the current item list, only when that list is not empty. It returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;

public final class DepotStateHandler extends Lambda implements Transformer {
    public final DepotAccessSettingsPresenter presenter;

    public DepotStateHandler(DepotAccessSettingsPresenter depotAccessSettingsPresenter) {
        super(1);
        this.presenter = depotAccessSettingsPresenter;
    }

    @Override
    public final Object transform(Object p0) {
        BankAccountCallbacks menu = (BankAccountCallbacks) p0;
        char[] cs = new char[10];
        cs[7] = (char) (0x28f8 ^ 0x289d);
        cs[5] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[7] ^ 8);
        cs[2] = (char) (cs[5] ^ 0xa);
        cs[4] = (char) (cs[2] ^ 0x3a);
        cs[3] = (char) (cs[0] ^ 3);
        cs[1] = (char) (cs[7] ^ 4);
        cs[9] = (char) (cs[4] ^ 0x3d);
        cs[8] = (char) (cs[7] ^ 0);
        cs[6] = (char) (cs[3] ^ 0x1c);
        Checks.requireNonNullParam(menu, new String(cs).intern());
        DepotAccessSettingsPresenter presenter = this.presenter;
        // Applies the host's default action with false before the reset click action is installed
        // on the next lines.
        ViewHost.ViewHostDefaults.applyAction(presenter.store, false);
        ViewHost store = presenter.store;
        store.setClickAction(new ResetAction(store));
        DepotSession vm = presenter.viewModel;
        store.setTitle(vm.getSheetState().getMainScreenTitle());
        vm.getSheetState();
        DepotFlag settingsItem = DepotFlag.SHOW_SETTINGS;
        menu.setAccountVisible(settingsItem, true);
        menu.confirmAccount(settingsItem, new ShowSettingsLambda(presenter));
        vm.getSheetState();
        menu.setAccountVisible(DepotFlag.HIDDEN_ENTRY, false);
        List<TitledItem> batchStatusList = vm.getCallback().getItems();
        vm.getSheetState();
        // z is true exactly when the list has at least one item. For example, an empty list hides
        // the batch entry and attaches no action to it.
        boolean z = (true ^ batchStatusList.isEmpty()) == true;
        DepotFlag batchItem = DepotFlag.BATCH_SELECTION;
        menu.setAccountVisible(batchItem, z);
        if (z) {
            menu.confirmAccount(batchItem, new BatchSelectionAction(presenter, batchStatusList));
        }
        return Defaults2.INSTANCE;
    }
}

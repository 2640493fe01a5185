/*
 * Serves as one dialog button handler for two dialogs, selected by kind. With kind 0 the target is
 * a BiometricSetupDialog, and a click records its dismiss state. With any other kind the target is
 * a Lazy that yields a DepotServiceLocator. A click then removes the current status node from the
 * store, writes it back to the status data, clears the name, and wipes OAuth tokens for the
 * matching depot type. Each branch first null-checks its target under a parameter name assembled
 * from characters.
 */
package app.core;

import android.content.DialogInterface;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The type that target must have depends on kind. A mismatch shows up only at click time, as a
     * ClassCastException in the cast inside onClick.
     */
    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // Only kind 0 is handled explicitly; every other kind value falls through to the depot
        // branch.
        switch (i2) {
            case 0: {
                BiometricSetupDialog biometricSetupDialog = (BiometricSetupDialog) obj;
                // Assembles the parameter name passed to the null check for this branch.
                char[] cs = new char[6];
                cs[4] = (char) (0xffffc21a ^ 0xffffc23e);
                cs[0] = (char) (cs[4] ^ 0x50);
                cs[2] = (char) (cs[0] ^ 0x1d);
                cs[3] = (char) (cs[4] ^ 0x57);
                cs[1] = (char) (cs[4] ^ 0x4c);
                cs[5] = (char) (cs[2] ^ 0x59);
                Checks.requireNonNullParam(biometricSetupDialog, new String(cs).intern());
                biometricSetupDialog.saveDismissState();
                return;
            }
            default: {
                kotlin.Lazy valueProvider3 = (kotlin.Lazy) obj; // the access settings pass their ViewModelLazy
                // Read for its class-initialization side effect.
                char[] cs = new char[19];
                // Assembles the parameter name passed to the null check for the Lazy target.
                cs[12] = (char) (0x1929 ^ 0x194c);
                cs[6] = (char) (cs[12] ^ 0xa);
                cs[11] = (char) (cs[12] ^ 1);
                cs[9] = (char) (cs[11] ^ 8);
                cs[0] = (char) (cs[11] ^ 0x40);
                cs[14] = (char) (cs[11] ^ 1);
                cs[15] = (char) (cs[11] ^ 3);
                cs[3] = (char) (cs[0] ^ 0x41);
                cs[1] = (char) (cs[11] ^ 0x12);
                cs[4] = (char) (cs[6] ^ 0x18);
                cs[5] = (char) (cs[0] ^ 0x69);
                cs[17] = (char) (cs[11] ^ 0x10);
                cs[8] = (char) (cs[12] ^ 0);
                cs[13] = (char) (cs[17] ^ 0x18);
                cs[10] = (char) (cs[14] ^ 0x41);
                cs[2] = (char) (cs[13] ^ 5);
                cs[16] = (char) (cs[13] ^ 0xd);
                cs[18] = (char) (cs[6] ^ 0xa);
                cs[7] = (char) (cs[12] ^ 1);
                String internedName = new String(cs).intern();
                Checks.requireNonNullParam(valueProvider3, internedName);
                // Calling getValue on a kotlin.Lazy computes the locator on first access and
                // returns the same instance afterwards.
                DepotServiceLocator depotServiceLocator =
                        (DepotServiceLocator) valueProvider3.getValue();
                ChangeNotifyingLiveData<Node> changeNotifyingLiveData = depotServiceLocator.statusLiveData;
                Node value2 = changeNotifyingLiveData.getValue();
                // The depot is read before any change, so the token clearing below uses the depot
                // that was current when the button was pressed.
                Invoice value3 =
                        depotServiceLocator.depotLiveData.getValue();
                // If no status node is present the click does nothing at all, and no store entry
                // is removed and no tokens are cleared.
                if (value2 != null) {
                    ((EntryStore3) depotServiceLocator.septenaryService.getValue())
                            .remove(value2);
                    // Removal from the store happens before the status and name data are updated,
                    // so anything reacting to those updates sees the node already removed.
                    changeNotifyingLiveData.setValue(value2);
                    depotServiceLocator.nameLiveData.setValue(null);
                    // A null depot yields a null type, which matches none of the three checks.
                    // Because the type is a single enum value, at most one token service is
                    // cleared per click.
                    if ((value3 != null ? DepotAccounts.resolveDepotType(value3) : null)
                            == DepotType.BEVESTOR_PRODUCT) {
                        ((BevestorOAuthService)
                                        depotServiceLocator.quinaryService.getValue())
                                .clearTokens();
                    }
                    if ((value3 != null ? DepotAccounts.resolveDepotType(value3) : null)
                            == DepotType.S_BROKER_REST) {
                        ((SBrokerOAuthService)
                                        depotServiceLocator.senaryService.getValue())
                                .clearTokens();
                    }
                    if ((value3 != null ? DepotAccounts.resolveDepotType(value3) : null)
                            == DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
                        ((DekaConnectOAuthService)
                                        depotServiceLocator.denaryService.getValue())
                                .wipeTokens();
                    }
                    return;
                }
                return;
            }
        }
    }
}

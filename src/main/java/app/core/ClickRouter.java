/*
 * Routes clicks from several screens through one listener: the index given to the constructor
 * picks a branch in onClick. That branch casts the stored owner and extra objects to the types it
 * expects, then dispatches a navigation or UI action. Index 0 drives the import-data screen: it
 * sends pending BLZ lists or a fallback target, or shows a notice when a retry is pending. Index 1
 * builds and shows the app-password info bottom sheet, and index 2 prepares login setup and opens
 * depot setup. Any other index opens the TAN step for a node and invoice, and the private char
 * builders produce the parameter names passed to the null checks.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;
import de.jaldavik.sdepot.feature.depot.overview.importdata.ImportDataFragment;
import de.jaldavik.sdepot.feature.depot.overview.importdata.NoticeDialogConfigurator;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.ClickHandler;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppPasswordFragment;
import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance is bound to one branch when it is built. Owner and extra must match that branch's
 * types, because onClick casts them without checking and a mismatch ends in a ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object owner;
    public final Object extra;
    /**
     * Branch selector: 0, 1 and 2 each have their own case, and every other value falls to the
     * default node/invoice branch.
     */
    public final int which;

    public ClickRouter(int i5, Object obj, Object obj2) {
        this.which = i5;
        this.owner = obj;
        this.extra = obj2;
    }

    /**
     * Each char builder seeds one slot from the argument XOR a constant and fills every other slot
     * by XOR with slots already set, so the assignments must stay in the order written. The output
     * depends only on the argument, and callers pass fixed constants.
     */
    private static char[] invoiceParamChars(int i) {
        char[] cArr = new char[6];
        cArr[3] = (char) (i ^ (-19990));
        cArr[4] = (char) (cArr[3] ^ 31);
        cArr[0] = (char) (cArr[3] ^ 84);
        cArr[2] = (char) (cArr[0] ^ 65);
        cArr[5] = (char) (cArr[3] ^ 4);
        cArr[1] = (char) (cArr[4] ^ 11);
        return cArr;
    }

    private static char[] resourceExprChars(int i) {
        char[] cArr = new char[14];
        cArr[9] = (char) (i ^ 17422);
        cArr[5] = (char) (cArr[9] ^ 90);
        cArr[4] = (char) (cArr[9] ^ 92);
        cArr[3] = (char) (cArr[4] ^ 39);
        cArr[12] = (char) (cArr[5] ^ 92);
        cArr[10] = (char) (cArr[5] ^ 92);
        cArr[6] = (char) (cArr[4] ^ 29);
        cArr[2] = (char) (cArr[6] ^ 29);
        cArr[7] = (char) (cArr[3] ^ 61);
        cArr[0] = (char) (cArr[9] ^ 79);
        cArr[13] = (char) (cArr[4] ^ 93);
        cArr[8] = (char) (cArr[9] ^ 79);
        cArr[11] = (char) (cArr[13] ^ 7);
        cArr[1] = (char) (cArr[6] ^ 12);
        return cArr;
    }

    /**
     * Ignores its argument and returns a zero-length array, unlike the other builders.
     */
    private static char[] fallbackBlzChars(int i) {
        return new char[0];
    }

    private static char[] controllerParamChars(int i) {
        char[] cArr = new char[25];
        cArr[18] = (char) (i ^ (-26474));
        cArr[24] = (char) (cArr[18] ^ 24);
        cArr[7] = (char) (cArr[18] ^ 39);
        cArr[14] = (char) (cArr[7] ^ 54);
        cArr[12] = (char) (cArr[7] ^ 3);
        cArr[0] = (char) (cArr[18] ^ 80);
        cArr[17] = (char) (cArr[14] ^ 11);
        cArr[19] = (char) (cArr[18] ^ 17);
        cArr[21] = (char) (cArr[0] ^ 109);
        cArr[10] = (char) (cArr[24] ^ 9);
        cArr[6] = (char) (cArr[19] ^ 8);
        cArr[16] = (char) (cArr[18] ^ 17);
        cArr[11] = (char) (cArr[18] ^ 0);
        cArr[9] = (char) (cArr[11] ^ 17);
        cArr[13] = (char) (cArr[18] ^ 6);
        cArr[22] = (char) (cArr[17] ^ 3);
        cArr[5] = (char) (cArr[9] ^ 10);
        cArr[3] = (char) (cArr[5] ^ 27);
        cArr[15] = (char) (cArr[11] ^ 7);
        cArr[8] = (char) (cArr[17] ^ 6);
        cArr[23] = (char) (cArr[7] ^ 35);
        cArr[2] = (char) (cArr[7] ^ 60);
        cArr[4] = (char) (cArr[11] ^ 0);
        cArr[1] = (char) (cArr[6] ^ 15);
        cArr[20] = (char) (cArr[6] ^ 31);
        return cArr;
    }

    private static char[] nodeParamChars(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (i ^ 7087);
        cArr[2] = (char) (cArr[5] ^ 16);
        cArr[0] = (char) (cArr[5] ^ 87);
        cArr[4] = (char) (cArr[5] ^ 22);
        cArr[1] = (char) (cArr[0] ^ 69);
        cArr[3] = (char) (cArr[5] ^ 16);
        cArr[6] = (char) (cArr[5] ^ 0);
        return cArr;
    }

    private static char[] providerParamChars(int i) {
        char[] cArr = new char[24];
        cArr[23] = (char) (i ^ 12578);
        cArr[1] = (char) (cArr[23] ^ 9);
        cArr[2] = (char) (cArr[23] ^ 10);
        cArr[6] = (char) (cArr[1] ^ 58);
        cArr[15] = (char) (cArr[2] ^ 75);
        cArr[10] = (char) (cArr[6] ^ 27);
        cArr[13] = (char) (cArr[6] ^ 51);
        cArr[8] = (char) (cArr[15] ^ 65);
        cArr[19] = (char) (cArr[8] ^ 0);
        cArr[17] = (char) (cArr[13] ^ 0);
        cArr[11] = (char) (cArr[19] ^ 10);
        cArr[5] = (char) (cArr[10] ^ 35);
        cArr[18] = (char) (cArr[19] ^ 9);
        cArr[7] = (char) (cArr[1] ^ 5);
        cArr[0] = (char) (cArr[6] ^ 114);
        cArr[21] = (char) (cArr[17] ^ 4);
        cArr[16] = (char) (cArr[8] ^ 1);
        cArr[12] = (char) (cArr[21] ^ 5);
        cArr[9] = (char) (cArr[2] ^ 24);
        cArr[14] = (char) (cArr[5] ^ 2);
        cArr[22] = (char) (cArr[13] ^ 17);
        cArr[3] = (char) (cArr[11] ^ 8);
        cArr[20] = (char) (cArr[12] ^ 3);
        cArr[4] = (char) (cArr[21] ^ 8);
        return cArr;
    }

    private static char[] fragmentParamChars(int i) {
        char[] cArr = new char[6];
        cArr[0] = (char) (i ^ 27001);
        cArr[1] = (char) (cArr[0] ^ 28);
        cArr[5] = (char) (cArr[0] ^ 68);
        cArr[2] = (char) (cArr[0] ^ 29);
        cArr[4] = (char) (cArr[0] ^ 80);
        cArr[3] = (char) (cArr[0] ^ 7);
        return cArr;
    }

    private static char[] targetParamChars(int i) {
        char[] cArr = new char[6];
        cArr[1] = (char) (i ^ (-11471));
        cArr[2] = (char) (cArr[1] ^ 27);
        cArr[3] = (char) (cArr[1] ^ 21);
        cArr[0] = (char) (cArr[3] ^ 8);
        cArr[5] = (char) (cArr[1] ^ 28);
        cArr[4] = (char) (cArr[0] ^ 6);
        return cArr;
    }

    private static char[] keyParamChars(int i) {
        char[] cArr = new char[12];
        cArr[10] = (char) (i ^ 5427);
        cArr[3] = (char) (cArr[10] ^ 0);
        cArr[4] = (char) (cArr[10] ^ 0);
        cArr[0] = (char) (cArr[4] ^ 80);
        cArr[8] = (char) (cArr[0] ^ 80);
        cArr[2] = (char) (cArr[0] ^ 81);
        cArr[9] = (char) (cArr[10] ^ 21);
        cArr[6] = (char) (cArr[8] ^ 26);
        cArr[1] = (char) (cArr[0] ^ 70);
        cArr[11] = (char) (cArr[10] ^ 17);
        cArr[7] = (char) (cArr[9] ^ 50);
        cArr[5] = (char) (cArr[6] ^ 1);
        return cArr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        // Built once per click and reused as the owner-parameter name in the checks of branches 0
        // to 2.
        String str = new String(fragmentParamChars(1631021325)).intern();
        Object obj = this.extra;
        Object obj2 = this.owner;
        switch (which) {
            case 0:
                final ImportDataFragment importDataFragment = (ImportDataFragment) obj2;
                final LookupKey lookupKey = (LookupKey) obj;
                int i5 = ImportDataFragment.NO_ID;
                Checks.requireNonNullParam(importDataFragment, str);
                Checks.requireNonNullParam(lookupKey, new String(keyParamChars(812520775)).intern());
                // With no retry pending the click navigates: imported Bevestor depots take
                // priority, then selected Deka Connect Plus depots, then the key's own target.
                if (!importDataFragment.retryPending) {
                    ArrayList<BevestorProduct> list = importDataFragment.importedDepots;
                    if (!list.isEmpty()) {
                        // Collects the BLZ of every imported Bevestor product, using the list's
                        // size as the initial capacity.
                        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(list, 10));
                        Iterator<BevestorProduct> it = list.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().getInternBlz());
                        }
                        Object[] array = arrayList.toArray(new String[0]);
                        // Clearing the list after copying makes a later click skip this branch.
                        // For example, with two imported and one selected depot and nothing
                        // refilling the lists, the first click sends the two Bevestor BLZs, the
                        // second sends the one Deka BLZ, and the third dispatches
                        // lookupKey.target.
                        list.clear();
                        // Bevestor BLZs go in the first array slot with the second left null, the
                        // mirror of the Deka call below.
                        MessageQueues.queueFor(importDataFragment.requireView()).dispatch(LazyFactory.importDirections((String[]) array, null, 2));
                        return;
                    }
                    ArrayList<DekaConnectPlusProduct> list2 = importDataFragment.selectedDepots;
                    if (!list2.isEmpty()) {
                        ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(list2, 10));
                        Iterator<DekaConnectPlusProduct> it2 = list2.iterator();
                        while (it2.hasNext()) {
                            String internBlz2 = it2.next().getInternBlz();
                            // A product without a BLZ gets the fallback builder's string, so the
                            // array handed on holds no null entries.
                            if (internBlz2 == null) {
                                internBlz2 = new String(fallbackBlzChars(1791118993 - 525746971 + 79)).intern();
                            }
                            arrayList2.add(internBlz2);
                        }
                        Object[] array2 = arrayList2.toArray(new String[0]);
                        list2.clear();
                        MessageQueues.queueFor(importDataFragment.requireView()).dispatch(LazyFactory.importDirections(null, (String[]) array2, 1));
                        return;
                    }
                    MessageQueues.queueFor(importDataFragment.requireView()).dispatch(lookupKey.target);
                    return;
                }
                ((NavigationHost) importDataFragment.dialogService.getValue()).observeState(new NoticeDialogConfigurator(importDataFragment, lookupKey));
                // Resetting the flag makes the next click take the navigation path above.
                importDataFragment.retryPending = false;
                return;
            case 1:
                SetupAppPasswordFragment setupAppPasswordFragment = (SetupAppPasswordFragment) obj2;
                BottomSheetController bottomSheetController = (BottomSheetController) obj;
                int i6 = SetupAppPasswordFragment.DEFAULT_INDEX;
                Checks.requireNonNullParam(setupAppPasswordFragment, str);
                Checks.requireNonNullParam(bottomSheetController, new String(controllerParamChars(1451464930)).intern());
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(setupAppPasswordFragment.requireContext());
                // All three texts are checked under the same expression name before they reach the
                // sheet.
                String message = setupAppPasswordFragment.getString(R.string.setup_password_info_message);
                String exprName = new String(resourceExprChars(505758758)).intern();
                Checks.checkNotNullNamed(message, exprName);
                String d02 = setupAppPasswordFragment.getString(R.string.setup_password_info_button);
                Checks.checkNotNullNamed(d02, exprName);
                String title = setupAppPasswordFragment.getString(R.string.setup_password_info_title);
                Checks.checkNotNullNamed(title, exprName);
                ViewStyle viewStyle = ViewStyle.DEFAULT;
                // The sheet combines the message, the button label, the illustration and a styled
                // title view. Its ClickHandler wraps the same controller, and the sheet is handed
                // to that controller before show is called.
                bottomSheetController.buildSheet(bottomSheetBuilder.createSheet(message, null, d02, R.drawable.ic_illu_save_password_s, bottomSheetBuilder.createTitleView(title, viewStyle, null), new ClickHandler(bottomSheetController), viewStyle, ViewStyle.ALTERNATE));
                bottomSheetController.show();
                return;
            case 2:
                ChooseDataSourceFragment chooseDataSourceFragment = (ChooseDataSourceFragment) obj2;
                androidx.lifecycle.ViewModelLazy valueProvider = (androidx.lifecycle.ViewModelLazy) obj;
                Checks.requireNonNullParam(chooseDataSourceFragment, str);
                Checks.requireNonNullParam(valueProvider, new String(providerParamChars(1206399303)).intern());
                ((LoginViewModel) valueProvider.getValue()).prepareSetup();
                BackNavigationTarget backNavigationTarget = BackNavigationTarget.CHOOSEDATASOURCE;
                // The action carries CHOOSEDATASOURCE as its back-navigation target.
                Checks.requireNonNullParam(backNavigationTarget, new String(targetParamChars(245945155)).intern());
                DataSourceToDepotSetupAction action = new DataSourceToDepotSetupAction(backNavigationTarget);
                // Dispatched through the hosting activity's queue rather than through a view's
                // queue, unlike the other branches.
                MessageQueues.queueForHost(chooseDataSourceFragment.requireActivity()).dispatch(action);
                return;
            default:
                Node node = (Node) obj2;
                Invoice invoice = (Invoice) obj;
                int i8 = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
                Checks.requireNonNullParam(node, new String(nodeParamChars(140254172)).intern());
                Checks.requireNonNullParam(invoice, new String(invoiceParamChars(1254273434)).intern());
                // Only this branch uses the clicked view itself to find the message queue, so the
                // view is checked here.
                Checks.checkNotNull(view);
                // The directions carry only the node's id and the invoice's invoiceId, not the
                // objects themselves.
                MessageQueues.queueFor(view).dispatch(new DepotAccessToTanDirections(node.id, invoice.invoiceId));
                return;
        }
    }
}

/*
 * Handles the toolbar skip action of the direct bank fragment by showing a confirmation dialog.
 * The constructor passes the fragment to EntityKeyRef as its receiver, together with the fragment
 * class and two fixed strings built by the helpers. invoke casts that receiver back to
 * DepotSetupDepotTypeDirectBankFragment, looks up DepotSetupViewModel2 through providers built on
 * the fragment's activity, and formats the form's name into the message. The dialog's buttons then
 * decide whether the skip goes ahead.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import app.core.ActivityDefaultFactoryProvider;
import androidx.fragment.app.FragmentActivity;
import app.core.ActivityStoreProducer;
import app.core.StoreProducer;
import app.core.Checks;
import app.core.CommonUtils;
import app.core.Defaults2;
import app.core.DepotSetupViewModel2;
import app.core.SkipDepotListener;
import app.core.DismissDialogListener;
import app.core.EntityKeyRef;
import app.core.ClassRef;
import app.core.MaterialAlertBuilder;
import app.core.ResultTask;
import app.core.ServiceRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Skip action added to the toolbar in readOnly mode. It shows a dialog whose message includes the
 * display name from the activity-scoped DepotSetupViewModel2. OK hands off to SkipDepotListener for
 * the fragment; abort only dismisses.
 */
public final class UnknownDepotDialog extends EntityKeyRef implements ResultTask {
    /**
     * The receiver must be a DepotSetupDepotTypeDirectBankFragment, because invoke casts it
     * without checking.
     */
    public UnknownDepotDialog(Object fragment) {
        super(0, fragment, DepotSetupDepotTypeDirectBankFragment.class,
                buildName(), buildSignature(), 0);
    }

    /**
     * Both helpers return fixed interned strings that exist only to be passed to the EntityKeyRef
     * constructor.
     */
    private static String buildName() {
        char[] cs = new char[4];
        cs[0] = (char) (0x36b2 ^ 0x36c1);
        cs[3] = (char) (cs[0] ^ 3);
        cs[2] = (char) (cs[3] ^ 0x19);
        cs[1] = (char) (cs[2] ^ 2);
        return new String(cs).intern();
    }

    private static String buildSignature() {
        char[] cs1 = new char[7];
        cs1[2] = (char) (0xffffd3ee ^ 0xffffd387);
        cs1[6] = (char) (cs1[2] ^ 0x3f);
        cs1[3] = (char) (cs1[2] ^ 0x19);
        cs1[4] = (char) (cs1[6] ^ 0x7e);
        cs1[5] = (char) (cs1[6] ^ 0x7f);
        cs1[1] = (char) (cs1[2] ^ 2);
        cs1[0] = (char) (cs1[3] ^ 3);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        Object[] formatArgs = new Object[1];
        DepotSetupDepotTypeDirectBankFragment fragment =
                (DepotSetupDepotTypeDirectBankFragment) this.receiver;
        int defaultIndex = DepotSetupDepotTypeDirectBankFragment.DEFAULT_INDEX;
        FragmentActivity activity = fragment.requireActivity();
        ActivityDefaultFactoryProvider factoryProvider = new ActivityDefaultFactoryProvider(activity);
        ClassRef kClass = ServiceRegistry.wrap(DepotSetupViewModel2.class);
        StoreProducer storeProvider = new StoreProducer(activity);
        ActivityStoreProducer extrasProvider = new ActivityStoreProducer(activity);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // action fires.
        String messageTemplate = fragment.requireContext().getString(
                com.jaldavik.mobile.android.invest.R.string.setup_further_rest_depot_skip_dialog_unknown_depot_message);
        char[] cs = new char[14];
        cs[3] = (char) (0xffffe085 ^ 0xffffe0d6);
        cs[7] = (char) (cs[3] ^ 0x3d);
        cs[9] = (char) (cs[3] ^ 0x7b);
        cs[12] = (char) (cs[7] ^ 0x40);
        cs[5] = (char) (cs[7] ^ 0x1c);
        cs[10] = (char) (cs[12] ^ 0);
        cs[1] = (char) (cs[9] ^ 0x4d);
        cs[8] = (char) (cs[1] ^ 2);
        cs[11] = (char) (cs[9] ^ 6);
        cs[4] = (char) (cs[9] ^ 0x5c);
        cs[13] = (char) (cs[12] ^ 7);
        cs[0] = (char) (cs[1] ^ 2);
        cs[6] = (char) (cs[9] ^ 0x41);
        cs[2] = (char) (cs[4] ^ 0);
        Checks.checkNotNullNamed(messageTemplate, new String(cs).intern());
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
        // The name is read when the action fires, not when the action was created, so the dialog
        // shows whatever the form holds at that moment.
        formatArgs[0] = ((DepotSetupViewModel2) new ViewModelProvider(store, factory,
                (CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(kClass))).formState.name;
        // Fills the template's single slot. If name is null, a %s placeholder prints as the
        // text "null".
        String formattedMessage = String.format(messageTemplate, Arrays.copyOf(formatArgs, 1));
        char[] cs1 = new char[21];
        cs1[8] = (char) (0x130c ^ 0x1363);
        cs1[19] = (char) (cs1[8] ^ 0x1c);
        cs1[1] = (char) (cs1[8] ^ 0);
        cs1[17] = (char) (cs1[1] ^ 0x1d);
        cs1[5] = (char) (cs1[1] ^ 0x1b);
        cs1[12] = (char) (cs1[5] ^ 0);
        cs1[6] = (char) (cs1[17] ^ 0x5a);
        cs1[4] = (char) (cs1[17] ^ 0x13);
        cs1[11] = (char) (cs1[5] ^ 0x15);
        cs1[0] = (char) (cs1[12] ^ 0x12);
        cs1[13] = (char) (cs1[17] ^ 0x5e);
        cs1[2] = (char) (cs1[8] ^ 0x1d);
        cs1[16] = (char) (cs1[6] ^ 0x49);
        cs1[3] = (char) (cs1[5] ^ 0x19);
        cs1[7] = (char) (cs1[0] ^ 0);
        cs1[14] = (char) (cs1[17] ^ 0x52);
        cs1[18] = (char) (cs1[13] ^ 0x4b);
        cs1[15] = (char) (cs1[19] ^ 0x59);
        cs1[10] = (char) (cs1[2] ^ 0x1f);
        cs1[9] = (char) (cs1[2] ^ 0);
        cs1[20] = (char) (cs1[1] ^ 0x46);
        Checks.checkNotNullNamed(formattedMessage, new String(cs1).intern());

        // Each invocation builds and shows a new dialog. The positive button passes the fragment
        // to SkipDepotListener, and the negative button only uses DismissDialogListener.
        MaterialAlertBuilder dialogBuilder = new MaterialAlertBuilder(fragment.requireContext());
        dialogBuilder.setMessage(formattedMessage);
        dialogBuilder.setPositiveButton(com.jaldavik.mobile.android.invest.R.string.button_positive_ok,
                new SkipDepotListener(fragment, 0));
        dialogBuilder.setNegativeButton(com.jaldavik.mobile.android.invest.R.string.button_negative_abort,
                new DismissDialogListener(0));
        dialogBuilder.create().show();
        return Defaults2.INSTANCE;
    }
}

/*
 * Handles a click in one of two ways, chosen by the integer kind, using the fragment and payload
 * held in the final fields. Kind 0 treats the fragment as a DepotAccessSettingsDetailFragment and
 * the payload as an Invoice. It sets up a lazily resolved view model, picks a reset message from
 * the depot type, and shows a confirmation dialog whose positive button gets that view model. Any
 * other kind treats the fragment as a KernelCallbackDialogFragment and the payload as a View. If
 * that fragment is still added, it resumes the fragment's continuation and hides the view. The
 * caller must pair each kind with matching fragment and payload types, or the casts in onClick
 * throw ClassCastException.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

import java.util.Arrays;

public final class DepotClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the reset dialog, and every other value runs the
     * callback-dismiss branch.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Read as an Invoice when kind is 0 and as a View otherwise, so its runtime type must match
     * kind.
     */
    public final Object payload;

    /**
     * The parameter order (fragment, payload, kind) differs from the field order, so check call
     * sites when adding arguments.
     */
    public DepotClickHandler(androidx.fragment.app.Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Both casts throw ClassCastException if kind 0 was paired with another fragment
                // or payload type.
                DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment = (DepotAccessSettingsDetailFragment) fragment;
                Invoice invoice = (Invoice) payload;
                int defaultPhase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
                // Builds, through chained XOR steps from one seed, the parameter name that
                // requireNonNullParam reports if the fragment is null.
                char[] fragmentParamChars = new char[6];
                fragmentParamChars[3] = (char) (0xffff8109 ^ 0xffff817a);
                fragmentParamChars[4] = (char) (fragmentParamChars[3] ^ 0x57);
                fragmentParamChars[1] = (char) (fragmentParamChars[3] ^ 0x1b);
                fragmentParamChars[5] = (char) (fragmentParamChars[4] ^ 0x14);
                fragmentParamChars[2] = (char) (fragmentParamChars[4] ^ 0x4d);
                fragmentParamChars[0] = (char) (fragmentParamChars[1] ^ 0x1c);
                Checks.requireNonNullParam(depotAccessSettingsDetailFragment, new String(fragmentParamChars).intern());
                // Same construction for the name reported if the invoice is null.
                char[] invoiceParamChars = new char[6];
                invoiceParamChars[4] = (char) (0x65ca ^ 0x65a5);
                invoiceParamChars[3] = (char) (invoiceParamChars[4] ^ 0x1f);
                invoiceParamChars[5] = (char) (invoiceParamChars[3] ^ 4);
                invoiceParamChars[0] = (char) (invoiceParamChars[4] ^ 0x4b);
                invoiceParamChars[1] = (char) (invoiceParamChars[0] ^ 0x40);
                invoiceParamChars[2] = (char) (invoiceParamChars[1] ^ 1);
                Checks.requireNonNullParam(invoice, new String(invoiceParamChars).intern());
                // View model scoped to the fragment, resolved lazily
                DepotAccessFragmentFactory ownerProducer = new DepotAccessFragmentFactory(depotAccessSettingsDetailFragment);
                // A single storeOwner lazy is shared by the store, extras and factory producers
                // below, so all three resolve against the same owner.
                LazyRef storeOwner = Lazies.lazy(LazyMode.NONE, new OwnerLazyProducer(ownerProducer));
                // The ViewModelLazy is not read here; it is handed unresolved to the positive
                // button's DialogClickListener.
                androidx.lifecycle.ViewModelLazy viewModel = ViewModelLazies.create(depotAccessSettingsDetailFragment, ServiceRegistry.wrap(DepotServiceLocator.class), new StoreProducer(storeOwner), new ExtrasProducer(storeOwner),
                        new FactoryProducer(depotAccessSettingsDetailFragment, storeOwner));
                // The HBCI check runs first; resolveDepotType may be called up to three times for
                // one click.
                boolean isHbci = DepotAccounts.resolveDepotType(invoice).isHbci();
                // Name passed to checkNotNullNamed for whichever template string the branches
                // below load.
                char[] templateCheckChars = new char[14];
                templateCheckChars[6] = (char) (0xffffad9b ^ 0xffffadf2);
                templateCheckChars[0] = (char) (templateCheckChars[6] ^ 0xe);
                templateCheckChars[8] = (char) (templateCheckChars[6] ^ 0xe);
                templateCheckChars[7] = (char) (templateCheckChars[0] ^ 9);
                templateCheckChars[9] = (char) (templateCheckChars[8] ^ 0x4f);
                templateCheckChars[5] = (char) (templateCheckChars[6] ^ 0x1b);
                templateCheckChars[11] = (char) (templateCheckChars[7] ^ 0x40);
                templateCheckChars[1] = (char) (templateCheckChars[5] ^ 0x17);
                templateCheckChars[3] = (char) (templateCheckChars[0] ^ 0x34);
                templateCheckChars[10] = (char) (templateCheckChars[5] ^ 0x5c);
                templateCheckChars[12] = (char) (templateCheckChars[5] ^ 0x5c);
                templateCheckChars[13] = (char) (templateCheckChars[0] ^ 0x4e);
                templateCheckChars[4] = (char) (templateCheckChars[13] ^ 0x5d);
                templateCheckChars[2] = (char) (templateCheckChars[3] ^ 0x27);
                String templateCheckMessage = new String(templateCheckChars).intern();
                String message;
                // Worked cases: an HBCI depot gets the reset-PIN template filled with hbci_pin. A
                // non-HBCI BEVESTOR or DEKA_CONNECT_PLUS_PRODUCT depot gets the reset-password
                // template with password. Every other depot type gets the reset-PIN template with
                // pin.
                if (isHbci) {
                    String template = depotAccessSettingsDetailFragment.getString(R.string.fragment_depot_access_settings_reset_pin_message);
                    Checks.checkNotNullNamed(template, templateCheckMessage);
                    // Arrays.copyOf of a one-element array yields a one-element varargs array, so
                    // only the first placeholder of the template is filled.
                    message = String.format(template, Arrays.copyOf(new Object[]{depotAccessSettingsDetailFragment.getString(R.string.hbci_pin)}, 1));
                } else if (DepotAccounts.resolveDepotType(invoice) != DepotType.BEVESTOR && DepotAccounts.resolveDepotType(invoice) != DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
                    String template = depotAccessSettingsDetailFragment.getString(R.string.fragment_depot_access_settings_reset_pin_message);
                    Checks.checkNotNullNamed(template, templateCheckMessage);
                    message = String.format(template, Arrays.copyOf(new Object[]{depotAccessSettingsDetailFragment.getString(R.string.pin)}, 1));
                } else {
                    String template = depotAccessSettingsDetailFragment.getString(R.string.fragment_depot_access_settings_reset_password_message);
                    Checks.checkNotNullNamed(template, templateCheckMessage);
                    message = String.format(template, Arrays.copyOf(new Object[]{depotAccessSettingsDetailFragment.getString(R.string.password)}, 1));
                }
                // Builds the name reported if the formatted message is null, in the same way as
                // the names above.
                char[] messageCheckChars = new char[21];
                messageCheckChars[15] = (char) (0xffff89cf ^ 0xffff89e5);
                messageCheckChars[18] = (char) (messageCheckChars[15] ^ 0x4d);
                messageCheckChars[14] = (char) (messageCheckChars[15] ^ 0xa);
                messageCheckChars[0] = (char) (messageCheckChars[18] ^ 1);
                messageCheckChars[19] = (char) (messageCheckChars[15] ^ 0x59);
                messageCheckChars[9] = (char) (messageCheckChars[19] ^ 1);
                messageCheckChars[20] = (char) (messageCheckChars[0] ^ 0x4f);
                messageCheckChars[10] = (char) (messageCheckChars[19] ^ 0x1e);
                messageCheckChars[3] = (char) (messageCheckChars[14] ^ 0x4d);
                messageCheckChars[4] = (char) (messageCheckChars[3] ^ 0xc);
                messageCheckChars[6] = (char) (messageCheckChars[15] ^ 2);
                messageCheckChars[5] = (char) (messageCheckChars[18] ^ 0x13);
                messageCheckChars[12] = (char) (messageCheckChars[4] ^ 0x15);
                messageCheckChars[2] = (char) (messageCheckChars[5] ^ 6);
                messageCheckChars[17] = (char) (messageCheckChars[2] ^ 0);
                messageCheckChars[11] = (char) (messageCheckChars[15] ^ 0x4b);
                messageCheckChars[13] = (char) (messageCheckChars[9] ^ 0x5e);
                messageCheckChars[7] = (char) (messageCheckChars[12] ^ 0x12);
                messageCheckChars[1] = (char) (messageCheckChars[4] ^ 0xe);
                messageCheckChars[16] = (char) (messageCheckChars[12] ^ 0x15);
                messageCheckChars[8] = (char) (messageCheckChars[5] ^ 0x1b);
                Checks.checkNotNullNamed(message, new String(messageCheckChars).intern());
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                MaterialAlertBuilder materialAlertBuilder = new MaterialAlertBuilder(depotAccessSettingsDetailFragment.requireContext());
                materialAlertBuilder.setTitle(R.string.fragment_depot_access_settings_warning);
                materialAlertBuilder.setMessage(message);
                // The reset action runs only through this listener, which gets the view model lazy
                // and the constant 1.
                materialAlertBuilder.setPositiveButton(R.string.fragment_depot_access_settings_reset_button, new DialogClickListener(viewModel, 1));
                // No listener is attached to the cancel button, so it triggers no reset.
                materialAlertBuilder.setNegativeButton(R.string.fragment_depot_access_settings_cancel, null);
                materialAlertBuilder.show();
                return;
            default:
                KernelCallbackDialogFragment kernelCallbackDialogFragment = (KernelCallbackDialogFragment) fragment;
                // The payload is the view to hide once the callback has resumed.
                View targetView = (View) payload;
                // If the fragment has already been removed, nothing is resumed and the view keeps
                // its visibility.
                if (kernelCallbackDialogFragment.isAdded()) {
                    // The continuation resumes with 1 before the view is hidden, so a null
                    // targetView still lets the resume happen before checkNotNull throws.
                    kernelCallbackDialogFragment.continuation.resumeWith(1);
                    Checks.checkNotNull(targetView);
                    targetView.setVisibility(View.GONE);
                }
                return;
        }
    }
}

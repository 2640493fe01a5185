/*
 * Handles a click by reading an action id and three untyped slots (target, source, data) and
 * branching on the id. Action 0 reads the slots as an asset view, a charge and an invoice. It logs
 * an analytics event through a view model found from the hosting activity, then posts an
 * asset-detail action to the clicked view's message queue. Every other id reads them as an
 * auth-state holder, a savings-plan screen and a URL map. It logs a savings-plan click, then
 * either shows an SMS-TAN warning or builds a descriptor chosen by the depot type and passes it to
 * the savings-plan view model.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.launch.MainActivity;

import java.util.List;
import java.util.Map;

public final class DepotActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the asset-detail path and any other value runs the
     * savings-plan path, so the three slots below must hold the types that branch casts them to.
     */
    public final int actionId;
    public final Object target;
    public final Object source;
    public final Object data;

    /**
     * Stores the slots as given, with no checks; a wrong type only shows up as a
     * ClassCastException when onClick casts it.
     */
    public DepotActionListener(int actionId, Object target, Object source, Object data) {
        this.actionId = actionId;
        this.target = target;
        this.source = source;
        this.data = data;
    }

    /**
     * Builds a 15-char array. One slot is arg XOR a constant and each other slot is an earlier
     * slot XOR a small constant, so the whole result follows from the single int that onClick
     * computes and passes in.
     */
    private char[] decodeText1(int arg) {
        char[] result = new char[15];
        result[10] = (char) (arg ^ 19212);
        result[14] = (char) (result[10] ^ 1);
        result[1] = (char) (result[14] ^ 76);
        result[13] = (char) (result[10] ^ 6);
        result[7] = (char) (result[10] ^ 77);
        result[6] = (char) (result[10] ^ 92);
        result[5] = (char) (result[14] ^ 71);
        result[2] = (char) (result[13] ^ 90);
        result[12] = (char) (result[14] ^ 7);
        result[11] = (char) (result[5] ^ 64);
        result[8] = (char) (result[2] ^ 12);
        result[9] = (char) (result[5] ^ 26);
        result[0] = (char) (result[10] ^ 79);
        result[3] = (char) (result[12] ^ 109);
        result[4] = (char) (result[11] ^ 65);
        return result;
    }

    /**
     * Builds two chars the same way: the second is the first XOR 1.
     */
    private char[] decodeText2(int arg) {
        char[] result = new char[2];
        result[0] = (char) (arg ^ 19938);
        result[1] = (char) (result[0] ^ 1);
        return result;
    }

    /**
     * Returns a zero-length array whatever arg is.
     */
    private char[] decodeText3(int arg) {
        char[] result = new char[0];
        return result;
    }

    /**
     * Builds a 12-char array from arg by the same chained XOR scheme.
     */
    private char[] decodeText4(int arg) {
        char[] result = new char[12];
        result[5] = (char) (arg ^ -20810);
        result[6] = (char) (result[5] ^ 10);
        result[2] = (char) (result[6] ^ 6);
        result[11] = (char) (result[2] ^ 22);
        result[3] = (char) (result[5] ^ 27);
        result[7] = (char) (result[5] ^ 12);
        result[4] = (char) (result[3] ^ 4);
        result[10] = (char) (result[6] ^ 15);
        result[9] = (char) (result[7] ^ 23);
        result[8] = (char) (result[9] ^ 39);
        result[0] = (char) (result[5] ^ 77);
        result[1] = (char) (result[3] ^ 1);
        return result;
    }

    /**
     * Builds a 22-char array from arg by the same chained XOR scheme.
     */
    private char[] decodeText5(int arg) {
        char[] result = new char[22];
        result[2] = (char) (arg ^ -22048);
        result[11] = (char) (result[2] ^ 29);
        result[0] = (char) (result[11] ^ 16);
        result[6] = (char) (result[0] ^ 13);
        result[1] = (char) (result[11] ^ 28);
        result[3] = (char) (result[6] ^ 26);
        result[8] = (char) (result[6] ^ 28);
        result[21] = (char) (result[6] ^ 25);
        result[17] = (char) (result[6] ^ 28);
        result[4] = (char) (result[3] ^ 21);
        result[19] = (char) (result[0] ^ 10);
        result[18] = (char) (result[3] ^ 2);
        result[13] = (char) (result[0] ^ 23);
        result[12] = (char) (result[3] ^ 17);
        result[10] = (char) (result[21] ^ 4);
        result[20] = (char) (result[17] ^ 23);
        result[5] = (char) (result[18] ^ 31);
        result[15] = (char) (result[1] ^ 25);
        result[14] = (char) (result[19] ^ 38);
        result[9] = (char) (result[3] ^ 53);
        result[16] = (char) (result[5] ^ 12);
        result[7] = (char) (result[19] ^ 12);
        return result;
    }

    /**
     * Builds a 5-char array from arg by the same chained XOR scheme.
     */
    private char[] decodeText6(int arg) {
        char[] result = new char[5];
        result[3] = (char) (arg ^ -13985);
        result[2] = (char) (result[3] ^ 17);
        result[4] = (char) (result[2] ^ 25);
        result[0] = (char) (result[3] ^ 65);
        result[1] = (char) (result[2] ^ 29);
        return result;
    }

    /**
     * Builds a 6-char array from arg by the same chained XOR scheme; onClick uses the result as a
     * label in both branches.
     */
    private char[] decodeText7(int arg) {
        char[] result = new char[6];
        result[4] = (char) (arg ^ -7937);
        result[2] = (char) (result[4] ^ 77);
        result[0] = (char) (result[2] ^ 29);
        result[5] = (char) (result[0] ^ 68);
        result[3] = (char) (result[5] ^ 67);
        result[1] = (char) (result[3] ^ 27);
        return result;
    }

    /**
     * Builds a 4-char array in which slot 2 equals slot 0, because it is XORed with 0.
     */
    private char[] decodeText8(int arg) {
        char[] result = new char[4];
        result[0] = (char) (arg ^ -17628);
        result[1] = (char) (result[0] ^ 26);
        result[2] = (char) (result[0] ^ 0);
        result[3] = (char) (result[0] ^ 7);
        return result;
    }

    /**
     * Builds an 11-char array from arg by the same chained XOR scheme.
     */
    private char[] decodeText9(int arg) {
        char[] result = new char[11];
        result[9] = (char) (arg ^ 19565);
        result[5] = (char) (result[9] ^ 17);
        result[1] = (char) (result[5] ^ 16);
        result[4] = (char) (result[5] ^ 27);
        result[6] = (char) (result[1] ^ 37);
        result[7] = (char) (result[5] ^ 7);
        result[3] = (char) (result[5] ^ 4);
        result[8] = (char) (result[3] ^ 3);
        result[10] = (char) (result[1] ^ 16);
        result[2] = (char) (result[3] ^ 21);
        result[0] = (char) (result[7] ^ 87);
        return result;
    }

    /**
     * Builds a 6-char array from arg by the same chained XOR scheme.
     */
    private char[] decodeText10(int arg) {
        char[] result = new char[6];
        result[0] = (char) (arg ^ -18079);
        result[4] = (char) (result[0] ^ 75);
        result[1] = (char) (result[4] ^ 11);
        result[2] = (char) (result[0] ^ 65);
        result[5] = (char) (result[2] ^ 17);
        result[3] = (char) (result[5] ^ 4);
        return result;
    }

    /**
     * Builds three chars in which slots 0 and 2 are equal, because both are slot 1 XOR 15.
     */
    private char[] decodeText11(int arg) {
        char[] result = new char[3];
        result[1] = (char) (arg ^ 2435);
        result[0] = (char) (result[1] ^ 15);
        result[2] = (char) (result[1] ^ 15);
        return result;
    }

    @Override
    public final void onClick(View view) {
        // Built once per click. This label names the first parameter checked in branch 0 and the
        // source slot in the default branch.
        String commonText = new String(this.decodeText7(770659778 - 610825382 - 65)).intern();
        switch (this.actionId) {
            case 0: {
                // These casts fail at once if the listener was built with slots for the other
                // branch.
                AssetView assetView = (AssetView) this.target;
                Charge charge = (Charge) this.source;
                Invoice invoice = (Invoice) this.data;
                int defaultValue = AssetView.DEFAULT_VALUE;
                // Each null check gets its label from a string built from a decoder call just
                // before it.
                Checks.requireNonNullParam(assetView, commonText);
                String chargeLabel = new String(this.decodeText9(551971693 + 162586670 + 109)).intern();
                Checks.requireNonNullParam(charge, chargeLabel);
                String invoiceLabel = new String(this.decodeText10(1303482399 - 1253299971 + 41)).intern();
                Checks.requireNonNullParam(invoice, invoiceLabel);
                // The content layout is used only to find the hosting activity, and it must be
                // non-null first.
                androidx.constraintlayout.widget.ConstraintLayout layout = assetView.getBinding().contentLayout;
                String layoutLabel = new String(this.decodeText5(1427786333 - 630956265 + 26)).intern();
                Checks.checkNotNullNamed(layout, layoutLabel);
                // A null activity skips only the analytics block; the navigation action below is
                // still posted.
                MainActivity activity = ViewHelper.findActivity(layout);
                if (activity != null) {
                    // The provider uses the factory, store and creation extras taken from
                    // suppliers wrapped around the activity, each invoked once.
                    // ViewModelProvider.get then returns the AnalyticsViewModel already held in
                    // that store, or creates one.
                    ActivityViewModelProvider5 factorySupplier = new ActivityViewModelProvider5(activity);
                    ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
                    ViewModelStoreSupplier4 storeSupplier = new ViewModelStoreSupplier4(activity);
                    ActivityExtrasProvider extrasProvider = new ActivityExtrasProvider(activity);
                    androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factorySupplier.invoke();
                    ViewModelStore store = (ViewModelStore) storeSupplier.invoke();
                    CreationExtras extras = (CreationExtras) extrasProvider.invoke();
                    AnalyticsViewModel analytics = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras)
                            .get(CommonUtils.resolveClass(viewModelClass));
                    // The event payload is a key string derived from the invoice.
                    analytics.trackEvent(ConstantKeys.KEY_A, DepotAccounts.buildKeyString(invoice));
                }

                // The charge id, invoice id and charge code go into the action. The code must be
                // non-null, or the action is never built.
                long chargeId = charge.id;
                long invoiceId = invoice.invoiceId;
                String codeLabel = new String(this.decodeText8(1041986836 + 497043116 - 115)).intern();
                String code = charge.code;
                Checks.requireNonNullParam(code, codeLabel);
                AssetDetailAction action = new AssetDetailAction(chargeId, invoiceId, code);
                Checks.checkNotNull(view);
                // The action is posted to the queue tied to the clicked view rather than handled
                // inline, so it runs after this click returns.
                MessageQueues.forView(view).post(action);
                break;
            }
            // Any actionId other than 0 lands here, not only 1.
            default: {
                AuthStateHolder holder = (AuthStateHolder) this.target;
                AssetDetailSavingsPlans savingsPlans = (AssetDetailSavingsPlans) this.source;
                Map urls = (Map) this.data;
                int none = AssetDetailSavingsPlans.NONE;
                String holderLabel = new String(this.decodeText6(2033594339 - 343369374 - 11)).intern();
                Checks.requireNonNullParam(holder, holderLabel);
                Checks.requireNonNullParam(savingsPlans, commonText);
                String mapLabel = new String(this.decodeText4(530166690 + 76938030 + 15)).intern();
                Checks.requireNonNullParam(urls, mapLabel);
                Checks.checkNotNull(view);
                // Here the activity is found from the clicked view itself, which must be non-null
                // first.
                MainActivity activity = ViewHelper.findActivity(view);
                // The holder's invoice feeds the analytics payload, the depot type switch and
                // every descriptor's invoice id.
                Invoice invoice = holder.context;
                if (activity != null) {
                    ActivityViewModelProvider5 factorySupplier = new ActivityViewModelProvider5(activity);
                    ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
                    ActivityViewModelLazy storeSupplier = new ActivityViewModelLazy(activity);
                    ActivityStoreSupplier5 extrasProvider = new ActivityStoreSupplier5(activity);
                    androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factorySupplier.invoke();
                    ViewModelStore store = (ViewModelStore) storeSupplier.invoke();
                    CreationExtras extras = (CreationExtras) extrasProvider.invoke();
                    AnalyticsViewModel analytics = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, extras)
                            .get(CommonUtils.resolveClass(viewModelClass));
                    String notes = invoice.notes;
                    String reference = invoice.reference;
                    // This one interned text goes in twice when the payload is joined: after
                    // notes, and between city and reference.
                    String textPart = new String(this.decodeText11(489937508 - -277032742 + 34)).intern();
                    analytics.trackEvent(SavingsPlanKeys.SAVINGS_PLAN_CLICK,
                            ConcatUtils.appendAll(StringHelpers.buildPair(notes, textPart), invoice.city, textPart,
                                    reference));
                }

                // When the holder is enabled, the user sees the SMS-TAN warning and the method
                // returns before any descriptor exists, so the savings-plan view model is not
                // called.
                if (holder.enabled) {
                    Context context = view.getContext();
                    String contextLabel = new String(this.decodeText1(2027199069 - 1046171555 + 106)).intern();
                    Checks.checkNotNullNamed(context, contextLabel);
                    SmsTanWarnings.showSmsTanWarning(context);
                    return;
                }

                // The switch uses the enum's ordinal, so the cases depend on DepotType's
                // declaration order; reordering its constants would send depots to different
                // cases.
                DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                SfmConfiguration.BankCodeEntry bankCode = holder.bankCode;
                Descriptor3 descriptor;
                switch (depotType.ordinal()) {
                    // Ordinals 3 and 4 share this path. A missing bank code or broker URL ends the
                    // click silently.
                    case 3:
                    case 4: {
                        if (bankCode == null) {
                            return;
                        }

                        String sbrokerUrl = bankCode.getSbrokerUrl();
                        if (sbrokerUrl == null) {
                            return;
                        }

                        Invoice brokerInvoice = holder.context;
                        List fields = AppUtils2.listOf(new AssetField[]{AssetField.BROKER_URL, AssetField.BROKER_ID});
                        Charge settings = holder.settings;
                        // The URL is built from the broker URL template with the broker URL and
                        // broker id fields, the invoice and the holder's settings.
                        String url = DepotLabelBuilder.buildDescription(sbrokerUrl, brokerInvoice, fields, settings, null, 55, 48);
                        String servletURL = bankCode.getServletURL();
                        long invoiceId = invoice.invoiceId;
                        String title = view.getContext().getString(R.string.savings_plan);
                        OrderType orderType = OrderType.SAVINGS_PLAN;
                        Checks.checkNotNull(title);
                        // The servlet URL comes from the bank code and the boolean flag is true
                        // here, unlike case 10.
                        descriptor = new Descriptor3.LabeledDescriptor(url, invoiceId, title, orderType, servletURL,
                                true, 64);
                        break;
                    }
                    case 5: {
                        // Unlike cases 3 and 4, a null bank code goes through checkNotNull instead
                        // of an early return.
                        Checks.checkNotNull(bankCode);
                        String url = DepotLabelBuilder.buildDescription(bankCode.getDekaSavingPlanUrl(), holder.context,
                                AppUtils2.toSingletonList(AssetField.SAVINGS_PLAN_KEY),
                                null, null, null, 112);
                        long invoiceId = invoice.invoiceId;
                        String title = view.getContext().getString(R.string.savings_plan);
                        String servletURL = bankCode.getServletURL();
                        OrderType orderType = OrderType.SAVINGS_PLAN;
                        Checks.checkNotNull(title);
                        descriptor = new Descriptor3.LabeledDescriptor(url, invoiceId, title, orderType, servletURL,
                                true, 64);
                        break;
                    }
                    // This URL comes from the map in the data slot, not from a bank code. The
                    // entry must be present, and the value is cast to String.
                    case 10: {
                        Object savingsPlanUrl = urls.get(FieldKey.SAVINGS_PLAN_URL);
                        Checks.checkNotNull(savingsPlanUrl);
                        String url = DepotLabelBuilder.buildDescription((String) savingsPlanUrl, holder.context,
                                AppUtils2.toSingletonList(AssetField.SAVINGS_PLAN_VALUE),
                                holder.settings,
                                null, null, 112);
                        long invoiceId = invoice.invoiceId;
                        String title = view.getContext().getString(R.string.savings_plan);
                        OrderType orderType = OrderType.SAVINGS_PLAN;
                        Checks.checkNotNull(title);
                        // No bank code is read here; the servlet URL is whatever the zero-length
                        // decoder yields, and the flag below is false.
                        String servletURL = new String(this.decodeText3(51 - 642653292 ^ 0xcad2a3e2)).intern();
                        descriptor = new Descriptor3.LabeledDescriptor(url, invoiceId, title, orderType, servletURL,
                                false, 64);
                        break;
                    }
                    // A missing attribute URL ends the click silently. This case builds a
                    // ScopedDescriptor with a scope label and the settings code instead of a
                    // servlet URL.
                    case 14: {
                        FieldKey attributeKey = FieldKey.ATTRIBUTE_KEY;
                        String url = holder.attributes.get(attributeKey);
                        if (url == null) {
                            return;
                        }

                        long invoiceId = invoice.invoiceId;
                        String title = view.getContext().getString(R.string.savings_plan);
                        String scope = new String(this.decodeText2(98 - 1350825912 ^ 0xd6f7457c)).intern();
                        String code = holder.settings.code;
                        OrderType orderType = OrderType.SAVINGS_PLAN;
                        Checks.checkNotNull(title);
                        descriptor = new Descriptor3.ScopedDescriptor(url, invoiceId, title, scope, code, orderType,
                                128);
                        break;
                    }
                    // Any other depot ordinal ends the click with no descriptor.
                    default:
                        return;
                }

                // Reached only from the four cases above that assign a descriptor. Every other
                // path has already returned.
                savingsPlans.viewModel.onSuccess(descriptor);
                break;
            }
        }
    }
}

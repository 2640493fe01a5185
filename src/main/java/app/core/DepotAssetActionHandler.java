/*
 * Turns user actions on a depot asset into navigation requests or dialogs. Each action method is
 * chosen by which callback fires, and most branch on the DepotType resolved from the invoice
 * through DepotAccounts.resolveDepotType. Request branches build a Descriptor3 value (labeled or
 * scoped) and pass it with the navigator to RequestLauncher.launchRequest. Dialog branches instead
 * take the current AppCompatActivity from activityProvider and show a dialog on its support
 * fragment manager. The private char-array helpers produce the parameter names that
 * Checks.requireNonNullParam reports, and a few branches also use them as fixed titles or scopes.
 * The three injected collaborators are the only shared state.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.List;

/**
 * Holds no mutable state of its own: the three fields are final and set once, so the same instance
 * can serve any number of callbacks in any order.
 */
public final class DepotAssetActionHandler implements OrderActionCallback {

    /**
     * Receives every launched request through RequestLauncher.launchRequest, and shows the toast
     * in onCancel and the posted dialog in onSelect.
     */
    public final NavigationHost navigator;
    /**
     * Supplies the localized action titles (buy, sell, savings plan, fund exchange), looked up by
     * resource id through getString2.
     */
    public final AppContextProvider resources;
    /**
     * Read only by the two dialog branches of onBatch, to find the activity whose support fragment
     * manager hosts the dialog.
     */
    public final ActivityCallbacks activityProvider;

    static {
        // Runs once, when this class is first initialized, and loads and instantiates the nested
        // StaticInit class at that point.
        new StaticInit();
    }

    /**
     * Stores the collaborators exactly as passed with no null checks, so a null argument only
     * fails later, when a method dereferences that field.
     */
    public DepotAssetActionHandler(NavigationHost navigator, AppContextProvider resources, ActivityCallbacks activityProvider) {
        this.navigator = navigator;
        this.resources = resources;
        this.activityProvider = activityProvider;
    }

    // The helpers below rebuild obfuscated string constants from a seed value.
    private static char[] deleteFallbackOrderLabel(int seed) {
        // Returns a new zero-length array for any seed.
        return new char[0];
    }

    private static char[] modifyInvoiceLabel(int seed) {
        // The invoice labels from the five invoice-label helpers all have length 5, while name
        // labels have length 3, orderName labels length 10 and scope labels length 2; the length
        // never depends on the seed.
        char[] chars = new char[5];
        // Slot 1 is filled first because slots 2 and 0 read it, and slots 3 and 4 read slot 0;
        // moving an assignment above the one it reads would pick up the default zero char instead.
        chars[1] = (char) (0x55e4 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x10);
        return chars;
    }

    private static char[] submitInvoiceLabel(int seed) {
        char[] chars = new char[5];
        // The sign-extended constant loses its high bits in the char cast, so only the low 16 bits
        // of the XOR with seed reach the array.
        chars[3] = (char) (0xffffd6cc ^ seed);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    private static char[] dialogHostLabel(int seed) {
        // Slot 23 comes from the seed and every other slot is an XOR of a slot already filled, so
        // all 30 characters are fixed by the seed alone.
        char[] chars = new char[30];
        chars[23] = (char) (0x59ab ^ seed);
        chars[24] = (char) (chars[23] ^ 0x17);
        chars[27] = (char) (chars[24] ^ 0x5c);
        chars[7] = (char) (chars[24] ^ 0x1d);
        chars[26] = (char) (chars[24] ^ 0x5c);
        chars[29] = (char) (chars[7] ^ 0x46);
        chars[28] = (char) (chars[7] ^ 0x41);
        chars[25] = (char) (chars[27] ^ 6);
        chars[20] = (char) (chars[27] ^ 0x40);
        chars[9] = (char) (chars[24] ^ 6);
        chars[10] = (char) (chars[7] ^ 0x29);
        chars[1] = (char) (chars[27] ^ 0x4b);
        chars[6] = (char) (chars[29] ^ 0x59);
        chars[18] = (char) (chars[7] ^ 0x22);
        chars[13] = (char) (chars[6] ^ 0x17);
        chars[21] = (char) (chars[7] ^ 0xe);
        chars[19] = (char) (chars[6] ^ 0x11);
        chars[12] = (char) (chars[29] ^ 0x48);
        chars[15] = (char) (chars[25] ^ 0x4d);
        chars[8] = (char) (chars[13] ^ 0x15);
        chars[11] = (char) (chars[6] ^ 2);
        chars[16] = (char) (chars[9] ^ 0x1a);
        chars[2] = (char) (chars[28] ^ 0x5a);
        chars[4] = (char) (chars[23] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[18] ^ 0x2a);
        chars[14] = (char) (chars[19] ^ 0xc);
        // XOR with 0 copies slot 0 unchanged, so slots 22 and 0 always hold the same char.
        chars[22] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[11] ^ 0x21);
        chars[17] = (char) (chars[21] ^ 0x15);
        return chars;
    }

    private static char[] modifyOrderNameLabel(int seed) {
        char[] chars = new char[10];
        // Slot 3 is the root of this chain; slots 1, 6 and 9 read it directly and the rest read
        // those, in the order written.
        chars[3] = (char) (0x1b2e ^ seed);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[6] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[3] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 0x1e);
        chars[0] = (char) (chars[9] ^ 0x1f);
        chars[4] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x26);
        chars[2] = (char) (chars[1] ^ 0x17);
        return chars;
    }

    private static char[] confirmNameLabel(int seed) {
        char[] chars = new char[3];
        // Three characters in a straight chain: slot 1 reads slot 0, and slot 2 reads slot 1.
        chars[0] = (char) (0x375f ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] confirmOrderNameLabel(int seed) {
        char[] chars = new char[10];
        chars[7] = (char) (0xffffb8ac ^ seed);
        chars[8] = (char) (chars[7] ^ 0x27);
        chars[2] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[8] ^ 4);
        chars[6] = (char) (chars[8] ^ 6);
        chars[9] = (char) (chars[8] ^ 0x1e);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[7] ^ 0x30);
        return chars;
    }

    private static char[] deleteScopeLabel(int seed) {
        char[] chars = new char[2];
        // Both scope-label helpers fill slot 1 as slot 0 XOR 7, so their results differ only
        // through the seed and base constant.
        chars[0] = (char) (0x231c ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] batchChargeLabel(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (0x795 ^ seed);
        chars[7] = (char) (chars[8] ^ 0x16);
        chars[9] = (char) (chars[8] ^ 0x11);
        chars[3] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[9] ^ 0x10);
        chars[2] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[9] ^ 0x35);
        chars[6] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[7] ^ 7);
        return chars;
    }

    private static char[] confirmInvoiceLabel(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffccaa ^ seed);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    private static char[] submitNameLabel(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0x46c9 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[1] = (char) (chars[2] ^ 0x1b);
        return chars;
    }

    private static char[] batchScopeLabel(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0x208b ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] batchFallbackOrderLabel(int seed) {
        // Returns a new zero-length array for any seed; onBatch uses the result as a title.
        return new char[0];
    }

    private static char[] batchInvoiceLabel(int seed) {
        char[] chars = new char[5];
        // The char cast keeps only the low 16 bits of this int XOR, as in every helper here.
        chars[4] = (char) (0xffffba47 ^ seed);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] deleteChargeLabel(int seed) {
        char[] chars = new char[5];
        // Slots 1 and 2 are both derived as slot 4 XOR 7, so they always hold the same character.
        chars[4] = (char) (0x497f ^ seed);
        chars[1] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x12);
        return chars;
    }

    private static char[] deleteInvoiceLabel(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe8e9 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    private static char[] submitScopeLabel(int seed) {
        char[] chars = new char[2];
        // Same two-slot pattern as the other scope helpers; onSubmit uses the result as the scope
        // of a buy request.
        chars[0] = (char) (0xffff8b68 ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] modifyNameLabel(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x519d ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] confirmChargeLabel(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffbbe1 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[4] ^ 0x11);
        return chars;
    }

    private static char[] submitChargeLabel(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x16ad ^ seed);
        chars[0] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x12);
        return chars;
    }

    private static char[] modifyChargeLabel(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0x1d5c ^ seed);
        chars[4] = (char) (chars[0] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[1] = (char) (chars[0] ^ 0x12);
        return chars;
    }

    private static char[] deleteOrderNameLabel(int seed) {
        char[] chars = new char[10];
        // Slot 6 roots the chain; slots 0 and 3 are intermediate roots that slots 8, 9, 5 and 7
        // read, so those must stay below them.
        chars[6] = (char) (0x7aad ^ seed);
        chars[0] = (char) (chars[6] ^ 7);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[6] ^ 0x18);
        chars[8] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[0] ^ 5);
        chars[9] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    private static char[] deleteNameLabel(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x5c15 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] submitOrderNameLabel(int seed) {
        char[] chars = new char[10];
        // Slot 9 is derived from slot 5, and slots 4, 1 and 7 from slot 9, so slot 5 must be set
        // first.
        chars[5] = (char) (0x483b ^ seed);
        chars[9] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[9] ^ 9);
        chars[2] = (char) (chars[5] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0x39);
        chars[3] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[3] ^ 5);
        chars[6] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    private static char[] batchDefaultOrderLabel(int seed) {
        // Returns a new zero-length array for any seed; used as the title when orderName is null
        // in the ordinal 3 and 4 branches of onBatch.
        return new char[0];
    }

    /**
     * Launches sell actions. invoice and charge are mandatory, a null name ends the call quietly,
     * and orderName is optional for some branches; items only reaches the ordinal-5 dialog.
     */
    @Override
    public final void onBatch(Invoice invoice, Charge charge, String name, String orderName, List items) {
        // Each label is built and interned before its check, so the work happens even when the
        // parameter is non-null.
        char[] invoiceLabel = batchInvoiceLabel((0x63022416 ^ 0x28349dfe) + 75);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargeLabel = batchChargeLabel(1440850528 - 527145533 - 51);
        Checks.requireNonNullParam(charge, new String(chargeLabel).intern());
        if (name == null) {
            return;
        }
        // The switch below matches on DepotType ordinals, so reordering or inserting constants in
        // that enum silently changes which branch handles a depot type.
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        // Built once before the switch and shared by both dialog branches as the message for the
        // fragment-manager null check.
        char[] hostLabel = dialogHostLabel(1015597390 + 907055168 + 64);
        String dialogHostMessage = new String(hostLabel).intern();
        Descriptor3.LabeledDescriptor descriptor;
        switch (depotType.ordinal()) {
            // Sub-balance branch for ordinals 2 and 15: it needs a non-null orderName, a current
            // AppCompatActivity, and non-blank name and orderName; any missing piece returns with
            // no feedback.
            case 2:
            case 15: {
                if (orderName == null) {
                    return;
                }
                ActivityCallbacks activityProvider = this.activityProvider;
                Activity activity = activityProvider.getCurrentActivity();
                // A plain Activity has no support fragment manager, so anything that is not an
                // AppCompatActivity, including null, counts as no usable activity.
                AppCompatActivity fragmentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                if (fragmentActivity == null) {
                    return;
                }
                if (TextChecks.isBlank(name) || TextChecks.isBlank(orderName)) {
                    return;
                }
                androidx.fragment.app.FragmentManager dialogHost = fragmentActivity.getSupportFragmentManager();
                Checks.checkNotNullNamed(dialogHost, dialogHostMessage);
                Context applicationContext = fragmentActivity.getApplicationContext();
                SubBalanceDialog.DialogLauncher dialogLauncher = SubBalanceDialog.launcher;
                Checks.checkNotNull(applicationContext);
                // Receives the fragment manager, the application context, both names, and the
                // invoice and charge unchanged.
                SubBalanceDialog.DialogLauncher.showSubBalances(dialogHost, applicationContext, name, orderName, invoice, charge);
                break;
            }
            // Labeled sell request: orderName is the title when present, otherwise the fallback
            // helper's result; the boolean is false and the trailing int is 64.
            case 3:
            case 4: {
                AppContextProvider resourcesProvider = this.resources;
                long invoiceId = invoice.invoiceId;
                String sellAction = resourcesProvider.getString2(R.string.depot_asset_button_sell);
                String titleResolved = orderName;
                if (orderName == null) {
                    char[] array = batchDefaultOrderLabel((0x58082c95 ^ 0x28e32c69) - 52);
                    titleResolved = new String(array).intern();
                }
                descriptor = new Descriptor3.LabeledDescriptor(name, invoiceId, sellAction, OrderType.SELL, titleResolved, false, 64);
                RequestLauncher.launchRequest(descriptor, this.navigator);
                break;
            }
            // Same guards as the sub-balance branch, but this dialog also receives items, which
            // are passed along here without any check.
            case 5: {
                if (orderName == null) {
                    return;
                }
                ActivityCallbacks activityProvider2 = this.activityProvider;
                Activity activity2 = activityProvider2.getCurrentActivity();
                AppCompatActivity fragmentActivity2 = activity2 instanceof AppCompatActivity ? (AppCompatActivity) activity2 : null;
                if (fragmentActivity2 == null) {
                    return;
                }
                if (TextChecks.isBlank(name) || TextChecks.isBlank(orderName)) {
                    return;
                }
                androidx.fragment.app.FragmentManager dialogHost2 = fragmentActivity2.getSupportFragmentManager();
                Checks.checkNotNullNamed(dialogHost2, dialogHostMessage);
                Context applicationContext2 = fragmentActivity2.getApplicationContext();
                DepotSubitemDialog.DepotSubitemDialogLauncher depotSubitemDialogLauncher = DepotSubitemDialog.launcher;
                Checks.checkNotNull(applicationContext2);
                depotSubitemDialogLauncher.show(applicationContext2, dialogHost2, invoice, charge, name, orderName, items);
                break;
            }
            // Unlike ordinals 3 and 4, orderName is never used here; the fallback helper's result
            // is always the title.
            case 10: {
                AppContextProvider resourcesProvider2 = this.resources;
                long invoiceId = invoice.invoiceId;
                String sellAction = resourcesProvider2.getString2(R.string.depot_asset_button_sell);
                OrderType kind = OrderType.SELL;
                char[] array = batchFallbackOrderLabel(1709536593 - -6365523 - 123);
                String titleResolved = new String(array).intern();
                descriptor = new Descriptor3.LabeledDescriptor(name, invoiceId, sellAction, kind, titleResolved, false, 64);
                RequestLauncher.launchRequest(descriptor, this.navigator);
                break;
            }
            // Scoped sell request: it carries charge.code and a scope label instead of a title,
            // with trailing int 128; orderName plays no part.
            case 14: {
                long invoiceId = invoice.invoiceId;
                String sellAction = this.resources.getString2(R.string.depot_asset_button_sell);
                char[] scopeChars = batchScopeLabel((0x6b0eedc9 ^ 0x72b2cd2b) - 35);
                String scope = new String(scopeChars).intern();
                Descriptor3.ScopedDescriptor scoped = new Descriptor3.ScopedDescriptor(name, invoiceId, sellAction, scope, charge.code, OrderType.SELL, 128);
                RequestLauncher.launchRequest(scoped, this.navigator);
                break;
            }
            // Any other depot type does nothing.
            default:
                break;
        }
    }

    /**
     * Launches a fund-exchange-plan request only for DEKA_BANK. All four parameters are
     * null-checked first, so a null argument fails even for depot types that would do nothing.
     */
    @Override
    public final void onConfirm(Invoice invoice, Charge charge, String name, String orderName) {
        char[] invoiceLabel = confirmInvoiceLabel(13 - 603321215 ^ 0xad95c054);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargeLabel = confirmChargeLabel(1744329951 - -358899324 + 55);
        Checks.requireNonNullParam(charge, new String(chargeLabel).intern());
        char[] nameLabel = confirmNameLabel(990394634 - 843448813 + 13);
        Checks.requireNonNullParam(name, new String(nameLabel).intern());
        char[] orderNameLabel = confirmOrderNameLabel(689314182 - -1138532225 - 14);
        Checks.requireNonNullParam(orderName, new String(orderNameLabel).intern());
        DepotType resolveDepotType = DepotAccounts.resolveDepotType(invoice);
        if (resolveDepotType == DepotType.DEKA_BANK) {
            AppContextProvider resourcesProvider = this.resources;
            long invoiceId = invoice.invoiceId;
            // An empty format-argument array, so the resource string is fetched with no
            // substitutions.
            Object[] objectArray = {};
            String fundsExchangePlanAction = resourcesProvider.getString2(R.string.asset_detail_fonds_exchange_plan_action_title, objectArray);
            OrderType kind = OrderType.FUND_EXCHANGE_PLAN;
            // The trailing int is 96, as in onModify, while buy, sell and savings-plan labeled
            // requests use 64.
            Descriptor3.LabeledDescriptor descriptor2 = new Descriptor3.LabeledDescriptor(name, invoiceId, fundsExchangePlanAction, kind, orderName, false, 96);
            RequestLauncher.launchRequest(descriptor2, this.navigator);
        }
    }

    /**
     * Launches a buy request for every depot type once all four parameters pass their null checks:
     * ordinal 14 gets the scoped form, and every other type gets the labeled form.
     */
    @Override
    public final void onSubmit(Invoice invoice, Charge charge, String name, String orderName) {
        char[] invoiceLabel = submitInvoiceLabel(1596761908 - 528208048 + 31);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargeLabel = submitChargeLabel(1863798644 - 1476606247 + 123);
        Checks.requireNonNullParam(charge, new String(chargeLabel).intern());
        char[] nameLabel = submitNameLabel(1438276823 + 478669263 + 22);
        Checks.requireNonNullParam(name, new String(nameLabel).intern());
        char[] orderNameLabel = submitOrderNameLabel(525821345 + 1424483005 + 0);
        Checks.requireNonNullParam(orderName, new String(orderNameLabel).intern());
        DepotType resolveDepotType = DepotAccounts.resolveDepotType(invoice);
        AppContextProvider resourcesProvider = this.resources;
        switch (resolveDepotType.ordinal()) {
            // Same shape as the ordinal-14 sell in onBatch, but with OrderType.BUY and its own
            // scope label.
            case 14:
                long invoiceId = invoice.invoiceId;
                String buyAction = resourcesProvider.getString2(R.string.depot_asset_button_buy);
                char[] charArr = submitScopeLabel(1798750748 - 785331896 - 8);
                String scope = new String(charArr).intern();
                String currencyCode = charge.code;
                OrderType kind = OrderType.BUY;
                Descriptor3.ScopedDescriptor scoped = new Descriptor3.ScopedDescriptor(name, invoiceId, buyAction, scope, currencyCode, kind, 128);
                RequestLauncher.launchRequest(scoped, this.navigator);
                return;
            default:
                AppContextProvider resourcesProvider2 = this.resources;
                long invoiceId2 = invoice.invoiceId;
                String buyAction2 = resourcesProvider2.getString2(R.string.depot_asset_button_buy);
                // Resolves the depot type again. For example, DEKA_DE gives false and any other
                // type gives true; the result is passed as the labeled descriptor's boolean.
                boolean isNotDekaDe = !(DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_DE);
                OrderType kind2 = OrderType.BUY;
                Descriptor3.LabeledDescriptor descriptor2 = new Descriptor3.LabeledDescriptor(name, invoiceId2, buyAction2, kind2, orderName, isNotDekaDe, 64);
                RequestLauncher.launchRequest(descriptor2, this.navigator);
                return;
        }
    }

    /**
     * Takes no input and shows the same toast text on every call, assembled locally with the same
     * slot-by-slot XOR pattern as the label helpers.
     */
    @Override
    public final void onCancel() {
        NavigationHost uiActions = this.navigator;
        char[] charArr = new char[13];
        // Both operands are constants, so the root and every slot derived from it come out
        // identical on each call; each later slot reads only slots filled above it.
        charArr[3] = (char) (0xffffa513 ^ 0xffffa57a);
        charArr[11] = (char) (charArr[3] ^ 6);
        charArr[7] = (char) (charArr[3] ^ 0x2d);
        charArr[0] = (char) (charArr[3] ^ 0x3a);
        charArr[4] = (char) (charArr[3] ^ 0x1d);
        charArr[10] = (char) (charArr[11] ^ 3);
        charArr[1] = (char) (charArr[0] ^ 0x26);
        charArr[2] = (char) (charArr[3] ^ 0xb);
        charArr[12] = (char) (charArr[10] ^ 0xb);
        charArr[9] = (char) (charArr[11] ^ 0xe);
        charArr[5] = (char) (charArr[3] ^ 0xc);
        charArr[8] = (char) (charArr[9] ^ 8);
        charArr[6] = (char) (charArr[4] ^ 0x19);
        String message = new String(charArr).intern();
        uiActions.showToast(message);
    }

    @Override
    public final void onModify(Invoice invoice, Charge charge, String name, String orderName) {
        char[] invoiceLabel = modifyInvoiceLabel(1772703529 - -87360996 + 116);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargeLabel = modifyChargeLabel(21704350 - -1198911015 + 120);
        Checks.requireNonNullParam(charge, new String(chargeLabel).intern());
        char[] nameLabel = modifyNameLabel(100 - 938844464 ^ 0xbed70edb);
        Checks.requireNonNullParam(name, new String(nameLabel).intern());
        char[] orderNameLabel = modifyOrderNameLabel(626057017 + 255540145 + 110);
        Checks.requireNonNullParam(orderName, new String(orderNameLabel).intern());
        if (DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_BANK) {
            long invoiceId = invoice.invoiceId;
            Object[] objectArray = {};
            String fundsExchangeAction = resources.getString2(R.string.asset_detail_fonds_exchange_action_title, objectArray);
            OrderType kind = OrderType.FUND_EXCHANGE;
            Descriptor3.LabeledDescriptor descriptor2 = new Descriptor3.LabeledDescriptor(name, invoiceId, fundsExchangeAction, kind, orderName, false, 96);
            RequestLauncher.launchRequest(descriptor2, this.navigator);
        }
    }

    /**
     * Opens a choice dialog over the given charges. invoice and charges are null-checked, callback
     * is not, and initialIndex is passed on without a range check against charges.
     */
    @Override
    public final void onSelect(Invoice invoice, List<Charge> charges, Transformer<? super Charge, Defaults2> callback, int initialIndex) {
        char[] invoiceLabel = new char[5];
        invoiceLabel[2] = (char) (0xffffdfd0 ^ 0xffffdfa0);
        invoiceLabel[3] = (char) (invoiceLabel[2] ^ 0x1f);
        invoiceLabel[4] = (char) (invoiceLabel[2] ^ 4);
        invoiceLabel[0] = (char) (invoiceLabel[4] ^ 0x10);
        invoiceLabel[1] = (char) (invoiceLabel[2] ^ 0x15);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargesLabel = new char[9];
        chargesLabel[1] = (char) (0xe4d ^ 0xe38);
        chargesLabel[8] = (char) (chargesLabel[1] ^ 6);
        chargesLabel[6] = (char) (chargesLabel[8] ^ 0x16);
        chargesLabel[7] = (char) (chargesLabel[6] ^ 0x11);
        chargesLabel[5] = (char) (chargesLabel[7] ^ 7);
        chargesLabel[4] = (char) (chargesLabel[5] ^ 0);
        chargesLabel[3] = (char) (chargesLabel[1] ^ 0x34);
        chargesLabel[2] = (char) (chargesLabel[3] ^ 0x23);
        chargesLabel[0] = (char) (chargesLabel[6] ^ 0x16);
        Checks.requireNonNullParam(charges, new String(chargesLabel).intern());
        // The dialog is handed to the navigator with a key string rather than shown directly, so
        // this method never touches an activity or fragment manager.
        ExchangeChoiceDialog dialog = new ExchangeChoiceDialog(invoice, charges, callback, initialIndex);
        NavigationHost uiActions = this.navigator;
        char[] charArr = new char[13];
        // The key is fixed at each call: slot 8 comes from two constants and the other twelve
        // slots are chained from it in the order written.
        charArr[8] = (char) (0xffffcaee ^ 0xffffca87);
        charArr[11] = (char) (charArr[8] ^ 6);
        charArr[5] = (char) (charArr[8] ^ 0xc);
        charArr[9] = (char) (charArr[8] ^ 8);
        charArr[4] = (char) (charArr[5] ^ 0x11);
        charArr[6] = (char) (charArr[8] ^ 4);
        charArr[12] = (char) (charArr[9] ^ 6);
        charArr[1] = (char) (charArr[9] ^ 0x14);
        charArr[3] = (char) (charArr[8] ^ 0);
        charArr[10] = (char) (charArr[1] ^ 0x19);
        charArr[7] = (char) (charArr[5] ^ 0x21);
        charArr[2] = (char) (charArr[4] ^ 0x16);
        charArr[0] = (char) (charArr[12] ^ 0x34);
        String messageKey = new String(charArr).intern();
        uiActions.postMessage(dialog, messageKey);
    }

    /**
     * Launches savings-plan requests: every branch uses OrderType.SAVINGS_PLAN and the
     * savings_plan string. All four parameters are null-checked, then a blank name ends the call
     * before the depot type is resolved.
     */
    @Override
    public final void onDelete(Invoice invoice, Charge charge, String name, String orderName) {
        char[] invoiceLabel = deleteInvoiceLabel(1588198198 - 79172359 + 87);
        Checks.requireNonNullParam(invoice, new String(invoiceLabel).intern());
        char[] chargeLabel = deleteChargeLabel(1745492625 - 1052889394 - 84);
        Checks.requireNonNullParam(charge, new String(chargeLabel).intern());
        char[] nameLabel = deleteNameLabel(585288789 + 375820392 - 86);
        Checks.requireNonNullParam(name, new String(nameLabel).intern());
        char[] orderNameLabel = deleteOrderNameLabel(1356910202 - 648893314 - 31);
        Checks.requireNonNullParam(orderName, new String(orderNameLabel).intern());
        if (TextChecks.isBlank(name)) {
            return;
        }
        DepotType resolveDepotType = DepotAccounts.resolveDepotType(invoice);
        Descriptor3.LabeledDescriptor descriptor3;
        long invoiceId;
        switch (resolveDepotType.ordinal()) {
            // Ordinal 2 needs a non-blank orderName, and its first descriptor argument is a
            // description built from name with only AssetField.SINGLE, not the raw name.
            case 2:
                if (TextChecks.isBlank(orderName)) {
                    return;
                }
                String fields = DepotLabelBuilder.buildDescription(name, invoice, AppUtils2.toSingletonList(AssetField.SINGLE), charge, null, null, 112);
                invoiceId = invoice.invoiceId;
                String savingsPlan = this.resources.getString2(R.string.savings_plan);
                OrderType kind = OrderType.SAVINGS_PLAN;
                Descriptor3.LabeledDescriptor descriptor2 = new Descriptor3.LabeledDescriptor(fields, invoiceId, savingsPlan, kind, orderName, true, 64);
                RequestLauncher.launchRequest(descriptor2, this.navigator);
                break;
            // The fallback helper's result replaces orderName and the boolean is false, unlike
            // ordinals 2, 3, 4 and 5, which pass true.
            case 10:
                invoiceId = invoice.invoiceId;
                String savingsPlan2 = this.resources.getString2(R.string.savings_plan);
                OrderType kind2 = OrderType.SAVINGS_PLAN;
                char[] charArr = deleteFallbackOrderLabel(895585809 - -695977782 - 14);
                String fallbackOrder = new String(charArr).intern();
                descriptor3 = new Descriptor3.LabeledDescriptor(name, invoiceId, savingsPlan2, kind2, fallbackOrder, false, 64);
                RequestLauncher.launchRequest(descriptor3, this.navigator);
                break;
            // Scoped form with charge.code and trailing int 128, matching the ordinal-14 branches
            // of onBatch and onSubmit but using its own scope label.
            case 14:
                invoiceId = invoice.invoiceId;
                String savingsPlan3 = this.resources.getString2(R.string.savings_plan);
                String title = savingsPlan3;
                char[] scopeChars = deleteScopeLabel((0x5cfaa38e ^ 0x380c8173) + 43);
                String scope = new String(scopeChars).intern();
                Descriptor3.ScopedDescriptor scoped = new Descriptor3.ScopedDescriptor(name, invoiceId, title, scope, charge.code, OrderType.SAVINGS_PLAN, 128);
                RequestLauncher.launchRequest(scoped, this.navigator);
                break;
            // Uses the raw name and orderName directly; unlike ordinals 2 and 5, orderName gets no
            // blank check.
            case 3:
            case 4:
                invoiceId = invoice.invoiceId;
                String savingsPlan4 = this.resources.getString2(R.string.savings_plan);
                OrderType kind4 = OrderType.SAVINGS_PLAN;
                descriptor3 = new Descriptor3.LabeledDescriptor(name, invoiceId, savingsPlan4, kind4, orderName, true, 64);
                RequestLauncher.launchRequest(descriptor3, this.navigator);
                break;
            // Like ordinal 2, but the description lists AssetField.PRIMARY then SECONDARY, passed
            // to AppUtils2.listOf in that order.
            case 5:
                if (TextChecks.isBlank(orderName)) {
                    return;
                }
                AssetField[] arr = new AssetField[2];
                arr[0] = AssetField.PRIMARY;
                arr[1] = AssetField.SECONDARY;
                String fields2 = DepotLabelBuilder.buildDescription(name, invoice, AppUtils2.listOf(arr), charge, null, null, 112);
                invoiceId = invoice.invoiceId;
                String savingsPlan5 = this.resources.getString2(R.string.savings_plan);
                OrderType kind5 = OrderType.SAVINGS_PLAN;
                descriptor3 = new Descriptor3.LabeledDescriptor(fields2, invoiceId, savingsPlan5, kind5, orderName, true, 64);
                RequestLauncher.launchRequest(descriptor3, this.navigator);
                break;
            // Other depot types launch nothing.
            default:
                break;
        }
    }

    /**
     * Has no members; the only use of it here is the instance created in the static initializer.
     */
    public static final class StaticInit {
    }
}

/*
 * Handles a tap on a savings plan row: it checks its inputs, records an analytics event when the
 * row's activity can be found, then either shows an SMS-TAN warning or launches a savings plan
 * request. All state comes from the constructor. The owner view holder supplies the root view for
 * context and the callback that receives the launched request, and the account supplies the depot
 * Invoice. The request's descriptor depends on the depot type: S_BROKER_REST gets a scoped form
 * and every other type a labeled one.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;

import kotlin.reflect.KClass;

public final class SavingsPlanClickListener implements View.OnClickListener {
    /**
     * Supplies the itemView used for the activity, context and strings, and the callback the
     * request is launched with.
     */
    public final SavingsPlanViewHolder owner;
    /**
     * When true, the click only shows the warning and launches nothing.
     */
    public final boolean openInApp;
    public final BankCodeUrlResolver account;
    /**
     * Required and passed as the first argument to either descriptor.
     */
    public final String title;
    /**
     * Optional; only the labeled descriptor reads it, and a null value is replaced by the string
     * built from decodeCharsA.
     */
    public final String subtitle;

    public SavingsPlanClickListener(SavingsPlanViewHolder owner, BankCodeUrlResolver account, String title, String subtitle, boolean openInApp) {
        this.owner = owner;
        this.openInApp = openInApp;
        this.account = account;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsA(int i) {
        return new char[0];
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsB(int i) {
        char[] chars = new char[5];
        chars[2] = (char) (21044 ^ i);
        chars[3] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[2] ^ 29);
        chars[4] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[2] ^ 80);
        return chars;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsC(int i) {
        char[] chars = new char[8];
        chars[1] = (char) (58083 ^ i);
        chars[6] = (char) (chars[1] ^ 17);
        chars[5] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[1] ^ 17);
        chars[7] = (char) (chars[6] ^ 18);
        chars[0] = (char) (chars[7] ^ 30);
        chars[4] = (char) (chars[2] ^ '3');
        chars[3] = (char) (chars[5] ^ 4);
        return chars;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsD(int i) {
        char[] chars = new char[6];
        chars[0] = (char) (i ^ 20698);
        chars[5] = (char) (chars[0] ^ 'D');
        chars[1] = (char) (chars[0] ^ 28);
        chars[2] = (char) (chars[5] ^ 'Y');
        chars[3] = (char) (chars[1] ^ 27);
        chars[4] = (char) (chars[1] ^ 'L');
        return chars;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsE(int i) {
        char[] chars = new char[15];
        chars[1] = (char) (62153 ^ i);
        chars[8] = (char) (chars[1] ^ 29);
        chars[10] = (char) (chars[1] ^ 77);
        chars[12] = (char) (chars[1] ^ 75);
        chars[9] = (char) (chars[12] ^ 'Z');
        chars[11] = (char) (chars[9] ^ 'Z');
        chars[5] = (char) (chars[1] ^ 11);
        chars[14] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[8] ^ '\f');
        chars[7] = (char) (chars[14] ^ 'L');
        chars[13] = (char) (chars[10] ^ 6);
        chars[3] = (char) (chars[2] ^ '7');
        chars[4] = (char) (chars[0] ^ '\b');
        chars[6] = (char) (chars[12] ^ 'Z');
        return chars;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsF(int i) {
        char[] chars = new char[15];
        chars[11] = (char) (i ^ 4427);
        chars[2] = (char) (chars[11] ^ 15);
        chars[14] = (char) (chars[2] ^ 13);
        chars[6] = (char) (chars[14] ^ 11);
        chars[3] = (char) (chars[6] ^ 17);
        chars[5] = (char) (chars[3] ^ 24);
        chars[12] = (char) (chars[5] ^ ';');
        chars[10] = (char) (chars[5] ^ 15);
        chars[9] = (char) (chars[3] ^ 26);
        chars[7] = (char) (chars[12] ^ '&');
        chars[13] = (char) (chars[11] ^ 28);
        chars[4] = (char) (chars[2] ^ '\b');
        chars[1] = (char) (chars[2] ^ 18);
        chars[0] = (char) (chars[9] ^ 'H');
        chars[8] = (char) (chars[1] ^ 3);
        return chars;
    }

    // Decodes an obfuscated string.
    private static char[] decodeCharsG(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 12771);
        chars[0] = (char) (chars[1] ^ 1);
        return chars;
    }

    @Override
    public final void onClick(View view) {
        // Owner, account, title and root view are each checked against null in turn, with a name
        // string for the check to report, before any tracking or navigation.
        char[] ownerChars = decodeCharsD(77 - 1542752865 ^ 0x8a772542);
        SavingsPlanViewHolder savingsPlanViewHolder = this.owner;
        Checks.requireNonNullParam(savingsPlanViewHolder, new String(ownerChars).intern());
        char[] accountChars = decodeCharsB((0x572e7f04 ^ 0xa3b2d6b) - 47);
        BankCodeUrlResolver bankCodeUrlResolver = this.account;
        Checks.requireNonNullParam(bankCodeUrlResolver, new String(accountChars).intern());
        char[] titleChars = decodeCharsF(2014613925 - 261128245 - 75);
        String title = this.title;
        Checks.requireNonNullParam(title, new String(titleChars).intern());
        char[] viewChars = decodeCharsC(-39 - 297140613 ^ 0xeab41cc3);
        View rootView = savingsPlanViewHolder.itemView;
        Checks.checkNotNullNamed(rootView, new String(viewChars).intern());
        // A view not hosted in a MainActivity skips tracking but still goes on to the warning or
        // the request.
        MainActivity mainActivity = ViewHelper.findActivity(rootView);
        Invoice invoice = bankCodeUrlResolver.depot;
        if (mainActivity != null) {
            // The provider is built from the activity's own store, factory and creation extras, so
            // get returns the AnalyticsViewModel already held in that store when one exists.
            ViewModelInitializer2 viewModelInitializer2 = new ViewModelInitializer2(mainActivity);
            ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityViewModelStore viewModelStoreSupplier = new ActivityViewModelStore(mainActivity);
            ActivityStoreSupplier3 activityStoreSupplier3 = new ActivityStoreSupplier3(mainActivity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelInitializer2.invoke();
            ViewModelStore viewModelStore = (ViewModelStore) viewModelStoreSupplier.invoke();
            // The event is tagged with ThemeConstants.accentStyle and the key string built from
            // the invoice.
            CreationExtras creationExtras = (CreationExtras) activityStoreSupplier3.invoke();
            ((AnalyticsViewModel) new ViewModelProvider(viewModelStore, factory, creationExtras).get(CommonUtils.resolveClass(viewModelClass)))
                    .trackEvent(ThemeConstants.accentStyle, DepotAccounts.buildKeyString(invoice));
        }
        // The warning is shown for the root view's context, and no descriptor is built or
        // launched.
        if (this.openInApp) {
            Context context = rootView.getContext();
            char[] contextChars = decodeCharsE((0x16bd1470 ^ 0x6a5ae751) - 117);
            Checks.checkNotNullNamed(context, new String(contextChars).intern());
            SmsTanWarnings.showSmsTanWarning(context);
        } else {
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            Descriptor3 descriptor;
            switch (depotType) {
                // The scoped descriptor carries a fixed plan type string and the order type but
                // never the subtitle.
                case S_BROKER_REST: {
                    long invoiceId = invoice.invoiceId;
                    String string = rootView.getContext().getString(R.string.savings_plan);
                    char[] planTypeChars = decodeCharsG(1039284586 - -642447458 + 10);
                    String planType = new String(planTypeChars).intern();
                    OrderType orderType = OrderType.SAVINGS_PLAN;
                    Checks.checkNotNull(string);
                    descriptor = new Descriptor3.ScopedDescriptor(title, invoiceId, string, planType, null, orderType, 144);
                    break;
                }
                default: {
                    long invoiceId = invoice.invoiceId;
                    String string = rootView.getContext().getString(R.string.savings_plan);
                    String subtitle = this.subtitle;
                    // A null subtitle is replaced so the labeled descriptor always gets a string.
                    if (subtitle == null) {
                        char[] subtitleChars = decodeCharsA((0x527ab0ce ^ 0x7515b922) - 16);
                        subtitle = new String(subtitleChars).intern();
                    }
                    // The flag is false only for a DEKA_DE depot, so, for example, a DEKA_BANK
                    // depot passes true.
                    boolean notDekaDe = DepotAccounts.resolveDepotType(invoice) != DepotType.DEKA_DE;
                    OrderType orderType = OrderType.SAVINGS_PLAN;
                    Checks.checkNotNull(string);
                    descriptor = new Descriptor3.LabeledDescriptor(title, invoiceId, string, orderType, subtitle, notDekaDe, 64);
                    break;
                }
            }
            // Either descriptor goes to the owner's callback through RequestLauncher.
            RequestLauncher.launchRequest(descriptor, savingsPlanViewHolder.callback);
        }
    }
}

/*
 * Handles a click on a savings plan row's buy button for commercial paper. It first checks its
 * fields for null. When the row sits in a MainActivity, it logs an analytics event keyed by the
 * depot. It then either shows an SMS-TAN warning and stops, or builds an order descriptor chosen
 * by depot type and hands it, with the holder's callback, to RequestLauncher. The private segment
 * methods build the strings used as parameter names in the null checks and as descriptor values.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * All five fields are set once in the constructor and only read in onClick.
 */
public final class CommercialPaperBuyClickListener implements View.OnClickListener {
    public final SavingsPlanViewHolder owner;
    /**
     * When true, a click shows the SMS-TAN warning instead of launching an order.
     */
    public final boolean useContextAction;
    public final BankCodeUrlResolver item;
    public final String itemId;
    /**
     * May be null; the default branch then uses an empty string, and the S_BROKER_REST branch
     * ignores it.
     */
    public final String ctaLabel;

    /**
     * Parameter names differ from the fields: showMtanHint, the last argument, becomes
     * useContextAction.
     */
    public CommercialPaperBuyClickListener(SavingsPlanViewHolder holder, BankCodeUrlResolver accessInfo, String aid, String ctaUrlWithName, boolean showMtanHint) {
        this.owner = holder;
        this.useContextAction = showMtanHint;
        this.item = accessInfo;
        this.itemId = aid;
        this.ctaLabel = ctaUrlWithName;
    }

    /**
     * Sets index 4 from the seed XOR a constant, then derives every other char by XOR from an
     * already set char. The steps must keep their order because each reads a slot filled earlier.
     */
    private char[] unscrambleSegmentA(int seed) {
        char[] chars = new char[8];
        chars[4] = (char) (0xffffdd7d ^ seed);
        chars[3] = (char) (chars[4] ^ 0x3b);
        chars[5] = (char) (chars[4] ^ 0x3f);
        chars[6] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[4] ^ 0x33);
        chars[1] = (char) (chars[5] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Sets the second char from the seed, then derives the first from it.
     */
    private char[] unscrambleSegmentB(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x193f ^ seed);
        chars[0] = (char) (chars[1] ^ 4);
        return chars;
    }

    private char[] unscrambleSegmentC(int seed) {
        return new char[0];
    }

    /**
     * Same scheme as segment A: index 5 comes from the seed and the rest come from XOR chains.
     */
    private char[] unscrambleSegmentD(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffdcfd ^ seed);
        chars[2] = (char) (chars[5] ^ 0x59);
        chars[3] = (char) (chars[5] ^ 0x43);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[0] = (char) (chars[5] ^ 0x44);
        chars[1] = (char) (chars[2] ^ 1);
        return chars;
    }

    /**
     * Builds 15 chars starting from index 5. Some chars derive from chars that were themselves
     * derived, so the order matters.
     */
    private char[] unscrambleSegmentE(int seed) {
        char[] chars = new char[15];
        chars[5] = (char) (0x2967 ^ seed);
        chars[1] = (char) (chars[5] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 0x26);
        chars[12] = (char) (chars[3] ^ 0x6d);
        chars[9] = (char) (chars[12] ^ 0x5a);
        chars[8] = (char) (chars[5] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 0x1a);
        chars[14] = (char) (chars[12] ^ 7);
        chars[10] = (char) (chars[1] ^ 0x4d);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[11] = (char) (chars[10] ^ 6);
        chars[7] = (char) (chars[11] ^ 0x4b);
        chars[13] = (char) (chars[7] ^ 0x4b);
        chars[4] = (char) (chars[14] ^ 0x46);
        chars[0] = (char) (chars[12] ^ 0x49);
        return chars;
    }

    /**
     * Index 3 comes from the seed and the other four chars come from it or from index 4.
     */
    private char[] unscrambleSegmentF(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x5b63 ^ seed);
        chars[1] = (char) (chars[3] ^ 0xc);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 8);
        chars[0] = (char) (chars[4] ^ 0x49);
        return chars;
    }

    /**
     * Index 1 comes from the seed, and the other 11 chars chain from it in order.
     */
    private char[] unscrambleSegmentG(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0xc0b ^ seed);
        chars[10] = (char) (chars[1] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0x1e);
        chars[11] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[11] ^ 0x48);
        chars[5] = (char) (chars[0] ^ 0x74);
        chars[9] = (char) (chars[0] ^ 0x71);
        chars[3] = (char) (chars[5] ^ 0x3e);
        chars[2] = (char) (chars[0] ^ 0x4b);
        chars[7] = (char) (chars[1] ^ 3);
        chars[8] = (char) (chars[5] ^ 0x3e);
        chars[4] = (char) (chars[5] ^ 0x34);
        return chars;
    }

    @Override
    public final void onClick(View it) {
        SavingsPlanViewHolder owner = this.owner;
        // The seed is computed inline, and the resulting string is the name passed to the null
        // check for owner.
        char[] chars = unscrambleSegmentD((0x79b53c90 ^ 0x3d70e05a) + 3);
        Checks.requireNonNullParam(owner, new String(chars).intern());
        BankCodeUrlResolver item = this.item;
        char[] chars1 = unscrambleSegmentF(62 - 608439202 ^ 0xed08af9a);
        Checks.requireNonNullParam(item, new String(chars1).intern());
        String itemId = this.itemId;
        char[] chars2 = unscrambleSegmentG(163438481 - -1633955118 - 86);
        Checks.requireNonNullParam(itemId, new String(chars2).intern());
        // The row's root view serves twice: it is used to find the activity and, on the warning
        // path, to supply a Context.
        View viewOwner = owner.itemView;
        char[] chars3 = unscrambleSegmentA(1314087679 - 388335027 - 33);
        Checks.checkNotNullNamed(viewOwner, new String(chars3).intern());
        // May be null, and then the analytics step is skipped while the order flow still runs.
        MainActivity mainActivity = ViewHelper.findActivity(viewOwner);
        Invoice depot = item.depot;
        if (mainActivity != null) {
            // Builds a ViewModelProvider from the activity's store, factory and creation extras,
            // so get returns the AnalyticsViewModel held in that store.
            DefaultFactoryProvider2 factoryProvider = new DefaultFactoryProvider2(mainActivity);
            ClassRef cls = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityStateSupplier storeSupplier = new ActivityStateSupplier(mainActivity);
            ActivityProvider resolverProvider = new ActivityProvider(mainActivity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeSupplier.invoke();
            CreationExtras resolver = (CreationExtras) resolverProvider.invoke();
            androidx.lifecycle.ViewModelProvider vmProvider = new androidx.lifecycle.ViewModelProvider(store, factory, resolver);
            Class viewModelClass = CommonUtils.resolveClass(cls);
            AnalyticsViewModel viewModel = (AnalyticsViewModel) vmProvider.get(viewModelClass);
            // The event pairs ThemeConstants.borderStyle with the key string built from the depot.
            ConstantTriple identifier = ThemeConstants.borderStyle;
            String formattedKey = DepotAccounts.buildKeyString(depot);
            viewModel.trackEvent(identifier, formattedKey);
        }
        Descriptor3 descriptor;
        // The analytics event has already been tracked at this point, so the warning path logs the
        // click too but never launches an order.
        if (this.useContextAction) {
            Context context = viewOwner.getContext();
            char[] chars4 = unscrambleSegmentE(-5 - 1532067912 ^ 0xbce256ba);
            Checks.checkNotNullNamed(context, new String(chars4).intern());
            SmsTanWarnings.showSmsTanWarning(context);
            return;
        }
        // S_BROKER_REST gets a ScopedDescriptor with the order type string from segment B. Every
        // other depot type gets a LabeledDescriptor.
        DepotType depotType = DepotAccounts.resolveDepotType(depot);
        switch (depotType) {
            case S_BROKER_REST:
                String itemId2 = this.itemId;
                long invoiceId = depot.invoiceId;
                String buyLabel = it.getContext().getString(R.string.button_buy_commercial_paper);
                String orderType = new String(unscrambleSegmentB(99098558 - -566622603 - 58)).intern();
                OrderType orderType2 = OrderType.BUY;
                Checks.checkNotNull(buyLabel);
                descriptor = new Descriptor3.ScopedDescriptor(itemId2, invoiceId, buyLabel, orderType, null, orderType2, 144);
                break;
            default:
                String itemId3 = this.itemId;
                long _itemId = depot.invoiceId;
                String buyLabel2 = it.getContext().getString(R.string.button_buy_commercial_paper);
                // The depot type is resolved again here, and _hasPdf is false only for DEKA_DE.
                DepotType depotTypeB = DepotAccounts.resolveDepotType(depot);
                boolean _hasPdf = depotTypeB != DepotType.DEKA_DE;
                String ctaLabel = this.ctaLabel;
                // Replaces a null label with the empty string so the descriptor never receives
                // null.
                if (ctaLabel == null) {
                    char[] chars5 = unscrambleSegmentC(665199118 - 644279925 + 53);
                    ctaLabel = new String(chars5).intern();
                }
                OrderType orderType3 = OrderType.BUY;
                Checks.checkNotNull(buyLabel2);
                descriptor = new Descriptor3.LabeledDescriptor(itemId3, _itemId, buyLabel2, orderType3, ctaLabel, _hasPdf, 64);
                break;
        }
        // Both switch branches assign descriptor, so it is always set by the time it is launched.
        RequestLauncher.launchRequest(descriptor, owner.callback);
    }
}

/*
 * Handles clicks for several list rows and screens through one listener: the action given at
 * construction picks a branch, and target and source are cast to the types that branch expects.
 * Action 0 logs an analytics event through an activity-scoped view model, then either launches an
 * order-book request or navigates by message queue, depending on the invoice's depot type. Action
 * 1 logs an event and opens the URL held by a descriptor. Action 2 passes a price breakdown to a
 * header binder's callbacks, and any other action changes a TanAdapter's selected key. Each branch
 * null-checks its two objects before reading them.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;

public final class ClickHandler3
        implements View.OnClickListener {

    /**
     * Its type depends on action: SavingsPlanViewHolder for 0, ConstraintLayout for 1,
     * PortfolioHeaderBinder for 2, and DepotKey2 for any other value.
     */
    public final Object target;
    /**
     * The paired object for target: BankCodeUrlResolver for 0, Descriptor2 for 1, PriceBreakdown
     * for 2, and TanAdapter otherwise.
     */
    public final Object source;
    public final int action;

    /**
     * Stores the values without checking them, so a target or source of the wrong type fails with
     * ClassCastException only when the view is clicked.
     */
    public ClickHandler3(int action, Object target, Object source) {
        this.action = action;
        this.target = target;
        this.source = source;
    }

    // The decoders below rebuild obfuscated strings from a seed value.
    private char[] decodeKeyA(int x) {
        char[] c = new char[5];
        c[4] = (char) (-18403 ^ x);
        c[1] = (char) (c[4] ^ 1);
        c[2] = (char) (c[4] ^ 30);
        c[0] = (char) (c[2] ^ 77);
        c[3] = (char) (c[4] ^ 18);
        return c;
    }

    /**
     * Each decoder XORs the seed with a constant to fill one slot and derives every other slot
     * from a slot already filled. Assignments must therefore stay in this order, because reading
     * an unassigned slot yields the char zero.
     */
    private char[] decodeKeyB(int x) {
        char[] c = new char[5];
        c[3] = (char) (-14915 ^ x);
        c[4] = (char) (c[3] ^ 8);
        c[2] = (char) (c[3] ^ 17);
        c[1] = (char) (c[2] ^ 29);
        c[0] = (char) (c[1] ^ 77);
        return c;
    }

    private char[] decodeKeyC(int x) {
        char[] c = new char[6];
        c[1] = (char) (23154 ^ x);
        c[4] = (char) (c[1] ^ 76);
        c[3] = (char) (c[1] ^ 27);
        c[2] = (char) (c[3] ^ 26);
        c[5] = (char) (c[2] ^ 89);
        c[0] = (char) (c[5] ^ 68);
        return c;
    }

    private char[] decodeKeyD(int x) {
        char[] c = new char[13];
        c[9] = (char) (22026 ^ x);
        c[7] = (char) (c[9] ^ 8);
        c[1] = (char) (c[9] ^ 10);
        c[12] = (char) (c[9] ^ 26);
        c[5] = (char) (c[9] ^ 28);
        c[11] = (char) (c[9] ^ 7);
        c[0] = (char) (c[12] ^ 87);
        c[4] = (char) (c[0] ^ 71);
        c[3] = (char) (c[0] ^ 72);
        c[8] = (char) (c[12] ^ 7);
        c[6] = (char) (c[0] ^ 72);
        c[10] = (char) (c[6] ^ 3);
        c[2] = (char) (c[5] ^ 20);
        return c;
    }

    private char[] decodeKeyE(int x) {
        char[] c = new char[5];
        c[3] = (char) (3980 ^ x);
        c[4] = (char) (c[3] ^ 21);
        c[0] = (char) (c[3] ^ 80);
        c[1] = (char) (c[3] ^ 16);
        c[2] = (char) (c[4] ^ 0);
        return c;
    }

    private char[] decodeKeyF(int x) {
        char[] c = new char[0];
        return c;
    }

    private char[] decodeKeyG(int x) {
        char[] c = new char[8];
        c[6] = (char) (28407 ^ x);
        c[0] = (char) (c[6] ^ 64);
        c[5] = (char) (c[6] ^ 11);
        c[7] = (char) (c[6] ^ 1);
        c[3] = (char) (c[7] ^ 11);
        c[2] = (char) (c[6] ^ 5);
        c[4] = (char) (c[2] ^ 44);
        c[1] = (char) (c[3] ^ 26);
        return c;
    }

    private char[] decodeKeyH(int x) {
        char[] c = new char[8];
        c[0] = (char) (-20909 ^ x);
        c[6] = (char) (c[0] ^ 12);
        c[1] = (char) (c[0] ^ 29);
        c[2] = (char) (c[6] ^ 0);
        c[7] = (char) (c[2] ^ 18);
        c[3] = (char) (c[1] ^ 25);
        c[5] = (char) (c[3] ^ 4);
        c[4] = (char) (c[5] ^ 63);
        return c;
    }

    private char[] decodeKeyI(int x) {
        char[] c = new char[15];
        c[0] = (char) (29809 ^ x);
        c[2] = (char) (c[0] ^ 19);
        c[12] = (char) (c[0] ^ 73);
        c[4] = (char) (c[2] ^ 27);
        c[8] = (char) (c[4] ^ 23);
        c[6] = (char) (c[0] ^ 19);
        c[1] = (char) (c[12] ^ 75);
        c[13] = (char) (c[0] ^ 73);
        c[10] = (char) (c[12] ^ 6);
        c[11] = (char) (c[6] ^ 90);
        c[3] = (char) (c[6] ^ 55);
        c[5] = (char) (c[13] ^ 64);
        c[9] = (char) (c[12] ^ 90);
        c[14] = (char) (c[5] ^ 71);
        c[7] = (char) (c[5] ^ 11);
        return c;
    }

    @Override
    public final void onClick(final View v) {
        DepotKey2 depotKey;
        DepotKey2 currentKey;
        TanAdapter adapter;
        PriceBreakdown breakdown;
        PortfolioHeaderBinder binder;
        MessageQueue queue;
        final SavingsPlanViewHolder holder;
        ConstraintLayout layout;
        Descriptor2 parcelable;

        // Decoded once before the switch because actions 0 and 2 and the default branch all pass
        // this same string to one of their null checks.
        String key = new String(decodeKeyC(
                1665810808 - -265820226 + 96)).intern();
        BankCodeUrlResolver opt;
        MainActivity ma;

        switch (action) {
            case 0:
                holder = (SavingsPlanViewHolder) target;
                opt = (BankCodeUrlResolver) source;
                // Both casts have already run, so a wrong type fails before these checks and a
                // null fails here, before any field is read.
                NullChecks.requireNonNullParam(holder, key);
                NullChecks.requireNonNullParam(opt, new String(decodeKeyB(
                        117642462 - -1409003763 + 7)).intern());
                View view = holder.itemView;

                NullChecks.requireNonNullNamed(view, new String(decodeKeyH(
                        (0x6af9566d ^ 0x551cf833) - 36)).intern());
                // Only the activity is looked up from the row's item view; the clicked view v is
                // used later only for its context.
                ma = ViewHelper.findActivity(view);

                Invoice invoice = opt.depot;

                // With no activity, the analytics step is skipped but the depot-type branch below
                // still runs.
                if (ma != null) {
                    // Resolve the activity-scoped view model from its producers.
                    ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(ma);
                    ClassRef modelClass = ClassRefs.of(AnalyticsViewModel.class);
                    ActivityViewModelStore storeProducer = new ActivityViewModelStore(ma);
                    CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ma);
                    // ViewModelProvider returns the instance already held in the activity's store
                    // for this class if there is one, so repeated clicks log to the same view
                    // model.
                    ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
                    androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProducer.invoke();
                    androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
                    AnalyticsViewModel viewModel = (AnalyticsViewModel) new ViewModelProvider(
                            store, factory, extras).get(CommonUtils.resolveClass(modelClass));
                    String m = DepotAccounts.buildKeyString(invoice);
                    viewModel.trackEvent(ThemeConstants.captionStyle, m);
                }

                DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                String fallback = new String(decodeKeyF(
                        1441215813 - 392504920 + 95)).intern();
                // The choice depends on DepotType declaration order: ordinals 3 and 4 take the
                // order-book request and every other type navigates, so reordering that enum
                // changes which path runs.
                switch (depotType.ordinal()) {
                    case 3:
                    case 4:
                        String orderBookUrl = BankCodeUrlResolver.resolveOrderBookUrl(
                                opt);
                        long depotId = invoice.invoiceId;

                        String title = v.getContext().getString(
                                R.string.order_movement_title);

                        // The servlet URL comes from bankCode only when bankCode is present and
                        // returns a non-null value; otherwise the decoded fallback is used.
                        String t = opt.bankCode != null ? opt.bankCode.getServletURL()
                                : null;
                        String servletUrl = t == null ? fallback : t;
                        OrderType orderType = OrderType.ORDER_BOOK;
                        NullChecks.checkNotNull(title);
                        Descriptor3.LabeledDescriptor labeledDesc = new Descriptor3.LabeledDescriptor(
                                orderBookUrl, depotId, title, orderType,
                                servletUrl, true, 64);

                        // The request result goes to the holder's callback, so the row that was
                        // clicked receives it.
                        RequestLauncher.launchRequest(labeledDesc,
                                holder.callback);
                        break;
                    default:
                        // Navigation uses the same fallback string as the request path, together
                        // with the invoice id.
                        queue = MessageQueues.forView(view);
                        DepotToOrderMovementAction moveAction =
                                new DepotToOrderMovementAction(fallback,
                                        invoice.invoiceId);
                        queue.navigate(moveAction);
                }
                break;
            case 1:
                layout = (ConstraintLayout) target;
                parcelable = (Descriptor2) source;
                int state = PhoneNumbersViewHolder.DEFAULT_INDEX;
                NullChecks.requireNonNullParam(layout, new String(decodeKeyA(
                        -128 - 2031831186 ^ 0x98150e84)).intern());
                NullChecks.requireNonNullParam(parcelable, new String(decodeKeyE(
                        (0x32e86a26 ^ 0x3d2c7a5e) - 128)).intern());
                // Unlike action 0, this branch finds the activity from the clicked view itself, so
                // v must be non-null.
                NullChecks.checkNotNull(v);
                ma = ViewHelper.findActivity(v);
                if (ma != null) {
                    ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(ma);
                    ClassRef modelClass = ClassRefs.of(AnalyticsViewModel.class);
                    ActivityViewModelStore storeProducer = new ActivityViewModelStore(ma);
                    CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ma);
                    ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
                    androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProducer.invoke();
                    androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
                    ((AnalyticsViewModel) new ViewModelProvider(store, factory, extras)
                            .get(CommonUtils.resolveClass(modelClass))).trackEvent(
                            FormatPatterns.secondaryFormat, null);
                }

                // The context comes from the layout, not from v, and it is checked before it is
                // used to open the URL.
                Context context = layout.getContext();

                NullChecks.requireNonNullNamed(context, new String(decodeKeyI(
                        -112 - 1294688997 ^ 0x9e52e8bd)).intern());
                SecurityHelper.openUrl(context, parcelable.authority);
                break;
            case 2:
                binder = (PortfolioHeaderBinder) target;
                breakdown = (PriceBreakdown) source;
                int i = PortfolioHeaderBinder.STABLE;
                NullChecks.requireNonNullParam(binder, key);
                NullChecks.requireNonNullParam(breakdown, new String(decodeKeyD(
                        1017395612 - -734666040 - 113)).intern());

                // No analytics is logged here; the breakdown is simply forwarded to the binder's
                // callbacks.
                binder.callbacks.onOffset(breakdown);
                break;
            default:
                depotKey = (DepotKey2) target;
                adapter = (TanAdapter) source;

                NullChecks.requireNonNullParam(depotKey, new String(decodeKeyG(
                        (0x257eabb8 ^ 0x50e1c5c1) + 26)).intern());
                NullChecks.requireNonNullParam(adapter, key);

                currentKey = adapter.selected;
                // Clicking the key that is already selected does nothing, which avoids a needless
                // full rebind and a repeated repository update.
                if (!NullChecks.nullSafeEquals(depotKey,
                        currentKey)) {
                    // The selection is stored before notifyDataSetChanged, so rows that rebind see
                    // the new key; the repository is told only after that.
                    adapter.selected = depotKey;
                    adapter.notifyDataSetChanged();
                    adapter.repository.accept(depotKey);
                }
                break;
        }
    }
}

/*
 * Binds a price alarm action to a list row whose root view carries a data binding. bind only acts
 * on BankCodeHolder items: it turns the action on for the HBCI UI variants when the bank code
 * entry has both an account alarm URL and a servlet URL, and installs a click model. When run,
 * that model records an analytics event through a ViewModel scoped to the activity. It then builds
 * the alarm URL from the portfolio postcode and account code, and passes a web view descriptor to
 * the event channel.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Row holder that keeps its binding and event channel in final fields and hands the binding and
 * fragment manager to BaseViewBinding.
 */
public final class PriceAlarmHolder extends BaseViewBinding {
    public final ViewDataBinding binding17;
    public final EventSink2 eventChannel;

    /**
     * Each argument is null-checked, with a name string assembled character by character, before
     * any field is assigned.
     */
    public PriceAlarmHolder(ViewDataBinding binding17, androidx.fragment.app.FragmentManager fragment, EventSink2 eventChannel) {
        super(binding17, fragment);
        char[] c0 = new char[7];
        c0[5] = (char) (0x478a ^ 0x47e4);
        c0[6] = (char) (c0[5] ^ 9);
        c0[0] = (char) (c0[6] ^ 5);
        c0[2] = (char) (c0[0] ^ 0xc);
        c0[1] = (char) (c0[0] ^ 0xb);
        c0[4] = (char) (c0[6] ^ 0xe);
        c0[3] = (char) (c0[0] ^ 6);
        Checks.requireNonNullParam(binding17, new String(c0).intern());
        char[] c1 = new char[15];
        c1[8] = (char) (0xfffff7f8 ^ 0xfffff7b5);
        c1[10] = (char) (c1[8] ^ 0x23);
        c1[13] = (char) (c1[10] ^ 0xb);
        c1[7] = (char) (c1[10] ^ 0x1a);
        c1[5] = (char) (c1[7] ^ 0x11);
        c1[14] = (char) (c1[7] ^ 6);
        c1[1] = (char) (c1[10] ^ 0x1c);
        c1[3] = (char) (c1[10] ^ 9);
        c1[0] = (char) (c1[3] ^ 1);
        c1[4] = (char) (c1[10] ^ 3);
        c1[12] = (char) (c1[10] ^ 9);
        c1[11] = (char) (c1[0] ^ 7);
        c1[6] = (char) (c1[8] ^ 0x23);
        c1[2] = (char) (c1[13] ^ 4);
        c1[9] = (char) (c1[3] ^ 6);
        Checks.requireNonNullParam(fragment, new String(c1).intern());
        char[] c2 = new char[17];
        c2[16] = (char) (0xffff997b ^ 0xffff991e);
        c2[11] = (char) (c2[16] ^ 0x16);
        c2[0] = (char) (c2[16] ^ 0xb);
        c2[8] = (char) (c2[11] ^ 0x1c);
        c2[13] = (char) (c2[16] ^ 0x26);
        c2[7] = (char) (c2[0] ^ 7);
        c2[15] = (char) (c2[16] ^ 0x16);
        c2[14] = (char) (c2[15] ^ 0x12);
        c2[5] = (char) (c2[0] ^ 0xf);
        c2[10] = (char) (c2[16] ^ 0x30);
        c2[9] = (char) (c2[16] ^ 0xb);
        c2[6] = (char) (c2[15] ^ 7);
        c2[12] = (char) (c2[0] ^ 0xb);
        c2[4] = (char) (c2[11] ^ 0x14);
        c2[2] = (char) (c2[6] ^ 2);
        c2[3] = (char) (c2[6] ^ 0x1d);
        c2[1] = (char) (c2[14] ^ 0);
        Checks.requireNonNullParam(eventChannel, new String(c2).intern());
        // The same binding passed to super is kept here, and getBinding returns it.
        this.binding17 = binding17;
        this.eventChannel = eventChannel;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return binding17;
    }

    @Override
    public final void bind(Versioned c) {
        char[] c0 = new char[4];
        c0[3] = (char) (0xffffbce6 ^ 0xffffbc8b);
        c0[0] = (char) (c0[3] ^ 4);
        c0[1] = (char) (c0[0] ^ 0x1d);
        c0[2] = (char) (c0[3] ^ 8);
        Checks.requireNonNullParam(c, new String(c0).intern());
        if (c instanceof BankCodeHolder) {
            final View view = binding17.getRoot();
            final DataBindingBase2 dataBinding;
            {
                char[] c1 = new char[12];
                c1[10] = (char) (0xffffcf89 ^ 0xffffcfa7);
                c1[9] = (char) (c1[10] ^ 0);
                c1[0] = (char) (c1[10] ^ 0x49);
                c1[4] = (char) (c1[0] ^ 8);
                c1[6] = (char) (c1[9] ^ 0x5a);
                c1[8] = (char) (c1[6] ^ 0x5a);
                c1[11] = (char) (c1[8] ^ 7);
                c1[1] = (char) (c1[4] ^ 0xa);
                c1[5] = (char) (c1[11] ^ 0x46);
                c1[3] = (char) (c1[11] ^ 0x7b);
                c1[7] = (char) (c1[11] ^ 1);
                c1[2] = (char) (c1[6] ^ 0);
                Checks.checkNotNullNamed(view, new String(c1).intern());
                // DataBindingUtil.getBinding returns null when the root view has no binding; bind
                // then returns early, and any flag or model set by an earlier bind stays in place.
                dataBinding = (DataBindingBase2) androidx.databinding.DataBindingUtil.getBinding(view);
                if (dataBinding == null) {
                    return;
                }
            }
            final BankCodeHolder holder = (BankCodeHolder) c;
            // Starts as false, so every depot type or UI variant not matched below leaves the
            // action turned off.
            boolean enabled = false;
            final Invoice portfolio = holder.portfolioContext;
            {
                char[] c2 = new char[5];
                c2[0] = (char) (0x5409 ^ 0x546d);
                c2[1] = (char) (c2[0] ^ 1);
                c2[3] = (char) (c2[1] ^ 0xa);
                c2[4] = (char) (c2[1] ^ 0x11);
                c2[2] = (char) (c2[1] ^ 0x15);
                Checks.requireNonNullParam(portfolio, new String(c2).intern());
            }
            DepotType type = DepotAccounts.resolveDepotType(portfolio);
            // Example: variant SPARKASSE_HBCI with a non-empty account alarm URL but an empty
            // servlet URL gives false; both strings must have length greater than zero for true.
            if (!type.isDekaDeOrSBrokerRest()) {
                switch (type.getUiVariant()) {
                    case DEKA_HBCI:
                    case SPARKASSE_HBCI:
                        SfmConfiguration.BankCodeEntry bankCodeEntry =
                                holder.bankCodeEntry;
                        // A missing bank code entry also disables the action; the break leaves the
                        // switch with enabled still false.
                        if (bankCodeEntry == null) {
                            enabled = false;
                            break;
                        } else {
                            boolean enabled1 =
                                    bankCodeEntry.getAccountAlarmUrl().length() > 0;
                            enabled =
                                    enabled1
                                            && bankCodeEntry.getServletURL().length() > 0;
                        }
                }
            }
            dataBinding.setStateFlag(enabled);
            // The model is an anonymous ActionRunner that captures holder, portfolio and the
            // binding, so run reads the holder's bank code entry at click time, not at bind time.
            dataBinding.setModel(new ActionRunner() {
                // Produces the twelve-character label used for the root-view null checks; the
                // first slot comes from the seed and each later slot is XORed from a slot set on
                // an earlier line, so the assignment order cannot change.
                private static char[] chars(int seed) {
                    char[] cs = new char[12];
                    cs[11] = (char) (0x51 ^ seed);
                    cs[5] = (char) (cs[11] ^ 0x46);
                    cs[10] = (char) (cs[5] ^ 0x41);
                    cs[3] = (char) (cs[5] ^ 0x3d);
                    cs[8] = (char) (cs[10] ^ 0);
                    cs[1] = (char) (cs[3] ^ 0x37);
                    cs[0] = (char) (cs[8] ^ 0x49);
                    cs[9] = (char) (cs[3] ^ 0x7c);
                    cs[4] = (char) (cs[1] ^ 0xa);
                    cs[7] = (char) (cs[0] ^ 0x4f);
                    cs[2] = (char) (cs[0] ^ 0x13);
                    cs[6] = (char) (cs[8] ^ 0x5a);
                    return cs;
                }

                @Override
                public final void run() {
                    final View view1 = binding17.getRoot();
                    // The label is built once per run and reused for both checks of the root view.
                    String label = new String(chars((0x43799e1e ^ 0x69a961e2) + 124)).intern();
                    Checks.checkNotNullNamed(view1, label);
                    // Analytics are recorded only when an activity can be found from the view; the
                    // navigation below runs either way.
                    MainActivity activity = ViewHelper.findActivity(view1);
                    if (activity != null) {
                        final ActivityViewModelFactory factory =
                                new ActivityViewModelFactory(activity);
                        final ActivityViewModelStore storeProvider =
                                new ActivityViewModelStore(activity);
                        final ActivityOwnerProvider ownerProvider =
                                new ActivityOwnerProvider(activity);
                        final androidx.lifecycle.ViewModelProvider.Factory factory2 =
                                (androidx.lifecycle.ViewModelProvider.Factory) factory.invoke();
                        final androidx.lifecycle.ViewModelStore store =
                                (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
                        final CreationExtras owner =
                                (CreationExtras) ownerProvider.invoke();
                        final ClassRef viewModelClass =
                                ServiceRegistry.wrap(AnalyticsViewModel.class);
                        // ViewModelProvider.get returns the instance already held in the
                        // activity's ViewModelStore for that class, or creates one with the
                        // factory, so every row in the activity shares one AnalyticsViewModel.
                        AnalyticsViewModel analytics =
                                (AnalyticsViewModel) (new androidx.lifecycle.ViewModelProvider(store, factory2, owner))
                                        .get(CommonUtils.resolveClass(viewModelClass));
                        analytics.trackEvent(ConstantKeys.KEY_B, null);
                    }
                    SfmConfiguration.BankCodeEntry bankCodeEntry = holder.bankCodeEntry;
                    // Without a bank code entry the event is still tracked, but no descriptor is
                    // sent.
                    if (bankCodeEntry == null) {
                        return;
                    }
                    String accountAlarmUrl = bankCodeEntry.getAccountAlarmUrl();
                    String postcode = portfolio.postcode;
                    String number = holder.accountContext.code;
                    // The alarm URL is filled from the portfolio postcode and the account code
                    // paired in a NamedKey.PairKey.
                    Either<Throwable, String> result =
                            UriBuilders.buildUri(accountAlarmUrl,
                                    new NamedKey.PairKey(postcode, number));
                    // Fallback value: on Either.Left the raw account alarm URL, re-read here, is
                    // used unchanged; only Either.Right replaces it with the built URI.
                    String accountAlarmUrl2 = bankCodeEntry.getAccountAlarmUrl();
                    if (result instanceof Either.Right) {
                        accountAlarmUrl2 = (String) ((Either.Right) result).value;
                    } else if (!(result instanceof Either.Left)) {
                        // Any Either that is neither Right nor Left ends the run with
                        // SdkException.
                        throw new SdkException();
                    }
                    long invoiceId = portfolio.invoiceId;
                    final View view2 = binding17.getRoot();
                    Checks.checkNotNullNamed(view2, label);
                    // The web view title comes from the view's context string resources.
                    String title = view2.getContext()
                            .getString(R.string.asset_detail_payments_webview_title_price_alarm);
                    String servletURL = bankCodeEntry.getServletURL();
                    OrderType orderType = OrderType.PRICE_ALARM;
                    Checks.checkNotNull(title);
                    // The descriptor carries the URL, the portfolio invoice id, the title, the
                    // PRICE_ALARM order type and the servlet URL, plus the literal true and 64 as
                    // given.
                    Descriptor3 descriptionByHtml =
                            new Descriptor3.LabeledDescriptor(accountAlarmUrl2, invoiceId, title,
                                    orderType, servletURL, true, 64);
                    // Handing the descriptor to the event channel is the last step of the click.
                    eventChannel.onSuccess(descriptionByHtml);
                }
            });
        }
    }
}

/*
 * Shows a full-width dialog that explains a portfolio header: the total value of a PriceBreakdown
 * and, depending on its fields, either the paid balance and a performance view or an asterisk
 * note. onCreateView inflates the layout and checks that every expected view exists, keeping nine
 * of them in a binding. onViewCreated then reports an analytics event, wires the two close
 * controls and fills the views from summary. The binding is set in onCreateView and cleared in
 * onDestroyView, so it is only valid between those calls, which is why every access re-reads and
 * null-checks it.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.shared.ui.PerformanceView;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerInformation;

import java.math.BigDecimal;

public final class PortfolioHeaderInfoFragment extends FullWidthDialogFragment {

    public static final int ZERO = 0;

    /**
     * Set by onCreateView and reset to null by onDestroyView, so it is null outside the view's
     * lifetime.
     */
    public PortfolioHeaderInfoBinding binding;
    /**
     * Supplied at construction and read only in onViewCreated; its amount, balance, fee and limit
     * are each checked for null there.
     */
    public final PriceBreakdown summary;

    public PortfolioHeaderInfoFragment(PriceBreakdown summary) {
        this.summary = summary;
    }

    // Builds the parameter name used by the inflater null check.
    private static char[] decodeParameterName(int key) {
        char[] cs = new char[8];
        // The first slot is seeded from key and all others chain from it by XOR, so the caller's
        // key fixes all eight characters and the assignments must run in this order.
        cs[4] = (char) (0x71e4 ^ key);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[6] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[1] ^ 2);
        cs[7] = (char) (cs[6] ^ 0x17);
        cs[2] = (char) (cs[7] ^ 0x14);
        return cs;
    }

    // Builds the prefix of the message thrown when a view of the layout is missing.
    private static char[] decodeErrorPrefix(int key) {
        char[] cs = new char[31];
        // As in decodeParameterName, one slot mixes in key and the other thirty follow from slots
        // already set, so the whole prefix depends on the key passed in.
        cs[18] = (char) (0xffffa8ac ^ key);
        cs[9] = (char) (cs[18] ^ 0xc);
        cs[6] = (char) (cs[18] ^ 0xe);
        cs[15] = (char) (cs[6] ^ 3);
        cs[30] = (char) (cs[6] ^ 0x47);
        cs[19] = (char) (cs[6] ^ 2);
        cs[25] = (char) (cs[15] ^ 0xc);
        cs[27] = (char) (cs[15] ^ 0x2d);
        cs[21] = (char) (cs[27] ^ 0x69);
        cs[24] = (char) (cs[30] ^ 0x54);
        cs[3] = (char) (cs[21] ^ 0x53);
        cs[0] = (char) (cs[18] ^ 0x24);
        cs[26] = (char) (cs[9] ^ 0x45);
        cs[23] = (char) (cs[27] ^ 0x20);
        cs[12] = (char) (cs[30] ^ 0x49);
        cs[14] = (char) (cs[24] ^ 0x11);
        cs[16] = (char) (cs[15] ^ 0x44);
        cs[1] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[16] ^ 0x49);
        cs[17] = (char) (cs[0] ^ 0x3b);
        cs[13] = (char) (cs[25] ^ 0x1a);
        cs[29] = (char) (cs[13] ^ 0x48);
        cs[5] = (char) (cs[6] ^ 9);
        cs[20] = (char) (cs[0] ^ 0x3a);
        cs[11] = (char) (cs[20] ^ 2);
        cs[7] = (char) (cs[5] ^ 0x4e);
        cs[8] = (char) (cs[7] ^ 0x52);
        cs[22] = (char) (cs[1] ^ 0x1e);
        cs[10] = (char) (cs[9] ^ 0x14);
        cs[2] = (char) (cs[12] ^ 0x1a);
        cs[28] = (char) (cs[23] ^ 0x2d);
        return cs;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The name given to the view null check is built from four characters, each after the
        // first XORed from an earlier slot.
        char[] cs = new char[4];
        cs[0] = (char) (0x7f57 ^ 0x7f21);
        cs[3] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[2] = (char) (cs[3] ^ 0x12);
        Checks.checkNotNullNamed(view, new String(cs).intern());
        // Analytics is skipped when the fragment has no activity, because getActivity() then
        // returns null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelStoreOwnerProvider factoryProvider = new ViewModelStoreOwnerProvider(activity);
            ClassRef viewModelType = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activity);
            CreationExtrasProvider extrasProvider = new CreationExtrasProvider(activity);
            // The three providers are invoked in the order factory, store, extras, and their
            // results build a ViewModelProvider that looks up AnalyticsViewModel.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            AnalyticsViewModel viewModel = (AnalyticsViewModel) new ViewModelProvider(store, factory,
                    (CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(viewModelType));
            viewModel.trackEvent(StringConstants.baseKey, null);
        }

        // onCreateView assigns binding before onViewCreated runs, so in the normal callback order
        // these checks pass.
        PortfolioHeaderInfoBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // The close icon and the close button each get their own listener object; the integers 4
        // and 0 are passed to those classes as given.
        DialogClickListener3 closeListener = new DialogClickListener3(this, 4);
        currentBinding.dialogPortfolioHeaderInfoClose.setOnClickListener(closeListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        DepotSetupClickListener2 closeButtonListener = new DepotSetupClickListener2(0, this);
        currentBinding.dialogPortfolioHeaderInfoCloseButton.setOnClickListener(closeButtonListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        PriceBreakdown summary = this.summary;
        BigDecimal totalValue = summary.amount;
        // A null amount sets null text on the total field. A non-null amount, such as 1234.5, is
        // passed to formatRounded2 first.
        String text;
        if (totalValue != null) {
            text = AppUtils2.formatRounded2(totalValue);
        }
        else {
            text = null;
        }
        currentBinding.dialogPortfolioHeaderInfoTotalSumValue.setText(text);
        // The detailed branch needs enabled to be false and balance to be non-null. It shows the
        // paid balance and, only if fee and limit are both non-null, passes them to the
        // performance view. Every path through it returns, so the asterisk block is skipped.
        // Example: enabled=false, balance=100, fee=5, limit=null sets the paid text, leaves the
        // performance view untouched and returns.
        if (!summary.enabled) {
            BigDecimal balance = summary.balance;
            if (balance != null) {
                currentBinding = this.binding;
                Checks.checkNotNull(currentBinding);
                String balanceText = AppUtils2.formatRounded2(balance);
                currentBinding.dialogPortfolioHeaderInfoTotalSumPaid.setText(balanceText);
                BigDecimal fee = summary.fee;
                if (fee != null) {
                    BigDecimal limit = summary.limit;
                    if (limit != null) {
                        currentBinding = this.binding;
                        Checks.checkNotNull(currentBinding);
                        currentBinding.dialogPortfolioHeaderInfoPerformance.setAmounts(fee, limit);
                        return;
                    }
                }
                return;
            }
        }

        // Reached when enabled is true or balance is null. The asterisk markers and note become
        // visible, and the paid total and performance view are set to GONE so they take no space.
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.asterix01.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.asterix02.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.asterixInfoText.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.dialogPortfolioHeaderInfoPerformance.setVisibility(View.GONE);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.dialogPortfolioHeaderInfoTotalSumPaid.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflater is only null-checked; the layout itself is inflated with the fragment's
        // getLayoutInflater().
        char[] cs = decodeParameterName(73 - 126425651 ^ 0xaced9793);
        Checks.checkNotNullNamed(inflater, new String(cs).intern());
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is attached by the fragment framework.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_portfolio_header_info, container, false);
        // i always holds the id being looked up. Each lookup runs only if the previous one found
        // its view, so the first missing id in this order is the one named in the exception below.
        int i = R.id.asterix01;
        TextView asterix01 = (TextView) AppUtils.findViewInChildren(view, R.id.asterix01);
        if (asterix01 != null) {
            i = R.id.asterix02;
            TextView asterix02 = (TextView) AppUtils.findViewInChildren(view, R.id.asterix02);
            if (asterix02 != null) {
                i = R.id.asterixInfoText;
                TextView asterixInfoText = (TextView) AppUtils.findViewInChildren(view, R.id.asterixInfoText);
                if (asterixInfoText != null) {
                    i = R.id.dialog_portfolioHeaderInfoClose;
                    ImageView closeIcon = (ImageView) AppUtils.findViewInChildren(view, R.id.dialog_portfolioHeaderInfoClose);
                    if (closeIcon != null) {
                        i = R.id.dialog_portfolioHeaderInfoCloseButton;
                        NBFPrimaryButton closeButton = (NBFPrimaryButton) AppUtils.findViewInChildren(view, R.id.dialog_portfolioHeaderInfoCloseButton);
                        if (closeButton != null) {
                            i = R.id.dialog_portfolioHeaderInfoPerformance;
                            PerformanceView performanceView = (PerformanceView) AppUtils.findViewInChildren(view, R.id.dialog_portfolioHeaderInfoPerformance);
                            if (performanceView != null) {
                                i = R.id.dialog_portfolioHeaderInfoTotalSumPaid;
                                TextView totalSumPaid = (TextView) AppUtils.findViewInChildren(view, R.id.dialog_portfolioHeaderInfoTotalSumPaid);
                                if (totalSumPaid != null) {
                                    i = R.id.dialog_portfolioHeaderInfoTotalSumValue;
                                    TextView totalSumValue = (TextView) AppUtils.findViewInChildren(view, R.id.dialog_portfolioHeaderInfoTotalSumValue);
                                    if (totalSumValue != null) {
                                        i = R.id.portfolioHeaderInfoDialog_notificationBanner_excludedDepots;
                                        // The banner and the three numbered text views must exist,
                                        // but they are not kept in the binding.
                                        if ((NBFNotificationBannerInformation) AppUtils.findViewInChildren(view, R.id.portfolioHeaderInfoDialog_notificationBanner_excludedDepots) != null) {
                                            i = R.id.textview_01;
                                            if ((TextView) AppUtils.findViewInChildren(view, R.id.textview_01) != null) {
                                                i = R.id.textview_02;
                                                if ((TextView) AppUtils.findViewInChildren(view, R.id.textview_02) != null) {
                                                    i = R.id.textview_03;
                                                    if ((TextView) AppUtils.findViewInChildren(view, R.id.textview_03) != null) {
                                                        // The layout root must be a RelativeLayout,
                                                        // otherwise this cast throws ClassCastException.
                                                        RelativeLayout layout = (RelativeLayout) view;
                                                        this.binding = new PortfolioHeaderInfoBinding(layout, asterix01, asterix02, asterixInfoText, closeIcon, closeButton, performanceView, totalSumPaid, totalSumValue);
                                                        return layout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, a layout lacking textview_02
        // yields a NullPointerException whose message is the prefix followed by that id's full
        // resource name.
        String resourceName = view.getResources().getResourceName(i);
        char[] prefix = decodeErrorPrefix(-65 - 869272936 ^ 0xf5aa5a92);
        throw new NullPointerException(new String(prefix).intern().concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding after the parent call drops the references to the destroyed views, so
        // later accesses fail the null checks instead of touching stale views.
        super.onDestroyView();
        this.binding = null;
    }

}

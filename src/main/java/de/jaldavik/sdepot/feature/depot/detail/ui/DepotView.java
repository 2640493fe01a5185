/*
 * A FrameLayout that inflates a depot summary card, checks that each needed view of the layout
 * exists, and keeps them in a binding. bindDepot then fills the card from an account. It derives
 * figures through SecurityHelper.buildDepotResult and uses isPerformanceSupported to decide which
 * rows appear. It writes the name, number line, total, paid-in, performance and previous-day rows,
 * and keeps the formatted total in aggregateValue. Events leave through helpEvents, which
 * EarningsHelpCallback emits on. A click listener goes on the card root when click actions are
 * enabled. The constructor must complete before bindDepot, because the binding is only assigned at
 * its end.
 */
package de.jaldavik.sdepot.feature.depot.detail.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import app.core.ActionClickListener;
import app.core.ActionRunner;
import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.Charge;
import app.core.ColorResolver2;
import app.core.DekaFeature;
import app.core.DepotAccounts;
import app.core.DepotOverviewBinding;
import app.core.DepotRepository;
import app.core.DepotRepositoryLoader;
import app.core.HbciFeature;
import app.core.ImageTintHelper;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.PerformanceViewHolder;
import app.core.PositionFilter;
import app.core.ProviderIcons;
import app.core.Publisher;
import app.core.ResourceRegistry;
import app.core.SecurityHelper;
import app.core.StringChecks;
import app.core.StringUtils;
import app.core.TextViewDrawables;

public final class DepotView extends FrameLayout implements KoinHost {
    public static final int DEFAULT_VALUE;

    /**
     * Receives Defaults2.INSTANCE from EarningsHelpCallback.invoke each time the earnings label's
     * touch handler fires it.
     */
    public final Publisher helpEvents = new Publisher<>();
    public final Publisher pendingEvents = new Publisher<>();

    /**
     * Formatted total of the last bound account, written by setAggregateValue and read through
     * getAggregateValue.
     */
    public String aggregateValue;

    /**
     * Assigned only at the very end of a successful constructor, so every later getBinding call
     * relies on construction not having thrown.
     */
    public DepotOverviewBinding $binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public DepotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts empty so getAggregateValue does not return null before the first bind.
        this.aggregateValue = "";
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this frame's child; the LinearLayout cast below relies on that root type.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_depot_overview, this, false);
        addView(inflate);
        LinearLayout rootLayout = (LinearLayout) inflate;
        // Each lookup stores its id in i before checking the result, so when a check fails i still
        // names the missing view and the error after the nesting can report it. Some views are
        // only checked for presence and are not passed to the binding.
        int i = R.id.container_depotOverviewEarning;
        if ((RelativeLayout) AppUtils.findViewInChildren(inflate, i) != null) {
            i = R.id.container_depotOverviewPaid;
            RelativeLayout relativeLayout2 = (RelativeLayout) AppUtils.findViewInChildren(inflate, i);
            if (relativeLayout2 != null) {
                i = R.id.container_depotOverviewPerformance;
                RelativeLayout relativeLayout3 = (RelativeLayout) AppUtils.findViewInChildren(inflate, i);
                if (relativeLayout3 != null) {
                    i = R.id.depot_overview_earning_label;
                    TextView textView = (TextView) AppUtils.findViewInChildren(inflate, i);
                    if (textView != null) {
                        i = R.id.depot_overview_lowerContainer;
                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.imageView_depotChevron;
                            ImageView imageView = (ImageView) AppUtils.findViewInChildren(inflate, i);
                            if (imageView != null) {
                                i = R.id.imageView_depotInstituteIcon;
                                ImageView imageView2 = (ImageView) AppUtils.findViewInChildren(inflate, i);
                                if (imageView2 != null) {
                                    i = R.id.imageView_depotInstituteSticker;
                                    ImageView imageView3 = (ImageView) AppUtils.findViewInChildren(inflate, i);
                                    if (imageView3 != null) {
                                        i = R.id.included_performance_previous_day;
                                        View viewFindViewByIdRecursive = AppUtils.findViewInChildren(inflate, i);
                                        if (viewFindViewByIdRecursive != null) {
                                            // The previous-day row is an included layout, wrapped
                                            // in its own holder that later gives bindDepot both
                                            // its layout and its performanceView.
                                            PerformanceViewHolder performanceViewHolder = PerformanceViewHolder.bind(viewFindViewByIdRecursive);
                                            i = R.id.instituteIconContainer;
                                            if ((FrameLayout) AppUtils.findViewInChildren(inflate, i) != null) {
                                                i = R.id.linearLayout;
                                                if ((LinearLayout) AppUtils.findViewInChildren(inflate, i) != null) {
                                                    i = R.id.myPortfolio_performanceView_depot;
                                                    SmallPerformanceView smallPerformanceView = (SmallPerformanceView) AppUtils.findViewInChildren(inflate, i);
                                                    if (smallPerformanceView != null) {
                                                        i = R.id.myPortfolio_textView_depot_inPayment;
                                                        TextView textView2 = (TextView) AppUtils.findViewInChildren(inflate, i);
                                                        if (textView2 != null) {
                                                            i = R.id.myPortfolio_textView_depotName;
                                                            TextView textView3 = (TextView) AppUtils.findViewInChildren(inflate, i);
                                                            if (textView3 != null) {
                                                                i = R.id.myPortfolio_textView_depotNumber;
                                                                TextView textView4 = (TextView) AppUtils.findViewInChildren(inflate, i);
                                                                if (textView4 != null) {
                                                                    i = R.id.myPortfolio_textView_depot_total;
                                                                    TextView textView5 = (TextView) AppUtils.findViewInChildren(inflate, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.textView_earning;
                                                                        if ((TextView) AppUtils.findViewInChildren(inflate, i) != null) {
                                                                            i = R.id.textView_payments;
                                                                            if ((TextView) AppUtils.findViewInChildren(inflate, i) != null) {
                                                                                // Returning here skips the throw below, so a binding
                                                                                // exists only when all lookups above succeeded.
                                                                                this.$binding = new DepotOverviewBinding(rootLayout, relativeLayout2, relativeLayout3, textView, linearLayout, imageView, imageView2, imageView3, performanceViewHolder, smallPerformanceView, textView2, textView3, textView4, textView5);
                                                                                return;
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
                            }
                        }
                    }
                }
            }
        }
        // A required view of the layout is missing
        String resourceName = inflate.getResources().getResourceName(i);
        // Builds a fixed 31-character message prefix at runtime, each character derived by XOR
        // from an earlier one; the throw appends the missing view's resource name.
        char[] cArr = new char[31];
        cArr[5] = (char) (0x87b ^ 0x815);
        cArr[28] = (char) (cArr[5] ^ 0x2a);
        cArr[22] = (char) (cArr[28] ^ 0x33);
        cArr[30] = (char) (cArr[22] ^ 0x57);
        cArr[24] = (char) (cArr[30] ^ 0x54);
        cArr[7] = (char) (cArr[30] ^ 0);
        cArr[18] = (char) (cArr[7] ^ 0x49);
        cArr[9] = (char) (cArr[22] ^ 0x12);
        cArr[12] = (char) (cArr[30] ^ 0x49);
        cArr[4] = (char) (cArr[5] ^ 7);
        cArr[19] = (char) (cArr[28] ^ 0x21);
        cArr[27] = (char) (cArr[22] ^ 0x3e);
        cArr[23] = (char) (cArr[30] ^ 0x49);
        cArr[3] = (char) (cArr[28] ^ 0x37);
        cArr[14] = (char) (cArr[7] ^ 0x45);
        cArr[26] = (char) (cArr[30] ^ 0);
        cArr[20] = (char) (cArr[19] ^ 0x12);
        cArr[6] = (char) (cArr[30] ^ 0x47);
        cArr[13] = (char) (cArr[19] ^ 0x17);
        cArr[21] = (char) (cArr[28] ^ 0x64);
        cArr[2] = (char) (cArr[18] ^ 0x1a);
        cArr[1] = (char) (cArr[30] ^ 0x49);
        cArr[10] = (char) (cArr[1] ^ 0x18);
        cArr[29] = (char) (cArr[13] ^ 0x48);
        cArr[16] = (char) (cArr[24] ^ 0x54);
        cArr[11] = (char) (cArr[14] ^ 0x10);
        cArr[0] = (char) (cArr[10] ^ 0x3c);
        cArr[17] = (char) (cArr[10] ^ 7);
        cArr[25] = (char) (cArr[29] ^ 0x52);
        cArr[15] = (char) (cArr[9] ^ 1);
        cArr[8] = (char) (cArr[11] ^ 7);
        // A layout missing any required view makes construction fail immediately instead of
        // producing a half-bound card.
        throw new NullPointerException(new String(cArr).intern().concat(resourceName));
    }

    // HBCI depots depend on the account's features, other depot types on an allow list
    public static boolean isPerformanceSupported(Invoice account) {
        // For HBCI types, four listed types and DEKA_BANK also need a specific feature on the
        // account, and any other HBCI type is treated as supported.
        DepotType depotType = DepotAccounts.resolveDepotType(account);
        if (depotType.isHbci()) {
            return switch (depotType) {
                case DWP, DEKA_LUX_DKV, DEKA_LUX_SDD, S_BROKER_HBCI_SDP -> DepotAccounts.matchesName(account, HbciFeature.PERFORMANCE);
                case DEKA_BANK -> DepotAccounts.matchesName(account, DekaFeature.PERFORMANCE);
                default -> true;
            };
        }
        // Non-HBCI types return true only when listed here; for example DEKA_DE passes, while any
        // unlisted type falls through to false.
        if (depotType != DepotType.DEKA_DE && depotType != DepotType.S_BROKER_REST && depotType != DepotType.BEVESTOR_PRODUCT && depotType != DepotType.BEVESTOR && depotType != DepotType.DEPOT_MAX && depotType != DepotType.FYNDUS && depotType != DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
            return false;
        }
        return true;
    }

    public final void bindDepot(Invoice invoice, List<Charge> charges, boolean showCompactPerformanceMode, boolean isOnClickDepotActionsEnabled, boolean isHistoricMode) {
        // The result's fields are used below as follows: excludeClosed marks an incomplete result,
        // minAmount is the market value, maxAmount and maxPrice are the performance pair,
        // minQuantity is the paid-in sum, and maxQuantity and minPrice are the previous-day pair.
        // The repository comes from a synchronized lazy factory created on every call.
        PositionFilter positionFilterBuild = SecurityHelper.buildDepotResult(invoice, charges, (DepotRepository) LazyFactory.create(LazyMode.SYNCHRONIZED, new DepotRepositoryLoader(this)).getValue());
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        // Focusable, clickable and the chevron all follow one flag, so the card only looks
        // tappable when it is.
        getBinding().root.setFocusable(isOnClickDepotActionsEnabled);
        getBinding().root.setClickable(isOnClickDepotActionsEnabled);
        View chevron = getBinding().chevron;
        chevron.setVisibility(isOnClickDepotActionsEnabled ? View.VISIBLE : View.GONE);
        ImageView imageViewDepotInstituteIcon = getBinding().instituteIcon;
        ProviderIcons.setProviderIcon(imageViewDepotInstituteIcon, depotType, invoice.recipient);
        Context context = getContext();
        // The preference defaults to true when unset, so the previous-day row is wanted unless the
        // user turned it off.
        boolean showPreviousDay = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getContext().getString(R.string.settings_show_compared_performance_to_previous_day_key), true);
        // This only hides the row. The row's root is shown again below only when this does not apply.
        if (showCompactPerformanceMode || !showPreviousDay) {
            getBinding().previousDayPerformance.layout.setVisibility(View.GONE);
        }
        // With isHistoricMode false, drawable id 0 is passed and the touch runner is created with
        // false.
        setupOverviewEarningsLabel(isHistoricMode);
        if (isHistoricMode) {
            View view = getBinding().lowerContainer;
            // Historic mode recolours the lower container and tints the institute sticker with a
            // second background colour.
            view.setBackgroundColor(ColorResolver2.Impl.getColor(getContext(), R.color.nbf_core_background_03));
            ImageTintHelper.setImageTintList(getBinding().instituteSticker, ColorStateList.valueOf(ColorResolver2.Impl.getColor(getContext(), R.color.nbf_core_background_02)));
        }
        String displayName = DepotAccounts.getDisplayName(invoice);
        getBinding().depotName.setText(displayName);
        // A blank name hides the TextView rather than leaving an empty line.
        getBinding().depotName.setVisibility(StringChecks.isBlank(displayName) ? View.GONE : View.VISIBLE);
        // The eye-closed icon marks draft accounts only in compact mode; the else branch clears
        // all drawables so an icon from an earlier bind does not remain.
        if (showCompactPerformanceMode && invoice.draft) {
            Resources resources = getResources();
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_close, null);
            getBinding().depotName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            getBinding().depotName.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.nbf_spacing_XXS));
        } else {
            getBinding().depotName.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        setDepotNumberAndOwner(invoice);
        setAggregateValue(invoice);
        boolean performanceSupported = isPerformanceSupported(invoice);
        boolean incomplete = positionFilterBuild.excludeClosed;
        BigDecimal marketValue = positionFilterBuild.minAmount;
        // A depot with no charges shows zero performance instead of hiding the row, unless its UI
        // variant is BEVESTOR, it is DEKA_CONNECT_PLUS_PRODUCT, or performance is unsupported.
        boolean showZeroPerformance = false;
        if (charges.isEmpty()) {
            DepotType emptyDepotType = DepotAccounts.resolveDepotType(invoice);
            showZeroPerformance = emptyDepotType.getUiVariant() != UIVariant.BEVESTOR && emptyDepotType != DepotType.DEKA_CONNECT_PLUS_PRODUCT && performanceSupported;
        }
        // Zeros are also shown when the market value equals zero for an unsupported type.
        if (showZeroPerformance || (AppUtils2.isEqualValue(marketValue, BigDecimal.ZERO) && !performanceSupported)) {
            SmallPerformanceView smallPerformanceView = getBinding().performanceView;
            smallPerformanceView.showPerformance(BigDecimal.ZERO, BigDecimal.ZERO);
            getBinding().containerPerformance.setVisibility(View.VISIBLE);
        } else {
            BigDecimal performance = positionFilterBuild.maxAmount;
            BigDecimal performancePercent = positionFilterBuild.maxPrice;
            // Real figures need support, both values non-null and a complete result. For example,
            // a supported depot with 120 and 4.5 and excludeClosed false shows them, while the
            // same depot with excludeClosed true hides the row.
            if (performanceSupported && performance != null && performancePercent != null && !incomplete) {
                getBinding().performanceView.showPerformance(performance, performancePercent);
                getBinding().containerPerformance.setVisibility(View.VISIBLE);
            } else {
                getBinding().containerPerformance.setVisibility(View.GONE);
            }
        }
        // The paid-in row repeats the performance row's decision, but with minQuantity as a single
        // value and no percentage.
        boolean performanceSupported2 = isPerformanceSupported(invoice);
        boolean showZeroPaidIn = false;
        if (charges.isEmpty()) {
            DepotType emptyDepotType = DepotAccounts.resolveDepotType(invoice);
            showZeroPaidIn = emptyDepotType.getUiVariant() != UIVariant.BEVESTOR && emptyDepotType != DepotType.DEKA_CONNECT_PLUS_PRODUCT && performanceSupported2;
        }
        if (showZeroPaidIn || (AppUtils2.isEqualValue(marketValue, BigDecimal.ZERO) && !performanceSupported2)) {
            TextView textView2 = getBinding().inPaymentText;
            // Zero goes through the same rounding formatter as real amounts, so both display
            // alike.
            textView2.setText(AppUtils2.formatRounded2(BigDecimal.ZERO));
            getBinding().containerPaid.setVisibility(View.VISIBLE);
        } else {
            BigDecimal paidIn = positionFilterBuild.minQuantity;
            if (performanceSupported2 && paidIn != null && !incomplete) {
                getBinding().inPaymentText.setText(AppUtils2.formatRounded2(paidIn));
                getBinding().containerPaid.setVisibility(View.VISIBLE);
            } else {
                getBinding().containerPaid.setVisibility(View.GONE);
            }
        }
        BigDecimal previousDayPerformance = positionFilterBuild.maxQuantity;
        BigDecimal previousDayPerformancePercent;
        // The row needs both the amount and the percent; when they are present, the compact-mode
        // and preference check is applied again, since this branch would otherwise undo the
        // earlier hide.
        if (previousDayPerformance != null && (previousDayPerformancePercent = positionFilterBuild.minPrice) != null) {
            SmallPerformanceView smallPerformanceView4 = getBinding().previousDayPerformance.performanceView;
            smallPerformanceView4.showPerformance(previousDayPerformance, previousDayPerformancePercent);
            smallPerformanceView4.setVisibility(View.VISIBLE);
            getBinding().previousDayPerformance.layout.setVisibility((showCompactPerformanceMode || !showPreviousDay) ? View.GONE : View.VISIBLE);
        } else {
            getBinding().previousDayPerformance.layout.setVisibility(View.GONE);
        }
        // The listener is only attached when actions are enabled; with the flag false the root was
        // already made non-clickable above.
        if (isOnClickDepotActionsEnabled) {
            getBinding().root.setOnClickListener(new ActionClickListener(this, 0));
        }
    }

    /**
     * Returns the string last written by setAggregateValue, or the empty string set in the
     * constructor before any bind.
     */
    public final String getAggregateValue() {
        return this.aggregateValue;
    }

    /**
     * Every bind helper reaches the views through this field, which the constructor sets.
     */
    private final DepotOverviewBinding getBinding() {
        return this.$binding;
    }

    @Override
    public ResourceRegistry getKoin() {
        // Resolves the registry from the shared provider on each call instead of storing it.
        return KoinHost.KoinProvider.resolveKoin();
    }

    private final void setAggregateValue(Invoice invoice) {
        String strFormatRounded2;
        BigDecimal bigDecimal = invoice.subtotal;
        // A null subtotal, or a null result from formatting, falls back to the formatted zero, so
        // the total text is filled on every bind.
        if (bigDecimal == null || (strFormatRounded2 = AppUtils2.formatRounded2(bigDecimal)) == null) {
            strFormatRounded2 = AppUtils2.formatRounded2(BigDecimal.ZERO);
        }
        this.aggregateValue = strFormatRounded2;
        getBinding().totalText.setText(this.aggregateValue);
    }

    private final void setDepotNumberAndOwner(Invoice invoice) {
        String str = invoice.postcode;
        // The line is hidden only when postcode, customerName and number are all null or blank;
        // for example, a blank postcode with a present number still shows the line.
        boolean z = str == null || StringChecks.isBlank(str);
        String str2 = invoice.number;
        if (z) {
            String str3 = invoice.customerName;
            if ((str3 == null || StringChecks.isBlank(str3)) && (str2 == null || StringChecks.isBlank(str2))) {
                getBinding().depotNumber.setVisibility(View.GONE);
                return;
            }
        }
        // Null parts are replaced with the string built from an empty char array, so the format
        // call never prints the word null.
        char[] cArr = new char[0];
        String string = new String(cArr).intern();
        String str4 = invoice.postcode;
        if (str4 == null) {
            str4 = string;
        }
        String str5 = invoice.customerName;
        if (str5 == null) {
            str5 = string;
        }
        if (str2 == null) {
            str2 = string;
        }
        // Separator only when there is something on both sides
        if (!StringChecks.isBlank(str4) && (!StringChecks.isBlank(str5) || !StringChecks.isBlank(str2))) {
            // A single separator character computed at runtime; when the condition fails, the
            // separator slot stays the empty-array string.
            char[] cArr2 = {(char) (0xffffabdb ^ 0xffffab6c)};
            string = new String(cArr2).intern();
        }
        TextView textView = getBinding().depotNumber;
        Object[] objArr = {str4, string, str5, str2};
        // An 11-character format pattern is built at runtime and applied to four arguments in the
        // order postcode, separator, customerName, number.
        char[] cArr3 = new char[11];
        cArr3[2] = (char) (0xffff8ca6 ^ 0xffff8c86);
        cArr3[3] = (char) (cArr3[2] ^ 5);
        cArr3[6] = (char) (cArr3[2] ^ 5);
        cArr3[5] = (char) (cArr3[3] ^ 5);
        cArr3[7] = (char) (cArr3[5] ^ 0x53);
        cArr3[1] = (char) (cArr3[5] ^ 0x53);
        cArr3[10] = (char) (cArr3[3] ^ 0x56);
        cArr3[0] = (char) (cArr3[3] ^ 0);
        cArr3[4] = (char) (cArr3[10] ^ 0);
        cArr3[8] = (char) (cArr3[10] ^ 0x53);
        cArr3[9] = (char) (cArr3[2] ^ 5);
        String string2 = String.format(new String(cArr3).intern(), Arrays.copyOf(objArr, 4));
        // The formatted line is trimmed before display, and the view is made visible again because
        // an earlier bind may have hidden it.
        textView.setText(StringUtils.trim(string2).toString());
        textView.setVisibility(View.VISIBLE);
    }

    private final void setupOverviewEarningsLabel(boolean isVisible) {
        // The label gets the help drawable and an enabled touch runner only when isVisible; a new
        // callback is created on each call and emits on helpEvents.
        int iDrawable = isVisible ? R.drawable.ic_help_circle_s_small : 0;
        TextView textView = getBinding().earningLabel;
        TextViewDrawables.setDrawablesFromResource(textView, iDrawable, R.color.nbf_core_readable_01);
        TextView textView2 = getBinding().earningLabel;
        EarningsHelpCallback callback = new EarningsHelpCallback(this);
        TextViewDrawables.setTouchHandler(textView2, ActionRunner.Factory.create(callback, isVisible));
    }
}

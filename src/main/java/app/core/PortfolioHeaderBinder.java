/*
 * Binds a portfolio header from a CategoryItem's PriceBreakdown: the total, the paid block with
 * its performance view, the in-payment text and icon, and the previous-day performance. bindItem
 * ignores any other IndexedSource type. Each view is looked up by id through getRoot on every
 * bind. The previous-day row also depends on a default shared preference. The constructor hands
 * binding and host to BindingLifecycleObserver and keeps binding and callbacks.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.shared.ui.PerformanceView;
import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

import java.math.BigDecimal;
import java.util.Arrays;

public final class PortfolioHeaderBinder extends BindingLifecycleObserver {
    /**
     * Public constant, assigned 0 in the static initializer.
     */
    public static final int STABLE;

    public final ViewDataBinding binding;

    public final SheetCallbacks callbacks;

    static {
        STABLE = 0;
    }


    /**
     * Java runs super first, so BindingLifecycleObserver receives binding and host before the
     * three null checks below. Each check builds its own label string.
     */
    public PortfolioHeaderBinder(ViewDataBinding binding, androidx.fragment.app.FragmentManager host, SheetCallbacks callbacks) {
        super(binding, host);
        char[] cArr = new char[7];
        cArr[1] = (char) (0xfffff52c ^ 0xfffff545);
        cArr[3] = (char) (cArr[1] ^ 13);
        cArr[5] = (char) (cArr[3] ^ 10);
        cArr[6] = (char) (cArr[3] ^ 3);
        cArr[2] = (char) (cArr[6] ^ 9);
        cArr[0] = (char) (cArr[1] ^ 11);
        cArr[4] = (char) (cArr[2] ^ 7);
        Checks.requireNonNullParam(binding, new String(cArr).intern());
        char[] cArr2 = new char[15];
        cArr2[7] = (char) (0x21c6 ^ 0x21b2);
        cArr2[2] = (char) (cArr2[7] ^ 21);
        cArr2[14] = (char) (cArr2[2] ^ 19);
        cArr2[4] = (char) (cArr2[14] ^ 31);
        cArr2[6] = (char) (cArr2[4] ^ 3);
        cArr2[12] = (char) (cArr2[14] ^ 21);
        cArr2[0] = (char) (cArr2[14] ^ 20);
        cArr2[3] = (char) (cArr2[6] ^ 9);
        cArr2[1] = (char) (cArr2[0] ^ 20);
        cArr2[11] = (char) (cArr2[4] ^ 12);
        cArr2[8] = (char) (cArr2[0] ^ 43);
        cArr2[13] = (char) (cArr2[11] ^ 4);
        cArr2[10] = (char) (cArr2[8] ^ 35);
        cArr2[9] = (char) (cArr2[11] ^ 0);
        cArr2[5] = (char) (cArr2[9] ^ 4);
        Checks.requireNonNullParam(host, new String(cArr2).intern());
        char[] cArr3 = new char[17];
        cArr3[6] = (char) (0xffff8daa ^ 0xffff8dde);
        cArr3[11] = (char) (cArr3[6] ^ 7);
        cArr3[14] = (char) (cArr3[6] ^ 21);
        cArr3[1] = (char) (cArr3[11] ^ 18);
        cArr3[2] = (char) (cArr3[11] ^ 5);
        cArr3[13] = (char) (cArr3[11] ^ 48);
        cArr3[4] = (char) (cArr3[13] ^ 36);
        cArr3[0] = (char) (cArr3[11] ^ 29);
        cArr3[8] = (char) (cArr3[6] ^ 27);
        cArr3[16] = (char) (cArr3[11] ^ 22);
        cArr3[5] = (char) (cArr3[2] ^ 23);
        cArr3[12] = (char) (cArr3[6] ^ 17);
        cArr3[9] = (char) (cArr3[5] ^ 15);
        cArr3[7] = (char) (cArr3[5] ^ 8);
        cArr3[3] = (char) (cArr3[2] ^ 31);
        cArr3[10] = (char) (cArr3[7] ^ 60);
        cArr3[15] = (char) (cArr3[9] ^ 29);
        Checks.requireNonNullParam(callbacks, new String(cArr3).intern());
        // The fields are assigned only after all three checks pass.
        this.binding = binding;
        this.callbacks = callbacks;
    }

    /**
     * Returns the binding's root after a named not-null check. bindItem calls it for every view
     * lookup and context access.
     */
    public final View getRoot() {
        View root11 = this.binding.getRoot();
        char[] cArr = new char[12];
        cArr[11] = (char) (0x735f ^ 0x7376);
        cArr[3] = (char) (cArr[11] ^ 123);
        cArr[1] = (char) (cArr[11] ^ 76);
        cArr[4] = (char) (cArr[3] ^ 61);
        cArr[8] = (char) (cArr[11] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 17);
        cArr[0] = (char) (cArr[2] ^ 19);
        cArr[9] = (char) (cArr[11] ^ 7);
        cArr[5] = (char) (cArr[0] ^ 8);
        cArr[7] = (char) (cArr[0] ^ 79);
        cArr[10] = (char) (cArr[2] ^ 90);
        cArr[6] = (char) (cArr[0] ^ 19);
        Checks.checkNotNullNamed(root11, new String(cArr).intern());
        return root11;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bindItem(IndexedSource indexedSource) {
        boolean paidHidden;
        char[] paramChars = new char[7];
        paramChars[3] = (char) (0x1ed8 ^ 0x1eac);
        paramChars[2] = (char) (paramChars[3] ^ 26);
        paramChars[4] = (char) (paramChars[2] ^ 11);
        paramChars[5] = (char) (paramChars[2] ^ 0);
        paramChars[1] = (char) (paramChars[2] ^ 1);
        paramChars[0] = (char) (paramChars[1] ^ 12);
        paramChars[6] = (char) (paramChars[5] ^ 26);
        Checks.requireNonNullParam(indexedSource, new String(paramChars).intern());
        if (indexedSource instanceof CategoryItem) {
            TextView totalText = (TextView) getRoot().findViewById(R.id.myPortfolio_textView_total);
            LinearLayout linearLayout = (LinearLayout) getRoot().findViewById(R.id.linearLayout_portfolioHeaderPaidContainer);
            // One-element array, and only index 0 is ever used.
            PerformanceView[] performanceViewArr = {(PerformanceView) getRoot().findViewById(R.id.myPortfolio_performanceView_total)};
            TextView inPaymentText = (TextView) getRoot().findViewById(R.id.myPortfolio_textView_inPayment);
            ImageView inPaymentIcon = (ImageView) getRoot().findViewById(R.id.myPortfolio_icon_inPayment);
            // The breakdown supplies every value shown below.
            PriceBreakdown categoryItem = ((CategoryItem) indexedSource).breakdown;
            // A checked item always shows a zero total and ignores its amount. An unchecked item
            // with no amount hides the total entirely.
            if (categoryItem.checked) {
                totalText.setVisibility(View.VISIBLE);
                BigDecimal zero = BigDecimal.ZERO;
                char[] cArr = new char[4];
                cArr[2] = (char) (0xffffa1b5 ^ 0xffffa1e7);
                cArr[0] = (char) (cArr[2] ^ 8);
                cArr[3] = (char) (cArr[0] ^ 21);
                cArr[1] = (char) (cArr[0] ^ 31);
                Checks.checkNotNullNamed(zero, new String(cArr).intern());
                totalText.setText(AppUtils2.formatRounded2(zero));
            } else if (categoryItem.amount == null) {
                totalText.setVisibility(View.GONE);
            } else {
                // For example, an unchecked item with amount 12.345 shows formatRounded2's text
                // for that amount and becomes visible again if an earlier bind hid it.
                totalText.setText(AppUtils2.formatRounded2(categoryItem.amount));
                totalText.setVisibility(View.VISIBLE);
            }
            // The paid block needs balance and fee both present and enabled false. Otherwise the
            // layout stacks vertically and the performance view is removed.
            if (categoryItem.enabled || categoryItem.balance == null || categoryItem.fee == null) {
                // paidHidden makes the in-payment text hidden later for unchecked items.
                paidHidden = true;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                performanceViewArr[0].setVisibility(View.GONE);
            } else {
                performanceViewArr[0].setVisibility(View.VISIBLE);
                // Horizontal orientation puts the paid text and the performance view side by side.
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The localized format string receives the balance formatted by formatCurrency
                // with a short fixed string argument.
                String string = getRoot().getContext().getString(R.string.portfolio_total_sum_paid);
                char[] cArr2 = new char[14];
                cArr2[9] = (char) (0x191e ^ 0x1936);
                cArr2[8] = (char) (cArr2[9] ^ 79);
                cArr2[3] = (char) (cArr2[8] ^ 52);
                cArr2[0] = (char) (cArr2[3] ^ 52);
                cArr2[7] = (char) (cArr2[3] ^ 61);
                cArr2[10] = (char) (cArr2[9] ^ 6);
                cArr2[2] = (char) (cArr2[8] ^ 19);
                cArr2[4] = (char) (cArr2[10] ^ 90);
                cArr2[12] = (char) (cArr2[4] ^ 90);
                cArr2[13] = (char) (cArr2[12] ^ 7);
                cArr2[11] = (char) (cArr2[0] ^ 73);
                cArr2[6] = (char) (cArr2[12] ^ 71);
                cArr2[1] = (char) (cArr2[3] ^ 54);
                cArr2[5] = (char) (cArr2[10] ^ 92);
                Checks.checkNotNullNamed(string, new String(cArr2).intern());
                Object[] objArr = new Object[1];
                char[] cArr3 = new char[3];
                cArr3[2] = (char) (0xffff89cb ^ 0xffff8999);
                cArr3[1] = (char) (cArr3[2] ^ 7);
                cArr3[0] = (char) (cArr3[1] ^ 16);
                // Holds the background drawable resource id. It is set only when limit is
                // non-null.
                int i = 0;
                objArr[0] = AppUtils2.formatCurrency(categoryItem.balance, new String(cArr3).intern());
                // Formats with a single argument, the formatted balance.
                String formatted = String.format(string, Arrays.copyOf(objArr, 1));
                char[] cArr4 = new char[21];
                cArr4[12] = (char) (0xffffcf8c ^ 0xffffcff8);
                cArr4[15] = (char) (cArr4[12] ^ 94);
                cArr4[14] = (char) (cArr4[12] ^ 84);
                cArr4[4] = (char) (cArr4[12] ^ 21);
                cArr4[2] = (char) (cArr4[15] ^ 88);
                cArr4[7] = (char) (cArr4[4] ^ 7);
                cArr4[16] = (char) (cArr4[12] ^ 21);
                cArr4[18] = (char) (cArr4[15] ^ 77);
                cArr4[0] = (char) (cArr4[18] ^ 1);
                cArr4[19] = (char) (cArr4[16] ^ 18);
                cArr4[8] = (char) (cArr4[4] ^ 14);
                cArr4[11] = (char) (cArr4[16] ^ 0);
                cArr4[9] = (char) (cArr4[4] ^ 19);
                cArr4[10] = (char) (cArr4[15] ^ 71);
                cArr4[5] = (char) (cArr4[8] ^ 27);
                cArr4[17] = (char) (cArr4[19] ^ 1);
                cArr4[20] = (char) (cArr4[15] ^ 3);
                cArr4[6] = (char) (cArr4[15] ^ 2);
                cArr4[1] = (char) (cArr4[7] ^ 9);
                cArr4[3] = (char) (cArr4[7] ^ 11);
                cArr4[13] = (char) (cArr4[20] ^ 5);
                Checks.checkNotNullNamed(formatted, new String(cArr4).intern());
                inPaymentText.setText(formatted);
                // With a null limit the performance view is still made visible, but this call does
                // not update its amounts or background.
                BigDecimal limit = categoryItem.limit;
                if (limit != null) {
                    performanceViewArr[0].setAmounts(categoryItem.fee, limit);
                    Context context = getRoot().getContext();
                    // The sign of fee picks the background: -1.50 gives the negative drawable,
                    // while 0 or 2.00 gives the positive one.
                    if (categoryItem.fee.compareTo(BigDecimal.ZERO) < 0) {
                        i = R.drawable.portfolio_header_performance_bg_negativ;
                    } else {
                        i = R.drawable.portfolio_header_performance_bg_positiv;
                    }

                    performanceViewArr[0].setBackground(ColorResolver2.Compat.getDrawable(context, i));
                }
                paidHidden = false;
            }
            String.valueOf(((CategoryItem) indexedSource).isLocal);
            // Checked items hide both in-payment views. Unchecked items always show the icon and
            // show the text only when the paid block was bound. For example, unchecked with
            // enabled true gives paidHidden true, so the text is gone and the icon is visible.
            if (categoryItem.checked) {
                inPaymentText.setVisibility(View.GONE);
                inPaymentIcon.setVisibility(View.GONE);
            } else {
                if (paidHidden) {
                    inPaymentText.setVisibility(View.GONE);
                } else {
                    inPaymentText.setVisibility(View.VISIBLE);
                }
                inPaymentIcon.setVisibility(View.VISIBLE);
            }
            SmallPerformanceView previousDayView = (SmallPerformanceView) getRoot().findViewById(R.id.performanceView_previous_day);
            LinearLayout previousDayContainer = (LinearLayout) getRoot().findViewById(R.id.container_performance_previous_day);
            // The previous-day comparison setting lives in the default shared preferences.
            Context preferencesContext = getRoot().getContext();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(preferencesContext);
            String previousDayKey = getRoot().getContext().getString(R.string.settings_show_compared_performance_to_previous_day_key);
            // The default is true, so the previous-day row can show before the user ever changes
            // this setting.
            boolean showPreviousDay = sharedPreferences.getBoolean(previousDayKey, true);
            BigDecimal discount = categoryItem.discount;
            // Showing the row needs discount and tax both non-null and the preference on. Any one
            // missing hides the whole container.
            if (discount == null || categoryItem.tax == null || !showPreviousDay) {
                previousDayContainer.setVisibility(View.GONE);
            } else {
                previousDayView.showPerformance(discount, categoryItem.tax);
                previousDayContainer.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, built with the constant 2, this binder and the
            // current breakdown, so a click always refers to the last bound item.
            inPaymentIcon.setOnClickListener(new NavigatingRenderer(2, this, categoryItem));
        }
    }
}

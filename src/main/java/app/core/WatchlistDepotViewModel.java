/*
 * View model for a watchlist depot summary. It holds observable title, value, buying value and
 * difference strings, plus ProgressModel values that carry visibility and color. All holders are
 * created empty in the constructor, so observers bound through the getters see every later update.
 * setTitle publishes a title and sets loading to 8 and content to 0. bindInfo formats four
 * amounts, picks a color from the sign of the euro difference, then sets loading to 0 and content
 * to 8. The private helpers each turn an int into a char array used as a pattern, mark or check
 * name.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.math.BigDecimal;
import java.util.Arrays;

public final class WatchlistDepotViewModel implements DepotOverview {
    /**
     * Carries an int through ProgressModel rather than progress: setTitle stores 0 here and
     * bindInfo stores 8.
     */
    public final ProgressModel contentVisibility;
    public final ObservableValue<String> diffText;
    /**
     * Holds the resolved color int from bindInfo, not a resource id.
     */
    public final ProgressModel diffColor;
    public final ProgressModel loadingVisibility;
    public final ObservableValue<String> titleText;
    public final ObservableValue<String> valueText;
    public final ObservableValue<String> buyingValueText;

    /**
     * Each helper below builds its array only from the argument and fixed XOR steps, so the
     * resulting text depends on the exact key the caller computes; changing a caller's constant
     * changes every character.
     */
    private static char[] decodeFormatPattern(int i) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffffc7b5 ^ i);
        cs[2] = (char) (5 ^ cs[0]);
        cs[3] = (char) (0 ^ cs[0]);
        cs[1] = (char) (86 ^ cs[3]);
        cs[4] = (char) (0 ^ cs[1]);
        return cs;
    }

    private static char[] decodeContextName(int i) {
        char[] cs = new char[7];
        cs[6] = (char) (24617 ^ i);
        cs[0] = (char) (23 ^ cs[6]);
        cs[3] = (char) (0 ^ cs[6]);
        cs[2] = (char) (26 ^ cs[3]);
        cs[1] = (char) (1 ^ cs[2]);
        cs[4] = (char) (6 ^ cs[0]);
        cs[5] = (char) (12 ^ cs[6]);
        return cs;
    }

    private static char[] decodeExpressionName(int i) {
        char[] cs = new char[21];
        cs[9] = (char) (29453 ^ i);
        cs[17] = (char) (0 ^ cs[9]);
        cs[16] = (char) (19 ^ cs[17]);
        cs[10] = (char) (31 ^ cs[17]);
        cs[7] = (char) (11 ^ cs[10]);
        cs[18] = (char) (6 ^ cs[16]);
        cs[0] = (char) (7 ^ cs[16]);
        cs[11] = (char) (6 ^ cs[18]);
        cs[2] = (char) (21 ^ cs[18]);
        cs[13] = (char) (77 ^ cs[11]);
        cs[3] = (char) (11 ^ cs[7]);
        cs[12] = (char) (25 ^ cs[10]);
        cs[1] = (char) (14 ^ cs[11]);
        cs[4] = (char) (7 ^ cs[0]);
        cs[8] = (char) (14 ^ cs[11]);
        cs[14] = (char) (77 ^ cs[10]);
        cs[20] = (char) (79 ^ cs[7]);
        cs[15] = (char) (69 ^ cs[1]);
        cs[5] = (char) (6 ^ cs[17]);
        cs[6] = (char) (92 ^ cs[5]);
        cs[19] = (char) (18 ^ cs[16]);
        return cs;
    }

    private static char[] decodeInfoName(int i) {
        char[] cs = new char[22];
        cs[19] = (char) (0xffffc86e ^ i);
        cs[18] = (char) (37 ^ cs[19]);
        cs[2] = (char) (48 ^ cs[18]);
        cs[11] = (char) (4 ^ cs[2]);
        cs[5] = (char) (8 ^ cs[18]);
        cs[12] = (char) (31 ^ cs[11]);
        cs[15] = (char) (30 ^ cs[11]);
        cs[1] = (char) (17 ^ cs[11]);
        cs[21] = (char) (0 ^ cs[19]);
        cs[6] = (char) (29 ^ cs[2]);
        cs[16] = (char) (7 ^ cs[19]);
        cs[8] = (char) (56 ^ cs[5]);
        cs[10] = (char) (12 ^ cs[6]);
        cs[17] = (char) (27 ^ cs[8]);
        cs[0] = (char) (18 ^ cs[10]);
        cs[3] = (char) (2 ^ cs[1]);
        cs[13] = (char) (27 ^ cs[17]);
        cs[20] = (char) (48 ^ cs[18]);
        cs[9] = (char) (39 ^ cs[3]);
        cs[14] = (char) (13 ^ cs[9]);
        cs[4] = (char) (11 ^ cs[3]);
        cs[7] = (char) (63 ^ cs[5]);
        return cs;
    }

    private static char[] decodeAmountMark(int i) {
        return new char[]{(char) (7481 ^ i)};
    }

    private static char[] decodeDiffJoiner(int i) {
        char[] cs = new char[3];
        cs[2] = (char) (18416 ^ i);
        cs[0] = (char) (0 ^ cs[2]);
        cs[1] = (char) (92 ^ cs[2]);
        return cs;
    }

    private static char[] decodePercentMark(int i) {
        return new char[]{(char) (5577 ^ i)};
    }

    @Override
    public final void setTitle(String title) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffffccac ^ 0xffffccd8);
        cs[0] = (char) (0 ^ cs[3]);
        cs[2] = (char) (12 ^ cs[3]);
        cs[1] = (char) (17 ^ cs[0]);
        Checks.requireNonNullParam(title, new String(cs).intern());
        this.titleText.setValue(title);
        this.loadingVisibility.setProgress(8);
        this.contentVisibility.setProgress(0);
    }

    @Override
    public final void bindInfo(WatchlistDepotInfo info, Context context) {
        // Both parameters are checked before any field is touched, so a null argument leaves all
        // displayed values as they were.
        char[] cs = decodeInfoName(125 - 1411260610 ^ 0x963317b4);
        Checks.requireNonNullParam(info, new String(cs).intern());
        cs = decodeContextName(53 - 30264718 ^ 0xa74852fa);
        Checks.requireNonNullParam(context, new String(cs).intern());
        double bankValueEuro = info.getValueEuro();
        double buyingValueEuro = info.getBuyingValueEuro();
        double buyingDiffPercent = info.getBuyingDiffPercent();
        double buyingDiffEuro = info.getBuyingDiffEuro();
        LazyImpl plainAmountFormat = CurrencyFormats.plainAmountFormat;
        // Each double goes through String.valueOf before BigDecimal, so the decimal follows the
        // double's shortest text form: 0.1 becomes 0.1 rather than the long exact binary expansion
        // that new BigDecimal(double) would give.
        String formattedValue = CurrencyFormats.formatCurrency(new BigDecimal(String.valueOf(bankValueEuro)));
        Object[] params = new Object[2];
        params[0] = formattedValue;
        cs = decodeAmountMark(59 + 620250184 - -162593042);
        String amountMark = new String(cs).intern();
        params[1] = amountMark;
        // The same two-slot pattern is used for all four strings: a formatted number first, then a
        // mark. Euro values get the amount mark and the percentage gets the percent mark.
        String valueString = String.format(new String(decodeFormatPattern(-50 - 1440587494 ^ 0xe907a778)).intern(), Arrays.copyOf(params, params.length));
        String expressionName = new String(decodeExpressionName((0x63b41a37 ^ 0x1ed869e3) - 85)).intern();
        Checks.checkNotNullNamed(valueString, expressionName);
        String buyingValueString = String.format(new String(decodeFormatPattern(-50 - 1440587494 ^ 0xe907a778)).intern(), Arrays.copyOf(new Object[]{CurrencyFormats.formatCurrency(new BigDecimal(String.valueOf(buyingValueEuro))), amountMark}, 2));
        Checks.checkNotNullNamed(buyingValueString, expressionName);
        // Differences use formatAmount, while the absolute values use formatCurrency.
        String buyingDiffPercent2 = String.format(new String(decodeFormatPattern(-50 - 1440587494 ^ 0xe907a778)).intern(), Arrays.copyOf(new Object[]{CurrencyFormats.formatAmount(new BigDecimal(String.valueOf(buyingDiffPercent))), new String(decodePercentMark((0x3616b1cc ^ 0x37da402) + 30)).intern()}, 2));
        Checks.checkNotNullNamed(buyingDiffPercent2, expressionName);
        String buyingDiffEuro2 = String.format(new String(decodeFormatPattern(-50 - 1440587494 ^ 0xe907a778)).intern(), Arrays.copyOf(new Object[]{CurrencyFormats.formatAmount(new BigDecimal(String.valueOf(buyingDiffEuro))), amountMark}, 2));
        Checks.checkNotNullNamed(buyingDiffEuro2, expressionName);
        // The difference line joins the percentage text, a fixed joiner and then the euro text, in
        // that order.
        String diffText = ListFactory.concat(buyingDiffPercent2, new String(decodeDiffJoiner((0x4a17264e ^ 0x67b4619a) - 4)).intern(), buyingDiffEuro2);

        BigDecimal diff = new BigDecimal(String.valueOf(buyingDiffEuro));
        // Only the euro difference picks the color. For example, -12.5 compares below zero and
        // selects nbf_core_alert_02, while 0.0 or any positive value selects nbf_core_currency_02,
        // whatever the percentage says.
        int neutralBackgroundId = diff.compareTo(BigDecimal.ZERO) < 0
                ? R.color.nbf_core_alert_02
                : R.color.nbf_core_currency_02;
        Object _INSTANCE = ColorResolver2.INSTANCE;
        // The resource id is resolved against the given context into a color int before being
        // stored.
        int color = ColorResolver2.resolver.resolve(context, neutralBackgroundId);
        // Strings are set before the color and visibility, so by the time the visibility values
        // change, the text holders already carry the new amounts.
        this.valueText.setValue(valueString);
        this.buyingValueText.setValue(buyingValueString);
        this.diffText.setValue(diffText);
        this.diffColor.setProgress(color);
        this.loadingVisibility.setProgress(0);
        this.contentVisibility.setProgress(8);
    }

    @Override
    public final ObservableValue<String> getDiffText() {
        return this.diffText;
    }

    @Override
    public final ObservableValue<String> getTitleText() {
        return this.titleText;
    }

    @Override
    public final ObservableValue<String> getBuyingValueText() {
        return this.buyingValueText;
    }

    @Override
    public final ObservableValue<String> getValueText() {
        return this.valueText;
    }

    @Override
    public final ProgressModel getLoadingVisibility() {
        return this.loadingVisibility;
    }

    @Override
    public final ProgressModel getContentVisibility() {
        return this.contentVisibility;
    }

    @Override
    public final ProgressModel getDiffColor() {
        return this.diffColor;
    }

    /**
     * Every holder is created once here and never replaced, which is what lets the getters hand
     * out stable instances.
     */
    public WatchlistDepotViewModel() {
        this.titleText = new ObservableValue<String>();
        this.loadingVisibility = new ProgressModel();
        this.contentVisibility = new ProgressModel();
        this.valueText = new ObservableValue<String>();
        this.buyingValueText = new ObservableValue<String>();
        this.diffText = new ObservableValue<String>();
        this.diffColor = new ProgressModel();
    }
}

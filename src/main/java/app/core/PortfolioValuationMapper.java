/*
 * Builds a portfolio valuation request from the depots the repository reports as pending. Each
 * pending invoice becomes a depot DTO. Its charges, filtered first for the two DEKA depot types,
 * become position DTOs. pickPrice decides per charge whether the charge total serves as its price,
 * and that choice gates the currency and discount fields. With no depots the shared EMPTY request
 * is returned; otherwise the repository title is used, or the fallback text when the title is
 * null.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationDepotRequestDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationPositionRequestDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class PortfolioValuationMapper implements DepotSource {
    public final DepotRepository depotSource;

    public PortfolioValuationMapper(DepotRepository depotSource) {
        this.depotSource = depotSource;
    }

    @Override
    public final PortfolioValuationRequestDto toRequest() {
        DepotRepository depotSource = this.depotSource;
        ArrayList pending = depotSource.getPending();
        // The value is used only as the initial capacity of the result list.
        int depotCount = CollectionUtils.collectionSizeOrDefault(pending, 10);
        ArrayList<PortfolioValuationDepotRequestDto> depots = new ArrayList<>(depotCount);
        Iterator it = pending.iterator();
        String fallback;
        while (true) {
            boolean hasNext = it.hasNext();
            // fallback is assigned before the hasNext check, so it is set even when pending is
            // empty and is still available after the loop for the depot name and the title.
            char[] fallbackText = emptyChars(1939011894 - 1649863046 + 117);
            fallback = new String(fallbackText).intern();
            if (!hasNext) {
                break;
            }
            Invoice invoice = (Invoice) it.next();

            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            Iterable rawTransactions;
            // Only DEKA_BANK and DEKA_DE transactions pass through filterMissingDescription; every
            // other depot type uses the raw list.
            switch (depotType) {
                case DEKA_BANK:
                case DEKA_DE:
                    rawTransactions = PositionCalculator.filterMissingDescription(depotType,
                            depotSource.getTransactionsFor(invoice.invoiceId));
                    break;
                default:
                    rawTransactions = depotSource.getTransactionsFor(invoice.invoiceId);
                    break;
            }

            int positionCount = CollectionUtils.collectionSizeOrDefault(rawTransactions, 10);
            ArrayList positions = new ArrayList<>(positionCount);
            for (Charge charge : (Iterable<Charge>) rawTransactions) {
                String internalId = String.valueOf(charge.id);
                String code = charge.code;
                String symbol = charge.symbol;
                BigDecimal price = charge.price;
                // Type 2 marks charges that PositionCalculator supports; all other charges are
                // sent as type 1.
                int positionType = PositionCalculator.isSupported(charge) ? 2 : 1;
                // target and replacement are built at runtime. They drive the replaceAll rewrites
                // of note, category and reference, and form the reference pair checked for
                // currency.
                char[] replacementText = replacementChars(84 - 503247318 ^ 0xfbe826c2);
                String replacement = new String(replacementText).intern();
                char[] targetText = targetChars(2014321957 - 833261858 + 32);
                String target = new String(targetText).intern();
                String note = charge.note;
                String noteText = note != null ? StringsKt.replaceAll(note, target, replacement) : null;
                // feeAmount and priced both equal charge.total, or null when pickPrice rules the
                // total out.
                BigDecimal feeAmount = pickPrice(invoice, charge);
                BigDecimal priced = pickPrice(invoice, charge);
                boolean resolved = false;
                boolean hasPrice = priced != null;
                String reference = charge.reference;
                BigDecimal total = charge.total;
                BigDecimal discount = charge.discount;
                // Currency is null when a price was picked. Otherwise, if the reference is target
                // or replacement, currency is total when discount is set and null when it is not;
                // any other reference gives balance.
                BigDecimal currency = hasPrice ? null
                        : ListUtils.contains(AppUtils2.listOf(new String[]{target, replacement}), reference)
                                ? discount == null ? null : total
                                : charge.balance;
                String category = charge.category;
                String categoryText = category != null
                        ? StringsKt.replaceAll(category, target, replacement) : null;
                // After this, discount is sent only when pickPrice returned null.
                if (pickPrice(invoice, charge) != null) {
                    discount = null;
                }
                // Example: total 5 with a zero upper limit gives ZERO; a null total gives null
                // whatever the limits are.
                BigDecimal feeCurrency = total != null
                        && (AppUtils2.isZero(charge.upperLimit) || AppUtils2.isZero(charge.lowerLimit))
                        ? BigDecimal.ZERO : null;
                BigDecimal value;
                // A zero lower limit forces value to ZERO. Otherwise a non-blank reference prefers
                // tax over fee, and a blank reference uses fee.
                if (AppUtils2.isZero(charge.lowerLimit)) {
                    value = BigDecimal.ZERO;
                } else if (AppUtils2.isNotBlank(reference)) {
                    value = charge.tax;
                    if (value == null) {
                        value = charge.fee;
                    }
                } else {
                    value = charge.fee;
                }
                String referenceText = reference != null
                        ? StringsKt.replaceAll(reference, target, replacement) : null;
                BigDecimal lowerLimit = charge.lowerLimit;

                Date createdDate = charge.createdAt;
                String createdAtString = createdDate != null ? AppUtils2.formatDateShort(createdDate) : null;
                String valueString;

                // A new SimpleDateFormat is built for each charge, using the default locale and
                // the runtime pattern.
                if (createdDate != null) {
                    char[] patternText = patternChars(1293130996 + 347459540 - 6);
                    String pattern = new String(patternText).intern();
                    Locale default2 = Locale.getDefault();
                    valueString = new SimpleDateFormat(pattern, default2).format(createdDate);
                } else {
                    valueString = null;
                }
                // When the formatted date ends with the runtime suffix, source is sent as null
                // rather than the formatted string.
                if (valueString != null) {
                    char[] suffixText = suffixChars((0x4e6ed94d ^ 0x4088ab2c) + 39);
                    if (valueString.endsWith(new String(suffixText).intern())) {
                        resolved = true;
                    }
                }
                String source = resolved ? null : valueString;
                Integer type = positionType;

                // Arguments are positional, so their order must match the DTO constructor exactly.
                PortfolioValuationPositionRequestDto selected = new PortfolioValuationPositionRequestDto(
                        discount, currency, categoryText, feeAmount, feeCurrency, null, null, null,
                        null, null, code, symbol, noteText, price, internalId, type, referenceText, createdAtString,
                        value, source, null, lowerLimit, null, null, null, null);

                positions.add(selected);
            }

            boolean empty = positions.isEmpty();
            BigDecimal depotBalance;
            // A BEVESTOR depot sends its subtotal even when that is null. Other depots send their
            // subtotal, defaulting to ZERO, only when they have no positions; a depot with
            // positions sends null.
            if (DepotAccounts.resolveDepotType(invoice).getUiVariant() == UIVariant.BEVESTOR) {
                depotBalance = invoice.subtotal;
            } else if (empty) {
                depotBalance = invoice.subtotal;
                if (depotBalance == null) {
                    depotBalance = BigDecimal.ZERO;
                }
            } else {
                depotBalance = null;
            }

            String depotId = String.valueOf(invoice.invoiceId);
            String depotReference = invoice.reference;
            String depotName = depotReference == null ? fallback : depotReference;
            // Example: no positions and a null subtotal give a depotBalance of ZERO, so zeroValue
            // is ZERO too.
            BigDecimal zeroValue = positions.isEmpty() && AppUtils2.isZero(depotBalance) ? BigDecimal.ZERO : null;
            // The invoice tax is sent as the buying value only for depot types that require it.
            BigDecimal buyingValue = DepotAccounts.resolveDepotType(invoice).isBuyingValueEuroRequired()
                    ? invoice.tax : null;
            Boolean draft = invoice.draft;

            PortfolioValuationDepotRequestDto item = new PortfolioValuationDepotRequestDto(
                    depotId,
                    depotName,
                    positions,
                    depotBalance,
                    null,
                    buyingValue,
                    zeroValue,
                    null,
                    draft,
                    null,
                    null,
                    false
            );
            depots.add(item);
        }

        if (depots.isEmpty()) {
            // With no pending depots, no title lookup is made.
            return PortfolioValuationRequestDto.Companion.getEMPTY();
        }
        String title;
        return new PortfolioValuationRequestDto((title = depotSource.getTitle()) != null ? title : fallback,
                depots, null, null);
    }

    /**
     * Returns charge.total unless one of two cases applies. The first is a reference in the
     * two-string list together with a set discount. The second is a DWP depot with a set balance.
     * Either case gives null, so the caller falls back to currency and discount.
     */
    public static BigDecimal pickPrice(Invoice invoice, Charge charge) {
        String[] values = new String[2];
        char[] first = new char[3];
        first[1] = (char) (0x4cd0 ^ 0x4c93);
        first[2] = (char) (first[1] ^ 0x17);
        first[0] = (char) (first[2] ^ 4);
        values[0] = new String(first).intern();
        char[] second = new char[3];
        second[1] = (char) (0x43a6 ^ 0x43fe);
        second[2] = (char) (second[1] ^ 0);
        second[0] = (char) (second[1] ^ 0);
        values[1] = new String(second).intern();
        if ((ListUtils.contains(AppUtils2.listOf(values), charge.reference) && charge.discount != null)
                || (DepotAccounts.resolveDepotType(invoice) == DepotType.DWP && charge.balance != null)) {
            return null;
        }
        return charge.total;
    }

    /**
     * Each char helper fills its array from the seed through XOR chains; every call site passes a
     * constant expression as the seed.
     */
    private char[] suffixChars(int seed) {
        char[] cs = new char[8];
        cs[4] = (char) (0x72b8 ^ seed);
        cs[2] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0xa);
        cs[6] = (char) (cs[0] ^ 0);
        cs[5] = (char) (cs[6] ^ 0xa);
        cs[7] = (char) (cs[0] ^ 0);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    /**
     * The seed is ignored and a new zero-length array is returned.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    private char[] replacementChars(int seed) {
        char[] cs = new char[3];
        cs[0] = (char) (0x28e4 ^ seed);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    private char[] patternChars(int seed) {
        char[] cs = new char[8];
        cs[3] = (char) (0x6caf ^ seed);
        cs[4] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[3] ^ 0x25);
        cs[2] = (char) (cs[3] ^ 0x57);
        cs[1] = (char) (cs[0] ^ 0);
        cs[6] = (char) (cs[0] ^ 0x3b);
        cs[5] = (char) (cs[6] ^ 0x49);
        cs[7] = (char) (cs[5] ^ 0x49);
        return cs;
    }

    private char[] targetChars(int seed) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffff8c73 ^ seed);
        cs[1] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[1] ^ 0x17);
        return cs;
    }
}

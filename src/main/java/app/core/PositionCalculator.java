/*
 * Derives figures on a Charge and sorts lists of charges by depot type. calculateValues reads fee,
 * price, amount, total, memo, description and discount, and writes lowerLimit, upperLimit, average
 * and peak back onto the same Charge, so later steps read values that earlier steps stored. The
 * two filter methods build new lists, using needsDescription or hasDescription as the predicate.
 * groupByKey buckets charges by code, and isSupported checks a charge's memo and reference against
 * fixed code lists.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PositionCalculator {
    /**
     * Mutates charge in place, and price must be non-null because it is multiplied and compared
     * below. Example: memo matching neither code, amount null, fee 3, price 10 and total 5 give
     * lowerLimit 30, upperLimit 50 and average 30 − 50 = −20.
     */
    public static final void calculateValues(Charge charge) {
        BigDecimal fee = charge.fee;
        // A missing fee counts as zero, so the fee-based products below give zero instead of
        // throwing.
        if (fee == null) {
            fee = BigDecimal.ZERO;
        }
        // One-character memo code. It is compared case-insensitively for the lower limit but
        // exactly in the upper-limit branch further down, so a memo that differs only in case
        // takes the percent path only for the lower limit.
        char[] cs = {(char) (0xfffff695 ^ 0xfffff6db)};
        String percentMemo = new String(cs).intern();
        String memo = charge.memo;
        boolean isPercentFee = StringsKt.equalsIgnoreCase(percentMemo, memo);
        // Builds a 20-character message that is passed to each not-null check on a multiplication
        // result.
        char[] cs1 = new char[20];
        cs1[3] = (char) (0x7888 ^ 0x78fb);
        cs1[16] = (char) (cs1[3] ^ 0x1b);
        cs1[7] = (char) (cs1[16] ^ 4);
        cs1[13] = (char) (cs1[16] ^ 0x40);
        cs1[15] = (char) (cs1[16] ^ 0x1c);
        cs1[10] = (char) (cs1[7] ^ 0x1c);
        cs1[1] = (char) (cs1[15] ^ 0x1c);
        cs1[9] = (char) (cs1[3] ^ 0x1a);
        cs1[0] = (char) (cs1[3] ^ 7);
        cs1[14] = (char) (cs1[15] ^ 0x1b);
        cs1[6] = (char) (cs1[14] ^ 0x1a);
        cs1[19] = (char) (cs1[14] ^ 0x46);
        cs1[5] = (char) (cs1[6] ^ 0x18);
        cs1[18] = (char) (cs1[16] ^ 0x1a);
        cs1[12] = (char) (cs1[9] ^ 0x10);
        cs1[4] = (char) (cs1[15] ^ 0x5a);
        cs1[11] = (char) (cs1[13] ^ 0x44);
        cs1[2] = (char) (cs1[18] ^ 0x1b);
        cs1[8] = (char) (cs1[16] ^ 0x1c);
        cs1[17] = (char) (cs1[7] ^ 9);
        String productMessage = new String(cs1).intern();
        BigDecimal price = charge.price;
        BigDecimal lowerLimit;
        // Percent fee: the fee is scaled by toPercent before it is multiplied by price. A null
        // result from toPercent falls back to a zero lower limit.
        if (isPercentFee) {
            Checks.checkNotNull(fee);
            fee = toPercent(fee);
            if (fee == null) {
                lowerLimit = BigDecimal.ZERO;
            } else {
                lowerLimit = fee.multiply(price);
                Checks.checkNotNullNamed(lowerLimit, productMessage);
            }
        } else {
            // Otherwise an explicit amount takes precedence, and fee × price is used only when
            // amount is null.
            lowerLimit = charge.amount;
            if (lowerLimit == null) {
                Checks.checkNotNull(fee);
                lowerLimit = fee.multiply(price);
                Checks.checkNotNullNamed(lowerLimit, productMessage);
            }
        }
        charge.lowerLimit = lowerLimit;
        int priceSign = price.compareTo(BigDecimal.ZERO);
        BigDecimal average = null;
        BigDecimal upperLimit;
        // A zero or negative price forces the upper limit to zero, so the average computed later
        // equals the lower limit.
        if (priceSign <= 0) {
            upperLimit = BigDecimal.ZERO;
        } else {
            // Three-character memo code that selects the branch which may divide by the discount.
            char[] cs2 = new char[3];
            cs2[0] = (char) (0x245b ^ 0x2415);
            cs2[1] = (char) (cs2[0] ^ 1);
            cs2[2] = (char) (cs2[1] ^ 2);
            boolean differenceMode = Checks.nullSafeEquals(memo, new String(cs2).intern());
            BigDecimal total = charge.total;
            BigDecimal totalProduct;
            if (differenceMode) {
                String description = charge.description;
                boolean hasDescription;
                // A description counts only when it is non-null and AppUtils2.isNotBlockedName
                // accepts it.
                if (description != null) {
                    hasDescription = true;
                    if (!AppUtils2.isNotBlockedName(description)) {
                        hasDescription = false;
                    }
                } else {
                    hasDescription = false;
                }
                if (hasDescription) {
                    // With a description, the upper limit is toPercent(total × price) divided by
                    // charge.discount through divideSafely. A null total or a null percent leaves
                    // it null.
                    if (total != null) {
                        BigDecimal product = total.multiply(price);
                        Checks.checkNotNullNamed(product, productMessage);
                        BigDecimal percent = toPercent(product);
                        if (percent != null) {
                            upperLimit = AppUtils2.divideSafely(percent, charge.discount);
                        } else {
                            upperLimit = null;
                        }
                    } else {
                        upperLimit = null;
                    }
                } else if (total == null) {
                    upperLimit = null;
                } else {
                    totalProduct = total.multiply(price);
                    Checks.checkNotNullNamed(totalProduct, productMessage);
                    upperLimit = toPercent(totalProduct);
                }
            } else if (!Checks.nullSafeEquals(memo, percentMemo)) {
                if (total != null) {
                    upperLimit = total.multiply(price);
                    Checks.checkNotNullNamed(upperLimit, productMessage);
                } else {
                    upperLimit = null;
                }
            } else if (total == null) {
                upperLimit = null;
            } else {
                totalProduct = total.multiply(price);
                Checks.checkNotNullNamed(totalProduct, productMessage);
                upperLimit = toPercent(totalProduct);
            }
        }
        charge.upperLimit = upperLimit;
        // average is set only when both limits exist, as lowerLimit − upperLimit. Otherwise it
        // stays null.
        if (upperLimit != null) {
            BigDecimal currentLowerLimit = charge.lowerLimit;
            if (currentLowerLimit != null) {
                average = currentLowerLimit.subtract(upperLimit);
                // Message string for the not-null check on the subtraction result.
                char[] cs2 = new char[20];
                cs2[5] = (char) (0xffffc002 ^ 0xffffc071);
                cs2[0] = (char) (cs2[5] ^ 7);
                cs2[18] = (char) (cs2[0] ^ 6);
                cs2[8] = (char) (cs2[0] ^ 0);
                cs2[9] = (char) (cs2[18] ^ 0);
                cs2[14] = (char) (cs2[18] ^ 0x1d);
                cs2[17] = (char) (cs2[14] ^ 0xa);
                cs2[16] = (char) (cs2[17] ^ 0xd);
                cs2[19] = (char) (cs2[0] ^ 0x5d);
                cs2[10] = (char) (cs2[18] ^ 0x13);
                cs2[15] = (char) (cs2[17] ^ 0x11);
                cs2[13] = (char) (cs2[9] ^ 0x5a);
                cs2[3] = (char) (cs2[13] ^ 0x5b);
                cs2[1] = (char) (cs2[17] ^ 0xd);
                cs2[12] = (char) (cs2[0] ^ 0);
                cs2[11] = (char) (cs2[13] ^ 0x4b);
                cs2[6] = (char) (cs2[16] ^ 0x1d);
                cs2[7] = (char) (cs2[13] ^ 0x4a);
                cs2[4] = (char) (cs2[15] ^ 0x5a);
                cs2[2] = (char) (cs2[0] ^ 0x1d);
                Checks.checkNotNullNamed(average, new String(cs2).intern());
            }
        }
        charge.average = average;
        // peak is computed from the stored upper limit and the average, and either may be null at
        // this point.
        charge.peak = PercentCalculator.percentOf(charge.upperLimit, average);
    }

    /**
     * Passes value and 100 to AppUtils2.divideSafely. The callers above allow for a null result.
     */
    public static final BigDecimal toPercent(BigDecimal value) {
        return AppUtils2.divideSafely(value, new BigDecimal(100));
    }

    /**
     * Returns, in list order and in a new ArrayList, the charges for which needsDescription is
     * true. Both arguments are null-checked first, using names built from char codes.
     */
    public static final ArrayList<Charge> filterMissingDescription(DepotType type, List<? extends Charge> list) {
        char[] cs = new char[6];
        cs[1] = (char) (0x3cf9 ^ 0x3c8d);
        cs[0] = (char) (cs[1] ^ 0x48);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0x56);
        cs[3] = (char) (cs[0] ^ 0x55);
        cs[4] = (char) (cs[0] ^ 0x4f);
        Checks.checkNotNullParameter(list, new String(cs).intern());
        char[] cs1 = new char[9];
        cs1[3] = (char) (0x2841 ^ 0x282e);
        cs1[2] = (char) (cs1[3] ^ 0x1f);
        cs1[0] = (char) (cs1[2] ^ 0x14);
        cs1[7] = (char) (cs1[0] ^ 0x14);
        cs1[5] = (char) (cs1[2] ^ 0x24);
        cs1[6] = (char) (cs1[2] ^ 9);
        cs1[8] = (char) (cs1[2] ^ 0x15);
        cs1[1] = (char) (cs1[8] ^ 0);
        cs1[4] = (char) (cs1[6] ^ 0xd);
        Checks.checkNotNullParameter(type, new String(cs1).intern());
        ArrayList<Charge> result = new ArrayList<>();
        Iterator<? extends Charge> iterator = list.iterator();
        while (iterator.hasNext()) {
            Charge element = iterator.next();
            if (needsDescription(element, type)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Same pattern, with hasDescription as the predicate. Only list is checked here; type is
     * checked inside hasDescription for each element, so an empty list with a null type returns an
     * empty list.
     */
    public static final ArrayList<Charge> filterWithDescription(DepotType type, List<? extends Charge> list) {
        char[] cs = new char[6];
        cs[1] = (char) (0x3eb9 ^ 0x3ecd);
        cs[4] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[5] = (char) (cs[1] ^ 0x4a);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x54);
        Checks.checkNotNullParameter(list, new String(cs).intern());
        ArrayList<Charge> result = new ArrayList<>();
        Iterator<? extends Charge> iterator = list.iterator();
        while (iterator.hasNext()) {
            Charge element = iterator.next();
            if (hasDescription(element, type)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Groups charges by code in a LinkedHashMap, so keys keep first-seen order and each group
     * keeps list order. Codes A, B, A give {A=[1st, 3rd], B=[2nd]}, and a null code becomes its
     * own key.
     */
    public static final LinkedHashMap<String, List<Charge>> groupByKey(List<? extends Charge> list) {
        LinkedHashMap<String, List<Charge>> linkedHashMap = new LinkedHashMap<>();
        for (Charge element : list) {
            String str = element.code;
            List<Charge> group = linkedHashMap.get(str);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(str, group);
            }
            group.add(element);
        }
        return linkedHashMap;
    }

    /**
     * True only for DEKA_BANK and DEKA_DE when the label is null or empty; every other depot type
     * gives false.
     */
    public static final boolean needsDescription(Charge ch, DepotType depot) {
        char[] cs = new char[6];
        cs[4] = (char) (0x5298 ^ 0x52eb);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[5] = (char) (cs[2] ^ 0x56);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[0] = (char) (cs[2] ^ 0x54);
        Checks.checkNotNullParameter(ch, new String(cs).intern());
        char[] cs1 = new char[9];
        cs1[0] = (char) (0x5d2 ^ 0x5b6);
        cs1[7] = (char) (cs1[0] ^ 0x14);
        cs1[1] = (char) (cs1[7] ^ 0x15);
        cs1[3] = (char) (cs1[1] ^ 0xa);
        cs1[5] = (char) (cs1[7] ^ 0x24);
        cs1[6] = (char) (cs1[0] ^ 0x1d);
        cs1[4] = (char) (cs1[5] ^ 0x20);
        cs1[2] = (char) (cs1[7] ^ 0);
        cs1[8] = (char) (cs1[6] ^ 0x1c);
        Checks.checkNotNullParameter(depot, new String(cs1).intern());
        boolean missing = false;
        switch (depot) {
            case DEKA_BANK:
            case DEKA_DE:
                {
                    CharSequence label = ch.label;
                    if (label != null && label.length() != 0) {
                        break;
                    }
                    missing = true;
                    break;
                }
            default:
                break;
        }
        return missing;
    }

    /**
     * For the two DEKA types the result is AppUtils2.isNotBlank(label), and otherwise false. A
     * label that is non-empty but fails isNotBlank is reported by neither this method nor
     * needsDescription.
     */
    public static final boolean hasDescription(Charge ch, DepotType depot) {
        boolean isNotBlank;
        char[] cs = new char[6];
        cs[3] = (char) (0xfffffb17 ^ 0xfffffb7e);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[5] = (char) (cs[4] ^ 0x4d);
        cs[0] = (char) (cs[3] ^ 0x55);
        Checks.checkNotNullParameter(ch, new String(cs).intern());
        char[] cs1 = new char[9];
        cs1[2] = (char) (0xffffeedf ^ 0xffffeeaf);
        cs1[8] = (char) (cs1[2] ^ 0x15);
        cs1[7] = (char) (cs1[2] ^ 0);
        cs1[5] = (char) (cs1[8] ^ 0x31);
        cs1[1] = (char) (cs1[7] ^ 0x15);
        cs1[6] = (char) (cs1[1] ^ 0x1c);
        cs1[4] = (char) (cs1[2] ^ 4);
        cs1[3] = (char) (cs1[6] ^ 0x16);
        cs1[0] = (char) (cs1[7] ^ 0x14);
        Checks.checkNotNullParameter(depot, new String(cs1).intern());
        switch (depot) {
            case DEKA_BANK:
            case DEKA_DE:
                isNotBlank = AppUtils2.isNotBlank(ch.label);
                break;
            default:
                isNotBlank = false;
                break;
        }
        return isNotBlank;
    }

    /**
     * True when memo is one of two memo codes. Failing that, true when reference is one of two
     * reference codes, and otherwise false.
     */
    public static final boolean isSupported(Charge charge) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffff9bb4 ^ 0xffff9b8a);
        cs[4] = (char) (cs[5] ^ 0x4d);
        cs[2] = (char) (cs[5] ^ 0x56);
        cs[0] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[0] ^ 0x48);
        cs[3] = (char) (cs[0] ^ 0x55);
        Checks.checkNotNullParameter(charge, new String(cs).intern());
        String[] memos = new String[2];
        char[] cs1 = {(char) (0xffffbe25 ^ 0xffffbe6b)};
        memos[0] = new String(cs1).intern();
        char[] cs2 = new char[3];
        cs2[2] = (char) (0x6a80 ^ 0x6acd);
        cs2[0] = (char) (cs2[2] ^ 3);
        cs2[1] = (char) (cs2[2] ^ 2);
        memos[1] = new String(cs2).intern();
        if (!ListUtils.contains(AppUtils2.listOf(memos), charge.memo)) {
            String[] references = new String[2];
            char[] cs3 = new char[3];
            cs3[0] = (char) (0x2b5b ^ 0x2b0b);
            cs3[1] = (char) (cs3[0] ^ 0x13);
            cs3[2] = (char) (cs3[0] ^ 4);
            references[0] = new String(cs3).intern();
            char[] cs4 = new char[3];
            cs4[1] = (char) (0x1019 ^ 0x1041);
            cs4[0] = (char) (cs4[1] ^ 0);
            cs4[2] = (char) (cs4[1] ^ 0);
            references[1] = new String(cs4).intern();
            if (!ListUtils.contains(AppUtils2.listOf(references), charge.reference)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Assembles a descriptive label for a depot entry. buildDescription starts from the currency text
 * and appends a suffix chosen by the resolved DepotType. It then walks the given asset fields and
 * appends one fragment per field, chosen by the field's ordinal and, for most ordinals, by the
 * depot type. Fragments draw on the invoice's number, the charge's code, amount and label, the
 * transaction record's amount and text fields, a style and an optional count. Each literal piece
 * of text is rebuilt at call time by a private helper that fills a char array through XOR steps
 * from a seed the caller computes, and is then interned; SwitchMaps turns DepotType ordinals into
 * the small case numbers the depot-type switches test.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class DepotLabelBuilder {
    /**
     * Fills the 12-char text placed before the invoice number for DEKA_BANK and DekaLux depots in
     * field ordinal 1. Element 9 comes straight from the seed, and each later line XORs an element
     * written above it with a small constant, so reordering the lines changes the output. An
     * element read before it is written would be the zero char. The (char) cast keeps only the low
     * 16 bits of each XOR.
     */
    private static char[] dekaIdentifierPrefix(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (0x3ed6 ^ seed);
        chars[2] = (char) (chars[9] ^ 0x15);
        chars[11] = (char) (chars[2] ^ 0x4a);
        chars[10] = (char) (chars[2] ^ 2);
        chars[8] = (char) (chars[11] ^ 0x57);
        chars[7] = (char) (chars[9] ^ 8);
        chars[5] = (char) (chars[11] ^ 0x54);
        chars[1] = (char) (chars[11] ^ 0x5f);
        chars[4] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[9] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the 100-char text added after accountLabel's result for asset field ordinals 13 and
     * 14. Element 3 is seeded directly, and the rest are chained XORs of elements written above
     * them, so the assignment order is part of the result. Because (char) keeps only the low 16
     * bits, the sign-extended high bits of 0xffffec16 and of the seed play no part.
     */
    private static char[] extendedLabelSuffix(int seed) {
        char[] chars = new char[100];
        chars[3] = (char) (0xffffec16 ^ seed);
        chars[87] = (char) (chars[3] ^ 0x3c);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[16] = (char) (chars[87] ^ 0x18);
        chars[90] = (char) (chars[16] ^ 5);
        chars[65] = (char) (chars[87] ^ 0x1b);
        chars[67] = (char) (chars[16] ^ 0x42);
        chars[9] = (char) (chars[87] ^ 0x30);
        chars[37] = (char) (chars[87] ^ 7);
        chars[78] = (char) (chars[65] ^ 0x2d);
        chars[11] = (char) (chars[78] ^ 7);
        chars[97] = (char) (chars[67] ^ 0x5b);
        chars[61] = (char) (chars[9] ^ 0x37);
        chars[10] = (char) (chars[16] ^ 0x21);
        chars[34] = (char) (chars[78] ^ 0x2d);
        chars[28] = (char) (chars[16] ^ 0x4b);
        chars[40] = (char) (chars[97] ^ 0x5b);
        chars[69] = (char) (chars[34] ^ 0x1b);
        chars[83] = (char) (chars[6] ^ 0x36);
        chars[32] = (char) (chars[90] ^ 0xc);
        chars[88] = (char) (chars[34] ^ 0x1c);
        chars[99] = (char) (chars[78] ^ 0x2f);
        chars[29] = (char) (chars[88] ^ 6);
        chars[50] = (char) (chars[88] ^ 0x5d);
        chars[51] = (char) (chars[10] ^ 0x39);
        chars[58] = (char) (chars[65] ^ 0x1d);
        chars[24] = (char) (chars[37] ^ 0x13);
        chars[25] = (char) (chars[69] ^ 0x1c);
        chars[17] = (char) (chars[6] ^ 0x1e);
        chars[14] = (char) (chars[6] ^ 0x2d);
        chars[41] = (char) (chars[69] ^ 0x11);
        chars[39] = (char) (chars[88] ^ 0x4f);
        chars[66] = (char) (chars[25] ^ 0xe);
        chars[56] = (char) (chars[99] ^ 0x1f);
        chars[72] = (char) (chars[10] ^ 0x24);
        chars[31] = (char) (chars[9] ^ 0x24);
        chars[4] = (char) (chars[39] ^ 0x72);
        chars[23] = (char) (chars[16] ^ 0x19);
        chars[92] = (char) (chars[88] ^ 1);
        chars[62] = (char) (chars[29] ^ 0x15);
        chars[20] = (char) (chars[65] ^ 0x1a);
        chars[63] = (char) (chars[14] ^ 0x16);
        chars[38] = (char) (chars[11] ^ 0x28);
        chars[75] = (char) (chars[31] ^ 4);
        chars[35] = (char) (chars[72] ^ 0xf);
        chars[26] = (char) (chars[83] ^ 5);
        chars[21] = (char) (chars[58] ^ 0x37);
        chars[8] = (char) (chars[58] ^ 0x3a);
        chars[77] = (char) (chars[20] ^ 0x21);
        chars[33] = (char) (chars[25] ^ 0);
        chars[94] = (char) (chars[90] ^ 0x46);
        chars[73] = (char) (chars[31] ^ 0);
        chars[70] = (char) (chars[69] ^ 7);
        chars[12] = (char) (chars[90] ^ 0x55);
        chars[91] = (char) (chars[88] ^ 0x13);
        chars[80] = (char) (chars[12] ^ 0x7b);
        chars[96] = (char) (chars[21] ^ 0x2c);
        chars[68] = (char) (chars[58] ^ 3);
        chars[76] = (char) (chars[35] ^ 0x48);
        chars[19] = (char) (chars[91] ^ 2);
        chars[52] = (char) (chars[6] ^ 0x2c);
        chars[1] = (char) (chars[12] ^ 0x7e);
        chars[71] = (char) (chars[88] ^ 0x11);
        chars[7] = (char) (chars[39] ^ 0x7b);
        chars[54] = (char) (chars[1] ^ 0);
        chars[64] = (char) (chars[16] ^ 4);
        chars[98] = (char) (chars[72] ^ 5);
        chars[57] = (char) (chars[26] ^ 9);
        chars[42] = (char) (chars[29] ^ 0x1a);
        chars[82] = (char) (chars[9] ^ 0x12);
        chars[44] = (char) (chars[52] ^ 1);
        chars[55] = (char) (chars[32] ^ 5);
        chars[79] = (char) (chars[3] ^ 0xd);
        chars[95] = (char) (chars[17] ^ 0x32);
        chars[30] = (char) (chars[29] ^ 6);
        chars[81] = (char) (chars[52] ^ 0x23);
        chars[53] = (char) (chars[66] ^ 2);
        chars[86] = (char) (chars[56] ^ 0x23);
        chars[22] = (char) (chars[83] ^ 0xc);
        chars[60] = (char) (chars[75] ^ 0x11);
        chars[49] = (char) (chars[53] ^ 2);
        chars[13] = (char) (chars[28] ^ 0x40);
        chars[46] = (char) (chars[78] ^ 0x27);
        chars[36] = (char) (chars[32] ^ 0x31);
        chars[93] = (char) (chars[73] ^ 4);
        chars[85] = (char) (chars[14] ^ 0x1a);
        chars[45] = (char) (chars[53] ^ 4);
        chars[84] = (char) (chars[60] ^ 0);
        chars[47] = (char) (chars[8] ^ 0x20);
        chars[48] = (char) (chars[63] ^ 0xa);
        chars[43] = (char) (chars[39] ^ 0x49);
        chars[74] = (char) (chars[68] ^ 3);
        chars[89] = (char) (chars[17] ^ 0x22);
        chars[2] = (char) (chars[25] ^ 0x3d);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[59] = (char) (chars[60] ^ 0x5b);
        chars[0] = (char) (chars[78] ^ 2);
        chars[18] = (char) (chars[20] ^ 0x17);
        chars[15] = (char) (chars[16] ^ 2);
        chars[27] = (char) (chars[54] ^ 0x30);
        return chars;
    }

    /**
     * Single char appended after the currency for the two S_BROKER HBCI depot types (depot cases 2
     * and 3). It is also reused after the broker identifier in field ordinal 1 and after the
     * broker code in ordinal 4.
     */
    private static char[] depotSuffix(int seed) {
        return new char[]{(char) (0x1e6c ^ seed)};
    }

    /**
     * Three-char name passed to Checks.requireNonNullParam together with currency. Element 2 comes
     * from the seed, and the other two are fixed XOR offsets from it.
     */
    private static char[] currencyParamName(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0x5a31 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[2] ^ 0x1e);
        return chars;
    }

    // Bits of $mask select default values for the corresponding parameters.
    public static String buildDescription(String currency, Invoice invoice, List<? extends AssetField> assetFields,
                                          Charge position, TransactionRecord transactionRecord, Integer range, int $mask) {
        // Each $mask bit swaps one argument for a default. Bit 2 uses the shared
        // Invoice.InvoiceHolder instance instead of invoice, bit 8 drops position, bit 0x20 drops
        // transactionRecord and bit 0x40 drops range. For example, $mask 0x28 keeps invoice and
        // range but leaves charge and record null.
        Invoice depot;
        if (($mask & 2) != 0) {
            depot = Invoice.InvoiceHolder.getInstance();
        } else {
            depot = invoice;
        }
        // count starts null and receives range only when bit 0x40 is clear.
        Integer count = null;
        Charge charge;
        if (($mask & 8) != 0) {
            charge = null;
        } else {
            charge = position;
        }
        // The style never comes from an argument: it is LabelStyle.DEFAULT when bit 0x10 is set
        // and null otherwise, and only field ordinal 2 reads it.
        LabelStyle style;
        if (($mask & 0x10) != 0) {
            style = LabelStyle.DEFAULT;
        } else {
            style = null;
        }
        TransactionRecord record;
        if (($mask & 0x20) != 0) {
            record = null;
        } else {
            record = transactionRecord;
        }
        if (($mask & 0x40) == 0) {
            count = range;
        }
        // Currency, depot and style go through Checks.requireNonNullParam, each with a name built
        // at run time. Seed expressions such as a - b ^ c parse as (a - b) ^ c, because
        // subtraction binds tighter than XOR. These checks run before the empty-currency test, so
        // they apply even when the result will be empty.
        Checks.requireNonNullParam(currency, new String(currencyParamName(-22 - 2015499094 ^ 0xf192b6c9)).intern());
        Checks.requireNonNullParam(depot, new String(invoiceParamName(461035351 + 391281413 + 85)).intern());
        Checks.requireNonNullParam(style, new String(styleParamName((0x6aaca5be ^ 0x29f975d3) + 28)).intern());
        // one stands in for an amount that is missing or cannot be formatted;
        // StringBuilder.append(Object) renders it as the text 1.
        Integer one = 1;
        // emptyText ignores its seed and returns a zero-length array, so empty is the interned
        // empty string. It serves as the fallback for missing codes and details, as the fragment
        // for skipped fields, and as the result for an empty currency.
        String empty = new String(emptyText(119 - 1389048943 ^ 0xb5294f9c)).intern();
        // An empty currency short-circuits the method: no depot type is resolved and assetFields
        // is not iterated.
        if (currency.length() != 0) {
            StringBuilder builder = new StringBuilder(currency);
            DepotType depotType = DepotAccounts.resolveDepotType(depot);
            // Via SwitchMaps, depotCase is 1 for DEKA_DE, 2 and 3 for the two S_BROKER HBCI types,
            // 4 for DWP, 5 for DEKA_BANK and 0 for any other type.
            int depotCase = SwitchMaps.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[depotType.ordinal()];
            // suffix is built once per call and shared by depot cases 2 and 3 here and by field
            // ordinals 1 and 4 below.
            String suffix = new String(depotSuffix(175856868 - -586334533 + 33)).intern();
            switch (depotCase) {
                case 1:
                    builder.append(new String(dekaSuffix((0x10f7b2a2 ^ 0x3b5e9d48) + 57)).intern());
                    break;
                case 2:
                case 3:
                    builder.append(suffix);
                    break;
                default:
                    // For any other depot type, defaultSuffix is appended only if the currency
                    // does not already contain the marker text, as decided by StringUtils.contains
                    // called with false as its third argument.
                    if (!StringUtils.contains(currency, new String(defaultSuffixMarker(1599216823 - 1463066995 - 7)).intern(), false)) {
                        builder.append(new String(defaultSuffix(1304982541 - 1221717065 - 85)).intern());
                    }
                    break;
            }
            // Fields are handled in iterator order, so the list order fixes the order of fragments
            // in the result. Each field contributes at most one fragment, and a repeated field
            // appends its fragment again.
            Iterator<? extends AssetField> iterator = assetFields.iterator();
            String resultName;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // resultName is rebuilt before the hasNext result is acted on, so it holds a value
                // when the loop exits and can label the final check on result.
                resultName = new String(resultValueName(1553714044 - -184054734 - 21)).intern();
                if (!hasNext) {
                    break;
                }
                // The switch below tests the field's raw ordinal, 0 to 16. Any higher ordinal
                // takes the default branch and contributes nothing.
                int ordinal = iterator.next().ordinal();
                // amountLabel and closing are rebuilt on every pass through the loop, whether or
                // not the chosen branch uses them.
                String amountLabel = new String(amountPrefix((0x28af33d1 ^ 0x2ef971df) - 28)).intern();
                String closing = new String(closingText((0x59f48ccb ^ 0x39f2041e) + 17)).intern();
                // identifier is read from depot.number for every field, even in branches that
                // never use it.
                String identifier = depot.number;
                String part;
                // Control leaves this labelled block in two ways. break entry carries an assigned
                // part to the append below. A plain break or break choice leaves the switch and
                // falls to part = empty. A continue skips the append altogether. Since empty has
                // no characters, a skipped field and an empty fragment leave the builder the same.
                entry: {
                    choice: switch (ordinal) {
                        case 0:
                            // Ordinal 0 applies only to depot types whose isNormalHbciDepot is
                            // true. It yields amountLabel, the record's amount formatted by
                            // AppUtils2.formatGermanNumber, then closing. For example, a null
                            // record gives amountLabel, then 1, then closing.
                            if (DepotAccounts.resolveDepotType(depot).isNormalHbciDepot()) {
                                StringBuilder entryBuilder = new StringBuilder(amountLabel);
                                BigDecimal amount;
                                Object formatted;
                                // The assignments inside the condition run left to right, so
                                // amount and formatted are set only once the earlier tests pass.
                                // formatted falls back to one whenever any step yields null.
                                if (record == null || (amount = record.amount) == null
                                        || (formatted = AppUtils2.formatGermanNumber(amount)) == null) {
                                    formatted = one;
                                }
                                part = entryBuilder.append(formatted).append(closing).toString();
                                Checks.checkNotNull(part);
                                break entry;
                            }
                            break;
                        case 1: {
                            // Ordinal 1 and ordinals 3 to 10 add nothing when the depot equals the
                            // shared holder instance, which is what bit 2 of $mask selects.
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())) {
                                break;
                            }
                            DepotType currentType = DepotAccounts.resolveDepotType(depot);
                            DepotType dekaBank = DepotType.DEKA_BANK;
                            String dekaPrefix = new String(dekaIdentifierPrefix((0x474e6b30 ^ 0x70f8554a) + 57)).intern();
                            StringBuilder entryBuilder;
                            // DEKA_BANK and any type whose isDekaLux is true get the same
                            // fragment: dekaPrefix, the invoice number, then closing.
                            if (currentType == dekaBank) {
                                entryBuilder = new StringBuilder(dekaPrefix);
                                entryBuilder.append(identifier);
                                entryBuilder.append(closing);
                            } else if (!DepotAccounts.resolveDepotType(depot).isDekaLux()) {
                                // Apart from those, only S_BROKER_HBCI_SDP and S_BROKER_HBCI_SCD
                                // produce a fragment here; every other type falls to empty.
                                if (DepotAccounts.resolveDepotType(depot) != DepotType.S_BROKER_HBCI_SDP
                                        && DepotAccounts.resolveDepotType(depot) != DepotType.S_BROKER_HBCI_SCD) {
                                    break;
                                }
                                // The broker form is the StringBuilder returned by
                                // StringHelpers.buildPair for the prefix and the number, with
                                // suffix appended instead of closing.
                                entryBuilder = StringHelpers.buildPair(
                                        new String(brokerIdentifierPrefix(-13 - 445626880 ^ 0x8db22257)).intern(), identifier).append(suffix);
                            } else {
                                entryBuilder = new StringBuilder(dekaPrefix);
                                entryBuilder.append(identifier);
                                entryBuilder.append(closing);
                            }
                            part = entryBuilder.toString();
                            break entry;
                        }
                        case 2: {
                            // Ordinal 2 wraps the style in a one-element list and joins it through
                            // ListUtils.joinToString with a one-char separator,
                            // LabelTransform.INSTANCE and the argument 30. It then puts
                            // stylePrefix in front. This branch does not check for the holder
                            // instance.
                            List styles = AppUtils2.toSingletonList(style);
                            String joined = ListUtils.joinToString(styles, new String(listSeparator(1885994608 - 112667440 - 29)).intern(),
                                    null, null, LabelTransform.INSTANCE, 30);
                            part = new String(stylePrefix((0x8aa8bc4 ^ 0x2aeafc5a) + 39)).intern().concat(joined);
                            break entry;
                        }
                        case 3: {
                            // Ordinal 3 needs a depot other than the holder instance whose type is
                            // DWP or DEKA_BANK. Because && binds tighter than ||, the skip
                            // condition reads: holder, or (not DWP and not DEKA_BANK).
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())
                                    || DepotAccounts.resolveDepotType(depot) != DepotType.DWP
                                    && DepotAccounts.resolveDepotType(depot) != DepotType.DEKA_BANK) {
                                break;
                            }
                            part = StringConcat.concat(new String(identifierPrefix(5 - 1373196770 ^ 0xabbbd876)).intern(), identifier, closing);
                            break entry;
                        }
                        case 4: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())) {
                                break;
                            }
                            DepotType currentType = DepotAccounts.resolveDepotType(depot);
                            StringBuilder entryBuilder;
                            // Ordinal 4 picks a prefix by depot case. The broker types end the
                            // code with suffix, while DWP and DEKA_BANK end it with closing. A
                            // missing charge or code becomes empty, so a DWP depot with no charge
                            // yields the DWP prefix followed directly by closing.
                            switch (SwitchMaps.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[currentType.ordinal()]) {
                                case 2:
                                case 3: {
                                    entryBuilder = new StringBuilder(new String(brokerCodePrefix(1854321643 + 214316271 + 41)).intern());
                                    String code;
                                    if (charge == null || (code = charge.code) == null) {
                                        code = empty;
                                    }
                                    entryBuilder.append(code);
                                    entryBuilder.append(suffix);
                                    break;
                                }
                                case 4: {
                                    entryBuilder = new StringBuilder(new String(dwpCodePrefix(45 - 829128736 ^ 0xf651ce90)).intern());
                                    String code;
                                    if (charge == null || (code = charge.code) == null) {
                                        code = empty;
                                    }
                                    entryBuilder.append(code);
                                    entryBuilder.append(closing);
                                    break;
                                }
                                case 5: {
                                    entryBuilder = new StringBuilder(new String(dekaBankCodePrefix(21 - 2066751479 ^ 0x8af8d82a)).intern());
                                    String code;
                                    if (charge == null || (code = charge.code) == null) {
                                        code = empty;
                                    }
                                    entryBuilder.append(code);
                                    entryBuilder.append(closing);
                                    break;
                                }
                                default:
                                    break choice;
                            }
                            part = entryBuilder.toString();
                            Checks.checkNotNullNamed(part, resultName);
                            break entry;
                        }
                        case 5: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())) {
                                break;
                            }
                            DepotType currentType = DepotAccounts.resolveDepotType(depot);
                            StringBuilder entryBuilder;
                            Object formatted;
                            // Ordinal 5 formats the charge's amount, not the record's. DWP reuses
                            // amountLabel, DEKA_BANK uses its own prefix, and other types add
                            // nothing. A missing amount prints 1, as in ordinal 0.
                            switch (SwitchMaps.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[currentType.ordinal()]) {
                                case 4: {
                                    entryBuilder = new StringBuilder(amountLabel);
                                    BigDecimal amount;
                                    if (charge == null || (amount = charge.amount) == null
                                            || (formatted = AppUtils2.formatGermanNumber(amount)) == null) {
                                        formatted = one;
                                    }
                                    break;
                                }
                                case 5: {
                                    entryBuilder = new StringBuilder(new String(dekaBankAmountPrefix(693822205 - 65068164 + 1)).intern());
                                    BigDecimal amount;
                                    if (charge == null || (amount = charge.amount) == null
                                            || (formatted = AppUtils2.formatGermanNumber(amount)) == null) {
                                        formatted = one;
                                    }
                                    break;
                                }
                                default:
                                    break choice;
                            }
                            part = entryBuilder.append(formatted).append(closing).toString();
                            Checks.checkNotNullNamed(part, resultName);
                            break entry;
                        }
                        case 6: {
                            // Ordinals 6, 7 and 8 apply only to DWP depots. They differ in prefix
                            // and in the record field they read (currency, reference or
                            // description), which becomes empty when the record or the field is
                            // null.
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())
                                    || DepotAccounts.resolveDepotType(depot) != DepotType.DWP) {
                                break;
                            }
                            String detail;
                            if (record == null || (detail = record.currency) == null) {
                                detail = empty;
                            }
                            part = StringConcat.concat(new String(firstDetailPrefix((0x27ad14e ^ 0x13a1e5df) - 45)).intern(), detail, closing);
                            break entry;
                        }
                        case 7: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())
                                    || DepotAccounts.resolveDepotType(depot) != DepotType.DWP) {
                                break;
                            }
                            String detail;
                            if (record == null || (detail = record.reference) == null) {
                                detail = empty;
                            }
                            part = StringConcat.concat(new String(secondDetailPrefix(1606046817 - 939883093 - 82)).intern(), detail, closing);
                            break entry;
                        }
                        case 8: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())
                                    || DepotAccounts.resolveDepotType(depot) != DepotType.DWP) {
                                break;
                            }
                            String detail;
                            if (record == null || (detail = record.description) == null) {
                                detail = empty;
                            }
                            part = StringConcat.concat(new String(thirdDetailPrefix(259901575 - -811219583 - 116)).intern(), detail, closing);
                            break entry;
                        }
                        case 9: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())) {
                                break;
                            }
                            boolean described;
                            // Ordinal 9 needs a charge for which PositionCalculator.hasDescription
                            // is true for the current depot type. A null charge short-circuits to
                            // false, so hasDescription never receives null.
                            if (charge != null) {
                                described = PositionCalculator.hasDescription(charge, DepotAccounts.resolveDepotType(depot));
                            } else {
                                described = false;
                            }
                            if (described) {
                                // charge is non-null here because described can only be true when
                                // the charge was present.
                                String label = charge.label;
                                if (label == null) {
                                    label = empty;
                                }
                                part = StringConcat.concat(new String(labelPrefix((0x4b1f3689 ^ 0x681980a7) + 103)).intern(), label, closing);
                                break entry;
                            }
                            break;
                        }
                        case 10: {
                            if (Checks.nullSafeEquals(depot, Invoice.InvoiceHolder.getInstance())) {
                                break;
                            }
                            DepotType currentType = DepotAccounts.resolveDepotType(depot);
                            // Ordinal 10 puts the invoice number after depotIdentifierPrefix, and
                            // only for depot cases 4 and 5 (DWP and DEKA_BANK).
                            switch (SwitchMaps.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[currentType.ordinal()]) {
                                case 4:
                                case 5:
                                    part = StringConcat.concat(new String(depotIdentifierPrefix((0x7348e666 ^ 0x1594e78) + 53)).intern(), identifier, closing);
                                    break entry;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 11: {
                            // Ordinals 11, 13 and 14 build on accountLabel and add nothing when it
                            // returns null. Ordinal 11 appends the 70-char suffix, while 13 and 14
                            // share the 100-char one.
                            String label = accountLabel(charge);
                            if (label != null) {
                                part = label.concat(new String(accountLabelSuffix(125 - 1187214526 ^ 0x9d6c686e)).intern());
                                break entry;
                            }
                            break;
                        }
                        case 12:
                            // Ordinals 12 and 16 always append their fixed text, whatever the
                            // depot, charge or record.
                            part = new String(staticEntryText(1631294634 - 1275899236 + 37)).intern();
                            break entry;
                        case 13:
                        case 14: {
                            String label = accountLabel(charge);
                            if (label != null) {
                                part = label.concat(new String(extendedLabelSuffix((0x1ba7921e ^ 0x2bcb7e6d) - 20)).intern());
                                break entry;
                            }
                            break;
                        }
                        case 15:
                            // Ordinal 15 unboxes count only after the null test, so a null count
                            // skips the field instead of throwing. The value then follows
                            // countPrefix via ViewUtils2.concatWithInt; for example, a count of 3
                            // gives countPrefix followed by 3.
                            if (count != null) {
                                int value = count;
                                part = ViewUtils2.concatWithInt(new String(countPrefix((0x24fc03a5 ^ 0xa7bfb90) - 37)).intern(), value);
                                break entry;
                            }
                            continue;
                        case 16:
                            part = new String(finalEntryText((0x71807408 ^ 0x5af9c5b3) - 88)).intern();
                            break entry;
                        default:
                            continue;
                    }
                    part = empty;
                }
                builder.append(part);
            }
            // The finished text is currency, then the depot suffix (if any), then the fragments in
            // field order.
            String result = builder.toString();
            Checks.checkNotNullNamed(result, resultName);
            return result;
        }
        return empty;
    }

    /**
     * Produces the 70-char text that ordinal 11 adds after accountLabel's result. Element 44 is
     * seeded, and each further line XORs an element written above it with a constant, so line
     * order matters. Lines that XOR with 0, such as the one for element 0, copy an element
     * unchanged.
     */
    private static char[] accountLabelSuffix(int seed) {
        char[] chars = new char[70];
        chars[44] = (char) (0xffffe3b5 ^ seed);
        chars[49] = (char) (chars[44] ^ 0x4b);
        chars[67] = (char) (chars[44] ^ 0xe);
        chars[62] = (char) (chars[44] ^ 0xc);
        chars[54] = (char) (chars[67] ^ 0x18);
        chars[42] = (char) (chars[62] ^ 6);
        chars[13] = (char) (chars[44] ^ 2);
        chars[36] = (char) (chars[42] ^ 0x3b);
        chars[51] = (char) (chars[42] ^ 0xb);
        chars[30] = (char) (chars[42] ^ 0x1c);
        chars[20] = (char) (chars[67] ^ 0x1e);
        chars[52] = (char) (chars[54] ^ 0x16);
        chars[1] = (char) (chars[42] ^ 0x2d);
        chars[4] = (char) (chars[44] ^ 0x2b);
        chars[25] = (char) (chars[42] ^ 7);
        chars[8] = (char) (chars[67] ^ 0x23);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[44] ^ 0x21);
        chars[26] = (char) (chars[20] ^ 0x18);
        chars[33] = (char) (chars[9] ^ 0x2c);
        chars[28] = (char) (chars[62] ^ 0x4e);
        chars[10] = (char) (chars[9] ^ 9);
        chars[2] = (char) (chars[67] ^ 0x3e);
        chars[69] = (char) (chars[36] ^ 0x25);
        chars[47] = (char) (chars[67] ^ 5);
        chars[22] = (char) (chars[44] ^ 1);
        chars[23] = (char) (chars[25] ^ 0x1d);
        chars[14] = (char) (chars[22] ^ 0x17);
        chars[58] = (char) (chars[47] ^ 0x3f);
        chars[12] = (char) (chars[52] ^ 0x59);
        chars[57] = (char) (chars[47] ^ 0x1b);
        chars[55] = (char) (chars[52] ^ 1);
        chars[24] = (char) (chars[69] ^ 0x11);
        chars[39] = (char) (chars[25] ^ 0x54);
        chars[56] = (char) (chars[33] ^ 0xa);
        chars[18] = (char) (chars[56] ^ 0);
        chars[15] = (char) (chars[24] ^ 0xe);
        chars[21] = (char) (chars[67] ^ 0x2e);
        chars[45] = (char) (chars[26] ^ 9);
        chars[43] = (char) (chars[24] ^ 0x4e);
        chars[37] = (char) (chars[9] ^ 0x37);
        chars[61] = (char) (chars[8] ^ 0x2a);
        chars[53] = (char) (chars[15] ^ 6);
        chars[11] = (char) (chars[22] ^ 0x21);
        chars[34] = (char) (chars[57] ^ 0x1a);
        chars[17] = (char) (chars[6] ^ 0x1e);
        chars[46] = (char) (chars[22] ^ 0x15);
        chars[59] = (char) (chars[49] ^ 0x5a);
        chars[29] = (char) (chars[37] ^ 6);
        chars[0] = (char) (chars[17] ^ 0);
        chars[16] = (char) (chars[52] ^ 9);
        chars[19] = (char) (chars[45] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[40] = (char) (chars[57] ^ 0x5b);
        chars[66] = (char) (chars[6] ^ 0x71);
        chars[68] = (char) (chars[46] ^ 3);
        chars[27] = (char) (chars[10] ^ 0x3f);
        chars[5] = (char) (chars[59] ^ 0x3b);
        chars[32] = (char) (chars[12] ^ 0x59);
        chars[63] = (char) (chars[18] ^ 2);
        chars[31] = (char) (chars[55] ^ 4);
        chars[38] = (char) (chars[61] ^ 0xf);
        chars[65] = (char) (chars[21] ^ 0x21);
        chars[50] = (char) (chars[19] ^ 0x11);
        chars[60] = (char) (chars[18] ^ 0x11);
        chars[64] = (char) (chars[38] ^ 0x1f);
        chars[7] = (char) (chars[65] ^ 0x23);
        chars[41] = (char) (chars[45] ^ 1);
        chars[35] = (char) (chars[52] ^ 3);
        chars[48] = (char) (chars[6] ^ 0x2b);
        return chars;
    }

    /**
     * Returns null for a null charge or a null or empty code, and callers treat null as "no entry".
     * A null code is checked before its length is read. Otherwise
     * the result is a 5-char prefix, the code, then a one-char closing.
     */
    public static final String accountLabel(Charge charge) {
        String label = null;
        if (charge != null) {
            String code = charge.code;
            if (code != null && code.length() != 0) {
                // The prefix comes from literal constants only, with no seed, so it is identical
                // on every call. Each element after prefix[2] is derived from one written earlier.
                char[] prefix = new char[5];
                prefix[2] = (char) (0x2279 ^ 0x2210);
                prefix[1] = (char) (prefix[2] ^ 0x1a);
                prefix[4] = (char) (prefix[1] ^ 0x4e);
                prefix[0] = (char) (prefix[1] ^ 0x1a);
                prefix[3] = (char) (prefix[1] ^ 0x1d);
                String prefixText = new String(prefix).intern();
                // This closing char is computed from literals inside this method, independently of
                // closingText.
                char[] closing = {(char) (0xbcd ^ 0xbeb)};
                label = StringConcat.concat(prefixText, code, new String(closing).intern());
            }
        }
        return label;
    }

    /**
     * Builds the 19-char text that ordinal 2 places before the joined style. Element 2 is seeded,
     * and the others follow through chained XORs. Elements 1 and 9 are equal, both being element
     * 15 XOR 0x11.
     */
    private static char[] stylePrefix(int seed) {
        char[] chars = new char[19];
        chars[2] = (char) (0x77b5 ^ seed);
        chars[12] = (char) (chars[2] ^ 0x16);
        chars[15] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[11] = (char) (chars[12] ^ 0x39);
        chars[16] = (char) (chars[12] ^ 3);
        chars[6] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[12] ^ 0x14);
        chars[7] = (char) (chars[15] ^ 0x19);
        chars[14] = (char) (chars[0] ^ 8);
        chars[4] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x36);
        chars[9] = (char) (chars[15] ^ 0x11);
        chars[1] = (char) (chars[15] ^ 0x11);
        chars[18] = (char) (chars[6] ^ 0x4f);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[8] = (char) (chars[12] ^ 0xb);
        chars[5] = (char) (chars[6] ^ 0x1b);
        chars[10] = (char) (chars[11] ^ 0x2d);
        return chars;
    }

    /**
     * Ignores its seed and returns a zero-length array, even though callers still compute a seed
     * expression for it.
     */
    private static char[] emptyText(int seed) {
        return new char[0];
    }

    /**
     * The 14-char text placed before the invoice number in ordinal 10. Element 7 starts the chain,
     * and element 3 is a copy of element 11.
     */
    private static char[] depotIdentifierPrefix(int seed) {
        char[] chars = new char[14];
        chars[7] = (char) (0xffffa820 ^ seed);
        chars[11] = (char) (chars[7] ^ 7);
        chars[12] = (char) (chars[7] ^ 0x1c);
        chars[5] = (char) (chars[12] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[5] ^ 0xe);
        chars[3] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[5] ^ 0xf);
        chars[1] = (char) (chars[5] ^ 0x14);
        chars[6] = (char) (chars[11] ^ 0x13);
        chars[8] = (char) (chars[6] ^ 0x2c);
        chars[4] = (char) (chars[3] ^ 6);
        chars[2] = (char) (chars[4] ^ 0x14);
        chars[13] = (char) (chars[0] ^ 0x5b);
        return chars;
    }

    /**
     * The 13-char text placed before the record's description in ordinal 8. Element 12 is seeded,
     * and the rest follow by XOR from it.
     */
    private static char[] thirdDetailPrefix(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (0x2a8 ^ seed);
        chars[6] = (char) (chars[12] ^ 0x56);
        chars[4] = (char) (chars[12] ^ 0x5c);
        chars[5] = (char) (chars[6] ^ 3);
        chars[9] = (char) (chars[6] ^ 0x27);
        chars[11] = (char) (chars[9] ^ 0x32);
        chars[7] = (char) (chars[5] ^ 6);
        chars[8] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[9] ^ 0x2e);
        chars[3] = (char) (chars[12] ^ 0x4e);
        chars[2] = (char) (chars[8] ^ 0x1d);
        chars[1] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[8] ^ 0x1f);
        return chars;
    }

    /**
     * The 5-char prefix for the charge code of the S_BROKER HBCI types in ordinal 4. Element 3 is
     * seeded.
     */
    private static char[] brokerCodePrefix(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0xffffe96d ^ seed);
        chars[4] = (char) (chars[3] ^ 0x53);
        chars[0] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[4] ^ 0x54);
        chars[1] = (char) (chars[3] ^ 0x1d);
        return chars;
    }

    /**
     * The 15-char text handed to ViewUtils2.concatWithInt ahead of the count in ordinal 15.
     * Element 5 is seeded.
     */
    private static char[] countPrefix(int seed) {
        char[] chars = new char[15];
        chars[5] = (char) (0xfffff87e ^ seed);
        chars[7] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[7] ^ 0x1e);
        chars[8] = (char) (chars[5] ^ 0xb);
        chars[4] = (char) (chars[11] ^ 0x1a);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[13] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[6] = (char) (chars[8] ^ 0x16);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[10] ^ 5);
        chars[12] = (char) (chars[11] ^ 0x1b);
        chars[14] = (char) (chars[6] ^ 0x4e);
        chars[3] = (char) (chars[7] ^ 2);
        return chars;
    }

    /**
     * The 23-char text that ordinal 12 appends unchanged each time it appears. Element 15 is
     * seeded.
     */
    private static char[] staticEntryText(int seed) {
        char[] chars = new char[23];
        chars[15] = (char) (0xffffe707 ^ seed);
        chars[4] = (char) (chars[15] ^ 0x23);
        chars[11] = (char) (chars[15] ^ 0x28);
        chars[7] = (char) (chars[15] ^ 0x2a);
        chars[20] = (char) (chars[4] ^ 0x26);
        chars[19] = (char) (chars[15] ^ 0x18);
        chars[10] = (char) (chars[4] ^ 3);
        chars[6] = (char) (chars[15] ^ 0x33);
        chars[2] = (char) (chars[20] ^ 0x3d);
        chars[9] = (char) (chars[7] ^ 3);
        chars[22] = (char) (chars[4] ^ 0x21);
        chars[14] = (char) (chars[7] ^ 0x27);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[16] = (char) (chars[19] ^ 0x11);
        chars[17] = (char) (chars[14] ^ 0x20);
        chars[12] = (char) (chars[19] ^ 0x49);
        chars[1] = (char) (chars[15] ^ 0x2f);
        chars[0] = (char) (chars[22] ^ 0x2f);
        chars[8] = (char) (chars[15] ^ 0x25);
        chars[3] = (char) (chars[12] ^ 0x74);
        chars[13] = (char) (chars[3] ^ 0x3a);
        chars[21] = (char) (chars[2] ^ 0x3b);
        chars[18] = (char) (chars[0] ^ 0x22);
        return chars;
    }

    /**
     * The 11-char text placed before the record's reference in ordinal 7. Element 7 is seeded.
     */
    private static char[] secondDetailPrefix(int seed) {
        char[] chars = new char[11];
        chars[7] = (char) (0xffffd9db ^ seed);
        chars[1] = (char) (chars[7] ^ 4);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 9);
        chars[3] = (char) (chars[5] ^ 0x1f);
        chars[8] = (char) (chars[0] ^ 4);
        chars[6] = (char) (chars[5] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[10] = (char) (chars[6] ^ 0x48);
        chars[9] = (char) (chars[5] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 4);
        return chars;
    }

    /**
     * The 12-char text placed before the invoice number for DWP and DEKA_BANK in ordinal 3.
     * Element 4 is seeded.
     */
    private static char[] identifierPrefix(int seed) {
        char[] chars = new char[12];
        chars[4] = (char) (0x7633 ^ seed);
        chars[1] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[4] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[10] = (char) (chars[0] ^ 0x14);
        chars[11] = (char) (chars[1] ^ 0x55);
        chars[2] = (char) (chars[10] ^ 0x16);
        chars[7] = (char) (chars[0] ^ 0x19);
        chars[8] = (char) (chars[0] ^ 0x1f);
        chars[6] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 0x2f);
        return chars;
    }

    /**
     * The 12-char text placed before the record's currency in ordinal 6. Element 6 is seeded.
     */
    private static char[] firstDetailPrefix(int seed) {
        char[] chars = new char[12];
        chars[6] = (char) (0x3410 ^ seed);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 6);
        chars[10] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[11] = (char) (chars[3] ^ 0x5f);
        chars[1] = (char) (chars[3] ^ 4);
        chars[9] = (char) (chars[11] ^ 0x56);
        chars[2] = (char) (chars[9] ^ 0xb);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[7] = (char) (chars[5] ^ 0x16);
        return chars;
    }

    /**
     * One char that ListUtils.joinToString receives as the separator when ordinal 2 joins the
     * style list.
     */
    private static char[] listSeparator(int seed) {
        return new char[]{(char) (0xffffd30f ^ seed)};
    }

    /**
     * The 5-char prefix for the charge code of DEKA_BANK depots in ordinal 4. Element 4 is seeded.
     */
    private static char[] dekaBankCodePrefix(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0x380e ^ seed);
        chars[1] = (char) (chars[4] ^ 0x49);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[3] ^ 7);
        chars[0] = (char) (chars[4] ^ 0x53);
        return chars;
    }

    /**
     * The 19-char prefix for the charge code of DWP depots in ordinal 4. Elements 9 and 11 are
     * equal, and element 12 copies the seeded element 3.
     */
    private static char[] dwpCodePrefix(int seed) {
        char[] chars = new char[19];
        chars[3] = (char) (0x4ef6 ^ seed);
        chars[11] = (char) (chars[3] ^ 0x3c);
        chars[13] = (char) (chars[11] ^ 0x39);
        chars[9] = (char) (chars[3] ^ 0x3c);
        chars[10] = (char) (chars[9] ^ 0x27);
        chars[0] = (char) (chars[10] ^ 0x12);
        chars[16] = (char) (chars[0] ^ 0xb);
        chars[6] = (char) (chars[3] ^ 0xa);
        chars[15] = (char) (chars[16] ^ 0x1a);
        chars[5] = (char) (chars[10] ^ 2);
        chars[12] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[11] ^ 0x25);
        chars[8] = (char) (chars[11] ^ 0x32);
        chars[18] = (char) (chars[15] ^ 0x49);
        chars[4] = (char) (chars[0] ^ 7);
        chars[17] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[17] ^ 0x27);
        chars[2] = (char) (chars[10] ^ 0x1f);
        chars[7] = (char) (chars[4] ^ 2);
        return chars;
    }

    /**
     * The 5-char name passed to Checks.requireNonNullParam together with the depot. Element 3 is
     * seeded.
     */
    private static char[] invoiceParamName(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x52de ^ seed);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    /**
     * One char appended after the currency when the depot case is 1 (DEKA_DE).
     */
    private static char[] dekaSuffix(int seed) {
        return new char[]{(char) (0x301c ^ seed)};
    }

    /**
     * The 9-char name passed to Checks.requireNonNullParam together with the style. Elements 1 and
     * 2 are equal, since both are element 4 XOR 9.
     */
    private static char[] styleParamName(int seed) {
        char[] chars = new char[9];
        chars[4] = (char) (0xffffd0ec ^ seed);
        chars[1] = (char) (chars[4] ^ 9);
        chars[5] = (char) (chars[4] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 0x34);
        chars[6] = (char) (chars[3] ^ 0x2b);
        chars[2] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[7] = (char) (chars[4] ^ 0x11);
        return chars;
    }

    /**
     * The 5-char text appended after the currency for depot types outside cases 1 to 3, unless the
     * marker is already present.
     */
    private static char[] defaultSuffix(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff8752 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x5c);
        chars[1] = (char) (chars[4] ^ 0x54);
        chars[0] = (char) (chars[1] ^ 0x4f);
        chars[2] = (char) (chars[0] ^ 0x40);
        return chars;
    }

    /**
     * The 10-char amountLabel placed before amounts in ordinal 0, and before DWP charge amounts in
     * ordinal 5.
     */
    private static char[] amountPrefix(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0x4193 ^ seed);
        chars[9] = (char) (chars[1] ^ 0x5b);
        chars[6] = (char) (chars[9] ^ 0x5b);
        chars[7] = (char) (chars[9] ^ 0x52);
        chars[4] = (char) (chars[1] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 4);
        chars[3] = (char) (chars[1] ^ 0x20);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[9] ^ 0x42);
        chars[5] = (char) (chars[7] ^ 0x12);
        return chars;
    }

    /**
     * The 4-char marker searched for in the currency to decide whether defaultSuffix is appended.
     */
    private static char[] defaultSuffixMarker(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0x7b1b ^ seed);
        chars[2] = (char) (chars[0] ^ 0x40);
        chars[1] = (char) (chars[0] ^ 0x4f);
        chars[3] = (char) (chars[2] ^ 7);
        return chars;
    }

    /**
     * The single char that ends most fragments. It is rebuilt once per field in the loop.
     */
    private static char[] closingText(int seed) {
        return new char[]{(char) (0xffff88dd ^ seed)};
    }

    /**
     * The 13-char name passed to checkNotNullNamed with the fragments of ordinals 4 and 5 and with
     * the final result. Elements 9 and 10 are equal, and so are elements 0 and 3.
     */
    private static char[] resultValueName(int seed) {
        char[] chars = new char[13];
        chars[5] = (char) (0x3f5c ^ seed);
        chars[6] = (char) (chars[5] ^ 7);
        chars[7] = (char) (chars[5] ^ 0xe);
        chars[8] = (char) (chars[6] ^ 0x46);
        chars[1] = (char) (chars[8] ^ 0x47);
        chars[12] = (char) (chars[7] ^ 0x4e);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0x13);
        chars[9] = (char) (chars[8] ^ 6);
        chars[10] = (char) (chars[8] ^ 6);
        chars[11] = (char) (chars[3] ^ 0x5a);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[2] = (char) (chars[9] ^ 0x7d);
        return chars;
    }

    /**
     * The 11-char prefix for DEKA_BANK charge amounts in ordinal 5. Element 9 is a copy of the
     * seeded element 6.
     */
    private static char[] dekaBankAmountPrefix(int seed) {
        char[] chars = new char[11];
        chars[6] = (char) (0x61f ^ seed);
        chars[9] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[9] ^ 8);
        chars[2] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[4] ^ 0x1a);
        chars[8] = (char) (chars[6] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x39);
        chars[10] = (char) (chars[6] ^ 0x5f);
        chars[7] = (char) (chars[10] ^ 0x53);
        return chars;
    }

    /**
     * The 17-char text placed before the charge label in ordinal 9. Elements 0 and 11 are equal,
     * since both are element 14 XOR 0x10.
     */
    private static char[] labelPrefix(int seed) {
        char[] chars = new char[17];
        chars[10] = (char) (0xffffb6db ^ seed);
        chars[14] = (char) (chars[10] ^ 0x2b);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[13] = (char) (chars[10] ^ 0x23);
        chars[3] = (char) (chars[13] ^ 8);
        chars[7] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[14] ^ 0x11);
        chars[8] = (char) (chars[10] ^ 0x3a);
        chars[4] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[10] ^ 0x21);
        chars[0] = (char) (chars[14] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[16] = (char) (chars[2] ^ 0x4e);
        chars[11] = (char) (chars[14] ^ 0x10);
        chars[12] = (char) (chars[1] ^ 3);
        chars[15] = (char) (chars[7] ^ 0x1c);
        chars[5] = (char) (chars[8] ^ 0x1f);
        return chars;
    }

    /**
     * The 12-char text given to StringHelpers.buildPair with the invoice number for the S_BROKER
     * HBCI types in ordinal 1. Element 4 is seeded.
     */
    private static char[] brokerIdentifierPrefix(int seed) {
        char[] chars = new char[12];
        chars[4] = (char) (0x67d0 ^ seed);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[8] = (char) (chars[0] ^ 9);
        chars[5] = (char) (chars[0] ^ 0xa);
        chars[11] = (char) (chars[5] ^ 0x53);
        chars[10] = (char) (chars[11] ^ 0x4f);
        chars[3] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[11] ^ 0x58);
        chars[2] = (char) (chars[8] ^ 0x1d);
        chars[6] = (char) (chars[9] ^ 0x10);
        chars[7] = (char) (chars[10] ^ 0x1f);
        chars[1] = (char) (chars[6] ^ 0x10);
        return chars;
    }

    /**
     * The 24-char text that ordinal 16 appends unchanged. Element 8 copies element 3, and element
     * 5 copies element 23.
     */
    private static char[] finalEntryText(int seed) {
        char[] chars = new char[24];
        chars[14] = (char) (0xffffb100 ^ seed);
        chars[0] = (char) (chars[14] ^ 2);
        chars[16] = (char) (chars[14] ^ 0x13);
        chars[17] = (char) (chars[16] ^ 0x19);
        chars[3] = (char) (chars[17] ^ 0xc);
        chars[2] = (char) (chars[0] ^ 0xd);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[23] = (char) (chars[16] ^ 0x15);
        chars[21] = (char) (chars[3] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[23] ^ 0);
        chars[12] = (char) (chars[4] ^ 4);
        chars[22] = (char) (chars[23] ^ 0x10);
        chars[11] = (char) (chars[16] ^ 4);
        chars[20] = (char) (chars[3] ^ 0x11);
        chars[19] = (char) (chars[17] ^ 0x54);
        chars[9] = (char) (chars[19] ^ 0x4d);
        chars[15] = (char) (chars[4] ^ 0xc);
        chars[18] = (char) (chars[8] ^ 0x11);
        chars[7] = (char) (chars[22] ^ 0x11);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[7] ^ 0xa);
        chars[13] = (char) (chars[2] ^ 3);
        return chars;
    }

    // Maps depot types to the case numbers used by the switches above.
    public static final class SwitchMaps {
        /**
         * Indexed by DepotType.ordinal(). It holds 1 to 5 for the five listed types and 0 for
         * every other type, which sends those types to the default branches of the switches in
         * buildDescription.
         */
        public static final int[] $SwitchMap$de$jaldavik$libsdepot$depots$DepotType;

        static {
            // Sizing by values().length gives a slot to every DepotType constant present at run
            // time. Each assignment sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError only for its own entry, which stays 0, instead of failing static
            // initialisation.
            int[] map = new int[DepotType.values().length];
            try {
                map[DepotType.DEKA_DE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[DepotType.S_BROKER_HBCI_SDP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                map[DepotType.S_BROKER_HBCI_SCD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                map[DepotType.DWP.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                map[DepotType.DEKA_BANK.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            // The field is assigned only after all entries are filled, once, during static
            // initialisation of SwitchMaps.
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType = map;
            // fieldMap gives AssetField ordinals 0 to 16 the case numbers 1 to 17. Ordinals 0, 3
            // and 4 are out of sequence: 4 maps to 3, 3 maps to 4 and 0 maps to 5.
            int[] fieldMap = new int[AssetField.values().length];
            try {
                fieldMap[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[2] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[4] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[0] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[5] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[6] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[7] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[8] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[9] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[10] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[11] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[12] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[13] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[14] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[15] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                fieldMap[16] = 17;
            } catch (NoSuchFieldError e) {}
        }
    }
}

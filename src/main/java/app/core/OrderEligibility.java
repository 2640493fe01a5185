/*
 * Decides whether bond buying, bond selling and saving plans may be offered for a depot account,
 * each as a static predicate over the account, the bank's configuration entry, a field map and a
 * Charge carrying flags. Each predicate null-checks some of its arguments, may reject early, then
 * switches on the ordinal of the account's resolved UI variant; each case needs configured URLs or
 * non-blank field values and, in most cases, one Charge flag, and unlisted ordinals give false.
 * The buy and sale checks share hasBlankEntry to reject accounts for which
 * DepotAccounts.isDwpOrOther holds and whose transaction list is empty or holds a blank currency.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class OrderEligibility {

    /**
     * bankConfig may be null: cases that read it test for null first and answer false, while cases
     * 3 and 6 never read it. Every case that can succeed needs charge.hidden except ordinal 1.
     */
    public static final boolean isBondBuyAllowed(
            Invoice invoice,
            SfmConfiguration.BankCodeEntry bankConfig,
            Map<FieldKey, String> fields,
            Charge charge,
            List<TransactionRecord> transactions) {

        // Each char is computed from one assigned earlier, so these assignments must keep their
        // order; the interned result is the label given to requireNonNullParam.
        char[] fieldsName = new char[11];
        fieldsName[10] = (char) (0xfffffea7 ^ 0xfffffed4);
        fieldsName[4] = (char) (fieldsName[10] ^ 0x1a);
        fieldsName[1] = (char) (fieldsName[10] ^ 0x16);
        fieldsName[2] = (char) (fieldsName[1] ^ 0x17);
        fieldsName[7] = (char) (fieldsName[2] ^ 0x27);
        fieldsName[3] = (char) (fieldsName[10] ^ 5);
        fieldsName[0] = (char) (fieldsName[3] ^ 5);
        fieldsName[6] = (char) (fieldsName[7] ^ 0x30);
        fieldsName[9] = (char) (fieldsName[0] ^ 0x1f);
        fieldsName[5] = (char) (fieldsName[4] ^ 0xa);
        fieldsName[8] = (char) (fieldsName[4] ^ 0x1b);
        Checks.requireNonNullParam(fields, new String(fieldsName).intern());
        char[] chargeName = new char[10];
        chargeName[6] = (char) (0x6804 ^ 0x6877);
        chargeName[0] = (char) (chargeName[6] ^ 0x17);
        chargeName[9] = (char) (chargeName[0] ^ 0x10);
        chargeName[2] = (char) (chargeName[6] ^ 3);
        chargeName[7] = (char) (chargeName[0] ^ 0x17);
        chargeName[3] = (char) (chargeName[9] ^ 0x1b);
        chargeName[5] = (char) (chargeName[7] ^ 0x32);
        chargeName[8] = (char) (chargeName[6] ^ 0x16);
        chargeName[1] = (char) (chargeName[3] ^ 0xa);
        chargeName[4] = (char) (chargeName[5] ^ 0x35);
        Checks.requireNonNullParam(charge, new String(chargeName).intern());
        char[] transactionsName = new char[11];
        transactionsName[4] = (char) (0x269c ^ 0x26fd);
        transactionsName[2] = (char) (transactionsName[4] ^ 3);
        transactionsName[7] = (char) (transactionsName[2] ^ 0xc);
        transactionsName[3] = (char) (transactionsName[2] ^ 0x20);
        transactionsName[5] = (char) (transactionsName[4] ^ 0xd);
        transactionsName[6] = (char) (transactionsName[7] ^ 0xf);
        transactionsName[1] = (char) (transactionsName[7] ^ 0x1b);
        transactionsName[0] = (char) (transactionsName[3] ^ 0x31);
        transactionsName[9] = (char) (transactionsName[2] ^ 7);
        transactionsName[10] = (char) (transactionsName[6] ^ 0x12);
        transactionsName[8] = (char) (transactionsName[6] ^ 2);
        Checks.requireNonNullParam(transactions, new String(transactionsName).intern());

        // This gate runs before the variant switch, so for such accounts a blank transaction list
        // blocks buying whatever the variant.
        if (DepotAccounts.isDwpOrOther(invoice) && hasBlankEntry(transactions)) {
            return false;
        }

        UIVariant variant = DepotAccounts.resolveDepotType(invoice).getUiVariant();

        // Cases are keyed on UIVariant ordinals, so they depend on the enum's declaration order;
        // reordering its constants remaps these branches, and ordinals 2, 4 and 5 fall to default.
        switch (variant.ordinal()) {
            case 0:
                // Needs both the bond-buy URL and the servlet URL non-empty; a null bankConfig
                // short-circuits to false before either getter runs.
                return bankConfig != null
                        && bankConfig.getDekaBondBuyUrl().length() > 0
                        && bankConfig.getServletURL().length() > 0
                        && DepotAccounts.matchesName(invoice, DekaFeature.SELL)
                        && charge.hidden;

            case 1:
                // No Charge flag is consulted in this case, only the URLs and the primary product
                // key.
                return bankConfig != null
                        && bankConfig.getDwpBondBuyUrl().length() > 0
                        && bankConfig.getServletURL().length() > 0
                        && DepotAccounts.matchesProductKey(invoice, ProductKey.PRIMARY);

            case 3:
                // A missing key and a blank value both give false.
                String buySuffix = fields.get(FieldKey.BOND_BUY);
                return buySuffix != null && !TextChecks.isBlank(buySuffix)
                        && charge.hidden;

            case 6:
                // The depot type is resolved again and must be exactly S_BROKER_REST; then UA01
                // and UA42 must both be non-blank, so UA01 set with UA42 blank gives false.
                if (DepotAccounts.resolveDepotType(invoice) != DepotType.S_BROKER_REST) {
                    return false;
                }
                CharSequence ua01 = fields.get(FieldKey.UA01);
                if (ua01 == null || TextChecks.isBlank(ua01)) {
                    return false;
                }
                CharSequence ua42 = fields.get(FieldKey.UA42);
                return ua42 != null && !TextChecks.isBlank(ua42) && charge.hidden;

            case 7:
            case 8:
                // hasMkaAssets is evaluated before the bankConfig null test, so it runs even when
                // bankConfig is null; length() != 0 matches the > 0 tests elsewhere, since a
                // length is never negative.
                return DepotAccounts.resolveDepotType(invoice).hasMkaAssets()
                        && bankConfig != null
                        && bankConfig.getSbrokerUrl().length() != 0
                        && charge.hidden;

            default:
                return false;
        }
    }

    /** True when the list is empty or at least one entry has a null or blank value. */
    public static final boolean hasBlankEntry(List<TransactionRecord> transactions) {
        char[] transactionsName = new char[6];
        transactionsName[2] = (char) (0xffff82d2 ^ 0xffff82ba);
        transactionsName[1] = (char) (transactionsName[2] ^ 0x1c);
        transactionsName[0] = (char) (transactionsName[1] ^ 0x48);
        transactionsName[4] = (char) (transactionsName[1] ^ 7);
        transactionsName[3] = (char) (transactionsName[2] ^ 1);
        transactionsName[5] = (char) (transactionsName[1] ^ 0x4a);
        Checks.requireNonNullParam(transactions, new String(transactionsName).intern());
        // Because an empty list counts as blank, callers reject an account with no transactions at
        // all.
        if (transactions.isEmpty()) return true;

        for (TransactionRecord item : transactions) {
            // Only the currency field is examined, and the first null or blank one ends the scan:
            // currencies EUR then null return true on the second entry.
            String isin = item.currency;
            if (isin == null || TextChecks.isBlank(isin)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Mirrors the buy check with the sale URL getters and BOND_SALE entry, but requires
     * charge.enabled in every case that can succeed, ordinal 1 included, and also rejects a zero
     * price.
     */
    public static final boolean isBondSaleAllowed(
            Invoice invoice,
            SfmConfiguration.BankCodeEntry bankConfig,
            Map<FieldKey, String> fields,
            Charge charge,
            List<TransactionRecord> items) {

        // Each char is computed from one assigned earlier, so these assignments must keep their
        // order; the interned result is the label given to requireNonNullParam.
        char[] invoiceName = new char[5];
        invoiceName[2] = (char) (0xffff9de0 ^ 0xffff9d90);
        invoiceName[1] = (char) (invoiceName[2] ^ 0x15);
        invoiceName[4] = (char) (invoiceName[2] ^ 4);
        invoiceName[0] = (char) (invoiceName[1] ^ 1);
        invoiceName[3] = (char) (invoiceName[1] ^ 0xa);
        Checks.requireNonNullParam(invoice, new String(invoiceName).intern());
        char[] fieldsName = new char[11];
        fieldsName[5] = (char) (0xffffc870 ^ 0xffffc813);
        fieldsName[10] = (char) (fieldsName[5] ^ 0x10);
        fieldsName[9] = (char) (fieldsName[10] ^ 0x1f);
        fieldsName[0] = (char) (fieldsName[9] ^ 0x1f);
        fieldsName[2] = (char) (fieldsName[9] ^ 0x1e);
        fieldsName[8] = (char) (fieldsName[2] ^ 0);
        fieldsName[3] = (char) (fieldsName[5] ^ 0x15);
        fieldsName[1] = (char) (fieldsName[0] ^ 0x16);
        fieldsName[6] = (char) (fieldsName[2] ^ 0x17);
        fieldsName[4] = (char) (fieldsName[6] ^ 0xc);
        fieldsName[7] = (char) (fieldsName[3] ^ 0x23);
        Checks.requireNonNullParam(fields, new String(fieldsName).intern());
        char[] chargeName = new char[10];
        chargeName[2] = (char) (0x6cd5 ^ 0x6ca5);
        chargeName[7] = (char) (chargeName[2] ^ 3);
        chargeName[5] = (char) (chargeName[7] ^ 0x32);
        chargeName[8] = (char) (chargeName[2] ^ 0x15);
        chargeName[1] = (char) (chargeName[5] ^ 0x24);
        chargeName[0] = (char) (chargeName[5] ^ 0x25);
        chargeName[9] = (char) (chargeName[0] ^ 0x10);
        chargeName[3] = (char) (chargeName[0] ^ 0xb);
        chargeName[4] = (char) (chargeName[0] ^ 0x10);
        chargeName[6] = (char) (chargeName[8] ^ 0x16);
        Checks.requireNonNullParam(charge, new String(chargeName).intern());
        char[] itemsName = new char[11];
        itemsName[5] = (char) (0xffffb906 ^ 0xffffb96a);
        itemsName[9] = (char) (itemsName[5] ^ 9);
        itemsName[3] = (char) (itemsName[5] ^ 0x2e);
        itemsName[0] = (char) (itemsName[9] ^ 0x16);
        itemsName[8] = (char) (itemsName[9] ^ 6);
        itemsName[7] = (char) (itemsName[5] ^ 2);
        itemsName[6] = (char) (itemsName[8] ^ 2);
        itemsName[10] = (char) (itemsName[0] ^ 0);
        itemsName[4] = (char) (itemsName[6] ^ 0);
        itemsName[1] = (char) (itemsName[10] ^ 6);
        itemsName[2] = (char) (itemsName[9] ^ 7);
        Checks.requireNonNullParam(items, new String(itemsName).intern());

        // The same blank-transaction gate as buying runs before the price test, so either
        // condition alone rejects.
        if (DepotAccounts.isDwpOrOther(invoice) && hasBlankEntry(items)) {
            return false;
        }
        // Only an exact zero signum rejects; negative and positive prices both reach the switch.
        if (charge.price.signum() == 0) {
            return false;
        }

        UIVariant variant = DepotAccounts.resolveDepotType(invoice).getUiVariant();

        switch (variant.ordinal()) {
            case 0:
                // Same URL requirements as buying, read through the sale URL getter, with
                // charge.enabled in place of charge.hidden.
                return bankConfig != null
                        && bankConfig.getDekaBondSaleUrl().length() > 0
                        && bankConfig.getServletURL().length() > 0
                        && DepotAccounts.matchesName(invoice, DekaFeature.SELL)
                        && charge.enabled;

            case 1:
                return bankConfig != null
                        && bankConfig.getDwpBondSaleUrl().length() > 0
                        && bankConfig.getServletURL().length() > 0
                        && DepotAccounts.matchesProductKey(invoice, ProductKey.PRIMARY)
                        && charge.enabled;

            case 3:
                // Reads BOND_SALE rather than BOND_BUY; a missing key or blank value gives false.
                String sellPref = fields.get(FieldKey.BOND_SALE);
                return sellPref != null && !TextChecks.isBlank(sellPref)
                        && charge.enabled;

            case 6:
                // Same S_BROKER_REST, UA01 and UA42 gate as buying, ending on charge.enabled.
                if (DepotAccounts.resolveDepotType(invoice) != DepotType.S_BROKER_REST) {
                    return false;
                }
                CharSequence legacyUa01 = fields.get(FieldKey.UA01);
                if (legacyUa01 == null || TextChecks.isBlank(legacyUa01)) {
                    return false;
                }
                CharSequence legacyUa42 = fields.get(FieldKey.UA42);
                return legacyUa42 != null && !TextChecks.isBlank(legacyUa42)
                        && charge.enabled;

            case 7:
            case 8:
                // As in buying, hasMkaAssets runs before the bankConfig null test.
                return DepotAccounts.resolveDepotType(invoice).hasMkaAssets()
                        && bankConfig != null
                        && bankConfig.getSbrokerUrl().length() != 0
                        && charge.enabled;

            default:
                return false;
        }
    }

    /**
     * Takes no transaction list, so no blank-currency gate applies. fields is a raw Map whose
     * looked-up values are cast to CharSequence, so a value of another type under a read key
     * throws ClassCastException, while a null value passes the cast and gives false.
     */
    public static final boolean isSavingPlanAllowed(
            Invoice invoice,
            Charge charge,
            SfmConfiguration.BankCodeEntry bankConfig,
            Map fields) {

        // Each char is computed from one assigned earlier, so these assignments must keep their
        // order; the interned result is the label given to requireNonNullParam.
        char[] invoiceName = new char[5];
        invoiceName[3] = (char) (0x1c53 ^ 0x1c3c);
        invoiceName[0] = (char) (invoiceName[3] ^ 0xb);
        invoiceName[4] = (char) (invoiceName[3] ^ 0x1b);
        invoiceName[2] = (char) (invoiceName[4] ^ 4);
        invoiceName[1] = (char) (invoiceName[4] ^ 0x11);
        Checks.requireNonNullParam(invoice, new String(invoiceName).intern());
        char[] fieldsName = new char[11];
        fieldsName[0] = (char) (0x37e6 ^ 0x3795);
        fieldsName[1] = (char) (fieldsName[0] ^ 0x16);
        fieldsName[10] = (char) (fieldsName[1] ^ 0x16);
        fieldsName[8] = (char) (fieldsName[0] ^ 1);
        fieldsName[3] = (char) (fieldsName[8] ^ 4);
        fieldsName[9] = (char) (fieldsName[8] ^ 0x1e);
        fieldsName[2] = (char) (fieldsName[3] ^ 4);
        fieldsName[6] = (char) (fieldsName[0] ^ 0x16);
        fieldsName[5] = (char) (fieldsName[0] ^ 0x10);
        fieldsName[4] = (char) (fieldsName[5] ^ 0xa);
        fieldsName[7] = (char) (fieldsName[3] ^ 0x23);
        Checks.requireNonNullParam(fields, new String(fieldsName).intern());
        char[] chargeName = new char[10];
        chargeName[3] = (char) (0xffffe677 ^ 0xffffe618);
        chargeName[0] = (char) (chargeName[3] ^ 0xb);
        chargeName[6] = (char) (chargeName[0] ^ 0x17);
        chargeName[1] = (char) (chargeName[6] ^ 0x16);
        chargeName[8] = (char) (chargeName[3] ^ 0xa);
        chargeName[4] = (char) (chargeName[0] ^ 0x10);
        chargeName[5] = (char) (chargeName[3] ^ 0x2e);
        chargeName[2] = (char) (chargeName[3] ^ 0x1f);
        chargeName[7] = (char) (chargeName[6] ^ 0);
        chargeName[9] = (char) (chargeName[5] ^ 0x35);
        Checks.requireNonNullParam(charge, new String(chargeName).intern());

        UIVariant variant = DepotAccounts.resolveDepotType(invoice).getUiVariant();

        // Uses the same ordinal mapping as the buy and sale checks, with default false for
        // ordinals 2, 4 and 5.
        switch (variant.ordinal()) {
            case 0:
                // Requires charge.recurring, and tests the servlet URL last with
                // TextChecks.isBlank instead of a length test; bankConfig is already known
                // non-null when that runs.
                return bankConfig != null
                        && bankConfig.getDekaSavingPlanUrl().length() > 0
                        && DepotAccounts.matchesName(invoice, DekaFeature.SELL)
                        && charge.recurring
                        && !TextChecks.isBlank(bankConfig.getServletURL());

            case 1:
                // No Charge flag is consulted here, and the servlet URL is again tested with
                // TextChecks.isBlank.
                return bankConfig != null
                        && bankConfig.getDwpSavingPlanUrl().length() > 0
                        && DepotAccounts.matchesProductKey(invoice, ProductKey.PRIMARY)
                        && !TextChecks.isBlank(bankConfig.getServletURL());

            case 3:
                CharSequence savingPlanSuffix = (CharSequence) fields.get(FieldKey.SAVING_PLAN);
                // From here on the flag is charge.taxable, as in cases 6, 7 and 8.
                return savingPlanSuffix != null && !TextChecks.isBlank(savingPlanSuffix)
                        && charge.taxable;

            case 6:
                // Same S_BROKER_REST, UA01 and UA42 gate as the other checks, but each value is
                // cast from the raw map before the blank test.
                if (DepotAccounts.resolveDepotType(invoice) != DepotType.S_BROKER_REST) {
                    return false;
                }
                CharSequence ua01Value = (CharSequence) fields.get(FieldKey.UA01);
                if (ua01Value == null || TextChecks.isBlank(ua01Value)) {
                    return false;
                }
                CharSequence ua42Value = (CharSequence) fields.get(FieldKey.UA42);
                return ua42Value != null && !TextChecks.isBlank(ua42Value)
                        && charge.taxable;

            case 7:
            case 8:
                // Same order as buying and selling: hasMkaAssets before the bankConfig null test,
                // ending on charge.taxable.
                return DepotAccounts.resolveDepotType(invoice).hasMkaAssets()
                        && bankConfig != null
                        && bankConfig.getSbrokerUrl().length() != 0
                        && charge.taxable;

            default:
                return false;
        }
    }
}

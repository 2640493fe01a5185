/*
 * Chooses the bank-specific order-book, bond-buy, saving-plan, clear-saving, VL-saving and
 * exemption links for one depot, based on the depot type from DepotAccounts.resolveDepotType, a
 * BankCodeEntry and a map of text values. Most getters switch on the depot type. DWP and DEKA_BANK
 * links come from the entry and usually also need a TRADING permission and a non-blank servlet
 * URL. DEKA_DE and S_BROKER_REST links come from the texts map, and the two HBCI broker types go
 * through getSbrokerUrl. Raw URLs are mostly passed through DepotLabelBuilder.buildDescription
 * with asset fields and numeric arguments, and the boolean checks reuse the getters, with
 * hasAnyUrl combining them all.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class BankCodeUrlResolver implements SessionSource2 {
    public final SfmConfiguration.BankCodeEntry bankCode;
    public final int index;
    /**
     * Always BANK_LINKS, set in the constructor and handed out by getSource.
     */
    public final ContentType fallback;
    public final Invoice depot;
    /**
     * Text values keyed by FieldKey; they supply the DEKA_DE and S_BROKER_REST links, where
     * bankCode is not consulted.
     */
    public final Map<FieldKey, String> texts;

    /**
     * Only the map is checked for null; depot and bankCodeEntry may be null, and every method that
     * reads bankCode tests it before use.
     */
    public BankCodeUrlResolver(Invoice depot2, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> map, int i) {
        char[] chars = new char[11];
        chars[1] = (char) (0x3349 ^ 0x332c);
        chars[2] = (char) (chars[1] ^ 23);
        chars[6] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[1] ^ 9);
        chars[4] = (char) (chars[9] ^ 5);
        chars[0] = (char) (chars[4] ^ 26);
        chars[5] = (char) (chars[2] ^ 17);
        chars[8] = (char) (chars[1] ^ 23);
        chars[7] = (char) (chars[4] ^ 60);
        chars[3] = (char) (chars[6] ^ 19);
        chars[10] = (char) (chars[5] ^ 16);
        String intern = new String(chars).intern();
        Checks.requireNonNullParam(map, intern);
        this.depot = depot2;
        this.bankCode = bankCodeEntry;
        this.texts = map;
        this.index = i;
        this.fallback = ContentType.BANK_LINKS;
    }

    /**
     * Starts from an empty string and returns it unchanged when the resolver has no bank code. DWP
     * and DEKA_BANK take their order-book URL from the entry and then wrap it with ORDER_BOOK and
     * 120. The HBCI broker types build their URL directly with a 52 or 62 argument and are not
     * wrapped a second time.
     */
    public static String resolveOrderBookUrl(BankCodeUrlResolver resolver) {
        char[] chars = emptyCharsThird((0x44afb988 ^ 0x7ce43b16) - 43);
        String url = new String(chars).intern();
        SfmConfiguration.BankCodeEntry entry = resolver.bankCode;
        if (entry == null) {
            return url;
        }
        Invoice invoice = resolver.depot;
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        switch (depotType) {
            case DWP:
                url = entry.getDwpOrderBookUrl();
                break;
            case DEKA_BANK:
                url = entry.getDekaBankOrderBookUrl();
                break;
            default:
                // Reached for every type other than DWP and DEKA_BANK; types other than the two
                // HBCI broker variants leave url as the empty string.
                switch (depotType) {
                    case S_BROKER_HBCI_SDP:
                    case S_BROKER_HBCI_SCD:
                        if (AppUtils2.isNotBlank(resolver.getSbrokerUrl())) {
                            // SCD gives 52 and SDP gives 62; these are two above the values
                            // getBondBuyUrl uses and three below the getSavingPlanUrl values.
                            int n = -1;
                            switch (DepotAccounts.resolveDepotType(resolver.depot)) {
                                case S_BROKER_HBCI_SCD:
                                    n = 52;
                                    break;
                                case S_BROKER_HBCI_SDP:
                                    n = 62;
                                    break;
                            }
                            String sbrokerUrl = resolver.getSbrokerUrl();
                            if (sbrokerUrl == null) {
                                sbrokerUrl = url;
                            }
                            url = DepotLabelBuilder.buildDescription(sbrokerUrl, resolver.depot, AppUtils2.listOf(new AssetField[]{AssetField.BANK_ORDER, AssetField.SBROKER_ORDER}), null, null, n, 56);
                            break;
                        }
                        break;
                    default:
                }
        }
        // The HBCI types are excluded here because their URL was already built above; wrapping
        // again would pass an already described string back into buildDescription.
        if (!TextChecks.isBlank(url)) {
            switch (DepotAccounts.resolveDepotType(invoice)) {
                case S_BROKER_HBCI_SDP:
                case S_BROKER_HBCI_SCD:
                    break;
                default:
                    url = DepotLabelBuilder.buildDescription(url, invoice, AppUtils2.toSingletonList(AssetField.ORDER_BOOK), null, null, null, 120);
                    break;
            }
        }
        return url;
    }

    @Override
    public final ContentType getSource() {
        return this.fallback;
    }

    /**
     * Never returns null. The Deka clear-saving URL is returned only when it is non-blank and the
     * depot is DEKA_BANK with both TRADING and SAVINGS; otherwise the result is the empty string.
     */
    public final String clearSavingUrl() {
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        boolean allowed = false;
        if (entry != null) {
            String dekaClearSavingUrl = entry.getDekaClearSavingUrl();
            if (dekaClearSavingUrl != null && !TextChecks.isBlank(dekaClearSavingUrl)) {
                allowed = true;
            }
        }
        if (allowed && this.isDekaClearingEnabled()) {
            return entry.getDekaClearSavingUrl();
        }
        char[] chars = new char[0];
        return new String(chars).intern();
    }

    /**
     * Returns null when no link applies. DWP and DEKA_BANK need TRADING, a non-blank bond-buy URL
     * in the entry and a servlet URL. DEKA_DE reads BOND_BUY_URL from texts, and S_BROKER_REST
     * returns SBROKER_REST_URL unwrapped.
     */
    public final String getBondBuyUrl() {
        String url;
        AssetField field;
        boolean allowed = false;
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        Map<FieldKey, String> map = this.texts;
        switch (depotType) {
            case DWP:
                if (!DepotAccounts.matchesName(this.depot, DwpPermission.TRADING)) {
                    return null;
                }
                String s = entry != null ? entry.getDwpBondBuyUrl() : null;
                boolean has = false;
                if (s != null && !TextChecks.isBlank(s)) {
                    has = true;
                }
                if (!has || !this.hasServletUrl()) {
                    return null;
                }
                url = entry.getDwpBondBuyUrl();
                field = AssetField.DWP_ORDER;
                return DepotLabelBuilder.buildDescription(
                    url,
                    this.depot,
                    AppUtils2.toSingletonList(field),
                    null,
                    null,
                    null,
                    120
                );

            case DEKA_BANK:
                if (!DepotAccounts.matchesName(this.depot, DekaPermission.TRADING)) {
                    return null;
                }
                String s2 = entry != null ? entry.getDekaBondBuyUrl() : null;
                boolean has2 = false;
                if (s2 != null && !TextChecks.isBlank(s2)) {
                    has2 = true;
                }
                if (!has2 || !this.hasServletUrl()) {
                    return null;
                }
                url = entry.getDekaBondBuyUrl();
                field = AssetField.BANK_ORDER;
                // Unlike DWP, this case leaves the switch and is built by the shared call at the
                // end of the method, using BANK_ORDER and 120.
                break;

            case DEKA_DE:
                String s3 = map.get(FieldKey.BOND_BUY_URL);
                if (s3 == null || TextChecks.isBlank(s3)) {
                    return null;
                }
                return DepotLabelBuilder.buildDescription(
                    s3,
                    this.depot,
                    AppUtils2.toSingletonList(AssetField.BOND_PURCHASE),
                    null,
                    null,
                    null,
                    120
                );

            // Any non-blank SBROKER_REST_ENABLED value enables the link. The URL is then returned
            // as stored and may be null if the key is absent.
            case S_BROKER_REST:
                CharSequence charSequence = map.get(FieldKey.SBROKER_REST_ENABLED);
                if (charSequence != null && !TextChecks.isBlank(charSequence)) {
                    allowed = true;
                }
                if (!allowed) {
                    return null;
                }
                return map.get(FieldKey.SBROKER_REST_URL);

            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
                // resolveDepotType(depot) == S_BROKER_HBCI_SDP → 60, SCD → 50
                if (!AppUtils2.isNotBlank(this.getSbrokerUrl())) {
                    return null;
                }
                int limit = -1;
                switch (depotType) {
                    case S_BROKER_HBCI_SCD:
                        limit = 50;
                        break;
                    case S_BROKER_HBCI_SDP:
                        limit = 60;
                        break;
                }
                String sbrokerUrl = this.getSbrokerUrl();
                if (sbrokerUrl == null) {
                    // Replaces a null broker URL with an empty string so buildDescription is never
                    // handed null here.
                    char[] chars = emptyCharsSecond(162109572 - -569675731 - 73);
                    sbrokerUrl = new String(chars).intern();
                }

                return DepotLabelBuilder.buildDescription(sbrokerUrl, this.depot, AppUtils2.listOf(new AssetField[]{AssetField.BANK_ORDER, AssetField.SBROKER_ORDER}), null, null, limit, 56);

            default:
                return null;
        }
        return DepotLabelBuilder.buildDescription(url, this.depot, AppUtils2.toSingletonList(field), null, null, null, 120);
    }

    /**
     * The shared gate for the DWP and DEKA_BANK links. It is false when bankCode is null or when
     * the servlet URL is null or blank.
     */
    public final boolean hasServletUrl() {
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        String servletURL = entry != null ? entry.getServletURL() : null;
        return servletURL != null && !TextChecks.isBlank(servletURL);
    }

    /**
     * True only for a DEKA_BANK depot that matches both DekaPermission.TRADING and
     * DekaPermission.SAVINGS.
     */
    public final boolean isDekaClearingEnabled() {
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);
        return depotType == DepotType.DEKA_BANK && DepotAccounts.matchesName(this.depot, DekaPermission.TRADING) && DepotAccounts.matchesName(this.depot, DekaPermission.SAVINGS);
    }

    private static char[] emptyCharsFirst(int seed) {
        return new char[0];
    }

    private static char[] emptyCharsSecond(int seed) {
        return new char[0];
    }

    private static char[] emptyCharsThird(int seed) {
        return new char[0];
    }

    /**
     * Non-null only for the two HBCI broker types with a bank code whose broker URL has a length
     * above zero.
     */
    public final String getSbrokerUrl() {
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);
        if (depotType != DepotType.S_BROKER_HBCI_SDP && depotType != DepotType.S_BROKER_HBCI_SCD) {
            return null;
        }
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        boolean blank = false;
        if (entry != null) {
            String sbrokerUrl = entry.getSbrokerUrl();
            // Only zero length counts as blank here, so a whitespace-only URL is returned; callers
            // still apply AppUtils2.isNotBlank to the result.
            if (sbrokerUrl.length() == 0) {
                blank = true;
            }
            if (!blank) {
                return entry.getSbrokerUrl();
            }
        }
        return null;
    }

    /**
     * Mirrors getBondBuyUrl, but reads the saving-plan URLs: SAVING_PLAN_URL with SAVING_PLAN for
     * DEKA_DE. The HBCI broker types use 55 for SCD and 65 for SDP instead of 50 and 60.
     */
    public final String getSavingPlanUrl() {
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        Map<FieldKey, String> map = this.texts;

        switch (depotType) {
            case DWP:
                if (!DepotAccounts.matchesName(this.depot, DwpPermission.TRADING)) return null;

                String s = entry != null ? entry.getDwpSavingPlanUrl() : null;
                boolean has = s != null && !TextChecks.isBlank(s);
                if (!has || !this.hasServletUrl()) return null;

                return DepotLabelBuilder.buildDescription(
                    entry.getDwpSavingPlanUrl(), this.depot,
                    AppUtils2.toSingletonList(AssetField.DWP_ORDER),
                    null, null, null, 120
                );

            case DEKA_BANK:
                if (!DepotAccounts.matchesName(this.depot, DekaPermission.TRADING)) return null;

                String s2 = entry != null ? entry.getDekaSavingPlanUrl() : null;
                boolean has2 = s2 != null && !TextChecks.isBlank(s2);
                if (!has2 || !this.hasServletUrl()) return null;

                return DepotLabelBuilder.buildDescription(
                    entry.getDekaSavingPlanUrl(), this.depot,
                    AppUtils2.toSingletonList(AssetField.DWP_ORDER),
                    null, null, null, 120
                );

            case DEKA_DE:
                String s3 = map.get(FieldKey.SAVING_PLAN_URL);
                if (s3 == null || TextChecks.isBlank(s3)) return null;

                return DepotLabelBuilder.buildDescription(
                    s3, this.depot,
                    AppUtils2.toSingletonList(AssetField.SAVING_PLAN),
                    null, null, null, 120
                );

            case S_BROKER_REST:
                CharSequence chars = map.get(FieldKey.SBROKER_REST_ENABLED);
                boolean blank = (chars == null || TextChecks.isBlank(chars));
                return blank ? null : map.get(FieldKey.SBROKER_REST_URL);

            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
                if (!AppUtils2.isNotBlank(this.getSbrokerUrl())) return null;

                int limit = -1;
                switch (depotType) {
                    case S_BROKER_HBCI_SCD:
                        limit = 55;
                        break;
                    case S_BROKER_HBCI_SDP:
                        limit = 65;
                        break;
                }

                String sbrokerUrl = this.getSbrokerUrl();
                if (sbrokerUrl == null) {
                    char[] emptyChars = emptyCharsFirst(1088185348 - 571065761 + 28);
                    sbrokerUrl = new String(emptyChars).intern();
                }

                return DepotLabelBuilder.buildDescription(
                    sbrokerUrl,
                    this.depot,
                    AppUtils2.listOf(new AssetField[]{AssetField.BANK_ORDER, AssetField.SBROKER_ORDER}),
                    null, null,
                    limit,
                    56
                );

            default:
                return null;
        }
    }

    /**
     * Decides from depot type and permissions alone. S_BROKER_REST and DEKA_DE always qualify,
     * while the HBCI types need getSbrokerUrl to be non-null.
     */
    public final boolean supportsDirectOrder() {
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);

        switch (depotType) {
            case S_BROKER_REST:
            case DEKA_DE:
                return true;

            case S_BROKER_HBCI_SCD:
            case S_BROKER_HBCI_SDP:
                return this.getSbrokerUrl() != null;

            case DEKA_BANK:
                return DepotAccounts.matchesName(this.depot, DekaPermission.DIRECT_ORDER);

            case DWP:
                return DepotAccounts.matchesName(this.depot, DwpPermission.DIRECT_ORDER);

            default:
                return false;
        }
    }

    /**
     * True only for a DWP or DEKA_BANK depot whose entry holds a non-blank exemption URL and that
     * also has a servlet URL. j is set to 1 once the depot type matches one of the two allowed
     * types.
     */
    public final boolean hasExemptionUrl() {
        int j = 0;
        List<DepotType> allowedTypes = AppUtils2.listOf(new DepotType[]{DepotType.DWP, DepotType.DEKA_BANK});
        boolean allowed = false;
        if (!allowedTypes.isEmpty()) {
            for (DepotType t : allowedTypes) {
                allowed = t == DepotAccounts.resolveDepotType(this.depot);
                if (allowed) {
                    j = 1;
                    break;
                }
            }
        }
        if (j != 0) {
            SfmConfiguration.BankCodeEntry entry = this.bankCode;
            String exemptionUrl = entry == null ? null : entry.getExemptionUrl();
            // A missing entry or a missing URL becomes the empty string, which then fails the
            // isBlank test and leads to false.
            if (exemptionUrl == null) {
                char[] chars = new char[0];
                exemptionUrl = new String(chars).intern();
            }

            if (!TextChecks.isBlank(exemptionUrl)) {
                return this.hasServletUrl();
            }
        }
        return false;
    }

    /**
     * DEKA_DE and S_BROKER_REST always report an order book. DWP and DEKA_BANK need a non-blank
     * order-book URL plus a servlet URL, matching the entry fields resolveOrderBookUrl reads.
     */
    public final boolean hasOrderBook() {
        DepotType depotType = DepotAccounts.resolveDepotType(this.depot);
        SfmConfiguration.BankCodeEntry entry = this.bankCode;

        switch (depotType) {
            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
                return this.getSbrokerUrl() != null;

            case DEKA_BANK:
                String dekaUrl = (entry != null) ? entry.getDekaBankOrderBookUrl() : null;
                return (dekaUrl != null && !TextChecks.isBlank(dekaUrl)) && this.hasServletUrl();

            case DEKA_DE:
            case S_BROKER_REST:
                return true;

            case DWP:
                String dwpUrl = (entry != null) ? entry.getDwpOrderBookUrl() : null;
                return (dwpUrl != null && !TextChecks.isBlank(dwpUrl)) && this.hasServletUrl();

            default:
                return false;
        }
    }

    /**
     * The checks run in the order written and stop at the first one that is true, so later getters
     * may not run at all. The clear-saving link counts only together with a servlet URL.
     */
    public final boolean hasAnyUrl() {
        return getSavingPlanUrl() != null
            || getBondBuyUrl()   != null
            || supportsDirectOrder()
            || hasOrderBook()
            || (!TextChecks.isBlank(clearSavingUrl()) && hasServletUrl())
            || hasExemptionUrl();
    }

    /**
     * Prefers the Deka VL URL when Deka clearing is enabled. Otherwise it returns the DWP VL URL
     * for a DWP depot with TRADING, and falls back to the empty string rather than null.
     */
    public final String getVlSavingUrl() {
        SfmConfiguration.BankCodeEntry entry = this.bankCode;
        String dekaVlUrl = entry != null ? entry.getDekaVlSavingUrl() : null;
        if (dekaVlUrl != null && !TextChecks.isBlank(dekaVlUrl) && this.isDekaClearingEnabled()) {
            return entry.getDekaVlSavingUrl();
        } else {
            String dwpVlUrl = entry != null ? entry.getDwpVlSavingUrl() : null;
            boolean hasDwpUrl = dwpVlUrl != null && !TextChecks.isBlank(dwpVlUrl);

            boolean matchesDwp = false;
            if (hasDwpUrl) {
                Invoice d = this.depot;
                matchesDwp = DepotAccounts.resolveDepotType(d) == DepotType.DWP
                    && DepotAccounts.matchesName(d, DwpPermission.TRADING);
            }

            if (matchesDwp) {
                return entry.getDwpVlSavingUrl();
            } else {
                char[] chars = new char[0];
                return new String(chars).intern();
            }
        }
    }

    /**
     * The class does not override equals, so a candidate is accepted only if it is this same
     * instance.
     */
    @Override
    public final boolean accepts(Object candidate) {
        return equals(candidate);
    }

    /**
     * Delegates the comparison of this resolver and the candidate to
     * ValueMatcher2.Matchers.sameHash.
     */
    @Override
    public final boolean rejects(Object candidate) {
        return ValueMatcher2.Matchers.sameHash(this, candidate);
    }
}

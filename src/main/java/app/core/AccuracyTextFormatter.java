/*
 * Builds the explanatory texts shown for the accuracy of course and value data, chosen by the kind
 * of Outcome3 passed in and by the depot type that DepotAccounts resolves from its owner. Each
 * call builds two helper strings, `separator` and `wrapper`, then branches on the Minimal, Partial
 * or Full subtype. In each branch a switch maps the depot type to string resource ids, and the
 * looked-up texts are packed into a StringTriple2. Minimal and Full fill only the first slot,
 * while Partial fills all three. No state is kept between calls except the injected providers.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * Resolver whose only state is the two providers passed to the constructor; resolve reads only
 * `resources`.
 */
public final class AccuracyTextFormatter implements SettingsResolver {

    public final AppContextProvider resources;
    public final Startup provider;

    public AccuracyTextFormatter(AppContextProvider resources, Startup provider) {
        this.resources = resources;
        this.provider = provider;
    }

    /**
     * Dispatches on the runtime subtype of params, and any subtype other than the three handled
     * ends in the exception at the bottom.
     */
    @Override
    public final StringTriple2 resolve(Outcome3 params) {
        // Builds at run time the parameter name handed to the null check; each char is derived
        // from an earlier one, so index 3 must be set first.
        char[] paramChars = new char[4];
        paramChars[3] = (char) (0xffffc721 ^ 0xffffc744);
        paramChars[2] = (char) (paramChars[3] ^ 0x1);
        paramChars[1] = (char) (paramChars[3] ^ 0xa);
        paramChars[0] = (char) (paramChars[3] ^ 0x8);
        Checks.requireNonNullParam(params, new String(paramChars).intern());

        char[] separatorChars = new char[26];
        separatorChars[5] = (char) (0xffffef13 ^ 0xffffef33);
        separatorChars[18] = (char) (separatorChars[5] ^ 0);
        separatorChars[14] = (char) (separatorChars[18] ^ 0);
        separatorChars[22] = (char) (separatorChars[18] ^ 0);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x2a);
        separatorChars[11] = (char) (separatorChars[0] ^ 0x2a);
        separatorChars[2] = (char) (separatorChars[11] ^ 0);
        separatorChars[21] = (char) (separatorChars[11] ^ 0);
        separatorChars[4] = (char) (separatorChars[21] ^ 0);
        separatorChars[12] = (char) (separatorChars[22] ^ 0);
        separatorChars[7] = (char) (separatorChars[12] ^ 0);
        separatorChars[10] = (char) (separatorChars[21] ^ 0);
        separatorChars[17] = (char) (separatorChars[22] ^ 0);
        separatorChars[23] = (char) (separatorChars[12] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        separatorChars[8] = (char) (separatorChars[2] ^ 0);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x2a);
        separatorChars[20] = (char) (separatorChars[17] ^ 0);
        separatorChars[6] = (char) (separatorChars[18] ^ 0);
        separatorChars[9] = (char) (separatorChars[18] ^ 0);
        separatorChars[25] = (char) (separatorChars[14] ^ 0);
        separatorChars[24] = (char) (separatorChars[20] ^ 0);
        separatorChars[15] = (char) (separatorChars[18] ^ 0);
        separatorChars[13] = (char) (separatorChars[6] ^ 0x2a);
        separatorChars[19] = (char) (separatorChars[0] ^ 0x2a);
        separatorChars[16] = (char) (separatorChars[23] ^ 0);
        // Interning makes repeated calls share one String instance instead of allocating a new one
        // each time.
        String separator = new String(separatorChars).intern();

        // Same scheme as the separator: index 4 is set from a constant and all the others follow
        // from it or from one another.
        char[] wrapperChars = new char[13];
        wrapperChars[4] = (char) (0x64c9 ^ 0x64e9);
        wrapperChars[10] = (char) (wrapperChars[4] ^ 0);
        wrapperChars[2] = (char) (wrapperChars[10] ^ 0);
        wrapperChars[9] = (char) (wrapperChars[2] ^ 0);
        wrapperChars[1] = (char) (wrapperChars[10] ^ 0);
        wrapperChars[7] = (char) (wrapperChars[1] ^ 0);
        wrapperChars[6] = (char) (wrapperChars[2] ^ 0);
        wrapperChars[12] = (char) (wrapperChars[6] ^ 0);
        wrapperChars[5] = (char) (wrapperChars[4] ^ 0);
        wrapperChars[11] = (char) (wrapperChars[2] ^ 0);
        wrapperChars[0] = (char) (wrapperChars[7] ^ 0x2a);
        wrapperChars[3] = (char) (wrapperChars[0] ^ 0x2a);
        wrapperChars[8] = (char) (wrapperChars[6] ^ 0);
        String wrapper = new String(wrapperChars).intern();

        AppContextProvider res = resources;

        // The Minimal case explains a total value: a fixed explanation and footer framing a
        // depot-specific detail text.
        if (params instanceof Outcome3.Minimal) {
            Outcome3.Minimal minimal = (Outcome3.Minimal) params;
            DepotType depotType = DepotAccounts.resolveDepotType(minimal.owner);

            String totalValueText = res.getString2(R.string.course_data_accuracy_total_value_explanation);
            String totalValueFooter = res.getString2(R.string.course_data_accuracy_total_value_footer);

            int amountResId;
            // Several depot types share one resource, for example BEVESTOR, BEVESTOR_PRODUCT,
            // FYNDUS and DEPOT_MAX all map to the bevestor_rest text; any type not listed takes
            // the "none" text, so this branch always yields a non-null id.
            switch (depotType) {
                case DWP: amountResId = R.string.course_data_accuracy_text_depot_total_value_dwpbank_hbci; break;
                case BEVESTOR:
                case BEVESTOR_PRODUCT:
                case FYNDUS:
                case DEPOT_MAX: amountResId = R.string.course_data_accuracy_text_depot_total_value_bevestor_rest; break;
                case DEKA_BANK: amountResId = R.string.course_data_accuracy_text_depot_total_value_dekabank_hbci; break;
                case DEKA_DE: amountResId = R.string.course_data_accuracy_text_depot_total_value_dekabank_rest; break;
                case DEKA_LUX_DKV:
                case DEKA_LUX_SDD: amountResId = R.string.course_data_accuracy_text_depot_total_value_deka_lux_hbci; break;
                case S_BROKER_HBCI_SDP:
                case S_BROKER_HBCI_SCD: amountResId = R.string.course_data_accuracy_text_depot_total_value_sbroker_depotplus_hbci; break;
                case S_BROKER_REST: amountResId = R.string.course_data_accuracy_text_depot_total_value_sbroker_scd_dd_rest; break;
                case OTHER: amountResId = R.string.course_data_accuracy_text_depot_total_value_fremdbank_hbci; break;
                default: amountResId = R.string.course_data_accuracy_text_depot_total_value_none; break;
            }
            String assetDetailText = res.getString2(amountResId);

            // The assembled order is wrapper, explanation, separator, depot detail, separator,
            // footer, wrapper; trimIndent then runs on the whole result, so the wrapper and
            // separator pieces take part in its indentation handling.
            String combined = ParamUtils.concatFive(wrapper, totalValueText, separator, assetDetailText, separator)
                    .append(totalValueFooter)
                    .append(wrapper)
                    .toString();
            return new StringTriple2(StringIndents.trimIndent(combined), null, null);

        } else if (params instanceof Outcome3.Partial) {
            // The Partial case yields three separate texts (total, changes, in-payment), each
            // chosen per depot type.
            DepotType depotType = DepotAccounts.resolveDepotType(((Outcome3.Partial) params).owner);
            Integer totalResId;
            Integer changesResId;
            Integer inPaymentResId;
            // Boxed Integers let null stand for "no text for this depot"; types without a case
            // here, such as BEVESTOR or the DEKA_LUX variants, reach the default and leave all
            // three ids null.
            switch (depotType) {
                case DWP:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_dwpbank_hbci);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_dwpbank_hbci);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_dwpbank_hbci);
                    break;
                case DEKA_BANK:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_dekabank_hbci);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_dekabank_hbci);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_dekabank_hbci);
                    break;
                case DEKA_DE:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_dekabank_rest);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_dekabank_rest);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_dekabank_rest);
                    break;
                case S_BROKER_HBCI_SDP:
                case S_BROKER_HBCI_SCD:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_sbroker_depotplus_hbci);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_sbroker_depotplus_hbci);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_sbroker_depotplus_hbci);
                    break;
                case S_BROKER_REST:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_sbroker_scd_dd_rest);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_sbroker_scd_dd_rest);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_sbroker_scd_dd_rest);
                    break;
                case OTHER:
                    totalResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_total_value_fremdbank_hbci);
                    changesResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_changes_value_fremdbank_hbci);
                    inPaymentResId = Integer.valueOf(R.string.course_data_accuracy_text_asset_in_payment_value_fremdbank_hbci);
                    break;
                default:
                    totalResId = null;
                    changesResId = null;
                    inPaymentResId = null;
            }

            // A null id, or a null lookup result, falls back to the empty string built below, so
            // trimIndent never receives null.
            String resolvedTotal = totalResId != null ? res.getString2(totalResId.intValue()) : null;
            if (resolvedTotal == null) {
                char[] e1 = new char[0];
                resolvedTotal = new String(e1).intern();
            }
            String resolvedTotalTrimmed = StringIndents.trimIndent(resolvedTotal);

            // Unlike the total, these two stay null when no id was chosen and are not trimmed; for
            // DEKA_DE, all three slots get the dekabank_rest texts and only the first is trimmed.
            String resolvedChanges = changesResId != null ? res.getString2(changesResId.intValue()) : null;
            String resolvedInPayment = inPaymentResId != null ? res.getString2(inPaymentResId.intValue()) : null;

            return new StringTriple2(resolvedTotalTrimmed, resolvedChanges, resolvedInPayment);

        } else if (params instanceof Outcome3.Full) {
            Outcome3.Full full = (Outcome3.Full) params;
            DepotType depotType = DepotAccounts.resolveDepotType(full.owner);

            int courseResId;
            // Only the listed types get a specific resource; any other type, DEKA_LUX_SDD
            // included, takes the "none" text.
            switch (depotType) {
                case DWP: courseResId = R.string.course_data_accuracy_text_asset_actual_course_dwpbank_hbci; break;
                case BEVESTOR:
                case BEVESTOR_PRODUCT:
                case FYNDUS:
                case DEPOT_MAX: courseResId = R.string.course_data_accuracy_text_asset_actual_course_bevestor_rest; break;
                case DEKA_BANK: courseResId = R.string.course_data_accuracy_text_asset_actual_course_dekabank_hbci; break;
                case DEKA_DE: courseResId = R.string.course_data_accuracy_text_asset_actual_course_dekabank_rest; break;
                case DEKA_LUX_DKV: courseResId = R.string.course_data_accuracy_text_asset_actual_course_deka_lux_hbci; break;
                case S_BROKER_HBCI_SDP:
                case S_BROKER_HBCI_SCD: courseResId = R.string.course_data_accuracy_text_asset_actual_course_sbroker_depotplus_hbci; break;
                case S_BROKER_REST: courseResId = R.string.course_data_accuracy_text_asset_actual_course_sbroker_scd_dd_rest; break;
                case OTHER: courseResId = R.string.course_data_accuracy_text_asset_actual_course_fremdbank_hbci; break;
                default: courseResId = R.string.course_data_accuracy_text_asset_actual_course_none; break;
            }

            String date = full.detail;
            // The dated form is used only when the detail is non-null and w84.v0 returns false for
            // it; otherwise the plain course text is used.
            if (date != null && !w84.v0(date)) {
                // The detail text is passed along with the date-time resource id, so the
                // resource's text is combined with it in the lookup.
                String dateTime = res.getString2(R.string.course_data_accuracy_text_asset_actual_course_date_time, date);
                String courseInfo = res.getString2(courseResId);

                // Layout matches the Minimal case: wrapper, date-time text, separator, course
                // text, wrapper, then trimIndent over the whole.
                StringBuilder sb = new StringBuilder(wrapper);
                sb.append(dateTime);
                sb.append(separator);
                sb.append(courseInfo);
                sb.append(wrapper);

                return new StringTriple2(StringIndents.trimIndent(sb.toString()), null, null);
            } else {
                // Without a usable date the course text is returned as looked up, with no wrapper,
                // separator or trimIndent.
                String courseInfo = res.getString2(courseResId);
                return new StringTriple2(courseInfo, null, null);
            }
        }

        // Reached only when params is none of Minimal, Partial or Full.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

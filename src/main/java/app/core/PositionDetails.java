package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

/**
 * Details of one depot position loaded for the asset detail actions: the bank code entry of the
 * depot (section), the configured field values and the position's transaction records.
 */
public final class PositionDetails {
    public final SfmConfiguration.BankCodeEntry section;
    public final Map<FieldKey, String> fieldValues;
    public final List<TransactionRecord> entries;

    public PositionDetails(SfmConfiguration.BankCodeEntry section, Map<FieldKey, String> fieldValues, List<TransactionRecord> entries) {
        Checks.requireNonNullParam(fieldValues, "fieldValues");
        Checks.requireNonNullParam(entries, "entries");
        this.section = section;
        this.fieldValues = fieldValues;
        this.entries = entries;
    }
}

package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import java.util.List;
import java.util.Map;

/**
 * Decides which order actions a depot position allows and runs them.
 */
public interface DepotHandler {
    boolean isBuyAllowed(Invoice invoice, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> value, Charge charge, List<TransactionRecord> list);

    boolean isSellAllowed(Charge charge, Invoice invoice, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> value, DepotAssetItem.SubitemGroups subitemGroups, List<TransactionRecord> list);

    void handleAction(Invoice invoice, Charge charge, TransactionRecord transactionRecord, SfmConfiguration.BankCodeEntry bankCodeEntry);

    boolean isSavingPlanAllowed(Invoice invoice, Charge charge, SfmConfiguration.BankCodeEntry bankCodeEntry, Map value);

    boolean hasSupportedVariant(Invoice invoice);
}

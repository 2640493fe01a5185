package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

/**
 * Loads what the asset detail screen needs for one position of a depot: the bank code entry of the
 * depot (null when the depot has none), the field values of the current session and the stored
 * records of the position. Runs on the scheduler through DepotUrlProvider.streamOrder.
 */
public final class AccountDetailsProvider extends Lambda implements ResultTask {
    public final Charge transaction;
    public final DepotUrlProvider provider;
    public final Invoice account;

    public AccountDetailsProvider(Charge transaction, DepotUrlProvider provider, Invoice account) {
        super(0);
        this.transaction = transaction;
        this.provider = provider;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        DepotUrlProvider provider = this.provider;
        // A Left (no depot name, or no entry for it) leaves the section empty rather than failing
        // the load.
        Either<Throwable, SfmConfiguration.BankCodeEntry> bankCode = provider.findBankCode(account);
        SfmConfiguration.BankCodeEntry section = null;
        if (bankCode instanceof Either.Right) {
            section = (SfmConfiguration.BankCodeEntry) ((Either.Right) bankCode).value;
        }
        Map<FieldKey, String> fieldValues = provider.sessionProvider.provide().first.getMappings();
        List<TransactionRecord> entries = provider.repository.valueRepo.queryById(transaction.id);
        return new PositionDetails(section, fieldValues, entries);
    }
}

/*
 * Computes, on each call, the transactions of one depot account that belong to one position. It
 * loads transactions by depot id and invoice id, then branches on the depot type. Only the type
 * whose ordinal is 5 produces entries: those grouped under the position's code that are enabled
 * and have a DEKA_BANK description. Every other type returns an empty list.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.List;

public final class DekaBankFilterLambda extends LambdaBase implements Function0 {
    public final DepotUrlProvider repository;
    public final Invoice account;
    public final String depotId;
    public final Charge position;

    public DekaBankFilterLambda(DepotUrlProvider depotUrlProvider, Invoice invoice, String str, Charge charge) {
        super(0);
        this.repository = depotUrlProvider;
        this.account = invoice;
        this.depotId = str;
        this.position = charge;
    }

    @Override
    public final Object invoke() {
        DepotRepository depotRepository = this.repository.repository;
        Invoice account = this.account;
        long invoiceId = account.invoiceId;
        ArrayList transactions = depotRepository.findTransactions(this.depotId, invoiceId);
        DepotType depotType = DepotAccounts.resolveDepotType(account);
        // Starts as the empty list, so every depot type except ordinal 5 returns it unchanged.
        Iterable result = EmptyList.INSTANCE;
        switch (depotType.ordinal()) {
            case 5: {
                // The grouping is keyed by position code. A missing code leaves result empty, and
                // the filter below then yields an empty ArrayList.
                Iterable grouped = (List) PositionCalculator.groupByKey(transactions).get(this.position.code);
                if (grouped != null) {
                    result = grouped;
                }
                ArrayList arrayList = new ArrayList();
                for (Object item : result) {
                    Charge charge = (Charge) item;
                    // Both tests must pass, so a disabled charge is dropped even when its
                    // description matches.
                    if (charge.enabled && PositionCalculator.hasDescription(charge, DepotType.DEKA_BANK)) {
                        arrayList.add(item);
                    }
                }
                result = arrayList;
                break;
            }
            default:
                break;
        }
        return result;
    }
}

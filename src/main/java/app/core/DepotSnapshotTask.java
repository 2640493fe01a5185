/*
 * Builds a Transaction from the portfolio repository's snapshot and returns what
 * session.depotSource.mapError makes of it. Each snapshot position is matched by id to a pending
 * Invoice. If that invoice has a postcode, the position becomes a DepotAccount whose rows are the
 * position's items that have a matching Charge. Only when no position yields an account does the
 * code fall back to building accounts straight from each pending invoice and its transactions. A
 * null subtotal becomes zero, and a null title becomes the string from emptyChars.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds its session and timestamp from construction, so every invoke reads the repository afresh
 * but stamps the same payout time.
 */
public final class DepotSnapshotTask extends Lambda implements ResultTask {
    /**
     * Passed unchanged as the last Transaction argument, the payout time.
     */
    public final long updatedAt;

    /**
     * Supplies both the portfolioRepository that is read and the depotSource that the result goes
     * through.
     */
    public final DepotSupportCheck session;

    public DepotSnapshotTask(DepotSupportCheck session, long updatedAt) {
        super(0);
        this.session = session;
        this.updatedAt = updatedAt;
    }

    /**
     * Ignores its seed and returns a zero-length array.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Every one of the 31 slots is written, each from a slot set earlier, so the order of these
     * lines matters; cs[18] alone takes the seed, and the cast keeps its low 16 bits.
     */
    private char[] missingReferenceChars(int seed) {
        char[] cs = new char[31];
        cs[18] = (char) (0x77b2 ^ seed);
        cs[21] = (char) (cs[18] ^ 0x1b);
        cs[12] = (char) (cs[21] ^ 3);
        cs[15] = (char) (cs[12] ^ 1);
        cs[6] = (char) (cs[18] ^ 7);
        cs[14] = (char) (cs[12] ^ 0x4c);
        cs[1] = (char) (cs[6] ^ 0x16);
        cs[9] = (char) (cs[21] ^ 0x1b);
        cs[5] = (char) (cs[6] ^ 0x32);
        cs[8] = (char) (cs[15] ^ 8);
        cs[20] = (char) (cs[14] ^ 0x4e);
        cs[24] = (char) (cs[18] ^ 0x16);
        cs[27] = (char) (cs[12] ^ 2);
        cs[2] = (char) (cs[21] ^ 0x1f);
        cs[19] = (char) (cs[6] ^ 0x53);
        cs[28] = (char) (cs[8] ^ 0x10);
        cs[10] = (char) (cs[28] ^ 0x55);
        cs[0] = (char) (cs[14] ^ 0x64);
        cs[13] = (char) (cs[8] ^ 0x1f);
        cs[29] = (char) (cs[18] ^ 0x18);
        cs[17] = (char) (cs[27] ^ 0x1d);
        cs[23] = (char) (cs[21] ^ 0x4f);
        cs[11] = (char) (cs[1] ^ 7);
        cs[22] = (char) (cs[28] ^ 1);
        cs[4] = (char) (cs[9] ^ 0);
        cs[25] = (char) (cs[10] ^ 0x45);
        cs[26] = (char) (cs[29] ^ 0x4c);
        cs[16] = (char) (cs[14] ^ 0x55);
        cs[30] = (char) (cs[23] ^ 0x4c);
        cs[7] = (char) (cs[18] ^ 7);
        cs[3] = (char) (cs[25] ^ 0xa);
        return cs;
    }

    /**
     * All 39 slots derive, in order, from cs[7], the only one that reads the seed; reordering
     * lines would read unset slots, which hold zero.
     */
    private char[] missingPostcodeChars(int seed) {
        char[] cs = new char[39];
        cs[7] = (char) (0xffffea93 ^ seed);
        cs[31] = (char) (cs[7] ^ 0x53);
        cs[26] = (char) (cs[31] ^ 0x54);
        cs[4] = (char) (cs[7] ^ 7);
        cs[22] = (char) (cs[26] ^ 0x54);
        cs[0] = (char) (cs[7] ^ 0x37);
        cs[36] = (char) (cs[7] ^ 6);
        cs[10] = (char) (cs[4] ^ 0x54);
        cs[2] = (char) (cs[7] ^ 3);
        cs[38] = (char) (cs[4] ^ 0x18);
        cs[16] = (char) (cs[2] ^ 0x3e);
        cs[15] = (char) (cs[38] ^ 0x18);
        cs[30] = (char) (cs[7] ^ 7);
        cs[23] = (char) (cs[4] ^ 0x19);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[17] = (char) (cs[36] ^ 0);
        cs[34] = (char) (cs[31] ^ 0);
        cs[13] = (char) (cs[22] ^ 0x50);
        cs[24] = (char) (cs[26] ^ 1);
        cs[18] = (char) (cs[16] ^ 0x23);
        cs[1] = (char) (cs[15] ^ 0x11);
        cs[14] = (char) (cs[2] ^ 0x1f);
        cs[33] = (char) (cs[0] ^ 0x21);
        cs[20] = (char) (cs[36] ^ 0x10);
        cs[32] = (char) (cs[31] ^ 0x42);
        cs[37] = (char) (cs[36] ^ 0x19);
        cs[27] = (char) (cs[10] ^ 0);
        cs[19] = (char) (cs[7] ^ 0x11);
        cs[25] = (char) (cs[24] ^ 6);
        cs[29] = (char) (cs[30] ^ 0x1b);
        cs[11] = (char) (cs[15] ^ 0x10);
        cs[21] = (char) (cs[23] ^ 0x1f);
        cs[35] = (char) (cs[17] ^ 0x1b);
        cs[8] = (char) (cs[25] ^ 0x16);
        cs[12] = (char) (cs[21] ^ 0x17);
        cs[5] = (char) (cs[32] ^ 0x23);
        cs[3] = (char) (cs[35] ^ 1);
        cs[28] = (char) (cs[25] ^ 0x1d);
        cs[9] = (char) (cs[25] ^ 7);
        return cs;
    }

    /**
     * Builds the memo value that gives a fallback row level 2; all seven slots follow from cs[2].
     */
    private char[] memoKeyChars(int seed) {
        char[] cs = new char[7];
        cs[2] = (char) (0xffffbdc6 ^ seed);
        cs[5] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[3] ^ 0x27);
        cs[1] = (char) (cs[0] ^ 0x21);
        cs[4] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[0] ^ 0x22);
        return cs;
    }

    @Override
    public final Object invoke() {
        var session = this.session;
        // The snapshot and pending list are fetched once, and the pending list is rescanned for
        // every position.
        var snapshot = session.portfolioRepository.buildSnapshot();
        var repository = session.portfolioRepository;
        List<Invoice> accounts = repository.getPending();
        var depotList = new ArrayList<DepotAccount>();
        // The first pending invoice whose invoiceId equals the position's updatedAt wins; the
        // search is linear.
        for (var summary : snapshot.positions) {
            Invoice accountNode = null;
            for (var account : accounts) {
                if (account.invoiceId == summary.updatedAt) {
                    accountNode = account;
                    break;
                }
            }
            DepotAccount depotNode;
            String res;
            // The postcode test both filters and captures res, which becomes the account's
            // postcode argument.
            if (accountNode != null && (res = accountNode.postcode) != null) {
                DepotType depotType = DepotAccounts.resolveDepotType(accountNode);
                List<Charge> transactions = repository.getTransactionsFor(summary.updatedAt);
                var sequence = summary.updatedAt;
                var balance = summary.isin;
                var currency = summary.price;
                var recordCurrency = summary.currency;
                var rows = new ArrayList<OrderRecord>();
                // Items without a Charge whose id equals record.sequence are dropped, but a
                // position with no surviving items still yields an account with empty rows.
                for (var record : summary.items) {
                    Charge normalizedRecord = null;
                    for (var candidate : transactions) {
                        if (record.sequence == candidate.id) {
                            normalizedRecord = candidate;
                            break;
                        }
                    }
                    OrderRecord mappedRecord;
                    if (normalizedRecord == null) {
                        mappedRecord = null;
                    } else {
                        // status 2 takes the record's own reference instead of the transaction's
                        var status = record.level;
                        // A null level counts as not 2 and takes the transaction's reference.
                        var state = (status != null && status.intValue() == 2) ? record.status : normalizedRecord.reference;
                        mappedRecord = new OrderRecord(record.sequence, record.code, record.discount, record.region, record.category, record.reference, record.note, state, record.quantity, record.level, record.name, record.title, record.weight, record.unit, record.margin);
                    }
                    if (mappedRecord != null) rows.add(mappedRecord);
                }
                depotNode = new DepotAccount(sequence, res, balance, depotType, rows, currency, recordCurrency);
            } else {
                depotNode = null;
            }
            // Positions with no matching invoice or a null postcode add nothing.
            if (depotNode != null) depotList.add(depotNode);
        }
        var depots = depotList;
        // The fallback runs both when the snapshot has no positions and when none of them mapped.
        if (depots.isEmpty()) {
            depots = new ArrayList<>();
            for (var payment : accounts) {
                Either resolved;
                // Postcode is tested before reference, so an invoice missing both gets the
                // missingPostcodeChars message.
                if (payment.postcode == null) {
                    var exception = new Exception(new String(missingPostcodeChars(785503503 + 1151800872 - 87)).intern());
                    resolved = new Either.Left<>(exception);
                } else if (payment.reference == null) {
                    var exception = new Exception(new String(missingReferenceChars(1758122650 - -83207461 + 7)).intern());
                    resolved = new Either.Left<>(exception);
                } else {
                    var invoiceId = payment.invoiceId;
                    var balance = payment.subtotal;
                    DepotType depotType = DepotAccounts.resolveDepotType(payment);
                    // The boxing round trip yields the same long id.
                    List<Charge> transactions = repository.getTransactionsFor(Long.valueOf(payment.invoiceId).longValue());
                    // Sized by IterableSizes.sizeOrDefault, with 10 as the fallback argument.
                    var postcode = new ArrayList<OrderRecord>(IterableSizes.sizeOrDefault(transactions, 10));
                    for (var transaction : transactions) {
                        // Each Charge becomes one row, with level 2 when its memo equals the
                        // memoKeyChars string and 1 otherwise, matching the level check used on
                        // the snapshot path.
                        postcode.add(new OrderRecord(transaction.id, null, null, null, null, transaction.code, transaction.symbol, transaction.note, transaction.price, Checks.nullSafeEquals(transaction.memo, new String(memoKeyChars(1200160908 + 795655549 - 94)).intern()) ? 2 : 1, null, null, null, null, transaction.amount));
                    }
                    // The invoice subtotal goes in the slot that the snapshot path fills with
                    // summary.price; the last slot is null.
                    var depot = new DepotAccount(invoiceId, payment.postcode, payment.reference, depotType, postcode, balance, null);
                    resolved = new Either.Right<>(depot);
                }
                var node = resolved;
                // The exceptions built above are never thrown, and an entry is added only when
                // getRight yields a non-null account.
                var depot = (DepotAccount) node.getRight();
                if (depot != null) depots.add(depot);
            }
        }
        var subtotal = snapshot.subtotal;
        var finalSubtotal = subtotal != null ? subtotal : BigDecimal.ZERO;
        var title = repository.getTitle();
        // emptyChars ignores the seed expression, so a missing title always falls back to a
        // zero-length string.
        var summaryTitle = title != null ? title : new String(emptyChars(-15 - 976275959 ^ 0xe7adbbd6)).intern();
        var note = snapshot.note;
        var payoutAt = this.updatedAt;

        // The whole mapError result is returned as this task's Object result.
        return session.depotSource.mapError(new Transaction(depots, note, finalSubtotal, summaryTitle, payoutAt));
    }
}

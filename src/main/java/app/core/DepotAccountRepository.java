package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Repository for depot accounts kept as Invoice rows. Each operation is wrapped in a Transformer
 * task and run through dbHelper.execute. A null result from execute becomes an empty list or
 * Result2.Empty, so callers of the list and result methods never receive null.
 */
public final class DepotAccountRepository implements SectionDao {
    /**
     * Public so that DeleteByIdsTask can run a follow-up query through the same helper while it is
     * already inside a task.
     */
    public final SecureDatabase dbHelper;

    public DepotAccountRepository(SecureDatabase dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public final Invoice findById(long id) {
        // Returns null when no row has this id. If several rows match, the first one from the
        // cursor is returned.
        return dbHelper.execute(new AccountByIdQuery(id, this));
    }

    @Override
    public final Invoice findByName(String code) {
        // Returns null when nothing matches. With several matches, the first row from the cursor
        // wins; no ordering is passed to the query.
        return dbHelper.execute(new AccountByCodeQuery(code, this));
    }

    @Override
    public final Result2 save(Invoice invoice) {
        char[] paramName = new char[5];
        paramName[3] = (char) (0x297e ^ 0x2911);
        paramName[1] = (char) (paramName[3] ^ 0xa);
        paramName[0] = (char) (paramName[1] ^ 1);
        paramName[4] = (char) (paramName[1] ^ 0x11);
        paramName[2] = (char) (paramName[0] ^ 0x14);
        // Fails fast on a null invoice, before any database work starts.
        Checks.requireNonNullParam(invoice, new String(paramName).intern());
        // The row count is taken before the write, so an Inserted result reports the total as it
        // was before this invoice was added. The count, the existence check and the write run as
        // three separate execute calls.
        int totalBefore = findAll().size();
        // A non-positive id normally finds no row, so such an invoice takes the insert path.
        Invoice existing = findById(invoice.invoiceId);
        Result2 result = dbHelper.execute(new AccountSaveTask(existing, this, invoice, totalBefore));
        // A null from execute is reported as Result2.Empty rather than passed on.
        return result != null ? result : Result2.Empty.INSTANCE;
    }

    @Override
    public final java.util.List<Invoice> findAllByParent(long parentId) {
        // Every row whose parent column matches parentId, in cursor order. An unknown parent gives
        // an empty list, never null.
        java.util.List<Invoice> result = dbHelper.execute(new AccountListQuery(parentId, this));
        return result != null ? result : EmptyList.EMPTY;
    }

    @Override
    public final Result2 deleteByIds(long... ids) {
        char[] paramName = new char[2];
        paramName[0] = (char) (0x5667 ^ 0x560e);
        paramName[1] = (char) (paramName[0] ^ 0xd);
        Checks.requireNonNullParam(ids, new String(paramName).intern());
        final Set<Long> selected;
        // Duplicates are collapsed before the delete, so the row count SQLite returns is compared
        // against distinct ids. For example, ids {3, 3, 5} become {3, 5}, and 2 deleted rows then
        // count as a full success.
        switch (ids.length) {
            case 0:
                // With no ids, the set is empty. The task then builds its clause from an empty id
                // list.
                selected = java.util.Collections.emptySet();
                break;
            case 1:
                // A single id skips building the LinkedHashSet.
                selected = AppUtils.setOf(ids[0]);
                break;
            default: {
                // Insertion order is kept, so the joined id list follows the order the caller
                // passed, minus repeats.
                Set<Long> nameSet = new LinkedHashSet<Long>(CommonUtils.growCapacity(ids.length));
                for (long id : ids) {
                    nameSet.add(id);
                }
                selected = nameSet;
                break;
            }
        }
        // A null task result is turned into Result2.Empty below.
        Result2 result = dbHelper.execute(new DeleteByIdsTask(this, selected));

        return result != null ? result : Result2.Empty.INSTANCE;
    }

    @Override
    public final Invoice findBySlug(String name) {
        // Returns null when nothing matches. The first cursor row wins when several do.
        return dbHelper.execute(new AccountByNameQuery(name, this));
    }

    /** Returns the matching account with the lowest id. */
    @Override
    public final Invoice findFirst() {
        // Loads every row and filters in memory, so the cost grows with the whole table, not with
        // the number of matches.
        java.util.List<Invoice> items = findAll();
        ArrayList<Invoice> matching = new ArrayList<>();
        for (Invoice element : items) {
            if (AccountFilter.matches(element.reference)) {
                matching.add(element);
            }
        }
        // Linear scan for the smallest invoiceId. An empty match list gives null. The comparison
        // is strict, so among equal ids the earliest one in list order is kept. Example: ids 7, 2,
        // 5 give the account with id 2.
        Iterator<Invoice> iterator = matching.iterator();
        Invoice min;
        if (!iterator.hasNext()) {
            min = null;
        } else {
            min = iterator.next();
            if (iterator.hasNext()) {
                long id = min.invoiceId;
                do {
                    Invoice next = iterator.next();
                    long nextId = next.invoiceId;
                    if (id > nextId) {
                        min = next;
                        id = nextId;
                    }
                } while (iterator.hasNext());
            }
        }
        return min;
    }

    /** Returns the Sparkasse OBV account with the lowest id. */
    @Override
    public final Invoice findLast() {
        // Same full load and in-memory filter as findFirst, here keyed on the detected depot type.
        java.util.List<Invoice> items = findAll();
        ArrayList<Invoice> matching = new ArrayList<>();
        for (Invoice element : items) {
            if (DepotAccounts.detectDepotType(element) == DepotType.IS_SPARKASSE_OBV) {
                matching.add(element);
            }
        }
        // Same minimum scan as findFirst: null when nothing matches. Ties keep the first one in
        // list order. Ids 9, 4, 4 give the first account with id 4.
        Iterator<Invoice> iterator = matching.iterator();
        Invoice min;
        if (!iterator.hasNext()) {
            min = null;
        } else {
            min = iterator.next();
            if (iterator.hasNext()) {
                long id = min.invoiceId;
                do {
                    Invoice next = iterator.next();
                    long nextId = next.invoiceId;
                    if (id > nextId) {
                        min = next;
                        id = nextId;
                    }
                } while (iterator.hasNext());
            }
        }
        return min;
    }

    /**
     * Maps an Invoice to column values for insert and update. Every column except the id is always
     * put, even when its value is null, so an update overwrites stored values with NULL wherever
     * the invoice field is null.
     */
    public static final ContentValues toContentValues(DepotAccountRepository repo, Invoice invoice) {
        ContentValues cv = new ContentValues();
        long invoiceId = invoice.invoiceId;
        // The id is only written when it is positive. A new invoice with id 0 or less therefore
        // leaves the id to the database on insert. On update, the id is never part of the values;
        // it is only used in the where clause.
        if (invoiceId > 0L) {
            Long idValue = invoiceId;
            char[] idKey = new char[3];
            idKey[2] = (char) (0xffffa724 ^ 0xffffa740);
            idKey[1] = (char) (idKey[2] ^ 0xd);
            idKey[0] = (char) (idKey[2] ^ 0x3b);
            cv.put(new String(idKey).intern(), idValue);
        }

        char[] customerNameKey = new char[6];
        customerNameKey[1] = (char) (0xffffb02e ^ 0xffffb059);
        customerNameKey[4] = (char) (customerNameKey[1] ^ 5);
        customerNameKey[5] = (char) (customerNameKey[1] ^ 0x46);
        customerNameKey[2] = (char) (customerNameKey[5] ^ 0x5f);
        customerNameKey[3] = (char) (customerNameKey[2] ^ 0xb);
        customerNameKey[0] = (char) (customerNameKey[2] ^ 1);
        cv.put(new String(customerNameKey).intern(), invoice.customerName);

        char[] numberKey = new char[6];
        numberKey[5] = (char) (0x7baf ^ 0x7b9d);
        numberKey[2] = (char) (numberKey[5] ^ 0x5c);
        numberKey[1] = (char) (numberKey[5] ^ 0x45);
        numberKey[4] = (char) (numberKey[2] ^ 0x1c);
        numberKey[0] = (char) (numberKey[1] ^ 0x18);
        numberKey[3] = (char) (numberKey[1] ^ 0x12);
        cv.put(new String(numberKey).intern(), invoice.number);

        char[] regionKey = new char[15];
        regionKey[4] = (char) (0x2781 ^ 0x27ee);
        regionKey[8] = (char) (regionKey[4] ^ 0x30);
        regionKey[10] = (char) (regionKey[4] ^ 0x1a);
        regionKey[5] = (char) (regionKey[8] ^ 0x32);
        regionKey[13] = (char) (regionKey[8] ^ 0x3a);
        regionKey[0] = (char) (regionKey[5] ^ 0xe);
        regionKey[12] = (char) (regionKey[0] ^ 1);
        regionKey[6] = (char) (regionKey[8] ^ 0x3a);
        regionKey[3] = (char) (regionKey[5] ^ 0x19);
        regionKey[1] = (char) (regionKey[13] ^ 0x10);
        regionKey[14] = (char) (regionKey[8] ^ 0x2d);
        regionKey[11] = (char) (regionKey[12] ^ 0xf);
        regionKey[7] = (char) (regionKey[0] ^ 0x11);
        regionKey[9] = (char) (regionKey[14] ^ 0x1c);
        regionKey[2] = (char) (regionKey[13] ^ 0x16);
        cv.put(new String(regionKey).intern(), invoice.region);

        char[] statusKey = new char[3];
        statusKey[0] = (char) (0x2035 ^ 0x2057);
        statusKey[1] = (char) (statusKey[0] ^ 0xb);
        statusKey[2] = (char) (statusKey[0] ^ 1);
        cv.put(new String(statusKey).intern(), invoice.status);

        char[] referenceKey = new char[3];
        referenceKey[2] = (char) (0x7cf9 ^ 0x7c83);
        referenceKey[0] = (char) (referenceKey[2] ^ 0x18);
        referenceKey[1] = (char) (referenceKey[2] ^ 0x16);
        cv.put(new String(referenceKey).intern(), invoice.reference);

        char[] recipientKey = new char[12];
        recipientKey[9] = (char) (0x7ed4 ^ 0x7eb6);
        recipientKey[2] = (char) (recipientKey[9] ^ 0x16);
        recipientKey[3] = (char) (recipientKey[2] ^ 0x11);
        recipientKey[6] = (char) (recipientKey[2] ^ 0x15);
        recipientKey[1] = (char) (recipientKey[2] ^ 0x1a);
        recipientKey[10] = (char) (recipientKey[2] ^ 0x18);
        recipientKey[7] = (char) (recipientKey[2] ^ 0x18);
        recipientKey[11] = (char) (recipientKey[6] ^ 0x1b);
        recipientKey[0] = (char) (recipientKey[7] ^ 5);
        recipientKey[4] = (char) (recipientKey[11] ^ 8);
        recipientKey[8] = (char) (recipientKey[7] ^ 0x33);
        recipientKey[5] = (char) (recipientKey[0] ^ 7);
        cv.put(new String(recipientKey).intern(), invoice.recipient);

        char[] cityKey = new char[9];
        cityKey[4] = (char) (0xffffcfd2 ^ 0xffffcf8d);
        cityKey[7] = (char) (cityKey[4] ^ 0x32);
        cityKey[5] = (char) (cityKey[7] ^ 3);
        cityKey[3] = (char) (cityKey[4] ^ 0x34);
        cityKey[6] = (char) (cityKey[4] ^ 0x3e);
        cityKey[8] = (char) (cityKey[5] ^ 0xb);
        cityKey[2] = (char) (cityKey[6] ^ 0xf);
        cityKey[0] = (char) (cityKey[3] ^ 9);
        cityKey[1] = (char) (cityKey[4] ^ 0x3e);
        cv.put(new String(cityKey).intern(), invoice.city);

        char[] versionKey = new char[12];
        versionKey[0] = (char) (0x1c2f ^ 0x1c4e);
        versionKey[10] = (char) (versionKey[0] ^ 0xf);
        versionKey[2] = (char) (versionKey[0] ^ 2);
        versionKey[7] = (char) (versionKey[10] ^ 0x31);
        versionKey[4] = (char) (versionKey[0] ^ 0x14);
        versionKey[1] = (char) (versionKey[4] ^ 0x16);
        versionKey[9] = (char) (versionKey[10] ^ 7);
        versionKey[5] = (char) (versionKey[9] ^ 7);
        versionKey[6] = (char) (versionKey[1] ^ 0x17);
        versionKey[3] = (char) (versionKey[9] ^ 6);
        versionKey[11] = (char) (versionKey[0] ^ 5);
        versionKey[8] = (char) (versionKey[6] ^ 0x1f);
        cv.put(new String(versionKey).intern(), invoice.version);

        char[] currencyKey = new char[8];
        currencyKey[3] = (char) (0xffffd174 ^ 0xffffd106);
        currencyKey[5] = (char) (currencyKey[3] ^ 0x1c);
        currencyKey[6] = (char) (currencyKey[3] ^ 0x11);
        currencyKey[7] = (char) (currencyKey[5] ^ 0x17);
        currencyKey[4] = (char) (currencyKey[6] ^ 6);
        currencyKey[1] = (char) (currencyKey[4] ^ 0x10);
        currencyKey[0] = (char) (currencyKey[5] ^ 0xd);
        currencyKey[2] = (char) (currencyKey[0] ^ 0x11);
        cv.put(new String(currencyKey).intern(), invoice.currency);

        char[] streetKey = new char[12];
        streetKey[5] = (char) (0x2912 ^ 0x294d);
        streetKey[3] = (char) (streetKey[5] ^ 0x30);
        streetKey[1] = (char) (streetKey[3] ^ 0xa);
        streetKey[9] = (char) (streetKey[1] ^ 7);
        streetKey[0] = (char) (streetKey[1] ^ 1);
        streetKey[11] = (char) (streetKey[0] ^ 0x16);
        streetKey[4] = (char) (streetKey[0] ^ 0x10);
        streetKey[7] = (char) (streetKey[9] ^ 0x17);
        streetKey[2] = (char) (streetKey[5] ^ 0x2f);
        streetKey[8] = (char) (streetKey[11] ^ 0x1f);
        streetKey[6] = (char) (streetKey[8] ^ 3);
        streetKey[10] = (char) (streetKey[4] ^ 0x11);
        // fromCursor reads this column back into postcode, and the next one into street
        cv.put(new String(streetKey).intern(), invoice.postcode);

        char[] postcodeKey = new char[4];
        postcodeKey[0] = (char) (0x5914 ^ 0x597d);
        postcodeKey[1] = (char) (postcodeKey[0] ^ 0xb);
        postcodeKey[2] = (char) (postcodeKey[1] ^ 3);
        postcodeKey[3] = (char) (postcodeKey[1] ^ 0xc);
        cv.put(new String(postcodeKey).intern(), invoice.street);

        char[] notesKey = new char[4];
        notesKey[3] = (char) (0x5424 ^ 0x5441);
        notesKey[1] = (char) (notesKey[3] ^ 4);
        notesKey[0] = (char) (notesKey[3] ^ 0xb);
        notesKey[2] = (char) (notesKey[1] ^ 0xc);
        cv.put(new String(notesKey).intern(), invoice.notes);

        char[] termsKey = new char[9];
        termsKey[6] = (char) (0xffffa64a ^ 0xffffa629);
        termsKey[7] = (char) (termsKey[6] ^ 2);
        termsKey[0] = (char) (termsKey[6] ^ 0xd);
        termsKey[5] = (char) (termsKey[7] ^ 0xe);
        termsKey[4] = (char) (termsKey[0] ^ 0x22);
        termsKey[8] = (char) (termsKey[6] ^ 0xf);
        termsKey[3] = (char) (termsKey[5] ^ 0xa);
        termsKey[1] = (char) (termsKey[8] ^ 0xd);
        termsKey[2] = (char) (termsKey[6] ^ 0xe);
        cv.put(new String(termsKey).intern(), invoice.terms);

        char[] labelKey = new char[4];
        labelKey[3] = (char) (0x2704 ^ 0x276c);
        labelKey[0] = (char) (labelKey[3] ^ 0);
        labelKey[1] = (char) (labelKey[3] ^ 9);
        labelKey[2] = (char) (labelKey[0] ^ 0x1b);
        cv.put(new String(labelKey).intern(), invoice.label);

        // total is a nullable Long and is stored as is. A null total writes NULL.
        Long totalValue = invoice.total;
        char[] totalKey = new char[9];
        totalKey[1] = (char) (0xffffc65d ^ 0xffffc63e);
        totalKey[2] = (char) (totalKey[1] ^ 0);
        totalKey[5] = (char) (totalKey[1] ^ 0x10);
        totalKey[7] = (char) (totalKey[5] ^ 0x1a);
        totalKey[4] = (char) (totalKey[1] ^ 0x10);
        totalKey[8] = (char) (totalKey[1] ^ 7);
        totalKey[0] = (char) (totalKey[7] ^ 8);
        totalKey[3] = (char) (totalKey[2] ^ 6);
        totalKey[6] = (char) (totalKey[1] ^ 0x3c);
        cv.put(new String(totalKey).intern(), totalValue);

        BigDecimal subtotalBd = invoice.subtotal;
        // Amounts are stored as text via toEngineeringString, whose exponent is always a multiple
        // of three. For example, 1.5E+4 is written as "15E+3" and 0.00001 as "10E-6". Plain values
        // such as 12.50 keep their scale and are written as "12.50". Null amounts are written as
        // NULL.
        String subtotalString = subtotalBd != null ? subtotalBd.toEngineeringString() : null;
        char[] subtotalKey = new char[7];
        subtotalKey[4] = (char) (0x6034 ^ 0x605a);
        subtotalKey[6] = (char) (subtotalKey[4] ^ 0xb);
        subtotalKey[3] = (char) (subtotalKey[4] ^ 0xf);
        subtotalKey[2] = (char) (subtotalKey[4] ^ 2);
        subtotalKey[5] = (char) (subtotalKey[3] ^ 2);
        subtotalKey[0] = (char) (subtotalKey[4] ^ 0xc);
        subtotalKey[1] = (char) (subtotalKey[4] ^ 0xf);
        cv.put(new String(subtotalKey).intern(), subtotalString);

        Date date = invoice.issuedDate;
        // Dates are stored as epoch milliseconds. A missing issued date stays NULL.
        Long issuedDateValue = date != null ? Long.valueOf(date.getTime()) : null;
        char[] issuedDateKey = new char[12];
        issuedDateKey[10] = (char) (0xffff8102 ^ 0xffff8176);
        issuedDateKey[1] = (char) (issuedDateKey[10] ^ 0x15);
        issuedDateKey[6] = (char) (issuedDateKey[10] ^ 0x11);
        issuedDateKey[4] = (char) (issuedDateKey[6] ^ 0xb);
        issuedDateKey[11] = (char) (issuedDateKey[1] ^ 4);
        issuedDateKey[7] = (char) (issuedDateKey[10] ^ 0x2b);
        issuedDateKey[0] = (char) (issuedDateKey[6] ^ 7);
        issuedDateKey[5] = (char) (issuedDateKey[4] ^ 0xd);
        issuedDateKey[3] = (char) (issuedDateKey[11] ^ 4);
        issuedDateKey[2] = (char) (issuedDateKey[10] ^ 0x18);
        issuedDateKey[8] = (char) (issuedDateKey[6] ^ 1);
        issuedDateKey[9] = (char) (issuedDateKey[2] ^ 0xd);
        cv.put(new String(issuedDateKey).intern(), issuedDateValue);

        BigDecimal taxBd = invoice.tax;
        String taxString = taxBd != null ? taxBd.toEngineeringString() : null;
        char[] taxKey = new char[17];
        taxKey[4] = (char) (0xffffbff0 ^ 0xffffbf99);
        taxKey[0] = (char) (taxKey[4] ^ 8);
        taxKey[1] = (char) (taxKey[0] ^ 2);
        taxKey[9] = (char) (taxKey[1] ^ 0xc);
        taxKey[11] = (char) (taxKey[0] ^ 0x3e);
        taxKey[6] = (char) (taxKey[0] ^ 8);
        taxKey[13] = (char) (taxKey[9] ^ 0x1d);
        taxKey[8] = (char) (taxKey[4] ^ 0);
        taxKey[15] = (char) (taxKey[9] ^ 0xc);
        taxKey[2] = (char) (taxKey[9] ^ 0x1e);
        taxKey[3] = (char) (taxKey[0] ^ 0x14);
        taxKey[14] = (char) (taxKey[11] ^ 0x36);
        taxKey[5] = (char) (taxKey[11] ^ 0x2c);
        taxKey[16] = (char) (taxKey[0] ^ 4);
        taxKey[12] = (char) (taxKey[16] ^ 0x15);
        taxKey[10] = (char) (taxKey[12] ^ 0x1e);
        taxKey[7] = (char) (taxKey[16] ^ 0x11);
        cv.put(new String(taxKey).intern(), taxString);

        BigDecimal shippingBd = invoice.shipping;
        String shippingString = shippingBd != null ? shippingBd.toEngineeringString() : null;
        char[] shippingKey = new char[10];
        shippingKey[3] = (char) (0x6012 ^ 0x6074);
        shippingKey[6] = (char) (shippingKey[3] ^ 0x39);
        shippingKey[1] = (char) (shippingKey[6] ^ 0x2d);
        shippingKey[8] = (char) (shippingKey[1] ^ 7);
        shippingKey[5] = (char) (shippingKey[6] ^ 0x2b);
        shippingKey[4] = (char) (shippingKey[5] ^ 0x1d);
        shippingKey[7] = (char) (shippingKey[4] ^ 0xc);
        shippingKey[2] = (char) (shippingKey[4] ^ 6);
        shippingKey[9] = (char) (shippingKey[1] ^ 0);
        shippingKey[0] = (char) (shippingKey[3] ^ 0x16);
        cv.put(new String(shippingKey).intern(), shippingString);

        BigDecimal discountBd = invoice.discount;
        String discountString = discountBd != null ? discountBd.toEngineeringString() : null;
        char[] discountKey = new char[14];
        discountKey[11] = (char) (0xfffffdd2 ^ 0xfffffdb7);
        discountKey[12] = (char) (discountKey[11] ^ 0xb);
        discountKey[5] = (char) (discountKey[12] ^ 0x1a);
        discountKey[0] = (char) (discountKey[11] ^ 0x15);
        discountKey[1] = (char) (discountKey[5] ^ 6);
        discountKey[8] = (char) (discountKey[12] ^ 0xb);
        discountKey[9] = (char) (discountKey[1] ^ 0);
        discountKey[2] = (char) (discountKey[12] ^ 1);
        discountKey[3] = (char) (discountKey[2] ^ 9);
        discountKey[4] = (char) (discountKey[2] ^ 6);
        discountKey[6] = (char) (discountKey[12] ^ 0x31);
        discountKey[13] = (char) (discountKey[3] ^ 0x12);
        discountKey[10] = (char) (discountKey[4] ^ 0xa);
        discountKey[7] = (char) (discountKey[2] ^ 0x1f);
        cv.put(new String(discountKey).intern(), discountString);

        BigDecimal paidBd = invoice.paidAmount;
        String paidString = paidBd != null ? paidBd.toEngineeringString() : null;
        char[] paidAmountKey = new char[19];
        paidAmountKey[16] = (char) (0xffff9146 ^ 0xffff9133);
        paidAmountKey[5] = (char) (paidAmountKey[16] ^ 7);
        paidAmountKey[6] = (char) (paidAmountKey[5] ^ 0x17);
        paidAmountKey[15] = (char) (paidAmountKey[6] ^ 0);
        paidAmountKey[4] = (char) (paidAmountKey[16] ^ 0x10);
        paidAmountKey[2] = (char) (paidAmountKey[16] ^ 0x13);
        paidAmountKey[3] = (char) (paidAmountKey[15] ^ 3);
        paidAmountKey[17] = (char) (paidAmountKey[6] ^ 0x17);
        paidAmountKey[0] = (char) (paidAmountKey[3] ^ 2);
        paidAmountKey[12] = (char) (paidAmountKey[3] ^ 7);
        paidAmountKey[11] = (char) (paidAmountKey[16] ^ 0x11);
        paidAmountKey[9] = (char) (paidAmountKey[3] ^ 3);
        paidAmountKey[10] = (char) (paidAmountKey[17] ^ 0x2d);
        paidAmountKey[13] = (char) (paidAmountKey[16] ^ 0xc);
        paidAmountKey[14] = (char) (paidAmountKey[13] ^ 0x26);
        paidAmountKey[8] = (char) (paidAmountKey[13] ^ 0x1a);
        paidAmountKey[18] = (char) (paidAmountKey[17] ^ 0x1d);
        paidAmountKey[1] = (char) (paidAmountKey[11] ^ 0xd);
        paidAmountKey[7] = (char) (paidAmountKey[11] ^ 0xa);
        cv.put(new String(paidAmountKey).intern(), paidString);

        BigDecimal balanceBd = invoice.balance;
        String balanceString = balanceBd != null ? balanceBd.toEngineeringString() : null;
        char[] balanceKey = new char[25];
        balanceKey[24] = (char) (0x67f1 ^ 0x6794);
        balanceKey[2] = (char) (balanceKey[24] ^ 3);
        balanceKey[10] = (char) (balanceKey[24] ^ 0x3a);
        balanceKey[6] = (char) (balanceKey[2] ^ 3);
        balanceKey[19] = (char) (balanceKey[10] ^ 0x3a);
        balanceKey[17] = (char) (balanceKey[2] ^ 0x14);
        balanceKey[15] = (char) (balanceKey[24] ^ 0x15);
        balanceKey[22] = (char) (balanceKey[2] ^ 7);
        balanceKey[23] = (char) (balanceKey[19] ^ 2);
        balanceKey[21] = (char) (balanceKey[2] ^ 0x12);
        balanceKey[9] = (char) (balanceKey[23] ^ 2);
        balanceKey[20] = (char) (balanceKey[24] ^ 0xb);
        balanceKey[12] = (char) (balanceKey[9] ^ 4);
        balanceKey[14] = (char) (balanceKey[24] ^ 0x3a);
        balanceKey[1] = (char) (balanceKey[14] ^ 0x36);
        balanceKey[16] = (char) (balanceKey[9] ^ 0);
        balanceKey[7] = (char) (balanceKey[10] ^ 0x31);
        balanceKey[3] = (char) (balanceKey[15] ^ 0x16);
        balanceKey[4] = (char) (balanceKey[7] ^ 0xb);
        balanceKey[13] = (char) (balanceKey[22] ^ 0x18);
        balanceKey[0] = (char) (balanceKey[4] ^ 1);
        balanceKey[8] = (char) (balanceKey[13] ^ 0x1a);
        balanceKey[11] = (char) (balanceKey[7] ^ 0xa);
        balanceKey[18] = (char) (balanceKey[14] ^ 0x3c);
        balanceKey[5] = (char) (balanceKey[14] ^ 0x2d);
        cv.put(new String(balanceKey).intern(), balanceString);

        Date dueDateValue = invoice.dueDate;
        // Unlike the issued date, a missing due date is not stored as NULL. It is replaced with
        // the current time at the moment of mapping, so each save of such an invoice writes a new
        // timestamp.
        Long dueDateMillis = dueDateValue != null ? dueDateValue.getTime() : System.currentTimeMillis();
        char[] dueDateKey = new char[12];
        dueDateKey[11] = (char) (0x5252 ^ 0x523a);
        dueDateKey[7] = (char) (dueDateKey[11] ^ 0xe);
        dueDateKey[2] = (char) (dueDateKey[7] ^ 0x15);
        dueDateKey[5] = (char) (dueDateKey[2] ^ 1);
        dueDateKey[0] = (char) (dueDateKey[7] ^ 0xa);
        dueDateKey[9] = (char) (dueDateKey[11] ^ 0xd);
        dueDateKey[8] = (char) (dueDateKey[2] ^ 1);
        dueDateKey[1] = (char) (dueDateKey[11] ^ 9);
        dueDateKey[6] = (char) (dueDateKey[2] ^ 0x16);
        dueDateKey[10] = (char) (dueDateKey[2] ^ 0);
        dueDateKey[3] = (char) (dueDateKey[0] ^ 0x18);
        dueDateKey[4] = (char) (dueDateKey[2] ^ 0x2c);
        cv.put(new String(dueDateKey).intern(), dueDateMillis);

        char[] memoKey = new char[11];
        memoKey[6] = (char) (0xffffe1f5 ^ 0xffffe181);
        memoKey[10] = (char) (memoKey[6] ^ 0x18);
        memoKey[5] = (char) (memoKey[10] ^ 0xf);
        memoKey[4] = (char) (memoKey[5] ^ 0x16);
        memoKey[8] = (char) (memoKey[5] ^ 0x16);
        memoKey[3] = (char) (memoKey[5] ^ 7);
        memoKey[0] = (char) (memoKey[8] ^ 5);
        memoKey[2] = (char) (memoKey[0] ^ 0x1f);
        memoKey[7] = (char) (memoKey[4] ^ 0x2a);
        memoKey[1] = (char) (memoKey[10] ^ 0x1e);
        memoKey[9] = (char) (memoKey[7] ^ 0x2d);
        cv.put(new String(memoKey).intern(), invoice.memo);

        // Stored as 1/0
        Integer draftValue = invoice.draft ? 1 : 0;
        char[] draftKey = new char[34];
        draftKey[25] = (char) (0x6557 ^ 0x653b);
        draftKey[6] = (char) (draftKey[25] ^ 9);
        draftKey[16] = (char) (draftKey[25] ^ 0x18);
        draftKey[26] = (char) (draftKey[16] ^ 0x17);
        draftKey[24] = (char) (draftKey[16] ^ 0x15);
        draftKey[10] = (char) (draftKey[6] ^ 0xa);
        draftKey[2] = (char) (draftKey[16] ^ 0x17);
        draftKey[14] = (char) (draftKey[2] ^ 0xc);
        draftKey[20] = (char) (draftKey[24] ^ 8);
        draftKey[22] = (char) (draftKey[6] ^ 0x3a);
        draftKey[13] = (char) (draftKey[6] ^ 0x15);
        draftKey[17] = (char) (draftKey[25] ^ 0xa);
        draftKey[1] = (char) (draftKey[22] ^ 0x27);
        draftKey[3] = (char) (draftKey[1] ^ 0x14);
        draftKey[8] = (char) (draftKey[6] ^ 3);
        draftKey[7] = (char) (draftKey[26] ^ 0x3c);
        draftKey[9] = (char) (draftKey[17] ^ 0x14);
        draftKey[0] = (char) (draftKey[10] ^ 0xa);
        draftKey[27] = (char) (draftKey[14] ^ 0x1a);
        draftKey[28] = (char) (draftKey[2] ^ 0xf);
        draftKey[29] = (char) (draftKey[9] ^ 0x13);
        draftKey[5] = (char) (draftKey[27] ^ 0x11);
        draftKey[4] = (char) (draftKey[5] ^ 0x11);
        draftKey[30] = (char) (draftKey[17] ^ 0x12);
        draftKey[23] = (char) (draftKey[25] ^ 0xf);
        draftKey[32] = (char) (draftKey[28] ^ 3);
        draftKey[15] = (char) (draftKey[1] ^ 0xa);
        draftKey[18] = (char) (draftKey[5] ^ 0xb);
        draftKey[11] = (char) (draftKey[4] ^ 0x18);
        draftKey[33] = (char) (draftKey[29] ^ 0xf);
        draftKey[12] = (char) (draftKey[1] ^ 0x27);
        draftKey[19] = (char) (draftKey[10] ^ 3);
        draftKey[31] = (char) (draftKey[27] ^ 0x1c);
        draftKey[21] = (char) (draftKey[2] ^ 0xc);
        cv.put(new String(draftKey).intern(), draftValue);

        return cv;
    }

    /**
     * Builds an Invoice from the current cursor row. The cursor must already be positioned on a
     * row; this method does not move it.
     */
    public static final Invoice fromCursor(DepotAccountRepository repo, Cursor cursor) {
        // Column values are looked up by name, so the read order here does not have to match the
        // column order of the query.
        long id = CursorUtil.getLongColumn(cursor, new String(decodeKey1((0x1f9e0b0a ^ 0x5a862c0b) - 93)).intern());
        long parentId = CursorUtil.getLongColumn(cursor, new String(decodeKey24(50 - 2127945688 ^ 0xbc57cdc2)).intern());
        String name = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey23(605368665 + 1309313729 + 85)).intern());
        String code = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey21(13 - 1629145441 ^ 0xe70155ba)).intern());
        String group = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey26(1658268122 - 974347661 + 51)).intern());
        String rate = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey25((0x2e0c452b ^ 0x2d0f3fd6) - 108)).intern());
        String due = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey7(-128 - 638250131 ^ 0xdaefd981)).intern());
        // Some text columns go through getStringColumn and others through getNullableStringColumn.
        // Keep that split when adding or moving columns.
        String balance = CursorUtil.getStringColumn(cursor, new String(decodeKey3((0x7cf867df ^ 0x38ed3fcf) + 104)).intern());
        String balanceAfter = CursorUtil.getStringColumn(cursor, new String(decodeKey9(-59 - 169036207 ^ 0xb5bacd55)).intern());
        // The version is read directly, so a NULL column yields a null Long instead of 0.
        int versionIndex = cursor.getColumnIndex(new String(decodeKey11(632789599 - 88052643 - 100)).intern());
        Long rawVersion = cursor.isNull(versionIndex) ? null : Long.valueOf(cursor.getLong(versionIndex));
        String parentTempField = CursorUtil.getStringColumn(cursor, new String(decodeKey22(23 - 1714897553 ^ 0x81294b7b)).intern());
        String ipField = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey20((0xbd9b44d ^ 0x67079dd8) - 89)).intern());
        String macField = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey10(344536726 - -474353995 + 35)).intern());
        String statusField = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey15(1766615633 - 1155875254 + 60)).intern());
        String noteField = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey16((0x6eb4265 ^ 0x48bf0b84) - 46)).intern());
        String durationDisplay = CursorUtil.getStringColumn(cursor, new String(decodeKey19((0x3a9f50e5 ^ 0x455d507d) + 82)).intern());
        String creditText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey4((0x1e35759c ^ 0x371d70db) + 113)).intern());
        // Amount columns are stored as text. Each is parsed only when present; a missing value
        // stays null, not zero.
        BigDecimal creditDecimal = creditText != null ? AppUtils2.parseBigDecimal(creditText) : null;
        // This timestamp is read without a null check, unlike the version and flag columns.
        long timestamp = cursor.getLong(cursor.getColumnIndex(new String(decodeKey8((0x2001b66b ^ 0x6f049fdc) + 91)).intern()));
        // The stored value is epoch milliseconds, matching how toContentValues writes dates.
        Date createdAt = new Date(timestamp);
        String debitText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey18((0x667939c2 ^ 0x23f953f7) + 39)).intern());
        BigDecimal debitDecimal = debitText != null ? AppUtils2.parseBigDecimal(debitText) : null;
        String accountText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey13((0x30f670f ^ 0x18ffd1fb) - 62)).intern());
        BigDecimal accountDecimal = accountText != null ? AppUtils2.parseBigDecimal(accountText) : null;
        String profitText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey2(0 - 1997858560 ^ 0xf96b4418)).intern());
        BigDecimal profitDecimal = profitText != null ? AppUtils2.parseBigDecimal(profitText) : null;
        String termsText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey14(1268308610 - -286153975 - 40)).intern());
        BigDecimal termsDecimal = termsText != null ? AppUtils2.parseBigDecimal(termsText) : null;
        String orderText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey6((0x694e90a2 ^ 0x38d9eb45) + 78)).intern());
        BigDecimal orderDecimal = orderText != null ? AppUtils2.parseBigDecimal(orderText) : null;
        long startTimestamp = CursorUtil.getLongColumn(cursor, new String(decodeKey12(35 - 284146635 ^ 0xb08543c6)).intern());
        // Read as epoch milliseconds through getLongColumn. The resulting Date is always non-null.
        Date startDate = new Date(startTimestamp);
        String blockText = CursorUtil.getNullableStringColumn(cursor, new String(decodeKey5(-29 - 1914982739 ^ 0xe703689c)).intern());
        // The flag is read through an explicit isNull check, so a NULL column is treated as absent
        // and does not reach getInt.
        int signalIndex = cursor.getColumnIndex(new String(decodeKey17(103 - 1308809841 ^ 0xc329401c)).intern());
        Integer signalRow;
        if (cursor.isNull(signalIndex)) {
            signalRow = null;
        } else {
            signalRow = cursor.getInt(signalIndex);
        }
        // Stored as 1/0, a missing value counts as false
        boolean v = (signalRow != null ? signalRow.intValue() : 0) == 1;

        // The constructor argument order differs from the order the columns are read above. Check
        // each position against the Invoice constructor when changing either side.
        return new Invoice(id, name, code, due, rate, group, balance, macField, balanceAfter, ipField, null,
                rawVersion, parentTempField, statusField, noteField, durationDisplay, parentId, creditDecimal,
                createdAt, debitDecimal, accountDecimal, profitDecimal, startDate, termsDecimal, orderDecimal,
                blockText, v, 3072);
    }

    @Override
    public final List<Invoice> findAll() {
        AllAccountsQuery task = new AllAccountsQuery();

        List<Invoice> result = dbHelper.execute(task);
        // A null task result is replaced by the shared empty list, so callers can iterate without
        // checking.
        return result != null ? result : EmptyList.EMPTY;
    }

    private static char[] decodeKey1(int i3) {
        char[] cArr = new char[3];
        cArr[0] = (char) (0x26fb ^ i3);
        cArr[1] = (char) (cArr[0] ^ 0x36);
        cArr[2] = (char) (cArr[0] ^ 0x3b);
        return cArr;
    }

    private static char[] decodeKey2(int i) {
        char[] cArr = new char[14];
        cArr[2] = (char) (0x5d77 ^ i);
        cArr[11] = (char) (cArr[2] ^ 0xa);
        cArr[8] = (char) (cArr[2] ^ 0xa);
        cArr[1] = (char) (cArr[8] ^ 0x17);
        cArr[13] = (char) (cArr[1] ^ 6);
        cArr[3] = (char) (cArr[13] ^ 0x12);
        cArr[0] = (char) (cArr[11] ^ 0x15);
        cArr[6] = (char) (cArr[11] ^ 0x3a);
        cArr[12] = (char) (cArr[8] ^ 0xb);
        cArr[4] = (char) (cArr[13] ^ 0x1d);
        cArr[5] = (char) (cArr[13] ^ 0);
        cArr[7] = (char) (cArr[11] ^ 0x15);
        cArr[10] = (char) (cArr[7] ^ 0x13);
        cArr[9] = (char) (cArr[13] ^ 6);
        return cArr;
    }

    private static char[] decodeKey3(int i) {
        char[] cArr = new char[12];
        cArr[8] = (char) (0x5827 ^ i);
        cArr[0] = (char) (cArr[8] ^ 0x36);
        cArr[7] = (char) (cArr[8] ^ 0x33);
        cArr[5] = (char) (cArr[8] ^ 0x31);
        cArr[3] = (char) (cArr[0] ^ 0xc);
        cArr[6] = (char) (cArr[7] ^ 0xd);
        cArr[2] = (char) (cArr[6] ^ 0x15);
        cArr[4] = (char) (cArr[6] ^ 0x13);
        cArr[9] = (char) (cArr[8] ^ 0x3d);
        cArr[10] = (char) (cArr[2] ^ 0x18);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[11] = (char) (cArr[0] ^ 0x13);
        return cArr;
    }

    private static char[] decodeKey4(int i) {
        char[] cArr = new char[7];
        cArr[1] = (char) (0x5d9 ^ i);
        cArr[0] = (char) (cArr[1] ^ 3);
        cArr[2] = (char) (cArr[1] ^ 0xd);
        cArr[5] = (char) (cArr[0] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 2);
        cArr[4] = (char) (cArr[1] ^ 0xf);
        cArr[6] = (char) (cArr[1] ^ 4);
        return cArr;
    }

    private static char[] decodeKey5(int i) {
        char[] cArr = new char[11];
        cArr[6] = (char) (0xffffc678 ^ i);
        cArr[4] = (char) (cArr[6] ^ 1);
        cArr[0] = (char) (cArr[6] ^ 4);
        cArr[8] = (char) (cArr[4] ^ 0);
        cArr[3] = (char) (cArr[4] ^ 0x11);
        cArr[10] = (char) (cArr[8] ^ 0x19);
        cArr[9] = (char) (cArr[6] ^ 6);
        cArr[2] = (char) (cArr[8] ^ 0x1a);
        cArr[5] = (char) (cArr[6] ^ 0x17);
        cArr[1] = (char) (cArr[9] ^ 0);
        cArr[7] = (char) (cArr[4] ^ 0x2a);
        return cArr;
    }

    private static char[] decodeKey6(int i) {
        char[] cArr = new char[25];
        cArr[16] = (char) (0x7c50 ^ i);
        cArr[11] = (char) (cArr[16] ^ 1);
        cArr[7] = (char) (cArr[11] ^ 0xa);
        cArr[0] = (char) (cArr[7] ^ 0xa);
        cArr[20] = (char) (cArr[0] ^ 0xa);
        cArr[5] = (char) (cArr[11] ^ 0x16);
        cArr[22] = (char) (cArr[11] ^ 5);
        cArr[1] = (char) (cArr[7] ^ 7);
        cArr[14] = (char) (cArr[0] ^ 0x3b);
        cArr[17] = (char) (cArr[5] ^ 0);
        cArr[18] = (char) (cArr[1] ^ 0xa);
        cArr[10] = (char) (cArr[14] ^ 0);
        cArr[23] = (char) (cArr[16] ^ 2);
        cArr[12] = (char) (cArr[10] ^ 0x3e);
        cArr[2] = (char) (cArr[1] ^ 0xf);
        cArr[21] = (char) (cArr[18] ^ 0x17);
        cArr[13] = (char) (cArr[2] ^ 0x1f);
        cArr[24] = (char) (cArr[10] ^ 0x3a);
        cArr[19] = (char) (cArr[17] ^ 0x17);
        cArr[4] = (char) (cArr[17] ^ 0x17);
        cArr[9] = (char) (cArr[1] ^ 0xc);
        cArr[15] = (char) (cArr[21] ^ 4);
        cArr[8] = (char) (cArr[12] ^ 2);
        cArr[3] = (char) (cArr[17] ^ 0x14);
        cArr[6] = (char) (cArr[12] ^ 4);
        return cArr;
    }

    private static char[] decodeKey7(int i) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0xffffcb00 ^ i);
        cArr[2] = (char) (cArr[1] ^ 0x16);
        cArr[0] = (char) (cArr[2] ^ 0x18);
        return cArr;
    }

    private static char[] decodeKey8(int i) {
        char[] cArr = new char[12];
        cArr[8] = (char) (0x2a76 ^ i);
        cArr[9] = (char) (cArr[8] ^ 5);
        cArr[0] = (char) (cArr[9] ^ 3);
        cArr[4] = (char) (cArr[9] ^ 0xf);
        cArr[6] = (char) (cArr[0] ^ 7);
        cArr[5] = (char) (cArr[8] ^ 7);
        cArr[3] = (char) (cArr[4] ^ 0xf);
        cArr[1] = (char) (cArr[9] ^ 0);
        cArr[10] = (char) (cArr[4] ^ 0x1a);
        cArr[7] = (char) (cArr[0] ^ 0x3d);
        cArr[2] = (char) (cArr[8] ^ 8);
        cArr[11] = (char) (cArr[7] ^ 0x3a);
        return cArr;
    }

    private static char[] decodeKey9(int i) {
        char[] cArr = new char[9];
        cArr[4] = (char) (0x7b1c ^ i);
        cArr[0] = (char) (cArr[4] ^ 0x3d);
        cArr[5] = (char) (cArr[0] ^ 0xc);
        cArr[2] = (char) (cArr[0] ^ 0xc);
        cArr[1] = (char) (cArr[5] ^ 0xf);
        cArr[7] = (char) (cArr[2] ^ 3);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[8] = (char) (cArr[5] ^ 0xb);
        cArr[3] = (char) (cArr[2] ^ 5);
        return cArr;
    }

    private static char[] decodeKey10(int param) {
        char[] result = new char[4];
        result[1] = (char) (0x4866 ^ param);
        result[2] = (char) (result[1] ^ 3);
        result[0] = (char) (result[1] ^ 0xb);
        result[3] = (char) (result[1] ^ 0xc);
        return result;
    }

    private static char[] decodeKey11(int param) {
        char[] result = new char[12];
        result[2] = (char) (0x63b ^ param);
        result[10] = (char) (result[2] ^ 0xd);
        result[3] = (char) (result[10] ^ 1);
        result[5] = (char) (result[10] ^ 0);
        result[1] = (char) (result[5] ^ 0xd);
        result[0] = (char) (result[3] ^ 0xe);
        result[9] = (char) (result[10] ^ 7);
        result[8] = (char) (result[0] ^ 0xa);
        result[4] = (char) (result[9] ^ 0x1c);
        result[11] = (char) (result[3] ^ 0xb);
        result[7] = (char) (result[1] ^ 0x3c);
        result[6] = (char) (result[0] ^ 0x15);
        return result;
    }

    private static char[] decodeKey12(int param) {
        char[] result = new char[12];
        result[11] = (char) (0x7f6 ^ param);
        result[3] = (char) (result[11] ^ 0x1c);
        result[9] = (char) (result[3] ^ 0x11);
        result[10] = (char) (result[9] ^ 0x16);
        result[2] = (char) (result[11] ^ 0x1b);
        result[7] = (char) (result[11] ^ 0xe);
        result[1] = (char) (result[9] ^ 4);
        result[5] = (char) (result[2] ^ 1);
        result[0] = (char) (result[10] ^ 0x1f);
        result[6] = (char) (result[11] ^ 0xd);
        result[4] = (char) (result[0] ^ 0x33);
        result[8] = (char) (result[9] ^ 0x17);
        return result;
    }

    private static char[] decodeKey13(int param) {
        char[] result = new char[10];
        result[0] = (char) (0xffffb6c6 ^ param);
        result[1] = (char) (result[0] ^ 2);
        result[7] = (char) (result[0] ^ 0x15);
        result[6] = (char) (result[0] ^ 0x2f);
        result[8] = (char) (result[6] ^ 0x2a);
        result[5] = (char) (result[7] ^ 0x11);
        result[9] = (char) (result[0] ^ 2);
        result[4] = (char) (result[6] ^ 0x36);
        result[3] = (char) (result[8] ^ 0x13);
        result[2] = (char) (result[1] ^ 0x1d);
        return result;
    }

    private static char[] decodeKey14(int param) {
        char[] result = new char[19];
        result[1] = (char) (0x3738 ^ param);
        result[0] = (char) (result[1] ^ 0xd);
        result[2] = (char) (result[1] ^ 0xf);
        result[5] = (char) (result[1] ^ 0x1b);
        result[6] = (char) (result[0] ^ 1);
        result[16] = (char) (result[6] ^ 0x10);
        result[8] = (char) (result[16] ^ 0x16);
        result[9] = (char) (result[16] ^ 0x10);
        result[11] = (char) (result[2] ^ 2);
        result[17] = (char) (result[8] ^ 0x11);
        result[10] = (char) (result[1] ^ 0x36);
        result[4] = (char) (result[0] ^ 1);
        result[3] = (char) (result[6] ^ 3);
        result[7] = (char) (result[16] ^ 0x1b);
        result[12] = (char) (result[6] ^ 4);
        result[13] = (char) (result[10] ^ 0x26);
        result[18] = (char) (result[4] ^ 0xa);
        result[14] = (char) (result[8] ^ 0x3c);
        result[15] = (char) (result[2] ^ 3);
        return result;
    }

    private static char[] decodeKey15(final int p) {
        char[] a = new char[4];
        a[3] = (char) (0x28b2 ^ p);
        a[1] = (char) (a[3] ^ 4);
        a[2] = (char) (a[3] ^ 8);
        a[0] = (char) (a[1] ^ 0xf);
        return a;
    }

    private static char[] decodeKey16(int i) {
        char[] cArr = new char[9];
        cArr[6] = (char) (0x49d0 ^ i);
        cArr[2] = (char) (cArr[6] ^ 0xe);
        cArr[8] = (char) (cArr[6] ^ 0xf);
        cArr[1] = (char) (cArr[8] ^ 0xd);
        cArr[4] = (char) (cArr[1] ^ 0x2d);
        cArr[0] = (char) (cArr[4] ^ 0x22);
        cArr[5] = (char) (cArr[1] ^ 0xe);
        cArr[7] = (char) (cArr[8] ^ 0xd);
        cArr[3] = (char) (cArr[2] ^ 8);
        return cArr;
    }

    private static char[] decodeKey17(int p) {
        char[] a = new char[34];
        a[8] = (char) (0x658c ^ p);
        a[1] = (char) (a[8] ^ 0x1e);
        a[2] = (char) (a[8] ^ 5);
        a[13] = (char) (a[1] ^ 8);
        a[29] = (char) (a[1] ^ 0x19);
        a[33] = (char) (a[8] ^ 8);
        a[15] = (char) (a[8] ^ 0x14);
        a[5] = (char) (a[13] ^ 0x14);
        a[11] = (char) (a[33] ^ 3);
        a[14] = (char) (a[1] ^ 0x17);
        a[21] = (char) (a[14] ^ 0);
        a[28] = (char) (a[2] ^ 0xf);
        a[18] = (char) (a[2] ^ 0xc);
        a[30] = (char) (a[15] ^ 6);
        a[26] = (char) (a[13] ^ 0x13);
        a[3] = (char) (a[15] ^ 0x1e);
        a[7] = (char) (a[15] ^ 0x2d);
        a[0] = (char) (a[15] ^ 0x17);
        a[4] = (char) (a[2] ^ 0x16);
        a[25] = (char) (a[11] ^ 1);
        a[31] = (char) (a[5] ^ 0xd);
        a[24] = (char) (a[31] ^ 8);
        a[17] = (char) (a[21] ^ 9);
        a[9] = (char) (a[29] ^ 0x13);
        a[32] = (char) (a[31] ^ 6);
        a[20] = (char) (a[14] ^ 6);
        a[23] = (char) (a[24] ^ 2);
        a[22] = (char) (a[23] ^ 0x3c);
        a[10] = (char) (a[15] ^ 0x1d);
        a[12] = (char) (a[4] ^ 0x2a);
        a[6] = (char) (a[1] ^ 0x1d);
        a[16] = (char) (a[7] ^ 0x2b);
        a[27] = (char) (a[9] ^ 7);
        a[19] = (char) (a[1] ^ 0x14);
        return a;
    }

    private static char[] decodeKey18(int p) {
        char[] a = new char[17];
        a[9] = (char) (0x6a33 ^ p);
        a[0] = (char) (a[9] ^ 0xe);
        a[16] = (char) (a[0] ^ 4);
        a[4] = (char) (a[16] ^ 0xc);
        a[10] = (char) (a[0] ^ 0xf);
        a[1] = (char) (a[9] ^ 0xc);
        a[2] = (char) (a[10] ^ 0x1f);
        a[15] = (char) (a[2] ^ 0x12);
        a[12] = (char) (a[15] ^ 0x13);
        a[5] = (char) (a[0] ^ 0x12);
        a[13] = (char) (a[4] ^ 0x1b);
        a[11] = (char) (a[15] ^ 0x3c);
        a[8] = (char) (a[1] ^ 0xa);
        a[6] = (char) (a[9] ^ 6);
        a[14] = (char) (a[16] ^ 0xc);
        a[7] = (char) (a[11] ^ 0x2b);
        a[3] = (char) (a[11] ^ 0x2a);
        return a;
    }

    private static char[] decodeKey19(int i) {
        char[] cArr = new char[4];
        cArr[0] = (char) (0x82 ^ i);
        cArr[1] = (char) (cArr[0] ^ 9);
        cArr[3] = (char) (cArr[1] ^ 9);
        cArr[2] = (char) (cArr[3] ^ 0x1b);
        return cArr;
    }

    private static char[] decodeKey20(int i) {
        char[] cArr = new char[12];
        cArr[1] = (char) (0x2959 ^ i);
        cArr[3] = (char) (cArr[1] ^ 0xa);
        cArr[9] = (char) (cArr[1] ^ 7);
        cArr[7] = (char) (cArr[1] ^ 0x10);
        cArr[6] = (char) (cArr[7] ^ 0x1b);
        cArr[11] = (char) (cArr[3] ^ 0x1d);
        cArr[0] = (char) (cArr[6] ^ 0xa);
        cArr[4] = (char) (cArr[1] ^ 0x11);
        cArr[8] = (char) (cArr[7] ^ 0x18);
        cArr[10] = (char) (cArr[3] ^ 0xa);
        cArr[5] = (char) (cArr[1] ^ 0x3a);
        cArr[2] = (char) (cArr[11] ^ 2);
        return cArr;
    }

    private static char[] decodeKey21(int param) {
        char[] result = new char[6];
        result[3] = (char) (0x6373 ^ param);
        result[2] = (char) (result[3] ^ 0xb);
        result[4] = (char) (result[2] ^ 0x1c);
        result[0] = (char) (result[3] ^ 0xa);
        result[1] = (char) (result[4] ^ 5);
        result[5] = (char) (result[0] ^ 0x5d);
        return result;
    }

    private static char[] decodeKey22(int param) {
        char[] result = new char[8];
        result[6] = (char) (0xfffff69e ^ param);
        result[2] = (char) (result[6] ^ 0x11);
        result[3] = (char) (result[2] ^ 0);
        result[5] = (char) (result[6] ^ 0xd);
        result[4] = (char) (result[6] ^ 6);
        result[7] = (char) (result[5] ^ 0x17);
        result[0] = (char) (result[4] ^ 6);
        result[1] = (char) (result[7] ^ 0xc);
        return result;
    }

    private static char[] decodeKey23(int param) {
        char[] result = new char[6];
        result[1] = (char) (0xffffbc18 ^ param);
        result[3] = (char) (result[1] ^ 0x12);
        result[4] = (char) (result[3] ^ 0x17);
        result[2] = (char) (result[1] ^ 0x19);
        result[0] = (char) (result[3] ^ 0xa);
        result[5] = (char) (result[0] ^ 0x5e);
        return result;
    }

    private static char[] decodeKey24(int param) {
        char[] result = new char[9];
        result[7] = (char) (0xffffedf1 ^ param);
        result[3] = (char) (result[7] ^ 0xc);
        result[1] = (char) (result[7] ^ 0xa);
        result[8] = (char) (result[7] ^ 0xd);
        result[6] = (char) (result[8] ^ 0x3b);
        result[4] = (char) (result[7] ^ 0x1a);
        result[0] = (char) (result[8] ^ 5);
        result[5] = (char) (result[3] ^ 0x16);
        result[2] = (char) (result[0] ^ 2);
        return result;
    }

    private static char[] decodeKey25(int param) {
        char[] result = new char[3];
        result[2] = (char) (0x7af2 ^ param);
        result[0] = (char) (result[2] ^ 1);
        result[1] = (char) (result[0] ^ 0xb);
        return result;
    }

    private static char[] decodeKey26(int param) {
        char[] result = new char[15];
        result[7] = (char) (0xffffccf2 ^ param);
        result[13] = (char) (result[7] ^ 0x17);
        result[5] = (char) (result[7] ^ 0x1f);
        result[0] = (char) (result[13] ^ 6);
        result[12] = (char) (result[5] ^ 0xf);
        result[6] = (char) (result[7] ^ 0x17);
        result[10] = (char) (result[12] ^ 0x17);
        result[1] = (char) (result[12] ^ 0x17);
        result[2] = (char) (result[10] ^ 6);
        result[9] = (char) (result[2] ^ 0x1d);
        result[14] = (char) (result[13] ^ 0x17);
        result[11] = (char) (result[0] ^ 0xe);
        result[4] = (char) (result[2] ^ 0x1c);
        result[3] = (char) (result[4] ^ 0x1b);
        result[8] = (char) (result[4] ^ 0x30);
        return result;
    }

    /**
     * Single-row lookup by numeric id, run inside dbHelper.execute with the open database as the
     * argument.
     */
    private final static class AccountByIdQuery extends Lambda implements Transformer {
        private final long id;
        private final DepotAccountRepository repo;

        public AccountByIdQuery(final long id, final DepotAccountRepository repo) {
            super(1);
            this.id = id;
            this.repo = repo;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[0] = (char) (0xffff921a ^ 0xffff923e);
            c[10] = (char) (c[0] ^ 0x5d);
            c[7] = (char) (c[0] ^ 0x41);
            c[4] = (char) (c[10] ^ 0xa);
            c[1] = (char) (c[0] ^ 0x50);
            c[3] = (char) (c[4] ^ 0x1a);
            c[6] = (char) (c[3] ^ 0x1b);
            c[2] = (char) (c[1] ^ 0x1c);
            c[8] = (char) (c[1] ^ 0x15);
            c[5] = (char) (c[8] ^ 0x45);
            c[9] = (char) (c[8] ^ 5);
            // The database argument is checked before use, so a wrong call fails here and not
            // inside the query.
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[2] = (char) (0xffff87bd ^ 0xffff87cd);
            table[5] = (char) (table[2] ^ 3);
            table[0] = (char) (table[5] ^ 0x17);
            table[1] = (char) (table[2] ^ 0x15);
            table[3] = (char) (table[2] ^ 0x1f);
            table[4] = (char) (table[2] ^ 4);
            final String tableName = new String(table).intern();
            // The same projection from NetSupport.lookupTable is used by every read query here, so
            // fromCursor finds the same set of columns each time.
            final String[] blockColors = NetSupport.lookupTable;
            char[] selection = new char[8];
            selection[5] = (char) (0xffff8017 ^ 0xffff8037);
            selection[3] = (char) (selection[5] ^ 0);
            selection[6] = (char) (selection[5] ^ 0x1f);
            selection[7] = (char) (selection[6] ^ 0x1f);
            selection[1] = (char) (selection[3] ^ 0x49);
            selection[2] = (char) (selection[7] ^ 0x44);
            selection[4] = (char) (selection[6] ^ 2);
            selection[0] = (char) (selection[5] ^ 0x7f);
            // The id is bound as a selection argument in text form, not concatenated into the
            // clause.
            Cursor query = database2.query(tableName, blockColors, new String(selection).intern(),
                    new String[]{String.valueOf(id)}, null, null, null);
            Invoice found;
            try {
                Checks.checkNotNull(query);
                final ArrayList<Invoice> destination = new ArrayList<>();
                // On an empty cursor, moveToFirst leaves it after the last row, so the loop body
                // never runs and the result is null.
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    destination.add(fromCursor(repo, query));
                    query.moveToNext();
                }
                // Every matching row is mapped first, then only the first is kept.
                found = (Invoice) ListUtils.firstOrNull(destination);
            } catch (final Throwable t) {
                // On failure, the cursor is closed with the throwable passed in, and the original
                // exception is rethrown.
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, t);
                }
            }
            // Normal path: the cursor is closed after all rows are read and before the result is
            // returned.
            kotlin.io.CloseableKt.closeFinally(query, null);
            return found;
        }
    }

    /**
     * Single-row lookup by a text code, bound as a selection argument. A null code is passed
     * straight into the argument array.
     */
    private final static class AccountByCodeQuery extends Lambda implements Transformer {
        private final String code;
        private final DepotAccountRepository repo;

        public AccountByCodeQuery(final String code, final DepotAccountRepository repo) {
            super(1);
            this.code = code;
            this.repo = repo;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[1] = (char) (0xffff9c17 ^ 0xffff9c63);
            c[6] = (char) (c[1] ^ 6);
            c[7] = (char) (c[6] ^ 0x17);
            c[8] = (char) (c[1] ^ 0x15);
            c[10] = (char) (c[8] ^ 0x18);
            c[2] = (char) (c[1] ^ 0x1c);
            c[9] = (char) (c[8] ^ 5);
            c[0] = (char) (c[7] ^ 0x41);
            c[3] = (char) (c[2] ^ 1);
            c[4] = (char) (c[9] ^ 0x17);
            c[5] = (char) (c[0] ^ 0);
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[4] = (char) (0xfffff639 ^ 0xfffff64d);
            table[5] = (char) (table[4] ^ 7);
            table[0] = (char) (table[5] ^ 0x17);
            table[3] = (char) (table[5] ^ 0x1c);
            table[1] = (char) (table[5] ^ 0x16);
            table[2] = (char) (table[5] ^ 3);
            final String tableName = new String(table).intern();
            final String[] columns = NetSupport.lookupTable;
            char[] selection = new char[17];
            selection[10] = (char) (0x622a ^ 0x624f);
            selection[15] = (char) (selection[10] ^ 0x5a);
            selection[14] = (char) (selection[10] ^ 0x45);
            selection[2] = (char) (selection[14] ^ 0x50);
            selection[5] = (char) (selection[14] ^ 0x7f);
            selection[6] = (char) (selection[5] ^ 0x31);
            selection[8] = (char) (selection[5] ^ 0x32);
            selection[13] = (char) (selection[15] ^ 2);
            selection[7] = (char) (selection[10] ^ 0x10);
            selection[11] = (char) (selection[8] ^ 0x1f);
            selection[9] = (char) (selection[8] ^ 0xf);
            selection[16] = (char) (selection[6] ^ 0x4e);
            selection[0] = (char) (selection[14] ^ 0x44);
            selection[3] = (char) (selection[9] ^ 0xd);
            selection[4] = (char) (selection[5] ^ 0x2b);
            selection[12] = (char) (selection[9] ^ 0x42);
            selection[1] = (char) (selection[0] ^ 1);
            // The code is bound, not spliced into the clause, so any characters in it are matched
            // literally.
            Cursor query = database2.query(tableName, columns, new String(selection).intern(), new String[]{code},
                    null, null, null);
            Invoice found;
            try {
                Checks.checkNotNull(query);
                final ArrayList<Invoice> destination = new ArrayList<>();
                // An empty cursor gives an empty list and a null result.
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    destination.add(fromCursor(repo, query));
                    query.moveToNext();
                }
                found = (Invoice) ListUtils.firstOrNull(destination);
            } catch (final Throwable t) {
                // The cursor is closed before the original throwable propagates.
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
            return found;
        }
    }

    /**
     * Single-row lookup by name; findBySlug runs it. The name is bound as a selection argument.
     */
    private final static class AccountByNameQuery extends Lambda implements Transformer {
        private final String name;
        private final DepotAccountRepository repo;

        public AccountByNameQuery(final String name, final DepotAccountRepository repo) {
            super(1);
            this.name = name;
            this.repo = repo;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[10] = (char) (0x2b4e ^ 0x2b37);
            c[5] = (char) (c[10] ^ 0x5d);
            c[4] = (char) (c[5] ^ 0x57);
            c[6] = (char) (c[5] ^ 0x56);
            c[8] = (char) (c[10] ^ 0x18);
            c[9] = (char) (c[8] ^ 5);
            c[1] = (char) (c[10] ^ 0xd);
            c[2] = (char) (c[4] ^ 0x1b);
            c[3] = (char) (c[2] ^ 1);
            c[7] = (char) (c[5] ^ 0x41);
            c[0] = (char) (c[1] ^ 0x50);
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[1] = (char) (0xfffff132 ^ 0xfffff157);
            table[5] = (char) (table[1] ^ 0x16);
            table[0] = (char) (table[5] ^ 0x17);
            table[2] = (char) (table[1] ^ 0x15);
            table[4] = (char) (table[5] ^ 7);
            table[3] = (char) (table[5] ^ 0x1c);
            final String tableName = new String(table).intern();
            final String[] columns = NetSupport.lookupTable;
            char[] selection = new char[9];
            selection[0] = (char) (0x2bfa ^ 0x2b93);
            selection[4] = (char) (selection[0] ^ 0x49);
            selection[5] = (char) (selection[4] ^ 0x1d);
            selection[1] = (char) (selection[5] ^ 0x5f);
            selection[6] = (char) (selection[0] ^ 0x49);
            selection[3] = (char) (selection[6] ^ 0x4e);
            selection[7] = (char) (selection[5] ^ 2);
            selection[2] = (char) (selection[5] ^ 0x5c);
            selection[8] = (char) (selection[7] ^ 0x1f);
            // Binding keeps the name out of the SQL text.
            Cursor query = database2.query(tableName, columns, new String(selection).intern(), new String[]{name},
                    null, null, null);
            Invoice found;
            try {
                Checks.checkNotNull(query);
                final ArrayList<Invoice> destination = new ArrayList<>();
                // Same read loop as the other lookups: every matching row is mapped and the first
                // is returned.
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    destination.add(fromCursor(repo, query));
                    query.moveToNext();
                }
                found = (Invoice) ListUtils.firstOrNull(destination);
            } catch (final Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
            return found;
        }
    }

    /**
     * Lists every row for one parent id. The result is a fresh ArrayList, empty when nothing
     * matches.
     */
    private final static class AccountListQuery extends Lambda implements Transformer {
        private final long parentId;
        private final DepotAccountRepository repo;

        public AccountListQuery(final long parentId, final DepotAccountRepository repo) {
            super(1);
            this.parentId = parentId;
            this.repo = repo;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[2] = (char) (0xffffb75d ^ 0xffffb735);
            c[5] = (char) (c[2] ^ 0x4c);
            c[9] = (char) (c[5] ^ 0x40);
            c[3] = (char) (c[2] ^ 1);
            c[0] = (char) (c[2] ^ 0x4c);
            c[6] = (char) (c[5] ^ 0x56);
            c[4] = (char) (c[3] ^ 0x1a);
            c[1] = (char) (c[4] ^ 7);
            c[8] = (char) (c[2] ^ 9);
            c[7] = (char) (c[0] ^ 0x41);
            c[10] = (char) (c[4] ^ 0xa);
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[4] = (char) (0xc00 ^ 0xc74);
            table[1] = (char) (table[4] ^ 0x11);
            table[2] = (char) (table[1] ^ 0x15);
            table[3] = (char) (table[2] ^ 0x1f);
            table[5] = (char) (table[1] ^ 0x16);
            table[0] = (char) (table[2] ^ 0x14);
            final String tableName = new String(table).intern();
            final String[] columns = NetSupport.lookupTable;
            char[] selection = new char[14];
            selection[5] = (char) (0x31b0 ^ 0x31c3);
            selection[3] = (char) (selection[5] ^ 0x16);
            selection[10] = (char) (selection[3] ^ 0x58);
            selection[0] = (char) (selection[10] ^ 0x5c);
            selection[12] = (char) (selection[5] ^ 0x4c);
            selection[8] = (char) (selection[3] ^ 1);
            selection[1] = (char) (selection[8] ^ 7);
            selection[4] = (char) (selection[12] ^ 0x4c);
            selection[6] = (char) (selection[1] ^ 0x3c);
            selection[7] = (char) (selection[3] ^ 0xc);
            selection[9] = (char) (selection[8] ^ 0x44);
            selection[13] = (char) (selection[10] ^ 0x1d);
            selection[2] = (char) (selection[13] ^ 0x43);
            selection[11] = (char) (selection[4] ^ 0x53);
            // The parent id is bound in text form, as in the id lookup.
            Cursor query = database2.query(tableName, columns, new String(selection).intern(),
                    new String[]{String.valueOf(parentId)}, null, null, null);
            ArrayList<Invoice> destination;
            try {
                Checks.checkNotNull(query);
                destination = new ArrayList<>();
                // All rows are mapped before the cursor is closed, so the returned list does not
                // depend on the cursor afterwards.
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    destination.add(fromCursor(repo, query));
                    query.moveToNext();
                }
            } catch (final Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
            return destination;
        }
    }

    /**
     * An inner, non-static class: it maps rows through the enclosing repository instead of a
     * stored reference.
     */
    private final class AllAccountsQuery extends Lambda implements Transformer {
        public AllAccountsQuery() {
            super(1);
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[5] = (char) (0xffffd9ef ^ 0xffffd9cb);
            c[2] = (char) (c[5] ^ 0x4c);
            c[8] = (char) (c[2] ^ 9);
            c[6] = (char) (c[5] ^ 0x56);
            c[1] = (char) (c[6] ^ 6);
            c[9] = (char) (c[1] ^ 0x10);
            c[4] = (char) (c[6] ^ 1);
            c[0] = (char) (c[5] ^ 0);
            c[7] = (char) (c[6] ^ 0x17);
            c[3] = (char) (c[4] ^ 0x1a);
            c[10] = (char) (c[0] ^ 0x5d);
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[4] = (char) (0xfffffdbc ^ 0xfffffdc8);
            table[1] = (char) (table[4] ^ 0x11);
            table[2] = (char) (table[4] ^ 4);
            table[3] = (char) (table[1] ^ 0xa);
            table[5] = (char) (table[3] ^ 0x1c);
            table[0] = (char) (table[2] ^ 0x14);
            // No selection and no ordering are passed, so every row comes back in whatever order
            // SQLite returns it.
            Cursor query = database2.query(new String(table).intern(), NetSupport.lookupTable, null, null, null,
                    null, null);
            ArrayList<Invoice> destination;
            try {
                Checks.checkNotNull(query);
                destination = new ArrayList<>();
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    destination.add(fromCursor(DepotAccountRepository.this, query));
                    query.moveToNext();
                }
            } catch (final Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
            return destination;
        }
    }

    /**
     * The stored accounts whose ids are in ids, in table order. It reads the rows through
     * AllAccountsQuery on the same database and keeps the requested ones; DeleteByIdsTask uses it
     * to report the ids a partial delete left behind.
     */
    private final static class AccountsByIdsQuery extends Lambda implements Transformer {
        private final DepotAccountRepository repo;
        private final Set<Long> ids;

        public AccountsByIdsQuery(final DepotAccountRepository repo, final Set<Long> ids) {
            super(1);
            this.repo = repo;
            this.ids = ids;
        }

        @Override
        public final Object transform(Object database) {
            List<Invoice> all = (List<Invoice>) repo.new AllAccountsQuery().transform(database);
            ArrayList<Invoice> matching = new ArrayList<>();
            for (Invoice account : all) {
                if (ids.contains(account.invoiceId)) {
                    matching.add(account);
                }
            }
            return matching;
        }
    }

    /**
     * Deletes a set of ids in one statement and returns a Result2 describing the outcome. A
     * constraint failure during the delete is caught and reported as Result2.Empty instead of
     * being thrown.
     */
    private final static class DeleteByIdsTask extends Lambda implements Transformer {
        private final DepotAccountRepository repo;
        private final Set<Long> ids;

        public DeleteByIdsTask(final DepotAccountRepository repo, final Set<Long> ids) {
            super(1);
            this.repo = repo;
            this.ids = ids;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            Set<Long> selected = ids;
            char[] prefix = new char[8];
            prefix[2] = (char) (0x3bd1 ^ 0x3bb5);
            prefix[0] = (char) (prefix[2] ^ 0x3b);
            prefix[1] = (char) (prefix[2] ^ 0xd);
            prefix[5] = (char) (prefix[2] ^ 0x2a);
            prefix[3] = (char) (prefix[5] ^ 0x6e);
            prefix[4] = (char) (prefix[0] ^ 0x16);
            prefix[7] = (char) (prefix[5] ^ 0x66);
            prefix[6] = (char) (prefix[0] ^ 0x7f);
            // The clause prefix is built before the database argument is checked. Only the delete
            // itself is inside the try.
            String wherePrefix = new String(prefix).intern();
            char[] c = new char[11];
            c[9] = (char) (0x3881 ^ 0x38e5);
            c[5] = (char) (c[9] ^ 0x40);
            c[6] = (char) (c[5] ^ 0x56);
            c[2] = (char) (c[6] ^ 0x1a);
            c[7] = (char) (c[2] ^ 0xd);
            c[10] = (char) (c[2] ^ 0x11);
            c[8] = (char) (c[2] ^ 9);
            c[0] = (char) (c[7] ^ 0x41);
            c[1] = (char) (c[0] ^ 0x50);
            c[3] = (char) (c[7] ^ 0xc);
            c[4] = (char) (c[2] ^ 0x1b);
            Checks.requireNonNullParam(database2, new String(c).intern());
            Result2 result;
            try {
                char[] table = new char[6];
                table[0] = (char) (0xd23 ^ 0xd47);
                table[2] = (char) (table[0] ^ 0x14);
                table[1] = (char) (table[2] ^ 0x15);
                table[4] = (char) (table[2] ^ 4);
                table[5] = (char) (table[0] ^ 0x17);
                table[3] = (char) (table[0] ^ 0xb);
                String tableName = new String(table).intern();
                char[] separator = {(char) (0xffffcfe9 ^ 0xffffcfc5)};
                // The ids are longs, so the joined text holds only digits, minus signs and the
                // separator. The delete therefore passes no selection arguments.
                String joined = ListUtils.joinToString(ids, new String(separator).intern(), null, null, null, 62);
                StringBuilder builder = new StringBuilder(wherePrefix).append(joined);
                char[] suffix = {(char) (0xffffad32 ^ 0xffffad1b)};
                // delete returns the number of rows removed. That count decides which of the three
                // results is built.
                int deleted = database2.delete(tableName, builder.append(new String(suffix).intern()).toString(),
                        null);
                // All requested ids were removed. This branch is tested first, so an empty id set
                // with 0 rows deleted also lands here, with an empty set.
                if (deleted == selected.size()) {
                    result = new Result2.IdSet(ListUtils.toSet(selected));
                } else if (deleted == 0) {
                    // Nothing was removed, for example when none of the ids exist. The result
                    // carries an empty set.
                    result = new Result2.IdSet(java.util.Collections.emptySet());
                } else {
                    // Only part of the rows went away: report the ids that are still stored
                    AccountsByIdsQuery remainingQuery = new AccountsByIdsQuery(repo, selected);
                    // The follow-up query runs as its own execute call, after the delete has
                    // already taken effect.
                    List<Invoice> remaining = repo.dbHelper.execute(remainingQuery);
                    if (remaining == null) {
                        remaining = EmptyList.EMPTY;
                    }
                    // 10 is only the capacity fallback used when the size of remaining cannot be
                    // read.
                    ArrayList<Long> remainingIds =
                            new ArrayList<>(remaining.size());
                    for (Invoice account : remaining) {
                        remainingIds.add(Long.valueOf(account.invoiceId));
                    }
                    result = new Result2.IdSet(ListUtils.toSet(remainingIds));
                }
            } catch (SQLiteConstraintException e) {
                // Only SQLiteConstraintException is caught. Other SQL errors still propagate out
                // of the task.
                result = Result2.Empty.INSTANCE;
            }
            return result;
        }
    }

    /**
     * Writes one invoice. The caller decides between insert and update by passing the row found
     * before the task ran; existing is null for a new row.
     */
    private final static class AccountSaveTask extends Lambda implements Transformer {
        private final Invoice existing;
        private final DepotAccountRepository repo;
        private final Invoice invoice;
        private final int totalBefore;

        public AccountSaveTask(final Invoice existing, final DepotAccountRepository repo, final Invoice invoice,
                final int totalBefore) {
            super(1);
            this.existing = existing;
            this.repo = repo;
            this.invoice = invoice;
            this.totalBefore = totalBefore;
        }

        @Override
        public final Object transform(Object database) {
            SQLiteDatabase database2 = (SQLiteDatabase) database;
            char[] c = new char[11];
            c[1] = (char) (0xad1 ^ 0xaa5);
            c[8] = (char) (c[1] ^ 0x15);
            c[2] = (char) (c[8] ^ 9);
            c[3] = (char) (c[2] ^ 1);
            c[0] = (char) (c[3] ^ 0x4d);
            c[9] = (char) (c[3] ^ 0xd);
            c[4] = (char) (c[1] ^ 7);
            c[5] = (char) (c[2] ^ 0x4c);
            c[6] = (char) (c[5] ^ 0x56);
            c[7] = (char) (c[4] ^ 0x16);
            c[10] = (char) (c[1] ^ 0xd);
            // The database argument is checked first, so a wrong call fails before any write.
            Checks.requireNonNullParam(database2, new String(c).intern());
            char[] table = new char[6];
            table[4] = (char) (0x5aee ^ 0x5a9a);
            table[3] = (char) (table[4] ^ 0x1b);
            table[2] = (char) (table[3] ^ 0x1f);
            table[1] = (char) (table[2] ^ 0x15);
            table[5] = (char) (table[2] ^ 3);
            table[0] = (char) (table[1] ^ 1);
            String tableName = new String(table).intern();
            Result2 result;
            // Insert versus update depends only on whether the earlier lookup found a row. No
            // second check happens inside this task.
            if (existing == null) {
                // The row id returned by insert, or -1 when the insert fails, is written back into
                // the caller's invoice. The same value is then used as the new id.
                long newId = invoice.invoiceId = database2.insert(tableName, null, toContentValues(repo, invoice));
                // Each line gets the new id as its invoiceId, so the lines point at the row just
                // inserted. The lines themselves are not written here.
                Iterator<TaggedRange> iterator = invoice.lines.iterator();
                while (iterator.hasNext()) {
                    iterator.next().end = newId;
                }
                // The Inserted result carries the row count read before the insert, not after it.
                result = new Result2.Batch(AppUtils2.listOf(invoice), totalBefore);
            } else {
                // The same mapping as the insert path. The id is never among the values, because
                // it only appears in the where clause below.
                ContentValues values = toContentValues(repo, invoice);
                // The id is bound as a text argument for the where clause.
                String[] args = {String.valueOf(invoice.invoiceId)};
                char[] where = new char[7];
                where[5] = (char) (0xffff99bf ^ 0xffff999f);
                where[0] = (char) (where[5] ^ 0x7f);
                where[3] = (char) (where[5] ^ 0);
                where[2] = (char) (where[5] ^ 0x44);
                where[1] = (char) (where[0] ^ 0x36);
                where[6] = (char) (where[2] ^ 0x5b);
                where[4] = (char) (where[3] ^ 0x1d);
                // The number of updated rows is not checked. Updated is reported even if the row
                // vanished after the lookup.
                database2.update(tableName, values, new String(where).intern(), args);
                result = new Result2.Single(invoice);
            }
            return result;
        }
    }
}

/*
 * Turns the first pending invoice with a known HBCI account into a search criterion used to
 * observe matching errors. If there is no such invoice, or its reference is null, it returns Left
 * holding an Exception with a fixed message and throws nothing. Otherwise it looks up the
 * invoice's reference in the bank code table to get a servlet URL and returns Right wrapping a
 * Criterion.Search. That search carries the URL, the invoice id and a function forwarding each
 * BackEvent to the caller's transformer.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Iterator;

public final class ServiceRequestResolver implements ErrorFilterSource {
    /**
     * Maps an invoice reference to a bank code entry whose servlet URL becomes the search target.
     */
    public final BankCodeRepository bankCodeTable;
    /**
     * Source of pending invoices; only the first one passing the HBCI account check is used.
     */
    public final DepotRepository portfolioSource;

    public ServiceRequestResolver(DepotRepository depotRepository, BankCodeRepository bankCodeRepository) {
        this.portfolioSource = depotRepository;
        this.bankCodeTable = bankCodeRepository;
    }

    @Override
    public final Either<Throwable, FilterSource> observeErrorsMatching(Transformer<? super BackEvent, Boolean> transformer) {
        Object candidate;
        // Assembles at runtime the string passed with transformer to the null check.
        char[] cs = new char[17];
        cs[3] = (char) (0x2c7 ^ 0x2a2);
        cs[0] = (char) (cs[3] ^ 0xa);
        cs[15] = (char) (cs[0] ^ 0x1c);
        cs[14] = (char) (cs[15] ^ 0x1c);
        cs[11] = (char) (cs[15] ^ 0);
        cs[6] = (char) (cs[0] ^ 0x1d);
        cs[5] = (char) (cs[15] ^ 0x23);
        cs[4] = (char) (cs[14] ^ 0);
        cs[9] = (char) (cs[6] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 0xc);
        cs[7] = (char) (cs[3] ^ 0xa);
        cs[16] = (char) (cs[8] ^ 6);
        cs[2] = (char) (cs[16] ^ 0x2b);
        cs[12] = (char) (cs[8] ^ 0x20);
        cs[1] = (char) (cs[0] ^ 1);
        cs[10] = (char) (cs[14] ^ 0x1c);
        cs[13] = (char) (cs[15] ^ 0x1f);
        Checks.checkParameterIsNotNull(transformer, new String(cs).intern());
        // First-match scan: the iteration order of getPending decides which invoice is chosen when
        // several qualify, and the rest are ignored.
        Iterator it = this.portfolioSource.getPending().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (DepotAccounts.hasKnownHbciAccount((Invoice) candidate)) {
                break;
            }
        }
        Invoice invoice = (Invoice) candidate;
        // Assembles at runtime the message for the exception returned on both failure paths. It is
        // built before either check, so both paths share one interned string.
        char[] messageChars = new char[52];
        messageChars[8] = (char) (0xffffe0d8 ^ 0xffffe0b9);
        messageChars[49] = (char) (messageChars[8] ^ 8);
        messageChars[50] = (char) (messageChars[49] ^ 7);
        messageChars[13] = (char) (messageChars[8] ^ 5);
        messageChars[31] = (char) (messageChars[13] ^ 0x16);
        messageChars[21] = (char) (messageChars[13] ^ 0x11);
        messageChars[17] = (char) (messageChars[8] ^ 0x15);
        messageChars[42] = (char) (messageChars[50] ^ 0xb);
        messageChars[36] = (char) (messageChars[42] ^ 0xa);
        messageChars[27] = (char) (messageChars[42] ^ 0);
        messageChars[40] = (char) (messageChars[36] ^ 6);
        messageChars[5] = (char) (messageChars[8] ^ 0);
        messageChars[14] = (char) (messageChars[13] ^ 1);
        messageChars[7] = (char) (messageChars[49] ^ 2);
        messageChars[16] = (char) (messageChars[49] ^ 6);
        messageChars[48] = (char) (messageChars[36] ^ 8);
        messageChars[22] = (char) (messageChars[7] ^ 5);
        messageChars[46] = (char) (messageChars[16] ^ 3);
        messageChars[12] = (char) (messageChars[22] ^ 0x4e);
        messageChars[23] = (char) (messageChars[5] ^ 5);
        messageChars[6] = (char) (messageChars[7] ^ 0x19);
        messageChars[47] = (char) (messageChars[27] ^ 0xa);
        messageChars[11] = (char) (messageChars[49] ^ 0xc);
        messageChars[18] = (char) (messageChars[36] ^ 0x4f);
        messageChars[37] = (char) (messageChars[11] ^ 0x17);
        messageChars[29] = (char) (messageChars[6] ^ 7);
        messageChars[34] = (char) (messageChars[48] ^ 0x47);
        messageChars[25] = (char) (messageChars[6] ^ 0x5a);
        messageChars[3] = (char) (messageChars[12] ^ 0x73);
        messageChars[32] = (char) (messageChars[14] ^ 0);
        messageChars[39] = (char) (messageChars[37] ^ 1);
        messageChars[15] = (char) (messageChars[50] ^ 0x1e);
        messageChars[20] = (char) (messageChars[12] ^ 0x4f);
        messageChars[35] = (char) (messageChars[50] ^ 8);
        messageChars[24] = (char) (messageChars[39] ^ 0x53);
        messageChars[2] = (char) (messageChars[37] ^ 0x52);
        messageChars[0] = (char) (messageChars[34] ^ 0x6e);
        messageChars[9] = (char) (messageChars[6] ^ 1);
        messageChars[38] = (char) (messageChars[24] ^ 0);
        messageChars[44] = (char) (messageChars[24] ^ 0x54);
        messageChars[10] = (char) (messageChars[11] ^ 0x16);
        messageChars[4] = (char) (messageChars[5] ^ 0x11);
        messageChars[41] = (char) (messageChars[32] ^ 9);
        messageChars[30] = (char) (messageChars[22] ^ 7);
        messageChars[28] = (char) (messageChars[36] ^ 0x1e);
        messageChars[51] = (char) (messageChars[6] ^ 0x5b);
        messageChars[33] = (char) (messageChars[18] ^ 0x44);
        messageChars[45] = (char) (messageChars[49] ^ 0x49);
        messageChars[26] = (char) (messageChars[45] ^ 0x52);
        messageChars[1] = (char) (messageChars[30] ^ 6);
        messageChars[43] = (char) (messageChars[39] ^ 0x1d);
        messageChars[19] = (char) (messageChars[9] ^ 0x15);
        String message = new String(messageChars).intern();
        // No invoice passed the account check, so the failure is returned as Left rather than
        // thrown.
        if (invoice == null) {
            Exception error = new Exception(message);
            return new Either.Left<>(error);
        }
        String reference = invoice.reference;
        // A null reference yields the same message as a missing invoice, so a caller cannot tell
        // the two cases apart from the Left value alone.
        if (reference == null) {
            Exception error = new Exception(message);
            return new Either.Left<>(error);
        }
        SfmConfiguration.BankCodeEntry lookup = this.bankCodeTable.lookup(reference);
        String servletURL;
        // The assignment in the condition runs only when lookup is non-null. A missing entry and
        // an entry without a servlet URL both fall back to an empty string, so the search is still
        // built rather than failing.
        if (lookup == null || (servletURL = lookup.getServletURL()) == null) {
            servletURL = "";
        }
        // The anonymous function hands each BackEvent to the caller's transformer unchanged and
        // returns its Boolean; order type and the boolean flag are fixed here.
        Criterion.Search search = new Criterion.Search(servletURL, invoice.invoiceId, OrderType.DEFAULT, false, new dh1<BackEvent, Boolean>() { public Boolean invoke(BackEvent event) { return transformer.invoke(event); } }, 24);
        // Right signals that a usable search was built, even when the servlet URL is empty.
        return new Either.Right<>(search);
    }
}

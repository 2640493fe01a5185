/*
 * Turns a list of login outcomes into pairs of protocol entries and writes them into a session
 * opened for the given style. A message outcome gives a REQUEST entry with its text and a RESPONSE
 * entry with its title, both at WARNING level. A routing-error outcome gives its message and the
 * formatted error at ERROR level. Other outcomes are skipped. The decodeChars helpers build the
 * names that the null checks report.
 */
package app.core;

import com.jaldavik.brokerage.mkg.routing.implementation.RoutingErrorDto;
import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes routing messages and routing errors as entries of a {@link EventBatch} protocol.
 */
public final class RoutingProtocols {
    /**
     * None of the four arguments may be null. The raw list is iterated as LoginOutcome, so any
     * element of another type throws ClassCastException in the loop. A null element matches
     * neither branch and is skipped.
     */
    public static void buildRoutingProtocols(List list, DialogStyle style, SessionManager2 sessionManager, AppContextProvider appContext) {
        Checks.requireNonNullParam(list, new String(decodeCharsC(879639598 - -827475662 - 88)).intern());
        Checks.requireNonNullParam(style, new String(decodeCharsD((0x711f2e2e ^ 0x20be90df) - 28)).intern());
        Checks.requireNonNullParam(sessionManager, new String(decodeCharsA(220692769 - -1368374652 + 28)).intern());
        Checks.requireNonNullParam(appContext, new String(decodeCharsE(151466804 + 567507180 + 85)).intern());
        // The session is opened before the loop, so it is opened even when the list yields no
        // entries.
        EventBatch protocol = sessionManager.openSession(style);
        ArrayList entries = new ArrayList();
        Iterable<LoginOutcome> mkaKeys = list;
        // Example: one MessageOutcome followed by one RoutingErrorOutcome gives four entries in
        // this order: text (REQUEST, WARNING), title (RESPONSE, WARNING), error message (REQUEST,
        // ERROR), formatted error (RESPONSE, ERROR).
        for (LoginOutcome mkaKey : mkaKeys) {
            List<DepotPosition3> listOf;
            if (mkaKey instanceof LoginOutcome.MessageOutcome) {
                ContentType2 contentType2 = ContentType2.REQUEST;
                String str = ((LoginOutcome.MessageOutcome)mkaKey).text;
                // Each entry reads the clock when it is created, so the request and response of
                // one outcome can carry different times.
                long currentTimeMillis = System.currentTimeMillis();
                AccountType accountType = AccountType.WARNING;
                DepotPosition3 depotPosition3 = new DepotPosition3(contentType2, str, currentTimeMillis, accountType);
                ContentType2 contentType22 = ContentType2.RESPONSE;
                String str2 = ((LoginOutcome.MessageOutcome)mkaKey).title;
                long currentTimeMillis2 = System.currentTimeMillis();
                listOf = AppUtils2.listOf(new DepotPosition3[]{depotPosition3, new DepotPosition3(contentType22, str2, currentTimeMillis2, accountType)});
            } else {
                if (!(mkaKey instanceof LoginOutcome.RoutingErrorOutcome)) {
                    // Outcomes of any other subtype add nothing.
                    continue;
                }
                ContentType2 contentType23 = ContentType2.REQUEST;
                String str3 = ((LoginOutcome.RoutingErrorOutcome)mkaKey).message;
                long currentTimeMillis3 = System.currentTimeMillis();
                AccountType accountType2 = AccountType.ERROR;
                DepotPosition3 depotPosition32 = new DepotPosition3(contentType23, str3, currentTimeMillis3, accountType2);
                ContentType2 contentType24 = ContentType2.RESPONSE;
                RoutingErrorDto routingErrorDto = ((LoginOutcome.RoutingErrorOutcome)mkaKey).routingError;
                String str4;
                // With no error object, the response entry uses the text from decodeCharsB, so
                // every routing-error outcome still yields exactly two entries.
                if (routingErrorDto != null) {
                    str4 = FintsCodec.prettyPrint(routingErrorDto, false);
                } else {
                    str4 = new String(decodeCharsB(-22 - 1741171157 ^ 0xe4d41679)).intern();
                }
                long currentTimeMillis4 = System.currentTimeMillis();
                listOf = AppUtils2.listOf(new DepotPosition3[]{depotPosition32, new DepotPosition3(contentType24, str4, currentTimeMillis4, accountType2)});
            }
            // Entries from all outcomes are collected first, so the protocol receives either all
            // of them at once or none.
            entries.addAll(listOf);
        }
        // The name and tag are set, and flush is called, only when at least one entry exists.
        // flush runs once, after all entries are appended.
        if (!entries.isEmpty()) {
            protocol.setName(appContext.getString2(R.string.protocol_mka_routing_title));
            protocol.setTag(appContext.getString2(R.string.protocols_mka));
            protocol.entries.addAll(entries);
            protocol.flush();
        }
    }

    /**
     * Each helper XORs its argument into one element, then derives every other element from
     * elements already set. The assignments therefore must stay in this order, because moving one
     * could read an element that is still zero.
     */
    private static char[] decodeCharsA(int x) {
        char[] cs = new char[15];
        cs[1] = (char)(x ^ 16075);
        cs[2] = (char)(cs[1] ^ 29);
        cs[10] = (char)(cs[1] ^ 0);
        cs[4] = (char)(cs[10] ^ 29);
        cs[0] = (char)(cs[2] ^ 31);
        cs[12] = (char)(cs[0] ^ 25);
        cs[13] = (char)(cs[12] ^ 10);
        cs[14] = (char)(cs[1] ^ 23);
        cs[7] = (char)(cs[0] ^ 28);
        cs[9] = (char)(cs[0] ^ 21);
        cs[11] = (char)(cs[1] ^ 4);
        cs[8] = (char)(cs[14] ^ 54);
        cs[5] = (char)(cs[9] ^ 6);
        cs[3] = (char)(cs[13] ^ 23);
        cs[6] = (char)(cs[0] ^ 31);
        return cs;
    }

    /**
     * Ignores its argument.
     */
    private static char[] decodeCharsB(int x) {
        return new char[0];
    }

    /**
     * Builds 23 characters, each derived from element 13 through a chain of XORs.
     */
    private static char[] decodeCharsC(int x) {
        char[] cs = new char[23];
        cs[13] = (char)(x ^ 0xffff82cd);
        cs[7] = (char)(cs[13] ^ 2);
        cs[11] = (char)(cs[7] ^ 25);
        cs[16] = (char)(cs[13] ^ 38);
        cs[10] = (char)(cs[16] ^ 42);
        cs[4] = (char)(cs[11] ^ 61);
        cs[8] = (char)(cs[11] ^ 21);
        cs[20] = (char)(cs[11] ^ 29);
        cs[3] = (char)(cs[13] ^ 29);
        cs[12] = (char)(cs[16] ^ 57);
        cs[22] = (char)(cs[10] ^ 0);
        cs[5] = (char)(cs[22] ^ 3);
        cs[18] = (char)(cs[3] ^ 0);
        cs[0] = (char)(cs[11] ^ 30);
        cs[9] = (char)(cs[3] ^ 39);
        cs[14] = (char)(cs[22] ^ 6);
        cs[19] = (char)(cs[22] ^ 6);
        cs[15] = (char)(cs[4] ^ 42);
        cs[6] = (char)(cs[12] ^ 59);
        cs[1] = (char)(cs[9] ^ 58);
        cs[17] = (char)(cs[8] ^ 18);
        cs[2] = (char)(cs[4] ^ 60);
        cs[21] = (char)(cs[8] ^ 10);
        return cs;
    }

    /**
     * Builds 12 characters starting from element 9.
     */
    private static char[] decodeCharsD(int x) {
        char[] cs = new char[12];
        cs[9] = (char)(x ^ 0xffffbeac);
        cs[3] = (char)(cs[9] ^ 13);
        cs[11] = (char)(cs[9] ^ 28);
        cs[6] = (char)(cs[11] ^ 10);
        cs[8] = (char)(cs[9] ^ 45);
        cs[10] = (char)(cs[11] ^ 21);
        cs[5] = (char)(cs[6] ^ 12);
        cs[0] = (char)(cs[5] ^ 19);
        cs[1] = (char)(cs[6] ^ 29);
        cs[2] = (char)(cs[1] ^ 29);
        cs[4] = (char)(cs[2] ^ 0);
        cs[7] = (char)(cs[11] ^ 9);
        return cs;
    }

    /**
     * Builds 16 characters starting from element 14.
     */
    private static char[] decodeCharsE(int x) {
        char[] cs = new char[16];
        cs[14] = (char)(x ^ 0xffffac10);
        cs[5] = (char)(cs[14] ^ 23);
        cs[0] = (char)(cs[14] ^ 23);
        cs[9] = (char)(cs[5] ^ 0);
        cs[6] = (char)(cs[9] ^ 17);
        cs[3] = (char)(cs[14] ^ 10);
        cs[2] = (char)(cs[9] ^ 1);
        cs[7] = (char)(cs[0] ^ 23);
        cs[12] = (char)(cs[0] ^ 27);
        cs[8] = (char)(cs[0] ^ 34);
        cs[13] = (char)(cs[6] ^ 7);
        cs[1] = (char)(cs[8] ^ 53);
        cs[11] = (char)(cs[8] ^ 38);
        cs[10] = (char)(cs[0] ^ 29);
        cs[15] = (char)(cs[6] ^ 17);
        cs[4] = (char)(cs[9] ^ 7);
        return cs;
    }
}

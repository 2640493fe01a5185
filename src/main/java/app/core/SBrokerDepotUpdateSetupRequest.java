/*
 * Refreshes the stored depot details for one broker login: it gets the PIN if needed, requests an
 * OAuth token, fetches the depot setup and saves updated copies of stored depots whose depot
 * numbers match. query and getDepots are suspending functions written as resumable state machines.
 * Each keeps its locals in its own continuation object and, when resumed, jumps on the stored
 * label. query opens an EventBatch log after the PIN step, adds the token profile's items to it,
 * and then either hands it to getDepots or builds an error outcome itself; it flushes the batch
 * before returning a finished outcome. The decodeChars helpers turn one int argument into the
 * fixed char arrays used for map keys, messages and separators.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sbroker.model.DepotResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSetupResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* compiled from: SBrokerDepotUpdateSetupRequest.kt */
public final class SBrokerDepotUpdateSetupRequest implements DepotTypeSource {

    /**
     * Opens the EventBatch log session in query once the PIN step has produced an outcome other
     * than Absent.
     */
    public final SessionManager2 sessionFactory;

    /**
     * Only used to request the OAuth token whose Profile decides which branch query takes.
     */
    public final AssetService api;

    /**
     * Passed to handleMissingPassword so the PIN can be prompted for when it is needed.
     */
    public final EntryStore3 dialogHelper;

    /**
     * Receives every updated depot copy, one save per match, only after a successful setup
     * response.
     */
    public final DepotRepository depotRepository;

    /**
     * Its provided first value is resolved with FieldKey.SESSION_KEY, both for the log header and
     * for the key passed to requestFactory.
     */
    public final ViewModelProvider accountProvider;

    /**
     * Builds the DepotDataSource from session key, user name and the value that query stored in
     * invoice.label.
     */
    public final RequestFactory5 requestFactory;

    /**
     * Every user-visible text here, from dialog messages and log labels to record names and error
     * details, is looked up through this resolver.
     */
    public final AppContextProvider stringResolver;

    /**
     * Switched on only after the depot setup response reports success; the failure path and
     * query's early returns leave it untouched.
     */
    public final BooleanToggle sessionLock;

    /**
     * A single-element list, so this source reports exactly one depot type.
     */
    public final List<DepotType> supportedTypes;

    /**
     * Stores the collaborators unchanged and fixes the supported type list; no network or storage
     * work happens until query is called.
     */
    public SBrokerDepotUpdateSetupRequest(SessionManager2 sessionFactory, AssetService api, EntryStore3 dialogHelper, DepotRepository depotRepository, ViewModelProvider accountProvider, RequestFactory5 requestFactory, AppContextProvider stringResolver, BooleanToggle sessionLock) {
        this.sessionFactory = sessionFactory;
        this.api = api;
        this.dialogHelper = dialogHelper;
        this.depotRepository = depotRepository;
        this.accountProvider = accountProvider;
        this.requestFactory = requestFactory;
        this.stringResolver = stringResolver;
        this.sessionLock = sessionLock;
        // Built once here so getDepotTypes returns the same list instance on every call.
        this.supportedTypes = AppUtils2.toSingletonList(DepotType.S_BROKER_REST);
    }

    /**
     * Builds a 17-char array from l: entry 9 is a constant XOR l and every other entry is derived
     * from an earlier one by XOR, so the whole result is fixed by the one argument getDepots
     * passes.
     */
    private char[] decodeCharsA(int l) {
        char[] buffer = new char[17];
        buffer[9] = (char) (0x26ed ^ l);
        buffer[1] = (char) (buffer[9] ^ 0);
        buffer[16] = (char) (buffer[1] ^ 0);
        buffer[11] = (char) (buffer[16] ^ 0);
        buffer[2] = (char) (buffer[11] ^ 0);
        buffer[8] = (char) (buffer[16] ^ 0);
        buffer[7] = (char) (buffer[8] ^ 0);
        buffer[10] = (char) (buffer[7] ^ 0);
        buffer[6] = (char) (buffer[9] ^ 0);
        buffer[5] = (char) (buffer[16] ^ 0);
        buffer[4] = (char) (buffer[5] ^ 0);
        buffer[3] = (char) (buffer[1] ^ 0);
        buffer[15] = (char) (buffer[16] ^ 0);
        buffer[12] = (char) (buffer[3] ^ 0);
        buffer[14] = (char) (buffer[3] ^ 0);
        buffer[0] = (char) (buffer[9] ^ 0x2a);
        buffer[13] = (char) (buffer[8] ^ 0);
        return buffer;
    }

    /**
     * Builds a 15-char array from l by a chain of XORs starting at entry 3; getDepots uses it as
     * the reference text of the record for an empty invoice.label.
     */
    private char[] decodeCharsB(int l) {
        char[] buffer = new char[15];
        buffer[3] = (char) (0xffffd67c ^ l);
        buffer[11] = (char) (buffer[3] ^ 0x50);
        buffer[5] = (char) (buffer[11] ^ 0x53);
        buffer[9] = (char) (buffer[5] ^ 1);
        buffer[12] = (char) (buffer[9] ^ 1);
        buffer[4] = (char) (buffer[12] ^ 0x12);
        buffer[0] = (char) (buffer[3] ^ 0x3e);
        buffer[6] = (char) (buffer[9] ^ 1);
        buffer[2] = (char) (buffer[4] ^ 0x41);
        buffer[1] = (char) (buffer[0] ^ 0x21);
        buffer[13] = (char) (buffer[0] ^ 0x2b);
        buffer[10] = (char) (buffer[12] ^ 0x17);
        buffer[14] = (char) (buffer[12] ^ 7);
        buffer[7] = (char) (buffer[4] ^ 0x16);
        buffer[8] = (char) (buffer[12] ^ 0x1c);
        return buffer;
    }

    /**
     * Builds a two-char array from l; the second char is the first XOR 0x1a. query uses the result
     * as the keyPart for the non-zero profile kinds.
     */
    private char[] decodeCharsC(int l) {
        char[] buffer = new char[2];
        buffer[0] = (char) (0x6dea ^ l);
        buffer[1] = (char) (buffer[0] ^ 0x1a);
        return buffer;
    }

    /**
     * Builds a 22-char array from l by an XOR chain starting at entry 5; query appends it after
     * profile.createdAt to form the record reference.
     */
    private char[] decodeCharsD(int l) {
        char[] buffer = new char[22];
        buffer[5] = (char) (0xffff99b0 ^ l);
        buffer[18] = (char) (buffer[5] ^ 5);
        buffer[11] = (char) (buffer[18] ^ 0x1c);
        buffer[19] = (char) (buffer[5] ^ 1);
        buffer[6] = (char) (buffer[11] ^ 1);
        buffer[2] = (char) (buffer[18] ^ 0x23);
        buffer[3] = (char) (buffer[6] ^ 0x1a);
        buffer[14] = (char) (buffer[2] ^ 0x25);
        buffer[8] = (char) (buffer[3] ^ 6);
        buffer[16] = (char) (buffer[11] ^ 0x12);
        buffer[21] = (char) (buffer[19] ^ 0x1e);
        buffer[4] = (char) (buffer[21] ^ 0x1f);
        buffer[7] = (char) (buffer[8] ^ 7);
        buffer[0] = (char) (buffer[8] ^ 0x53);
        buffer[9] = (char) (buffer[2] ^ 0x20);
        buffer[10] = (char) (buffer[19] ^ 0xd);
        buffer[1] = (char) (buffer[7] ^ 0x4e);
        buffer[12] = (char) (buffer[1] ^ 0x49);
        buffer[20] = (char) (buffer[6] ^ 0x10);
        buffer[17] = (char) (buffer[7] ^ 0xb);
        buffer[13] = (char) (buffer[11] ^ 0x1b);
        buffer[15] = (char) (buffer[20] ^ 0x16);
        return buffer;
    }

    /**
     * Builds a 79-char array from l by an XOR chain starting at entry 24; query uses it as the
     * message of the null check on the map entry.
     */
    private char[] decodeCharsE(int l) {
        char[] buffer = new char[79];
        buffer[24] = (char) (0x4dec ^ l);
        buffer[9] = (char) (buffer[24] ^ 0);
        buffer[73] = (char) (buffer[9] ^ 0x2e);
        buffer[48] = (char) (buffer[73] ^ 0x2f);
        buffer[52] = (char) (buffer[73] ^ 0x28);
        buffer[4] = (char) (buffer[9] ^ 0x4f);
        buffer[20] = (char) (buffer[4] ^ 0x54);
        buffer[51] = (char) (buffer[4] ^ 0x4c);
        buffer[58] = (char) (buffer[9] ^ 0);
        buffer[78] = (char) (buffer[58] ^ 0x1c);
        buffer[39] = (char) (buffer[73] ^ 0x6f);
        buffer[35] = (char) (buffer[78] ^ 0x16);
        buffer[77] = (char) (buffer[4] ^ 0x53);
        buffer[25] = (char) (buffer[51] ^ 2);
        buffer[38] = (char) (buffer[25] ^ 0xb);
        buffer[65] = (char) (buffer[58] ^ 0x1b);
        buffer[63] = (char) (buffer[52] ^ 0x19);
        buffer[16] = (char) (buffer[52] ^ 8);
        buffer[21] = (char) (buffer[48] ^ 1);
        buffer[57] = (char) (buffer[58] ^ 0x1f);
        buffer[46] = (char) (buffer[25] ^ 0);
        buffer[17] = (char) (buffer[58] ^ 0x1c);
        buffer[0] = (char) (buffer[20] ^ 0x1a);
        buffer[60] = (char) (buffer[4] ^ 0xe);
        buffer[42] = (char) (buffer[48] ^ 0xf);
        buffer[8] = (char) (buffer[65] ^ 0x1a);
        buffer[6] = (char) (buffer[52] ^ 8);
        buffer[11] = (char) (buffer[48] ^ 0x4e);
        buffer[75] = (char) (buffer[52] ^ 0xa);
        buffer[36] = (char) (buffer[21] ^ 0x4f);
        buffer[49] = (char) (buffer[6] ^ 0x1b);
        buffer[13] = (char) (buffer[42] ^ 4);
        buffer[56] = (char) (buffer[48] ^ 0xb);
        buffer[29] = (char) (buffer[78] ^ 0x1f);
        buffer[74] = (char) (buffer[56] ^ 6);
        buffer[12] = (char) (buffer[65] ^ 0x16);
        buffer[40] = (char) (buffer[46] ^ 0x1d);
        buffer[43] = (char) (buffer[40] ^ 1);
        buffer[27] = (char) (buffer[12] ^ 0xc);
        buffer[31] = (char) (buffer[58] ^ 0x4f);
        buffer[54] = (char) (buffer[56] ^ 0x16);
        buffer[50] = (char) (buffer[48] ^ 0x40);
        buffer[5] = (char) (buffer[54] ^ 0x10);
        buffer[23] = (char) (buffer[65] ^ 0x1a);
        buffer[32] = (char) (buffer[40] ^ 7);
        buffer[33] = (char) (buffer[73] ^ 0x38);
        buffer[59] = (char) (buffer[6] ^ 0x15);
        buffer[53] = (char) (buffer[59] ^ 0x16);
        buffer[68] = (char) (buffer[20] ^ 0x30);
        buffer[64] = (char) (buffer[4] ^ 0x4f);
        buffer[37] = (char) (buffer[42] ^ 5);
        buffer[22] = (char) (buffer[5] ^ 0x43);
        buffer[19] = (char) (buffer[46] ^ 0x4e);
        buffer[15] = (char) (buffer[73] ^ 0x22);
        buffer[18] = (char) (buffer[4] ^ 0x54);
        buffer[76] = (char) (buffer[73] ^ 0x24);
        buffer[26] = (char) (buffer[27] ^ 0x43);
        buffer[1] = (char) (buffer[29] ^ 0x19);
        buffer[55] = (char) (buffer[46] ^ 0xa);
        buffer[44] = (char) (buffer[6] ^ 7);
        buffer[10] = (char) (buffer[43] ^ 6);
        buffer[30] = (char) (buffer[52] ^ 5);
        buffer[71] = (char) (buffer[37] ^ 0xb);
        buffer[72] = (char) (buffer[73] ^ 0x35);
        buffer[7] = (char) (buffer[72] ^ 0x1a);
        buffer[45] = (char) (buffer[74] ^ 0xa);
        buffer[41] = (char) (buffer[22] ^ 0x54);
        buffer[67] = (char) (buffer[75] ^ 0x4d);
        buffer[70] = (char) (buffer[32] ^ 4);
        buffer[69] = (char) (buffer[64] ^ 0xa);
        buffer[62] = (char) (buffer[18] ^ 0x11);
        buffer[47] = (char) (buffer[72] ^ 0x15);
        buffer[34] = (char) (buffer[5] ^ 0x13);
        buffer[61] = (char) (buffer[57] ^ 0x14);
        buffer[14] = (char) (buffer[48] ^ 0x4e);
        buffer[2] = (char) (buffer[49] ^ 0x16);
        buffer[66] = (char) (buffer[25] ^ 0x1d);
        buffer[3] = (char) (buffer[39] ^ 0x42);
        buffer[28] = (char) (buffer[19] ^ 0x55);
        return buffer;
    }

    /**
     * Builds a 24-char array from l by an XOR chain starting at entry 10; getDepots uses it as the
     * exception message when no session key resolves.
     */
    private char[] decodeCharsF(int l) {
        char[] buffer = new char[24];
        buffer[10] = (char) (0x232c ^ l);
        buffer[12] = (char) (buffer[10] ^ 0x14);
        buffer[17] = (char) (buffer[10] ^ 0x12);
        buffer[20] = (char) (buffer[12] ^ 0);
        buffer[0] = (char) (buffer[20] ^ 0x27);
        buffer[14] = (char) (buffer[10] ^ 0x41);
        buffer[7] = (char) (buffer[0] ^ 0x36);
        buffer[3] = (char) (buffer[14] ^ 0x55);
        buffer[11] = (char) (buffer[14] ^ 0x4c);
        buffer[9] = (char) (buffer[12] ^ 3);
        buffer[19] = (char) (buffer[11] ^ 2);
        buffer[5] = (char) (buffer[14] ^ 0x52);
        buffer[1] = (char) (buffer[3] ^ 0x10);
        buffer[21] = (char) (buffer[14] ^ 0x4c);
        buffer[6] = (char) (buffer[9] ^ 0x13);
        buffer[23] = (char) (buffer[14] ^ 0xe);
        buffer[18] = (char) (buffer[0] ^ 0x72);
        buffer[8] = (char) (buffer[9] ^ 0x56);
        buffer[16] = (char) (buffer[9] ^ 0x17);
        buffer[15] = (char) (buffer[9] ^ 1);
        buffer[22] = (char) (buffer[9] ^ 0x1a);
        buffer[4] = (char) (buffer[23] ^ 0x47);
        buffer[2] = (char) (buffer[0] ^ 0x23);
        buffer[13] = (char) (buffer[7] ^ 1);
        return buffer;
    }

    /**
     * Builds a 47-char array from l by an XOR chain starting at entry 1; query throws it as the
     * message for a label outside 0 to 3.
     */
    private char[] decodeCharsG(int l) {
        char[] buffer = new char[47];
        buffer[1] = (char) (0x778e ^ l);
        buffer[0] = (char) (buffer[1] ^ 2);
        buffer[13] = (char) (buffer[1] ^ 0xc);
        buffer[8] = (char) (buffer[13] ^ 0x4a);
        buffer[36] = (char) (buffer[13] ^ 5);
        buffer[32] = (char) (buffer[13] ^ 0x4d);
        buffer[17] = (char) (buffer[13] ^ 0xf);
        buffer[6] = (char) (buffer[17] ^ 0xd);
        buffer[22] = (char) (buffer[17] ^ 7);
        buffer[35] = (char) (buffer[6] ^ 0x1b);
        buffer[4] = (char) (buffer[13] ^ 0x4d);
        buffer[28] = (char) (buffer[22] ^ 0xa);
        buffer[34] = (char) (buffer[0] ^ 0xa);
        buffer[37] = (char) (buffer[13] ^ 0x4d);
        buffer[41] = (char) (buffer[34] ^ 6);
        buffer[27] = (char) (buffer[22] ^ 0x13);
        buffer[46] = (char) (buffer[22] ^ 0);
        buffer[15] = (char) (buffer[0] ^ 0x44);
        buffer[39] = (char) (buffer[36] ^ 7);
        buffer[14] = (char) (buffer[6] ^ 0xa);
        buffer[19] = (char) (buffer[27] ^ 0x10);
        buffer[11] = (char) (buffer[28] ^ 0x1c);
        buffer[10] = (char) (buffer[41] ^ 0xa);
        buffer[25] = (char) (buffer[17] ^ 0xb);
        buffer[33] = (char) (buffer[37] ^ 0x57);
        buffer[30] = (char) (buffer[6] ^ 0xa);
        buffer[7] = (char) (buffer[6] ^ 0x4f);
        buffer[12] = (char) (buffer[11] ^ 6);
        buffer[5] = (char) (buffer[4] ^ 0x54);
        buffer[31] = (char) (buffer[25] ^ 0x4e);
        buffer[38] = (char) (buffer[1] ^ 2);
        buffer[2] = (char) (buffer[7] ^ 0x4c);
        buffer[20] = (char) (buffer[8] ^ 0x48);
        buffer[40] = (char) (buffer[19] ^ 0x14);
        buffer[26] = (char) (buffer[17] ^ 0xc);
        buffer[29] = (char) (buffer[12] ^ 0x1e);
        buffer[42] = (char) (buffer[37] ^ 0x55);
        buffer[44] = (char) (buffer[46] ^ 0xc);
        buffer[9] = (char) (buffer[41] ^ 0x1d);
        buffer[3] = (char) (buffer[26] ^ 2);
        buffer[43] = (char) (buffer[28] ^ 0x1b);
        buffer[23] = (char) (buffer[6] ^ 0x4f);
        buffer[16] = (char) (buffer[35] ^ 0x54);
        buffer[24] = (char) (buffer[10] ^ 0x42);
        buffer[45] = (char) (buffer[17] ^ 0xc);
        buffer[18] = (char) (buffer[4] ^ 0x45);
        buffer[21] = (char) (buffer[15] ^ 0x55);
        return buffer;
    }

    /**
     * Ignores l and returns a new zero-length array; query uses it when the password outcome is
     * neither Absent nor Payload2.
     */
    private char[] decodeCharsH(int l) {
        char[] buffer = new char[0];
        return buffer;
    }

    /**
     * Builds a 47-char array from l by an XOR chain starting at entry 17; getDepots throws it as
     * the message for a state other than 0 or 1.
     */
    private char[] decodeCharsI(int l) {
        char[] buffer = new char[47];
        buffer[17] = (char) (0xffffa006 ^ l);
        buffer[43] = (char) (buffer[17] ^ 0x16);
        buffer[25] = (char) (buffer[17] ^ 0xb);
        buffer[5] = (char) (buffer[43] ^ 0);
        buffer[29] = (char) (buffer[17] ^ 9);
        buffer[40] = (char) (buffer[5] ^ 6);
        buffer[30] = (char) (buffer[17] ^ 7);
        buffer[27] = (char) (buffer[30] ^ 0x13);
        buffer[11] = (char) (buffer[25] ^ 0x1a);
        buffer[24] = (char) (buffer[17] ^ 0x45);
        buffer[31] = (char) (buffer[30] ^ 0x42);
        buffer[15] = (char) (buffer[5] ^ 0x53);
        buffer[34] = (char) (buffer[40] ^ 0x1b);
        buffer[32] = (char) (buffer[15] ^ 7);
        buffer[19] = (char) (buffer[29] ^ 0xd);
        buffer[4] = (char) (buffer[5] ^ 0x54);
        buffer[9] = (char) (buffer[43] ^ 6);
        buffer[41] = (char) (buffer[19] ^ 9);
        buffer[14] = (char) (buffer[32] ^ 0x45);
        buffer[18] = (char) (buffer[14] ^ 0);
        buffer[21] = (char) (buffer[30] ^ 0x17);
        buffer[0] = (char) (buffer[30] ^ 6);
        buffer[46] = (char) (buffer[29] ^ 0xe);
        buffer[16] = (char) (buffer[9] ^ 0x52);
        buffer[6] = (char) (buffer[11] ^ 0x1c);
        buffer[33] = (char) (buffer[14] ^ 0x12);
        buffer[2] = (char) (buffer[41] ^ 3);
        buffer[3] = (char) (buffer[30] ^ 9);
        buffer[22] = (char) (buffer[30] ^ 0);
        buffer[20] = (char) (buffer[11] ^ 0x1c);
        buffer[26] = (char) (buffer[31] ^ 0x49);
        buffer[42] = (char) (buffer[31] ^ 0x52);
        buffer[7] = (char) (buffer[15] ^ 7);
        buffer[36] = (char) (buffer[4] ^ 0x48);
        buffer[28] = (char) (buffer[15] ^ 0x48);
        buffer[38] = (char) (buffer[14] ^ 6);
        buffer[12] = (char) (buffer[18] ^ 0x10);
        buffer[35] = (char) (buffer[19] ^ 0x12);
        buffer[23] = (char) (buffer[43] ^ 0x54);
        buffer[37] = (char) (buffer[33] ^ 0x57);
        buffer[1] = (char) (buffer[36] ^ 9);
        buffer[13] = (char) (buffer[18] ^ 8);
        buffer[8] = (char) (buffer[29] ^ 0x4c);
        buffer[44] = (char) (buffer[41] ^ 6);
        buffer[10] = (char) (buffer[5] ^ 0x11);
        buffer[39] = (char) (buffer[10] ^ 0xa);
        buffer[45] = (char) (buffer[20] ^ 1);
        return buffer;
    }

    /**
     * Ignores l and returns a new zero-length array, used as the reference of the success record
     * in getDepots.
     */
    private char[] decodeCharsJ(int l) {
        char[] buffer = new char[0];
        return buffer;
    }

    /**
     * Builds a 51-char array from l by an XOR chain starting at entry 30; getDepots puts it
     * between the return code and the error detail in the logged message.
     */
    private char[] decodeCharsK(int l) {
        char[] buffer = new char[51];
        buffer[30] = (char) (0x3062 ^ l);
        buffer[49] = (char) (buffer[30] ^ 0);
        buffer[10] = (char) (buffer[30] ^ 0);
        buffer[23] = (char) (buffer[10] ^ 0);
        buffer[22] = (char) (buffer[30] ^ 0);
        buffer[0] = (char) (buffer[30] ^ 0x2a);
        buffer[7] = (char) (buffer[49] ^ 0);
        buffer[27] = (char) (buffer[49] ^ 0);
        buffer[42] = (char) (buffer[22] ^ 0);
        buffer[47] = (char) (buffer[30] ^ 0);
        buffer[19] = (char) (buffer[10] ^ 0);
        buffer[18] = (char) (buffer[23] ^ 0);
        buffer[20] = (char) (buffer[18] ^ 0);
        buffer[12] = (char) (buffer[23] ^ 0);
        buffer[26] = (char) (buffer[22] ^ 0);
        buffer[25] = (char) (buffer[20] ^ 0);
        buffer[16] = (char) (buffer[18] ^ 0);
        buffer[8] = (char) (buffer[12] ^ 0);
        buffer[6] = (char) (buffer[47] ^ 0);
        buffer[9] = (char) (buffer[49] ^ 0);
        buffer[35] = (char) (buffer[18] ^ 0);
        buffer[3] = (char) (buffer[47] ^ 0);
        buffer[24] = (char) (buffer[25] ^ 0);
        buffer[33] = (char) (buffer[19] ^ 0);
        buffer[14] = (char) (buffer[30] ^ 0);
        buffer[43] = (char) (buffer[30] ^ 0);
        buffer[44] = (char) (buffer[7] ^ 0);
        buffer[46] = (char) (buffer[16] ^ 0);
        buffer[50] = (char) (buffer[18] ^ 0);
        buffer[40] = (char) (buffer[0] ^ 0x2a);
        buffer[4] = (char) (buffer[0] ^ 0x2a);
        buffer[17] = (char) (buffer[14] ^ 0x2a);
        buffer[38] = (char) (buffer[9] ^ 0);
        buffer[32] = (char) (buffer[44] ^ 0);
        buffer[5] = (char) (buffer[8] ^ 0);
        buffer[1] = (char) (buffer[46] ^ 0);
        buffer[21] = (char) (buffer[46] ^ 0);
        buffer[28] = (char) (buffer[33] ^ 0);
        buffer[45] = (char) (buffer[10] ^ 0);
        buffer[11] = (char) (buffer[33] ^ 0);
        buffer[41] = (char) (buffer[25] ^ 0);
        buffer[48] = (char) (buffer[1] ^ 0);
        buffer[37] = (char) (buffer[27] ^ 0);
        buffer[29] = (char) (buffer[21] ^ 0);
        buffer[2] = (char) (buffer[35] ^ 0);
        buffer[39] = (char) (buffer[19] ^ 0);
        buffer[13] = (char) (buffer[5] ^ 0);
        buffer[15] = (char) (buffer[25] ^ 0);
        buffer[36] = (char) (buffer[41] ^ 0);
        buffer[34] = (char) (buffer[9] ^ 0x2a);
        buffer[31] = (char) (buffer[10] ^ 0);
        return buffer;
    }

    /**
     * Builds a 6-char array from l by an XOR chain starting at entry 0; query uses the interned
     * string as the key it looks up in map.
     */
    private char[] decodeCharsL(int l) {
        char[] buffer = new char[6];
        buffer[0] = (char) (0xffff8c90 ^ l);
        buffer[5] = (char) (buffer[0] ^ 0x12);
        buffer[1] = (char) (buffer[5] ^ 0x10);
        buffer[2] = (char) (buffer[1] ^ 0);
        buffer[3] = (char) (buffer[5] ^ 0x16);
        buffer[4] = (char) (buffer[0] ^ 0x12);
        return buffer;
    }

    /**
     * Returns the list fixed in the constructor, not a copy.
     */
    @Override
    public final List<DepotType> getDepotTypes() {
        return this.supportedTypes;
    }

    /**
     * Runs the update as a resumable state machine: label 0 starts, label 1 resumes after the PIN
     * prompt, label 2 after the token request and label 3 after getDepots. A call either returns
     * COROUTINE_SUSPENDED, having saved the needed locals in the continuation first, or returns
     * the final Outcome. The map must hold a Node under the decoded key, and accounts is the list
     * of stored depots that getDepots matches against.
     */
    @Override
    public final Object query(Map map, ResultListener3 result, ArrayList accounts, Continuation2 continuation) {
        SetupUpdateExecuteContinuation continuation2;
        resume:
        {
            // A continuation of our own type with the high bit of label set marks a resume. The
            // bit is cleared so the real label is read; any other continuation is wrapped in a new
            // one that starts at label 0.
            if (continuation instanceof SetupUpdateExecuteContinuation) {
                continuation2 = (SetupUpdateExecuteContinuation) continuation;
                if ((continuation2.label & Integer.MIN_VALUE) != 0) {
                    continuation2.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation2 = new SetupUpdateExecuteContinuation(this, continuation);
        }
        // On a resume, result holds the value the suspended call produced; on a first call, it is
        // whatever the fresh continuation holds.
        Object $result = continuation2.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation2.label;
        EventBatch dialogLog;
        List list;
        SBrokerDepotUpdateSetupRequest sBrokerDepotUpdateSetupRequest;
        Node invoice;
        Outcome outcome;
        // State 2 resumes right after the OAuth token request
        tokenReceived:
        {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // Reaching here means the label is not 0 to 3, which a continuation
                            // driven only by this method never sets.
                            String str = new String(decodeCharsG(1474872869 - 425086518 + 0)).intern();
                            throw new IllegalStateException(str);
                        }
                        // Label 3 stored the EventBatch in depotRef, not the request, so the batch
                        // can be flushed after getDepots finishes.
                        dialogLog = (EventBatch) continuation2.depotRef;
                        FintsCodec.throwCause($result);
                        outcome = (Outcome) $result;
                        dialogLog.flush();
                        return outcome;
                    }
                    // Label 2 restores the opened log batch as well as the request, accounts and
                    // node, and then jumps past the token call to handle the Profile.
                    dialogLog = continuation2.sessionHolder;
                    invoice = continuation2.context2;
                    list = continuation2.accounts;
                    sBrokerDepotUpdateSetupRequest = (SBrokerDepotUpdateSetupRequest) continuation2.depotRef;
                    FintsCodec.throwCause($result);
                    break tokenReceived;
                }
                // Label 1 restores what the PIN step needs and falls through to unpack the
                // password outcome.
                invoice = continuation2.context2;
                list = continuation2.accounts;
                sBrokerDepotUpdateSetupRequest = (SBrokerDepotUpdateSetupRequest) continuation2.depotRef;
                FintsCodec.throwCause($result);
            } else {
                FintsCodec.throwCause($result);
                Object[] originalArgs = new Object[2];
                // The node to update comes from the caller's map; a missing entry fails the
                // non-null check before any prompt is shown.
                Object obj = map.get(new String(decodeCharsL((0x2ae7ee19 ^ 0x676d62de) + 42)).intern());
                Checks.checkNotNullWithMessage(obj, new String(decodeCharsE(33 - 602666270 ^ 0xae0e4680)).intern());
                invoice = (Node) obj;
                EntryStore3 dialogHelper2 = this.dialogHelper;
                Object[] objArr = new Object[0];
                AppContextProvider resolver = this.stringResolver;
                // The dialog message is formatted from the PIN label and the node title, in that
                // order.
                originalArgs[0] = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.pin, objArr);
                originalArgs[1] = invoice.title;
                String fmtString = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.password_dialog_message_sbroker, originalArgs);
                // The request, accounts and node are saved, and label is set to 1, before the
                // call; if the call suspends, the resume at label 1 reads them back.
                continuation2.depotRef = this;
                list = accounts;
                continuation2.accounts = accounts;
                continuation2.context2 = invoice;
                continuation2.label = 1;
                $result = HandleMissingPasswordKt.handleMissingPassword(invoice, dialogHelper2, result, com.jaldavik.mobile.android.invest.R.string.pin, fmtString, com.jaldavik.mobile.android.invest.R.string.pin, continuation2);
                // If the prompt finished without suspending, execution carries on with its outcome
                // directly and this instance stands in for the restored request.
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                sBrokerDepotUpdateSetupRequest = this;
            }
            Outcome mPwdInputMode = (Outcome) $result;
            // An Absent outcome is returned as it is, before any log session is opened, so nothing
            // needs flushing on this path.
            if (mPwdInputMode instanceof Outcome.Absent) {
                return mPwdInputMode;
            }
            String mPwd;
            if (mPwdInputMode instanceof Outcome.Payload2) {
                // With a Payload2 outcome, the password is the name of the carried CredentialFlag.
                mPwd = ((CredentialFlag) ((Outcome.Payload2) mPwdInputMode).value).name;
            } else {
                mPwd = new String(decodeCharsH(1226207552 - 299811738 + 85)).intern();
            }
            // This value is what getDepots later reads as currentDepot; if it is null or empty
            // there, getDepots returns an error record without calling the data source.
            invoice.label = mPwd;
            // The log batch opened here is flushed on every later path that returns a finished
            // outcome, including the resume at label 3.
            dialogLog = sBrokerDepotUpdateSetupRequest.sessionFactory.openSession(DialogStyle.DEFAULT);
            Object[] objArr2 = new Object[0];
            AppContextProvider resolver = sBrokerDepotUpdateSetupRequest.stringResolver;
            dialogLog.setName(resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup, objArr2));
            dialogLog.setTag(resolver.getString2(com.jaldavik.mobile.android.invest.R.string.bank_name_s_broker));
            String sBrokerUsername = invoice.title;
            // All four slots and label 2 are set before the token request, so a resume can rebuild
            // the request, accounts, node and batch.
            continuation2.depotRef = sBrokerDepotUpdateSetupRequest;
            continuation2.accounts = list;
            continuation2.context2 = invoice;
            continuation2.sessionHolder = dialogLog;
            continuation2.label = 2;
            $result = sBrokerDepotUpdateSetupRequest.api.getSBrokerOAuthToken(sBrokerUsername, mPwd, continuation2);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Profile profile = (Profile) $result;
        // The profile's items are appended to the batch before any branch, so they are logged
        // whatever kind the profile has.
        dialogLog.entries.addAll(profile.items);
        String sessionId = sBrokerDepotUpdateSetupRequest.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
        String depotName = invoice.title;
        Object[] objArr3 = new Object[0];
        AppContextProvider resolver = sBrokerDepotUpdateSetupRequest.stringResolver;
        String sessionName = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup, objArr3);
        // The timestamp is taken now, not from profile.createdAt; createdAt only goes into the
        // reference and the asset delta.
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.ERROR;
        StringBuilder builder = new StringBuilder();
        long createdAt = profile.createdAt;
        char[] referenceSuffixChars = decodeCharsD(-59 - 517979253 ^ 0xbb7ada8d);
        // The reference is createdAt followed by the decoded suffix; for example, createdAt 1700
        // gives "1700" followed by that suffix.
        String reference = MiscUtils2.appendLongAndString(builder, createdAt, new String(referenceSuffixChars).intern());
        DepotType type = DepotType.S_BROKER_REST;
        DepotKey depotKey = new DepotKey(type, null);
        // This ERROR record and the delta below form the default outcome; profile kinds 2 and 4
        // leave it unchanged.
        SessionRecord summary = new SessionRecord(sessionId, depotName, sessionName, timestamp, accountType, reference, depotKey, null, null, null, null, 1920);
        AssetSourceType assetSourceType = AssetSourceType.SERVICE_TOKEN;
        Set singletonSet = AppUtils.singletonSet(new Long(createdAt));
        // The delta carries the SERVICE_TOKEN source and the single createdAt value.
        DepotAssetResult delta = new DepotAssetResult(assetSourceType, singletonSet);
        outcome = new Outcome.Present(delta, summary);
        // Dispatch on profile kind: 0 fetches the depots; 1 builds a new delta plus a record with
        // the depot setup error suffix; 3 builds a record with the fingerprint error suffix and no
        // delta; 5 tags the record with an internal error; 2 and 4 keep the default; any other
        // ordinal throws.
        int ordinal = profile.kind.ordinal();
        if (ordinal != 0) {
            // keyPart is decoded for every non-zero kind, even 2, 4 and 5, which never use it.
            String keyPart = new String(decodeCharsC(544044153 + 1353513386 - 83)).intern();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            SessionRecord tagged = SessionRecord.withTag(summary, resolver.getString2(com.jaldavik.mobile.android.invest.R.string.internal_error));
                            // Unlike the other branches, this Outcome.Present passes a third
                            // argument of 1 and no delta.
                            outcome = new Outcome.Present(null, tagged, 1);
                        }
                    } else {
                        SessionRecord fingerprintRecord = ConcatUtils.recordWithSuffix(createdAt, keyPart,
                                resolver.getString2(com.jaldavik.mobile.android.invest.R.string.configuration_sfm_service_ssl_fingerprint_exception),
                                summary);
                        outcome = new Outcome.Present(null, fingerprintRecord);
                    }
                }
            } else {
                Set singletonSet2 = AppUtils.singletonSet(new Long(createdAt));
                DepotAssetResult delta2 = new DepotAssetResult(assetSourceType, singletonSet2);
                SessionRecord dekaRecord = ConcatUtils.recordWithSuffix(createdAt, keyPart, resolver.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_deka_de_error), summary);
                outcome = new Outcome.Present(delta2, dekaRecord);
            }
        } else {
            // Before the last suspension, slots that are no longer needed are cleared and the
            // batch is parked in depotRef, which the label-3 resume reads back.
            continuation2.depotRef = dialogLog;
            continuation2.accounts = null;
            continuation2.context2 = null;
            continuation2.sessionHolder = null;
            continuation2.label = 3;
            $result = sBrokerDepotUpdateSetupRequest.getDepots(dialogLog, invoice, profile, list, continuation2);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
            // The outcome from getDepots replaces the default, so kind 0 never returns the summary
            // record built above.
            outcome = (Outcome) $result;
        }
        // Reached by every kind that did not suspend; the batch is flushed once, just before the
        // outcome is returned.
        dialogLog.flush();
        return outcome;
    }

    /**
     * Logs a request header, asks the data source to set up depots with the profile's tokens, and
     * turns the HTTP response into an outcome. State 0 does the work up to the network call, and
     * state 1 resumes with its ApiResponse. On success it returns Payload2 with the updated
     * invoices and a SUCCESS record; on failure it returns Present with an ERROR record. Profile
     * must carry non-null accessToken and tokenType, and invoice.label must be set by query first.
     */
    public final Object getDepots(EventBatch eventBatch, Node invoice, Profile profile, List<Invoice> list, Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        EventBatch addLogDepotsBlock = eventBatch;
        Node node = invoice;

        // Holds the locals of getDepots across its one suspension; the high bit of state marks a
        // resume, as in query.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup_update.SBrokerDepotUpdateSetupRequest", f = "SBrokerDepotUpdateSetupRequest.kt", l = {165}, m = "getDepots")
        final class DepotsContinuation extends ContinuationImpl {
            // The request that made the call, put back after a resume so later steps use the same
            // collaborators.
            public SBrokerDepotUpdateSetupRequest depotRef;
            // The log batch that getDepots tracks its blocks into after resuming.
            public EventBatch builder;
            public Node invoice;
            // The stored depots that returned depot numbers are matched against.
            public List items;
            public Object result;
            public int state;

            public DepotsContinuation(Continuation2 completion) {
                super(completion);
            }

            // Stores the resumed value, sets the resume bit and re-enters getDepots. The null
            // arguments are never read on this path, because state 1 restores everything from the
            // fields.
            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                state |= Integer.MIN_VALUE;
                return SBrokerDepotUpdateSetupRequest.this.getDepots(null, null, null, null, this);
            }
        }

        DepotsContinuation continuation2;
        resume:
        {
            // The same resume check as in query: our own continuation with the high bit set is
            // reused with the bit cleared, and anything else gets a new wrapper at state 0.
            if ((Object) continuation instanceof DepotsContinuation) {
                continuation2 = (DepotsContinuation) (Object) continuation;
                if ((continuation2.state & Integer.MIN_VALUE) != 0) {
                    continuation2.state -= Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation2 = new DepotsContinuation(continuation);
        }
        Object $result = continuation2.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation2.state;
        SBrokerDepotUpdateSetupRequest sBrokerDepotUpdateSetupRequest;
        Iterable accounts;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist here; any other value is rejected with the decoded
                // message.
                char[] charSet = decodeCharsI(-90 - 166127004 ^ 0xffcfba6e);
                throw new IllegalStateException(new String(charSet).intern());
            }
            // After a resume, the log batch, node and accounts come from the continuation, since
            // the parameters arrive as null.
            accounts = continuation2.items;
            node = continuation2.invoice;
            addLogDepotsBlock = continuation2.builder;
            sBrokerDepotUpdateSetupRequest = continuation2.depotRef;
            FintsCodec.throwCause($result);
        } else {
            FintsCodec.throwCause($result);

            // Writes the protocol header with the service URL and the user name
            final class SetupHeaderBlock extends Lambda implements Transformer {
                /**
                 * Arity 1: the block receives the SessionTracker it fills in.
                 */
                public SetupHeaderBlock() {
                    super(1);
                }

                @Override
                public final Object transform(Object p1) {
                    // The char array built below is only the parameter name for the non-null check
                    // message.
                    SessionTracker obj = (SessionTracker) p1;
                    char[] paramName = new char[11];
                    paramName[6] = (char) (0x7998 ^ 0x79fd);
                    paramName[5] = (char) (paramName[6] ^ 0x41);
                    paramName[3] = (char) (paramName[6] ^ 0xc);
                    paramName[4] = (char) (paramName[5] ^ 0x57);
                    paramName[8] = (char) (paramName[5] ^ 0x50);
                    paramName[2] = (char) (paramName[3] ^ 1);
                    paramName[0] = (char) (paramName[5] ^ 0);
                    paramName[10] = (char) (paramName[0] ^ 0x5d);
                    paramName[7] = (char) (paramName[5] ^ 0x4a);
                    paramName[1] = (char) (paramName[7] ^ 0x1a);
                    paramName[9] = (char) (paramName[4] ^ 1);
                    Checks.requireNonNullParam(obj, new String(paramName).intern());
                    // Marks the tracked entry as a request before its text is set.
                    obj.state = ContentType2.REQUEST;
                    SBrokerDepotUpdateSetupRequest request = SBrokerDepotUpdateSetupRequest.this;
                    String title = request.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_depot_update_setup_title);
                    Object[] noArgs = new Object[0];
                    AppContextProvider resolver = request.stringResolver;
                    String urlLabel = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_url, noArgs);
                    // Resolved the same way as the session key later in getDepots, so header and
                    // request use the same value.
                    String url = Resolver.ResolverHelper.resolve(request.accountProvider.provide().first, FieldKey.SESSION_KEY);
                    String usernameLabel = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.s_broker_username);
                    // Reads the enclosing invoice parameter, which is non-null only on the first
                    // pass; the block is created only then.
                    String username = invoice.title;
                    char[] afterTitleChars = new char[3];
                    afterTitleChars[1] = (char) (0xffffb738 ^ 0xffffb732);
                    afterTitleChars[0] = (char) (afterTitleChars[1] ^ 0x2a);
                    afterTitleChars[2] = (char) (afterTitleChars[1] ^ 0);
                    String afterTitle = new String(afterTitleChars).intern();
                    char[] afterUrlLabelChars = {(char) (0x55ae ^ 0x558e)};
                    String afterUrlLabel = new String(afterUrlLabelChars).intern();
                    char[] afterUrlChars = {(char) (0xffff8e1a ^ 0xffff8e10)};
                    String afterUrl = new String(afterUrlChars).intern();
                    char[] afterUsernameLabelChars = new char[2];
                    afterUsernameLabelChars[0] = (char) (0xffff82a3 ^ 0xffff8299);
                    afterUsernameLabelChars[1] = (char) (afterUsernameLabelChars[0] ^ 0x1a);
                    // Text order: title, separator, URL label, separator, URL, separator, user
                    // name label, separator, user name.
                    obj.setName(title + afterTitle + urlLabel + afterUrlLabel + url + afterUrl + usernameLabel + new String(afterUsernameLabelChars).intern() + username);
                    // The returned singleton only completes the Transformer contract; the work is
                    // the setName call above.
                    return Defaults2.INSTANCE;
                }
            }
            // The header is tracked before the label check, so it is logged even when the early
            // error return follows.
            eventBatch.track(new SetupHeaderBlock());
            String currentDepot = invoice.label;
            // An empty or missing label ends the update here with an ERROR record and no delta,
            // and no network call is made.
            if (currentDepot == null || currentDepot.length() == 0) {
                Object[] objArr = new Object[0];
                AppContextProvider resolver = this.stringResolver;
                String sessionId = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup, objArr);
                String username = invoice.title;
                String sessionName = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
                String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType accountType = AccountType.ERROR;
                String reference = new String(decodeCharsB(-113 - 1361146580 ^ 0x8b9b5ab7)).intern();
                DepotType type = DepotType.S_BROKER_REST;
                DepotKey depotKey = new DepotKey(type, null);
                SessionRecord record = new SessionRecord(sessionId, username, sessionName, timestamp, accountType, reference, depotKey, null, null, null, null, 1920);
                return new Outcome.Present(null, record);
            }
            // A null session key is treated as a broken state and thrown, not reported as an error
            // record.
            String sessionKey = Resolver.ResolverHelper.resolve(this.accountProvider.provide().first, FieldKey.SESSION_KEY);
            if (sessionKey == null) {
                throw new IllegalStateException(new String(decodeCharsF(507718640 - -654112550 + 55)).intern().toString());
            }
            String username = invoice.title;
            // Already known to be non-empty from the check above; this check just satisfies the
            // non-null contract.
            Checks.checkNotNull(currentDepot);
            DepotDataSource dataSource = this.requestFactory.createRequest(sessionKey, username, currentDepot);
            String accessToken = profile.accessToken;
            Checks.checkNotNull(accessToken);
            // The tokenType field is passed as the data source's second token argument; both must
            // be non-null.
            String refreshToken = profile.tokenType;
            Checks.checkNotNull(refreshToken);
            // All four slots and state 1 are set before the call so that a resume can rebuild
            // them.
            continuation2.depotRef = this;
            continuation2.builder = eventBatch;
            continuation2.invoice = invoice;
            accounts = list;
            continuation2.items = list;
            continuation2.state = 1;
            $result = dataSource.setupDepots(accessToken, refreshToken, continuation2);
            // If the call suspends, getDepots returns the marker; otherwise it goes on with the
            // response and this instance.
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
            sBrokerDepotUpdateSetupRequest = this;
        }
        ApiResponse response = (ApiResponse) $result;
        // Filled only on success, and only with stored depots that match a returned depot number.
        List<Invoice> newDepots = new ArrayList<>();
        if (!response.isSuccessful()) {
            Response failure = response.rawResponse;
            String errorDetail;
            // Error detail by status: 401 selects the auth error, 495 the fingerprint error and
            // any other code the generic setup error. For example, a 503 yields the generic text.
            switch (failure.code) {
                case 401:
                    errorDetail = sBrokerDepotUpdateSetupRequest.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_s_broker_auth_error);
                    break;
                case 495:
                    errorDetail = sBrokerDepotUpdateSetupRequest.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.configuration_sfm_service_ssl_fingerprint_exception);
                    break;
                default:
                    errorDetail = sBrokerDepotUpdateSetupRequest.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_hbci_error);
                    break;
            }
            String returnCodeLabel = sBrokerDepotUpdateSetupRequest.stringResolver.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_return_code);
            String affix = new String(decodeCharsA(117555310 - -1548772976 - 17)).intern();
            // Message layout: affix, return code label, affix, status code, decoded separator,
            // error detail, affix; the trim then strips whitespace at both ends.
            StringBuilder builder = new StringBuilder(affix).append(returnCodeLabel).append(affix).append(failure.code);
            String message = StringUtils.trim(builder.append(new String(decodeCharsK(-84 - 316405724 ^ 0x88f23792)).intern()).append(errorDetail).append(affix).toString()).toString();
            addLogDepotsBlock.track(new ErrorMessageBlock(message));
            Object[] objArr = new Object[0];
            AppContextProvider resolver = sBrokerDepotUpdateSetupRequest.stringResolver;
            String sessionId = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup, objArr);
            String username = node.title;
            String sessionName = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
            String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType accountType = AccountType.ERROR;
            DepotType type = DepotType.S_BROKER_REST;
            DepotKey depotKey = new DepotKey(type, null);
            // On failure the error detail becomes the record reference; nothing is saved and
            // sessionLock is left as it was.
            SessionRecord record = new SessionRecord(sessionId, username, sessionName, timestamp, accountType, errorDetail, depotKey, null, null, null, null, 1920);
            return new Outcome.Present(null, record);
        }
        // The lock is switched on before the body is read, so it is set even when the body holds
        // no depots.
        sBrokerDepotUpdateSetupRequest.sessionLock.setEnabled(true);
        addLogDepotsBlock.track(new ResponseLogBlock(response));
        SBrokerDepotSetupResponse pageContent = (SBrokerDepotSetupResponse) response.body;
        AppContextProvider resolver = sBrokerDepotUpdateSetupRequest.stringResolver;
        // A null body or null depot list leaves newDepots empty, but the result is still a SUCCESS
        // record.
        if (pageContent != null) {
            Iterable depots = pageContent.getDepots();
            if (depots != null) {
                for (DepotResponse it : (Iterable<DepotResponse>) depots) {
                    // Find the stored depot with the same depot number
                    Iterator iterator = accounts.iterator();
                    Object match;
                    Invoice candidate;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        candidate = (Invoice) match;
                    } while (!Checks.nullSafeEquals(it.getDepotNr(), candidate.postcode));
                    Invoice existing = (Invoice) match;
                    // Returned depots without a stored match are skipped, so this step never adds
                    // new depots. A stored invoice matched by two returned depots is copied twice.
                    if (existing != null) {
                        String bankName = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.bank_name_s_broker);
                        String vermittlerBlz = it.getVermittlerBlz();
                        String waehrung = it.getWaehrung();
                        String hash = it.getHash();
                        String verrKontoNr = it.getVerrKontoNr();
                        String blz = it.getBlz();
                        String depotName = it.getDepotName();
                        // Builds a copy of the stored invoice from the returned holder, bank
                        // codes, clearing account, currency, depot name and hash, plus the
                        // resolved bank name. The last int argument is passed unchanged.
                        newDepots.add(Invoice.copyWith(existing, it.getVerrKontoInhaber(), null, vermittlerBlz, null, null, blz,
                                verrKontoNr, bankName, null, null, null, waehrung, depotName, null, hash, null, null, null,
                                null, null, null, null, null, 268344885));
                    }
                }
            }
        }
        // Saving starts only after every returned depot has been matched, so a failure while
        // matching leaves the repository unchanged.
        for (Invoice depot : newDepots) {
            sBrokerDepotUpdateSetupRequest.depotRepository.save(depot);
        }
        // The depots log block is tracked after the saves, using the same response as the earlier
        // response block.
        addLogDepotsBlock.track(new ResponseDepotsLogBlock(response));
        String sessionId = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
        String username = node.title;
        String sessionName = resolver.getString2(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.SUCCESS;
        String reference = new String(decodeCharsJ(1348371284 - 663480123 + 58)).intern();
        DepotType type = DepotType.S_BROKER_REST;
        DepotKey depotKey = new DepotKey(type, null);
        SessionRecord record = new SessionRecord(sessionId, username, sessionName, timestamp, accountType, reference, depotKey, null, null, null, null, 1920);
        // The same list that was saved is returned with the SUCCESS record; query hands this
        // outcome back after flushing the batch.
        return new Outcome.Payload2<>(newDepots, record);
    }
}

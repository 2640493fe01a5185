package app.core;

import com.google.gson.Gson;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;
import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps depot info as JSON in SecureStorage, derives and stores TokenKeys, and chooses a depot
 * from a list of accounts. Results of token changes are pushed to resultObserver.
 */
public final class DepotRepository2 implements WatchlistDepotView {
    /**
     * Used in createToken to look up DepotDetails for the listed non-OBV types.
     */
    public final StorageGateway session;
    /**
     * Applied to the raw key in createToken. Only its output is kept in the token.
     */
    public final StringTransform codec;
    public final SecureStorage store;
    /**
     * Holds the current token. It is read through getErrorHandler and replaced through
     * handleResult.
     */
    public final ErrorCallback2 resultSource;
    /**
     * Opens pages through newSession and is disconnected when the token is cleared.
     */
    public final Transport remote;
    public final BevestorRepository selector;
    public final DekaRepository filter;
    /**
     * One publisher per repository. submitOrder, createToken and publishResult() publish their
     * results here.
     */
    public final Publisher resultObserver;

    /**
     * Parameters are stored under different field names: errhandler as resultSource, connector as
     * remote, connectorBevestor as selector, and connectorDeka as filter.
     */
    public DepotRepository2(StorageGateway session, StringTransform codec, SecureStorage store, ErrorCallback2 errhandler, Transport connector, BevestorRepository connectorBevestor, DekaRepository connectorDeka) {
        this.session = session;
        this.codec = codec;
        this.store = store;
        this.resultSource = errhandler;
        this.remote = connector;
        this.selector = connectorBevestor;
        this.filter = connectorDeka;
        this.resultObserver = new Publisher<>();
    }

    /**
     * Builds a 12-character parameter name from seed. Only chars[0] depends on the seed, and every
     * other entry is a fixed XOR of an entry set earlier, so these statements must keep their
     * order. The (char) cast keeps only the low 16 bits, so seeds that differ only above bit 15
     * give the same name.
     */
    private static char[] invoiceParamName(int seed) {
        char[] chars = new char[12];
        chars[0] = (char) (0xffffb0e2 ^ seed);
        chars[1] = (char) (chars[0] ^ 1);
        chars[9] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[9] ^ 0x3a);
        chars[3] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[8] = (char) (chars[3] ^ 0);
        chars[11] = (char) (chars[3] ^ 4);
        chars[5] = (char) (chars[6] ^ 0x18);
        chars[10] = (char) (chars[7] ^ 0x23);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Builds a 6-character parameter name. It follows the same rule as invoiceParamName: only
     * chars[4] takes the seed, and each later entry depends on one already written.
     */
    private static char[] listParamName(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffcbeb ^ seed);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[5] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 0xa);
        return chars;
    }

    /**
     * Builds a 6-character parameter name. Only chars[2] takes the seed, and the other entries
     * chain from it in statement order.
     */
    private static char[] selectedParamName(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffffb776 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0x54);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x4a);
        return chars;
    }

    @Override
    public final Either fetchDepotInfoPage(int page, String filter) {
        // These characters form the parameter name for the null-check message. Each one is derived
        // from one written before it, so the statement order matters.
        char[] nameChars = new char[6];
        nameChars[4] = (char) (0xffffdf4c ^ 0xffffdf05);
        nameChars[1] = (char) (nameChars[4] ^ 0x3a);
        nameChars[0] = (char) (nameChars[1] ^ 6);
        nameChars[3] = (char) (nameChars[1] ^ 1);
        nameChars[5] = (char) (nameChars[1] ^ 0x17);
        nameChars[2] = (char) (nameChars[3] ^ 0x17);
        Checks.requireNonNullParam(filter, new String(nameChars).intern());
        return this.remote.newSession(page, filter);
    }

    @Override
    public final Either<Throwable, TokenKey> getErrorHandler() {
        // Delegates on every call, so the result is never cached here.
        return this.resultSource.getErrorHandler();
    }

    @Override
    public final WatchlistDepotInfo getDepotInfo() {
        try {
            SecureStorage storage = this.store;
            // The key is rebuilt on every call, each character chained from one set earlier. A
            // read only finds what setDepotInfo wrote if this 20-character key equals the one
            // built there.
            char[] keyChars = new char[20];
            keyChars[18] = (char) (0xffff9ac3 ^ 0xffff9a85);
            keyChars[0] = (char) (keyChars[18] ^ 0x11);
            keyChars[13] = (char) (keyChars[0] ^ 0x18);
            keyChars[5] = (char) (keyChars[18] ^ 0xa);
            keyChars[8] = (char) (keyChars[13] ^ 0x1b);
            keyChars[12] = (char) (keyChars[13] ^ 0x1f);
            keyChars[6] = (char) (keyChars[12] ^ 0x19);
            keyChars[3] = (char) (keyChars[13] ^ 0xc);
            keyChars[11] = (char) (keyChars[13] ^ 0xa);
            keyChars[16] = (char) (keyChars[6] ^ 0);
            keyChars[10] = (char) (keyChars[12] ^ 0x14);
            keyChars[14] = (char) (keyChars[11] ^ 0x11);
            keyChars[4] = (char) (keyChars[10] ^ 0xc);
            keyChars[1] = (char) (keyChars[8] ^ 0x15);
            keyChars[7] = (char) (keyChars[5] ^ 0x1f);
            keyChars[15] = (char) (keyChars[3] ^ 0x1c);
            keyChars[2] = (char) (keyChars[16] ^ 0x1d);
            keyChars[9] = (char) (keyChars[8] ^ 0xb);
            keyChars[17] = (char) (keyChars[3] ^ 0xd);
            keyChars[19] = (char) (keyChars[14] ^ 0x1b);
            String json = storage.readValue(new String(keyChars).intern());
            return (WatchlistDepotInfo) new Gson().fromJson(json, WatchlistDepotInfo.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final boolean isLoaded() {
        try {
            char[] artistChars = new char[34];
            artistChars[9] = (char) (0xffffb2e9 ^ 0xffffb2ad);
            artistChars[19] = (char) (artistChars[9] ^ 8);
            artistChars[30] = (char) (artistChars[19] ^ 5);
            artistChars[27] = (char) (artistChars[19] ^ 3);
            artistChars[14] = (char) (artistChars[19] ^ 27);
            artistChars[23] = (char) (artistChars[27] ^ 16);
            artistChars[31] = (char) (artistChars[9] ^ 10);
            artistChars[8] = (char) (artistChars[30] ^ 25);
            artistChars[32] = (char) (artistChars[8] ^ 22);
            artistChars[4] = (char) (artistChars[31] ^ 2);
            artistChars[28] = (char) (artistChars[27] ^ 27);
            artistChars[33] = (char) (artistChars[19] ^ 3);
            artistChars[25] = (char) (artistChars[31] ^ 11);
            artistChars[6] = (char) (artistChars[28] ^ 11);
            artistChars[20] = (char) (artistChars[28] ^ 29);
            artistChars[13] = (char) (artistChars[9] ^ 27);
            artistChars[29] = (char) (artistChars[19] ^ 19);
            artistChars[15] = (char) (artistChars[9] ^ 5);
            artistChars[2] = (char) (artistChars[19] ^ 3);
            artistChars[12] = (char) (artistChars[6] ^ 26);
            artistChars[3] = (char) (artistChars[13] ^ 10);
            artistChars[26] = (char) (artistChars[4] ^ 28);
            artistChars[11] = (char) (artistChars[4] ^ 24);
            artistChars[10] = (char) (artistChars[3] ^ 20);
            artistChars[17] = (char) (artistChars[33] ^ 12);
            artistChars[22] = (char) (artistChars[25] ^ 17);
            artistChars[21] = (char) (artistChars[20] ^ 26);
            artistChars[1] = (char) (artistChars[10] ^ 9);
            artistChars[7] = (char) (artistChars[25] ^ 16);
            artistChars[16] = (char) (artistChars[15] ^ 21);
            artistChars[18] = (char) (artistChars[11] ^ 28);
            artistChars[5] = (char) (artistChars[17] ^ 7);
            artistChars[0] = (char) (artistChars[21] ^ 0);
            artistChars[24] = (char) (artistChars[16] ^ 16);
            String keySpec = new String(artistChars).intern();
            return this.store.isAvailable(keySpec);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void refresh() {
        WatchlistDepotInfo pageState  = WatchlistDepotInfo.Companion.getEMPTY();
        this.setDepotInfo(pageState);
    }

    @Override
    public final Either<Throwable, TokenKey> submitOrder(Invoice close) {
        char[] tag = new char[5];
        tag[0] = (char) (0x108a ^ 0x10ee);
        tag[2] = (char) (tag[0] ^ 0x14);
        tag[4] = (char) (tag[2] ^ 0x4);
        tag[1] = (char) (tag[2] ^ 0x15);
        tag[3] = (char) (tag[2] ^ 0x1f);
        // The order is checked before the token is read, so a null order fails without touching
        // any state.
        Checks.requireNonNullParam(close, new String(tag).intern());
        Either<Throwable, TokenKey> e = this.resultSource.getErrorHandler();
        Either updated;
        if (e instanceof Either.Right) {
            TokenKey current = (TokenKey) ((Either.Right) e).value;
            long invoiceId = close.invoiceId;
            String value = current.value;
            char[] codeChars = new char[6];
            codeChars[2] = (char) (0xffff8f3a ^ 0xffff8f5f);
            codeChars[1] = (char) (codeChars[2] ^ 0x16);
            codeChars[3] = (char) (codeChars[1] ^ 0x1);
            codeChars[0] = (char) (codeChars[1] ^ 0x6);
            codeChars[5] = (char) (codeChars[1] ^ 0x17);
            codeChars[4] = (char) (codeChars[1] ^ 0x3a);
            // A Right whose token has a null value fails here and never produces a TokenKey.
            Checks.requireNonNullParam(value, new String(codeChars).intern());
            TokenKey token2 = new TokenKey(value, invoiceId);
            updated = new Either.Right<>(token2);
        } else {
            // A null from getErrorHandler also reaches this branch, because instanceof is false
            // for null. The check below then fails with the message built here, before the cast
            // runs.
            char[] logChars = new char[181];
            logChars[3] = (char) (0xffff81b7 ^ 0xffff81db);
            logChars[81] = (char) (logChars[3] ^ 0x18);
            logChars[58] = (char) (logChars[3] ^ 1);
            logChars[25] = (char) (logChars[58] ^ 3);
            logChars[13] = (char) (logChars[25] ^ 0xb);
            logChars[143] = (char) (logChars[13] ^ 0x15);
            logChars[151] = (char) (logChars[58] ^ 0x19);
            logChars[118] = (char) (logChars[151] ^ 0x5a);
            logChars[93] = (char) (logChars[151] ^ 6);
            logChars[6] = (char) (logChars[13] ^ 4);
            logChars[127] = (char) (logChars[118] ^ 0x43);
            logChars[1] = (char) (logChars[127] ^ 0x18);
            logChars[77] = (char) (logChars[6] ^ 4);
            logChars[163] = (char) (logChars[93] ^ 0x31);
            logChars[79] = (char) (logChars[151] ^ 0x11);
            logChars[51] = (char) (logChars[1] ^ 0x16);
            logChars[72] = (char) (logChars[51] ^ 0x4d);
            logChars[10] = (char) (logChars[151] ^ 0);
            logChars[52] = (char) (logChars[77] ^ 0xa);
            logChars[28] = (char) (logChars[118] ^ 0x5b);
            logChars[89] = (char) (logChars[28] ^ 0x1c);
            logChars[162] = (char) (logChars[28] ^ 0x5b);
            logChars[71] = (char) (logChars[58] ^ 0x1e);
            logChars[49] = (char) (logChars[6] ^ 0x1b);
            logChars[85] = (char) (logChars[49] ^ 0x15);
            logChars[21] = (char) (logChars[52] ^ 0);
            logChars[82] = (char) (logChars[127] ^ 0xc);
            logChars[165] = (char) (logChars[28] ^ 0x18);
            logChars[12] = (char) (logChars[165] ^ 0xf);
            logChars[91] = (char) (logChars[85] ^ 7);
            logChars[102] = (char) (logChars[71] ^ 0x1c);
            logChars[175] = (char) (logChars[143] ^ 0x11);
            logChars[138] = (char) (logChars[58] ^ 8);
            logChars[4] = (char) (logChars[1] ^ 0x55);
            logChars[44] = (char) (logChars[91] ^ 0xe);
            logChars[78] = (char) (logChars[72] ^ 0x43);
            logChars[18] = (char) (logChars[162] ^ 0x5a);
            logChars[42] = (char) (logChars[44] ^ 7);
            logChars[122] = (char) (logChars[77] ^ 0);
            logChars[70] = (char) (logChars[91] ^ 0xd);
            logChars[139] = (char) (logChars[85] ^ 0x1c);
            logChars[57] = (char) (logChars[10] ^ 0x1b);
            logChars[11] = (char) (logChars[21] ^ 0x4f);
            logChars[126] = (char) (logChars[77] ^ 8);
            logChars[75] = (char) (logChars[89] ^ 0x19);
            logChars[20] = (char) (logChars[58] ^ 0x19);
            logChars[100] = (char) (logChars[51] ^ 0x22);
            logChars[54] = (char) (logChars[12] ^ 7);
            logChars[7] = (char) (logChars[57] ^ 1);
            logChars[87] = (char) (logChars[6] ^ 0x4f);
            logChars[95] = (char) (logChars[13] ^ 0x29);
            logChars[177] = (char) (logChars[139] ^ 0x3e);
            logChars[121] = (char) (logChars[102] ^ 0x1d);
            logChars[40] = (char) (logChars[81] ^ 7);
            logChars[107] = (char) (logChars[75] ^ 0x5e);
            logChars[180] = (char) (logChars[4] ^ 0x1e);
            logChars[98] = (char) (logChars[3] ^ 0x18);
            logChars[74] = (char) (logChars[52] ^ 2);
            logChars[90] = (char) (logChars[25] ^ 0x1a);
            logChars[128] = (char) (logChars[89] ^ 6);
            logChars[149] = (char) (logChars[77] ^ 0x11);
            logChars[38] = (char) (logChars[77] ^ 0);
            logChars[48] = (char) (logChars[52] ^ 1);
            logChars[15] = (char) (logChars[107] ^ 0x4d);
            logChars[125] = (char) (logChars[3] ^ 3);
            logChars[148] = (char) (logChars[42] ^ 0xf);
            logChars[176] = (char) (logChars[90] ^ 0);
            logChars[133] = (char) (logChars[7] ^ 0x1a);
            logChars[0] = (char) (logChars[87] ^ 0x40);
            logChars[173] = (char) (logChars[44] ^ 0);
            logChars[115] = (char) (logChars[180] ^ 0x5f);
            logChars[145] = (char) (logChars[1] ^ 0x10);
            logChars[159] = (char) (logChars[72] ^ 0x46);
            logChars[147] = (char) (logChars[25] ^ 0xb);
            logChars[155] = (char) (logChars[151] ^ 0x5a);
            logChars[46] = (char) (logChars[15] ^ 0xd);
            logChars[30] = (char) (logChars[4] ^ 0x4c);
            logChars[53] = (char) (logChars[122] ^ 0x17);
            logChars[167] = (char) (logChars[38] ^ 4);
            logChars[14] = (char) (logChars[6] ^ 0x41);
            logChars[106] = (char) (logChars[121] ^ 0x17);
            logChars[19] = (char) (logChars[44] ^ 0x46);
            logChars[66] = (char) (logChars[106] ^ 4);
            logChars[29] = (char) (logChars[15] ^ 0xf);
            logChars[62] = (char) (logChars[19] ^ 0xe);
            logChars[47] = (char) (logChars[48] ^ 0xf);
            logChars[65] = (char) (logChars[139] ^ 7);
            logChars[117] = (char) (logChars[30] ^ 0x16);
            logChars[73] = (char) (logChars[25] ^ 7);
            logChars[63] = (char) (logChars[73] ^ 0xd);
            logChars[8] = (char) (logChars[176] ^ 0x1a);
            logChars[130] = (char) (logChars[125] ^ 0x41);
            logChars[22] = (char) (logChars[14] ^ 0);
            logChars[103] = (char) (logChars[81] ^ 0x12);
            logChars[137] = (char) (logChars[176] ^ 4);
            logChars[43] = (char) (logChars[87] ^ 0x5c);
            logChars[27] = (char) (logChars[90] ^ 0x1a);
            logChars[113] = (char) (logChars[71] ^ 0x1a);
            logChars[150] = (char) (logChars[73] ^ 8);
            logChars[67] = (char) (logChars[29] ^ 0x18);
            logChars[164] = (char) (logChars[98] ^ 0x1b);
            logChars[123] = (char) (logChars[53] ^ 0x5c);
            logChars[154] = (char) (logChars[115] ^ 0xf);
            logChars[76] = (char) (logChars[48] ^ 2);
            logChars[132] = (char) (logChars[85] ^ 0xe);
            logChars[45] = (char) (logChars[149] ^ 0x1d);
            logChars[112] = (char) (logChars[7] ^ 8);
            logChars[69] = (char) (logChars[70] ^ 0x15);
            logChars[26] = (char) (logChars[47] ^ 0x4c);
            logChars[157] = (char) (logChars[27] ^ 7);
            logChars[144] = (char) (logChars[19] ^ 0x4c);
            logChars[60] = (char) (logChars[43] ^ 0x1d);
            logChars[109] = (char) (logChars[3] ^ 0x18);
            logChars[34] = (char) (logChars[27] ^ 0x1e);
            logChars[92] = (char) (logChars[4] ^ 0x45);
            logChars[94] = (char) (logChars[1] ^ 0x5b);
            logChars[23] = (char) (logChars[57] ^ 1);
            logChars[9] = (char) (logChars[85] ^ 0);
            logChars[24] = (char) (logChars[133] ^ 0x1b);
            logChars[146] = (char) (logChars[145] ^ 8);
            logChars[134] = (char) (logChars[21] ^ 0xe);
            logChars[64] = (char) (logChars[132] ^ 0);
            logChars[156] = (char) (logChars[15] ^ 0x26);
            logChars[84] = (char) (logChars[112] ^ 0xf);
            logChars[41] = (char) (logChars[6] ^ 0x15);
            logChars[135] = (char) (logChars[10] ^ 0);
            logChars[108] = (char) (logChars[30] ^ 0x1f);
            logChars[168] = (char) (logChars[52] ^ 1);
            logChars[35] = (char) (logChars[72] ^ 0x4b);
            logChars[96] = (char) (logChars[79] ^ 0);
            logChars[153] = (char) (logChars[14] ^ 0x4f);
            logChars[99] = (char) (logChars[69] ^ 0x4c);
            logChars[61] = (char) (logChars[10] ^ 0x1a);
            logChars[86] = (char) (logChars[48] ^ 0);
            logChars[142] = (char) (logChars[87] ^ 0x43);
            logChars[97] = (char) (logChars[72] ^ 0x48);
            logChars[136] = (char) (logChars[139] ^ 0xa);
            logChars[88] = (char) (logChars[27] ^ 0x2b);
            logChars[33] = (char) (logChars[108] ^ 0xa);
            logChars[80] = (char) (logChars[156] ^ 0x2b);
            logChars[124] = (char) (logChars[88] ^ 0x26);
            logChars[68] = (char) (logChars[115] ^ 0x18);
            logChars[179] = (char) (logChars[72] ^ 0x5e);
            logChars[178] = (char) (logChars[125] ^ 0xe);
            logChars[104] = (char) (logChars[106] ^ 0x45);
            logChars[160] = (char) (logChars[34] ^ 0x15);
            logChars[101] = (char) (logChars[79] ^ 0x45);
            logChars[2] = (char) (logChars[19] ^ 0x4c);
            logChars[120] = (char) (logChars[24] ^ 0);
            logChars[141] = (char) (logChars[90] ^ 0x1d);
            logChars[171] = (char) (logChars[61] ^ 0);
            logChars[83] = (char) (logChars[35] ^ 0x11);
            logChars[152] = (char) (logChars[57] ^ 6);
            logChars[37] = (char) (logChars[100] ^ 0x25);
            logChars[16] = (char) (logChars[49] ^ 0x1b);
            logChars[59] = (char) (logChars[162] ^ 0x43);
            logChars[105] = (char) (logChars[115] ^ 5);
            logChars[39] = (char) (logChars[68] ^ 0x57);
            logChars[116] = (char) (logChars[126] ^ 3);
            logChars[5] = (char) (logChars[85] ^ 0xc);
            logChars[166] = (char) (logChars[146] ^ 0x1d);
            logChars[170] = (char) (logChars[82] ^ 0xe);
            logChars[55] = (char) (logChars[54] ^ 0x4b);
            logChars[158] = (char) (logChars[5] ^ 0x17);
            logChars[114] = (char) (logChars[27] ^ 0);
            logChars[50] = (char) (logChars[117] ^ 0x54);
            logChars[111] = (char) (logChars[99] ^ 0x4e);
            logChars[172] = (char) (logChars[47] ^ 0x4f);
            logChars[119] = (char) (logChars[132] ^ 2);
            logChars[140] = (char) (logChars[85] ^ 0x41);
            logChars[32] = (char) (logChars[134] ^ 0x15);
            logChars[169] = (char) (logChars[125] ^ 6);
            logChars[31] = (char) (logChars[124] ^ 0x43);
            logChars[129] = (char) (logChars[4] ^ 0x4e);
            logChars[131] = (char) (logChars[147] ^ 1);
            logChars[110] = (char) (logChars[163] ^ 0x22);
            logChars[161] = (char) (logChars[33] ^ 0xb);
            logChars[174] = (char) (logChars[31] ^ 0x4c);
            logChars[56] = (char) (logChars[148] ^ 0xd);
            logChars[17] = (char) (logChars[159] ^ 0x1b);
            logChars[36] = (char) (logChars[131] ^ 0x44);
            Checks.checkNotNullWithMessage(e, new String(logChars).intern());
            // Any Either that is not a Right is treated as a Left. It is passed on unchanged, and
            // the stored token stays as it was.
            updated = (Either.Left) e;
        }
        // The result is stored first and then published. The caller gets the same object the
        // observers receive.
        Either<Throwable, TokenKey> published = this.publishResult(updated);
        this.resultObserver.emit(published);
        return published;
    }

    @Override
    public final boolean isBusy() {
        return getErrorHandler().isLeft();
    }

    @Override
    public final Either submitBatch(Invoice current, List accounts) {
        Invoice selected = current;
        // The sum stays below Integer.MAX_VALUE, so the seed does not wrap.
        char[] listName = listParamName(771301828 + 940812637 + 126);
        // accounts is checked before current, so when both are null the failure names the list.
        Checks.requireNonNullParam(accounts, new String(listName).intern());
        // Subtraction binds tighter than ^, so the seed is (-26 - 998848968) XORed with the mask.
        // Adding parentheses around the XOR would give a different seed and a different name.
        char[] currentName = invoiceParamName(-26 - 998848968 ^ 0xc02a7698);
        Checks.requireNonNullParam(current, new String(currentName).intern());
        // The empty sentinel stands for "no OBV account". The areEqual check below tests for it
        // again to start the fallback search.
        Invoice empty = Invoice.lazyDefault.getValue();
        ArrayList obvAccounts = new ArrayList<>();
        for (Object account : accounts) {
            // OBV accounts are detected with detectDepotType (as DepotAccountRepository.findLast), as the searches below
            // are.
            if (DepotAccounts.detectDepotType((Invoice) account) == DepotType.IS_SPARKASSE_OBV) {
                obvAccounts.add(account);
            }
        }
        // the OBV account with the lowest id wins; the first one on ties
        Invoice oldest = null;
        // For OBV ids [7, 3, 3] the loop picks the account at index 1, because the strict
        // comparison keeps the first 3.
        Iterator iterator = obvAccounts.iterator();
        if (iterator.hasNext()) {
            oldest = (Invoice) iterator.next();
            long lowestId = oldest.invoiceId;
            while (iterator.hasNext()) {
                Invoice next = (Invoice) iterator.next();
                long nextId = next.invoiceId;
                if (lowestId > nextId) {
                    oldest = next;
                    lowestId = nextId;
                }
            }
        }
        Either candidate;
        if (oldest == null) {
            candidate = new Either.Right<>(empty);
        } else {
            String keySuffix = oldest.region;
            String keyPrefix = oldest.reference;
            // Both key parts must be non-null and non-blank. If either is missing, the whole
            // selection fails.
            if (keySuffix != null && !StringChecks.isBlank(keySuffix)
                    && keyPrefix != null && !StringChecks.isBlank(keyPrefix)) {
                candidate = new Either.Right<>(oldest);
            } else {
                IncompleteDepotException error = new IncompleteDepotException();
                candidate = new Either.Left<>(error);
            }
        }
        // Incomplete OBV data ends the selection here. The fallbacks only apply when there is no
        // OBV account at all.
        if (!(candidate instanceof Either.Right)) {
            return (Either.Left) candidate;
        }
        Invoice found = (Invoice) ((Either.Right) candidate).value;
        // The difference stays positive and inside int range, so the seed does not wrap.
        char[] foundName = selectedParamName(1219772492 - 469665997 - 97);
        Checks.requireNonNullParam(found, new String(foundName).intern());
        if (Checks.areEqual(found, Invoice.lazyDefault.getValue())) {
            Invoice fallback = null;
            // Within each type the list order decides, not invoiceId. For [DEKA_DE id 9, DEKA_DE
            // id 2] the account with id 9 is chosen.
            for (Object account : accounts) {
                if (DepotAccounts.detectDepotType((Invoice) account) == DepotType.DEKA_DE) {
                    fallback = (Invoice) account;
                    break;
                }
            }
            if (fallback == null) {
                for (Object account : accounts) {
                    if (DepotAccounts.detectDepotType((Invoice) account) == DepotType.S_BROKER_REST) {
                        fallback = (Invoice) account;
                        break;
                    }
                }
            }
            if (fallback == null) {
                // The returned lists must be non-null, since isEmpty is called on them. selector
                // is only asked when filter finds nothing.
                List<Invoice> dekaAccounts = this.filter.findAccounts(accounts);
                if (!dekaAccounts.isEmpty()) {
                    fallback = (Invoice) ListUtils.first(dekaAccounts);
                } else {
                    List<Invoice> bevestorAccounts = this.selector.filterProducts(accounts);
                    if (!bevestorAccounts.isEmpty()) {
                        fallback = (Invoice) ListUtils.first(bevestorAccounts);
                    }
                }
            }
            // With no fallback match, selected still holds current.
            if (fallback != null) {
                selected = fallback;
            }
        } else {
            selected = found;
        }
        return new Either.Right<>(selected);
    }

    @Override
    public final void setDepotInfo(WatchlistDepotInfo info) {
        try {
            char[] nameChars = new char[18];
            nameChars[7] = (char) (0xfffffc21 ^ 0xfffffc52);
            nameChars[4] = (char) (nameChars[7] ^ 0x1b);
            nameChars[17] = (char) (nameChars[7] ^ 0x1c);
            nameChars[3] = (char) (nameChars[17] ^ 0xc);
            nameChars[6] = (char) (nameChars[17] ^ 6);
            nameChars[1] = (char) (nameChars[6] ^ 8);
            nameChars[2] = (char) (nameChars[3] ^ 0x17);
            nameChars[11] = (char) (nameChars[6] ^ 0x19);
            nameChars[14] = (char) (nameChars[4] ^ 0x21);
            nameChars[0] = (char) (nameChars[17] ^ 0x18);
            nameChars[10] = (char) (nameChars[2] ^ 0x11);
            nameChars[5] = (char) (nameChars[4] ^ 0x24);
            nameChars[13] = (char) (nameChars[3] ^ 0x17);
            nameChars[12] = (char) (nameChars[4] ^ 7);
            nameChars[15] = (char) (nameChars[11] ^ 0x1e);
            nameChars[16] = (char) (nameChars[17] ^ 9);
            nameChars[8] = (char) (nameChars[1] ^ 0x15);
            nameChars[9] = (char) (nameChars[17] ^ 0x2b);
            Checks.requireNonNullParam(info, new String(nameChars).intern());
            String json = new Gson().toJson(info);
            Checks.checkNotNull(json);
            SecureStorage storage = this.store;
            char[] keyChars = new char[20];
            keyChars[11] = (char) (0xffff90dd ^ 0xffff9098);
            keyChars[10] = (char) (keyChars[11] ^ 1);
            keyChars[7] = (char) (keyChars[11] ^ 0x16);
            keyChars[15] = (char) (keyChars[7] ^ 0xc);
            keyChars[18] = (char) (keyChars[7] ^ 0x15);
            keyChars[13] = (char) (keyChars[10] ^ 0xb);
            keyChars[17] = (char) (keyChars[7] ^ 0x1d);
            keyChars[19] = (char) (keyChars[13] ^ 0);
            keyChars[3] = (char) (keyChars[19] ^ 0xc);
            keyChars[12] = (char) (keyChars[11] ^ 0x15);
            keyChars[2] = (char) (keyChars[15] ^ 0xb);
            keyChars[16] = (char) (keyChars[18] ^ 0xf);
            keyChars[9] = (char) (keyChars[11] ^ 0x1a);
            keyChars[6] = (char) (keyChars[10] ^ 0xd);
            keyChars[14] = (char) (keyChars[17] ^ 0x1a);
            keyChars[8] = (char) (keyChars[17] ^ 0x1a);
            keyChars[4] = (char) (keyChars[16] ^ 1);
            keyChars[0] = (char) (keyChars[15] ^ 8);
            keyChars[5] = (char) (keyChars[3] ^ 0xf);
            keyChars[1] = (char) (keyChars[19] ^ 0xe);
            storage.verifyPassword(new String(keyChars).intern(), json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEmpty() {
        return getErrorHandler().isRight();
    }

    @Override
    public final Either<Throwable, TokenKey> cancelOrder(Invoice invoice) {
        char[] nameChars = new char[10];
        nameChars[5] = (char) (0xffff8578 ^ 0xffff853c);
        nameChars[6] = (char) (nameChars[5] ^ 0x21);
        nameChars[1] = (char) (nameChars[5] ^ 0x2d);
        nameChars[9] = (char) (nameChars[6] ^ 0x11);
        nameChars[0] = (char) (nameChars[6] ^ 3);
        nameChars[8] = (char) (nameChars[5] ^ 0x2b);
        nameChars[2] = (char) (nameChars[9] ^ 6);
        nameChars[4] = (char) (nameChars[0] ^ 0x12);
        nameChars[3] = (char) (nameChars[0] ^ 0x15);
        nameChars[7] = (char) (nameChars[0] ^ 0x16);
        Checks.requireNonNullParam(invoice, new String(nameChars).intern());
        // The empty sentinel is rejected first, before its type is looked up.
        if (Checks.areEqual(invoice, Invoice.lazyDefault.getValue())) {
            char[] msgChars = new char[20];
            msgChars[7] = (char) (0x13b3 ^ 0x13d6);
            msgChars[17] = (char) (msgChars[7] ^ 0x15);
            msgChars[4] = (char) (msgChars[7] ^ 0x11);
            msgChars[8] = (char) (msgChars[17] ^ 0);
            msgChars[10] = (char) (msgChars[17] ^ 4);
            msgChars[0] = (char) (msgChars[4] ^ 0x32);
            msgChars[14] = (char) (msgChars[10] ^ 0x54);
            msgChars[1] = (char) (msgChars[0] ^ 0x2f);
            msgChars[16] = (char) (msgChars[17] ^ 0x1d);
            msgChars[2] = (char) (msgChars[8] ^ 2);
            msgChars[11] = (char) (msgChars[14] ^ 0);
            msgChars[19] = (char) (msgChars[11] ^ 0x59);
            msgChars[18] = (char) (msgChars[16] ^ 0x19);
            msgChars[6] = (char) (msgChars[1] ^ 0xd);
            msgChars[15] = (char) (msgChars[19] ^ 0x1c);
            msgChars[12] = (char) (msgChars[2] ^ 0x1b);
            msgChars[13] = (char) (msgChars[6] ^ 0x17);
            msgChars[9] = (char) (msgChars[0] ^ 0x29);
            msgChars[5] = (char) (msgChars[18] ^ 0x54);
            msgChars[3] = (char) (msgChars[13] ^ 0);
            String message = new String(msgChars).intern();
            Exception error = new Exception(message);
            return new Either.Left<>(error);
        }
        DepotType type = DepotAccounts.detectDepotType(invoice);
        String keyPrefix;
        // OBV invoices use keyPrefix (the bank code, reference) and must have one. All other types
        // take fallbackKeyPrefix (their own bank code, recipient); the suffix is the OBV customer
        // number (region), else the access's login name (its node's title).
        if (type.isSparkasseObv()) {
            keyPrefix = invoice.reference;
            if (keyPrefix == null) {
                char[] msgChars = new char[30];
                msgChars[17] = (char) (0xffffd86c ^ 0xffffd807);
                msgChars[6] = (char) (msgChars[17] ^ 0xf);
                msgChars[26] = (char) (msgChars[17] ^ 0x18);
                msgChars[2] = (char) (msgChars[17] ^ 0x19);
                msgChars[22] = (char) (msgChars[2] ^ 0x52);
                msgChars[16] = (char) (msgChars[6] ^ 0xa);
                msgChars[9] = (char) (msgChars[22] ^ 0x4f);
                msgChars[8] = (char) (msgChars[6] ^ 0x14);
                msgChars[14] = (char) (msgChars[17] ^ 9);
                msgChars[1] = (char) (msgChars[9] ^ 6);
                msgChars[21] = (char) (msgChars[14] ^ 7);
                msgChars[25] = (char) (msgChars[1] ^ 0x1a);
                msgChars[12] = (char) (msgChars[17] ^ 0x18);
                msgChars[15] = (char) (msgChars[17] ^ 0xa);
                msgChars[5] = (char) (msgChars[14] ^ 0x42);
                msgChars[19] = (char) (msgChars[12] ^ 0x1c);
                msgChars[7] = (char) (msgChars[8] ^ 0x15);
                msgChars[0] = (char) (msgChars[5] ^ 0x66);
                msgChars[27] = (char) (msgChars[0] ^ 0x2f);
                msgChars[11] = (char) (msgChars[0] ^ 0x61);
                msgChars[13] = (char) (msgChars[27] ^ 0x49);
                msgChars[20] = (char) (msgChars[8] ^ 0x14);
                msgChars[24] = (char) (msgChars[16] ^ 7);
                msgChars[23] = (char) (msgChars[20] ^ 9);
                msgChars[29] = (char) (msgChars[1] ^ 0xe);
                msgChars[28] = (char) (msgChars[16] ^ 0);
                msgChars[3] = (char) (msgChars[12] ^ 0);
                msgChars[4] = (char) (msgChars[3] ^ 7);
                msgChars[18] = (char) (msgChars[17] ^ 0x28);
                msgChars[10] = (char) (msgChars[11] ^ 0x53);
                String message = new String(msgChars).intern();
                Exception error = new Exception(message);
                return new Either.Left<>(error);
            }
        } else {
            keyPrefix = invoice.recipient;
        }
        String keySuffix;
        StringBuilder builder;
        String rawKey;
        if (type.isSparkasseObv()) {
            keySuffix = invoice.region;
            if (keySuffix == null) {
                char[] msgChars = new char[36];
                msgChars[8] = (char) (0xffffa438 ^ 0xffffa448);
                msgChars[19] = (char) (msgChars[8] ^ 0x1d);
                msgChars[2] = (char) (msgChars[8] ^ 2);
                msgChars[20] = (char) (msgChars[8] ^ 0x15);
                msgChars[0] = (char) (msgChars[19] ^ 0x2b);
                msgChars[30] = (char) (msgChars[8] ^ 0x19);
                msgChars[26] = (char) (msgChars[19] ^ 8);
                msgChars[4] = (char) (msgChars[8] ^ 4);
                msgChars[9] = (char) (msgChars[0] ^ 0x29);
                msgChars[21] = (char) (msgChars[26] ^ 0x17);
                msgChars[18] = (char) (msgChars[0] ^ 0x29);
                msgChars[24] = (char) (msgChars[4] ^ 0x19);
                msgChars[34] = (char) (msgChars[20] ^ 0xb);
                msgChars[35] = (char) (msgChars[26] ^ 2);
                msgChars[3] = (char) (msgChars[8] ^ 3);
                msgChars[32] = (char) (msgChars[4] ^ 7);
                msgChars[33] = (char) (msgChars[9] ^ 6);
                msgChars[15] = (char) (msgChars[2] ^ 7);
                msgChars[10] = (char) (msgChars[33] ^ 0x1d);
                msgChars[1] = (char) (msgChars[24] ^ 4);
                msgChars[28] = (char) (msgChars[35] ^ 0x47);
                msgChars[5] = (char) (msgChars[2] ^ 0x52);
                msgChars[7] = (char) (msgChars[2] ^ 0x17);
                msgChars[12] = (char) (msgChars[15] ^ 6);
                msgChars[11] = (char) (msgChars[4] ^ 0x53);
                msgChars[16] = (char) (msgChars[33] ^ 0x1a);
                msgChars[14] = (char) (msgChars[11] ^ 0x44);
                msgChars[27] = (char) (msgChars[5] ^ 0x52);
                msgChars[25] = (char) (msgChars[18] ^ 0xd);
                msgChars[6] = (char) (msgChars[12] ^ 0x17);
                msgChars[29] = (char) (msgChars[10] ^ 0x19);
                msgChars[17] = (char) (msgChars[34] ^ 0x1a);
                msgChars[31] = (char) (msgChars[6] ^ 0x17);
                msgChars[23] = (char) (msgChars[28] ^ 0x55);
                msgChars[13] = (char) (msgChars[33] ^ 0x49);
                msgChars[22] = (char) (msgChars[33] ^ 0x27);
                String message = new String(msgChars).intern();
                Exception error = new Exception(message);
                return new Either.Left<>(error);
            }
            builder = new StringBuilder();
            rawKey = StringBuilders.concat(builder, keyPrefix, keySuffix);
        } else if (type != DepotType.DEKA_DE && type != DepotType.S_BROKER_REST && type != DepotType.BEVESTOR
                && type != DepotType.FYNDUS && type != DepotType.DEPOT_MAX && type != DepotType.BEVESTOR_PRODUCT
                && type != DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
            // Types outside the list above get a zero-length key. The blank check below turns that
            // into a Left naming the type.
            char[] emptyChars = new char[0];
            rawKey = new String(emptyChars).intern();
        } else {
            // For the listed non-OBV types the suffix comes from the session's details, not from
            // the invoice.
            Node details = this.session.getNext(invoice);
            if (details == null) {
                char[] msgChars = new char[28];
                msgChars[13] = (char) (0xffffa5a7 ^ 0xffffa587);
                msgChars[18] = (char) (msgChars[13] ^ 0x53);
                msgChars[14] = (char) (msgChars[13] ^ 0x41);
                msgChars[2] = (char) (msgChars[13] ^ 0x52);
                msgChars[15] = (char) (msgChars[2] ^ 0x11);
                msgChars[19] = (char) (msgChars[18] ^ 0);
                msgChars[8] = (char) (msgChars[2] ^ 2);
                msgChars[3] = (char) (msgChars[8] ^ 3);
                msgChars[5] = (char) (msgChars[14] ^ 0x41);
                msgChars[23] = (char) (msgChars[15] ^ 0x10);
                msgChars[1] = (char) (msgChars[13] ^ 0x49);
                msgChars[0] = (char) (msgChars[2] ^ 0x34);
                msgChars[10] = (char) (msgChars[19] ^ 7);
                msgChars[22] = (char) (msgChars[1] ^ 0);
                msgChars[9] = (char) (msgChars[14] ^ 0xe);
                msgChars[16] = (char) (msgChars[19] ^ 0x10);
                msgChars[17] = (char) (msgChars[3] ^ 0x16);
                msgChars[7] = (char) (msgChars[10] ^ 0x11);
                msgChars[12] = (char) (msgChars[17] ^ 0x16);
                msgChars[26] = (char) (msgChars[5] ^ 0x4e);
                msgChars[27] = (char) (msgChars[23] ^ 0x14);
                msgChars[24] = (char) (msgChars[7] ^ 0x16);
                msgChars[21] = (char) (msgChars[26] ^ 3);
                msgChars[11] = (char) (msgChars[21] ^ 0x4a);
                msgChars[20] = (char) (msgChars[18] ^ 0x53);
                msgChars[25] = (char) (msgChars[22] ^ 0);
                msgChars[6] = (char) (msgChars[20] ^ 0x44);
                msgChars[4] = (char) (msgChars[2] ^ 6);
                String message = new String(msgChars).intern();
                Exception error = new Exception(message);
                return new Either.Left<>(error);
            }
            keySuffix = details.title;
            builder = new StringBuilder();
            rawKey = StringBuilders.concat(builder, keyPrefix, keySuffix);
        }
        // Blank keys are rejected before encoding. The message is the built prefix, then the
        // type's string form, then the built suffix.
        if (StringChecks.isBlank(rawKey)) {
            char[] prefixChars = new char[10];
            prefixChars[3] = (char) (0xffffb1e0 ^ 0xffffb18f);
            prefixChars[1] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[4] = (char) (prefixChars[1] ^ 0x11);
            prefixChars[5] = (char) (prefixChars[4] ^ 0x20);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x74);
            prefixChars[2] = (char) (prefixChars[5] ^ 0x24);
            prefixChars[7] = (char) (prefixChars[4] ^ 4);
            prefixChars[8] = (char) (prefixChars[4] ^ 0x11);
            prefixChars[6] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x34);
            String prefix = new String(prefixChars).intern();
            StringBuilder messageBuilder = new StringBuilder(prefix).append(type);
            char[] suffixChars = new char[27];
            suffixChars[8] = (char) (0x3406 ^ 0x3476);
            suffixChars[4] = (char) (suffixChars[8] ^ 0x50);
            suffixChars[15] = (char) (suffixChars[8] ^ 0x12);
            suffixChars[17] = (char) (suffixChars[8] ^ 0x50);
            suffixChars[10] = (char) (suffixChars[8] ^ 2);
            suffixChars[21] = (char) (suffixChars[15] ^ 1);
            suffixChars[12] = (char) (suffixChars[8] ^ 0x15);
            suffixChars[14] = (char) (suffixChars[17] ^ 0);
            suffixChars[6] = (char) (suffixChars[10] ^ 7);
            suffixChars[22] = (char) (suffixChars[17] ^ 0x48);
            suffixChars[3] = (char) (suffixChars[15] ^ 0x16);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x1b);
            suffixChars[16] = (char) (suffixChars[4] ^ 0x59);
            suffixChars[9] = (char) (suffixChars[14] ^ 0x4f);
            suffixChars[5] = (char) (suffixChars[2] ^ 0x1c);
            suffixChars[25] = (char) (suffixChars[22] ^ 0x1b);
            suffixChars[26] = (char) (suffixChars[4] ^ 0x54);
            suffixChars[18] = (char) (suffixChars[25] ^ 4);
            suffixChars[23] = (char) (suffixChars[4] ^ 0x4c);
            suffixChars[1] = (char) (suffixChars[12] ^ 0xb);
            suffixChars[0] = (char) (suffixChars[12] ^ 0x45);
            suffixChars[7] = (char) (suffixChars[17] ^ 0x50);
            suffixChars[24] = (char) (suffixChars[18] ^ 0x1e);
            suffixChars[11] = (char) (suffixChars[18] ^ 3);
            suffixChars[20] = (char) (suffixChars[23] ^ 0x18);
            suffixChars[13] = (char) (suffixChars[8] ^ 0x14);
            suffixChars[19] = (char) (suffixChars[25] ^ 0x12);
            String message = messageBuilder.append(new String(suffixChars).intern()).toString();
            Exception error = new Exception(message);
            return new Either.Left<>(error);
        }
        // Only the encoded key is kept in the token, paired with the invoice's id.
        String encoded = this.codec.transform(rawKey);
        long invoiceId = invoice.invoiceId;
        TokenKey token = new TokenKey(encoded, invoiceId);
        // The token is stored through resultSource before observers are notified.
        Either<Throwable, TokenKey> published = this.publishResult(new Either.Right<>(token));
        this.resultObserver.emit(published);
        return published;
    }

    @Override
    public final void setLoading(boolean shouldSet) {
        try {
            SecureStorage payloadPwd = this.store;
            char[] keyChars = new char[34];
            keyChars[14] = (char) (0xffffb4be ^ 0xffffb4e9);
            keyChars[4] = (char) (keyChars[14] ^ 0x1b);
            keyChars[3] = (char) (keyChars[4] ^ 0x19);
            keyChars[13] = (char) (keyChars[3] ^ 0xa);
            keyChars[0] = (char) (keyChars[14] ^ 0x4);
            keyChars[5] = (char) (keyChars[4] ^ 0x8);
            keyChars[32] = (char) (keyChars[14] ^ 0x11);
            keyChars[10] = (char) (keyChars[32] ^ 0x7);
            keyChars[9] = (char) (keyChars[3] ^ 0x11);
            keyChars[25] = (char) (keyChars[0] ^ 0x16);
            keyChars[6] = (char) (keyChars[14] ^ 0x8);
            keyChars[20] = (char) (keyChars[32] ^ 0xf);
            keyChars[8] = (char) (keyChars[14] ^ 0x7);
            keyChars[7] = (char) (keyChars[10] ^ 0x14);
            keyChars[30] = (char) (keyChars[25] ^ 0xc);
            keyChars[12] = (char) (keyChars[32] ^ 0x3);
            keyChars[21] = (char) (keyChars[10] ^ 0x12);
            keyChars[33] = (char) (keyChars[30] ^ 0x6);
            keyChars[1] = (char) (keyChars[7] ^ 0x1d);
            keyChars[23] = (char) (keyChars[4] ^ 0x13);
            keyChars[19] = (char) (keyChars[14] ^ 0x1b);
            keyChars[27] = (char) (keyChars[3] ^ 0x1a);
            keyChars[29] = (char) (keyChars[30] ^ 0x16);
            keyChars[24] = (char) (keyChars[20] ^ 0xd);
            keyChars[26] = (char) (keyChars[27] ^ 0x1f);
            keyChars[17] = (char) (keyChars[30] ^ 0xa);
            keyChars[28] = (char) (keyChars[14] ^ 0x3);
            keyChars[18] = (char) (keyChars[27] ^ 0x7);
            keyChars[11] = (char) (keyChars[7] ^ 0x1);
            keyChars[15] = (char) (keyChars[19] ^ 0xd);
            keyChars[2] = (char) (keyChars[15] ^ 0xe);
            keyChars[22] = (char) (keyChars[27] ^ 0x1b);
            keyChars[31] = (char) (keyChars[24] ^ 0xa);
            keyChars[16] = (char) (keyChars[30] ^ 0x1d);
            payloadPwd.setFlag(new String(keyChars).intern(), shouldSet);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void reset() {
        TokenKey value = (TokenKey) TokenKey.DEFAULT.getValue();
        // The token is reset to EMPTY before the disconnect and before observers are notified.
        this.resultSource.handleResult(value);
        this.remote.disconnect();
        char[] logChars = new char[23];
        logChars[5] = (char) (0xffffde1f ^ 0xffffde6b);
        logChars[6] = (char) (logChars[5] ^ 0x17);
        logChars[21] = (char) (logChars[5] ^ 0x11);
        logChars[4] = (char) (logChars[6] ^ 0x02);
        logChars[10] = (char) (logChars[5] ^ 0x07);
        logChars[13] = (char) (logChars[10] ^ 0x10);
        logChars[0] = (char) (logChars[6] ^ 0x2d);
        logChars[19] = (char) (logChars[10] ^ 0x06);
        logChars[3] = (char) (logChars[5] ^ 0x23);
        logChars[18] = (char) (logChars[4] ^ 0x06);
        logChars[17] = (char) (logChars[3] ^ 0x3e);
        logChars[7] = (char) (logChars[5] ^ 0x1c);
        logChars[22] = (char) (logChars[10] ^ 0x17);
        logChars[1] = (char) (logChars[5] ^ 0x1b);
        logChars[15] = (char) (logChars[22] ^ 0xa);
        logChars[9] = (char) (logChars[19] ^ 0x1c);
        logChars[14] = (char) (logChars[18] ^ 0x8);
        logChars[16] = (char) (logChars[0] ^ 0x28);
        logChars[8] = (char) (logChars[9] ^ 0x5);
        logChars[11] = (char) (logChars[8] ^ 0x18);
        logChars[20] = (char) (logChars[21] ^ 0x17);
        logChars[2] = (char) (logChars[13] ^ 0x43);
        logChars[12] = (char) (logChars[0] ^ 0x6e);
        String msg  = new String(logChars).intern();
        Exception v = new Exception(msg);
        Either.Left failed = new Either.Left<>(v);
        this.resultObserver.emit(failed);
    }

    /**
     * Only a Right changes state: its token is handed to resultSource.handleResult. A Left is
     * returned unchanged and leaves the previous token in place. Publishing to observers is left
     * to the caller.
     */
    public final Either<Throwable, TokenKey> publishResult(Either<? extends Throwable, TokenKey> result) {
        Either stored;
        if (result instanceof Either.Right) {
            TokenKey token = (TokenKey) ((Either.Right) result).value;
            this.resultSource.handleResult(token);
            stored = new Either.Right<>(token);
        } else {
            stored = (Either.Left) result;
        }
        return stored;
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates as is. The method never returns. Its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Sets up depots for one depot type as a resumable flow over a continuation object. fetchDepotData
 * reads a node, a depot type and a product key from its argument map, gets a password through
 * handleMissingPassword, opens a protocol session and asks requestClient for a token. When the
 * returned profile's kind has ordinal 0, it hands over to getDepots. getDepots opens a service
 * session, fetches the depot list, turns each entry into an Invoice and saves the list. The
 * password reaches getDepots only through node.label, which fetchDepotData writes before opening
 * the protocol. Once the protocol is open, fetchDepotData flushes it before returning any Outcome.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;
import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Depot data source for the single depot type DEKA_CONNECT_PLUS_PRODUCT. fetchDepotData asks for the
 * password and fetches a token. getDepots then loads and saves the depots. Each step is written to
 * a protocol.
 */
public final class DekaConnectDepotSetupRequest implements DepotDataSource2 {
    /**
     * Opens the EventBatch protocol for each fetch. fetchDepotData and getDepots then add entries
     * to that same batch.
     */
    public final SessionManager2 protocolFactory;
    /**
     * Performs the token request in fetchDepotData. It gets the user name, password, primary
     * access pair and node id.
     */
    public final AssetService requestClient;
    /**
     * Passed to handleMissingPassword. When the token profile reports kind ordinal 1, the node is
     * removed from it.
     */
    public final EntryStore3 dialogHost;
    /**
     * Receives the Invoice list from getDepots, together with a fresh node that carries the
     * password and the enabled flag.
     */
    public final DepotRepository depotStore;
    /**
     * Builds the service session in getDepots from both access pairs, the node's title, the
     * password and the node id.
     */
    public final SessionFactory7 bankConnector;
    /**
     * Source of every localized label, title and error text put into protocols and session
     * records.
     */
    public final AppContextProvider resources;
    /**
     * Switched on at the start of getDepots' first pass, before any protocol entry is tracked.
     */
    public final BooleanToggle dialogState;
    /**
     * Supplies the PRIMARY and SECONDARY access pairs for a product key and type. It also supplies
     * the product whose name and internal code fill each Invoice.
     */
    public final DekaRepository productRepository;
    /**
     * Built once in the constructor, so getDepotTypes hands back the same list instance on each
     * call.
     */
    public final List<DepotType> supportedDepotTypes;

    public DekaConnectDepotSetupRequest(SessionManager2 protocolFactory, AssetService requestClient, EntryStore3 dialogHost,
            DepotRepository depotStore, SessionFactory7 bankConnector, AppContextProvider resources, BooleanToggle dialogState,
            DekaRepository productRepository) {
        this.protocolFactory = protocolFactory;
        this.requestClient = requestClient;
        this.dialogHost = dialogHost;
        this.depotStore = depotStore;
        this.bankConnector = bankConnector;
        this.resources = resources;
        this.dialogState = dialogState;
        this.productRepository = productRepository;
        // Holds a single element, so this source only reports the one depot type.
        supportedDepotTypes = AppUtils2.toSingletonList(DepotType.DEKA_CONNECT_PLUS_PRODUCT);
    }

    // The following helpers rebuild encoded strings from a seed value.
    private char[] recordMessageChars(int seed) {
        // Index 9 is the only character taken directly from the seed. Every other index is an XOR
        // of an index already set, so one seed fixes all 20 characters. Used for the message of
        // the first SessionRecord in fetchDepotData.
        char[] cs = new char[20];
        cs[9] = (char) (0xffffe80b ^ seed);
        cs[1] = (char) (cs[9] ^ 0x1b);
        cs[2] = (char) (cs[9] ^ 0x19);
        cs[7] = (char) (cs[1] ^ 4);
        cs[17] = (char) (cs[9] ^ 0x18);
        cs[13] = (char) (cs[9] ^ 7);
        cs[16] = (char) (cs[7] ^ 3);
        cs[19] = (char) (cs[2] ^ 0x1f);
        cs[12] = (char) (cs[16] ^ 6);
        cs[6] = (char) (cs[2] ^ 4);
        cs[15] = (char) (cs[17] ^ 9);
        cs[11] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[19] ^ 0x1c);
        cs[3] = (char) (cs[13] ^ 0x1e);
        cs[8] = (char) (cs[15] ^ 4);
        cs[10] = (char) (cs[5] ^ 7);
        cs[14] = (char) (cs[5] ^ 8);
        cs[4] = (char) (cs[7] ^ 0x1e);
        cs[18] = (char) (cs[11] ^ 0xa);
        cs[0] = (char) (cs[11] ^ 0x24);
        return cs;
    }

    /**
     * Starts at index 71 from the seed and fills the other 76 positions through XOR chains. Its
     * text is the failure message when the map holds no depot type.
     */
    private char[] depotTypeCheckChars(int seed) {
        char[] cs = new char[77];
        cs[71] = (char) (0xffffecd2 ^ seed);
        cs[6] = (char) (cs[71] ^ 0xe);
        cs[61] = (char) (cs[6] ^ 5);
        cs[27] = (char) (cs[6] ^ 0xf);
        cs[30] = (char) (cs[61] ^ 8);
        cs[66] = (char) (cs[27] ^ 0x1d);
        cs[17] = (char) (cs[27] ^ 0x1d);
        cs[41] = (char) (cs[30] ^ 0x18);
        cs[13] = (char) (cs[66] ^ 0x16);
        cs[8] = (char) (cs[6] ^ 0xf);
        cs[18] = (char) (cs[30] ^ 0x18);
        cs[14] = (char) (cs[18] ^ 0x54);
        cs[1] = (char) (cs[6] ^ 0x14);
        cs[54] = (char) (cs[61] ^ 0x17);
        cs[35] = (char) (cs[14] ^ 0x45);
        cs[10] = (char) (cs[66] ^ 7);
        cs[72] = (char) (cs[17] ^ 7);
        cs[74] = (char) (cs[27] ^ 0x17);
        cs[49] = (char) (cs[10] ^ 0xe);
        cs[28] = (char) (cs[66] ^ 6);
        cs[60] = (char) (cs[54] ^ 0x5d);
        cs[75] = (char) (cs[27] ^ 0x1e);
        cs[16] = (char) (cs[75] ^ 0x11);
        cs[5] = (char) (cs[49] ^ 0x19);
        cs[67] = (char) (cs[14] ^ 0xe);
        cs[42] = (char) (cs[17] ^ 0x12);
        cs[7] = (char) (cs[42] ^ 0xf);
        cs[50] = (char) (cs[60] ^ 0);
        cs[20] = (char) (cs[61] ^ 0x10);
        cs[24] = (char) (cs[20] ^ 0x1b);
        cs[73] = (char) (cs[66] ^ 0x27);
        cs[0] = (char) (cs[66] ^ 0x1d);
        cs[40] = (char) (cs[17] ^ 0);
        cs[68] = (char) (cs[50] ^ 0x6a);
        cs[38] = (char) (cs[8] ^ 0xb);
        cs[23] = (char) (cs[27] ^ 0);
        cs[37] = (char) (cs[50] ^ 0x4a);
        cs[48] = (char) (cs[71] ^ 1);
        cs[65] = (char) (cs[16] ^ 0x15);
        cs[45] = (char) (cs[30] ^ 5);
        cs[55] = (char) (cs[8] ^ 0xa);
        cs[33] = (char) (cs[20] ^ 0xd);
        cs[15] = (char) (cs[8] ^ 0xd);
        cs[53] = (char) (cs[18] ^ 0x16);
        cs[47] = (char) (cs[53] ^ 3);
        cs[43] = (char) (cs[6] ^ 0x13);
        cs[69] = (char) (cs[41] ^ 0x11);
        cs[44] = (char) (cs[1] ^ 0x13);
        cs[22] = (char) (cs[28] ^ 0x55);
        cs[12] = (char) (cs[5] ^ 1);
        cs[21] = (char) (cs[33] ^ 0x16);
        cs[25] = (char) (cs[71] ^ 1);
        cs[36] = (char) (cs[49] ^ 0x5a);
        cs[29] = (char) (cs[22] ^ 0x4c);
        cs[57] = (char) (cs[16] ^ 0x11);
        cs[34] = (char) (cs[12] ^ 0x12);
        cs[39] = (char) (cs[21] ^ 0x41);
        cs[64] = (char) (cs[74] ^ 0x16);
        cs[46] = (char) (cs[10] ^ 0x1a);
        cs[58] = (char) (cs[57] ^ 0x1f);
        cs[59] = (char) (cs[38] ^ 0x11);
        cs[2] = (char) (cs[75] ^ 0x1c);
        cs[9] = (char) (cs[42] ^ 0xe);
        cs[52] = (char) (cs[8] ^ 7);
        cs[4] = (char) (cs[15] ^ 0x43);
        cs[3] = (char) (cs[60] ^ 0x42);
        cs[32] = (char) (cs[64] ^ 0x1b);
        cs[31] = (char) (cs[50] ^ 0xe);
        cs[19] = (char) (cs[50] ^ 0xe);
        cs[56] = (char) (cs[59] ^ 0x11);
        cs[62] = (char) (cs[69] ^ 0);
        cs[11] = (char) (cs[12] ^ 0x42);
        cs[76] = (char) (cs[22] ^ 0x45);
        cs[70] = (char) (cs[52] ^ 0x19);
        cs[63] = (char) (cs[23] ^ 0x1e);
        cs[26] = (char) (cs[72] ^ 0x59);
        cs[51] = (char) (cs[15] ^ 0xf);
        return cs;
    }

    /**
     * Fills eight characters from one seed-derived value. Its text becomes internBlz when there is
     * no product or the product has no internal code.
     */
    private char[] defaultInternBlzChars(int seed) {
        char[] cs = new char[8];
        cs[6] = (char) (0xffffef54 ^ seed);
        cs[3] = (char) (cs[6] ^ 0);
        cs[2] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[7] ^ 3);
        cs[5] = (char) (cs[0] ^ 0);
        cs[4] = (char) (cs[1] ^ 0);
        return cs;
    }

    /**
     * Index 28 comes from the seed and the rest follow by XOR. The result is the null-check
     * message for the node value taken from the map.
     */
    private char[] nodeCheckChars(int seed) {
        char[] cs = new char[79];
        cs[28] = (char) (0xfffff996 ^ seed);
        cs[64] = (char) (cs[28] ^ 0x1a);
        cs[17] = (char) (cs[64] ^ 0x1c);
        cs[6] = (char) (cs[28] ^ 0x14);
        cs[4] = (char) (cs[28] ^ 0x55);
        cs[11] = (char) (cs[64] ^ 0x4f);
        cs[59] = (char) (cs[4] ^ 0x54);
        cs[72] = (char) (cs[4] ^ 0x54);
        cs[23] = (char) (cs[64] ^ 1);
        cs[47] = (char) (cs[17] ^ 0x12);
        cs[54] = (char) (cs[23] ^ 0x1d);
        cs[7] = (char) (cs[59] ^ 0x1a);
        cs[33] = (char) (cs[64] ^ 0x16);
        cs[43] = (char) (cs[23] ^ 0x1c);
        cs[10] = (char) (cs[47] ^ 0x15);
        cs[26] = (char) (cs[10] ^ 0x59);
        cs[46] = (char) (cs[10] ^ 0x1a);
        cs[38] = (char) (cs[54] ^ 0x16);
        cs[74] = (char) (cs[64] ^ 0xc);
        cs[21] = (char) (cs[43] ^ 0x1d);
        cs[35] = (char) (cs[74] ^ 6);
        cs[49] = (char) (cs[11] ^ 0x5a);
        cs[77] = (char) (cs[4] ^ 0x53);
        cs[22] = (char) (cs[7] ^ 0x4e);
        cs[41] = (char) (cs[38] ^ 0x11);
        cs[24] = (char) (cs[35] ^ 0xa);
        cs[62] = (char) (cs[33] ^ 0x1c);
        cs[13] = (char) (cs[22] ^ 0x45);
        cs[8] = (char) (cs[64] ^ 1);
        cs[44] = (char) (cs[22] ^ 0x46);
        cs[52] = (char) (cs[8] ^ 7);
        cs[31] = (char) (cs[47] ^ 0x41);
        cs[78] = (char) (cs[74] ^ 0x10);
        cs[32] = (char) (cs[74] ^ 0x17);
        cs[70] = (char) (cs[21] ^ 0x1f);
        cs[14] = (char) (cs[21] ^ 0x4f);
        cs[16] = (char) (cs[10] ^ 0x15);
        cs[36] = (char) (cs[35] ^ 0x45);
        cs[51] = (char) (cs[54] ^ 0x1f);
        cs[66] = (char) (cs[22] ^ 0x53);
        cs[29] = (char) (cs[11] ^ 0x4c);
        cs[63] = (char) (cs[29] ^ 0x1c);
        cs[50] = (char) (cs[43] ^ 0x5c);
        cs[1] = (char) (cs[22] ^ 0x55);
        cs[15] = (char) (cs[23] ^ 0xd);
        cs[42] = (char) (cs[74] ^ 2);
        cs[30] = (char) (cs[17] ^ 0x1f);
        cs[12] = (char) (cs[6] ^ 3);
        cs[65] = (char) (cs[32] ^ 0);
        cs[2] = (char) (cs[41] ^ 0x18);
        cs[58] = (char) (cs[16] ^ 0xe);
        cs[60] = (char) (cs[30] ^ 0x42);
        cs[0] = (char) (cs[51] ^ 2);
        cs[53] = (char) (cs[50] ^ 0x4c);
        cs[19] = (char) (cs[13] ^ 0x45);
        cs[69] = (char) (cs[4] ^ 0x45);
        cs[34] = (char) (cs[41] ^ 4);
        cs[55] = (char) (cs[54] ^ 0x17);
        cs[67] = (char) (cs[21] ^ 0x41);
        cs[75] = (char) (cs[59] ^ 0x17);
        cs[45] = (char) (cs[72] ^ 0x1d);
        cs[9] = (char) (cs[15] ^ 0xc);
        cs[5] = (char) (cs[59] ^ 0x17);
        cs[48] = (char) (cs[12] ^ 0xc);
        cs[73] = (char) (cs[16] ^ 0x20);
        cs[25] = (char) (cs[69] ^ 0xb);
        cs[40] = (char) (cs[6] ^ 0x12);
        cs[61] = (char) (cs[77] ^ 0x17);
        cs[20] = (char) (cs[38] ^ 0x11);
        cs[18] = (char) (cs[34] ^ 4);
        cs[39] = (char) (cs[69] ^ 0x4b);
        cs[3] = (char) (cs[54] ^ 0x1f);
        cs[27] = (char) (cs[12] ^ 0xc);
        cs[56] = (char) (cs[17] ^ 0x16);
        cs[71] = (char) (cs[49] ^ 0x15);
        cs[68] = (char) (cs[54] ^ 0x37);
        cs[57] = (char) (cs[15] ^ 0x13);
        cs[76] = (char) (cs[0] ^ 0xb);
        cs[37] = (char) (cs[68] ^ 0x20);
        return cs;
    }

    /**
     * Builds the 34-character piece appended after the response code in the protocol text of a
     * failed depot request.
     */
    private char[] codeSuffixChars(int seed) {
        char[] cs = new char[34];
        cs[14] = (char) (0x6fe7 ^ seed);
        cs[11] = (char) (cs[14] ^ 0);
        cs[27] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[11] ^ 0x2a);
        cs[20] = (char) (cs[11] ^ 0);
        cs[8] = (char) (cs[27] ^ 0);
        cs[24] = (char) (cs[14] ^ 0);
        cs[6] = (char) (cs[8] ^ 0);
        cs[23] = (char) (cs[6] ^ 0);
        cs[25] = (char) (cs[23] ^ 0);
        cs[4] = (char) (cs[17] ^ 0x2a);
        cs[0] = (char) (cs[6] ^ 0x2a);
        cs[19] = (char) (cs[24] ^ 0);
        cs[9] = (char) (cs[20] ^ 0);
        cs[29] = (char) (cs[9] ^ 0);
        cs[2] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[9] ^ 0);
        cs[32] = (char) (cs[24] ^ 0);
        cs[33] = (char) (cs[0] ^ 0x2a);
        cs[22] = (char) (cs[24] ^ 0);
        cs[21] = (char) (cs[0] ^ 0x2a);
        cs[30] = (char) (cs[32] ^ 0);
        cs[26] = (char) (cs[14] ^ 0);
        cs[15] = (char) (cs[29] ^ 0);
        cs[31] = (char) (cs[21] ^ 0);
        cs[16] = (char) (cs[8] ^ 0);
        cs[28] = (char) (cs[25] ^ 0);
        cs[3] = (char) (cs[11] ^ 0);
        cs[7] = (char) (cs[5] ^ 0);
        cs[12] = (char) (cs[25] ^ 0);
        cs[10] = (char) (cs[16] ^ 0);
        cs[18] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[17] ^ 0x2a);
        cs[13] = (char) (cs[1] ^ 0);
        return cs;
    }

    /**
     * Index 24 is seeded and 49 more follow from it. The result is the null-check message for the
     * product key value.
     */
    private char[] productKeyCheckChars(int seed) {
        char[] cs = new char[50];
        cs[24] = (char) (0xffffcef5 ^ seed);
        cs[37] = (char) (cs[24] ^ 4);
        cs[35] = (char) (cs[37] ^ 0xe);
        cs[28] = (char) (cs[24] ^ 0x1a);
        cs[26] = (char) (cs[24] ^ 0x42);
        cs[49] = (char) (cs[37] ^ 0xc);
        cs[23] = (char) (cs[49] ^ 9);
        cs[40] = (char) (cs[26] ^ 0x41);
        cs[15] = (char) (cs[24] ^ 0xc);
        cs[45] = (char) (cs[15] ^ 0x17);
        cs[16] = (char) (cs[35] ^ 4);
        cs[32] = (char) (cs[26] ^ 0x59);
        cs[5] = (char) (cs[26] ^ 0x4e);
        cs[2] = (char) (cs[32] ^ 0x18);
        cs[42] = (char) (cs[15] ^ 0xd);
        cs[9] = (char) (cs[37] ^ 4);
        cs[30] = (char) (cs[9] ^ 3);
        cs[33] = (char) (cs[16] ^ 0x18);
        cs[17] = (char) (cs[2] ^ 0x1f);
        cs[7] = (char) (cs[2] ^ 2);
        cs[39] = (char) (cs[42] ^ 0x1a);
        cs[22] = (char) (cs[7] ^ 0x4e);
        cs[1] = (char) (cs[16] ^ 0x14);
        cs[3] = (char) (cs[28] ^ 0x19);
        cs[14] = (char) (cs[28] ^ 0x55);
        cs[46] = (char) (cs[17] ^ 1);
        cs[25] = (char) (cs[45] ^ 0x1a);
        cs[11] = (char) (cs[15] ^ 0x43);
        cs[20] = (char) (cs[1] ^ 1);
        cs[13] = (char) (cs[28] ^ 0x10);
        cs[18] = (char) (cs[33] ^ 0xd);
        cs[43] = (char) (cs[13] ^ 0x4b);
        cs[44] = (char) (cs[11] ^ 0x73);
        cs[4] = (char) (cs[9] ^ 0x4f);
        cs[31] = (char) (cs[28] ^ 0x55);
        cs[19] = (char) (cs[20] ^ 0x54);
        cs[36] = (char) (cs[11] ^ 0);
        cs[21] = (char) (cs[13] ^ 0xa);
        cs[10] = (char) (cs[36] ^ 0x54);
        cs[34] = (char) (cs[2] ^ 0x1c);
        cs[12] = (char) (cs[3] ^ 0xe);
        cs[41] = (char) (cs[13] ^ 0xc);
        cs[48] = (char) (cs[4] ^ 0x4e);
        cs[29] = (char) (cs[5] ^ 0xf);
        cs[27] = (char) (cs[15] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 2);
        cs[8] = (char) (cs[27] ^ 0);
        cs[47] = (char) (cs[15] ^ 0xa);
        cs[38] = (char) (cs[30] ^ 3);
        cs[0] = (char) (cs[49] ^ 9);
        return cs;
    }

    /**
     * Builds the map key of the optional Boolean flag passed on to handleMissingPassword.
     */
    private char[] flagKeyChars(int seed) {
        char[] cs = new char[12];
        cs[9] = (char) (0x1c19 ^ seed);
        cs[1] = (char) (cs[9] ^ 0xe);
        cs[4] = (char) (cs[1] ^ 0x31);
        cs[3] = (char) (cs[1] ^ 4);
        cs[6] = (char) (cs[9] ^ 0x1c);
        cs[0] = (char) (cs[3] ^ 0x16);
        cs[8] = (char) (cs[9] ^ 0x18);
        cs[2] = (char) (cs[0] ^ 5);
        cs[10] = (char) (cs[4] ^ 0x22);
        cs[5] = (char) (cs[0] ^ 0x12);
        cs[7] = (char) (cs[5] ^ 0x12);
        cs[11] = (char) (cs[0] ^ 0x17);
        return cs;
    }

    /**
     * Builds the text appended to the profile's id when the tagged resultRecord is made.
     */
    private char[] idSuffixChars(int seed) {
        char[] cs = new char[22];
        cs[4] = (char) (0xfffff897 ^ seed);
        cs[21] = (char) (cs[4] ^ 0x1f);
        cs[19] = (char) (cs[21] ^ 0x1e);
        cs[0] = (char) (cs[21] ^ 0x48);
        cs[10] = (char) (cs[0] ^ 0x5b);
        cs[2] = (char) (cs[10] ^ 0x2a);
        cs[13] = (char) (cs[0] ^ 0x55);
        cs[1] = (char) (cs[13] ^ 0x4f);
        cs[11] = (char) (cs[1] ^ 0x54);
        cs[18] = (char) (cs[11] ^ 0x1c);
        cs[16] = (char) (cs[10] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x4d);
        cs[20] = (char) (cs[19] ^ 9);
        cs[14] = (char) (cs[19] ^ 2);
        cs[12] = (char) (cs[4] ^ 4);
        cs[7] = (char) (cs[0] ^ 0x54);
        cs[6] = (char) (cs[2] ^ 0x3e);
        cs[17] = (char) (cs[1] ^ 0x45);
        cs[8] = (char) (cs[6] ^ 0x1c);
        cs[15] = (char) (cs[10] ^ 0x12);
        cs[9] = (char) (cs[17] ^ 0xe);
        cs[3] = (char) (cs[16] ^ 9);
        return cs;
    }

    /**
     * Builds the nine-character map key under which fetchDepotData looks up the DepotType.
     */
    private char[] depotTypeKeyChars(int seed) {
        char[] cs = new char[9];
        cs[7] = (char) (0xffffd98f ^ seed);
        cs[0] = (char) (cs[7] ^ 0x14);
        cs[5] = (char) (cs[7] ^ 0x24);
        cs[8] = (char) (cs[5] ^ 0x31);
        cs[3] = (char) (cs[7] ^ 0x1f);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0xd);
        cs[2] = (char) (cs[5] ^ 0x24);
        return cs;
    }

    /**
     * Builds the IllegalStateException message thrown when getDepots is resumed with a label other
     * than 0 or 1.
     */
    private char[] getDepotsStateChars(int seed) {
        char[] cs = new char[47];
        cs[0] = (char) (0xffffe504 ^ seed);
        cs[18] = (char) (cs[0] ^ 6);
        cs[11] = (char) (cs[0] ^ 0x10);
        cs[27] = (char) (cs[0] ^ 0x15);
        cs[6] = (char) (cs[18] ^ 0xa);
        cs[12] = (char) (cs[11] ^ 6);
        cs[9] = (char) (cs[18] ^ 0x17);
        cs[19] = (char) (cs[12] ^ 0x13);
        cs[16] = (char) (cs[9] ^ 0x52);
        cs[23] = (char) (cs[12] ^ 0x55);
        cs[35] = (char) (cs[19] ^ 0x12);
        cs[17] = (char) (cs[6] ^ 0xd);
        cs[1] = (char) (cs[11] ^ 0x12);
        cs[34] = (char) (cs[11] ^ 0x1a);
        cs[43] = (char) (cs[6] ^ 0x1b);
        cs[15] = (char) (cs[23] ^ 7);
        cs[7] = (char) (cs[11] ^ 0x53);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[45] = (char) (cs[18] ^ 0xb);
        cs[22] = (char) (cs[6] ^ 0xa);
        cs[14] = (char) (cs[9] ^ 0x17);
        cs[21] = (char) (cs[23] ^ 0x52);
        cs[33] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[19] ^ 0x46);
        cs[42] = (char) (cs[0] ^ 0x16);
        cs[28] = (char) (cs[17] ^ 0xd);
        cs[24] = (char) (cs[15] ^ 0);
        cs[39] = (char) (cs[7] ^ 0x4f);
        cs[37] = (char) (cs[9] ^ 0x52);
        cs[32] = (char) (cs[37] ^ 0);
        cs[44] = (char) (cs[19] ^ 0xf);
        cs[13] = (char) (cs[43] ^ 0x19);
        cs[41] = (char) (cs[22] ^ 0xa);
        cs[2] = (char) (cs[28] ^ 3);
        cs[30] = (char) (cs[35] ^ 0x11);
        cs[5] = (char) (cs[30] ^ 0x11);
        cs[38] = (char) (cs[5] ^ 0x17);
        cs[36] = (char) (cs[13] ^ 5);
        cs[26] = (char) (cs[27] ^ 0x18);
        cs[25] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[21] ^ 0x1e);
        cs[31] = (char) (cs[25] ^ 0x4e);
        cs[8] = (char) (cs[2] ^ 0x4b);
        cs[40] = (char) (cs[30] ^ 0x17);
        cs[20] = (char) (cs[12] ^ 0x1a);
        cs[29] = (char) (cs[25] ^ 2);
        cs[46] = (char) (cs[43] ^ 0x11);
        return cs;
    }

    /**
     * Ignores its seed and returns a zero-length array. Its caller uses the result for the message
     * of the success record.
     */
    private char[] successMessageChars(int seed) {
        return new char[0];
    }

    /**
     * Builds the six-character map key under which fetchDepotData looks up the Node.
     */
    private char[] nodeKeyChars(int seed) {
        char[] cs = new char[6];
        cs[0] = (char) (0x6d6c ^ seed);
        cs[1] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[1] ^ 0x10);
        cs[3] = (char) (cs[0] ^ 4);
        cs[5] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[0] ^ 2);
        return cs;
    }

    /**
     * Builds the record message for the case where getDepots finds node.label null or empty.
     */
    private char[] missingCredentialChars(int seed) {
        char[] cs = new char[15];
        cs[6] = (char) (0x369c ^ seed);
        cs[13] = (char) (cs[6] ^ 0x16);
        cs[0] = (char) (cs[13] ^ 0x2b);
        cs[8] = (char) (cs[13] ^ 0xa);
        cs[10] = (char) (cs[6] ^ 0x17);
        cs[7] = (char) (cs[13] ^ 0x12);
        cs[2] = (char) (cs[6] ^ 0x53);
        cs[12] = (char) (cs[8] ^ 0x1c);
        cs[11] = (char) (cs[10] ^ 0x44);
        cs[9] = (char) (cs[2] ^ 0x52);
        cs[14] = (char) (cs[6] ^ 7);
        cs[1] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[6] ^ 3);
        cs[4] = (char) (cs[5] ^ 0x12);
        return cs;
    }

    /**
     * Builds the IllegalStateException message thrown when fetchDepotData resumes with a label
     * outside 0 to 3.
     */
    private char[] executeStateChars(int seed) {
        char[] cs = new char[47];
        cs[18] = (char) (0x3ed4 ^ seed);
        cs[34] = (char) (cs[18] ^ 0xc);
        cs[23] = (char) (cs[18] ^ 0x45);
        cs[33] = (char) (cs[23] ^ 0x57);
        cs[38] = (char) (cs[18] ^ 6);
        cs[45] = (char) (cs[23] ^ 0x4e);
        cs[41] = (char) (cs[18] ^ 0xa);
        cs[12] = (char) (cs[38] ^ 0x16);
        cs[3] = (char) (cs[41] ^ 3);
        cs[42] = (char) (cs[45] ^ 0x1b);
        cs[19] = (char) (cs[23] ^ 0x46);
        cs[21] = (char) (cs[33] ^ 5);
        cs[44] = (char) (cs[19] ^ 0xf);
        cs[32] = (char) (cs[12] ^ 0x55);
        cs[39] = (char) (cs[23] ^ 0x4f);
        cs[36] = (char) (cs[44] ^ 1);
        cs[25] = (char) (cs[45] ^ 7);
        cs[15] = (char) (cs[18] ^ 0x42);
        cs[5] = (char) (cs[39] ^ 0x1b);
        cs[40] = (char) (cs[21] ^ 0);
        cs[7] = (char) (cs[18] ^ 0x45);
        cs[20] = (char) (cs[38] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0);
        cs[30] = (char) (cs[32] ^ 0x45);
        cs[28] = (char) (cs[36] ^ 7);
        cs[11] = (char) (cs[45] ^ 0x1d);
        cs[37] = (char) (cs[18] ^ 0x45);
        cs[17] = (char) (cs[37] ^ 0x42);
        cs[10] = (char) (cs[45] ^ 0xb);
        cs[27] = (char) (cs[40] ^ 4);
        cs[46] = (char) (cs[15] ^ 0x42);
        cs[0] = (char) (cs[25] ^ 0xa);
        cs[4] = (char) (cs[5] ^ 0x54);
        cs[6] = (char) (cs[40] ^ 0x1d);
        cs[31] = (char) (cs[3] ^ 0x4b);
        cs[24] = (char) (cs[7] ^ 7);
        cs[1] = (char) (cs[41] ^ 0xe);
        cs[9] = (char) (cs[18] ^ 0x17);
        cs[26] = (char) (cs[27] ^ 0x18);
        cs[16] = (char) (cs[4] ^ 0);
        cs[29] = (char) (cs[36] ^ 3);
        cs[43] = (char) (cs[15] ^ 0x53);
        cs[14] = (char) (cs[4] ^ 0x45);
        cs[35] = (char) (cs[42] ^ 1);
        cs[22] = (char) (cs[21] ^ 0x17);
        cs[13] = (char) (cs[22] ^ 8);
        cs[8] = (char) (cs[17] ^ 0x45);
        return cs;
    }

    /**
     * Builds the eleven-character map key for the product key String.
     */
    private char[] productKeyKeyChars(int seed) {
        char[] cs = new char[11];
        cs[6] = (char) (0xffffcec9 ^ seed);
        cs[2] = (char) (cs[6] ^ 0x15);
        cs[5] = (char) (cs[6] ^ 0xf);
        cs[1] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[6] ^ 8);
        cs[8] = (char) (cs[6] ^ 0x23);
        cs[4] = (char) (cs[8] ^ 0x30);
        cs[10] = (char) (cs[1] ^ 0x14);
        cs[3] = (char) (cs[8] ^ 0x27);
        cs[9] = (char) (cs[0] ^ 5);
        cs[7] = (char) (cs[1] ^ 2);
        return cs;
    }

    /**
     * Only two characters: index 1 comes from the seed and index 0 is index 1 XOR 0x1a. The result
     * is the error code passed to recordWithSuffix for profile kinds 1 and 3.
     */
    private char[] errorCodeChars(int seed) {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffe93e ^ seed);
        cs[0] = (char) (cs[1] ^ 0x1a);
        return cs;
    }

    /**
     * Ignores its seed and returns a zero-length array. Its text stands in as the credential when
     * the password outcome is not Payload2.
     */
    private char[] emptyCredentialChars(int seed) {
        return new char[0];
    }

    /**
     * Builds the separator placed around the return-code label and after the message in getDepots'
     * failure protocol text.
     */
    private char[] protocolSeparatorChars(int seed) {
        char[] cs = new char[17];
        cs[16] = (char) (0xffff9353 ^ seed);
        cs[12] = (char) (cs[16] ^ 0);
        cs[9] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[8] ^ 0);
        cs[4] = (char) (cs[12] ^ 0);
        cs[7] = (char) (cs[4] ^ 0);
        cs[15] = (char) (cs[8] ^ 0);
        cs[13] = (char) (cs[16] ^ 0);
        cs[6] = (char) (cs[9] ^ 0);
        cs[0] = (char) (cs[14] ^ 0x2a);
        cs[3] = (char) (cs[14] ^ 0);
        cs[11] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[16] ^ 0);
        cs[10] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[0] ^ 0x2a);
        return cs;
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return supportedDepotTypes;
    }

    @Override
    public final Object fetchDepotData(Map<String, ? extends Object> map, ResultListener3 listener,
            Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        // Keeps fetchDepotData's locals while it is suspended. label names the point to resume
        // from: 1 after the password step, 2 after the token request, 3 after getDepots. result
        // holds the value delivered on resume.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.DekaConnectDepotSetupRequest", f = "DekaConnectDepotSetupRequest.kt", l = {62,
                120, 133}, m = "execute")
        final class DekaConnectDepotSetupRequestContinuation extends SubscriptionHolder {
            // Holds this instance for labels 1 and 2 but the EventBatch protocol for label 3, so
            // the cast on resume depends on label.
            public Object owner;
            public Node node;
            public DepotType depotType;
            public String productKey;
            public EventBatch protocol;
            public SessionRecord record;
            // Stores CredentialFlag.enabled as 1 or 0 across the token suspension. getDepots later
            // receives it as a boolean.
            public int enabledFlag;
            public Object result;
            public int label;

            public DekaConnectDepotSetupRequestContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                // The top bit marks a resume, so fetchDepotData reuses this object instead of wrapping it
                // again.
                label |= 0x80000000;
                // Re-enters with a null map and a null listener. Both are read only on the label-0
                // path, and label is 1 to 3 by the time any resume happens.
                return DekaConnectDepotSetupRequest.this.fetchDepotData(null, null, this);
            }
        }
        DekaConnectDepotSetupRequestContinuation state;
        l1: {
            // A caller's continuation is reused only if it is this class and carries the resume
            // bit. Otherwise a fresh state wraps it and starts at label 0.
            if (continuation instanceof DekaConnectDepotSetupRequestContinuation) {
                state = (DekaConnectDepotSetupRequestContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the top bit and leaves the step number. For
                    // example, 0x80000002 becomes 2.
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new DekaConnectDepotSetupRequestContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        EventBatch protocol;
        SessionRecord record;
        int enabledFlag;
        String productKey;
        Node node;
        DekaConnectDepotSetupRequest self;
        DepotType type;
        Outcome outcome;
        l2: {
            // Resume at the point where the previous call suspended
            if (label != 0) {
                // Labels are checked from 3 downward. A value above 3 can only come from corrupted
                // state and ends in IllegalStateException.
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // Java applies the subtraction before the XOR, so changing either
                            // operand changes the seed and every character built from it.
                            char[] cs = executeStateChars(3 - 710645991 ^ 0xf71259ad);
                            String message = new String(cs).intern();
                            throw new IllegalStateException(message);
                        }
                        // At label 3 only the protocol was kept, and result is getDepots' Outcome.
                        // The protocol is flushed and that Outcome is returned unchanged.
                        protocol = (EventBatch) state.owner;
                        // Each resume branch passes the delivered value to FintsCodec.throwCause
                        // before casting or using it.
                        FintsCodec.throwCause(result);
                        outcome = (Outcome) result;
                        protocol.flush();
                        return outcome;
                    }
                    // At label 2 everything saved before the token request is restored. break l2
                    // then skips the password handling and goes straight to reading the Profile.
                    enabledFlag = state.enabledFlag;
                    record = state.record;
                    protocol = state.protocol;
                    productKey = state.productKey;
                    type = state.depotType;
                    node = state.node;
                    self = (DekaConnectDepotSetupRequest) state.owner;
                    FintsCodec.throwCause(result);
                    break l2;
                }
                // At label 1 the four fields saved before handleMissingPassword are restored.
                // Control then falls through to the password outcome checks below, as on the
                // direct path.
                productKey = state.productKey;
                type = state.depotType;
                node = state.node;
                self = (DekaConnectDepotSetupRequest) state.owner;
                FintsCodec.throwCause(result);
            } else {
                FintsCodec.throwCause(result);
                // args supplies the two format arguments of the password dialog message: the
                // password label and the node's title.
                Object[] args = new Object[2];
                char[] cs = nodeKeyChars((0x1c20a5a2 ^ 0x426fc8de) - 111);
                Object nodeValue = map.get(new String(cs).intern());
                char[] cs1 = nodeCheckChars(1172176564 - -919403439 - 128);
                // A missing node fails here, before any dialog is shown or protocol opened. The
                // depot type and product key checks below work the same way.
                Checks.checkNotNullWithMessage(nodeValue, new String(cs1).intern());
                node = (Node) nodeValue;
                char[] cs2 = depotTypeKeyChars(1619532403 + 104382471 - 123);
                Object typeValue = map.get(new String(cs2).intern());
                char[] cs3 = depotTypeCheckChars(1305206107 - -63180538 + 104);
                Checks.checkNotNullWithMessage(typeValue, new String(cs3).intern());
                type = (DepotType) typeValue;
                char[] cs4 = productKeyKeyChars(4 - 1824810048 ^ 0xead2556c);
                Object keyValue = map.get(new String(cs4).intern());
                char[] cs5 = productKeyCheckChars(1944483565 - 1773447323 + 72);
                Checks.checkNotNullWithMessage(keyValue, new String(cs5).intern());
                productKey = (String) keyValue;
                EntryStore3 entryStore = dialogHost;
                Object[] noArgs = new Object[0];
                AppContextProvider res = this.resources;
                args[0] = res.getString2(com.jaldavik.mobile.android.invest.R.string.password, noArgs);
                args[1] = node.title;
                String message = res.getString2(com.jaldavik.mobile.android.invest.R.string.password_dialog_message_bevestor, args);
                char[] cs6 = flagKeyChars(1541992220 - 88134188 - 122);
                Object flagValue = map.get(new String(cs6).intern());
                // An absent flag counts as false. A present value must be a Boolean or the cast
                // throws.
                boolean flag = flagValue != null ? ((Boolean) flagValue).booleanValue() : false;
                // The locals and label 1 are saved before the call, so a suspended
                // handleMissingPassword resumes into the label-1 restore branch.
                state.owner = this;
                state.node = node;
                state.depotType = type;
                state.productKey = productKey;
                state.label = 1;
                result = HandleMissingPasswordKt.handleMissingPassword(node, entryStore, listener, com.jaldavik.mobile.android.invest.R.string.password, message,
                        com.jaldavik.mobile.android.invest.R.string.password, flag, state);
                // If it did not suspend, the password Outcome is already in result and flows
                // directly into the checks at the end of this block.
                if (result == suspended) {
                    return suspended;
                }
                // self is set on both paths, so the code after this point works whether it ran
                // straight through or resumed.
                self = this;
            }
            Outcome passwordOutcome = (Outcome) result;
            // An Absent password outcome is handed back as is. No protocol exists yet, so nothing
            // is flushed.
            if (passwordOutcome instanceof Outcome.Absent) {
                return passwordOutcome;
            }
            // Only Payload2 carries a CredentialFlag. Any other non-Absent outcome gives
            // enabledFlag 0 and the empty credential below.
            boolean hasCredentials = passwordOutcome instanceof Outcome.Payload2;
            if (hasCredentials) {
                enabledFlag = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).enabled ? 1 : 0;
            } else {
                enabledFlag = 0;
            }
            String credential;
            if (hasCredentials) {
                credential = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
            } else {
                char[] cs = emptyCredentialChars(766451460 + 148662761 - 16);
                credential = new String(cs).intern();
            }
            // The credential goes into node.label as well as the local password. getDepots reads
            // its password from node.label, not from a parameter.
            String password = node.label = credential;
            protocol = self.protocolFactory.openSession(DialogStyle.DEPOT_SETUP);
            Object[] noArgs = new Object[0];
            AppContextProvider res = self.resources;
            protocol.setName(res.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_depot_setup, noArgs));
            protocol.setTag(res.getString2(com.jaldavik.mobile.android.invest.R.string.deka_connect));
            String title = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
            String nodeTitle = node.title;
            String subtitle = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
            String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
            // The record starts with ERROR status. Each later outcome is built from it or from a
            // tagged copy, and the status changes only in getDepots' success path.
            AccountType status = AccountType.ERROR;
            DepotKey key = new DepotKey(type, productKey);
            char[] cs = recordMessageChars(-114 - 1608567349 ^ 0xefebdd26);
            String recordMessage = new String(cs).intern();
            record = new SessionRecord(title, nodeTitle, subtitle, timestamp, status, recordMessage, key, null, null, null, null, 1920);
            AccessModes.Mode mode = AccessModes.Mode.PRIMARY;
            // With no PRIMARY access pair for this key and type, the flow stops with an
            // internal-error record before any network request.
            Pair2<String, Set<String>> access = self.productRepository.getAccess(productKey, mode, type);
            if (access == null) {
                SessionRecord errorRecord = SessionRecord.withTag(record, res.getString2(com.jaldavik.mobile.android.invest.R.string.internal_error));
                protocol.flush();
                return new Outcome.Present(null, errorRecord, 1);
            }
            AssetService client = self.requestClient;
            String userName = node.title;
            long revision = node.id;
            // Every local needed after the token request is saved, with label 2, before the call
            // that may suspend.
            state.owner = self;
            state.node = node;
            state.depotType = type;
            state.productKey = productKey;
            state.protocol = protocol;
            state.record = record;
            state.enabledFlag = enabledFlag;
            state.label = 2;
            // The password sent here is the credential just stored in node.label. The PRIMARY
            // access pair and the node id go along with it.
            result = client.getDekaConnectToken(userName, password, access, revision, state);
            if (result == suspended) {
                return suspended;
            }
        }
        Profile profile = (Profile) result;
        // The profile's items are copied into the protocol before the kind is examined, so they
        // are logged for each kind.
        protocol.entries.addAll(profile.items);
        long bevestorId = profile.createdAt;
        char[] cs = idSuffixChars(75675865 + 430063775 - 126);
        // resultRecord tags the starting record with the profile's id followed by a built suffix.
        // Kinds 1 to 5 reuse it.
        SessionRecord resultRecord = SessionRecord.withTag(record, bevestorId + new String(cs).intern());
        // Dispatch on kind ordinal: 0 loads depots, 1 is an auth error, 2 and 4 return the asset
        // result unchanged, 3 adds the SSL fingerprint message, 5 is an internal error, and any
        // other ordinal throws SdkException.
        int ordinal = profile.kind.ordinal();
        if (ordinal != 0) {
            // The error code is built for every non-zero ordinal but is used only by kinds 1 and
            // 3.
            char[] cs1 = errorCodeChars(1515811268 - 5015824 + 106);
            String errorCode = new String(cs1).intern();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                        // Each asset result carries a one-element set holding the profile id,
                        // boxed as Long.
                        Set set = AppUtils.singletonSet(new Long(bevestorId));
                        DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                        SessionRecord errorRecord = ConcatUtils.recordWithSuffix(bevestorId, errorCode,
                                self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.configuration_sfm_service_ssl_fingerprint_exception),
                                resultRecord);
                        outcome = new Outcome.Present(assetResult, errorRecord);
                        protocol.flush();
                        return outcome;
                    }
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // Thrown before any flush. A kind with ordinal 6 or more leaves the
                            // protocol unflushed.
                            throw new SdkException();
                        }
                        SessionRecord errorRecord = SessionRecord.withTag(resultRecord, self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.internal_error));
                        outcome = new Outcome.Present(null, errorRecord, 1);
                        protocol.flush();
                        return outcome;
                    }
                }
                // Reached for ordinals 2 and 4. The result keeps resultRecord without an added
                // error text.
                AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                Set set = AppUtils.singletonSet(new Long(bevestorId));
                DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                outcome = new Outcome.Present(assetResult, resultRecord);
            } else {
                // Ordinal 1 keeps the asset result but marks the record with the auth error text.
                // The refused password is dropped, so the next try asks for it again.
                self.dialogHost.remove(node);
                AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                Set set = AppUtils.singletonSet(new Long(bevestorId));
                DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                SessionRecord errorRecord = ConcatUtils.recordWithSuffix(bevestorId, errorCode,
                        self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_bevestor_auth_error), resultRecord);
                outcome = new Outcome.Present(assetResult, errorRecord);
            }
        } else {
            // Before getDepots is called, every saved field except the protocol is cleared. A
            // label-3 resume only needs the protocol to flush and return.
            boolean enabled = enabledFlag != 0;
            state.owner = protocol;
            state.node = null;
            state.depotType = null;
            state.productKey = null;
            state.protocol = null;
            state.record = null;
            state.label = 3;
            // enabled comes from the credential's flag. A non-Payload2 password outcome therefore
            // saves the depots with enabled false.
            result = self.getDepots(protocol, node, profile, enabled, type, productKey, state);
            if (result == suspended) {
                return suspended;
            }
            outcome = (Outcome) result;
        }
        // The shared exit for kinds 1, 2 and 4 and for a getDepots call that did not suspend.
        protocol.flush();
        return outcome;
    }

    /**
     * Needs node.label to hold the password from fetchDepotData. It suspends only once, at the
     * depot-list request. Any failure response ends in an ERROR record. Success saves the parsed
     * depots and returns them in a Payload2 with a SUCCESS record.
     */
    public final Object getDepots(EventBatch protocol, Node node, Profile profile, boolean enabled, DepotType type, String productKey,
            Continuation<? super Outcome<? extends List<Invoice>>> continuation) {
        // On resume the parameters are null, so these copies are reassigned from the saved state.
        // The code after the request reads only the copies.
        EventBatch currentProtocol = protocol;
        Node currentNode = node;
        DepotType currentType = type;
        String currentKey = productKey;
        // Unlike fetchDepotData's state class, this one keeps the password and the enabled flag,
        // because both are needed after the single suspension.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.DekaConnectDepotSetupRequest", f = "DekaConnectDepotSetupRequest.kt", l = 246, m = "getDepots")
        final class DekaConnectDepotSetupRequestGetDepotsContinuation extends SubscriptionHolder {
            public DekaConnectDepotSetupRequest owner;
            public EventBatch protocol;
            public Node node;
            public DepotType depotType;
            public String productKey;
            public String password;
            public boolean enabled;
            public Object result;
            public int label;

            public DekaConnectDepotSetupRequestGetDepotsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                // Re-enters with null and false arguments. The restore branch overwrites every
                // copy from the fields before any of them is used.
                return DekaConnectDepotSetupRequest.this.getDepots(null, null, null, false, null, null, this);
            }
        }
        DekaConnectDepotSetupRequestGetDepotsContinuation state;
        l1: {
            if (continuation instanceof DekaConnectDepotSetupRequestGetDepotsContinuation) {
                state = (DekaConnectDepotSetupRequestGetDepotsContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new DekaConnectDepotSetupRequestGetDepotsContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        DekaConnectDepotSetupRequest self;
        String password;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid. Any other value throws before state is read.
                char[] cs = getDepotsStateChars(-93 - 7525423 ^ 0xae3cce13);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
            enabled = state.enabled;
            password = state.password;
            currentKey = state.productKey;
            currentType = state.depotType;
            currentNode = state.node;
            currentProtocol = state.protocol;
            self = state.owner;
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            AccessModes.Mode primary = AccessModes.Mode.PRIMARY;
            DekaRepository repository = this.productRepository;
            // Both access pairs are read before the empty-password check. They are null-checked
            // only after it, so a missing pair throws only when a password is present.
            Pair2<String, Set<String>> primaryAccess = repository.getAccess(productKey, primary, type);
            Pair2 secondaryAccess = repository.getAccess(productKey, AccessModes.Mode.SECONDARY, type);
            dialogState.setEnabled(true);
            // When the protocol applies it, the tracker becomes a REQUEST entry. Its name joins
            // the setup title, a URL label, the SECONDARY pair's first value, a user label and the
            // node's title.
            final class TitleEntryAction extends Lambda implements Transformer {
                public TitleEntryAction() {
                    super(1);
                }

                @Override
                public final Object transform(Object o1) {
                    SessionTracker tracker = (SessionTracker) o1;
                    char[] cs2 = new char[11];
                    cs2[6] = (char) (0x390 ^ 0x3f5);
                    cs2[1] = (char) (cs2[6] ^ 0x11);
                    cs2[4] = (char) (cs2[1] ^ 7);
                    cs2[0] = (char) (cs2[4] ^ 0x57);
                    cs2[3] = (char) (cs2[1] ^ 0x1d);
                    cs2[8] = (char) (cs2[6] ^ 0x11);
                    cs2[9] = (char) (cs2[0] ^ 0x56);
                    cs2[7] = (char) (cs2[4] ^ 0x1d);
                    cs2[2] = (char) (cs2[4] ^ 0x1b);
                    cs2[10] = (char) (cs2[2] ^ 0x11);
                    cs2[5] = (char) (cs2[4] ^ 0x57);
                    // The tracker must be non-null, with the built string as the failure message.
                    Checks.requireNonNullParam(tracker, new String(cs2).intern());
                    tracker.state = ContentType2.REQUEST;
                    DekaConnectDepotSetupRequest outer = DekaConnectDepotSetupRequest.this;
                    String title = outer.resources.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_depot_setup_title);
                    Object[] noArgs = new Object[0];
                    AppContextProvider res = outer.resources;
                    String url = res.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_url, noArgs);
                    Pair2<String, Set<String>> access = secondaryAccess;
                    // With no SECONDARY pair the URL part is null when passed to appendAll.
                    String accessUrl = access != null ? access.first : null;
                    String userLabel = res.getString2(com.jaldavik.mobile.android.invest.R.string.bevestor_username);
                    String userName = node.title;
                    // The separator is built inline the same way as the class helpers. It goes
                    // before the title and after the user name.
                    char[] cs3 = new char[21];
                    cs3[14] = (char) (0xfffffcb1 ^ 0xfffffc91);
                    cs3[7] = (char) (cs3[14] ^ 0);
                    cs3[0] = (char) (cs3[7] ^ 0x2a);
                    cs3[12] = (char) (cs3[0] ^ 0x2a);
                    cs3[10] = (char) (cs3[7] ^ 0);
                    cs3[5] = (char) (cs3[14] ^ 0);
                    cs3[16] = (char) (cs3[10] ^ 0);
                    cs3[11] = (char) (cs3[5] ^ 0);
                    cs3[6] = (char) (cs3[10] ^ 0);
                    cs3[1] = (char) (cs3[11] ^ 0);
                    cs3[9] = (char) (cs3[1] ^ 0);
                    cs3[15] = (char) (cs3[12] ^ 0);
                    cs3[3] = (char) (cs3[10] ^ 0);
                    cs3[18] = (char) (cs3[9] ^ 0);
                    cs3[17] = (char) (cs3[11] ^ 0);
                    cs3[8] = (char) (cs3[18] ^ 0);
                    cs3[2] = (char) (cs3[3] ^ 0);
                    cs3[19] = (char) (cs3[6] ^ 0);
                    cs3[20] = (char) (cs3[15] ^ 0);
                    cs3[4] = (char) (cs3[9] ^ 0);
                    cs3[13] = (char) (cs3[11] ^ 0);
                    String separator = new String(cs3).intern();
                    char[] cs4 = new char[63];
                    cs4[25] = (char) (0xffffb583 ^ 0xffffb5a3);
                    cs4[12] = (char) (cs4[25] ^ 0);
                    cs4[48] = (char) (cs4[12] ^ 0);
                    cs4[54] = (char) (cs4[25] ^ 0);
                    cs4[62] = (char) (cs4[12] ^ 0);
                    cs4[16] = (char) (cs4[54] ^ 0);
                    cs4[39] = (char) (cs4[16] ^ 0);
                    cs4[24] = (char) (cs4[12] ^ 0);
                    cs4[46] = (char) (cs4[62] ^ 0);
                    cs4[18] = (char) (cs4[16] ^ 0);
                    cs4[5] = (char) (cs4[24] ^ 0);
                    cs4[45] = (char) (cs4[46] ^ 0);
                    cs4[27] = (char) (cs4[45] ^ 0);
                    cs4[2] = (char) (cs4[16] ^ 0);
                    cs4[60] = (char) (cs4[46] ^ 0);
                    cs4[49] = (char) (cs4[24] ^ 0);
                    cs4[36] = (char) (cs4[18] ^ 0);
                    cs4[31] = (char) (cs4[49] ^ 0);
                    cs4[7] = (char) (cs4[49] ^ 0);
                    cs4[37] = (char) (cs4[62] ^ 0);
                    cs4[51] = (char) (cs4[62] ^ 0);
                    cs4[33] = (char) (cs4[24] ^ 0);
                    cs4[56] = (char) (cs4[5] ^ 0);
                    cs4[50] = (char) (cs4[46] ^ 0);
                    cs4[19] = (char) (cs4[36] ^ 0);
                    cs4[61] = (char) (cs4[25] ^ 0);
                    cs4[47] = (char) (cs4[51] ^ 0);
                    cs4[35] = (char) (cs4[5] ^ 0);
                    cs4[11] = (char) (cs4[46] ^ 0);
                    cs4[44] = (char) (cs4[54] ^ 0);
                    cs4[6] = (char) (cs4[33] ^ 0);
                    cs4[8] = (char) (cs4[62] ^ 0);
                    cs4[41] = (char) (cs4[24] ^ 0);
                    cs4[21] = (char) (cs4[12] ^ 0x2a);
                    cs4[42] = (char) (cs4[54] ^ 0x2a);
                    cs4[15] = (char) (cs4[42] ^ 0x2a);
                    cs4[3] = (char) (cs4[15] ^ 0);
                    cs4[34] = (char) (cs4[11] ^ 0);
                    cs4[4] = (char) (cs4[61] ^ 0);
                    cs4[30] = (char) (cs4[61] ^ 0);
                    cs4[1] = (char) (cs4[12] ^ 0);
                    cs4[0] = (char) (cs4[4] ^ 0x2a);
                    cs4[9] = (char) (cs4[62] ^ 0);
                    cs4[32] = (char) (cs4[4] ^ 0);
                    cs4[43] = (char) (cs4[1] ^ 0);
                    cs4[38] = (char) (cs4[18] ^ 0);
                    cs4[14] = (char) (cs4[7] ^ 0);
                    cs4[10] = (char) (cs4[15] ^ 0);
                    cs4[22] = (char) (cs4[56] ^ 0);
                    cs4[59] = (char) (cs4[5] ^ 0);
                    cs4[57] = (char) (cs4[10] ^ 0);
                    cs4[29] = (char) (cs4[41] ^ 0);
                    cs4[28] = (char) (cs4[3] ^ 0);
                    cs4[58] = (char) (cs4[46] ^ 0);
                    cs4[52] = (char) (cs4[19] ^ 0);
                    cs4[40] = (char) (cs4[1] ^ 0);
                    cs4[53] = (char) (cs4[19] ^ 0);
                    cs4[26] = (char) (cs4[40] ^ 0);
                    cs4[13] = (char) (cs4[28] ^ 0);
                    cs4[55] = (char) (cs4[21] ^ 0x2a);
                    cs4[23] = (char) (cs4[12] ^ 0);
                    cs4[20] = (char) (cs4[49] ^ 0);
                    cs4[17] = (char) (cs4[1] ^ 0);
                    String titleSeparator = new String(cs4).intern();
                    char[] cs5 = {(char) (0xffffc2e0 ^ 0xffffc2c0)};
                    // Order of the joined text: separator, title, title separator, URL label, one
                    // built character, and then the parts added by appendAll.
                    StringBuilder builder = StringBuilders.concat(separator, title, titleSeparator, url, new String(cs5).intern());
                    char[] cs6 = new char[2];
                    cs6[0] = (char) (0x4253 ^ 0x4269);
                    cs6[1] = (char) (cs6[0] ^ 0x1a);
                    StringHelpers.appendAll(builder, accessUrl, separator, userLabel, new String(cs6).intern());
                    // The joined text is passed through StringIndents.trimIndent before it
                    // becomes the tracker name.
                    tracker.name = StringIndents.trimIndent(builder.append(userName).append(separator).toString());
                    return Defaults2.INSTANCE;
                }
            }
            // Only the action is registered here. The shown code does not fix when the protocol
            // applies it to a tracker.
            protocol.track(new TitleEntryAction());
            String nodeLabel = node.label;
            // The expression is 1 for a null or empty label. For example, "" has length 0, which
            // gives 1, so an ERROR record is returned before any session or request.
            if ((nodeLabel != null && nodeLabel.length() != 0 ? 0 : 1) != 0) {
                Object[] noArgs = new Object[0];
                AppContextProvider res = this.resources;
                String title = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots, noArgs);
                String nodeTitle = node.title;
                String subtitle = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
                String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType status = AccountType.ERROR;
                char[] cs = missingCredentialChars(2121695661 - 8997560 - 6);
                String message = new String(cs).intern();
                DepotKey key = new DepotKey(type, productKey);
                SessionRecord record = new SessionRecord(title, nodeTitle, subtitle, timestamp, status, message, key, null, null, null, null, 1920);
                // This early return saves nothing and sends no request. Only the REQUEST entry
                // tracked above is left in the protocol.
                return new Outcome.Present(null, record);
            }
            password = node.label;
            SessionFactory7 connector = bankConnector;
            // Each access pair and the password must be non-null here, or checkNotNull stops the
            // flow before the session is built.
            Checks.checkNotNull(primaryAccess);
            Checks.checkNotNull(secondaryAccess);
            String userName = node.title;
            Checks.checkNotNull(password);
            DekaConnectService service = connector.createSession(primaryAccess, secondaryAccess, userName, password, node.id);
            // The profile's accessToken, which must be non-null, is the argument of the single
            // depot-list request.
            String profileName = profile.accessToken;
            Checks.checkNotNull(profileName);
            // Every value needed after the request is saved, with label 1, so a suspended request
            // resumes into the restore branch.
            state.owner = this;
            state.protocol = protocol;
            state.node = node;
            state.depotType = type;
            state.productKey = productKey;
            state.password = password;
            state.enabled = enabled;
            state.label = 1;
            result = service.requestRepeatedly(profileName, state);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        ApiResponse response = (ApiResponse) result;
        ArrayList list = new ArrayList<>();
        // A failed response is mapped by status code: 401 gives the auth-error text, 495 the SSL
        // fingerprint text, and any other code, for example 500, the generic setup error.
        if (!response.isSuccessful()) {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            String errorMessage;
            if (code != 401) {
                if (code != 495) {
                    errorMessage = self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_hbci_error);
                } else {
                    errorMessage = self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.configuration_sfm_service_ssl_fingerprint_exception);
                }
            } else {
                errorMessage = self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.depot_setup_bevestor_auth_error);
            }
            String returnCodeLabel = self.resources.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_return_code);
            char[] cs = protocolSeparatorChars(1084404941 - -370597570 - 28);
            String separator = new String(cs).intern();
            // The protocol text is separator, return-code label, separator, numeric code, built
            // suffix, error message and separator, then passed through trimIndent.
            StringBuilder builder = new StringBuilder(separator).append(returnCodeLabel).append(separator).append(rawResponse.code);
            char[] cs1 = codeSuffixChars(67075495 + 57471410 + 110);
            String protocolText = StringIndents.trimIndent(builder.append(new String(cs1).intern()).append(errorMessage).append(separator).toString());
            // The failure is logged as its own tracked entry, and nothing is saved. The ERROR
            // record built below carries the same error message.
            currentProtocol.track(new ProtocolErrorAction(protocolText));
            Object[] noArgs = new Object[0];
            AppContextProvider res = self.resources;
            String title = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots, noArgs);
            String nodeTitle = currentNode.title;
            String subtitle = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
            String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType status = AccountType.ERROR;
            DepotKey key = new DepotKey(currentType, currentKey);
            SessionRecord record = new SessionRecord(title, nodeTitle, subtitle, timestamp, status, errorMessage, key, null, null, null, null, 1920);
            return new Outcome.Present(null, record);
        }
        // A missing product is allowed. Each Invoice then falls back to the localized bank name
        // and the built default internal code.
        DekaConnectPlusProduct product = self.productRepository.getProduct(currentKey);
        Iterable depots = (List) response.body;
        AppContextProvider res = self.resources;
        // A null body skips the loop, so an empty list is still saved and returned as success.
        if (depots != null) {
            for (DepotResponseDekaConnect connect : (Iterable<DepotResponseDekaConnect>) depots) {
                BigDecimal depotSaldo = AppUtils2.parseBigDecimal(connect.getDepotSaldo());
                Date depotSaldoDate = AppUtils2.parseDateC(connect.getDepotSaldoDate());
                String depotNumber = connect.getDepotNumber();
                String name;
                if (product == null || (name = product.getName()) == null) {
                    name = res.getString2(com.jaldavik.mobile.android.invest.R.string.bank_deka_connect);
                }
                String depotName = connect.getDepotName();
                String vermittlerBlz = connect.getVermittlerBlz();
                String internBlz;
                if (product == null || (internBlz = product.getInternBlz()) == null) {
                    char[] cs = defaultInternBlzChars(1154804880 - 799669562 + 14);
                    internBlz = new String(cs).intern();
                }
                String currency = connect.getCurrency();
                String einstandskurs = connect.getEinstandskurs();
                // The three BigDecimal fields are built straight from the response strings. Per
                // BigDecimal's contract, a null or malformed value throws, which ends getDepots
                // before anything is saved.
                BigDecimal einstandskursValue = new BigDecimal(einstandskurs);
                String depotProfitEur = connect.getDepotProfitEur();
                BigDecimal profitEur = new BigDecimal(depotProfitEur);
                String depotProfitPercent = connect.getDepotProfitPercent();
                BigDecimal profitPercent = new BigDecimal(depotProfitPercent);
                long currentTimeMillis = System.currentTimeMillis();
                // Each Invoice gets its own timestamp, taken while the loop runs.
                Date now = new Date(currentTimeMillis);
                String productUrl = connect.getProductUrl();
                list.add(new Invoice(0L, null, null, vermittlerBlz, null, null, internBlz, null, name, depotNumber, null,
                        null, currency, depotName, null, null, 0L, depotSaldo, depotSaldoDate, einstandskursValue, profitEur, profitPercent, now,
                        null, null, productUrl, false, 184786103));
            }
        }
        // The saved node carries only the title and the password from the fetch, with id -1. It is
        // not the node object passed in.
        Node savedNode = new Node(-1L, currentNode.title, password, null, null, 504);
        // Depots are saved before the response is tracked in the protocol, so the save happens
        // even if tracking fails afterwards.
        self.depotStore.saveDepots(list, savedNode, enabled);
        currentProtocol.track(new ProtocolResultAction(response));
        String title = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
        String nodeTitle = currentNode.title;
        String subtitle = res.getString2(com.jaldavik.mobile.android.invest.R.string.setup_depots);
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        // This is the only place in either method where a record is created with SUCCESS status.
        AccountType status = AccountType.SUCCESS;
        char[] cs = successMessageChars(-123 - 810773702 ^ 0xcabf2c22);
        String message = new String(cs).intern();
        DepotKey key = new DepotKey(currentType, currentKey);
        SessionRecord record = new SessionRecord(title, nodeTitle, subtitle, timestamp, status, message, key, null, null, null, null, 1920);
        // The same list that was saved is returned in the Payload2, together with the success
        // record.
        return new Outcome.Payload2<>(list, record);
    }
}

/*
 * Requests OAuth tokens from three depot back ends and records each step as a human-readable
 * protocol. A token is reused when the matching service already holds a cached response for the
 * same credentials. Each token method is a suspending state machine. It scans the service's token
 * list, asks the service for a new token when nothing usable is found, and on resume restores its
 * locals from a local continuation class. Once a response is available it appends a REQUEST entry,
 * then either a token RESPONSE entry or an error entry from appendErrorProtocol. It returns the
 * list, the status code and an outcome kind inside a Profile. Labels come through getString from
 * the injected resource provider, while separators in the protocol text come from private
 * char-array builders driven by xor.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.libsfservices.bevestor.model.BevestorToken;
import de.jaldavik.libsfservices.bevestor.model.TokenResponse;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectToken;
import de.jaldavik.libsfservices.sbroker.model.SBrokerToken;

import app.monitor.Bootstrap;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the four services and the configuration source given at construction; every field is
 * final, so they are never swapped later.
 */
public final class AssetService {
    /**
     * Used only by getString, which every label lookup in this class goes through.
     */
    public final AppContextProvider resourceProvider;
    /**
     * getBevestorToken scans its tokens list for a cached response and calls its requestToken on a
     * miss; no other method reads it.
     */
    public final BevestorOAuthService bevestorClient;
    /**
     * getSBrokerOAuthToken scans its tokens list and calls fetchToken on a miss; no other method
     * reads it.
     */
    public final SBrokerOAuthService sBrokerClient;
    /**
     * getDekaConnectToken scans its tokens list and calls requestToken on a miss; no other method
     * reads it.
     */
    public final DekaConnectOAuthService dekaClient;
    /**
     * Read only by getSBrokerOAuthToken, which resolves the token URL it logs from the first
     * element of provide().
     */
    public final ViewModelProvider configuration;

    static {
        // Runs once when the class is loaded, so Bootstrap.ensureInitialized has finished before
        // any constructor or method here runs.
        Bootstrap.ensureInitialized();
    }

    /**
     * Stores each dependency as given without a null check, so a null service only fails when the
     * token method that uses it reaches it.
     */
    public AssetService(AppContextProvider resourceProvider, BevestorOAuthService bevestorClient,
            SBrokerOAuthService sBrokerClient, DekaConnectOAuthService dekaClient,
            ViewModelProvider configuration) {
        this.resourceProvider = resourceProvider;
        this.bevestorClient = bevestorClient;
        this.sBrokerClient = sBrokerClient;
        this.dekaClient = dekaClient;
        this.configuration = configuration;
    }

    /**
     * Builds the two-char separator that getSBrokerOAuthToken puts after the username label.
     */
    private char[] decodeLiteralOne(int key) {
        // The cast to char keeps only the low 16 bits of the xor. The second char is the first one
        // xored with 0x1a, so both follow from the key the caller computes.
        char[] chars = new char[] { (char) (0x2015 ^ key), (char) ((char) (0x2015 ^ key) ^ 0x1a) };
        return chars;
    }

    /**
     * Builds the 47-char message for getBevestorToken's IllegalStateException. chars[4] is seeded
     * from the key, and each later line xors an element written by an earlier line with a small
     * constant, so reordering the lines would read unset zeros and change the result.
     */
    private char[] decodeLiteralTwo(int key) {
        char[] chars = new char[47];
        chars[4] = (char) (0x75d1 ^ key);
        chars[34] = (char) (chars[4] ^ 0x49);
        chars[28] = (char) (chars[4] ^ 0x4f);
        chars[1] = (char) (chars[28] ^ 0xe);
        chars[20] = (char) (chars[28] ^ 0x0);
        chars[17] = (char) (chars[1] ^ 0x3);
        chars[6] = (char) (chars[28] ^ 0x0);
        chars[18] = (char) (chars[6] ^ 0xa);
        chars[19] = (char) (chars[20] ^ 0x9);
        chars[31] = (char) (chars[20] ^ 0x48);
        chars[24] = (char) (chars[34] ^ 0x4e);
        chars[2] = (char) (chars[31] ^ 0x4b);
        chars[41] = (char) (chars[34] ^ 0x6);
        chars[39] = (char) (chars[24] ^ 0x48);
        chars[15] = (char) (chars[41] ^ 0x48);
        chars[38] = (char) (chars[15] ^ 0x44);
        chars[3] = (char) (chars[41] ^ 0x3);
        chars[7] = (char) (chars[2] ^ 0x4c);
        chars[33] = (char) (chars[2] ^ 0x1b);
        chars[44] = (char) (chars[4] ^ 0x49);
        chars[23] = (char) (chars[44] ^ 0x49);
        chars[13] = (char) (chars[7] ^ 0x4d);
        chars[45] = (char) (chars[18] ^ 0xb);
        chars[0] = (char) (chars[20] ^ 0xc);
        chars[42] = (char) (chars[28] ^ 0x1a);
        chars[29] = (char) (chars[45] ^ 0x5);
        chars[10] = (char) (chars[38] ^ 0x6);
        chars[14] = (char) (chars[39] ^ 0xa);
        chars[36] = (char) (chars[39] ^ 0x7);
        chars[5] = (char) (chars[0] ^ 0x17);
        chars[46] = (char) (chars[20] ^ 0xa);
        chars[9] = (char) (chars[17] ^ 0x10);
        chars[12] = (char) (chars[41] ^ 0x1a);
        chars[43] = (char) (chars[0] ^ 0x17);
        chars[26] = (char) (chars[13] ^ 0x3);
        chars[30] = (char) (chars[5] ^ 0x11);
        chars[35] = (char) (chars[34] ^ 0x1d);
        chars[27] = (char) (chars[18] ^ 0x13);
        chars[32] = (char) (chars[28] ^ 0x4f);
        chars[8] = (char) (chars[45] ^ 0x49);
        chars[25] = (char) (chars[34] ^ 0x0);
        chars[40] = (char) (chars[10] ^ 0x17);
        chars[37] = (char) (chars[1] ^ 0x41);
        chars[16] = (char) (chars[24] ^ 0x7);
        chars[21] = (char) (chars[38] ^ 0x11);
        chars[22] = (char) (chars[18] ^ 0x0);
        chars[11] = (char) (chars[17] ^ 0x11);
        return chars;
    }

    /**
     * Same scheme as decodeLiteralTwo, 47 chars seeded at chars[22], giving the exception message
     * in getSBrokerOAuthToken; the 0xffff high bits of the constant are dropped by the char cast.
     */
    private char[] decodeLiteralThree(int key) {
        char[] chars = new char[47];
        chars[22] = (char) (0xffffbb71 ^ key);
        chars[1] = (char) (chars[22] ^ 0x4);
        chars[11] = (char) (chars[22] ^ 0x16);
        chars[21] = (char) (chars[11] ^ 0x1);
        chars[33] = (char) (chars[21] ^ 0x5);
        chars[0] = (char) (chars[21] ^ 0x11);
        chars[38] = (char) (chars[1] ^ 0x2);
        chars[8] = (char) (chars[0] ^ 0x44);
        chars[31] = (char) (chars[21] ^ 0x55);
        chars[28] = (char) (chars[33] ^ 0x18);
        chars[10] = (char) (chars[31] ^ 0x42);
        chars[20] = (char) (chars[33] ^ 0x18);
        chars[30] = (char) (chars[1] ^ 0x4);
        chars[36] = (char) (chars[8] ^ 0x4f);
        chars[14] = (char) (chars[38] ^ 0x6);
        chars[15] = (char) (chars[0] ^ 0x44);
        chars[32] = (char) (chars[31] ^ 0x7);
        chars[24] = (char) (chars[30] ^ 0x42);
        chars[13] = (char) (chars[32] ^ 0x4d);
        chars[12] = (char) (chars[32] ^ 0x55);
        chars[46] = (char) (chars[10] ^ 0x0);
        chars[44] = (char) (chars[21] ^ 0x1b);
        chars[26] = (char) (chars[31] ^ 0x49);
        chars[43] = (char) (chars[24] ^ 0x53);
        chars[19] = (char) (chars[8] ^ 0x41);
        chars[18] = (char) (chars[21] ^ 0x17);
        chars[4] = (char) (chars[31] ^ 0x7);
        chars[25] = (char) (chars[30] ^ 0xc);
        chars[39] = (char) (chars[18] ^ 0xa);
        chars[17] = (char) (chars[38] ^ 0x1);
        chars[37] = (char) (chars[13] ^ 0x4d);
        chars[29] = (char) (chars[26] ^ 0x5);
        chars[7] = (char) (chars[28] ^ 0x4f);
        chars[35] = (char) (chars[12] ^ 0x1);
        chars[5] = (char) (chars[10] ^ 0x11);
        chars[3] = (char) (chars[26] ^ 0x2);
        chars[40] = (char) (chars[7] ^ 0x52);
        chars[16] = (char) (chars[1] ^ 0x41);
        chars[23] = (char) (chars[37] ^ 0x0);
        chars[45] = (char) (chars[18] ^ 0xb);
        chars[6] = (char) (chars[12] ^ 0x1a);
        chars[41] = (char) (chars[17] ^ 0xd);
        chars[2] = (char) (chars[28] ^ 0x3);
        chars[9] = (char) (chars[16] ^ 0x52);
        chars[27] = (char) (chars[24] ^ 0x51);
        chars[42] = (char) (chars[17] ^ 0x17);
        chars[34] = (char) (chars[41] ^ 0x6);
        return chars;
    }

    /**
     * Builds 21 chars seeded at chars[6] from the key; appended last to the Bevestor request text
     * before trimIndent.
     */
    private char[] decodeLiteralFour(int key) {
        char[] chars = new char[21];
        chars[6] = (char) (0xffffd8fd ^ key);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[17] = (char) (chars[0] ^ 0x1a);
        chars[11] = (char) (chars[0] ^ 0x1a);
        chars[12] = (char) (chars[17] ^ 0x0);
        chars[16] = (char) (chars[0] ^ 0x1a);
        chars[20] = (char) (chars[0] ^ 0x1a);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[18] = (char) (chars[11] ^ 0x0);
        chars[3] = (char) (chars[4] ^ 0x0);
        chars[2] = (char) (chars[6] ^ 0x0);
        chars[1] = (char) (chars[20] ^ 0x0);
        chars[15] = (char) (chars[0] ^ 0x1a);
        chars[13] = (char) (chars[17] ^ 0x0);
        chars[19] = (char) (chars[12] ^ 0x0);
        chars[8] = (char) (chars[0] ^ 0x30);
        chars[5] = (char) (chars[18] ^ 0xa);
        chars[7] = (char) (chars[16] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 0x0);
        chars[9] = (char) (chars[17] ^ 0x0);
        chars[14] = (char) (chars[12] ^ 0x0);
        return chars;
    }

    /**
     * Builds 47 chars seeded at chars[4], used as the exception message when getDekaConnectToken
     * sees an unknown state.
     */
    private char[] decodeLiteralFive(int key) {
        char[] chars = new char[47];
        chars[4] = (char) (0x7aec ^ key);
        chars[9] = (char) (chars[4] ^ 0x52);
        chars[24] = (char) (chars[9] ^ 0x55);
        chars[35] = (char) (chars[4] ^ 0x54);
        chars[32] = (char) (chars[9] ^ 0x52);
        chars[20] = (char) (chars[35] ^ 0x1b);
        chars[7] = (char) (chars[24] ^ 0x7);
        chars[34] = (char) (chars[7] ^ 0x49);
        chars[19] = (char) (chars[32] ^ 0x46);
        chars[36] = (char) (chars[34] ^ 0x1);
        chars[12] = (char) (chars[32] ^ 0x55);
        chars[14] = (char) (chars[9] ^ 0x17);
        chars[30] = (char) (chars[7] ^ 0x45);
        chars[15] = (char) (chars[20] ^ 0x48);
        chars[41] = (char) (chars[32] ^ 0x4f);
        chars[3] = (char) (chars[15] ^ 0x4b);
        chars[11] = (char) (chars[24] ^ 0x54);
        chars[26] = (char) (chars[3] ^ 0x2);
        chars[23] = (char) (chars[9] ^ 0x52);
        chars[10] = (char) (chars[30] ^ 0x0);
        chars[28] = (char) (chars[19] ^ 0x9);
        chars[18] = (char) (chars[30] ^ 0x0);
        chars[21] = (char) (chars[41] ^ 0x1d);
        chars[40] = (char) (chars[14] ^ 0x17);
        chars[33] = (char) (chars[18] ^ 0x12);
        chars[31] = (char) (chars[34] ^ 0x4e);
        chars[5] = (char) (chars[23] ^ 0x54);
        chars[29] = (char) (chars[18] ^ 0xe);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[27] = (char) (chars[0] ^ 0x15);
        chars[1] = (char) (chars[32] ^ 0x41);
        chars[45] = (char) (chars[3] ^ 0x2);
        chars[25] = (char) (chars[9] ^ 0x1b);
        chars[38] = (char) (chars[18] ^ 0x6);
        chars[44] = (char) (chars[1] ^ 0x8);
        chars[2] = (char) (chars[38] ^ 0xf);
        chars[13] = (char) (chars[27] ^ 0x1b);
        chars[16] = (char) (chars[35] ^ 0x54);
        chars[17] = (char) (chars[40] ^ 0x10);
        chars[39] = (char) (chars[45] ^ 0x1);
        chars[42] = (char) (chars[20] ^ 0x1a);
        chars[37] = (char) (chars[10] ^ 0x45);
        chars[6] = (char) (chars[2] ^ 0x3);
        chars[43] = (char) (chars[14] ^ 0x11);
        chars[22] = (char) (chars[5] ^ 0x11);
        chars[46] = (char) (chars[12] ^ 0x10);
        chars[8] = (char) (chars[21] ^ 0x55);
        return chars;
    }

    /**
     * Builds 34 chars seeded at chars[1]; many lines xor with 0x0, which copies a char unchanged.
     * Used as the text after the title in the Bevestor protocol.
     */
    private char[] decodeLiteralSix(int key) {
        char[] chars = new char[34];
        chars[1] = (char) (0xffff88c8 ^ key);
        chars[26] = (char) (chars[1] ^ 0x2a);
        chars[17] = (char) (chars[26] ^ 0x0);
        chars[32] = (char) (chars[1] ^ 0x2a);
        chars[3] = (char) (chars[26] ^ 0x0);
        chars[29] = (char) (chars[3] ^ 0x0);
        chars[15] = (char) (chars[26] ^ 0x0);
        chars[0] = (char) (chars[15] ^ 0x0);
        chars[31] = (char) (chars[32] ^ 0x0);
        chars[16] = (char) (chars[3] ^ 0x0);
        chars[4] = (char) (chars[31] ^ 0x0);
        chars[11] = (char) (chars[32] ^ 0x0);
        chars[25] = (char) (chars[32] ^ 0x0);
        chars[14] = (char) (chars[29] ^ 0x0);
        chars[13] = (char) (chars[17] ^ 0x0);
        chars[10] = (char) (chars[16] ^ 0x0);
        chars[21] = (char) (chars[31] ^ 0x0);
        chars[23] = (char) (chars[26] ^ 0x0);
        chars[5] = (char) (chars[11] ^ 0x0);
        chars[9] = (char) (chars[4] ^ 0x0);
        chars[2] = (char) (chars[25] ^ 0x0);
        chars[22] = (char) (chars[17] ^ 0x2a);
        chars[24] = (char) (chars[31] ^ 0x0);
        chars[27] = (char) (chars[14] ^ 0x0);
        chars[6] = (char) (chars[15] ^ 0x0);
        chars[20] = (char) (chars[29] ^ 0x0);
        chars[30] = (char) (chars[4] ^ 0x0);
        chars[28] = (char) (chars[11] ^ 0x0);
        chars[33] = (char) (chars[22] ^ 0x2a);
        chars[8] = (char) (chars[17] ^ 0x0);
        chars[12] = (char) (chars[10] ^ 0x0);
        chars[7] = (char) (chars[1] ^ 0x2a);
        chars[19] = (char) (chars[3] ^ 0x0);
        chars[18] = (char) (chars[25] ^ 0x0);
        return chars;
    }

    /**
     * Two-char builder like decodeLiteralOne; getDekaConnectToken puts it between the username
     * label and the username.
     */
    private char[] decodeLiteralSeven(int key) {
        char[] chars = new char[] { (char) (0xffffb17e ^ key), (char) ((char) (0xffffb17e ^ key) ^ 0x1a) };
        return chars;
    }

    /**
     * Builds 21 chars seeded at chars[20]; appended last to the S-Broker request text before
     * trimIndent.
     */
    private char[] decodeLiteralEight(int key) {
        char[] chars = new char[21];
        chars[20] = (char) (0x1063 ^ key);
        chars[1] = (char) (chars[20] ^ 0x0);
        chars[6] = (char) (chars[20] ^ 0xa);
        chars[9] = (char) (chars[1] ^ 0x0);
        chars[3] = (char) (chars[6] ^ 0x0);
        chars[13] = (char) (chars[9] ^ 0x0);
        chars[7] = (char) (chars[6] ^ 0x0);
        chars[15] = (char) (chars[20] ^ 0x0);
        chars[0] = (char) (chars[7] ^ 0x10);
        chars[14] = (char) (chars[13] ^ 0x0);
        chars[5] = (char) (chars[14] ^ 0xa);
        chars[18] = (char) (chars[6] ^ 0xa);
        chars[16] = (char) (chars[1] ^ 0x0);
        chars[17] = (char) (chars[7] ^ 0xa);
        chars[8] = (char) (chars[1] ^ 0x2a);
        chars[10] = (char) (chars[7] ^ 0xa);
        chars[12] = (char) (chars[13] ^ 0x0);
        chars[2] = (char) (chars[6] ^ 0x0);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[19] = (char) (chars[4] ^ 0xa);
        chars[11] = (char) (chars[14] ^ 0x0);
        return chars;
    }

    /**
     * Builds 12 chars seeded at chars[7]; getSBrokerOAuthToken uses the result as the section
     * start placed before the title and before each later label.
     */
    private char[] decodeLiteralNine(int key) {
        char[] chars = new char[12];
        chars[7] = (char) (0x7986 ^ key);
        chars[8] = (char) (chars[7] ^ 0x0);
        chars[5] = (char) (chars[8] ^ 0x0);
        chars[3] = (char) (chars[7] ^ 0x0);
        chars[1] = (char) (chars[7] ^ 0x0);
        chars[6] = (char) (chars[7] ^ 0x0);
        chars[2] = (char) (chars[5] ^ 0x0);
        chars[11] = (char) (chars[6] ^ 0x0);
        chars[10] = (char) (chars[7] ^ 0x0);
        chars[9] = (char) (chars[6] ^ 0x0);
        chars[4] = (char) (chars[1] ^ 0x0);
        chars[0] = (char) (chars[8] ^ 0x2a);
        return chars;
    }

    /**
     * Single char from the key; getBevestorToken puts it between the URL label and the URL.
     */
    private char[] decodeLiteralTen(int key) {
        char[] chars = new char[] { (char) (0x46d ^ key) };
        return chars;
    }

    /**
     * Builds 34 chars seeded at chars[0]; used as the text after the title in the Deka protocol.
     */
    private char[] decodeLiteralEleven(int key) {
        char[] chars = new char[34];
        chars[0] = (char) (0xffffcb91 ^ key);
        chars[20] = (char) (chars[0] ^ 0x0);
        chars[17] = (char) (chars[0] ^ 0x0);
        chars[8] = (char) (chars[17] ^ 0x0);
        chars[5] = (char) (chars[17] ^ 0x0);
        chars[30] = (char) (chars[8] ^ 0x0);
        chars[31] = (char) (chars[30] ^ 0x0);
        chars[16] = (char) (chars[20] ^ 0x0);
        chars[13] = (char) (chars[0] ^ 0x0);
        chars[19] = (char) (chars[20] ^ 0x0);
        chars[9] = (char) (chars[30] ^ 0x0);
        chars[32] = (char) (chars[20] ^ 0x0);
        chars[24] = (char) (chars[17] ^ 0x0);
        chars[3] = (char) (chars[31] ^ 0x0);
        chars[15] = (char) (chars[17] ^ 0x0);
        chars[12] = (char) (chars[19] ^ 0x0);
        chars[28] = (char) (chars[0] ^ 0x0);
        chars[21] = (char) (chars[28] ^ 0x0);
        chars[2] = (char) (chars[28] ^ 0x0);
        chars[7] = (char) (chars[20] ^ 0x0);
        chars[23] = (char) (chars[15] ^ 0x0);
        chars[22] = (char) (chars[0] ^ 0x2a);
        chars[26] = (char) (chars[17] ^ 0x0);
        chars[1] = (char) (chars[15] ^ 0x2a);
        chars[33] = (char) (chars[9] ^ 0x0);
        chars[27] = (char) (chars[9] ^ 0x0);
        chars[11] = (char) (chars[0] ^ 0x0);
        chars[29] = (char) (chars[12] ^ 0x0);
        chars[25] = (char) (chars[16] ^ 0x0);
        chars[18] = (char) (chars[3] ^ 0x0);
        chars[14] = (char) (chars[32] ^ 0x0);
        chars[4] = (char) (chars[29] ^ 0x0);
        chars[6] = (char) (chars[4] ^ 0x0);
        chars[10] = (char) (chars[26] ^ 0x0);
        return chars;
    }

    /**
     * Builds 12 chars seeded at chars[0]; getBevestorToken uses it as the section start before the
     * title and each later label.
     */
    private char[] decodeLiteralTwelve(int key) {
        char[] chars = new char[12];
        chars[0] = (char) (0x160 ^ key);
        chars[5] = (char) (chars[0] ^ 0x2a);
        chars[7] = (char) (chars[0] ^ 0x2a);
        chars[8] = (char) (chars[0] ^ 0x2a);
        chars[9] = (char) (chars[7] ^ 0x0);
        chars[6] = (char) (chars[0] ^ 0x2a);
        chars[1] = (char) (chars[5] ^ 0x0);
        chars[2] = (char) (chars[1] ^ 0x0);
        chars[11] = (char) (chars[5] ^ 0x0);
        chars[10] = (char) (chars[5] ^ 0x0);
        chars[4] = (char) (chars[11] ^ 0x0);
        chars[3] = (char) (chars[11] ^ 0x0);
        return chars;
    }

    /**
     * Builds 12 chars seeded at chars[0]; getDekaConnectToken uses it as its section start.
     */
    private char[] decodeLiteralThirteen(int key) {
        char[] chars = new char[12];
        chars[0] = (char) (0xffff92fd ^ key);
        chars[9] = (char) (chars[0] ^ 0x2a);
        chars[6] = (char) (chars[9] ^ 0x0);
        chars[5] = (char) (chars[9] ^ 0x0);
        chars[11] = (char) (chars[0] ^ 0x2a);
        chars[7] = (char) (chars[0] ^ 0x2a);
        chars[1] = (char) (chars[5] ^ 0x0);
        chars[8] = (char) (chars[7] ^ 0x0);
        chars[3] = (char) (chars[1] ^ 0x0);
        chars[2] = (char) (chars[8] ^ 0x0);
        chars[4] = (char) (chars[11] ^ 0x0);
        chars[10] = (char) (chars[6] ^ 0x0);
        return chars;
    }

    /**
     * Builds 21 chars seeded at chars[19]; appended last to the Deka request text before
     * trimIndent.
     */
    private char[] decodeLiteralFourteen(int key) {
        char[] chars = new char[21];
        chars[19] = (char) (0xffff965f ^ key);
        chars[10] = (char) (chars[19] ^ 0x0);
        chars[1] = (char) (chars[10] ^ 0x0);
        chars[11] = (char) (chars[10] ^ 0x0);
        chars[5] = (char) (chars[19] ^ 0xa);
        chars[7] = (char) (chars[19] ^ 0xa);
        chars[18] = (char) (chars[11] ^ 0x0);
        chars[3] = (char) (chars[18] ^ 0xa);
        chars[15] = (char) (chars[19] ^ 0x0);
        chars[20] = (char) (chars[11] ^ 0x0);
        chars[13] = (char) (chars[3] ^ 0xa);
        chars[12] = (char) (chars[10] ^ 0x0);
        chars[4] = (char) (chars[20] ^ 0xa);
        chars[8] = (char) (chars[4] ^ 0x20);
        chars[6] = (char) (chars[19] ^ 0xa);
        chars[17] = (char) (chars[8] ^ 0x2a);
        chars[0] = (char) (chars[19] ^ 0x1a);
        chars[2] = (char) (chars[15] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 0x0);
        chars[16] = (char) (chars[10] ^ 0x0);
        chars[9] = (char) (chars[4] ^ 0xa);
        return chars;
    }

    /**
     * Builds 34 chars seeded at chars[21]; used as the text after the title in the S-Broker
     * protocol.
     */
    private char[] decodeLiteralFifteen(int key) {
        char[] chars = new char[34];
        chars[21] = (char) (0xffffd1de ^ key);
        chars[4] = (char) (chars[21] ^ 0x0);
        chars[30] = (char) (chars[4] ^ 0x0);
        chars[5] = (char) (chars[21] ^ 0x0);
        chars[16] = (char) (chars[4] ^ 0x0);
        chars[22] = (char) (chars[4] ^ 0x2a);
        chars[8] = (char) (chars[21] ^ 0x0);
        chars[12] = (char) (chars[5] ^ 0x0);
        chars[24] = (char) (chars[21] ^ 0x0);
        chars[26] = (char) (chars[5] ^ 0x0);
        chars[10] = (char) (chars[24] ^ 0x0);
        chars[28] = (char) (chars[30] ^ 0x0);
        chars[15] = (char) (chars[8] ^ 0x0);
        chars[14] = (char) (chars[10] ^ 0x0);
        chars[2] = (char) (chars[28] ^ 0x0);
        chars[6] = (char) (chars[30] ^ 0x0);
        chars[29] = (char) (chars[14] ^ 0x0);
        chars[1] = (char) (chars[5] ^ 0x2a);
        chars[25] = (char) (chars[21] ^ 0x0);
        chars[18] = (char) (chars[14] ^ 0x0);
        chars[3] = (char) (chars[25] ^ 0x0);
        chars[32] = (char) (chars[16] ^ 0x0);
        chars[31] = (char) (chars[21] ^ 0x0);
        chars[11] = (char) (chars[26] ^ 0x0);
        chars[20] = (char) (chars[32] ^ 0x0);
        chars[23] = (char) (chars[32] ^ 0x0);
        chars[9] = (char) (chars[30] ^ 0x0);
        chars[27] = (char) (chars[14] ^ 0x0);
        chars[17] = (char) (chars[5] ^ 0x0);
        chars[7] = (char) (chars[23] ^ 0x0);
        chars[33] = (char) (chars[11] ^ 0x0);
        chars[0] = (char) (chars[17] ^ 0x0);
        chars[13] = (char) (chars[21] ^ 0x0);
        chars[19] = (char) (chars[5] ^ 0x0);
        return chars;
    }

    /**
     * Two-char builder like decodeLiteralOne; getBevestorToken puts it between the username label
     * and the username.
     */
    private char[] decodeLiteralSixteen(int key) {
        char[] chars = new char[] { (char) (0x614c ^ key), (char) ((char) (0x614c ^ key) ^ 0x1a) };
        return chars;
    }

    /**
     * Single char; getDekaConnectToken puts it between the URL label and the URL.
     */
    private char[] decodeLiteralSeventeen(int key) {
        char[] chars = new char[] { (char) (0xffffb192 ^ key) };
        return chars;
    }

    /**
     * Single char; getSBrokerOAuthToken puts it between the URL label and the URL.
     */
    private char[] decodeLiteralEighteen(int key) {
        char[] chars = new char[] { (char) (0x73fd ^ key) };
        return chars;
    }

    /**
     * Appends one RESPONSE entry of kind ERROR to depotItems, unless response.isSuccessful() is true, in
     * which case the list is left unchanged. The text is the return-code label, the numeric code,
     * a two-char suffix, then one message picked by depot type and code. depotType must be
     * non-null unless it is S_BROKER_REST, because getUiVariant is called on it.
     */
    public final void appendErrorProtocol(Response response, DepotType depotType, List<DepotPosition3> depotItems) {
        // Reads the raw Response, while the token methods call this from branches where their
        // ApiResponse already reported failure.
        if (!response.isSuccessful()) {
            int code = response.code;
            char[] codeSuffix = new char[2];
            // codeSuffix[1] must be set first, because codeSuffix[0] is copied from it through an
            // xor with 0, so both chars are equal.
            codeSuffix[1] = (char) (0x735 ^ 0x73f);
            codeSuffix[0] = (char) (codeSuffix[1] ^ 0x0);
            // For a 401 the text so far is the return-code label, then "401", then the suffix;
            // intern() returns the pooled copy of the suffix string.
            StringBuilder protocolText = new StringBuilder().append(getString(R.string.protocol_return_code)).append(code).append(new String(codeSuffix).intern());
            // Checked before getUiVariant is called, so an S-Broker 401 never reaches it. Any
            // other S_BROKER_REST code still falls through to the getUiVariant check.
            if (depotType == DepotType.S_BROKER_REST && code == 401) {
                protocolText.append(getString(R.string.depot_setup_s_broker_auth_error));
            } else if (depotType.getUiVariant() == UIVariant.BEVESTOR && code == 400) {
                protocolText.append(getString(R.string.depot_setup_bevestor_auth_error));
            } else if (code == 495) {
                protocolText.append(getString(R.string.configuration_sfm_service_ssl_fingerprint_exception));
            } else {
                // Any other failure, e.g. a 500, or a 400 for a depot whose UI variant is not
                // BEVESTOR, gets the generic HBCI error text.
                protocolText.append(getString(R.string.depot_setup_hbci_error));
            }
            String mutableText = protocolText.toString();
            // Marked RESPONSE with AccountType.ERROR and stamped with the current wall-clock time;
            // the caller's list is changed in place and nothing is returned.
            depotItems.add(new DepotPosition3(ContentType2.RESPONSE, mutableText, System.currentTimeMillis(), AccountType.ERROR));
        }
    }

    /**
     * A suspending call written as a state machine: state 0 is the first entry and state 1 is the
     * resume after the token request suspended. While suspended it returns SuspensionMarker.COROUTINE_SUSPENDED. Otherwise it
     * returns a Profile with the protocol entries and status code, plus the access token and token
     * type on success.
     */
    public final Object getBevestorToken(String username, String password, DepotType depotType, Pair2<String, ? extends Set<String>> credentials, long depotAccessId, ContinuationType<? super Profile> continuation) {
        // Holds the local state while the token request is suspended.
        @LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.OAuthTokenHelper", f = "OAuthTokenHelper.kt", l = 104, m = "getBevestorToken")
        final class BevestorTokenContinuation extends SuspendFunctionContinuation {
            /**
             * Locals saved before the request. password and depotAccessId are not kept because
             * nothing after the request reads them.
             */
            public AssetService helper;
            public String username;
            public DepotType depotType;
            public Pair2 credentials;
            public ArrayList tokens;
            /**
             * Value passed in by m on resume; throwOnFailure checks it before it is cast to
             * ApiResponse.
             */
            public Object result;
            /**
             * Resume label: 0 on first entry, 1 after the token request. The sign bit,
             * Integer.MIN_VALUE, marks a call that is coming back through m.
             */
            public int state;

            public BevestorTokenContinuation(ContinuationType continuation) {
                super(continuation);
            }

            @Override
            public final Object m(Object result) {
                this.result = result;
                this.state |= Integer.MIN_VALUE;
                // Re-enters with null and zero arguments. On this path they are not used, since
                // credentials, username, depot type and the list are all read back from this
                // object.
                return AssetService.this.getBevestorToken(null, null, null, null, 0L, this);
            }
        }

        BevestorTokenContinuation bevestorToken;
        // An existing continuation is reused only when it is this class and carries the resume
        // bit; any other one, including the caller's own, is wrapped in a new object at state 0.
        // Subtracting MIN_VALUE clears the bit, e.g. 0x80000001 becomes 1.
        if ((continuation instanceof BevestorTokenContinuation) && (((BevestorTokenContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            bevestorToken = (BevestorTokenContinuation) continuation;
            bevestorToken.state -= Integer.MIN_VALUE;
        } else {
            bevestorToken = new BevestorTokenContinuation(continuation);
        }

        Object result = bevestorToken.result;
        int state = bevestorToken.state;
        final ArrayList<DepotPosition3> tokens;
        DepotType depotType2;
        String username2;
        AssetService helper2;
        if (state != 0) {
            if (state == 1) {
                tokens = bevestorToken.tokens;
                credentials = bevestorToken.credentials;
                depotType2 = bevestorToken.depotType;
                username2 = bevestorToken.username;
                helper2 = bevestorToken.helper;
                StdlibHelpers.throwOnFailure(result);
            } else {
                // Any state besides 0 and 1 has no resume point, so it fails at once.
                throw new IllegalStateException(new String(decodeLiteralTwo(49 - 1336466683 ^ 0xb9a456c7)).intern());
            }
        } else {
            StdlibHelpers.throwOnFailure(result);
            // A new protocol list per call; it ends up inside the returned Profile.
            tokens = new ArrayList<>();
            // credentials.first is passed to requestToken and later printed after the URL label;
            // credentials.second goes only to requestToken.
            String tokenUrl = credentials.first;
            Set<String> scopes = credentials.second;
            bevestorToken.helper = this;
            bevestorToken.username = username;
            depotType2 = depotType;
            bevestorToken.depotType = depotType;
            bevestorToken.credentials = credentials;
            bevestorToken.tokens = tokens;
            // The fields and state 1 must be set before requestToken runs, because a suspended
            // request resumes through m, which depends on them.
            bevestorToken.state = 1;
            BevestorOAuthService service = this.bevestorClient;
            Object found = null;
            // Linear scan of the cached tokens. The first entry that passes both h62.a checks on
            // username and password and has an equal depot access id is taken; later matches are
            // ignored.
            Iterator<BevestorToken> iterator = service.tokens.iterator();
            for (; iterator.hasNext(); ) {
                Object candidate = iterator.next();
                BevestorToken token = (BevestorToken) candidate;
                Charset charset = AppCharset.UTF_8;
                // Stored usernames and passwords are byte arrays, turned into strings with AppCharset.UTF_8
                // before the comparison.
                if (h62.a(username, new String(token.getUsername(), charset))) {
                    if (h62.a(password, new String(token.getPassword(), charset))) {
                        if (depotAccessId == token.getDepotAccessId()) {
                            found = candidate;
                            break;
                        }
                    }
                }
            }

            BevestorToken matchingToken = (BevestorToken) found;
            Object controlFlag;

            // Reuse the cached response of a matching token, otherwise request a new one.
            Object candidate;
            if (matchingToken != null) {
                // A matching entry with no stored response is treated like a miss and triggers a
                // new request below.
                candidate = matchingToken.getResponseOAuthTokenBevestor();
            } else {
                candidate = null;
            }
            if (candidate == null) {
                // Yields either the finished ApiResponse or the suspension marker.
                controlFlag = service.requestToken(depotAccessId, username, password, tokenUrl, scopes, bevestorToken);
            } else {
                controlFlag = candidate;
            }

            // When the request suspends, SuspensionMarker.COROUTINE_SUSPENDED is passed straight up and the rest of the method
            // runs on resume through state 1.
            if (controlFlag == SuspensionMarker.COROUTINE_SUSPENDED) {
                return SuspensionMarker.COROUTINE_SUSPENDED;
            }
            // On synchronous completion the locals are filled from this call, so the shared code
            // below sees the same values it would restore after a resume.
            helper2 = this;
            result = controlFlag;
            username2 = username;
        }
        ApiResponse response = (ApiResponse) result;
        // The password itself is never appended; the request text ends with the PIN placeholder
        // label and a closing literal.
        String title = helper2.getString(R.string.protocol_title_token);
        String urlLabel = helper2.getString(R.string.protocol_url);
        Object url = credentials.first;
        String usernameLabel = helper2.getString(R.string.bevestor_username);
        String pinPlaceholder = helper2.getString(R.string.depot_setup_save_pin_placeholder_pin);
        String sectionStart = new String(decodeLiteralTwelve((0x1ac9a5c0 ^ 0x4e18a4ca) + 96)).intern();
        String afterTitle = new String(decodeLiteralSix((0xcce29d ^ 0x70126a62) - 61)).intern();
        // Order of the text: section start, title, after-title text, URL label, separator, URL,
        // then section start before the username label.
        StringBuilder builder = ParamUtils.concatFive(sectionStart, title, afterTitle, urlLabel, new String(decodeLiteralTen(1342936396 - -355888858 + 39)).intern()).append(url).append(sectionStart).append(usernameLabel);
        StringBuilder builder1 = builder.append(new String(decodeLiteralSixteen(-80 - 992198769 ^ 0x91b15e49)).intern()).append(username2).append(sectionStart).append(pinPlaceholder);
        // trimIndent runs on the whole text. The REQUEST entry is then marked SUCCESS whatever the
        // response turns out to be.
        String protocolText = StringIndents.trimIndent(builder1.append(new String(decodeLiteralFour(1885057985 - 1366743726 - 60)).intern()).toString());
        tokens.add(new DepotPosition3(ContentType2.REQUEST, protocolText, System.currentTimeMillis(), AccountType.SUCCESS));
        Profile profile;
        // The int code of the raw response, widened to long for Profile, is read on success and
        // failure alike.
        long statusCode = response.rawResponse.code;
        // On success a RESPONSE entry with the token label follows the REQUEST entry. A null body
        // still yields Kind2.SUCCESS, just with null access token and token type.
        if (response.isSuccessful()) {
            tokens.add(new DepotPosition3(ContentType2.RESPONSE, helper2.getString(R.string.protocol_token), System.currentTimeMillis(), AccountType.SUCCESS));
            TokenResponse body = (TokenResponse) response.body;
            String accessToken;
            if (body == null) {
                accessToken = null;
            } else {
                accessToken = body.getAccessToken();
            }
            String tokenType;
            if (body == null) {
                tokenType = null;
            } else {
                tokenType = body.getTokenType();
            }
            profile = new Profile(accessToken, tokenType, Kind2.SUCCESS, statusCode, tokens);
        } else {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            // 400 maps to AUTH_ERROR, 495 to SSL_ERROR and every other code to OTHER_ERROR.
            // appendErrorProtocol runs with the saved depot type in each of these cases before the
            // Profile is built.
            if (code == 400) {
                helper2.appendErrorProtocol(rawResponse, depotType2, tokens);
                profile = new Profile(null, null, Kind2.AUTH_ERROR, statusCode, tokens);
            } else {
                helper2.appendErrorProtocol(rawResponse, depotType2, tokens);
                if (code == 495) {
                    profile = new Profile(null, null, Kind2.SSL_ERROR, statusCode, tokens);
                } else {
                    profile = new Profile(null, null, Kind2.OTHER_ERROR, statusCode, tokens);
                }
            }
        }

        return profile;
    }

    /**
     * Same state machine as getBevestorToken but without a depot type. It returns the suspension
     * marker while waiting, otherwise a Profile whose token type is always null and whose error
     * entries use DEKA_CONNECT_PLUS_PRODUCT.
     */
    public final Object getDekaConnectToken(String username, String password, Pair2<String, ? extends Set<String>> credentials, long depotAccessId, ContinuationType<? super Profile> continuation) {
        // Holds the local state while the token request is suspended.
        @LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.OAuthTokenHelper", f = "OAuthTokenHelper.kt", l = 175, m = "getDekaConnectToken")
        final class DekaTokenContinuation extends SuspendFunctionContinuation {
            /**
             * Only username, credentials and the list survive suspension; password and
             * depotAccessId are needed only for the lookup and the request.
             */
            public AssetService helper;
            public String username;
            public Pair2 credentials;
            public ArrayList tokens;
            public Object result;
            public int state;

            public DekaTokenContinuation(ContinuationType continuation) {
                super(continuation);
            }

            @Override
            public final Object m(Object result) {
                this.result = result;
                this.state |= Integer.MIN_VALUE;
                // The null arguments are not used on resume; the values come back from this
                // object's fields.
                return AssetService.this.getDekaConnectToken(null, null, null, 0L, this);
            }
        }

        DekaTokenContinuation dekaToken;
        // Same resume test as in getBevestorToken: the class must match and the sign bit must be
        // set, otherwise a fresh continuation at state 0 is made.
        if ((continuation instanceof DekaTokenContinuation) && (((DekaTokenContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            dekaToken = (DekaTokenContinuation) continuation;
            dekaToken.state -= Integer.MIN_VALUE;
        } else {
            dekaToken = new DekaTokenContinuation(continuation);
        }

        Object result = dekaToken.result;
        final ArrayList<DepotPosition3> tokens;
        String username2;
        AssetService helper;
        if (dekaToken.state != 0) {
            if (dekaToken.state == 1) {
                tokens = dekaToken.tokens;
                credentials = dekaToken.credentials;
                username2 = dekaToken.username;
                helper = dekaToken.helper;
                StdlibHelpers.throwOnFailure(result);
            } else {
                throw new IllegalStateException(new String(decodeLiteralFive((0x3ea677e ^ 0x77581d24) + 114)).intern());
            }
        } else {
            StdlibHelpers.throwOnFailure(result);
            tokens = new ArrayList<>();
            String tokenUrl = credentials.first;
            Set<String> scopes = credentials.second;
            dekaToken.helper = this;
            dekaToken.username = username;
            dekaToken.credentials = credentials;
            dekaToken.tokens = tokens;
            // Set before requestToken for the same reason as in the Bevestor flow: a later resume
            // through m must land in the state-1 branch.
            dekaToken.state = 1;
            DekaConnectOAuthService service = this.dekaClient;
            Object found = null;
            Iterator<DekaConnectToken> iterator = service.tokens.iterator();
            for (; iterator.hasNext(); ) {
                Object candidate = iterator.next();
                DekaConnectToken token = (DekaConnectToken) candidate;
                Charset charset = AppCharset.UTF_8;
                // First entry whose username, password and depot access id all match wins, as in
                // the Bevestor lookup.
                if (h62.a(username, new String(token.getUsername(), charset))) {
                    if (h62.a(password, new String(token.getPassword(), charset))) {
                        if (depotAccessId == token.getDepotAccessId()) {
                            found = candidate;
                            break;
                        }
                    }
                }
            }

            DekaConnectToken matchingToken = (DekaConnectToken) found;

            // Reuse the cached response of a matching token, otherwise request a new one.
            Object candidate;
            if (matchingToken != null) {
                candidate = matchingToken.getResponseOAuthToken();
            } else {
                candidate = null;
            }

            // Also taken when a matching entry exists but holds no stored response.
            if (candidate == null) {
                candidate = service.requestToken(depotAccessId, username, password, tokenUrl, scopes, dekaToken);
            }

            Object controlFlag = candidate;
            // A suspended request is passed up as SuspensionMarker.COROUTINE_SUSPENDED, and processing continues on resume.
            if (controlFlag == SuspensionMarker.COROUTINE_SUSPENDED) {
                return SuspensionMarker.COROUTINE_SUSPENDED;
            }

            helper = this;
            result = controlFlag;
            username2 = username;
        }
        ApiResponse response = (ApiResponse) result;
        String title = helper.getString(R.string.protocol_title_token);
        String urlLabel = helper.getString(R.string.protocol_url);
        // The URL printed in the protocol is credentials.first, the same value passed to
        // requestToken as the token URL.
        Object url = credentials.first;
        String usernameLabel = helper.getString(R.string.bevestor_username);
        String pinPlaceholder = helper.getString(R.string.depot_setup_save_pin_placeholder_pin);
        String sectionStart = new String(decodeLiteralThirteen(88 - 2080247795 ^ 0xe0726292)).intern();
        String afterTitle = new String(decodeLiteralEleven(1520155954 - 564326871 + 86)).intern();
        StringBuilder builder = ParamUtils.concatFive(sectionStart, title, afterTitle, urlLabel, new String(decodeLiteralSeventeen(1279450734 + 88462084 + 64)).intern()).append(url).append(sectionStart).append(usernameLabel);
        StringBuilder builder1 = builder.append(new String(decodeLiteralSeven((0x7de2bc46 ^ 0x1a490d7a) + 8)).intern()).append(username2).append(sectionStart).append(pinPlaceholder);
        String protocolText = StringIndents.trimIndent(builder1.append(new String(decodeLiteralFourteen(36 - 853472990 ^ 0xe2559f39)).intern()).toString());
        tokens.add(new DepotPosition3(ContentType2.REQUEST, protocolText, System.currentTimeMillis(), AccountType.SUCCESS));
        Profile profile;
        long statusCode = response.rawResponse.code;
        if (response.isSuccessful()) {
            tokens.add(new DepotPosition3(ContentType2.RESPONSE, helper.getString(R.string.protocol_token), System.currentTimeMillis(), AccountType.SUCCESS));
            de.jaldavik.libsfservices.deka_connect_plus.model.TokenResponse body = (de.jaldavik.libsfservices.deka_connect_plus.model.TokenResponse) response.body;
            String accessToken;
            if (body == null) {
                accessToken = null;
            } else {
                // The access token comes from the JWT accessor; no token type is read, so Profile
                // gets null there.
                accessToken = body.getJwtAccessToken();
            }
            profile = new Profile(accessToken, null, Kind2.SUCCESS, statusCode, tokens);
        } else {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            // The codes map as in the Bevestor flow: 400 is AUTH_ERROR, 495 is SSL_ERROR, anything
            // else OTHER_ERROR, each after an error entry is appended.
            if (code == 400) {
                helper.appendErrorProtocol(rawResponse, DepotType.DEKA_CONNECT_PLUS_PRODUCT, tokens);
                profile = new Profile(null, null, Kind2.AUTH_ERROR, statusCode, tokens);
            } else if (code == 495) {
                helper.appendErrorProtocol(rawResponse, DepotType.DEKA_CONNECT_PLUS_PRODUCT, tokens);
                profile = new Profile(null, null, Kind2.SSL_ERROR, statusCode, tokens);
            } else {
                helper.appendErrorProtocol(rawResponse, DepotType.DEKA_CONNECT_PLUS_PRODUCT, tokens);
                profile = new Profile(null, null, Kind2.OTHER_ERROR, statusCode, tokens);
            }
        }
        return profile;
    }

    /**
     * Variant without depot access id or credentials pair. Grant type and client id come from
     * string resources, the cache lookup matches only username and password, and the logged URL is
     * resolved from configuration.
     */
    public final Object getSBrokerOAuthToken(String username, String password, ContinuationType<? super Profile> continuation) {
        // Holds the local state while the token request is suspended.
        @LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.OAuthTokenHelper", f = "OAuthTokenHelper.kt", l = 31, m = "getSBrokerOAuthToken")
        final class SBrokerTokenContinuation extends SuspendFunctionContinuation {
            public AssetService helper;
            public String username;
            public ArrayList tokens;
            public Object result;
            /**
             * Resume label with the same sign-bit convention as the other two continuations.
             */
            public int state;

            public SBrokerTokenContinuation(ContinuationType continuation) {
                super(continuation);
            }

            @Override
            public final Object m(Object result) {
                this.result = result;
                this.state |= Integer.MIN_VALUE;
                // Resumes with null username and password; the resumed branch takes the username
                // and list from this object instead.
                return AssetService.this.getSBrokerOAuthToken(null, null, this);
            }
        }

        SBrokerTokenContinuation sBrokerToken;
        if ((continuation instanceof SBrokerTokenContinuation) && (((SBrokerTokenContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            sBrokerToken = (SBrokerTokenContinuation) continuation;
            sBrokerToken.state -= Integer.MIN_VALUE;
        } else {
            sBrokerToken = new SBrokerTokenContinuation(continuation);
        }

        Object result = sBrokerToken.result;

        final ArrayList<DepotPosition3> tokens;
        String username2;
        AssetService helper2;
        if (sBrokerToken.state != 0) {
            if (sBrokerToken.state == 1) {
                tokens = sBrokerToken.tokens;
                username2 = sBrokerToken.username;
                helper2 = sBrokerToken.helper;
                StdlibHelpers.throwOnFailure(result);
            } else {
                // Only states 0 and 1 exist, so anything else fails right away.
                throw new IllegalStateException(new String(decodeLiteralThree((0x3e93e2f9 ^ 0x6373581e) + 45)).intern());
            }
        } else {
            StdlibHelpers.throwOnFailure(result);
            tokens = new ArrayList<>();
            // Read before suspension and not saved, since only fetchToken uses them.
            String grantType = getString(R.string.s_broker_grant_type);
            String clientId = getString(R.string.s_broker_client_id);
            sBrokerToken.helper = this;
            // Set here rather than after the request, so the synchronous path below does not
            // assign it again.
            username2 = username;
            sBrokerToken.username = username;
            sBrokerToken.tokens = tokens;
            sBrokerToken.state = 1;
            SBrokerOAuthService service = this.sBrokerClient;
            Object found = null;
            Iterator<SBrokerToken> iterator = service.tokens.iterator();
            for (; iterator.hasNext(); ) {
                Object candidate = iterator.next();
                SBrokerToken token = (SBrokerToken) candidate;
                Charset charset = AppCharset.UTF_8;
                // Here the stored username is the first h62.a argument, while the other two flows
                // pass the given username first. The first entry passing both checks is taken,
                // with no depot access id involved.
                if (h62.a(new String(token.getUsername(), charset), username)) {
                    if (h62.a(password, new String(token.getPassword(), charset))) {
                        found = candidate;
                        break;
                    }
                }
            }

            SBrokerToken matchingToken = (SBrokerToken) found;

            // Reuse the cached response of a matching token, otherwise request a new one.
            Object candidate;
            if (matchingToken != null) {
                candidate = matchingToken.getResponseOAuthToken();
            } else {
                candidate = null;
            }
            if (candidate == null) {
                // Called on a miss or when the matched entry holds no response; it returns the
                // ApiResponse or the suspension marker.
                candidate = service.fetchToken(grantType, clientId, username, password, sBrokerToken);
            }

            Object controlFlag = candidate;
            // A suspended request is passed up as SuspensionMarker.COROUTINE_SUSPENDED, and processing continues on resume.
            if (controlFlag == SuspensionMarker.COROUTINE_SUSPENDED) {
                return SuspensionMarker.COROUTINE_SUSPENDED;
            }

            helper2 = this;
            result = controlFlag;
        }
        ApiResponse response = (ApiResponse) result;
        String title = helper2.getString(R.string.protocol_title_token);
        String urlLabel = helper2.getString(R.string.protocol_url);
        // Resolved only for the protocol text, after the response, from the first element of
        // configuration.provide() and FieldKey.S_BROKER_TOKEN_URL.
        String tokenUrl = Resolver.ResolverHelper.resolve(helper2.configuration.provide().first, FieldKey.S_BROKER_TOKEN_URL);
        String usernameLabel = helper2.getString(R.string.deka_username);
        String pinPlaceholder = helper2.getString(R.string.depot_setup_save_pin_placeholder_pin);
        String sectionStart = new String(decodeLiteralNine(-55 - 952244152 ^ 0x915291b7)).intern();
        String afterTitle = new String(decodeLiteralFifteen(-118 - 1265423469 ^ 0xf55bfae3)).intern();
        StringBuilder builder = ParamUtils.concatFive(sectionStart, title, afterTitle, urlLabel, new String(decodeLiteralEighteen(90 - 597679754 ^ 0x9da2520d)).intern());
        // Appends URL, section start, username label and the two-char separator in that order.
        StringHelpers.appendAll(builder, tokenUrl, sectionStart, usernameLabel, new String(decodeLiteralOne((0x5188b551 ^ 0x3e01aaa0) + 62)).intern());
        StringBuilder builder1 = builder.append(username2).append(sectionStart).append(pinPlaceholder);
        String protocolText = StringIndents.trimIndent(builder1.append(new String(decodeLiteralEight(-19 - 1630726504 ^ 0xfb7f06c6)).intern()).toString());
        tokens.add(new DepotPosition3(ContentType2.REQUEST, protocolText, System.currentTimeMillis(), AccountType.SUCCESS));
        Profile profile;
        long statusCode = response.rawResponse.code;
        // A null body on success still gives Kind2.SUCCESS with null access token and token type.
        if (response.isSuccessful()) {
            long currentTimeMillis = System.currentTimeMillis();
            tokens.add(new DepotPosition3(ContentType2.RESPONSE, helper2.getString(R.string.protocol_token), currentTimeMillis, AccountType.SUCCESS));
            de.jaldavik.libsfservices.sbroker.model.TokenResponse body = (de.jaldavik.libsfservices.sbroker.model.TokenResponse) response.body;
            String accessToken = null;
            if (body != null) {
                accessToken = body.getAccessToken();
            }

            String tokenType;
            if (body == null) {
                tokenType = null;
            } else {
                tokenType = body.getTokenType();
            }

            profile = new Profile(accessToken, tokenType, Kind2.SUCCESS, statusCode, tokens);
        } else {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            // 495 maps to SSL_ERROR and 401 to AUTH_ERROR, so a 400 here becomes OTHER_ERROR,
            // unlike the Bevestor and Deka flows.
            if (code == 495) {
                helper2.appendErrorProtocol(rawResponse, DepotType.S_BROKER_REST, tokens);
                profile = new Profile(null, null, Kind2.SSL_ERROR, statusCode, tokens);
            } else if (code == 401) {
                helper2.appendErrorProtocol(rawResponse, DepotType.S_BROKER_REST, tokens);
                profile = new Profile(null, null, Kind2.AUTH_ERROR, statusCode, tokens);
            } else {
                helper2.appendErrorProtocol(rawResponse, DepotType.S_BROKER_REST, tokens);
                profile = new Profile(null, null, Kind2.OTHER_ERROR, statusCode, tokens);
            }
        }

        return profile;
    }

    /**
     * Resolves a resource id through resourceProvider.getString2 with an empty argument array; no
     * format arguments are ever passed from this class.
     */
    public final String getString(int resId) {
        Object[] args = new Object[0];
        return this.resourceProvider.getString2(resId, args);
    }
}

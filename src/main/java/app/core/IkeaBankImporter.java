/*
 * Turns service response data into stored bank settings, and condenses the same data into a
 * one-line session summary. connect keeps only successful results whose IkeaResponse status
 * matches a fixed value. For each one it merges the response with any stored record in bankStore
 * and any entry in bankDirectory for the same BLZ, then writes a new Settings2 back through
 * bankStore. createSession reads the same response data on its own, so the two methods can be
 * called in either order.
 */
package app.core;

import de.jaldavik.libsfservices.ikea.IkeaResponse;
import de.jaldavik.libsfservices.ikea.IkeaService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IkeaBankImporter implements IkeaServiceConnector {
    /**
     * Serves as both the source of existing Settings2 records (resolve) and the sink for new ones
     * (measure), so reads and writes for one BLZ meet here.
     */
    public final DataSource2 bankStore;
    /**
     * Looked up by BLZ to fill in the version, group and artifact values when the response leaves
     * them out.
     */
    public final EntryLookup bankDirectory;

    public IkeaBankImporter(DataSource2 bankStore, EntryLookup bankDirectory) {
        this.bankStore = bankStore;
        this.bankDirectory = bankDirectory;
    }

    /**
     * Works in three filtering passes, then one write per remaining response. Non-success results
     * are dropped, and so are responses whose status does not match; neither produces an error.
     */
    @Override // app.core.IkeaServiceConnector
    public final void connect(IkeaService ikeaService) {
        // Passes the service to the null-parameter check before getResponseData is touched.
        Checks.requireNonNullParam(ikeaService, new String(decodeKeyA(49 - 1456342617 ^ 0xdbf07acf)).intern());
        ArrayList itemsData = new ArrayList();
        for (Object obj : ikeaService.getResponseData()) {
            // Only LoadResult.Success entries go on; failure entries are skipped here and are
            // reported only by createSession.
            if (obj instanceof LoadResult.Success) {
                itemsData.add(obj);
            }
        }
        // The list is presized from the number of successes, with 10 as the fallback size.
        ArrayList itemsResponse = new ArrayList(IterableSizes.sizeOrDefault(itemsData, 10));
        for (LoadResult.Success success : (ArrayList<LoadResult.Success>) itemsData) {
            EmptyMarker10 emptyMarker10 = success.value;
            // A success with a null value goes to the message check here rather than being added
            // to the list.
            Checks.checkNotNullWithMessage(emptyMarker10, new String(decodeKeyD(1406886642 - 407604457 - 7)).intern());
            // A success value that is not an IkeaResponse makes this cast throw
            // ClassCastException.
            itemsResponse.add((IkeaResponse) emptyMarker10);
        }
        ArrayList ikeaResponse = new ArrayList();
        for (Object obj2 : itemsResponse) {
            // The status is compared without regard to case, so a response in any letter case of
            // the expected value is kept.
            if (StringsKt.equalsIgnoreCase(((IkeaResponse) obj2).getStatus(), new String(decodeKeyB(82 - 2077363340 ^ 0xf62b201d)).intern())) {
                ikeaResponse.add(obj2);
            }
        }
        Iterator it2 = ikeaResponse.iterator();
        while (it2.hasNext()) {
            IkeaResponse ikeaResponse2 = (IkeaResponse) it2.next();
            // The write in the last step goes to the same store that is read from here.
            DataSource2 dataSource2 = this.bankStore;
            Settings2 settings2 = dataSource2.resolve(ikeaResponse2.getBlz());
            Coordinate coordinate = this.bankDirectory.findEntry(ikeaResponse2.getBlz());
            // Keeps the timestamp of the record already stored for this BLZ, or uses -1 when there
            // is none, so rewriting a known bank does not reset its timestamp.
            long lastUpdated = settings2 != null ? settings2.timestamp : -1L;
            String blz = ikeaResponse2.getBlz();
            int id = ikeaResponse2.getId();
            int version = ikeaResponse2.getVersion();
            // One shared fallback string stands in for every text field that is missing from both
            // the response and the directory.
            String fallback = new String(decodeKeyC(36522186 - -106967858 + 72)).intern();
            String displayKundennummer;
            // Takes the directory entry's version if both the entry and its version exist;
            // otherwise the fallback is used.
            if (coordinate == null || (displayKundennummer = coordinate.version) == null) {
                displayKundennummer = fallback;
            }
            String keaBlz = ikeaResponse2.getKeaBlz();
            String artifact = null;
            // Takes the first non-null of the response's keaBlz, the directory group and the plain
            // BLZ. For example, a response without keaBlz and no directory entry stores its own
            // BLZ here.
            if (keaBlz == null) {
                keaBlz = coordinate != null ? coordinate.group : null;
                if (keaBlz == null) {
                    keaBlz = ikeaResponse2.getBlz();
                }
            }
            String bankName = ikeaResponse2.getBankName();
            // Uses the same order as keaBlz: the response's name, then the directory artifact,
            // then the BLZ. A bank is therefore never stored without a name value.
            if (bankName == null) {
                if (coordinate != null) {
                    artifact = coordinate.artifact;
                }
                bankName = artifact == null ? ikeaResponse2.getBlz() : artifact;
            }
            // getHbcipt() is called for every kept response and never checked, so a response
            // without it throws NullPointerException.
            long rzId = ikeaResponse2.getHbcipt().getRzId();
            boolean kundennummerBenoetigt = ikeaResponse2.getHbcipt().getKundennummerBenoetigt();
            int pinFormat = ikeaResponse2.getHbcipt().getPinFormat();
            int pinLengthMin = ikeaResponse2.getHbcipt().getPinLengthMin();
            int pinLengthMax = ikeaResponse2.getHbcipt().getPinLengthMax();
            int tanFormat = ikeaResponse2.getHbcipt().getTanFormat();
            int tanLengthMin = ikeaResponse2.getHbcipt().getTanLengthMin();
            int tanLengthMax = ikeaResponse2.getHbcipt().getTanLengthMax();
            int hbciVersion = ikeaResponse2.getHbcipt().getHbciVersion();
            boolean updFlag = ikeaResponse2.getHbcipt().getUpdFlag();
            String serviceUrl = ikeaResponse2.getHbcipt().getServiceUrl();
            // The service URL, the three labels and the info text each fall back to the shared
            // fallback string. A null fingerprint list becomes an empty list, so Settings2 never
            // gets null for these fields.
            String str = serviceUrl == null ? fallback : serviceUrl;
            List myFingerprints = ikeaResponse2.getHbcipt().getFingerprints();
            if (myFingerprints == null) {
                myFingerprints = EmptyList.INSTANCE;
            }
            String labelBenutzerkennung = ikeaResponse2.getHbcipt().getLabelBenutzerkennung();
            String nonEmptyLabelUser = labelBenutzerkennung == null ? fallback : labelBenutzerkennung;
            String labelKundennummer = ikeaResponse2.getHbcipt().getLabelKundennummer();
            String nonEmptyLabelCustomer = labelKundennummer == null ? fallback : labelKundennummer;
            String defaultInfoText = ikeaResponse2.getHbcipt().getDefaultInfoText();
            String nonEmptyInfoText = defaultInfoText == null ? fallback : defaultInfoText;
            // One record is written per kept response, in response order. If two responses share a
            // BLZ, both are written, and each one reads the timestamp that was stored before its
            // own write.
            dataSource2.measure(new Settings2(lastUpdated, id, version, bankName, displayKundennummer, blz, nonEmptyInfoText, myFingerprints, hbciVersion, keaBlz, kundennummerBenoetigt, nonEmptyLabelUser, nonEmptyLabelCustomer, pinFormat, pinLengthMax, pinLengthMin, rzId, str, tanFormat, tanLengthMax, tanLengthMin, updFlag));
        }
    }

    /**
     * Summarises every result as text plus an overall type. ErrorFailure entries add their cause's
     * text and switch the type to ERROR, and the type is never switched back. Success entries add
     * their value's text. For example, [Success(a), ErrorFailure(e)] gives a then e joined by the
     * separator, with type ERROR.
     */
    @Override // app.core.IkeaServiceConnector
    public final KeyTypePair createSession(IkeaService ikeaService) {
        // Builds the name handed to the null check for the ikeaService parameter.
        char[] decoded = new char[11];
        decoded[7] = (char) (0xffff8b7a ^ 0xffff8b0c);
        decoded[3] = (char) (decoded[7] ^ 0x17);
        decoded[10] = (char) (decoded[3] ^ 4);
        decoded[6] = (char) (decoded[10] ^ 0x17);
        decoded[8] = (char) (decoded[6] ^ 0x1b);
        decoded[4] = (char) (decoded[6] ^ 0x21);
        decoded[2] = (char) (decoded[7] ^ 0x13);
        decoded[1] = (char) (decoded[6] ^ 0x19);
        decoded[5] = (char) (decoded[1] ^ 0xe);
        decoded[9] = (char) (decoded[8] ^ 0xa);
        decoded[0] = (char) (decoded[2] ^ 0xc);
        Checks.requireNonNullParam(ikeaService, new String(decoded).intern());
        ArrayList icons = new ArrayList();
        // Stays SUCCESS when no ErrorFailure is present, including when there is no data at all.
        AccountType accountType = AccountType.SUCCESS;
        Iterable responseData = ikeaService.getResponseData();
        for (Object obj : responseData) {
            if (obj instanceof LoadResult.Failure.ErrorFailure) {
                icons.add(((LoadResult.Failure.ErrorFailure) obj).cause.toString());
                accountType = AccountType.ERROR;
            } else if (obj instanceof LoadResult.Success) {
                // Success entries whose status would not match in connect are still listed here,
                // because no status filter is applied.
                icons.add(((LoadResult.Success) obj).value.toString());
            }
        }
        // The one-character separator placed between the entry texts.
        char[] separator = {(char) (0xffffb546 ^ 0xffffb54c)};
        return new KeyTypePair(ListUtils.joinToString(icons, new String(separator).intern(), null, null, null, 62), accountType);
    }

    /**
     * Builds the 11-character name for connect's null check. The first character comes from the
     * seed, and each later one is an XOR of an earlier character with a constant, so the output
     * depends only on the seed.
     */
    private char[] decodeKeyA(int seed) {
        char[] decoded = new char[11];
        decoded[7] = (char) (0xffff8361 ^ seed);
        decoded[0] = (char) (decoded[7] ^ 0x1f);
        decoded[1] = (char) (decoded[7] ^ 0x1d);
        decoded[4] = (char) (decoded[1] ^ 0x38);
        decoded[2] = (char) (decoded[1] ^ 0xe);
        decoded[8] = (char) (decoded[2] ^ 0xc);
        decoded[3] = (char) (decoded[1] ^ 0xa);
        decoded[6] = (char) (decoded[1] ^ 0x19);
        decoded[5] = (char) (decoded[4] ^ 0x36);
        decoded[9] = (char) (decoded[6] ^ 0x11);
        decoded[10] = (char) (decoded[3] ^ 4);
        return decoded;
    }

    /**
     * Builds a two-character value from the seed; the second character is the seed-derived one.
     */
    private char[] decodeKeyB(int seed) {
        char[] decoded = new char[2];
        decoded[1] = (char) (0xffffd390 ^ seed);
        decoded[0] = (char) (decoded[1] ^ 4);
        return decoded;
    }

    /**
     * Unlike the other helpers, this one never reads its seed.
     */
    private char[] decodeKeyC(int seed) {
        return new char[0];
    }

    /**
     * Builds the 82-character message used by connect's non-null check with the same seed-then-XOR
     * chain, one position at a time.
     */
    private char[] decodeKeyD(int seed) {
        char[] decoded = new char[82];
        decoded[31] = (char) (0xffffd622 ^ seed);
        decoded[38] = (char) (decoded[31] ^ 0x45);
        decoded[50] = (char) (decoded[38] ^ 0x4b);
        decoded[23] = (char) (decoded[31] ^ 0x4e);
        decoded[7] = (char) (decoded[50] ^ 0x40);
        decoded[75] = (char) (decoded[31] ^ 0x45);
        decoded[19] = (char) (decoded[31] ^ 0);
        decoded[62] = (char) (decoded[50] ^ 0x4b);
        decoded[81] = (char) (decoded[62] ^ 0);
        decoded[68] = (char) (decoded[19] ^ 0x41);
        decoded[65] = (char) (decoded[38] ^ 0xc);
        decoded[32] = (char) (decoded[23] ^ 0x1a);
        decoded[33] = (char) (decoded[23] ^ 0x17);
        decoded[11] = (char) (decoded[75] ^ 0x45);
        decoded[52] = (char) (decoded[81] ^ 0xc);
        decoded[4] = (char) (decoded[7] ^ 0x4e);
        decoded[44] = (char) (decoded[81] ^ 3);
        decoded[76] = (char) (decoded[38] ^ 0x16);
        decoded[61] = (char) (decoded[65] ^ 0xa);
        decoded[36] = (char) (decoded[19] ^ 0);
        decoded[64] = (char) (decoded[31] ^ 0xe);
        decoded[55] = (char) (decoded[50] ^ 0x48);
        decoded[15] = (char) (decoded[33] ^ 0x1a);
        decoded[37] = (char) (decoded[52] ^ 0xd);
        decoded[78] = (char) (decoded[15] ^ 0xc);
        decoded[79] = (char) (decoded[52] ^ 7);
        decoded[20] = (char) (decoded[68] ^ 0x15);
        decoded[26] = (char) (decoded[20] ^ 0x59);
        decoded[74] = (char) (decoded[79] ^ 0x3c);
        decoded[13] = (char) (decoded[7] ^ 0xb);
        decoded[9] = (char) (decoded[44] ^ 9);
        decoded[60] = (char) (decoded[64] ^ 0x47);
        decoded[63] = (char) (decoded[75] ^ 0x16);
        decoded[40] = (char) (decoded[63] ^ 0);
        decoded[24] = (char) (decoded[68] ^ 0xe);
        decoded[51] = (char) (decoded[81] ^ 9);
        decoded[0] = (char) (decoded[52] ^ 7);
        decoded[49] = (char) (decoded[7] ^ 0x14);
        decoded[28] = (char) (decoded[81] ^ 0x10);
        decoded[17] = (char) (decoded[44] ^ 0x15);
        decoded[10] = (char) (decoded[81] ^ 0x11);
        decoded[80] = (char) (decoded[79] ^ 0x1d);
        decoded[41] = (char) (decoded[23] ^ 0x1a);
        decoded[73] = (char) (decoded[33] ^ 0x18);
        decoded[56] = (char) (decoded[74] ^ 0x21);
        decoded[47] = (char) (decoded[81] ^ 4);
        decoded[77] = (char) (decoded[41] ^ 4);
        decoded[66] = (char) (decoded[28] ^ 0x1e);
        decoded[34] = (char) (decoded[15] ^ 0x13);
        decoded[72] = (char) (decoded[0] ^ 0xb);
        decoded[54] = (char) (decoded[19] ^ 0x53);
        decoded[29] = (char) (decoded[81] ^ 9);
        decoded[5] = (char) (decoded[79] ^ 0xd);
        decoded[71] = (char) (decoded[32] ^ 0x1f);
        decoded[58] = (char) (decoded[38] ^ 0x17);
        decoded[53] = (char) (decoded[50] ^ 0x4c);
        decoded[35] = (char) (decoded[73] ^ 4);
        decoded[1] = (char) (decoded[53] ^ 0x17);
        decoded[8] = (char) (decoded[53] ^ 0xc);
        decoded[42] = (char) (decoded[26] ^ 0x4c);
        decoded[3] = (char) (decoded[55] ^ 0xa);
        decoded[21] = (char) (decoded[33] ^ 0x16);
        decoded[43] = (char) (decoded[0] ^ 0x1c);
        decoded[12] = (char) (decoded[64] ^ 0x4c);
        decoded[59] = (char) (decoded[63] ^ 5);
        decoded[2] = (char) (decoded[8] ^ 2);
        decoded[22] = (char) (decoded[56] ^ 0x53);
        decoded[25] = (char) (decoded[36] ^ 0x4e);
        decoded[45] = (char) (decoded[33] ^ 0x10);
        decoded[39] = (char) (decoded[58] ^ 0x5c);
        decoded[70] = (char) (decoded[59] ^ 0x3f);
        decoded[67] = (char) (decoded[51] ^ 9);
        decoded[46] = (char) (decoded[9] ^ 1);
        decoded[69] = (char) (decoded[70] ^ 0x67);
        decoded[30] = (char) (decoded[8] ^ 2);
        decoded[57] = (char) (decoded[63] ^ 0x16);
        decoded[6] = (char) (decoded[37] ^ 5);
        decoded[27] = (char) (decoded[52] ^ 7);
        decoded[14] = (char) (decoded[64] ^ 0xe);
        decoded[16] = (char) (decoded[63] ^ 0x12);
        decoded[48] = (char) (decoded[53] ^ 0xc);
        decoded[18] = (char) (decoded[26] ^ 0x59);
        return decoded;
    }
}

/*
 * Connects a remote page store, a local stamped-value store, secure key-value storage and a
 * bank-code repository behind the SfmService methods. getErrorObservable loads a page, turns it
 * into a Snapshot and replaces each request's filter with the matching locally stored value.
 * setStatus saves a snapshot remotely and, only when the returned stamp is positive, records every
 * filter locally and emits the snapshot to listeners added through createRequest. reset clears
 * remote pages and, when that succeeds, flushes local data and emits the default snapshot. The
 * other methods read or write secure-storage entries whose key names are rebuilt from char arrays
 * on each call.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.Map;

/**
 * The collaborators sit in public final fields that the constructor sets once. stateCache is the
 * only one the class creates itself, so each instance holds its own Publisher, while the other
 * four are the references handed to the constructor.
 */
public final class ConfigSyncService implements SfmService {
    /**
     * getSession, getUserName, getToken and getConfiguration read from this storage, and
     * isConnected and getConfiguration test entries with isAvailable. applyConfiguration sends it
     * flags through setFlag and key-value pairs through verifyPassword.
     */
    public final SecureStorage secureStore;
    /**
     * Only applyConfiguration uses this repository, and it passes one bank-code key per call.
     */
    public final BankCodeRepository bankCodeRepo;
    /**
     * loadPage feeds getErrorObservable. savePage returns the stamp that gates setStatus, and
     * clearPages returns the boolean that gates reset.
     */
    public final Logger2 remoteClient;
    /**
     * fetch supplies the candidates matched against request filters in getErrorObservable, save
     * records filters in setStatus, and flush runs in reset. setStatus reaches save through a
     * TimedRecordStore-typed local variable that holds this same field.
     */
    public final TypedMarker localSource;
    /**
     * setStatus and reset call emit, and createRequest registers listeners with subscribe. Each
     * emit happens only after the matching remote call has reported success.
     */
    public final Publisher stateCache;

    /**
     * Returns the remote page as a Snapshot whose requests carry filters resolved against the
     * local store, or returns the load failure unchanged. The local lookup takes the page's
     * timestamp as its argument and runs once per call, not once per request.
     */
    @Override
    public final Either<Throwable, Snapshot> getErrorObservable() {
        // A Right holds the loaded page; any other result takes the failure branch at the end.
        Either<Throwable, PageRecord2> fetchResult = this.remoteClient.loadPage();
        Either outcome;
        if (fetchResult instanceof Either.Right) {
            PageRecord2 pageData = (PageRecord2) ((Either.Right) fetchResult).value;

            // Each null-check message is a string rebuilt by a private decode helper. In the key
            // expression Java evaluates the subtraction before the XOR, because additive operators
            // bind tighter than ^. This same message also serves the item-list check below.
            char[] chars = decodeChars10(87 - 1282099007 ^ 0xd12c2720);
            String localeError = (new String(chars)).intern();
            Checks.checkParameterNotNull(pageData, localeError);
            // The page's timestamp, title, status and items become the snapshot's version, name,
            // kind and items, as the reads further down show. This snapshot is only an
            // intermediate step and is rebuilt at the end with the new items.
            Snapshot snapshotObj = new Snapshot(pageData.timestamp, pageData.title, pageData.status, pageData.items);
            long snapTimestamp = snapshotObj.version;
            // The candidate list is fetched once, before the loop, so every request is matched
            // against the same list. Its elements are cast to StampedValue one at a time, so an
            // element of another type throws ClassCastException when the scan reaches it.
            Iterable bankCodeList = this.localSource.fetch(snapTimestamp);
            Iterable<RequestConfig2> requestList = snapshotObj.items;

            Checks.checkParameterNotNull(requestList, localeError);
            char[] chars6 = decodeChars6(751781038 - -922699111 + 22);
            String requestListError = (new String(chars6)).intern();
            Checks.checkParameterNotNull(bankCodeList, requestListError);
            // The output list takes its initial capacity from IterableSizes.sizeOrDefault, with 10
            // as the second argument. Capacity affects only how the list grows, not its contents.
            ArrayList<RequestConfig2> destinationCollection = new ArrayList<>(IterableSizes.sizeOrDefault(requestList, 10));

            // One new RequestConfig2 is appended per input request, so the result keeps the input
            // order and length: 3 requests in give 3 rebuilt requests in the same positions.
            for (RequestConfig2 request : requestList) {
                long requestStamp = request.filter.getStamp();

                // first stored value with the same stamp as the request's filter
                StampedValue stampedValue = null;
                // The scan is linear for each request and stops at the first hit. Example: filter
                // stamps 5 and 9 against stored stamps [9, 5, 5] give the second stored item to
                // the first request and the first item to the second; the third item is never
                // chosen.
                for (Object candidateObj : bankCodeList) {
                    StampedValue candidate = (StampedValue) candidateObj;
                    if (candidate.getStamp() == requestStamp) {
                        stampedValue = candidate;
                        break;
                    }
                }

                StampedValue bankCodeEntry = null;
                if (stampedValue != null) {
                    // A matched Present is rebuilt rather than reused. Its key and stamp2 come
                    // from the stored value, while its label comes from the request's own filter,
                    // so a stored Present with key K and a request filter labelled L yields
                    // Present(K, stored stamp2, L).
                    if (stampedValue instanceof StampedValue.Present) {
                        StampedValue.Present presentObj = (StampedValue.Present) stampedValue;

                        char[] chars31 = decodeChars3((0x14bfd0b6 ^ 0x3ac435d5) + 123);
                        String labelError = (new String(chars31)).intern();
                        String presentKey = presentObj.key;
                        Checks.checkParameterNotNull(presentKey, labelError);

                        char[] chars1 = decodeChars1(21 - 60575355 ^ 0x98b3ae15);
                        String labelArrayError = (new String(chars1)).intern();
                        String filterLabel = request.filter.getLabel();
                        Checks.checkParameterNotNull(filterLabel, labelArrayError);

                        bankCodeEntry = new StampedValue.Present(presentKey, presentObj.stamp2, filterLabel);
                    } else {
                        // Any other kind of matched stored value replaces the request's filter as
                        // it is and does not take the request's label.
                        bankCodeEntry = stampedValue;
                    }
                }
                // A match of either kind always leaves bankCodeEntry non-null, so this branch is
                // reached only when no stored stamp equalled the request's filter stamp.
                if (bankCodeEntry == null) {
                    // companion constant used when no stored value matches
                    bankCodeEntry = ((StampedValue.Companion) null).EMPTY;
                }

                // Every other field of the request is copied unchanged; only the filter slot
                // receives the resolved value. Each of the four string fields is null-checked with
                // its own message before the copy.
                int requestSize = request.pageSize;
                int requestPage = request.pageIndex;
                boolean enabledTable = request.enabled;

                char[] chars3 = decodeChars5(1767508536 - -229071757 + 45);
                String requestError = (new String(chars3)).intern();
                String requestStr = request.keyword;
                Checks.checkParameterNotNull(requestStr, requestError);

                char[] chars4 = decodeChars11((0x4c5ff88f ^ 0x33b18ac5) - 35);
                String requestError2 = (new String(chars4)).intern();
                String requestStr2 = request.region;
                Checks.checkParameterNotNull(requestStr2, requestError2);

                char[] chars27 = decodeChars2((0x645dc304 ^ 0x3364f82a) + 36);
                String statusError = (new String(chars27)).intern();
                String requestStatus = request.sortOrder;
                Checks.checkParameterNotNull(requestStatus, statusError);

                char[] chars5 = decodeChars8(-56 - 1804485749 ^ 0x82e87907);
                String statusArrayError = (new String(chars5)).intern();
                String requestStatusOrder = request.locale;
                Checks.checkParameterNotNull(requestStatusOrder, statusArrayError);

                // The argument order is size, page, keyword, region, resolved filter, sortOrder,
                // locale, enabled. Because several arguments are Strings, swapping two of them
                // would still compile and would silently exchange their values.
                RequestConfig2 newRequest = new RequestConfig2(requestSize, requestPage, requestStr, requestStr2, bankCodeEntry, requestStatus, requestStatusOrder, enabledTable);
                destinationCollection.add(newRequest);
            }

            // The final snapshot keeps version, name and kind from the intermediate one and
            // differs only in carrying the rebuilt request list. Name and kind are null-checked
            // before it is built.
            long version = snapshotObj.version;
            String name = snapshotObj.name;
            char[] chars26 = decodeChars9((0x42b1fa3a ^ 0x16f11036) + 98);
            String nameError = (new String(chars26)).intern();
            Checks.checkParameterNotNull(name, nameError);

            Stamp kind = snapshotObj.kind;
            char[] chars7 = decodeChars4(209045386 - -424282326 + 40);
            String kindError = (new String(chars7)).intern();
            Checks.checkParameterNotNull(kind, kindError);

            Snapshot result = new Snapshot(version, name, kind, destinationCollection);
            outcome = new Either.Right<>(result);
        } else {
            // Any result that is not a Right passes a null check with a long message and is then
            // cast to Either.Left and returned as it is, so the caller receives the remote error
            // value itself.
            char[] chars11 = decodeChars7(14 - 421329339 ^ 0xbb926036);
            String nullCheckError = (new String(chars11)).intern();
            Checks.checkNotNullWithMessage(fetchResult, nullCheckError);
            outcome = (Either.Left) fetchResult;
        }
        return outcome;
    }

    /**
     * Saves a snapshot remotely. Only when savePage returns a stamp greater than zero does it save
     * each request filter in the local store and emit the snapshot. A zero or negative stamp
     * leaves local data and subscribers untouched, and this method raises no exception for it.
     */
    @Override
    public final void setStatus(Snapshot snapshot) {
        PageRecord2 pageRecord = new PageRecord2(snapshot.version, snapshot.name, snapshot.kind, snapshot.items);
        // The page record is built from the same four fields that getErrorObservable reads back,
        // in the order version, name, kind, items.
        long newStamp = this.remoteClient.savePage(pageRecord);
        if (newStamp > 0L) {
            // Items are handled in list order, and every one is saved with the same newStamp
            // returned by savePage.
            for (RequestConfig2 request : snapshot.items) {
                TimedRecordStore localSrc = this.localSource;
                StampedValue filter = request.filter;
                long stamp1 = filter.getStamp();

                long stamp = stamp1;
                // Only a stamp of zero or below triggers the fallback, and the fallback is an int
                // hash widened to long, so it can itself be negative or zero. Example: a Present
                // filter with key "abc" and stamp 0 is saved with stamp 96354, the hash of "abc";
                // a stamp of 7 is kept as 7.
                if (stamp1 <= 0L) {
                    // without a stamp, fall back to the hash of the key or label
                    if (filter instanceof StampedValue.Present) {
                        StampedValue.Present present = (StampedValue.Present) filter;
                        stamp = present.key.hashCode();
                    } else {
                        stamp = filter.getLabel().hashCode();
                    }
                }
                // Each call passes the filter object itself, the page stamp from savePage, and the
                // filter's own stamp or the fallback stamp.
                localSrc.save(filter, newStamp, stamp);
            }
            // Emission comes after the loop, so subscribers hear of the snapshot only after every
            // filter has been passed to the local store. An exception from save stops the loop and
            // skips the emission.
            this.stateCache.emit(snapshot);
        }
    }

    /**
     * Stores the four collaborators as given, without null checks, and creates a fresh Publisher
     * for stateCache.
     */
    public ConfigSyncService(SecureStorage secureStore, BankCodeRepository bankCodeRepo, Logger2 remoteClient, TypedMarker localSource) {
        this.secureStore = secureStore;
        this.bankCodeRepo = bankCodeRepo;
        this.remoteClient = remoteClient;
        this.localSource = localSource;
        this.stateCache = new Publisher<>();
    }

    /**
     * Builds the 11-character message for the request filter's label check. Slot 1 is 8170 XOR
     * key, and every other slot is an earlier slot XOR a small constant, so a single key fixes all
     * eleven characters. Each slot is assigned once and only from slots set before it, so
     * reordering the statements would read a zero slot. The (char) cast keeps only the low 16 bits
     * of each int.
     */
    private char[] decodeChars1(int key) {
        char[] array = new char[11];
        array[1] = (char) (8170 ^ key);
        array[4] = (char) (array[1] ^ 23);
        array[5] = (char) (array[4] ^ 27);
        array[0] = (char) (array[5] ^ 13);
        array[6] = (char) (array[0] ^ 20);
        array[8] = (char) (array[4] ^ 27);
        array[7] = (char) (array[8] ^ 29);
        array[3] = (char) (array[6] ^ 19);
        array[2] = (char) (array[8] ^ 26);
        array[9] = (char) (array[6] ^ 31);
        array[10] = (char) (array[6] ^ 30);
        return array;
    }

    /**
     * Builds the 10-character message for the sortOrder check with the same scheme. Slot 8 is
     * seeded from 15164 XOR key, and the other nine slots come from it directly or through slot 3,
     * 4, 5 or 1.
     */
    private char[] decodeChars2(int key) {
        char[] array = new char[10];
        array[8] = (char) (15164 ^ key);
        array[3] = (char) (array[8] ^ 26);
        array[7] = (char) (array[3] ^ 29);
        array[4] = (char) (array[8] ^ 1);
        array[5] = (char) (array[8] ^ 0);
        array[1] = (char) (array[5] ^ 27);
        array[0] = (char) (array[4] ^ 13);
        array[6] = (char) (array[8] ^ 34);
        array[9] = (char) (array[1] ^ 30);
        array[2] = (char) (array[3] ^ 0);
        return array;
    }

    /**
     * Builds the 4-character message for the check on a matched Present's key. Only the low 16
     * bits of -6721 XOR key reach the char in slot 1, so the constant's sign bits have no effect
     * on the result.
     */
    private char[] decodeChars3(int key) {
        char[] array = new char[4];
        array[1] = (char) (-6721 ^ key);
        array[3] = (char) (array[1] ^ 0);
        array[2] = (char) (array[1] ^ 21);
        array[0] = (char) (array[3] ^ 5);
        return array;
    }

    /**
     * Builds the 6-character message for the kind check near the end of getErrorObservable. All
     * slots derive from slot 0, and slot 5 copies slot 0 because it is XORed with 0.
     */
    private char[] decodeChars4(int key) {
        char[] array = new char[6];
        array[0] = (char) (-12037 ^ key);
        array[5] = (char) (array[0] ^ 0);
        array[4] = (char) (array[0] ^ 6);
        array[3] = (char) (array[4] ^ 1);
        array[1] = (char) (array[0] ^ 7);
        array[2] = (char) (array[0] ^ 18);
        return array;
    }

    /**
     * Builds the 8-character message for the keyword check. The chain runs from slot 2 through
     * slots 1, 0, 6, 5, 4 and 3, and slot 7 branches off slot 0.
     */
    private char[] decodeChars5(int key) {
        char[] array = new char[8];
        array[2] = (char) (26003 ^ key);
        array[1] = (char) (array[2] ^ 4);
        array[0] = (char) (array[1] ^ 13);
        array[6] = (char) (array[0] ^ 6);
        array[5] = (char) (array[6] ^ 7);
        array[4] = (char) (array[5] ^ 5);
        array[3] = (char) (array[4] ^ 8);
        array[7] = (char) (array[0] ^ 13);
        return array;
    }

    /**
     * Builds the 6-character message for the check on the list fetched from the local store. Slot
     * 4 is seeded from the key, and every other slot hangs off slot 3 or slot 5.
     */
    private char[] decodeChars6(int key) {
        char[] array = new char[6];
        array[4] = (char) (-30130 ^ key);
        array[3] = (char) (array[4] ^ 2);
        array[1] = (char) (array[3] ^ 10);
        array[5] = (char) (array[3] ^ 20);
        array[0] = (char) (array[5] ^ 26);
        array[2] = (char) (array[3] ^ 6);
        return array;
    }

    private char[] decodeChars7(int key) {
        // Builds the 181-character message used in the failure branch of getErrorObservable. Slot
        // 79 is seeded from 26112 XOR key, and each later statement reads only slots already set,
        // so the statement order is also the dependency order.
        char[] array = new char[181];
        array[79] = (char) (26112 ^ key);
        array[78] = (char) (array[79] ^ 8);
        array[18] = (char) (array[78] ^ 25);
        array[14] = (char) (array[18] ^ 84);
        array[171] = (char) (array[14] ^ 78);
        array[0] = (char) (array[79] ^ 11);
        array[125] = (char) (array[14] ^ 79);
        array[163] = (char) (array[79] ^ 38);
        array[164] = (char) (array[0] ^ 1);
        array[106] = (char) (array[163] ^ 38);
        array[165] = (char) (array[164] ^ 2);
        array[57] = (char) (array[171] ^ 1);
        array[55] = (char) (array[164] ^ 65);
        array[25] = (char) (array[18] ^ 26);
        array[28] = (char) (array[125] ^ 26);
        array[172] = (char) (array[0] ^ 64);
        array[47] = (char) (array[171] ^ 15);
        array[5] = (char) (array[164] ^ 12);
        array[138] = (char) (array[106] ^ 0);
        array[119] = (char) (array[5] ^ 0);
        array[20] = (char) (array[171] ^ 26);
        array[83] = (char) (array[55] ^ 90);
        array[111] = (char) (array[163] ^ 49);
        array[144] = (char) (array[106] ^ 9);
        array[63] = (char) (array[138] ^ 1);
        array[127] = (char) (array[28] ^ 24);
        array[89] = (char) (array[111] ^ 27);
        array[36] = (char) (array[55] ^ 14);
        array[128] = (char) (array[165] ^ 2);
        array[175] = (char) (array[127] ^ 12);
        array[38] = (char) (array[83] ^ 17);
        array[174] = (char) (array[138] ^ 9);
        array[69] = (char) (array[163] ^ 51);
        array[160] = (char) (array[128] ^ 10);
        array[173] = (char) (array[163] ^ 37);
        array[74] = (char) (array[127] ^ 0);
        array[104] = (char) (array[163] ^ 99);
        array[39] = (char) (array[144] ^ 66);
        array[80] = (char) (array[69] ^ 30);
        array[116] = (char) (array[164] ^ 1);
        array[23] = (char) (array[111] ^ 28);
        array[162] = (char) (array[173] ^ 72);
        array[45] = (char) (array[116] ^ 7);
        array[152] = (char) (array[128] ^ 6);
        array[133] = (char) (array[23] ^ 26);
        array[62] = (char) (array[47] ^ 79);
        array[91] = (char) (array[172] ^ 70);
        array[8] = (char) (array[128] ^ 1);
        array[136] = (char) (array[171] ^ 23);
        array[156] = (char) (array[173] ^ 35);
        array[158] = (char) (array[25] ^ 26);
        array[49] = (char) (array[158] ^ 14);
        array[118] = (char) (array[0] ^ 64);
        array[145] = (char) (array[63] ^ 1);
        array[2] = (char) (array[91] ^ 4);
        array[141] = (char) (array[25] ^ 7);
        array[90] = (char) (array[128] ^ 27);
        array[140] = (char) (array[69] ^ 94);
        array[167] = (char) (array[145] ^ 4);
        array[52] = (char) (array[49] ^ 21);
        array[92] = (char) (array[104] ^ 69);
        array[56] = (char) (array[36] ^ 67);
        array[65] = (char) (array[89] ^ 29);
        array[40] = (char) (array[45] ^ 26);
        array[29] = (char) (array[39] ^ 66);
        array[59] = (char) (array[29] ^ 1);
        array[155] = (char) (array[158] ^ 90);
        array[114] = (char) (array[171] ^ 0);
        array[67] = (char) (array[56] ^ 23);
        array[35] = (char) (array[65] ^ 17);
        array[150] = (char) (array[171] ^ 15);
        array[51] = (char) (array[104] ^ 67);
        array[137] = (char) (array[175] ^ 17);
        array[123] = (char) (array[138] ^ 75);
        array[169] = (char) (array[174] ^ 5);
        array[33] = (char) (array[92] ^ 28);
        array[15] = (char) (array[51] ^ 0);
        array[4] = (char) (array[152] ^ 73);
        array[53] = (char) (array[83] ^ 6);
        array[16] = (char) (array[65] ^ 21);
        array[110] = (char) (array[111] ^ 19);
        array[75] = (char) (array[79] ^ 21);
        array[134] = (char) (array[163] ^ 34);
        array[131] = (char) (array[52] ^ 11);
        array[96] = (char) (array[134] ^ 4);
        array[178] = (char) (array[89] ^ 8);
        array[180] = (char) (array[136] ^ 71);
        array[157] = (char) (array[69] ^ 25);
        array[121] = (char) (array[79] ^ 23);
        array[101] = (char) (array[144] ^ 76);
        array[41] = (char) (array[90] ^ 0);
        array[27] = (char) (array[178] ^ 15);
        array[166] = (char) (array[137] ^ 0);
        array[132] = (char) (array[47] ^ 0);
        array[148] = (char) (array[116] ^ 0);
        array[109] = (char) (array[156] ^ 49);
        array[117] = (char) (array[119] ^ 25);
        array[50] = (char) (array[89] ^ 71);
        array[107] = (char) (array[106] ^ 75);
        array[10] = (char) (array[162] ^ 90);
        array[68] = (char) (array[23] ^ 23);
        array[124] = (char) (array[163] ^ 32);
        array[70] = (char) (array[59] ^ 8);
        array[99] = (char) (array[70] ^ 89);
        array[95] = (char) (array[132] ^ 45);
        array[100] = (char) (array[101] ^ 97);
        array[154] = (char) (array[18] ^ 26);
        array[66] = (char) (array[123] ^ 79);
        array[120] = (char) (array[75] ^ 31);
        array[11] = (char) (array[104] ^ 0);
        array[85] = (char) (array[15] ^ 12);
        array[58] = (char) (array[67] ^ 25);
        array[142] = (char) (array[45] ^ 4);
        array[71] = (char) (array[127] ^ 30);
        array[48] = (char) (array[178] ^ 15);
        array[94] = (char) (array[85] ^ 65);
        array[32] = (char) (array[155] ^ 90);
        array[86] = (char) (array[164] ^ 1);
        array[37] = (char) (array[78] ^ 9);
        array[84] = (char) (array[123] ^ 71);
        array[159] = (char) (array[90] ^ 28);
        array[44] = (char) (array[53] ^ 20);
        array[97] = (char) (array[16] ^ 7);
        array[108] = (char) (array[132] ^ 18);
        array[73] = (char) (array[23] ^ 7);
        array[22] = (char) (array[80] ^ 78);
        array[72] = (char) (array[27] ^ 64);
        array[42] = (char) (array[148] ^ 15);
        array[30] = (char) (array[125] ^ 3);
        array[153] = (char) (array[145] ^ 10);
        array[76] = (char) (array[141] ^ 5);
        array[102] = (char) (array[118] ^ 65);
        array[129] = (char) (array[167] ^ 15);
        array[77] = (char) (array[97] ^ 3);
        array[61] = (char) (array[142] ^ 3);
        array[43] = (char) (array[150] ^ 19);
        array[17] = (char) (array[169] ^ 26);
        array[179] = (char) (array[44] ^ 22);
        array[93] = (char) (array[65] ^ 6);
        array[130] = (char) (array[37] ^ 74);
        array[149] = (char) (array[70] ^ 17);
        array[6] = (char) (array[175] ^ 0);
        array[12] = (char) (array[75] ^ 18);
        array[21] = (char) (array[45] ^ 6);
        array[24] = (char) (array[63] ^ 11);
        array[115] = (char) (array[96] ^ 4);
        array[146] = (char) (array[78] ^ 0);
        array[64] = (char) (array[71] ^ 18);
        array[126] = (char) (array[83] ^ 25);
        array[13] = (char) (array[91] ^ 13);
        array[103] = (char) (array[173] ^ 0);
        array[34] = (char) (array[11] ^ 80);
        array[81] = (char) (array[21] ^ 27);
        array[46] = (char) (array[134] ^ 15);
        array[161] = (char) (array[68] ^ 11);
        array[19] = (char) (array[167] ^ 65);
        array[1] = (char) (array[145] ^ 16);
        array[105] = (char) (array[94] ^ 74);
        array[60] = (char) (array[95] ^ 35);
        array[135] = (char) (array[133] ^ 0);
        array[9] = (char) (array[118] ^ 65);
        array[26] = (char) (array[0] ^ 67);
        array[31] = (char) (array[84] ^ 73);
        array[7] = (char) (array[120] ^ 1);
        array[122] = (char) (array[9] ^ 10);
        array[87] = (char) (array[17] ^ 93);
        array[113] = (char) (array[1] ^ 28);
        array[170] = (char) (array[21] ^ 0);
        array[54] = (char) (array[114] ^ 11);
        array[177] = (char) (array[137] ^ 61);
        array[143] = (char) (array[61] ^ 30);
        array[3] = (char) (array[39] ^ 66);
        array[112] = (char) (array[130] ^ 72);
        array[88] = (char) (array[99] ^ 121);
        array[147] = (char) (array[76] ^ 9);
        array[139] = (char) (array[16] ^ 18);
        array[151] = (char) (array[91] ^ 28);
        array[176] = (char) (array[5] ^ 23);
        array[168] = (char) (array[171] ^ 0);
        array[82] = (char) (array[92] ^ 4);
        array[98] = (char) (array[31] ^ 84);
        return array;
    }

    /**
     * Builds the 11-character message for the locale check. Slot 5 is seeded from the key, and
     * slots 2 and 3 come out equal because both are slot 0 XOR 22.
     */
    private char[] decodeChars8(int key) {
        char[] array = new char[11];
        array[5] = (char) (-15814 ^ key);
        array[0] = (char) (array[5] ^ 12);
        array[2] = (char) (array[0] ^ 22);
        array[7] = (char) (array[5] ^ 15);
        array[6] = (char) (array[7] ^ 45);
        array[4] = (char) (array[7] ^ 14);
        array[9] = (char) (array[4] ^ 10);
        array[8] = (char) (array[4] ^ 13);
        array[10] = (char) (array[5] ^ 2);
        array[1] = (char) (array[10] ^ 25);
        array[3] = (char) (array[0] ^ 22);
        return array;
    }

    /**
     * Builds the 4-character message for the snapshot name check. Slot 0 copies slot 3 through an
     * XOR with 0, and slots 1 and 2 are derived from those two.
     */
    private char[] decodeChars9(int key) {
        char[] array = new char[4];
        array[3] = (char) (-5626 ^ key);
        array[0] = (char) (array[3] ^ 0);
        array[1] = (char) (array[0] ^ 9);
        array[2] = (char) (array[3] ^ 27);
        return array;
    }

    /**
     * Builds the 6-character message shared by the page-record check and the item-list check. Slot
     * 4 is seeded from the key, and every other slot comes from slot 4, 1 or 3.
     */
    private char[] decodeChars10(int key) {
        char[] array = new char[6];
        array[4] = (char) (-25013 ^ key);
        array[1] = (char) (array[4] ^ 7);
        array[2] = (char) (array[1] ^ 28);
        array[3] = (char) (array[4] ^ 26);
        array[5] = (char) (array[3] ^ 87);
        array[0] = (char) (array[3] ^ 85);
        return array;
    }

    /**
     * Builds the 4-character message for the region check. Slots 0 and 3 are both slot 2 XOR 12,
     * so they always hold the same character.
     */
    private char[] decodeChars11(int key) {
        char[] array = new char[4];
        array[1] = (char) (29250 ^ key);
        array[2] = (char) (array[1] ^ 29);
        array[0] = (char) (array[2] ^ 12);
        array[3] = (char) (array[2] ^ 12);
        return array;
    }

    /**
     * Reads three secure-storage values under three fixed key names and returns them in read order
     * as a StringTriple. Each read has its own guard, so an Exception from one read replaces only
     * that value with the zero-length string and the other two reads still run. Throwables that
     * are not Exceptions are not caught here.
     */
    @Override
    public final StringTriple getSession() {
        SecureStorage storage = secureStore;
        String empty = (new String(new char[0])).intern();
        String leadingValue;
        try {
            // The key name is assembled inline with the decode-helper scheme, seeded from two
            // constants XORed together. Their shared high bits cancel, and only the differing low
            // bits give the seed character.
            char[] chars = new char[11];
            chars[3] = (char) (0xffffac3a ^ 0xffffac65);
            chars[8] = (char) (chars[3] ^ 0x14);
            chars[9] = (char) (chars[3] ^ 0x1a);
            chars[5] = (char) (chars[8] ^ 0x1d);
            chars[10] = (char) (chars[8] ^ 0x12);
            chars[0] = (char) (chars[9] ^ 0xe);
            chars[4] = (char) (chars[5] ^ 6);
            chars[2] = (char) (chars[3] ^ 6);
            chars[6] = (char) (chars[9] ^ 0x16);
            chars[1] = (char) (chars[4] ^ 0x15);
            chars[7] = (char) (chars[6] ^ 0xc);
            leadingValue = storage.readValue(new String(chars).intern());
        } catch (Exception ex) {
            leadingValue = empty;
        }
        String middleValue;
        try {
            char[] chars = new char[14];
            chars[9] = (char) (0xffff9c3e ^ 0xffff9c7b);
            chars[8] = (char) (chars[9] ^ 0xe);
            chars[10] = (char) (chars[8] ^ 0x12);
            chars[12] = (char) (chars[9] ^ 0xc);
            chars[1] = (char) (chars[8] ^ 0xe);
            chars[0] = (char) (chars[12] ^ 2);
            chars[4] = (char) (chars[10] ^ 9);
            chars[3] = (char) (chars[9] ^ 0x1a);
            chars[13] = (char) (chars[12] ^ 0xd);
            chars[5] = (char) (chars[10] ^ 0xf);
            chars[6] = (char) (chars[8] ^ 0x18);
            chars[11] = (char) (chars[13] ^ 0x1b);
            chars[7] = (char) (chars[6] ^ 0xc);
            chars[2] = (char) (chars[1] ^ 0x1c);
            middleValue = storage.readValue(new String(chars).intern());
        } catch (Exception ex) {
            middleValue = empty;
        }
        String trailingValue;
        try {
            char[] chars = new char[19];
            chars[6] = (char) (0x126e ^ 0x123d);
            chars[8] = (char) (chars[6] ^ 5);
            chars[2] = (char) (chars[8] ^ 0xf);
            chars[3] = (char) (chars[2] ^ 6);
            chars[15] = (char) (chars[8] ^ 0x18);
            chars[12] = (char) (chars[15] ^ 0xa);
            chars[18] = (char) (chars[2] ^ 0x15);
            chars[4] = (char) (chars[2] ^ 9);
            chars[1] = (char) (chars[8] ^ 0x13);
            chars[13] = (char) (chars[4] ^ 0xf);
            chars[7] = (char) (chars[8] ^ 9);
            chars[17] = (char) (chars[15] ^ 7);
            chars[11] = (char) (chars[13] ^ 0x16);
            chars[9] = (char) (chars[6] ^ 0x12);
            chars[16] = (char) (chars[17] ^ 0x1d);
            chars[0] = (char) (chars[17] ^ 2);
            chars[14] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[7] ^ 9);
            chars[10] = (char) (chars[17] ^ 5);
            trailingValue = storage.readValue(new String(chars).intern());
        } catch (Exception ex) {
            trailingValue = empty;
        }
        // The triple's order is leading, middle, trailing, matching the order of the three reads
        // above.
        return new StringTriple(leadingValue, middleValue, trailingValue);
    }

    /**
     * Reports the isAvailable answer for one fixed key name. An SQLiteException gives false. Any
     * other Throwable is caught by the outer block and rethrown unchanged through sneakyThrow, so
     * checked exceptions escape without a throws clause.
     */
    @Override
    public final boolean isConnected() {
        try {
            boolean flag = false;
            try {
                SecureStorage storage = secureStore;
                char[] chars = new char[26];
                chars[16] = (char) (0x3235 ^ 0x327a);
                chars[14] = (char) (chars[16] ^ 0x1c);
                chars[17] = (char) (chars[14] ^ 1);
                chars[8] = (char) (chars[14] ^ 0);
                chars[22] = (char) (chars[16] ^ 0xa);
                chars[18] = (char) (chars[16] ^ 0x10);
                chars[4] = (char) (chars[14] ^ 0x1b);
                chars[24] = (char) (chars[17] ^ 0x11);
                chars[12] = (char) (chars[8] ^ 5);
                chars[11] = (char) (chars[22] ^ 0xb);
                chars[3] = (char) (chars[4] ^ 0x17);
                chars[21] = (char) (chars[8] ^ 0x10);
                chars[6] = (char) (chars[17] ^ 1);
                chars[15] = (char) (chars[3] ^ 0xb);
                chars[9] = (char) (chars[17] ^ 0xd);
                chars[19] = (char) (chars[18] ^ 0x13);
                chars[13] = (char) (chars[18] ^ 0x1a);
                chars[2] = (char) (chars[13] ^ 0x1c);
                chars[7] = (char) (chars[19] ^ 0x13);
                chars[0] = (char) (chars[11] ^ 5);
                chars[5] = (char) (chars[17] ^ 0x13);
                chars[25] = (char) (chars[0] ^ 0xe);
                chars[23] = (char) (chars[17] ^ 0x1c);
                chars[10] = (char) (chars[17] ^ 0x1b);
                chars[1] = (char) (chars[23] ^ 0xb);
                chars[20] = (char) (chars[9] ^ 0x16);
                flag = storage.isAvailable(new String(chars).intern());
            } catch (android.database.sqlite.SQLiteException ex) {
                // a schema failure leaves the flag unset
            }
            return flag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the secure-storage value under a fixed 21-character key name. Nothing is defaulted,
     * so any failure from readValue reaches the caller as the original Throwable, checked or not.
     */
    @Override
    public final String getUserName() {
        try {
            char[] chars = new char[21];
            chars[13] = (char) (0xffffdb4f ^ 0xffffdb1f);
            chars[8] = (char) (chars[13] ^ 0x1e);
            chars[6] = (char) (chars[13] ^ 0x1f);
            chars[18] = (char) (chars[13] ^ 0x1b);
            chars[20] = (char) (chars[13] ^ 9);
            chars[17] = (char) (chars[20] ^ 6);
            chars[16] = (char) (chars[6] ^ 0x1c);
            chars[4] = (char) (chars[20] ^ 6);
            chars[0] = (char) (chars[8] ^ 0xa);
            chars[14] = (char) (chars[18] ^ 7);
            chars[7] = (char) (chars[8] ^ 0);
            chars[9] = (char) (chars[8] ^ 0xb);
            chars[11] = (char) (chars[17] ^ 0xb);
            chars[15] = (char) (chars[16] ^ 6);
            chars[10] = (char) (chars[16] ^ 0x10);
            chars[1] = (char) (chars[0] ^ 1);
            chars[2] = (char) (chars[4] ^ 0x14);
            chars[19] = (char) (chars[4] ^ 0x1a);
            chars[12] = (char) (chars[19] ^ 0x1a);
            chars[3] = (char) (chars[15] ^ 0x14);
            chars[5] = (char) (chars[20] ^ 0x1a);
            String key = new String(chars).intern();
            return secureStore.readValue(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the secure-storage value under a fixed 12-character key name, with the same
     * pass-through of failures as getUserName.
     */
    @Override
    public final String getToken() {
        try {
            char[] chars = new char[12];
            chars[5] = (char) (0x7aea ^ 0x7abe);
            chars[8] = (char) (chars[5] ^ 0xb);
            chars[0] = (char) (chars[8] ^ 0x1d);
            chars[2] = (char) (chars[0] ^ 0x14);
            chars[7] = (char) (chars[5] ^ 6);
            chars[10] = (char) (chars[7] ^ 0x17);
            chars[1] = (char) (chars[7] ^ 0x17);
            chars[11] = (char) (chars[7] ^ 0xb);
            chars[3] = (char) (chars[10] ^ 0);
            chars[6] = (char) (chars[10] ^ 0xa);
            chars[9] = (char) (chars[7] ^ 0x19);
            chars[4] = (char) (chars[0] ^ 0x11);
            String key = new String(chars).intern();
            return secureStore.readValue(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers block with stateCache and returns whatever subscribe returns. block then receives
     * the snapshots that setStatus and reset emit later; this method emits nothing itself.
     */
    @Override
    public final ChipSelectionState createRequest(ResultHandler3 block) {
        return stateCache.subscribe(block);
    }

    /**
     * Clears remote pages first. Only when clearPages returns true is the local store flushed and
     * the value of Snapshot.DEFAULT emitted; on false nothing local changes and no listener is
     * called.
     */
    @Override
    public final void reset() {
        if (remoteClient.clearPages()) {
            localSource.flush();
            Snapshot defaultSnapshot = Snapshot.DEFAULT.getValue();
            stateCache.emit(defaultSnapshot);
        }
    }

    /**
     * Applies a received configuration in two phases. First each bank-code entry is routed by its
     * status to the repository; then kill-switch, licence, rate and key fields go to secure
     * storage under fixed key names. The steps run in order with no rollback, so a Throwable
     * partway through leaves the earlier steps applied before it is rethrown unchanged.
     */
    @Override
    public final void applyConfiguration(SfmConfiguration configuration) {
        try {
            for (Map.Entry<String, SfmConfiguration.BankCodeEntry> entry : configuration.getBankCodeEntries().entrySet()) {
                String clubsKey = entry.getKey();
                SfmConfiguration.BankCodeEntry bankCodeEntry = entry.getValue();
                String status = bankCodeEntry.getStatus();

                // The switch picks a case by the status hash and then confirms the match with
                // equals, so a different string with the same hash gets no action. A null status
                // throws NullPointerException at hashCode.
                switch (status.hashCode()) {
                    case 1809818688: {
                        char[] chars = new char[7];
                        chars[5] = (char) (0x50a8 ^ 0x50ed);
                        chars[6] = (char) (chars[5] ^ 1);
                        chars[3] = (char) (chars[5] ^ 0xa);
                        chars[0] = (char) (chars[5] ^ 0x17);
                        chars[1] = (char) (chars[3] ^ 0xa);
                        chars[2] = (char) (chars[0] ^ 0x1f);
                        chars[4] = (char) (chars[0] ^ 4);
                        if (status.equals(new String(chars).intern())) {
                            // The key is wrapped in a one-element list, so the repository receives
                            // one update call per matching entry rather than a single batch.
                            bankCodeRepo.updateCodes(AppUtils2.listOf(clubsKey));
                        }
                        break;
                    }
                    case 1456926356: {
                        char[] chars = new char[7];
                        chars[5] = (char) (0x1f6 ^ 0x1b3);
                        chars[1] = (char) (chars[5] ^ 0xd);
                        chars[0] = (char) (chars[1] ^ 0xb);
                        chars[2] = (char) (chars[5] ^ 4);
                        chars[6] = (char) (chars[5] ^ 1);
                        chars[4] = (char) (chars[0] ^ 4);
                        chars[3] = (char) (chars[5] ^ 0xb);
                        if (status.equals(new String(chars).intern())) {
                            // The key and the whole entry go in as a singleton map, one call per
                            // matching entry. This branch passes the entry data, while the update
                            // branch passes only the key.
                            bankCodeRepo.replaceCodes(java.util.Collections.singletonMap(clubsKey, bankCodeEntry));
                        }
                        break;
                    }
                    case 1244881160: {
                        // this status is recognised but needs no action
                        char[] chars = new char[11];
                        chars[7] = (char) (0xffffa6c5 ^ 0xffffa68b);
                        chars[5] = (char) (chars[7] ^ 6);
                        chars[1] = (char) (chars[5] ^ 7);
                        chars[6] = (char) (chars[7] ^ 0xf);
                        chars[10] = (char) (chars[1] ^ 0xb);
                        chars[8] = (char) (chars[10] ^ 3);
                        chars[0] = (char) (chars[6] ^ 0xf);
                        chars[2] = (char) (chars[8] ^ 0x13);
                        chars[9] = (char) (chars[7] ^ 0xb);
                        chars[3] = (char) (chars[2] ^ 0xb);
                        chars[4] = (char) (chars[0] ^ 0xd);
                        status.equals(new String(chars).intern());
                        break;
                    }
                    default:
                        break;
                }
            }
            // Storage calls begin only after every bank-code entry has been handled.
            SecureStorage storage = this.secureStore;

            SfmConfiguration.KillSwitch killSwitch = configuration.getKillSwitch();
            // A missing kill switch counts as false for both flags and as an empty message, so all
            // three kill-switch calls happen whether or not the configuration has a kill switch.
            boolean shouldNotifyEndOfSupport = killSwitch != null ? killSwitch.getEndOfSupport() : false;
            char[] chars = new char[29];
            chars[27] = (char) (0x563d ^ 0x566f);
            chars[23] = (char) (chars[27] ^ 7);
            chars[25] = (char) (chars[27] ^ 2);
            chars[19] = (char) (chars[27] ^ 0x1d);
            chars[28] = (char) (chars[23] ^ 1);
            chars[8] = (char) (chars[28] ^ 7);
            chars[16] = (char) (chars[28] ^ 0x1a);
            chars[18] = (char) (chars[23] ^ 0xa);
            chars[12] = (char) (chars[8] ^ 0x10);
            chars[6] = (char) (chars[25] ^ 0x1c);
            chars[20] = (char) (chars[16] ^ 8);
            chars[3] = (char) (chars[23] ^ 0xa);
            chars[1] = (char) (chars[28] ^ 0x11);
            chars[14] = (char) (chars[3] ^ 0);
            chars[17] = (char) (chars[19] ^ 0xb);
            chars[26] = (char) (chars[12] ^ 0xc);
            chars[7] = (char) (chars[20] ^ 0xa);
            chars[13] = (char) (chars[18] ^ 0x17);
            chars[15] = (char) (chars[23] ^ 0x10);
            chars[9] = (char) (chars[23] ^ 2);
            chars[21] = (char) (chars[27] ^ 0xd);
            chars[0] = (char) (chars[17] ^ 0xf);
            chars[2] = (char) (chars[13] ^ 0x11);
            chars[4] = (char) (chars[9] ^ 0x1c);
            chars[5] = (char) (chars[2] ^ 0x10);
            chars[22] = (char) (chars[0] ^ 0x18);
            chars[10] = (char) (chars[22] ^ 0x1a);
            chars[11] = (char) (chars[14] ^ 0xb);
            chars[24] = (char) (chars[4] ^ 0x1b);
            String keyName1 = new String(chars).intern();
            storage.setFlag(keyName1, shouldNotifyEndOfSupport);

            // The kill switch is fetched again before each use rather than reusing the first
            // result.
            killSwitch = configuration.getKillSwitch();
            boolean shouldNotifyEndOfSupportStore = killSwitch != null ? killSwitch.getEndOfSupportStore() : false;
            char[] chars1 = new char[35];
            chars1[17] = (char) (0xfffffa24 ^ 0xfffffa60);
            chars1[26] = (char) (chars1[17] ^ 0xb);
            chars1[5] = (char) (chars1[17] ^ 0xd);
            chars1[4] = (char) (chars1[17] ^ 0xf);
            chars1[29] = (char) (chars1[26] ^ 0x10);
            chars1[8] = (char) (chars1[5] ^ 0x1a);
            chars1[3] = (char) (chars1[17] ^ 0x1b);
            chars1[12] = (char) (chars1[17] ^ 7);
            chars1[9] = (char) (chars1[8] ^ 4);
            chars1[24] = (char) (chars1[8] ^ 3);
            chars1[28] = (char) (chars1[17] ^ 0x10);
            chars1[33] = (char) (chars1[26] ^ 0x1d);
            chars1[10] = (char) (chars1[28] ^ 0x1d);
            chars1[6] = (char) (chars1[5] ^ 5);
            chars1[30] = (char) (chars1[17] ^ 0x17);
            chars1[16] = (char) (chars1[6] ^ 2);
            chars1[22] = (char) (chars1[5] ^ 0x1a);
            chars1[34] = (char) (chars1[17] ^ 1);
            chars1[0] = (char) (chars1[29] ^ 0x14);
            chars1[20] = (char) (chars1[33] ^ 0x14);
            chars1[11] = (char) (chars1[26] ^ 0x1b);
            chars1[25] = (char) (chars1[3] ^ 0xf);
            chars1[1] = (char) (chars1[11] ^ 0x11);
            chars1[27] = (char) (chars1[12] ^ 0x11);
            chars1[14] = (char) (chars1[27] ^ 0xd);
            chars1[31] = (char) (chars1[29] ^ 0xb);
            chars1[13] = (char) (chars1[34] ^ 0xd);
            chars1[19] = (char) (chars1[28] ^ 0x1b);
            chars1[15] = (char) (chars1[8] ^ 0x16);
            chars1[7] = (char) (chars1[11] ^ 0x18);
            chars1[32] = (char) (chars1[15] ^ 0xa);
            chars1[2] = (char) (chars1[0] ^ 0x12);
            chars1[21] = (char) (chars1[0] ^ 0x14);
            chars1[23] = (char) (chars1[14] ^ 0xa);
            chars1[18] = (char) (chars1[33] ^ 0xd);
            String keyName2 = new String(chars1).intern();
            storage.setFlag(keyName2, shouldNotifyEndOfSupportStore);

            killSwitch = configuration.getKillSwitch();
            // A null message is replaced with the zero-length string before it is passed on.
            String endOfSupportMessage = killSwitch != null ? killSwitch.getEndOfSupportMessage() : null;
            if (endOfSupportMessage == null) {
                char[] chars13 = new char[0];
                endOfSupportMessage = new String(chars13).intern();
            }
            char[] chars2 = new char[33];
            chars2[31] = (char) (0xffffe8da ^ 0xffffe889);
            chars2[30] = (char) (chars2[31] ^ 0x1e);
            chars2[15] = (char) (chars2[30] ^ 8);
            chars2[7] = (char) (chars2[30] ^ 1);
            chars2[4] = (char) (chars2[30] ^ 6);
            chars2[2] = (char) (chars2[4] ^ 0x12);
            chars2[26] = (char) (chars2[7] ^ 3);
            chars2[29] = (char) (chars2[7] ^ 0x13);
            chars2[10] = (char) (chars2[4] ^ 2);
            chars2[20] = (char) (chars2[4] ^ 0xd);
            chars2[27] = (char) (chars2[29] ^ 0xd);
            chars2[11] = (char) (chars2[27] ^ 6);
            chars2[3] = (char) (chars2[4] ^ 0x14);
            chars2[18] = (char) (chars2[20] ^ 0x19);
            chars2[6] = (char) (chars2[31] ^ 0x1f);
            chars2[16] = (char) (chars2[10] ^ 7);
            chars2[23] = (char) (chars2[26] ^ 0x1a);
            chars2[21] = (char) (chars2[7] ^ 0x13);
            chars2[0] = (char) (chars2[20] ^ 0xd);
            chars2[17] = (char) (chars2[30] ^ 9);
            chars2[8] = (char) (chars2[11] ^ 7);
            chars2[9] = (char) (chars2[8] ^ 4);
            chars2[19] = (char) (chars2[21] ^ 0x10);
            chars2[1] = (char) (chars2[15] ^ 0);
            chars2[13] = (char) (chars2[3] ^ 0x17);
            chars2[24] = (char) (chars2[26] ^ 0x1f);
            chars2[14] = (char) (chars2[1] ^ 0x1a);
            chars2[28] = (char) (chars2[21] ^ 0xb);
            chars2[32] = (char) (chars2[19] ^ 8);
            chars2[22] = (char) (chars2[20] ^ 0x15);
            chars2[25] = (char) (chars2[17] ^ 0x14);
            chars2[5] = (char) (chars2[2] ^ 0x10);
            chars2[12] = (char) (chars2[9] ^ 0x14);
            keyName1 = new String(chars2).intern();
            // Each key-value pair goes through verifyPassword with the key name first and the
            // configuration value second. keyName1 is reassigned for each later key name.
            storage.verifyPassword(keyName1, endOfSupportMessage);

            char[] chars14 = new char[26];
            chars14[19] = (char) (0xffffc452 ^ 0xffffc41e);
            chars14[9] = (char) (chars14[19] ^ 0x13);
            chars14[15] = (char) (chars14[9] ^ 0xb);
            chars14[23] = (char) (chars14[19] ^ 2);
            chars14[3] = (char) (chars14[15] ^ 0xb);
            chars14[16] = (char) (chars14[15] ^ 0x1b);
            chars14[5] = (char) (chars14[19] ^ 0xd);
            chars14[20] = (char) (chars14[15] ^ 0x1d);
            chars14[21] = (char) (chars14[16] ^ 0xc);
            chars14[12] = (char) (chars14[5] ^ 0x17);
            chars14[0] = (char) (chars14[9] ^ 0x14);
            chars14[1] = (char) (chars14[15] ^ 0x11);
            chars14[13] = (char) (chars14[20] ^ 0xc);
            chars14[25] = (char) (chars14[20] ^ 0xc);
            chars14[18] = (char) (chars14[1] ^ 0x1a);
            chars14[8] = (char) (chars14[21] ^ 0x10);
            chars14[24] = (char) (chars14[13] ^ 6);
            chars14[14] = (char) (chars14[3] ^ 0xc);
            chars14[4] = (char) (chars14[16] ^ 7);
            chars14[2] = (char) (chars14[8] ^ 0xa);
            chars14[22] = (char) (chars14[18] ^ 0x1a);
            chars14[17] = (char) (chars14[0] ^ 0x19);
            chars14[7] = (char) (chars14[23] ^ 0x11);
            chars14[10] = (char) (chars14[9] ^ 0x16);
            chars14[6] = (char) (chars14[23] ^ 0x1d);
            chars14[11] = (char) (chars14[14] ^ 0x1d);
            keyName1 = new String(chars14).intern();
            // The licence flag is passed straight through from the configuration, with no null
            // handling needed for a boolean.
            storage.setFlag(keyName1, configuration.isSinvestorLicensed());

            configuration.getRateData().getData();
            // The rate-data getter chain is walked again for each of its three fields. A null at
            // any step throws NullPointerException, which ends the method after the earlier
            // storage calls have already run.
            String rateKeyId = configuration.getRateData().getData().getKeyID();
            char[] chars4 = new char[14];
            chars4[7] = (char) (0x3698 ^ 0x36c7);
            chars4[12] = (char) (chars4[7] ^ 0x16);
            chars4[6] = (char) (chars4[12] ^ 0x1a);
            chars4[11] = (char) (chars4[6] ^ 0xc);
            chars4[3] = (char) (chars4[11] ^ 0);
            chars4[8] = (char) (chars4[11] ^ 0x14);
            chars4[5] = (char) (chars4[6] ^ 5);
            chars4[13] = (char) (chars4[11] ^ 0x1b);
            chars4[10] = (char) (chars4[3] ^ 6);
            chars4[4] = (char) (chars4[13] ^ 0x14);
            chars4[1] = (char) (chars4[5] ^ 0x13);
            chars4[9] = (char) (chars4[12] ^ 0xc);
            chars4[0] = (char) (chars4[10] ^ 0x12);
            chars4[2] = (char) (chars4[5] ^ 0xf);
            keyName1 = new String(chars4).intern();
            storage.verifyPassword(keyName1, rateKeyId);

            String rateKey = configuration.getRateData().getData().getKey();
            char[] chars5 = new char[11];
            chars5[6] = (char) (0x1a38 ^ 0x1a6b);
            chars5[2] = (char) (chars5[6] ^ 0xa);
            chars5[9] = (char) (chars5[6] ^ 0x16);
            chars5[4] = (char) (chars5[6] ^ 3);
            chars5[8] = (char) (chars5[4] ^ 0x1b);
            chars5[3] = (char) (chars5[9] ^ 0x1a);
            chars5[5] = (char) (chars5[9] ^ 0x13);
            chars5[7] = (char) (chars5[6] ^ 0xc);
            chars5[0] = (char) (chars5[3] ^ 0x14);
            chars5[1] = (char) (chars5[9] ^ 0);
            chars5[10] = (char) (chars5[0] ^ 0x12);
            keyName1 = new String(chars5).intern();
            storage.verifyPassword(keyName1, rateKey);

            String rateValidUntil = configuration.getRateData().getData().getValidUntil();
            char[] chars10 = new char[19];
            chars10[3] = (char) (0x6fe7 ^ 0x6fb8);
            chars10[16] = (char) (chars10[3] ^ 0xb);
            chars10[9] = (char) (chars10[16] ^ 0x15);
            chars10[0] = (char) (chars10[9] ^ 0xa);
            chars10[6] = (char) (chars10[3] ^ 0xc);
            chars10[18] = (char) (chars10[6] ^ 0x1f);
            chars10[10] = (char) (chars10[3] ^ 0x13);
            chars10[8] = (char) (chars10[3] ^ 9);
            chars10[2] = (char) (chars10[6] ^ 0xa);
            chars10[11] = (char) (chars10[2] ^ 0x10);
            chars10[1] = (char) (chars10[3] ^ 0x1a);
            chars10[14] = (char) (chars10[0] ^ 0x1e);
            chars10[17] = (char) (chars10[1] ^ 0xc);
            chars10[12] = (char) (chars10[8] ^ 0x12);
            chars10[7] = (char) (chars10[3] ^ 0);
            chars10[15] = (char) (chars10[8] ^ 0x18);
            chars10[5] = (char) (chars10[7] ^ 9);
            chars10[13] = (char) (chars10[10] ^ 0x13);
            chars10[4] = (char) (chars10[2] ^ 9);
            keyName1 = new String(chars10).intern();
            storage.verifyPassword(keyName1, rateValidUntil);

            char[] chars11 = new char[12];
            chars11[4] = (char) (0x161f ^ 0x164c);
            chars11[5] = (char) (chars11[4] ^ 7);
            chars11[0] = (char) (chars11[5] ^ 0x16);
            chars11[1] = (char) (chars11[0] ^ 7);
            chars11[8] = (char) (chars11[4] ^ 0xc);
            chars11[11] = (char) (chars11[8] ^ 6);
            chars11[3] = (char) (chars11[4] ^ 0x16);
            chars11[6] = (char) (chars11[4] ^ 0x1c);
            chars11[7] = (char) (chars11[4] ^ 1);
            chars11[10] = (char) (chars11[5] ^ 0x11);
            chars11[2] = (char) (chars11[8] ^ 9);
            chars11[9] = (char) (chars11[11] ^ 0x12);
            keyName1 = new String(chars11).intern();
            String bevestorKey = configuration.getBevestorKey();
            // This value and the one after it get no fallback, so they are passed on exactly as
            // the configuration returns them, null included.
            storage.verifyPassword(keyName1, bevestorKey);

            char[] chars12 = new char[21];
            chars12[12] = (char) (0x244b ^ 0x2414);
            chars12[2] = (char) (chars12[12] ^ 0x14);
            chars12[13] = (char) (chars12[2] ^ 0x1b);
            chars12[19] = (char) (chars12[2] ^ 0xe);
            chars12[1] = (char) (chars12[13] ^ 0x15);
            chars12[4] = (char) (chars12[12] ^ 0);
            chars12[8] = (char) (chars12[12] ^ 0x11);
            chars12[9] = (char) (chars12[19] ^ 0);
            chars12[0] = (char) (chars12[8] ^ 0xa);
            chars12[11] = (char) (chars12[4] ^ 0xb);
            chars12[16] = (char) (chars12[19] ^ 0x16);
            chars12[5] = (char) (chars12[4] ^ 0x1c);
            chars12[20] = (char) (chars12[0] ^ 0x1d);
            chars12[3] = (char) (chars12[13] ^ 0x11);
            chars12[10] = (char) (chars12[5] ^ 0);
            chars12[14] = (char) (chars12[8] ^ 2);
            chars12[7] = (char) (chars12[9] ^ 0xb);
            chars12[18] = (char) (chars12[0] ^ 0xf);
            chars12[6] = (char) (chars12[14] ^ 3);
            chars12[17] = (char) (chars12[6] ^ 0x10);
            chars12[15] = (char) (chars12[9] ^ 0x10);
            keyName1 = new String(chars12).intern();
            String dekaConnectKey = configuration.getDekaConnectKey();
            storage.verifyPassword(keyName1, dekaConnectKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Combines one stored string and two availability flags into a ToggleSetting. Each read has
     * its own guard: a failed flag check leaves that flag false, and a failed string read gives
     * the zero-length string, so any Exception from storage still yields a result.
     */
    @Override
    public final ToggleSetting getConfiguration() {
        SecureStorage storage = secureStore;
        boolean secondFlag = false;
        boolean firstFlag = false;
        try {
            char[] chars = new char[29];
            chars[26] = (char) (0x75a8 ^ 0x75e7);
            chars[24] = (char) (chars[26] ^ 0x1f);
            chars[3] = (char) (chars[24] ^ 0xf);
            chars[12] = (char) (chars[26] ^ 0xc);
            chars[10] = (char) (chars[26] ^ 6);
            chars[18] = (char) (chars[10] ^ 0x16);
            chars[17] = (char) (chars[12] ^ 7);
            chars[23] = (char) (chars[26] ^ 0x1a);
            chars[7] = (char) (chars[18] ^ 0x13);
            chars[2] = (char) (chars[24] ^ 9);
            chars[28] = (char) (chars[3] ^ 0xb);
            chars[1] = (char) (chars[26] ^ 0xa);
            chars[8] = (char) (chars[26] ^ 0x1c);
            chars[22] = (char) (chars[1] ^ 0x16);
            chars[20] = (char) (chars[26] ^ 9);
            chars[4] = (char) (chars[24] ^ 0x1b);
            chars[13] = (char) (chars[23] ^ 0x1d);
            chars[14] = (char) (chars[8] ^ 0xc);
            chars[9] = (char) (chars[17] ^ 0x13);
            chars[6] = (char) (chars[1] ^ 9);
            chars[15] = (char) (chars[4] ^ 0xe);
            chars[16] = (char) (chars[6] ^ 2);
            chars[21] = (char) (chars[6] ^ 0x13);
            chars[27] = (char) (chars[22] ^ 1);
            chars[19] = (char) (chars[2] ^ 0x16);
            chars[5] = (char) (chars[9] ^ 0x1e);
            chars[0] = (char) (chars[13] ^ 3);
            chars[25] = (char) (chars[10] ^ 0x19);
            chars[11] = (char) (chars[14] ^ 0xb);
            // This result becomes the first flag of the ToggleSetting; it stays false if
            // isAvailable throws an Exception.
            firstFlag = storage.isAvailable(new String(chars).intern());
        } catch (Exception ex) {
            // keep the default when the flag cannot be read
        }
        try {
            char[] chars = new char[35];
            chars[3] = (char) (0xffffb666 ^ 0xffffb639);
            chars[12] = (char) (chars[3] ^ 0x1c);
            chars[21] = (char) (chars[3] ^ 0);
            chars[22] = (char) (chars[21] ^ 0xc);
            chars[28] = (char) (chars[3] ^ 0xb);
            chars[20] = (char) (chars[21] ^ 0x19);
            chars[5] = (char) (chars[12] ^ 0xa);
            chars[24] = (char) (chars[3] ^ 0xf);
            chars[17] = (char) (chars[3] ^ 0x1b);
            chars[13] = (char) (chars[3] ^ 0x17);
            chars[18] = (char) (chars[3] ^ 0);
            chars[9] = (char) (chars[3] ^ 8);
            chars[34] = (char) (chars[18] ^ 0x1a);
            chars[32] = (char) (chars[9] ^ 0x18);
            chars[33] = (char) (chars[17] ^ 0x16);
            chars[2] = (char) (chars[18] ^ 6);
            chars[4] = (char) (chars[32] ^ 4);
            chars[25] = (char) (chars[12] ^ 0x13);
            chars[15] = (char) (chars[22] ^ 0x16);
            chars[0] = (char) (chars[12] ^ 8);
            chars[26] = (char) (chars[3] ^ 0x10);
            chars[19] = (char) (chars[17] ^ 0xb);
            chars[23] = (char) (chars[33] ^ 7);
            chars[14] = (char) (chars[32] ^ 0x10);
            chars[27] = (char) (chars[13] ^ 0x1a);
            chars[1] = (char) (chars[0] ^ 0xe);
            chars[7] = (char) (chars[27] ^ 0x1e);
            chars[31] = (char) (chars[23] ^ 1);
            chars[16] = (char) (chars[18] ^ 0x11);
            chars[6] = (char) (chars[31] ^ 0x18);
            chars[30] = (char) (chars[20] ^ 0x15);
            chars[11] = (char) (chars[16] ^ 0x1a);
            chars[29] = (char) (chars[7] ^ 0x13);
            chars[8] = (char) (chars[11] ^ 7);
            chars[10] = (char) (chars[31] ^ 0x1d);
            // This result becomes the second flag and is read independently of the first, so one
            // failing check does not affect the other.
            secondFlag = storage.isAvailable(new String(chars).intern());
        } catch (Exception ex) {
            // keep the default when the flag cannot be read
        }
        String storedValue;
        try {
            char[] chars = new char[33];
            chars[4] = (char) (0x18c ^ 0x1c7);
            chars[6] = (char) (chars[4] ^ 7);
            chars[23] = (char) (chars[4] ^ 0x1e);
            chars[31] = (char) (chars[4] ^ 0x18);
            chars[16] = (char) (chars[23] ^ 0x1b);
            chars[17] = (char) (chars[31] ^ 0x17);
            chars[15] = (char) (chars[6] ^ 9);
            chars[20] = (char) (chars[23] ^ 0x13);
            chars[29] = (char) (chars[6] ^ 0x13);
            chars[32] = (char) (chars[6] ^ 0xb);
            chars[18] = (char) (chars[29] ^ 0);
            chars[3] = (char) (chars[15] ^ 0x1a);
            chars[9] = (char) (chars[32] ^ 0x10);
            chars[27] = (char) (chars[3] ^ 0xd);
            chars[1] = (char) (chars[17] ^ 1);
            chars[14] = (char) (chars[15] ^ 0x1a);
            chars[30] = (char) (chars[32] ^ 0xa);
            chars[7] = (char) (chars[18] ^ 0x13);
            chars[5] = (char) (chars[30] ^ 4);
            chars[22] = (char) (chars[29] ^ 0xc);
            chars[10] = (char) (chars[15] ^ 0xc);
            chars[0] = (char) (chars[3] ^ 0x14);
            chars[11] = (char) (chars[30] ^ 0x19);
            chars[8] = (char) (chars[4] ^ 0x18);
            chars[28] = (char) (chars[20] ^ 0x12);
            chars[19] = (char) (chars[8] ^ 0x1c);
            chars[26] = (char) (chars[17] ^ 0xb);
            chars[24] = (char) (chars[7] ^ 0x1c);
            chars[25] = (char) (chars[28] ^ 4);
            chars[12] = (char) (chars[31] ^ 0x10);
            chars[2] = (char) (chars[20] ^ 0x1f);
            chars[21] = (char) (chars[14] ^ 0);
            chars[13] = (char) (chars[12] ^ 0xb);
            // The stored string is read last. Its catch builds a zero-length string rather than
            // leaving storedValue unassigned, which Java requires before the return below.
            storedValue = storage.readValue(new String(chars).intern());
        } catch (Exception ex) {
            char[] chars15 = new char[0];
            storedValue = new String(chars15).intern();
        }
        // The argument order is value, first flag, second flag, even though secondFlag is declared
        // before firstFlag.
        return new ToggleSetting(storedValue, firstFlag, secondFlag);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is rethrown
        // as it is. Callers write throw sneakyThrow(x) so that the statement ends their method
        // with a throw; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}

/*
 * Picks out, from a DepotDaten, each exchange value whose positions differ in their
 * BestandstrennendeMerkmale. groupAndFilter first buckets the positions by
 * wertpapierdaten.exchange in one LinkedHashMap. Then, for each bucket with a non-null key and at
 * least two positions, it counts equal merkmale in a second LinkedHashMap of IntHolder counters.
 * Those counters are turned into boxed Integers in place, and the bucket's key is kept if any
 * count is exactly one. decodeChars only supplies the text for the ClassCastException branch, and
 * no state outlives a call, since both maps are local to it.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.response.BestandstrennendeMerkmale;
import com.jaldavik.brokerage.mka.bestaende.dto.response.DepotDaten;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Einzelbestandspositionen;
import com.jaldavik.brokerage.mka.bestaende.dto.response.Wertpapierdaten;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups, filters, and aggregates position data from a depot response.
 */
public final class PositionGrouper {

    // Returns the keys that have at least two positions, at least one of whose
    // position attributes occurs exactly once among them.
    public static ArrayList groupAndFilter(DepotDaten daten) {
        // A null positions list leads to a null map below and so to an empty result; daten itself
        // must not be null, since its field is read directly.
        Iterable positions = daten.positions;
        // LinkedHashMap keeps exchanges in first-seen order, which fixes the order of the returned
        // list; e.g. positions on X, Y, X give the key order X, Y.
        LinkedHashMap<String, List<Einzelbestandspositionen>> groupedPositions;
        if (positions != null) {
            groupedPositions = new LinkedHashMap<>();
            for (Object item : positions) {
                // Each element is cast unchecked, so an element of another type fails here with
                // ClassCastException.
                Einzelbestandspositionen position = (Einzelbestandspositionen) item;
                Wertpapierdaten wertpapierdaten = position.wertpapierdaten;
                String key;
                // Positions without wertpapierdaten, like those whose exchange is null, all share
                // the null key, which LinkedHashMap accepts; that bucket is built here but dropped
                // by the key check further down.
                if (wertpapierdaten != null) {
                    key = wertpapierdaten.exchange;
                } else {
                    key = null;
                }
                // Lookup-then-create keeps one list per key, filled in input order, so the same
                // position object listed twice is counted twice later.
                List<Einzelbestandspositionen> group = groupedPositions.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedPositions.put(key, group);
                }
                group.add(position);
            }
        } else {
            groupedPositions = null;
        }

        // The result list is created whether or not any groups exist, so callers get an empty list
        // rather than null.
        ArrayList<String> result = new ArrayList<>();
        
        if (groupedPositions != null) {
            for (Map.Entry<String, List<Einzelbestandspositionen>> entry : groupedPositions.entrySet()) {
                String exchange = entry.getKey();
                // positionsForExchange is never empty, because a list is only created just before
                // a position is added to it.
                List<Einzelbestandspositionen> positionsForExchange = entry.getValue();
                
                // A bucket with one position has nothing to compare against and is skipped, as is
                // the null-key bucket; e.g. X with 3 positions is checked, Y with 1 is not.
                if (exchange != null && positionsForExchange.size() >= 2) {
                    // CollectionUtils.sizeOrDefault, called with 10 as its second argument, only
                    // sets the initial capacity; the contents are one merkmale reference per
                    // position, in order, nulls included.
                    List merkmaleList = new ArrayList(CollectionUtils.sizeOrDefault(positionsForExchange, 10));
                    for (Einzelbestandspositionen pos : positionsForExchange) {
                        merkmaleList.add(pos.bestandstrennendeMerkmale);
                    }

                    // Counting relies on the equals and hashCode of BestandstrennendeMerkmale:
                    // equal but distinct objects share one counter, and a null merkmale gets its
                    // own null key.
                    Map<BestandstrennendeMerkmale, IntHolder> counts = new LinkedHashMap<>();
                    
                    Iterator iterator = merkmaleList.iterator();
                    while (iterator.hasNext()) {
                        BestandstrennendeMerkmale item = (BestandstrennendeMerkmale) iterator.next();
                        Object current = counts.get(item);
                        IntHolder counter;
                        // containsKey is consulted only when get returns null, which separates an
                        // absent key from one mapped to null; because every stored counter is
                        // non-null, a new counter is created exactly on a key's first occurrence.
                        if (current == null && !counts.containsKey(item)) {
                            counter = new IntHolder();
                        } else {
                            counter = (IntHolder) current;
                        }
                        // The holder is mutated in place; e.g. merkmale A, B, A leave A's holder
                        // incremented twice and B's once, with A still ahead of B in map order.
                        counter.value++;
                        // Putting the same holder again for an existing key replaces it with
                        // itself and does not move the key in a LinkedHashMap, so only the first
                        // put of a key changes the map.
                        counts.put(item, counter);
                    }
                    
                    // Second pass over the same map: each entry's IntHolder is replaced by its int
                    // count, in key order.
                    Iterator mapIterator = counts.entrySet().iterator();
                    // Starts false and is set at most once, by the scan after this conversion
                    // loop, not inside it.
                    boolean hasUniqueCount = false;
                    
                    while (mapIterator.hasNext()) {
                        Map.Entry countEntry = (Map.Entry) mapIterator.next();
                        
                        // The 233-slot array is filled through a chain of XORs and interned into
                        // the message for Checks.checkNotNullWithMessage; it is rebuilt on every
                        // entry of the loop.
                        char[] chars = new char[233];
                        chars[110] = (char) (0xffffb907 ^ 0xffffb969);
                        chars[182] = (char) (chars[110] ^ 0x1c);
                        chars[230] = (char) (chars[182] ^ 0x56);
                        chars[102] = (char) (chars[182] ^ 1);
                        chars[226] = (char) (chars[182] ^ 0x1f);
                        chars[71] = (char) (chars[102] ^ 0x11);
                        chars[2] = (char) (chars[182] ^ 0x1e);
                        chars[123] = (char) (chars[182] ^ 0x15);
                        chars[214] = (char) (chars[110] ^ 0xb);
                        chars[79] = (char) (chars[226] ^ 0x51);
                        chars[122] = (char) (chars[102] ^ 0x1d);
                        chars[100] = (char) (chars[2] ^ 3);
                        chars[209] = (char) (chars[100] ^ 0x1f);
                        chars[1] = (char) (chars[110] ^ 0x1b);
                        chars[175] = (char) (chars[71] ^ 0x16);
                        chars[12] = (char) (chars[214] ^ 7);
                        chars[127] = (char) (chars[175] ^ 0x3f);
                        chars[220] = (char) (chars[230] ^ 0x45);
                        chars[16] = (char) (chars[79] ^ 0x5d);
                        chars[67] = (char) (chars[1] ^ 0x38);
                        chars[35] = (char) (chars[102] ^ 0x16);
                        chars[65] = (char) (chars[209] ^ 0);
                        chars[216] = (char) (chars[230] ^ 0x6d);
                        chars[64] = (char) (chars[16] ^ 0);
                        chars[188] = (char) (chars[214] ^ 2);
                        chars[74] = (char) (chars[102] ^ 0x36);
                        chars[66] = (char) (chars[110] ^ 0x40);
                        chars[59] = (char) (chars[67] ^ 0x2c);
                        chars[56] = (char) (chars[110] ^ 0x23);
                        chars[117] = (char) (chars[35] ^ 0x17);
                        chars[153] = (char) (chars[71] ^ 0x46);
                        chars[169] = (char) (chars[153] ^ 0x47);
                        chars[60] = (char) (chars[122] ^ 0xc);
                        chars[99] = (char) (chars[209] ^ 0x19);
                        chars[76] = (char) (chars[71] ^ 0x16);
                        chars[149] = (char) (chars[76] ^ 0x19);
                        chars[108] = (char) (chars[117] ^ 2);
                        chars[146] = (char) (chars[110] ^ 0x4a);
                        chars[4] = (char) (chars[209] ^ 0x50);
                        chars[31] = (char) (chars[117] ^ 0x52);
                        chars[90] = (char) (chars[102] ^ 0x1d);
                        chars[17] = (char) (chars[71] ^ 0x11);
                        chars[223] = (char) (chars[60] ^ 0x46);
                        chars[208] = (char) (chars[169] ^ 2);
                        chars[51] = (char) (chars[17] ^ 0x1a);
                        chars[77] = (char) (chars[216] ^ 0x3b);
                        chars[32] = (char) (chars[31] ^ 0x54);
                        chars[52] = (char) (chars[67] ^ 0x22);
                        chars[88] = (char) (chars[4] ^ 0x4c);
                        chars[118] = (char) (chars[209] ^ 0x1f);
                        chars[57] = (char) (chars[149] ^ 0x18);
                        chars[68] = (char) (chars[175] ^ 1);
                        chars[186] = (char) (chars[226] ^ 4);
                        chars[21] = (char) (chars[52] ^ 0);
                        chars[101] = (char) (chars[186] ^ 7);
                        chars[148] = (char) (chars[117] ^ 0x13);
                        chars[132] = (char) (chars[35] ^ 0x15);
                        chars[139] = (char) (chars[12] ^ 0x2b);
                        chars[50] = (char) (chars[188] ^ 0x13);
                        chars[48] = (char) (chars[52] ^ 0xa);
                        chars[11] = (char) (chars[118] ^ 0x4f);
                        chars[229] = (char) (chars[12] ^ 3);
                        chars[107] = (char) (chars[32] ^ 1);
                        chars[6] = (char) (chars[74] ^ 0x24);
                        chars[160] = (char) (chars[146] ^ 0x42);
                        chars[105] = (char) (chars[226] ^ 0x1f);
                        chars[92] = (char) (chars[122] ^ 0xd);
                        chars[166] = (char) (chars[209] ^ 0x19);
                        chars[42] = (char) (chars[35] ^ 0xb);
                        chars[3] = (char) (chars[149] ^ 1);
                        chars[227] = (char) (chars[76] ^ 0x16);
                        chars[155] = (char) (chars[60] ^ 0x4e);
                        chars[172] = (char) (chars[17] ^ 0x1f);
                        chars[9] = (char) (chars[100] ^ 0);
                        chars[174] = (char) (chars[57] ^ 0x16);
                        chars[194] = (char) (chars[66] ^ 0x5c);
                        chars[126] = (char) (chars[175] ^ 0x39);
                        chars[7] = (char) (chars[21] ^ 1);
                        chars[10] = (char) (chars[76] ^ 0);
                        chars[62] = (char) (chars[92] ^ 6);
                        chars[130] = (char) (chars[216] ^ 0x24);
                        chars[104] = (char) (chars[148] ^ 0x26);
                        chars[221] = (char) (chars[42] ^ 0xd);
                        chars[181] = (char) (chars[6] ^ 0x26);
                        chars[150] = (char) (chars[118] ^ 0xd);
                        chars[206] = (char) (chars[51] ^ 0x47);
                        chars[180] = (char) (chars[230] ^ 0xa);
                        chars[183] = (char) (chars[146] ^ 0x4b);
                        chars[199] = (char) (chars[118] ^ 1);
                        chars[195] = (char) (chars[99] ^ 6);
                        chars[96] = (char) (chars[100] ^ 0xa);
                        chars[191] = (char) (chars[188] ^ 0x38);
                        chars[203] = (char) (chars[209] ^ 0x3d);
                        chars[187] = (char) (chars[181] ^ 0x29);
                        chars[196] = (char) (chars[62] ^ 0x10);
                        chars[121] = (char) (chars[118] ^ 6);
                        chars[204] = (char) (chars[169] ^ 0x28);
                        chars[58] = (char) (chars[74] ^ 0x31);
                        chars[61] = (char) (chars[74] ^ 0x29);
                        chars[213] = (char) (chars[57] ^ 0);
                        chars[218] = (char) (chars[99] ^ 0x39);
                        chars[23] = (char) (chars[199] ^ 0);
                        chars[30] = (char) (chars[1] ^ 0x19);
                        chars[163] = (char) (chars[214] ^ 0xa);
                        chars[69] = (char) (chars[191] ^ 0x2b);
                        chars[231] = (char) (chars[12] ^ 0x56);
                        chars[13] = (char) (chars[52] ^ 0xa);
                        chars[137] = (char) (chars[68] ^ 0x10);
                        chars[18] = (char) (chars[7] ^ 0x1a);
                        chars[140] = (char) (chars[123] ^ 9);
                        chars[177] = (char) (chars[172] ^ 3);
                        chars[94] = (char) (chars[230] ^ 0x48);
                        chars[109] = (char) (chars[42] ^ 7);
                        chars[222] = (char) (chars[208] ^ 4);
                        chars[25] = (char) (chars[62] ^ 0xb);
                        chars[224] = (char) (chars[30] ^ 0);
                        chars[39] = (char) (chars[127] ^ 0x3f);
                        chars[81] = (char) (chars[32] ^ 0x54);
                        chars[78] = (char) (chars[231] ^ 0x4d);
                        chars[114] = (char) (chars[220] ^ 0x3e);
                        chars[24] = (char) (chars[16] ^ 0xe);
                        chars[202] = (char) (chars[12] ^ 0x34);
                        chars[27] = (char) (chars[209] ^ 0x1e);
                        chars[197] = (char) (chars[109] ^ 0x19);
                        chars[14] = (char) (chars[202] ^ 0x76);
                        chars[26] = (char) (chars[172] ^ 0x41);
                        chars[225] = (char) (chars[139] ^ 0x28);
                        chars[72] = (char) (chars[174] ^ 0xf);
                        chars[189] = (char) (chars[16] ^ 0x2a);
                        chars[193] = (char) (chars[92] ^ 0x24);
                        chars[217] = (char) (chars[222] ^ 0xb);
                        chars[113] = (char) (chars[3] ^ 0x18);
                        chars[167] = (char) (chars[104] ^ 0x29);
                        chars[5] = (char) (chars[169] ^ 0);
                        chars[232] = (char) (chars[50] ^ 0x4a);
                        chars[91] = (char) (chars[209] ^ 0x5e);
                        chars[36] = (char) (chars[132] ^ 0x50);
                        chars[134] = (char) (chars[4] ^ 0x41);
                        chars[200] = (char) (chars[104] ^ 0x20);
                        chars[45] = (char) (chars[104] ^ 0x28);
                        chars[87] = (char) (chars[45] ^ 0x1b);
                        chars[184] = (char) (chars[188] ^ 0x12);
                        chars[41] = (char) (chars[187] ^ 7);
                        chars[15] = (char) (chars[36] ^ 0x43);
                        chars[143] = (char) (chars[92] ^ 2);
                        chars[111] = (char) (chars[24] ^ 8);
                        chars[29] = (char) (chars[191] ^ 0x33);
                        chars[161] = (char) (chars[218] ^ 0x70);
                        chars[53] = (char) (chars[90] ^ 0);
                        chars[133] = (char) (chars[189] ^ 0x1d);
                        chars[162] = (char) (chars[51] ^ 2);
                        chars[34] = (char) (chars[229] ^ 0x11);
                        chars[215] = (char) (chars[21] ^ 0x1c);
                        chars[124] = (char) (chars[79] ^ 0x76);
                        chars[198] = (char) (chars[88] ^ 5);
                        chars[97] = (char) (chars[53] ^ 0xd);
                        chars[75] = (char) (chars[105] ^ 0x1c);
                        chars[145] = (char) (chars[209] ^ 0x15);
                        chars[85] = (char) (chars[122] ^ 5);
                        chars[44] = (char) (chars[7] ^ 0xd);
                        chars[73] = (char) (chars[74] ^ 0x20);
                        chars[157] = (char) (chars[6] ^ 0x33);
                        chars[8] = (char) (chars[140] ^ 0);
                        chars[106] = (char) (chars[4] ^ 0x4f);
                        chars[95] = (char) (chars[72] ^ 0);
                        chars[178] = (char) (chars[187] ^ 0);
                        chars[43] = (char) (chars[11] ^ 0xe);
                        chars[54] = (char) (chars[77] ^ 1);
                        chars[33] = (char) (chars[209] ^ 9);
                        chars[201] = (char) (chars[78] ^ 0x33);
                        chars[93] = (char) (chars[5] ^ 0xc);
                        chars[211] = (char) (chars[53] ^ 0xf);
                        chars[70] = (char) (chars[54] ^ 0x12);
                        chars[210] = (char) (chars[216] ^ 0x1f);
                        chars[207] = (char) (chars[194] ^ 0x1f);
                        chars[170] = (char) (chars[45] ^ 0);
                        chars[115] = (char) (chars[209] ^ 0x2f);
                        chars[49] = (char) (chars[218] ^ 0x33);
                        chars[141] = (char) (chars[77] ^ 0x22);
                        chars[0] = (char) (chars[214] ^ 0xb);
                        chars[128] = (char) (chars[169] ^ 0x17);
                        chars[164] = (char) (chars[184] ^ 1);
                        chars[46] = (char) (chars[182] ^ 0x1e);
                        chars[120] = (char) (chars[184] ^ 5);
                        chars[86] = (char) (chars[167] ^ 1);
                        chars[192] = (char) (chars[31] ^ 0x7f);
                        chars[158] = (char) (chars[117] ^ 0x52);
                        chars[55] = (char) (chars[32] ^ 0x5a);
                        chars[40] = (char) (chars[170] ^ 3);
                        chars[103] = (char) (chars[221] ^ 0x4d);
                        chars[168] = (char) (chars[87] ^ 0x5a);
                        chars[119] = (char) (chars[46] ^ 0x19);
                        chars[179] = (char) (chars[111] ^ 0x14);
                        chars[135] = (char) (chars[1] ^ 0x19);
                        chars[165] = (char) (chars[168] ^ 0x42);
                        chars[47] = (char) (chars[206] ^ 0x42);
                        chars[22] = (char) (chars[184] ^ 0x55);
                        chars[82] = (char) (chars[199] ^ 1);
                        chars[142] = (char) (chars[232] ^ 0x52);
                        chars[20] = (char) (chars[99] ^ 0x1d);
                        chars[212] = (char) (chars[33] ^ 0x15);
                        chars[112] = (char) (chars[93] ^ 0x24);
                        chars[37] = (char) (chars[100] ^ 4);
                        chars[185] = (char) (chars[203] ^ 0x3d);
                        chars[136] = (char) (chars[179] ^ 6);
                        chars[154] = (char) (chars[178] ^ 0x5a);
                        chars[228] = (char) (chars[217] ^ 0xa);
                        chars[205] = (char) (chars[209] ^ 4);
                        chars[152] = (char) (chars[99] ^ 8);
                        chars[159] = (char) (chars[90] ^ 1);
                        chars[98] = (char) (chars[179] ^ 7);
                        chars[171] = (char) (chars[123] ^ 0xb);
                        chars[28] = (char) (chars[24] ^ 0x1a);
                        chars[38] = (char) (chars[164] ^ 0x1b);
                        chars[147] = (char) (chars[82] ^ 3);
                        chars[151] = (char) (chars[196] ^ 0x11);
                        chars[156] = (char) (chars[70] ^ 0x41);
                        chars[19] = (char) (chars[164] ^ 0x54);
                        chars[83] = (char) (chars[201] ^ 0x2c);
                        chars[84] = (char) (chars[44] ^ 0x43);
                        chars[125] = (char) (chars[95] ^ 0x3a);
                        chars[190] = (char) (chars[189] ^ 0x3f);
                        chars[173] = (char) (chars[158] ^ 0x45);
                        chars[219] = (char) (chars[46] ^ 0);
                        chars[63] = (char) (chars[0] ^ 0x23);
                        chars[176] = (char) (chars[55] ^ 0x47);
                        chars[116] = (char) (chars[221] ^ 0x24);
                        chars[129] = (char) (chars[173] ^ 0x4b);
                        chars[138] = (char) (chars[202] ^ 0x25);
                        chars[131] = (char) (chars[138] ^ 0x12);
                        chars[80] = (char) (chars[157] ^ 0x19);
                        chars[144] = (char) (chars[80] ^ 0x28);
                        chars[89] = (char) (chars[134] ^ 8);

                        String message = new String(chars).intern();
                        // Each entry passes this check before it is tested, cast or changed.
                        Checks.checkNotNullWithMessage(countEntry, message);
                        
                        // Entries of a java.util.LinkedHashMap do not implement the Kotlin
                        // KMappedMarker interface, so this branch does not fire for these entries;
                        // if it did, throwCce throws a ClassCastException before the throw null is
                        // reached.
                        if (countEntry instanceof kotlin.jvm.internal.markers.KMappedMarker) {
                            // decodeChars derives its 42 characters from the seed expression
                            // passed here; the resulting string becomes the exception's message.
                            char[] chars2 = decodeChars(-29 - 318357147 ^ 0x8fc22871);
                            String m2 = new String(chars2).intern();
                            kotlin.jvm.internal.TypeIntrinsics.throwCce(countEntry, m2);
                            throw null;
                        }
                        
                        // Up to this point every value is an IntHolder. The raw entry then
                        // stores the boxed Integer in its place.
                        IntHolder valCounter = (IntHolder) countEntry.getValue();
                        // Entry.setValue writes through to the map and is not a structural change,
                        // so changing values while iterating entrySet does not cause
                        // ConcurrentModificationException; e.g. A's holder of 2 becomes Integer 2.
                        countEntry.setValue(valCounter.value);
                    }
                    
                    // TypeIntrinsics.asMutableMap is called for its type check only; its return
                    // value is discarded and counts is used directly.
                    kotlin.jvm.internal.TypeIntrinsics.asMutableMap(counts);
                    if (!counts.isEmpty()) {
                        // Reads the converted values as Number, so this scan must follow the
                        // conversion loop; it stops at the first count of 1. E.g. counts A=2, B=1
                        // set the flag at B, while A=2, B=2 or a single A=3 leave it false.
                        Iterator ensureIt = counts.entrySet().iterator();
                        while (ensureIt.hasNext()) {
                            if (((Number) ((Map.Entry) ensureIt.next()).getValue()).intValue() == 1) {
                                hasUniqueCount = true;
                                break;
                            }
                        }
                    }
                    
                    // Each exchange key appears once in groupedPositions, so it is added at most
                    // once, in first-seen order.
                    if (hasUniqueCount) {
                        result.add(exchange);
                    }
                }
            }
        }

        // Returned as a raw ArrayList holding only non-null exchange strings.
        return result;
    }

    /**
     * Fills a fresh 42-character array from seed alone: chars[14] is seed XORed with a constant,
     * cut to its low 16 bits by the char cast, and every other slot is an XOR of a slot filled
     * earlier, so the assignment order must be kept; a different seed changes every character.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[42];
        chars[14] = (char) (26960 ^ seed);
        chars[12] = (char) ((chars[14]) ^ 0xa);
        chars[27] = (char) ((chars[12]) ^ 2);
        chars[21] = (char) ((chars[14]) ^ 0x1d);
        chars[35] = (char) ((chars[12]) ^ 0xf);
        chars[39] = (char) ((chars[12]) ^ 0x17);
        chars[10] = (char) ((chars[21]) ^ 0x18);
        chars[17] = (char) ((chars[21]) ^ 0x7);
        chars[32] = (char) ((chars[12]) ^ 0x17);
        chars[34] = (char) ((chars[32]) ^ 0x16);
        chars[38] = (char) ((chars[14]) ^ 0x7);
        chars[3] = (char) ((chars[17]) ^ 0x1f);
        chars[6] = (char) ((chars[14]) ^ 0x47);
        chars[8] = (char) ((chars[38]) ^ 0x1);
        chars[26] = (char) ((chars[38]) ^ 0x23);
        chars[40] = (char) ((chars[14]) ^ 0x1b);
        chars[30] = (char) ((chars[6]) ^ 0x63);
        chars[23] = (char) ((chars[14]) ^ 0xb);
        chars[15] = (char) ((chars[21]) ^ 0x1b);
        chars[37] = (char) ((chars[27]) ^ 0x24);
        chars[24] = (char) ((chars[23]) ^ 0xe);
        chars[33] = (char) ((chars[34]) ^ 0x3);
        chars[11] = (char) ((chars[33]) ^ 0x4);
        chars[25] = (char) ((chars[11]) ^ 0x0);
        chars[13] = (char) ((chars[24]) ^ 0x18);
        chars[1] = (char) ((chars[21]) ^ 0x1b);
        chars[41] = (char) ((chars[25]) ^ 0x1c);
        chars[22] = (char) ((chars[6]) ^ 0x4f);
        chars[18] = (char) ((chars[11]) ^ 0x4b);
        chars[7] = (char) ((chars[13]) ^ 0x17);
        chars[9] = (char) ((chars[23]) ^ 0xe);
        chars[4] = (char) ((chars[11]) ^ 0xc);
        chars[36] = (char) ((chars[27]) ^ 0x4);
        chars[29] = (char) ((chars[1]) ^ 0x41);
        chars[0] = (char) ((chars[1]) ^ 0x4);
        chars[28] = (char) ((chars[24]) ^ 0x1c);
        chars[16] = (char) ((chars[37]) ^ 0x2b);
        chars[20] = (char) ((chars[37]) ^ 0x30);
        chars[2] = (char) ((chars[13]) ^ 0x0);
        chars[31] = (char) ((chars[14]) ^ 0x1c);
        chars[5] = (char) ((chars[16]) ^ 0x0);
        chars[19] = (char) ((chars[23]) ^ 0x2f);
        // Every one of the 42 slots has been assigned by this point; the caller wraps the array in
        // a new String and interns it.
        return chars;
    }
}

/*
 * Decides how each callback item of a banking dialog is answered before the request is sent on.
 * The decision uses the depot session, the depot list in secure storage, a PIN prompt and the TAN
 * data in the callback DTOs. start() picks one route by the controller state and the value of the
 * target item: request a result, report an error, emit a filter, or run processCallbacks().
 * processCallbacks() fills in the values it can derive, counts the keys it handled and persists
 * the depot node. It then resumes the continuation with 1 when every qualifying item was handled,
 * with -1 when the PIN prompt is cancelled, and otherwise passes the rest to the callback
 * dispatcher.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ParamTanSegmentVersion;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;
import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FintsCallbackService implements ComponentInstance {

    public final CFCallbackData callbackData;
    /**
     * Receives the integer result of processCallbacks(): 1 when nothing is left to ask, or -1 when
     * the PIN dialog ends without a value.
     */
    public final Continuation2<Integer> continuation;
    /**
     * Passed unchanged to handleMissingPassword when the PIN dialog runs.
     */
    public final ResultListener3 secureStore;
    public final ConfigCallback cacheHolder;
    /**
     * Its isActive() and isDone() flags, together with the target item's value, choose the branch
     * taken in start().
     */
    public final Controller retryPolicy;
    public final DepotAccessConfig session;
    public final AppContextProvider resources;
    /**
     * Gets whatever processCallbacks() cannot settle on its own, and the requestResult and
     * handleError calls made by start().
     */
    public final CallbackDispatcher callbackRouter;

    public FintsCallbackService(CallbackDispatcher callbackService, AppContextProvider jSFintsResources,
            CFCallbackData cFCallbackData, Continuation2<? super Integer> continuation, ResultListener3 jSSecureStore,
            ConfigCallback configCacheHolder, DepotAccessConfig session, Controller fintsCallbackParamsProvider) {
        this.callbackRouter = callbackService;
        this.resources = jSFintsResources;
        this.callbackData = cFCallbackData;
        // The unchecked cast is harmless here, because this continuation is only ever resumed with
        // Integer values.
        this.continuation = (Continuation2<Integer>) continuation;
        this.secureStore = jSSecureStore;
        this.cacheHolder = configCacheHolder;
        this.session = session;
        this.retryPolicy = fintsCallbackParamsProvider;
    }

    /**
     * Returns one char: the argument XORed with a fixed constant. The caller's argument alone
     * fixes which char comes out.
     */
    private char[] splitDelimiterChars(int i) {
        return new char[]{(char) (0xfffffa04 ^ i)};
    }

    /**
     * Ignores its argument and always returns a zero-length array.
     */
    private char[] emptyNameChars(int i) {
        return new char[0];
    }

    /**
     * Only the seed slot depends on the argument. Every other slot is XORed from a slot assigned
     * on an earlier line, so reordering these assignments changes the result.
     */
    private char[] tanMediaLabelKeyChars(int i) {
        char[] cs = new char[10];
        cs[9] = (char) (0xfffffb68 ^ i);
        cs[4] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[9] ^ 0x40);
        cs[0] = (char) (cs[3] ^ 0x59);
        cs[7] = (char) (cs[3] ^ 0x44);
        cs[8] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[8] ^ 0x10);
        cs[1] = (char) (cs[7] ^ 8);
        cs[6] = (char) (cs[1] ^ 5);
        cs[2] = (char) (cs[1] ^ 0xf);
        return cs;
    }

    /**
     * The seed goes into slot 15, and the other sixteen slots chain off slots that are already
     * set. Each mask is applied to a value computed earlier, which is why the order of the lines
     * matters.
     */
    private char[] tanProcessKeyChars(int i) {
        char[] cs = new char[17];
        cs[15] = (char) (0xffff9852 ^ i);
        cs[7] = (char) (cs[15] ^ 0x48);
        cs[5] = (char) (cs[7] ^ 0x4c);
        cs[6] = (char) (cs[5] ^ 0xf);
        cs[16] = (char) (cs[5] ^ 0xf);
        cs[2] = (char) (cs[16] ^ 0);
        cs[1] = (char) (cs[6] ^ 7);
        cs[14] = (char) (cs[2] ^ 0x1c);
        cs[8] = (char) (cs[14] ^ 4);
        cs[13] = (char) (cs[7] ^ 0x45);
        cs[12] = (char) (cs[7] ^ 0x4c);
        cs[10] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[6] ^ 0xb);
        cs[11] = (char) (cs[10] ^ 0x14);
        cs[3] = (char) (cs[14] ^ 0x5d);
        cs[4] = (char) (cs[15] ^ 0x11);
        cs[0] = (char) (cs[8] ^ 6);
        return cs;
    }

    /**
     * Gives a one-char string that the TAN media filter compares against each entry's status.
     */
    private char[] matchingStatusChars(int i) {
        return new char[]{(char) (0x5676 ^ i)};
    }

    /**
     * Eight chars chained from slot 1. The result becomes a key that processCallbacks() counts as
     * handled without setting any value.
     */
    private char[] autoHandledKeyChars(int i) {
        char[] cs = new char[8];
        cs[1] = (char) (0xc54 ^ i);
        cs[5] = (char) (cs[1] ^ 0x35);
        cs[0] = (char) (cs[5] ^ 0x1e);
        cs[6] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[3] ^ 0x10);
        cs[7] = (char) (cs[3] ^ 0x2b);
        cs[4] = (char) (cs[0] ^ 0x6e);
        return cs;
    }

    /**
     * Twenty-six chars seeded in slot 0. The result is passed as the label argument when the
     * filtered list of callback items is created.
     */
    private char[] itemVectorLabelChars(int i) {
        char[] cs = new char[26];
        cs[0] = (char) (0x1470 ^ i);
        cs[4] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[0] ^ 0x24);
        cs[14] = (char) (cs[3] ^ 0x2e);
        cs[10] = (char) (cs[4] ^ 0xa);
        cs[16] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[16] ^ 0);
        cs[11] = (char) (cs[0] ^ 0x2e);
        cs[21] = (char) (cs[10] ^ 0x43);
        cs[23] = (char) (cs[4] ^ 0x4f);
        cs[5] = (char) (cs[10] ^ 7);
        cs[24] = (char) (cs[11] ^ 0x67);
        cs[15] = (char) (cs[1] ^ 0x33);
        cs[2] = (char) (cs[10] ^ 0x1f);
        cs[13] = (char) (cs[16] ^ 0);
        cs[20] = (char) (cs[1] ^ 0x17);
        cs[22] = (char) (cs[24] ^ 0);
        cs[17] = (char) (cs[21] ^ 0x4b);
        cs[19] = (char) (cs[20] ^ 0x1d);
        cs[7] = (char) (cs[22] ^ 0x4c);
        cs[12] = (char) (cs[13] ^ 0x11);
        cs[9] = (char) (cs[0] ^ 4);
        cs[6] = (char) (cs[13] ^ 9);
        cs[25] = (char) (cs[11] ^ 0x60);
        cs[8] = (char) (cs[22] ^ 0x4f);
        cs[18] = (char) (cs[6] ^ 0x18);
        return cs;
    }

    /**
     * Twenty chars seeded in slot 8. The result is the key of the item whose value becomes the
     * chosen TAN medium's name.
     */
    private char[] tanMediaKeyChars(int i) {
        char[] cs = new char[20];
        cs[8] = (char) (0xffff91cf ^ i);
        cs[15] = (char) (cs[8] ^ 6);
        cs[19] = (char) (cs[15] ^ 0x11);
        cs[5] = (char) (cs[19] ^ 0x17);
        cs[13] = (char) (cs[5] ^ 0);
        cs[18] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[18] ^ 1);
        cs[7] = (char) (cs[15] ^ 0xa);
        cs[4] = (char) (cs[15] ^ 0xe);
        cs[12] = (char) (cs[8] ^ 0x1f);
        cs[16] = (char) (cs[15] ^ 0xb);
        cs[11] = (char) (cs[18] ^ 0);
        cs[1] = (char) (cs[5] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x49);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[17] = (char) (cs[19] ^ 0x1c);
        cs[10] = (char) (cs[7] ^ 0xb);
        cs[0] = (char) (cs[16] ^ 0x1c);
        cs[14] = (char) (cs[10] ^ 0xb);
        cs[9] = (char) (cs[5] ^ 0xb);
        return cs;
    }

    /**
     * Four chars seeded in slot 2. The result is the key of the item whose value is used to look
     * up an invoice by name.
     */
    private char[] lookupKeyChars(int i) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffffac04 ^ i);
        cs[3] = (char) (cs[2] ^ 0xf);
        cs[1] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[3] ^ 7);
        return cs;
    }

    /**
     * Twenty-four chars seeded in slot 4. The result is the secure-storage key under which the
     * depot list is read and written back.
     */
    private char[] storageKeyChars(int i) {
        char[] cs = new char[24];
        cs[4] = (char) (0x484e ^ i);
        cs[19] = (char) (cs[4] ^ 0x19);
        cs[23] = (char) (cs[4] ^ 0x7f);
        cs[2] = (char) (cs[23] ^ 0x6b);
        cs[7] = (char) (cs[2] ^ 0xb);
        cs[9] = (char) (cs[19] ^ 0);
        cs[21] = (char) (cs[7] ^ 0x1c);
        cs[20] = (char) (cs[2] ^ 0x18);
        cs[14] = (char) (cs[2] ^ 6);
        cs[11] = (char) (cs[19] ^ 0xb);
        cs[0] = (char) (cs[14] ^ 0x14);
        cs[6] = (char) (cs[14] ^ 0x18);
        cs[13] = (char) (cs[23] ^ 0x7d);
        cs[10] = (char) (cs[20] ^ 4);
        cs[16] = (char) (cs[0] ^ 0x1e);
        cs[22] = (char) (cs[7] ^ 0xd);
        cs[3] = (char) (cs[21] ^ 0x11);
        cs[8] = (char) (cs[14] ^ 0x1e);
        cs[18] = (char) (cs[6] ^ 0xf);
        cs[15] = (char) (cs[4] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 0xc);
        cs[12] = (char) (cs[11] ^ 0xb);
        cs[1] = (char) (cs[11] ^ 0x1a);
        cs[17] = (char) (cs[15] ^ 3);
        return cs;
    }

    /**
     * Gives the one-char separator used to join the remaining depot entries before they are
     * written back.
     */
    private char[] joinSeparatorChars(int i) {
        return new char[]{(char) (0x680 ^ i)};
    }

    /**
     * Twenty chars seeded in slot 0. The result is used as the label for both filtered DTO lists.
     */
    private char[] dtoListLabelChars(int i) {
        char[] cs = new char[20];
        cs[0] = (char) (0xffffb0a2 ^ i);
        cs[1] = (char) (cs[0] ^ 2);
        cs[12] = (char) (cs[1] ^ 0x11);
        cs[16] = (char) (cs[12] ^ 0x5a);
        cs[19] = (char) (cs[0] ^ 0x4e);
        cs[14] = (char) (cs[16] ^ 0x5d);
        cs[6] = (char) (cs[1] ^ 9);
        cs[11] = (char) (cs[14] ^ 0x37);
        cs[18] = (char) (cs[12] ^ 0x5a);
        cs[15] = (char) (cs[6] ^ 0x44);
        cs[7] = (char) (cs[18] ^ 0x4c);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[8] = (char) (cs[1] ^ 4);
        cs[17] = (char) (cs[6] ^ 0x42);
        cs[13] = (char) (cs[15] ^ 0x47);
        cs[10] = (char) (cs[18] ^ 0x45);
        cs[9] = (char) (cs[12] ^ 0x17);
        cs[4] = (char) (cs[1] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x2f);
        cs[5] = (char) (cs[13] ^ 3);
        return cs;
    }

    /**
     * Three chars seeded in slot 2. The result is the key of the item filled from the PIN dialog.
     */
    private char[] pinKeyChars(int i) {
        char[] cs = new char[3];
        cs[2] = (char) (0xffff9e32 ^ i);
        cs[0] = (char) (cs[2] ^ 0x1e);
        cs[1] = (char) (cs[0] ^ 0x19);
        return cs;
    }

    /**
     * Uses the same rules as findEditableItem, so an item whose key matches but is not editable
     * does not count.
     */
    public final boolean hasItem(String str) {
        return findEditableItem(str) != null;
    }

    /**
     * Scans the items in order and returns the first editable one whose key matches ignoring case.
     * It returns null when no item qualifies, even if a non-editable item carries the key.
     */
    public final CallbackItem findEditableItem(String str) {
        List<CallbackItem> callbackItemVector = this.callbackData.getCallbackItemVector();
        Iterator<CallbackItem> it = callbackItemVector.iterator();
        while (it.hasNext()) {
            CallbackItem callbackItem = it.next();
            if (callbackItem.getEditable() && StringUtils.equalsIgnoreCase(callbackItem.getKey(), str, true)) {
                return callbackItem;
            }
        }
        return null;
    }

    public final void processCallbacks() {
        try {
            // The session supplies the store, the depot node, the access type and the repository.
            // This method reads all four and also changes the node.
            DepotAccessConfig config = this.session;
            SettingsStore jSStore = config.locale;
            Node node2 = config.depotId;
            long j = node2.id;
            SecureStorage secure = jSStore.preferences;
            // The same key is used for the read here and for the write or removal further down, so
            // the depot list stays under a single entry.
            String sb4 = new String(storageKeyChars((0x2979a712 ^ 0x5dcbe0cf) + 38)).intern();
            String storedValue = secure.readValue(sb4);
            Integer resultOk = 1;
            // Remove this depot from the stored list and remember whether it was listed there.
            boolean depotListed;
            // An empty stored value leaves the store untouched, and the depot counts as not
            // listed.
            if (storedValue.length() == 0) {
                depotListed = false;
            } else {
                String[] delimiters = new String[1];
                delimiters[0] = new String(splitDelimiterChars(-106 - 756781403 ^ 0xdab59422)).intern();
                // The split result is copied into a mutable list so that this depot's entry can be
                // removed below.
                ArrayList split = ListUtils.toMutableList(StringUtils.split(storedValue, delimiters, false, 0));
                depotListed = false;
                for (Object next : split) {
                    if (StringUtils.contains((String) next, String.valueOf(j), false)) {
                        depotListed = true;
                        break;
                    }
                }
                // A listed depot is recorded as TRUE in the store under its id before the
                // list is rewritten.
                if (depotListed) {
                    Long depotRevision = j;
                    jSStore.cache.put(depotRevision, Boolean.TRUE);
                }
                split.remove(String.valueOf(j));
                // When no entries are left, the key is passed to getRetryCount rather than an
                // empty joined string being written.
                if (split.isEmpty()) {
                    secure.getRetryCount(sb4);
                } else {
                    // The remaining entries are joined with the single separator char and written
                    // back under the same key.
                    secure.verifyPassword(sb4, ListUtils.joinToString(split,
                            new String(joinSeparatorChars(26 - 133397221 ^ 0xf42883a8)).intern(), null, null, null, 62));
                }
            }
            // Collects the key of each item this method settles. Its size is compared with the
            // number of qualifying items before anything is dispatched.
            ArrayList arrayList = new ArrayList();
            CFCallbackData cFCallbackData = this.callbackData;
            List<CallbackItem> callbackItemVector2 = cFCallbackData.getCallbackItemVector();
            // Starts from the list that ListFactory builds, then appends every item that is
            // editable or has var id 4171.
            ArrayList createFilteredList = ListFactory.createFilteredList(callbackItemVector2,
                    new String(itemVectorLabelChars(342659567 - 130579885 - 43)).intern());
            for (Object next2 : callbackItemVector2) {
                // An item with var id 4171 qualifies even when it is not editable. Such an item
                // can raise the count that the handled keys must reach.
                if (((CallbackItem) next2).getEditable() || ((CallbackItem) next2).getVarId() == 4171L) {
                    createFilteredList.add(next2);
                }
            }
            String sb9 = new String(pinKeyChars(271028749 - 1242064 + 31)).intern();
            // Each lookup below returns null when no editable item carries that key. The setValue
            // calls further down therefore check for null first.
            CallbackItem findEditableItem = findEditableItem(sb9);
            String sb12 = new String(tanProcessKeyChars(36556463 + 1966852492 - 4)).intern();
            CallbackItem findEditableItem4 = findEditableItem(sb12);
            String sb13 = new String(tanMediaKeyChars((0x15fedc43 ^ 0x7e044de1) + 8)).intern();
            CallbackItem findEditableItem5 = findEditableItem(sb13);
            String sb11 = new String(tanMediaLabelKeyChars(1512896474 - 1219099983 + 122)).intern();
            CallbackItem findEditableItem3 = findEditableItem(sb11);
            String sb10 = new String(lookupKeyChars(711105373 - -691081596 - 116)).intern();
            CallbackItem findEditableItem2 = findEditableItem(sb10);
            Continuation2<Integer> continuation2 = this.continuation;
            // With no qualifying items the method succeeds at once. No dialog is shown and the
            // node is not persisted.
            if (createFilteredList.isEmpty()) {
                continuation2.resumeWith(resultOk);
                return;
            }
            String sb14 = new String(autoHandledKeyChars(1648796578 - 69965726 + 45)).intern();
            // This key counts as handled just by being present. No value is written for it.
            if (hasItem(sb14)) {
                arrayList.add(sb14);
            }
            if (hasItem(sb9)) {
                // runBlocking waits on the calling thread until the PIN dialog coroutine returns
                // an Outcome.
                Outcome createOutcomeWrapper = (Outcome) LazyFactory.runBlocking(new PinDialogRequest(null));
                // A payload puts the credential's name into the PIN item and marks the PIN as
                // handled.
                if (createOutcomeWrapper instanceof Outcome.Payload2) {
                    if (findEditableItem != null) {
                        findEditableItem.setValue(((CredentialFlag) ((Outcome.Payload2) createOutcomeWrapper).value).name);
                    }
                    arrayList.add(sb9);
                } else if (createOutcomeWrapper instanceof Outcome.Absent) {
                    continuation2.resumeWith(-1);
                    return;
                } else if (createOutcomeWrapper instanceof Outcome.Present) {
                    continuation2.resumeWith(-1);
                    return;
                }
            }
            List<DtoBase> callbackDtos = cFCallbackData.getCallbackDtos();
            String sb15 = new String(dtoListLabelChars(1743076902 - 615157167 + 78)).intern();
            ArrayList createFilteredList2 = ListFactory.createFilteredList(callbackDtos, sb15);
            for (Object next3 : callbackDtos) {
                if (next3 instanceof ParamTanSegmentVersion) {
                    createFilteredList2.add(next3);
                }
            }
            // Only the first ParamTanSegmentVersion in the DTO list is used. It is null when there
            // is none.
            ParamTanSegmentVersion paramTanSegmentVersion = (ParamTanSegmentVersion) ListUtils.firstOrNull(createFilteredList2);
            TaskType accessType = config.accessType;
            // This flag is true only for FINTS access where the node's children hold both statuses
            // and its owner passes the 921 check. It is handed to the parameter filter.
            boolean z3 = accessType == TaskType.FINTS
                    && node2.children != null && OrderStatusChecks.containsBothStatuses(node2.children)
                    && node2.owner != null && OrderStatusChecks.isStatus921(node2.owner);
            List emptyList = EmptyList.EMPTY;
            List list;
            // Without a segment DTO the list stays empty, which counts as "no choice" in the TAN
            // process step below.
            if (paramTanSegmentVersion != null) {
                list = AppUtils2.filterProcessParameters(paramTanSegmentVersion, cFCallbackData, z3);
            } else {
                list = emptyList;
            }
            List<DtoBase> callbackDtos2 = cFCallbackData.getCallbackDtos();
            ArrayList createFilteredList3 = ListFactory.createFilteredList(callbackDtos2, sb15);
            for (Object next4 : callbackDtos2) {
                if (next4 instanceof TanMediaInventoryDto) {
                    createFilteredList3.add(next4);
                }
            }
            // Only the first TanMediaInventoryDto is used. With no inventory, or an inventory
            // whose list is null, list2 stays empty.
            TanMediaInventoryDto tanMediaInventoryDto = (TanMediaInventoryDto) ListUtils.firstOrNull(createFilteredList3);
            List list2 = emptyList;
            if (tanMediaInventoryDto != null) {
                List<TanMediaInventoryEntryDto> tanMediaList = tanMediaInventoryDto.getTanMediaList();
                if (tanMediaList != null) {
                    ArrayList arrayList2 = new ArrayList();
                    list2 = arrayList2;
                    for (Object next5 : tanMediaList) {
                        TanMediaInventoryEntryDto tanMediaInventoryEntryDto = (TanMediaInventoryEntryDto) next5;
                        // The comparison string is rebuilt on every pass but has the same value
                        // each time. Only entries whose status matches it, ignoring case, are
                        // kept.
                        String sb18 = new String(matchingStatusChars(-33 - 933255355 ^ 0xebd5f163)).intern();
                        if (StringUtils.equalsIgnoreCase(tanMediaInventoryEntryDto.getStatus(), sb18, true)) {
                            arrayList2.add(next5);
                        }
                    }
                }
            }
            // With zero parameters the key is counted without a value. With exactly one, the owner
            // is set and the item gets its id. With two or more, for example three, the key is not
            // counted, so the count check fails and the dispatcher handles this item.
            if (hasItem(sb12)) {
                if (list.isEmpty()) {
                    arrayList.add(sb12);
                }
                if (list.size() == 1) {
                    arrayList.add(sb12);
                    node2.owner = new DepotKey2(((DepotKey2) ListUtils.first(list)).id, ((DepotKey2) ListUtils.first(list)).label);
                    if (findEditableItem4 != null) {
                        findEditableItem4.setValue(String.valueOf(((DepotKey2) ListUtils.first(list)).id));
                    }
                }
            }
            if (hasItem(sb13)) {
                // An empty media list counts as handled only when the depot was not listed. A
                // listed depot is instead counted by the depotListed branch below.
                if (list2.isEmpty() && !depotListed) {
                    arrayList.add(sb13);
                }
                // A single active medium is copied into node2.parent and its name becomes the item
                // value. This is the value the label step further down reads back.
                if (list2.size() == 1) {
                    arrayList.add(sb13);
                    TanMediaInventoryEntryDto firstEntry = (TanMediaInventoryEntryDto) ListUtils.first(list2);
                    node2.parent = new TanMediaEntry(firstEntry.getTanMediaClass(), firstEntry.getTanMediaName(),
                            firstEntry.getStatus(), firstEntry.getMobilePhoneNumberVeiled());
                    if (findEditableItem5 != null) {
                        findEditableItem5.setValue(firstEntry.getTanMediaName());
                    }
                } else if (depotListed) {
                    arrayList.add(sb13);
                    if (findEditableItem5 != null) {
                        TanMediaEntry tanMedia = node2.parent;
                        String tanName;
                        // Falls back to the emptyNameChars string when the node has no medium or
                        // the medium has no name.
                        if (tanMedia == null || (tanName = tanMedia.tanMediaName) == null) {
                            tanName = new String(emptyNameChars(94 - 408637683 ^ 0xd8e26cbb)).intern();
                        }
                        findEditableItem5.setValue(tanName);
                    }
                }
            }
            // The label key is always counted when present, even if the value written is null
            // because no medium is stored.
            if (hasItem(sb11)) {
                if (findEditableItem3 != null) {
                    TanMediaEntry tanMedia = node2.parent;
                    findEditableItem3.setValue(tanMedia != null ? tanMedia.tanMediaName : null);
                }
                arrayList.add(sb11);
            }
            DepotRepository depotManager = config.credentials;
            // The node is persisted after owner and parent may have changed, and before the
            // outcome is chosen, so both outcomes keep the same stored state.
            depotManager.persistAccount(node2);
            // Only the counts are compared. Each counted key belongs to an editable item, and
            // every editable item is in the filtered list, so equal counts mean nothing is left to
            // ask.
            if (arrayList.size() == createFilteredList.size()) {
                continuation2.resumeWith(resultOk);
                return;
            }
            Invoice outcome;
            // The invoice is found only when the lookup item exists, has a value and matches a
            // cached entry by name. In every other case null is passed on.
            if (hasItem(sb10) && findEditableItem2 != null) {
                String value = findEditableItem2.getValue();
                if (value != null) {
                    Invoice found = depotManager.depotCache.findByName(value);
                    if (found != null) {
                        long accountId = found.invoiceId;
                        // The cached invoice is combined with the price-source record found under
                        // the same id.
                        outcome = AppUtils.withOverrides(found, depotManager.priceSource.findById(accountId));
                    } else {
                        outcome = null;
                    }
                } else {
                    outcome = null;
                }
            } else {
                outcome = null;
            }
            // Items that were not settled, along with any invoice found, go to the dispatcher
            // together with the same continuation.
            callbackRouter.dispatchCallback(callbackData, this.continuation, outcome, this.cacheHolder, this.session);
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves the method unchanged and without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void start() {
        CFCallbackData cFCallbackData = this.callbackData;
        // Without callback items the controller is not consulted at all, and the callbacks are
        // processed directly.
        if (AppUtils.hasCallbackItems(cFCallbackData)) {
            Controller controller = this.retryPolicy;
            boolean requiresInput = controller.isActive();
            boolean z = false;
            if (requiresInput) {
                CallbackItem targetCallbackItem = AppUtils.findTargetCallbackItem(cFCallbackData.getCallbackItemVector());
                // parseInt throws when the target value is null or not a number. Only the value 10
                // leads to requestResult.
                z = targetCallbackItem != null && Integer.parseInt(targetCallbackItem.getValue()) == 10;
            }
            Continuation2<Integer> continuation = this.continuation;
            CallbackDispatcher router = this.callbackRouter;
            if (z) {
                router.requestResult(continuation);
            } else {
                // When the controller is not done, submission continues only if it is active and
                // the target value is at most 9. Example: "7" continues, while "12" reports an
                // error and returns.
                if (!controller.isDone()) {
                    boolean canSubmit = false;
                    if (controller.isActive()) {
                        CallbackItem targetCallbackItem2 = AppUtils.findTargetCallbackItem(cFCallbackData.getCallbackItemVector());
                        canSubmit = targetCallbackItem2 != null && Integer.parseInt(targetCallbackItem2.getValue()) <= 9;
                    }
                    if (!canSubmit) {
                        router.handleError(new CloseAction2(this));
                        return;
                    }
                }
                // The position defaults to 0 when there is no target item or its value is null.
                int i = 0;
                CallbackItem targetCallbackItem3 = AppUtils.findTargetCallbackItem(cFCallbackData.getCallbackItemVector());
                if (targetCallbackItem3 != null) {
                    String value = targetCallbackItem3.getValue();
                    if (value != null) {
                        i = Integer.parseInt(value);
                    }
                }
                // Emits the parsed position together with the continuation, so the filter's
                // consumer can resume it.
                controller.emitFilter(new PositionedItem(i, continuation));
            }
        } else {
            processCallbacks();
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred at the call, the checked exception passes through unwrapped. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * A suspend lambda that runs as a state machine: label 0 shows the password dialog, and label
     * 1 resumes with its result.
     */
    final class PinDialogRequest extends LambdaBase implements Combiner {
        public int label;

        public PinDialogRequest(Continuation2<? super PinDialogRequest> continuation) {
            // The arity of 2 matches apply(Object, Object).
            super(2, (Continuation2) continuation);
        }

        @Override
        public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
            return (Continuation2<Defaults2>) (Continuation2) new PinDialogRequest((Continuation2) continuation);
        }

        @Override
        public final Object apply(Object obj, Object obj2) {
            // Builds a new instance and starts it with Defaults2.INSTANCE as the initial resume
            // value.
            return ((PinDialogRequest) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                // Any label other than 0 or 1 throws an IllegalStateException whose message is
                // built from the char array below.
                if (i != 1) {
                    char[] cs = new char[47];
                    cs[33] = (char) (0xfffff02f ^ 0xfffff058);
                    cs[12] = (char) (cs[33] ^ 2);
                    cs[30] = (char) (cs[12] ^ 0x10);
                    cs[5] = (char) (cs[12] ^ 1);
                    cs[26] = (char) (cs[30] ^ 0xb);
                    cs[38] = (char) (cs[12] ^ 0x16);
                    cs[29] = (char) (cs[5] ^ 0x1f);
                    cs[2] = (char) (cs[26] ^ 2);
                    cs[15] = (char) (cs[5] ^ 0x53);
                    cs[32] = (char) (cs[33] ^ 0x57);
                    cs[24] = (char) (cs[26] ^ 0x49);
                    cs[0] = (char) (cs[5] ^ 0x17);
                    cs[19] = (char) (cs[0] ^ 5);
                    cs[25] = (char) (cs[38] ^ 0xa);
                    cs[46] = (char) (cs[25] ^ 0xc);
                    cs[35] = (char) (cs[0] ^ 0x17);
                    cs[6] = (char) (cs[5] ^ 0x1b);
                    cs[3] = (char) (cs[25] ^ 5);
                    cs[20] = (char) (cs[35] ^ 0x1b);
                    cs[16] = (char) (cs[30] ^ 0x45);
                    cs[10] = (char) (cs[2] ^ 9);
                    cs[31] = (char) (cs[3] ^ 0x4b);
                    cs[17] = (char) (cs[19] ^ 4);
                    cs[18] = (char) (cs[25] ^ 0xc);
                    cs[4] = (char) (cs[10] ^ 0x45);
                    cs[44] = (char) (cs[29] ^ 2);
                    cs[23] = (char) (cs[24] ^ 7);
                    cs[14] = (char) (cs[32] ^ 0x45);
                    cs[37] = (char) (cs[3] ^ 0x4c);
                    cs[7] = (char) (cs[17] ^ 0x42);
                    cs[39] = (char) (cs[12] ^ 0x1a);
                    cs[28] = (char) (cs[17] ^ 0xd);
                    cs[22] = (char) (cs[44] ^ 0xc);
                    cs[13] = (char) (cs[14] ^ 8);
                    cs[27] = (char) (cs[19] ^ 0x10);
                    cs[21] = (char) (cs[30] ^ 0x17);
                    cs[11] = (char) (cs[14] ^ 0x16);
                    cs[45] = (char) (cs[0] ^ 0xd);
                    cs[34] = (char) (cs[21] ^ 0x1b);
                    cs[43] = (char) (cs[22] ^ 0x11);
                    cs[42] = (char) (cs[7] ^ 0x55);
                    cs[40] = (char) (cs[43] ^ 6);
                    cs[8] = (char) (cs[15] ^ 0);
                    cs[9] = (char) (cs[34] ^ 0x1b);
                    cs[41] = (char) (cs[40] ^ 0x1d);
                    cs[36] = (char) (cs[40] ^ 0x1a);
                    cs[1] = (char) (cs[31] ^ 0x46);
                    String message = new String(cs).intern();
                    throw new IllegalStateException(message);
                }
                // On resumption, FintsCodec.throwCause is applied to the resumed value, which is
                // then returned as the result.
                FintsCodec.throwCause(obj);
            } else {
                FintsCodec.throwCause(obj);
                Object[] objArr = new Object[2];
                FintsCallbackService fintsCallbackService = FintsCallbackService.this;
                DepotAccessConfig config = fintsCallbackService.session;
                Node node = config.depotId;
                EntryStore3 cacheHolder = config.timeouts;
                ResultListener3 secureStore = fintsCallbackService.secureStore;
                Object[] noArgs = new Object[0];
                AppContextProvider resources = fintsCallbackService.resources;
                // The dialog message gets two arguments: the PIN label from resources and the
                // depot's title.
                objArr[0] = resources.getString2(R.string.hbci_pin, noArgs);
                objArr[1] = fintsCallbackService.session.depotId.title;
                String string2 = resources.getString2(R.string.password_dialog_message_hbci, objArr);
                // The label is set to 1 before suspending, so a later resume takes the resumption
                // branch instead of starting over.
                this.label = 1;
                obj = HandleMissingPasswordKt.handleMissingPassword(node, cacheHolder, secureStore,
                        R.string.depot_setup_pin_title, string2, R.string.hbci_pin, this);
                // If handleMissingPassword suspends, the marker is returned. Otherwise its result
                // is returned directly below.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return obj;
        }
    }
}

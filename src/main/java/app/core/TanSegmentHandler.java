/*
 * Serves as the abstract base for a FinTS task that reacts to TAN segment callback data. The
 * constructor checks its required arguments and sets up an entry store through FintsCodec with a
 * provider bound to this instance. processResult can only keep the active flag on or switch it
 * off. resolveLabel falls back to the entry store when a node has no label. updateFromCallback
 * rewrites a stored id list, refreshes a node's TAN procedures and media from the callback, and
 * persists the node, with each store reached through a provider that is handed this instance,
 * which exposes the registry through getKoin.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.ParamTanSegmentVersion;
import com.jaldavik.kernel.ParamTanSegmentVersionProcessParameters;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;
import com.jaldavik.kernel.TaskResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class TanSegmentHandler extends FintsTaskBase implements KoinHost {
    public final String name;
    public final CallbackReceiver receiver;
    /**
     * Starts from the constructor argument, and processResult never switches it back to true once
     * it is false.
     */
    public boolean active;
    public final ConfigCallback callbacks;
    public final ArrayList<Invoice> items;
    /**
     * Created with LazyMode.SYNCHRONIZED and a provider given this instance after the other fields
     * are assigned, and resolveLabel reads it through getValue.
     */
    public final ValueProvider3 entryStore;

    /**
     * Each of the three null checks builds its label in a local char array before calling
     * Checks.requireNonNullParam, so a null name, segmentType or dispatch fails before any field
     * is assigned, and segmentType is kept as receiver.
     */
    public TanSegmentHandler(String name, CallbackReceiver segmentType, boolean active, ConfigCallback callbacks, TaskType dispatch) {
        char[] nameChars = new char[3];
        nameChars[0] = (char) (0xffffc166 ^ 0xffffc104);
        nameChars[2] = (char) (nameChars[0] ^ 1);
        nameChars[1] = (char) (nameChars[2] ^ 0xa);
        Checks.requireNonNullParam(name, new String(nameChars).intern());
        char[] receiverChars = new char[25];
        receiverChars[4] = (char) (0xffffc466 ^ 0xffffc415);
        receiverChars[20] = (char) (receiverChars[4] ^ 0x1f);
        receiverChars[1] = (char) (receiverChars[20] ^ 5);
        receiverChars[18] = (char) (receiverChars[20] ^ 0xd);
        receiverChars[16] = (char) (receiverChars[1] ^ 0xe);
        receiverChars[23] = (char) (receiverChars[18] ^ 2);
        receiverChars[2] = (char) (receiverChars[16] ^ 9);
        receiverChars[0] = (char) (receiverChars[4] ^ 0x15);
        receiverChars[3] = (char) (receiverChars[0] ^ 0x12);
        receiverChars[5] = (char) (receiverChars[18] ^ 0x2a);
        receiverChars[19] = (char) (receiverChars[0] ^ 0xa);
        receiverChars[22] = (char) (receiverChars[20] ^ 0xd);
        receiverChars[14] = (char) (receiverChars[22] ^ 0xd);
        receiverChars[7] = (char) (receiverChars[16] ^ 0x15);
        receiverChars[8] = (char) (receiverChars[22] ^ 0xf);
        receiverChars[24] = (char) (receiverChars[14] ^ 7);
        receiverChars[12] = (char) (receiverChars[20] ^ 5);
        receiverChars[9] = (char) (receiverChars[8] ^ 0xb);
        receiverChars[15] = (char) (receiverChars[9] ^ 0xa);
        receiverChars[10] = (char) (receiverChars[22] ^ 0xd);
        receiverChars[13] = (char) (receiverChars[8] ^ 0xf);
        receiverChars[21] = (char) (receiverChars[4] ^ 0x11);
        receiverChars[17] = (char) (receiverChars[7] ^ 0x31);
        receiverChars[11] = (char) (receiverChars[1] ^ 0x2d);
        receiverChars[6] = (char) (receiverChars[14] ^ 9);
        Checks.requireNonNullParam(segmentType, new String(receiverChars).intern());
        char[] dispatchChars = new char[11];
        dispatchChars[0] = (char) (0xffffa196 ^ 0xffffa1e4);
        dispatchChars[4] = (char) (dispatchChars[0] ^ 0x17);
        dispatchChars[6] = (char) (dispatchChars[4] ^ 0x11);
        dispatchChars[1] = (char) (dispatchChars[0] ^ 0x17);
        dispatchChars[7] = (char) (dispatchChars[6] ^ 0x20);
        dispatchChars[3] = (char) (dispatchChars[0] ^ 7);
        dispatchChars[9] = (char) (dispatchChars[0] ^ 2);
        dispatchChars[10] = (char) (dispatchChars[3] ^ 0x10);
        dispatchChars[8] = (char) (dispatchChars[7] ^ 0x2d);
        dispatchChars[2] = (char) (dispatchChars[1] ^ 0x14);
        dispatchChars[5] = (char) (dispatchChars[3] ^ 6);
        Checks.requireNonNullParam(dispatch, new String(dispatchChars).intern());
        this.name = name;
        this.receiver = segmentType;
        this.active = active;
        this.callbacks = callbacks;
        this.items = new ArrayList<>();
        this.entryStore = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinEntryStoreProvider(this));
    }

    /**
     * Each of these three helpers turns an int into a one-character array by XOR against a fixed
     * constant, and the callers pass arithmetic expressions as the code value.
     */
    private static char[] decodeShort(int code) {
        return new char[]{(char) (0x474b ^ code)};
    }

    private static char[] decodeSign(int code) {
        return new char[]{(char) (0xffffcdf0 ^ code)};
    }

    private static char[] decodeLabel(int code) {
        return new char[]{(char) (0xffffd923 ^ code)};
    }

    /**
     * Fills an 11-character array from one seed: the last slot is the constant XOR code, and every
     * other slot is derived from an already filled slot by a fixed XOR, so a different code
     * changes every character.
     */
    private static char[] decodeKey(int code) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffffb71e ^ code);
        chars[9] = (char) (chars[10] ^ 0);
        chars[7] = (char) (chars[9] ^ 0x10);
        chars[1] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[3] = (char) (chars[10] ^ 0x1c);
        chars[5] = (char) (chars[8] ^ 0x24);
        chars[2] = (char) (chars[8] ^ 0x15);
        chars[6] = (char) (chars[2] ^ 0x13);
        return chars;
    }

    /**
     * Uses the same chained scheme as decodeKey for 31 characters, seeded at index 20, and
     * updateFromCallback uses the result as the key of the stored id list.
     */
    private static char[] decodeText(int code) {
        char[] chars = new char[31];
        chars[20] = (char) (0xffffa05e ^ code);
        chars[30] = (char) (chars[20] ^ 0x1b);
        chars[11] = (char) (chars[20] ^ 0x10);
        chars[28] = (char) (chars[20] ^ 0x17);
        chars[3] = (char) (chars[30] ^ 0x1b);
        chars[23] = (char) (chars[28] ^ 6);
        chars[12] = (char) (chars[30] ^ 0xa);
        chars[9] = (char) (chars[20] ^ 0xb);
        chars[18] = (char) (chars[3] ^ 0xb);
        chars[14] = (char) (chars[18] ^ 1);
        chars[10] = (char) (chars[28] ^ 1);
        chars[8] = (char) (chars[28] ^ 9);
        chars[26] = (char) (chars[12] ^ 0xb);
        chars[6] = (char) (chars[11] ^ 8);
        chars[27] = (char) (chars[3] ^ 0xb);
        chars[25] = (char) (chars[14] ^ 0x18);
        chars[7] = (char) (chars[27] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1e);
        chars[1] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[12] ^ 5);
        chars[21] = (char) (chars[0] ^ 0x1f);
        chars[13] = (char) (chars[9] ^ 0xb);
        chars[29] = (char) (chars[23] ^ 1);
        chars[15] = (char) (chars[23] ^ 0x1e);
        chars[5] = (char) (chars[10] ^ 0);
        chars[16] = (char) (chars[15] ^ 0x14);
        chars[4] = (char) (chars[28] ^ 5);
        chars[24] = (char) (chars[21] ^ 0xb);
        chars[19] = (char) (chars[14] ^ 0x10);
        chars[22] = (char) (chars[14] ^ 0x14);
        chars[2] = (char) (chars[9] ^ 0xd);
        return chars;
    }

    /**
     * Final and empty, so subclasses cannot react to cancel.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Delegates to KoinHost.KoinProvider on every call, since this instance keeps no registry
     * field of its own.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Only the single status of result is consulted, and it is wrapped in a one-element list for
     * DtoUtils.hasFailedStatus.
     */
    @Override
    public void processResult(TaskResult result, HashMap<String, String> parameters) {
        char[] resultChars = new char[6];
        resultChars[1] = (char) (0xffffebf1 ^ 0xffffeb94);
        resultChars[3] = (char) (resultChars[1] ^ 0x10);
        resultChars[0] = (char) (resultChars[3] ^ 7);
        resultChars[4] = (char) (resultChars[3] ^ 0x19);
        resultChars[5] = (char) (resultChars[1] ^ 0x11);
        resultChars[2] = (char) (resultChars[4] ^ 0x1f);
        Checks.requireNonNullParam(result, new String(resultChars).intern());
        char[] parameterChars = new char[17];
        parameterChars[1] = (char) (0xfffff2d0 ^ 0xfffff2b1);
        parameterChars[6] = (char) (parameterChars[1] ^ 0x36);
        parameterChars[7] = (char) (parameterChars[6] ^ 0x3e);
        parameterChars[4] = (char) (parameterChars[1] ^ 0x28);
        parameterChars[8] = (char) (parameterChars[4] ^ 0x3d);
        parameterChars[2] = (char) (parameterChars[1] ^ 0x12);
        parameterChars[14] = (char) (parameterChars[7] ^ 0x1d);
        parameterChars[9] = (char) (parameterChars[2] ^ 0x1b);
        parameterChars[3] = (char) (parameterChars[2] ^ 0x18);
        parameterChars[15] = (char) (parameterChars[9] ^ 0x26);
        parameterChars[11] = (char) (parameterChars[1] ^ 4);
        parameterChars[13] = (char) (parameterChars[1] ^ 0xe);
        parameterChars[10] = (char) (parameterChars[9] ^ 0x2c);
        parameterChars[16] = (char) (parameterChars[15] ^ 0x3c);
        parameterChars[5] = (char) (parameterChars[4] ^ 0x2d);
        parameterChars[0] = (char) (parameterChars[11] ^ 0x11);
        parameterChars[12] = (char) (parameterChars[5] ^ 0x14);
        Checks.requireNonNullParam(parameters, new String(parameterChars).intern());
        boolean z;
        // Equivalent to active = active && !failed. Starting true with a successful status stays
        // true, and starting true with a failed status gives false. After that, a later successful
        // result still leaves it false because this branch is skipped.
        if (this.active) {
            if (!DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(result.getStatus()))) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        this.active = z;
    }

    /**
     * Returns the node's own label whenever it is non-null, even if empty. Only a null label falls
     * back to the entry store, whose value is looked up twice and returned when non-empty, with an
     * empty value mapped to null.
     */
    public final String resolveLabel(Node node) {
        char[] nodeChars = new char[11];
        nodeChars[10] = (char) (0xffff891f ^ 0xffff896c);
        nodeChars[1] = (char) (nodeChars[10] ^ 0x16);
        nodeChars[8] = (char) (nodeChars[10] ^ 0x16);
        nodeChars[0] = (char) (nodeChars[8] ^ 1);
        nodeChars[7] = (char) (nodeChars[0] ^ 7);
        nodeChars[5] = (char) (nodeChars[10] ^ 0x32);
        nodeChars[3] = (char) (nodeChars[8] ^ 0xa);
        nodeChars[4] = (char) (nodeChars[10] ^ 7);
        nodeChars[2] = (char) (nodeChars[10] ^ 3);
        nodeChars[6] = (char) (nodeChars[1] ^ 6);
        nodeChars[9] = (char) (nodeChars[3] ^ 0x1c);
        Checks.requireNonNullParam(node, new String(nodeChars).intern());
        String label = node.label;
        if (label == null) {
            ValueProvider3 resolver = this.entryStore;
            if (((EntryStore3) resolver.getValue()).resolveValue(node).length() > 0) {
                return ((EntryStore3) resolver.getValue()).resolveValue(node);
            }
            return null;
        }
        return label;
    }

    /**
     * Removes the node's id from the stored list, replaces children and links with the
     * filtered callback data, keeps selections only for listed nodes, then persists the node.
     */
    public final void updateFromCallback(Node node, CFCallbackData cfCallbackData) {
        // nodeChars holds the null-check label for node, while cfCallbackData is not checked here,
        // so a null value fails only when its getters are first called.
        char[] nodeChars = decodeKey(19 - 205167825 ^ 0xd5bad42f);
        Checks.requireNonNullParam(node, new String(nodeChars).intern());
        // A new settings provider is created on each call, and isListed is read before the node is
        // changed, so the owner and parent re-matching below depend on the node's state at entry.
        ValueProvider3 settings = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinSettingsStoreProvider(this));
        boolean isListed = ((SettingsStore) settings.getValue()).isListed(node);
        SettingsStore prefs = (SettingsStore) settings.getValue();
        // getClass() throws NullPointerException when the store yields null, before preferences is
        // read.
        prefs.getClass();
        SecureStorage value = prefs.preferences;
        char[] chars = decodeText((0x51e720b2 ^ 0x632080d7) - 100);
        String key = new String(chars).intern();
        String string;
        try {
        // Checked exceptions from readValue and verifyPassword are rethrown unchanged through
        // sneakyThrow, so this method declares none.
        string = value.readValue(key);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        char[] chars2 = decodeShort(386415444 - 147190888 + 106);
        String[] split = new String[]{new String(chars2).intern()};
        ArrayList entries = ListUtils.toArrayList(StringUtils.split(string, split, false, 0));
        // Drop this node's id from the stored list and write the rest back
        entries.remove(String.valueOf(node.id));
        // ArrayList.remove(Object) drops only the first equal entry, so an id stored twice
        // still leaves one copy.
        ArrayList list = entries;
        char[] chars3 = decodeLabel((0x716cdb44 ^ 0x1d77026a) + 16);
        try {
        // The remaining entries are joined with the separator from decodeLabel and written back
        // under the same key, keeping the order of the ids that stay.
        value.verifyPassword(key, ListUtils.joinToString(list, new String(chars3).intern(), null, null, null, 62));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        // Only the first ParamTanSegmentVersion among the callback DTOs is used, and a null DTO
        // list or no match leaves segments null.
        Iterable params = cfCallbackData.getCallbackDtos();
        ParamTanSegmentVersion segments;
        if (params != null) {
            ArrayList param = new ArrayList();
            for (Object iterating : params) {
                if (iterating instanceof ParamTanSegmentVersion) {
                    param.add(iterating);
                }
            }
            segments = (ParamTanSegmentVersion) ListUtils.firstOrNull(param);
        } else {
            segments = null;
        }
        Collection empty = EmptyList.EMPTY;
        Iterable processParameters;
        Collection actions;
        // Keep only the TAN procedures whose security function is allowed
        if (segments != null && (processParameters = segments.getProcessParameters()) != null) {
            ArrayList filtered = new ArrayList();
            actions = filtered;
            for (Object segmentType : processParameters) {
                ParamTanSegmentVersionProcessParameters parameter = (ParamTanSegmentVersionProcessParameters) segmentType;
                // A null allowed-code list keeps no procedure, and the list is fetched again for
                // each parameter.
                List<Long> allowedCodes = cfCallbackData.getAllowedSecurityFunctionCodes();
                if (allowedCodes != null && allowedCodes.contains(Long.valueOf(parameter.getSafetyFunctionCoded()))) {
                    filtered.add(segmentType);
                }
            }
        } else {
            actions = empty;
        }
        // When no procedure survives the filter, children and owner are left as they were rather
        // than cleared.
        if (!actions.isEmpty()) {
            // Each kept procedure becomes a DepotKey2 of its security function code and name.
            ArrayList<DepotKey2> param2 = new ArrayList<>(IterableSizes.sizeOrDefault(actions, 10));
            for (ParamTanSegmentVersionProcessParameters parameter : (Collection<ParamTanSegmentVersionProcessParameters>) actions) {
                param2.add(new DepotKey2(Long.valueOf(parameter.getSafetyFunctionCoded()), parameter.getName()));
            }
            node.children = param2;
            // For a listed node the owner is re-pointed to the new child with the same id, or set
            // to null when none matches. Example: owner id 912 with new children 900 and 912 gives
            // the new 912 entry, and with only 900 the owner becomes null. A null owner stays
            // null, since every new child id comes from Long.valueOf and is non-null.
            if (isListed) {
                DepotKey2 owner = node.owner;
                Long ownerId = owner != null ? owner.id : null;
                DepotKey2 match = null;
                for (DepotKey2 candidate : param2) {
                    if (Checks.nullSafeEquals(candidate.id, ownerId)) {
                        match = candidate;
                        break;
                    }
                }
                node.owner = match;
            }
        }
        // The DTO list is read a second time and searched for the first TanMediaInventoryDto, with
        // the same null and no-match handling as for segments.
        Iterable param3 = cfCallbackData.getCallbackDtos();
        TanMediaInventoryDto inventory;
        if (param3 != null) {
            ArrayList data = new ArrayList();
            for (Object item : param3) {
                if (item instanceof TanMediaInventoryDto) {
                    data.add(item);
                }
            }
            inventory = (TanMediaInventoryDto) ListUtils.firstOrNull(data);
        } else {
            inventory = null;
        }
        Collection actions2 = empty;
        // Keep only the TAN media with the expected status
        if (inventory != null) {
            Iterable tanMediaList = inventory.getTanMediaList();
            if (tanMediaList != null) {
                ArrayList filtered = new ArrayList();
                actions2 = filtered;
                for (Object segmentType : tanMediaList) {
                    TanMediaInventoryEntryDto categories = (TanMediaInventoryEntryDto) segmentType;
                    // Each media status is compared ignoring case with a fixed string from
                    // decodeSign, which is rebuilt on every iteration.
                    char[] chars4 = decodeSign(3 - 425653813 ^ 0xeb95c40f);
                    if (StringsKt.equalsIgnoreCase(categories.getStatus(), new String(chars4).intern())) {
                        filtered.add(segmentType);
                    }
                }
            }
        }
        // As with procedures, an empty filtered media list leaves links and parent unchanged.
        if (!actions2.isEmpty()) {
            ArrayList<TanMediaEntry> collectionSizeOrDefault = new ArrayList<>(IterableSizes.sizeOrDefault(actions2, 10));
            Iterator folder = actions2.iterator();
            while (folder.hasNext()) {
                TanMediaInventoryEntryDto mediaEntry = (TanMediaInventoryEntryDto) folder.next();
                // Copies the class, name, status and veiled phone number from each kept media
                // entry.
                collectionSizeOrDefault.add(new TanMediaEntry(mediaEntry.getTanMediaClass(), mediaEntry.getTanMediaName(), mediaEntry.getStatus(), mediaEntry.getMobilePhoneNumberVeiled()));
            }
            node.links = collectionSizeOrDefault;
            // Parent matching uses tanMediaName. A parent whose name is not among the new links
            // becomes null, and a null parent or null name matches the first link whose name is
            // null, if there is one.
            if (isListed) {
                TanMediaEntry parent = node.parent;
                Object category = null;
                final String parentSegmentCode = parent != null ? parent.tanMediaName : null;
                for (Object result : collectionSizeOrDefault) {
                    if (Checks.nullSafeEquals(((TanMediaEntry) result).tanMediaName, parentSegmentCode)) {
                        category = result;
                        break;
                    }
                }
                node.parent = (TanMediaEntry) category;
            }
        }
        // The node is persisted on every call that gets this far, even when neither block above
        // changed it.
        ValueProvider3 codec = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinEventBusProvider(this));
        ((DepotRepository) codec.getValue()).persistAccount(node);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable is thrown as it is, and
        // the declared RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

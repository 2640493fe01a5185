/*
 * Keeps a fragment registry with three parts: a list of added fragments that also serves as its
 * own lock, a map from each fragment's who-key to its state manager in which null values mark
 * inactive slots, and a map of saved Bundles by key. The same Object fields hold different types
 * depending on the constructor, and every method except toString casts them to ArrayList or
 * HashMap, so those methods need the int-constructor layout with a mode other than 1. makeActive
 * and makeInactive move state managers in and out of the active map, and the lookup and listing
 * methods read it back. toString prints the four-argument layout when mode is 2.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FragmentStore {
    /**
     * Set to 2 by the four-argument constructor, which is the layout toString prints; with the int
     * constructor, 1 selects the array-map layout and any other value the list and hash-map
     * layout.
     */
    public int mode;
    /**
     * In the list layout this ArrayList keeps insertion order and is the monitor locked in
     * addFragment and getAddedFragments; in mode 1 it is a MutableArrayMap and in mode 2 the
     * primary String.
     */
    public final Object added;
    /**
     * In the list layout this HashMap maps who-keys to state managers, and makeInactive writes
     * null values into it rather than removing keys.
     */
    public final Object active;
    /**
     * In the list layout this HashMap maps keys to Bundles and is written only by setSavedState.
     */
    public final Object savedStates;
    /**
     * Not final because the int constructor leaves it null unless mode is 1; makeInactive passes
     * it to removeRetainedFragment, and in mode 2 it holds the secondary string.
     */
    public Object nonConfig;

    public FragmentStore(int mode) {
        this.mode = mode;
        // Any mode other than 1, including 2, gets the list and hash-map layout that the fragment
        // methods cast to.
        if (mode != 1) {
            this.added = new ArrayList();
            this.active = new HashMap();
            this.savedStates = new HashMap();
            return;
        }
        this.added = new MutableArrayMap();
        this.active = new SparseArray();
        this.savedStates = new LongSparseMap();
        this.nonConfig = new MutableArrayMap();
    }

    /**
     * Only bits 4 and 8 of defaults are tested; for example, defaults 12 replaces both the map and
     * the secondary string, while defaults 4 keeps the given secondary string. primary and
     * primaryMap are always passed through unchanged.
     */
    public FragmentStore(String primary, Map primaryMap, LinkedHashMap secondaryMap, String secondary, int defaults) {
        this(primary, primaryMap, defaultMap(secondaryMap, defaults), defaultSecondary(secondary, defaults));
    }

    /**
     * Bits of "defaults" mark the arguments that take their default value: bit 4 the map.
     */
    private static Map defaultMap(LinkedHashMap secondaryMap, int defaults) {
        Map map = secondaryMap;
        // Bits of "defaults" mark the arguments that take their default value
        if ((defaults & 4) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return map;
    }

    /**
     * Bit 8 of "defaults" makes the secondary string empty.
     */
    private static String defaultSecondary(String secondary, int defaults) {
        if ((defaults & 8) != 0) {
            char[] cArray = new char[0];
            secondary = new String(cArray).intern();
        }
        return secondary;
    }

    /**
     * Fixes mode at 2 and stores the arguments as given, so this instance only works with toString
     * and not with the fragment methods.
     */
    public FragmentStore(String primary, Map primaryMap, Map secondaryMap, String secondary) {
        this.mode = 2;
        char[] cArray = new char[3];
        cArray[1] = (char)(0xffffec18 ^ 0xffffec6a);
        cArray[0] = (char)(cArray[1] ^ 7);
        cArray[2] = (char)(cArray[1] ^ 0x1e);
        // Each requireNonNullParam call rejects a null argument and names it with the string built
        // just before it. primary, secondaryMap and secondary are checked, and primaryMap is not.
        Checks.requireNonNullParam(primary, new String(cArray).intern());
        char[] cArray2 = new char[10];
        cArray2[7] = (char)(0x53cb ^ 0x53ae);
        cArray2[5] = (char)(cArray2[7] ^ 0);
        cArray2[3] = (char)(cArray2[7] ^ 4);
        cArray2[9] = (char)(cArray2[5] ^ 0x16);
        cArray2[2] = (char)(cArray2[3] ^ 0x13);
        cArray2[8] = (char)(cArray2[3] ^ 0x13);
        cArray2[4] = (char)(cArray2[5] ^ 8);
        cArray2[6] = (char)(cArray2[9] ^ 7);
        cArray2[0] = (char)(cArray2[4] ^ 0x1d);
        cArray2[1] = (char)(cArray2[2] ^ 0x13);
        Checks.requireNonNullParam(secondaryMap, new String(cArray2).intern());
        char[] cArray3 = new char[4];
        cArray3[0] = (char)(0x6065 ^ 0x6007);
        cArray3[3] = (char)(cArray3[0] ^ 0x1b);
        cArray3[2] = (char)(cArray3[0] ^ 6);
        cArray3[1] = (char)(cArray3[3] ^ 0x16);
        Checks.requireNonNullParam(secondary, new String(cArray3).intern());
        // Only references are stored, so later changes to the caller's maps show up in toString.
        this.added = primary;
        this.active = primaryMap;
        this.savedStates = secondaryMap;
        this.nonConfig = secondary;
    }

    /**
     * Adds the fragment at most once and then flags it as added; a second add of the same instance
     * (matched by equals) throws instead of being ignored.
     */
    public final void addFragment(androidx.fragment.app.Fragment fragment) {
        // The contains check runs outside the lock, and only the add itself is synchronized.
        if (!((ArrayList) this.added).contains(fragment)) {
            synchronized (((ArrayList) this.added)) {
                ((ArrayList) this.added).add(fragment);
            }
            // The flag is set only after the fragment is in the list, so the flag never reports a
            // fragment that is missing from the list.
            androidx.fragment.app.FragmentStoreAccess.setAdded(fragment, true);
            return;
        }
        // Duplicate path: builds a message prefix and appends the fragment's toString to it in the
        // IllegalStateException.
        char[] cArray = new char[24];
        cArray[12] = (char)(0x2edd ^ 0x2eb8);
        cArray[15] = (char)(cArray[12] ^ 0x1c);
        cArray[1] = (char)(cArray[15] ^ 0xb);
        cArray[18] = (char)(cArray[1] ^ 0x16);
        cArray[2] = (char)(cArray[12] ^ 4);
        cArray[13] = (char)(cArray[12] ^ 4);
        cArray[19] = (char)(cArray[15] ^ 0x1d);
        cArray[0] = (char)(cArray[18] ^ 0x22);
        cArray[10] = (char)(cArray[18] ^ 8);
        cArray[8] = (char)(cArray[2] ^ 0x41);
        cArray[22] = (char)(cArray[18] ^ 0x5e);
        cArray[9] = (char)(cArray[15] ^ 0x18);
        cArray[7] = (char)(cArray[2] ^ 0x15);
        cArray[4] = (char)(cArray[19] ^ 9);
        cArray[11] = (char)(cArray[1] ^ 0);
        cArray[17] = (char)(cArray[2] ^ 0);
        cArray[16] = (char)(cArray[13] ^ 0x41);
        cArray[3] = (char)(cArray[1] ^ 0x15);
        cArray[6] = (char)(cArray[13] ^ 0xf);
        cArray[5] = (char)(cArray[12] ^ 0);
        cArray[23] = (char)(cArray[11] ^ 0x52);
        cArray[14] = (char)(cArray[12] ^ 1);
        cArray[21] = (char)(cArray[17] ^ 5);
        cArray[20] = (char)(cArray[18] ^ 1);
        String string = new String(cArray).intern();
        throw new IllegalStateException(new StringBuilder(string).append(fragment).toString());
    }

    /**
     * Removes every key whose value is null, which drops the inactive slots that makeInactive
     * leaves behind; removing through values() also removes the keys from the backing HashMap.
     */
    public final void removeNullEntries() {
        ((HashMap) this.active).values().removeAll(java.util.Collections.singleton(null));
    }

    public final androidx.fragment.app.Fragment findActive(String str) {
        Object stateManager;
        // A missing key and a key whose value is null both give null here, so an inactive slot
        // reads as absent.
        stateManager = ((HashMap) this.active).get(str);
        return stateManager != null ? androidx.fragment.app.FragmentStoreAccess.fragmentOf(stateManager) : null;
    }

    /**
     * Returns the first active fragment whose who-key equals string, or else the first match found
     * in that fragment's children. The search follows HashMap iteration order, and string must be
     * non-null because equals is called on it.
     */
    public final androidx.fragment.app.Fragment findFragmentByWho(String string) {
        for (Object stateManager : (Collection<Object>) ((HashMap) this.active).values()) {
            if (stateManager == null) continue;
            androidx.fragment.app.Fragment fragment = androidx.fragment.app.FragmentStoreAccess.fragmentOf(stateManager);
            if(!string.equals(androidx.fragment.app.FragmentStoreAccess.who(fragment))) {
                // When the fragment itself does not match, its children are searched, and a null
                // result moves on to the next state manager.
                fragment = androidx.fragment.app.FragmentStoreAccess.findChildFragmentByWho(fragment, string);
            }
            if (fragment == null) continue;
            return fragment;
        }
        return null;
    }

    /**
     * Returns a new list of only the non-null state managers, so inactive slots are left out.
     */
    public final ArrayList getActiveStates() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Object stateManager : (Collection<Object>) ((HashMap) this.active).values()) {
            if (stateManager == null) continue;
            arrayList.add(stateManager);
        }
        return arrayList;
    }

    /**
     * Unlike getActiveStates, this keeps one element per key, with null for inactive slots; for
     * example, three keys with one of them inactive give a list of size 3 that holds one null.
     */
    public final ArrayList getActiveFragments() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Object next : ((HashMap) this.active).values()) {
            androidx.fragment.app.Fragment fragment;
            if (next != null) {
                Object mgr = next;
                fragment = androidx.fragment.app.FragmentStoreAccess.fragmentOf(mgr);
            } else {
                fragment = null;
            }
            arrayList.add(fragment);
        }
        return arrayList;
    }

    /**
     * Returns a snapshot, so later adds do not show in the result.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.added).isEmpty()) {
            // The empty case returns the shared immutable empty list, and calling add on it throws
            // UnsupportedOperationException.
            return java.util.Collections.emptyList();
        }
        // The copy is made under the same lock as addFragment so that it does not see a
        // half-finished add.
        synchronized (((ArrayList) this.added)) {
            return new ArrayList((Collection) this.added);
        }
    }

    /**
     * Registers a state manager under its fragment's who-key; the first non-null registration for
     * a key is kept.
     */
    public final void makeActive(Object stateManager) {
        androidx.fragment.app.Fragment fragment;
        fragment = androidx.fragment.app.FragmentStoreAccess.fragmentOf(stateManager);
        // A key that is present with a null value, left by makeInactive, counts as free and gets
        // overwritten.
        if (((HashMap) this.active).get(androidx.fragment.app.FragmentStoreAccess.who(fragment)) != null) return;
        ((HashMap) this.active).put(androidx.fragment.app.FragmentStoreAccess.who(fragment), stateManager);
        // The verbose log line appends the fragment to a built prefix and uses a tag that is built
        // the same way.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            char[] cArray = new char[29];
            cArray[20] = (char)(0x316b ^ 0x311f);
            cArray[10] = (char)(cArray[20] ^ 0x19);
            cArray[19] = (char)(cArray[20] ^ 0x17);
            cArray[24] = (char)(cArray[19] ^ 0x43);
            cArray[0] = (char)(cArray[10] ^ 0x2c);
            cArray[13] = (char)(cArray[10] ^ 0x19);
            cArray[21] = (char)(cArray[10] ^ 4);
            cArray[9] = (char)(cArray[21] ^ 0xe);
            cArray[3] = (char)(cArray[24] ^ 0x45);
            cArray[17] = (char)(cArray[13] ^ 0x54);
            cArray[27] = (char)(cArray[3] ^ 0x11);
            cArray[6] = (char)(cArray[10] ^ 0xb);
            cArray[14] = (char)(cArray[10] ^ 0x4d);
            cArray[26] = (char)(cArray[17] ^ 0x45);
            cArray[16] = (char)(cArray[17] ^ 0x4f);
            cArray[22] = (char)(cArray[27] ^ 2);
            cArray[4] = (char)(cArray[24] ^ 0x44);
            cArray[28] = (char)(cArray[3] ^ 0x45);
            cArray[15] = (char)(cArray[16] ^ 0x1b);
            cArray[7] = (char)(cArray[26] ^ 0x17);
            cArray[11] = (char)(cArray[17] ^ 0x45);
            cArray[23] = (char)(cArray[13] ^ 0x11);
            cArray[5] = (char)(cArray[28] ^ 0);
            cArray[2] = (char)(cArray[4] ^ 0);
            cArray[25] = (char)(cArray[14] ^ 0x53);
            cArray[18] = (char)(cArray[22] ^ 0x17);
            cArray[8] = (char)(cArray[28] ^ 0x41);
            cArray[1] = (char)(cArray[11] ^ 1);
            cArray[12] = (char)(cArray[2] ^ 0xa);
            String string = new String(cArray).intern();
            String message = new StringBuilder(string).append(fragment).toString();
            char[] cArray2 = new char[15];
            cArray2[6] = (char)(0x7a5 ^ 0x7cb);
            cArray2[1] = (char)(cArray2[6] ^ 0x1c);
            cArray2[14] = (char)(cArray2[1] ^ 0);
            cArray2[11] = (char)(cArray2[6] ^ 0xf);
            cArray2[13] = (char)(cArray2[6] ^ 0xb);
            cArray2[12] = (char)(cArray2[11] ^ 6);
            cArray2[4] = (char)(cArray2[6] ^ 3);
            cArray2[5] = (char)(cArray2[1] ^ 0x17);
            cArray2[8] = (char)(cArray2[4] ^ 0x20);
            cArray2[10] = (char)(cArray2[6] ^ 0);
            cArray2[0] = (char)(cArray2[13] ^ 0x23);
            cArray2[9] = (char)(cArray2[4] ^ 0xc);
            cArray2[7] = (char)(cArray2[8] ^ 0x39);
            cArray2[2] = (char)(cArray2[12] ^ 6);
            cArray2[3] = (char)(cArray2[7] ^ 0x13);
            Log.v(new String(cArray2).intern(), message);
        }
    }

    /**
     * Clears a fragment from the active map while keeping its key, after first removing it from
     * the retained set when the fragment is retained.
     */
    public final void makeInactive(Object stateManager) {
        androidx.fragment.app.Fragment fragment;
        fragment = androidx.fragment.app.FragmentStoreAccess.fragmentOf(stateManager);
        // The retained-set removal runs before the identity check, so it happens even when another
        // state manager now owns the key.
        if (androidx.fragment.app.FragmentStoreAccess.isRetained(fragment)) {
            androidx.fragment.app.FragmentStoreAccess.removeRetainedFragment(this.nonConfig, (androidx.fragment.app.Fragment) fragment);
        }
        // Compares by reference, so only the exact state manager that was registered can
        // deactivate the key.
        if (((HashMap) this.active).get(androidx.fragment.app.FragmentStoreAccess.who(fragment)) != stateManager) {
            return;
        }
        // Writing null instead of removing keeps the key, so getActiveFragments still reports the
        // slot until removeNullEntries runs; put returns the previous value, which is null only
        // when stateManager itself was null.
        if (((HashMap) this.active).put(androidx.fragment.app.FragmentStoreAccess.who(fragment), null) == null) return;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            char[] cArray = new char[33];
            cArray[9] = (char)(0xffff8791 ^ 0xffff87e3);
            cArray[8] = (char)(cArray[9] ^ 0x14);
            cArray[27] = (char)(cArray[8] ^ 3);
            cArray[29] = (char)(cArray[9] ^ 1);
            cArray[32] = (char)(cArray[29] ^ 0x53);
            cArray[31] = (char)(cArray[32] ^ 0x54);
            cArray[0] = (char)(cArray[31] ^ 0x26);
            cArray[5] = (char)(cArray[0] ^ 0x37);
            cArray[19] = (char)(cArray[8] ^ 9);
            cArray[25] = (char)(cArray[19] ^ 6);
            cArray[24] = (char)(cArray[8] ^ 0x12);
            cArray[10] = (char)(cArray[31] ^ 0x15);
            cArray[23] = (char)(cArray[19] ^ 0xc);
            cArray[1] = (char)(cArray[24] ^ 0x11);
            cArray[14] = (char)(cArray[29] ^ 0x1d);
            cArray[20] = (char)(cArray[29] ^ 0x1e);
            cArray[21] = (char)(cArray[8] ^ 0x46);
            cArray[4] = (char)(cArray[1] ^ 0x13);
            cArray[3] = (char)(cArray[20] ^ 2);
            cArray[15] = (char)(cArray[21] ^ 0x54);
            cArray[11] = (char)(cArray[20] ^ 0xa);
            cArray[16] = (char)(cArray[5] ^ 0x45);
            cArray[30] = (char)(cArray[1] ^ 0);
            cArray[6] = (char)(cArray[20] ^ 9);
            cArray[26] = (char)(cArray[3] ^ 0x19);
            cArray[18] = (char)(cArray[21] ^ 0x52);
            cArray[13] = (char)(cArray[1] ^ 0);
            cArray[28] = (char)(cArray[20] ^ 0x4d);
            cArray[12] = (char)(cArray[25] ^ 4);
            cArray[22] = (char)(cArray[5] ^ 4);
            cArray[2] = (char)(cArray[10] ^ 0xc);
            cArray[17] = (char)(cArray[4] ^ 0x10);
            cArray[7] = (char)(cArray[27] ^ 0x45);
            String string = new String(cArray).intern();
            String message = new StringBuilder(string).append(fragment).toString();
            char[] cArray2 = new char[15];
            cArray2[7] = (char)(0x39e5 ^ 0x3991);
            cArray2[2] = (char)(cArray2[7] ^ 0x15);
            cArray2[0] = (char)(cArray2[2] ^ 0x27);
            cArray2[11] = (char)(cArray2[2] ^ 0);
            cArray2[4] = (char)(cArray2[11] ^ 0xc);
            cArray2[8] = (char)(cArray2[11] ^ 0x2c);
            cArray2[6] = (char)(cArray2[8] ^ 0x23);
            cArray2[10] = (char)(cArray2[6] ^ 0);
            cArray2[3] = (char)(cArray2[7] ^ 0x13);
            cArray2[12] = (char)(cArray2[2] ^ 6);
            cArray2[14] = (char)(cArray2[6] ^ 0x1c);
            cArray2[1] = (char)(cArray2[2] ^ 0x13);
            cArray2[9] = (char)(cArray2[11] ^ 0);
            cArray2[5] = (char)(cArray2[14] ^ 0x17);
            cArray2[13] = (char)(cArray2[14] ^ 0x17);
            Log.v(new String(cArray2).intern(), message);
        }
    }

    /**
     * Returns the Bundle that was stored under the key before this call, or null if there was
     * none.
     */
    public final Bundle setSavedState(Bundle object, String string) {
        HashMap hashMap;
        hashMap = (HashMap) this.savedStates;
        // A non-null Bundle replaces the entry, and a null Bundle deletes the key, so no key is
        // ever left mapped to null here.
        object = (Bundle) (object != null ? hashMap.put(string, object) : hashMap.remove(string));
        return object;
    }

    @Override
    public final String toString() {
        // Case 2 casts the fields to the four-argument layout and prints primary, primaryMap,
        // secondary and secondaryMap in that order, each one behind a built separator. Other modes
        // use Object's default form.
        switch (mode) {
            case 2: {
                Map string;
                Map map;
                String string2;
                String string3 = (String)this.added;
                map = (Map)this.active;
                string2 = (String)this.nonConfig;
                string = (Map)this.savedStates;
                char[] cArray = new char[16];
                cArray[6] = (char)(0x7ddf ^ 0x7daa);
                cArray[14] = (char)(cArray[6] ^ 0x48);
                cArray[7] = (char)(cArray[6] ^ 0x10);
                cArray[5] = (char)(cArray[6] ^ 4);
                cArray[1] = (char)(cArray[14] ^ 0x56);
                cArray[3] = (char)(cArray[14] ^ 0x6F);
                cArray[4] = (char)(cArray[5] ^ 0x14);
                cArray[11] = (char)(cArray[4] ^ 0x10);
                cArray[9] = (char)(cArray[3] ^ 0x26);
                cArray[8] = (char)(cArray[5] ^ 2);
                cArray[0] = (char)(cArray[7] ^ 0x28);
                cArray[12] = (char)(cArray[5] ^ 3);
                cArray[10] = (char)(cArray[8] ^ 0x5B);
                cArray[15] = (char)(cArray[3] ^ 0x75);
                cArray[13] = (char)(cArray[8] ^ 0x1F);
                cArray[2] = (char)(cArray[5] ^ 0x10);
                String string4 = new String(cArray).intern();
                // The first field is appended straight after the opening literal, and each later
                // field gets its own separator literal.
                StringBuilder stringBuilder = new StringBuilder(string4).append(string3);
                char[] cArray2 = new char[11];
                cArray2[6] = (char)(0x3e6c ^ 0x3e08);
                cArray2[7] = (char)(cArray2[6] ^ 1);
                cArray2[0] = (char)(cArray2[7] ^ 0x42);
                cArray2[5] = (char)(cArray2[0] ^ 0x46);
                cArray2[8] = (char)(cArray2[7] ^ 0x17);
                cArray2[10] = (char)(cArray2[8] ^ 0x4F);
                cArray2[9] = (char)(cArray2[6] ^ 0x17);
                cArray2[2] = (char)(cArray2[10] ^ 0x1D);
                cArray2[4] = (char)(cArray2[2] ^ 0x45);
                cArray2[1] = (char)(cArray2[9] ^ 0x5F);
                cArray2[3] = (char)(cArray2[10] ^ 0x55);
                StringBuilder stringBuilder2 = stringBuilder.append(new String(cArray2).intern()).append(map);
                char[] cArray3 = new char[8];
                cArray3[1] = (char)(0xffffbd29 ^ 0xffffbd09);
                cArray3[2] = (char)(cArray3[1] ^ 0x42);
                cArray3[7] = (char)(cArray3[2] ^ 0x45);
                cArray3[3] = (char)(cArray3[1] ^ 0x4F);
                cArray3[0] = (char)(cArray3[2] ^ 0x4E);
                cArray3[5] = (char)(cArray3[0] ^ 0x55);
                cArray3[6] = (char)(cArray3[7] ^ 0x1A);
                cArray3[4] = (char)(cArray3[0] ^ 0x48);
                StringBuilder stringBuilder3 = stringBuilder2.append(new String(cArray3).intern()).append(string2);
                char[] cArray4 = new char[14];
                cArray4[1] = (char)(0xffff83e9 ^ 0xffff83c5);
                cArray4[6] = (char)(cArray4[1] ^ 0x4D);
                cArray4[13] = (char)(cArray4[6] ^ 0x5C);
                cArray4[7] = (char)(cArray4[6] ^ 0xC);
                cArray4[2] = (char)(cArray4[7] ^ 0x4D);
                cArray4[0] = (char)(cArray4[7] ^ 0x4A);
                cArray4[11] = (char)(cArray4[6] ^ 0x13);
                cArray4[3] = (char)(cArray4[7] ^ 0x1D);
                cArray4[5] = (char)(cArray4[2] ^ 0x52);
                cArray4[9] = (char)(cArray4[5] ^ 6);
                cArray4[12] = (char)(cArray4[7] ^ 0x1E);
                cArray4[8] = (char)(cArray4[1] ^ 0x49);
                cArray4[4] = (char)(cArray4[3] ^ 0x11);
                cArray4[10] = (char)(cArray4[5] ^ 0x17);
                StringBuilder stringBuilder4 = stringBuilder3.append(new String(cArray4).intern()).append(string);
                // A single closing character ends the text.
                char[] cArray5 = new char[]{(char)(0xffffba44 ^ 0xffffba6d)};
                return stringBuilder4.append(new String(cArray5).intern()).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}

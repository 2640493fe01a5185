/*
 * Decides which dialog to show after a list of outcomes is handled, then signals completion
 * through the supplied ResultTask. updateItems indexes each outcome's session record counts into
 * the cache by note and detail. If any note's counts hold the key 9997, it launches a
 * MaintenanceDialogHandler task. Otherwise showScaDialog picks the entries with the lowest count
 * under the key 3964 and posts a StartTask on the UI thread. When there is nothing to show and
 * refresh is set, control falls back to refreshItems, which uses pendingItems as set earlier by
 * updateItems.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScaDialogController implements ListUpdater {
    /**
     * Set by updateItems just before the cache is rebuilt. showScaDialog reads it only on its
     * refresh fallback and throws through Checks.throwWithMessage if it is still null, so
     * updateItems must have got that far first.
     */
    public List<? extends Outcome<? extends Object>> pendingItems;
    /**
     * Source of the current Activity. Both dialog paths run only when that activity is an
     * AppCompatActivity; otherwise control drops to the next branch.
     */
    public final ActivityCallbacks activityHolder;
    /**
     * Supplies the FragmentManager that refreshItems shows the error dialog on. A null manager
     * skips the dialog but not the completion callback.
     */
    public final NavigationHost analytics;
    public final AppContextProvider tracker;
    /**
     * Maps a (note, detail) pair to that record's non-empty counts. As a LinkedHashMap it keeps
     * input-list order, which fixes the order of notes in the message and of labels in the SCA
     * text. A repeated pair keeps its first position but takes the later counts.
     */
    public final Map<Pair2<String, String>, Map<Long, String>> cache;

    public ScaDialogController(ActivityCallbacks activityCallbacks, NavigationHost navigationHost, AppContextProvider appContextProvider) {
        // The cache starts empty. Each updateItems call that gets past the refresh check clears
        // and refills it.
        LinkedHashMap<Pair2<String, String>, Map<Long, String>> map = new LinkedHashMap<>();
        this.activityHolder = activityCallbacks;
        this.analytics = navigationHost;
        this.tracker = appContextProvider;
        this.cache = map;
    }

    // Each helper below rebuilds an encoded string from the given key.
    private static char[] keyedCharsEleven2(int key) {
        // Each other character is derived from chars[6] by a fixed XOR, so the key alone sets the
        // whole result. chars[2] equals chars[10] because its mask is zero.
        char[] chars = new char[11];
        chars[6] = (char) (0xffffb1d4 ^ key);
        chars[0] = (char) (chars[6] ^ 0xa);
        chars[8] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[8] ^ 6);
        chars[5] = (char) (chars[6] ^ 8);
        chars[10] = (char) (chars[6] ^ 0x11);
        chars[7] = (char) (chars[0] ^ 0x23);
        chars[1] = (char) (chars[6] ^ 0x10);
        chars[3] = (char) (chars[10] ^ 0x17);
        chars[9] = (char) (chars[8] ^ 0x1a);
        chars[2] = (char) (chars[10] ^ 0);
        return chars;
    }

    private static char[] keyedCharsOne(int key) {
        // One character, the key XORed with a fixed mask. showScaDialog puts it between a label
        // and its value.
        return new char[]{(char) (0x58db ^ key)};
    }

    private static char[] keyedCharsEmpty(int key) {
        // Ignores the key and returns a zero-length array. showScaDialog uses the result as the
        // starting text it appends to.
        return new char[0];
    }

    private static char[] keyedCharsTwo(int key) {
        // chars[1] comes from the key, and chars[0] differs from it only in the bits of 0xc.
        // updateItems appends the result after each note it names.
        char[] chars = new char[2];
        chars[1] = (char) (0xffffad48 ^ key);
        chars[0] = (char) (chars[1] ^ 0xc);
        return chars;
    }

    private static char[] keyedCharsEleven(int key) {
        // Same chained-XOR scheme, based at chars[1]. Its text is passed with the list to the null
        // check in updateItems.
        char[] chars = new char[11];
        chars[1] = (char) (0x4e4c ^ key);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[9] = (char) (chars[6] ^ 0x16);
        chars[3] = (char) (chars[9] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[9] ^ 0x1e);
        chars[4] = (char) (chars[5] ^ 2);
        chars[8] = (char) (chars[5] ^ 4);
        chars[2] = (char) (chars[9] ^ 7);
        chars[7] = (char) (chars[4] ^ 0x23);
        chars[0] = (char) (chars[8] ^ 6);
        return chars;
    }

    private static char[] keyedCharsTwentyTwo(int key) {
        // Each of the 22 characters is derived from chars[17] or from one already set, so the
        // assignments must keep this order. showScaDialog passes the result with the plural title
        // to checkNotNullNamed.
        char[] chars = new char[22];
        chars[17] = (char) (0xb35 ^ key);
        chars[3] = (char) (chars[17] ^ 0x79);
        chars[16] = (char) (chars[17] ^ 0x4f);
        chars[7] = (char) (chars[3] ^ 0x25);
        chars[10] = (char) (chars[17] ^ 0x51);
        chars[0] = (char) (chars[3] ^ 0x36);
        chars[13] = (char) (chars[7] ^ 6);
        chars[18] = (char) (chars[13] ^ 0x5c);
        chars[20] = (char) (chars[0] ^ 0x49);
        chars[14] = (char) (chars[16] ^ 0xe);
        chars[11] = (char) (chars[3] ^ 2);
        chars[19] = (char) (chars[14] ^ 0x47);
        chars[12] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[16] ^ 0xe);
        chars[21] = (char) (chars[11] ^ 0x7a);
        chars[4] = (char) (chars[3] ^ 0x24);
        chars[6] = (char) (chars[10] ^ 0x17);
        chars[9] = (char) (chars[21] ^ 0x5d);
        chars[2] = (char) (chars[19] ^ 0x5a);
        chars[15] = (char) (chars[11] ^ 0x3d);
        chars[5] = (char) (chars[4] ^ 0x14);
        chars[1] = (char) (chars[20] ^ 0x4b);
        return chars;
    }

    private static char[] keyedCharsEighteen(int key) {
        // Chained from chars[11]. The result goes with resultTask to the second null check in
        // updateItems.
        char[] chars = new char[18];
        chars[11] = (char) (0x3071 ^ key);
        chars[2] = (char) (chars[11] ^ 6);
        chars[16] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[16] ^ 0x1d);
        chars[13] = (char) (chars[16] ^ 0xc);
        chars[10] = (char) (chars[4] ^ 0x17);
        chars[15] = (char) (chars[13] ^ 0xa);
        chars[7] = (char) (chars[13] ^ 0xd);
        chars[8] = (char) (chars[16] ^ 0xb);
        chars[9] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[16] ^ 0xe);
        chars[17] = (char) (chars[15] ^ 7);
        chars[6] = (char) (chars[4] ^ 0x13);
        chars[14] = (char) (chars[9] ^ 0x18);
        chars[5] = (char) (chars[2] ^ 0x3c);
        chars[12] = (char) (chars[14] ^ 0x35);
        chars[3] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] keyedCharsEmpty2(int key) {
        return new char[0];
    }

    private static char[] keyedCharsTwo2(int key) {
        // Mirrors keyedCharsTwo but with the base at chars[0]. showScaDialog appends it after each
        // value.
        char[] chars = new char[2];
        chars[0] = (char) (0xffff963f ^ key);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    @Override // app.core.ListUpdater
    public final void updateItems(List<? extends Outcome<? extends Object>> list, boolean refresh, ResultTask<Defaults2> resultTask) {
        // The argument is folded from constants at run time, so changing any of them changes every
        // derived character.
        char[] chars = keyedCharsEleven((0x20206c71 ^ 0x5cb722e7) - 93);
        Checks.requireNonNullParam(list, new String(chars).intern());
        char[] chars1 = keyedCharsEighteen(-75 - 247183072 ^ 0x869c78d6);
        Checks.requireNonNullParam(resultTask, new String(chars1).intern());
        // With refresh set, first check whether any record carries counts. If none does, skip the
        // cache and go straight to refreshItems.
        if (refresh) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SessionRecord sessionRecord = ((Outcome) it.next()).origin;
                // A null origin or null counts map is skipped here. An empty but non-null map
                // still counts as present, though it is not cached below, so the flow continues
                // with an empty cache and later reaches showScaDialog's refresh fallback.
                Map<Long, String> counts = sessionRecord != null ? sessionRecord.counts : null;
                if (counts != null) {
                    arrayList.add(counts);
                }
            }
            if (arrayList.isEmpty()) {
                refreshItems(list, resultTask);
                return;
            }
        }
        Map<Pair2<String, String>, Map<Long, String>> map = this.cache;
        // Clearing drops entries from any earlier call, so the cache reflects only this list.
        map.clear();
        this.pendingItems = list;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SessionRecord sessionRecord2 = ((Outcome) it2.next()).origin;
            // Records lacking an origin, note or detail cannot form a key and are left out.
            if (sessionRecord2 == null) {
                continue;
            }
            String note = sessionRecord2.note;
            if (note == null) {
                continue;
            }
            String detail = sessionRecord2.detail;
            if (detail == null) {
                continue;
            }
            Map<Long, String> counts = sessionRecord2.counts;
            if (counts != null && !counts.isEmpty()) {
                map.put(new Pair2<>(note, detail), counts);
            }
        }
        ValueHolder2 valueHolder2 = new ValueHolder2();
        char[] chars2 = keyedCharsEmpty2(1564052693 - 90575593 + 111);
        valueHolder2.value = new String(chars2).intern();
        // Re-keys by note alone. When two cached pairs share a note but differ in detail, the
        // later pair's counts replace the earlier one's, so each note is checked and named at most
        // once.
        LinkedHashMap countsByNote = new LinkedHashMap();
        for (Map.Entry<Pair2<String, String>, Map<Long, String>> entry : map.entrySet()) {
            Pair2 key = entry.getKey();
            Map value = entry.getValue();
            countsByNote.put(key.first, value);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) countsByNote.entrySet()) {
            String note = (String) entry2.getKey();
            // A note joins the message only if its counts have the key 9997. For notes A and B
            // where only B's map has it, the message becomes the starting text, then B, then the
            // two-char suffix.
            if (((Map) entry2.getValue()).keySet().contains(9997L)) {
                String message = String.valueOf(valueHolder2.value);
                char[] chars3 = keyedCharsTwo(1052242117 - 41042774 - 7);
                valueHolder2.value = message + note + new String(chars3).intern();
            }
        }
        Activity currentActivity = this.activityHolder.getCurrentActivity();
        AppCompatActivity compatActivity = currentActivity instanceof AppCompatActivity ? (AppCompatActivity) currentActivity : null;
        // A non-blank message plus a usable activity takes the maintenance path. The text is
        // formatted and the handler gets the controller, the refresh flag and the task, leaving
        // completion to it.
        if (!StringsKt.isBlank((CharSequence) valueHolder2.value) && compatActivity != null) {
            valueHolder2.value = HexUtil.formatText((String) valueHolder2.value);
            Dispatcher3 dispatcher3 = SharedDefaults.defaultPolicy;
            LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new MaintenanceDialogHandler(compatActivity, valueHolder2, this, refresh, resultTask, null), 3);
        } else {
            // Otherwise go on to the SCA dialog, which reads the cache just rebuilt.
            showScaDialog(resultTask, refresh);
        }
    }

    @Override // app.core.ListUpdater
    public final void refreshItems(List<? extends Outcome<? extends Object>> list, ResultTask<Defaults2> resultTask) {
        // Same chained-XOR scheme as the helpers, written inline. The result goes with the list to
        // the null check.
        char[] chars = new char[11];
        chars[1] = (char) (0xffffdf14 ^ 0xffffdf61);
        chars[3] = (char) (chars[1] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0xa);
        chars[10] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[10] ^ 0x11);
        chars[9] = (char) (chars[8] ^ 0x1a);
        chars[4] = (char) (chars[9] ^ 0x1c);
        chars[2] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x39);
        chars[5] = (char) (chars[6] ^ 8);
        Checks.requireNonNullParam(list, new String(chars).intern());
        char[] chars1 = new char[17];
        chars1[10] = (char) (0xffffb5fe ^ 0xffffb599);
        chars1[0] = (char) (chars1[10] ^ 6);
        chars1[8] = (char) (chars1[10] ^ 0xb);
        chars1[16] = (char) (chars1[10] ^ 9);
        chars1[7] = (char) (chars1[8] ^ 0xd);
        chars1[6] = (char) (chars1[16] ^ 7);
        chars1[14] = (char) (chars1[0] ^ 8);
        chars1[12] = (char) (chars1[6] ^ 0xa);
        chars1[9] = (char) (chars1[10] ^ 8);
        chars1[15] = (char) (chars1[9] ^ 0);
        chars1[3] = (char) (chars1[12] ^ 6);
        chars1[5] = (char) (chars1[3] ^ 0x21);
        chars1[4] = (char) (chars1[16] ^ 0x1c);
        chars1[1] = (char) (chars1[9] ^ 9);
        chars1[11] = (char) (chars1[4] ^ 0x33);
        chars1[2] = (char) (chars1[3] ^ 0x11);
        chars1[13] = (char) (chars1[15] ^ 0x1b);
        Checks.requireNonNullParam(resultTask, new String(chars1).intern());
        // Collects each outcome's origin in list order, null ones included. The capacity comes
        // from the list size, with 10 passed to sizeOrDefault as the fallback.
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Outcome) it.next()).origin);
        }
        androidx.fragment.app.FragmentManager fragment = this.analytics.getFragment();
        if (fragment != null) {
            int i = ErrorDialogFragment.REQUEST_NONE;
            // create may return null, in which case nothing is shown but the task is still
            // invoked.
            DialogFragment create = ErrorDialogFragment.Factory.create(arrayList, null);
            if (create != null) {
                // This inline array becomes the tag the dialog is shown under.
                char[] chars2 = new char[16];
                chars2[7] = (char) (0xffffd412 ^ 0xffffd45e);
                chars2[14] = (char) (chars2[7] ^ 0x23);
                chars2[2] = (char) (chars2[7] ^ 0x38);
                chars2[15] = (char) (chars2[14] ^ 8);
                chars2[10] = (char) (chars2[14] ^ 0x2b);
                chars2[0] = (char) (chars2[2] ^ 0x3b);
                chars2[8] = (char) (chars2[2] ^ 0x1b);
                chars2[13] = (char) (chars2[8] ^ 3);
                chars2[6] = (char) (chars2[2] ^ 0x11);
                chars2[1] = (char) (chars2[14] ^ 0x1a);
                chars2[3] = (char) (chars2[10] ^ 0x27);
                chars2[11] = (char) (chars2[14] ^ 6);
                chars2[12] = (char) (chars2[11] ^ 8);
                chars2[5] = (char) (chars2[12] ^ 0xc);
                chars2[9] = (char) (chars2[1] ^ 0x12);
                chars2[4] = (char) (chars2[11] ^ 6);
                create.show(fragment, new String(chars2).intern());
            }
        }
        // Runs on every path, whether or not a dialog was shown, so callers of refreshItems always
        // get completion here.
        resultTask.invoke();
    }

    public final void showScaDialog(ResultTask resultTask, boolean refresh) {
        ArrayList arrayList = new ArrayList();
        // i starts at 15 and only moves down. It ends as the smallest count under 3964 that is
        // below 15, or as 15 if there is none.
        int i = 15;
        for (Map.Entry<Pair2<String, String>, Map<Long, String>> entry : this.cache.entrySet()) {
            Pair2 pair2 = entry.getKey();
            for (Map.Entry<Long, String> entry2 : entry.getValue().entrySet()) {
                // Only the 3964 entry of each counts map is used. Its value must parse as an int,
                // otherwise Integer.parseInt throws NumberFormatException out of this method.
                if (((Number) entry2.getKey()).longValue() == 3964L) {
                    String label = (String) pair2.first;
                    String value = (String) pair2.second;
                    int parseInt = Integer.parseInt(entry2.getValue());
                    arrayList.add(new AccountKey(parseInt, label, value));
                    if (Integer.parseInt(entry2.getValue()) < i) {
                        i = Integer.parseInt(entry2.getValue());
                    }
                }
            }
        }
        // Keep only the entries with the lowest count.
        ArrayList lowestKeys = new ArrayList();
        // For example, counts 7, 3 and 3 give i = 3 and keep the two entries with 3. A lone count
        // of 20 leaves i at 15, keeps nothing and sends control to the else branches.
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (((AccountKey) next).count == i) {
                lowestKeys.add(next);
            }
        }
        Iterator it4 = lowestKeys.iterator();
        char[] chars = keyedCharsEmpty(1972746461 - 656828346 - 127);
        String text = new String(chars).intern();
        // Each kept key adds its label, the one-char separator, its value and the two-char suffix,
        // in cache order.
        while (it4.hasNext()) {
            AccountKey accountKey = (AccountKey) it4.next();
            String label = accountKey.label;
            StringBuilder sb = new StringBuilder().append(text).append(label);
            char[] chars2 = keyedCharsOne((0xf0857db ^ 0x130c0f0b) + 43);
            StringBuilder sb2 = sb.append(new String(chars2).intern());
            String value = accountKey.value;
            char[] chars3 = keyedCharsTwo2((0x14d6e87f ^ 0x2dc27e12) - 90);
            text = StringConcat.appendAll(sb2, value, new String(chars3).intern());
        }
        // Formatting is applied only when at least one key added text.
        if (!StringsKt.isBlank(text)) {
            text = HexUtil.formatText(text);
        }
        Activity currentActivity = this.activityHolder.getCurrentActivity();
        AppCompatActivity compatActivity = currentActivity instanceof AppCompatActivity ? (AppCompatActivity) currentActivity : null;
        if (!lowestKeys.isEmpty() && compatActivity != null) {
            // i selects the plural form and fills the format arguments together with the text, so
            // the title's wording agrees with the count.
            String quantityString = compatActivity.getResources().getQuantityString(R.plurals.dialog_sca_title, i, text, Integer.valueOf(i));
            char[] chars4 = keyedCharsTwentyTwo(116 - 1978256709 ^ 0xea673832);
            Checks.checkNotNullNamed(quantityString, new String(chars4).intern());
            // StartTask runs on the UI thread with the title, the task and the refresh flag, and
            // completion is left to it.
            compatActivity.runOnUiThread(new StartTask(compatActivity, this, quantityString, resultTask, refresh));
        } else if (refresh) {
            List list = this.pendingItems;
            if (list == null) {
                // pendingItems is still null only if updateItems has not reached its cache
                // rebuild, for instance when showScaDialog is called directly.
                Checks.throwWithMessage(new String(keyedCharsEleven2(74 - 1260382544 ^ 0xaa26a74b)).intern());
                throw null;
            }
            refreshItems(list, resultTask);
        } else {
            // Without refresh, the task is completed directly and no dialog is shown.
            resultTask.invoke();
        }
    }
}

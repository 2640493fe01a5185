/*
 * Drives fragment navigation for one activity and tracks screens by string tag. performOperation
 * puts a fragment for a RequestKey into a container. Flags that showTitle stored for that key
 * decide whether the manager back stack is cleared or trimmed first, and whether the new fragment
 * joins it. Each placed screen is also recorded in entryStack. showDialog and showSheet add
 * dialogs and bottom sheets. popWhere later removes the tracked ones a predicate accepts, prunes
 * stale tags and fires the per-tag callbacks registered through showConfirm. launchIntent,
 * showError and matches start outside activities. Until attach supplies an activity, the methods
 * that need it return defaults or do nothing.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Stack;
import java.util.WeakHashMap;

public final class FragmentNavigator implements UiActions, FragmentTransitionHost {

    /**
     * Operation used by performOperation for its first transaction; bit 8 there pops every entry
     * off the manager back stack before the new fragment is placed.
     */
    private static final int FLAG_CLEAR_STACK = 8;

    /* ===================== fields ===================== */

    public WeakReference activityRef =
            new WeakReference(null);

    /**
     * The activity's support FragmentManager, set by attach. showSheet, showDialog and popWhere
     * read it and return early when it is null, either because attach has not run or because the
     * reference was cleared.
     */
    public WeakReference fragmentRef =
            new WeakReference(null);

    /**
     * Set only by applyContainer and returned by getContainer; nothing else in this class reads
     * it.
     */
    public WeakReference containerRef =
            new WeakReference(null);

    /**
     * Tags pushed by showDialog and strings pushed by openUrl; separate from the FragmentManager
     * back stack. popWhere only considers non-sheet fragments whose tag is in here, and
     * pruneBackStack drops every tag that no fragment carries.
     */
    public final Stack<String> backStack =
            new Stack<>();

    /**
     * Screens placed by performOperation, newest on top. The top's name is compared with the
     * incoming tag to skip placing the same screen twice in a row, and the stack is cleared
     * whenever bit 8 or bit 4 trims the manager back stack.
     */
    public final Stack<Registry.BackEntry> entryStack =
            new Stack<>();

    /**
     * Key name to operation flags, filled by showTitle and read by performOperation. Being a
     * WeakHashMap, an entry can be dropped once its name string is no longer strongly reachable,
     * and performOperation then falls back to operation 1.
     */
    public final WeakHashMap reorderFlags =
            new WeakHashMap();

    /**
     * Tag to a Publisher of result callbacks. showConfirm creates the Publisher on first use for a
     * tag, and navigateTo fires it once and removes it.
     */
    public final LinkedHashMap pendingResults =
            new LinkedHashMap();

    /**
     * Emits the key each time showTitle stores flags for it.
     */
    public final Publisher entryListeners =
            new Publisher();

    /**
     * Emits the key at the end of performOperation, also when nothing was committed because the
     * screen was already on top; it is skipped only when the manager is stopped.
     */
    public final Publisher stateListeners =
            new Publisher();

    /**
     * Cleared after the first commit in performOperation, so only that first transaction is forced
     * to FLAG_CLEAR_STACK regardless of stored flags.
     */
    public boolean isFirstTransaction = true;

    static {
        new Registry();
    }

    // Builds the characters of the intent action used when opening content with a MIME type.
    private char[] fileActionChars(int seed) {
        // Only the first computed slot uses the seed. Every other slot is XOR-derived from an
        // earlier slot, so the whole array depends on the exact seed expression that matches
        // passes in.
        char[] cs = new char[26];
        cs[7] = (char) (0xffffd7a1 ^ seed);
        cs[20] = (char) (cs[7] ^ 0x40);
        cs[15] = (char) (cs[20] ^ 0xf);
        cs[11] = (char) (cs[20] ^ 0xb);
        cs[3] = (char) (cs[20] ^ 0x1c);
        cs[6] = (char) (cs[20] ^ 0xa);
        cs[19] = (char) (cs[6] ^ 0xb);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[22] = (char) (cs[7] ^ 0x78);
        cs[14] = (char) (cs[11] ^ 0x4b);
        cs[12] = (char) (cs[3] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 0x40);
        cs[23] = (char) (cs[15] ^ 0x28);
        cs[8] = (char) (cs[12] ^ 7);
        cs[21] = (char) (cs[23] ^ 0x67);
        cs[13] = (char) (cs[23] ^ 0x3d);
        cs[24] = (char) (cs[11] ^ 0x20);
        cs[2] = (char) (cs[21] ^ 0x4a);
        cs[25] = (char) (cs[21] ^ 0x79);
        cs[18] = (char) (cs[19] ^ 6);
        cs[1] = (char) (cs[4] ^ 1);
        cs[10] = (char) (cs[12] ^ 0x1a);
        cs[16] = (char) (cs[11] ^ 6);
        cs[17] = (char) (cs[14] ^ 0x5a);
        cs[0] = (char) (cs[13] ^ 0x15);
        cs[5] = (char) (cs[22] ^ 0x3f);
        return cs;
    }

    // Builds the characters of the intent action used when opening a link.
    private char[] linkActionChars(int seed) {
        // As in fileActionChars, the seed enters through one slot and the rest follow by XOR from
        // earlier slots; showError supplies the seed.
        char[] cs = new char[26];
        cs[17] = (char) (0xffffd088 ^ seed);
        cs[11] = (char) (cs[17] ^ 0x11);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[6] = (char) (cs[18] ^ 0xd);
        cs[9] = (char) (cs[17] ^ 0x1a);
        cs[2] = (char) (cs[18] ^ 0xd);
        cs[20] = (char) (cs[6] ^ 0xa);
        cs[0] = (char) (cs[9] ^ 0xf);
        cs[24] = (char) (cs[17] ^ 0x31);
        cs[14] = (char) (cs[24] ^ 0x6b);
        cs[3] = (char) (cs[2] ^ 0x16);
        cs[7] = (char) (cs[18] ^ 0x47);
        cs[21] = (char) (cs[18] ^ 0x47);
        cs[8] = (char) (cs[0] ^ 8);
        cs[19] = (char) (cs[9] ^ 1);
        cs[1] = (char) (cs[2] ^ 0xa);
        cs[22] = (char) (cs[2] ^ 0x32);
        cs[25] = (char) (cs[21] ^ 0x79);
        cs[16] = (char) (cs[3] ^ 0x11);
        cs[5] = (char) (cs[25] ^ 0x3e);
        cs[13] = (char) (cs[25] ^ 0x23);
        cs[10] = (char) (cs[14] ^ 0x5a);
        cs[15] = (char) (cs[10] ^ 0x15);
        cs[12] = (char) (cs[17] ^ 0x1a);
        cs[23] = (char) (cs[14] ^ 0x67);
        cs[4] = (char) (cs[24] ^ 0x2a);
        return cs;
    }

    /**
     * The manager is taken from the same activity, so both references always describe one host;
     * passing null clears both.
     */
    @Override
    public final void attach(androidx.appcompat.app.AppCompatActivity activity) {
        this.activityRef =
                new WeakReference(activity);

        // A null activity stores a null manager rather than throwing, which makes the later
        // manager checks return early.
        this.fragmentRef =
                new WeakReference(
                        activity != null ? activity.getSupportFragmentManager() : null
                );
    }

    @Override
    public final void applyContainer(ViewGroup container) {
        this.containerRef =
                new WeakReference(container);
    }

    /**
     * Returns null before attach, after attach(null), or once the manager is no longer reachable.
     */
    @Override
    public final androidx.fragment.app.FragmentManager getFragment() {
        return (androidx.fragment.app.FragmentManager) fragmentRef.get();
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup) containerRef.get();
    }

    /* ===================== UI actions ===================== */

    @Override
    public final void showToast(String screenName) {
        // Removes the fragment or bottom sheet tagged screenName through popWhere, which also
        // fires any callbacks showConfirm registered for that tag.
        popWhere(
                new FragmentTagLookup(screenName)
        );
    }

    /**
     * Shows the sheet only when the manager holds no bottom sheet. It still returns a Result for
     * screenName when the sheet was skipped, and the default state when there is no manager.
     */
    @Override
    public final ChipSelectionState showSheet(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet,
                                              String screenName) {
        androidx.fragment.app.FragmentManager manager =
                (androidx.fragment.app.FragmentManager) fragmentRef.get();

        if (manager == null) {
            return ChipSelectionState.Provider2.getDefault();
        }

        List fragments =
                manager.getFragments();

        // Fills a fixed 17-character string that ListFactory.create receives together with the
        // current fragment list.
        char[] cs = new char[17];
        cs[11] = (char) (0x3c2d ^ 0x3c5e);
        cs[3] = (char) (cs[11] ^ 0x35);
        cs[16] = (char) (cs[11] ^ 0x5a);
        cs[13] = (char) (cs[11] ^ 0x5d);
        cs[14] = (char) (cs[11] ^ 0x5d);
        cs[8] = (char) (cs[14] ^ 0x4b);
        cs[0] = (char) (cs[14] ^ 0x49);
        cs[12] = (char) (cs[16] ^ 1);
        cs[10] = (char) (cs[11] ^ 7);
        cs[15] = (char) (cs[16] ^ 7);
        cs[2] = (char) (cs[15] ^ 0x5a);
        cs[5] = (char) (cs[3] ^ 0x27);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[9] = (char) (cs[16] ^ 0x47);
        cs[1] = (char) (cs[3] ^ 0x23);
        cs[6] = (char) (cs[10] ^ 0x13);
        cs[7] = (char) (cs[3] ^ 0x2b);

        // Every BottomSheetDialogFragment in the manager is appended to this list, so any sheet
        // already present makes it non-empty and blocks the show below.
        ArrayList sheets =
                ListFactory.create(
                        fragments,
                        new String(cs).intern()
                );

        Iterator iterator =
                fragments.iterator();

        while (iterator.hasNext()) {
            Object entry =
                    iterator.next();

            if (entry instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
                sheets.add(entry);
            }
        }

        // only show the sheet when no bottom sheet is currently added
        if (sheets.isEmpty()) {
            sheet.show(manager, screenName);
        }

        // The Result lets the caller later remove this tag through reset.
        return new Result(screenName);
    }

    /**
     * Returns the default state when there is no activity, no manager, or the manager is stopped.
     * Otherwise it builds the dialog through ViewFragmentFactory, swaps that factory into the
     * manager and shows the dialog synchronously.
     */
    @Override
    public final ChipSelectionState showDialog(RequestKey key,
                                               String screenName,
                                               boolean closeKeyboard,
                                               boolean injectCustomFunction,
                                               int hapticFeedbackValue,
                                               int longPressDuration) {

        if (activityRef.get() == null) {
            return ChipSelectionState.Provider2.getDefault();
        }

        androidx.fragment.app.FragmentManager manager =
                (androidx.fragment.app.FragmentManager) fragmentRef.get();

        if (manager == null) {
            return ChipSelectionState.Provider2.getDefault();
        }

        if (AppUtils.isFragmentStopped(manager)) {
            return ChipSelectionState.Provider2.getDefault();
        }

        // Stale tags are dropped first so backStack only holds tags whose fragment still exists
        // before the new one is pushed.
        pruneBackStack(manager);

        androidx.fragment.app.FragmentTransaction transaction =
                manager.beginTransaction();

        // Removing an existing fragment with the same tag in this same transaction replaces it
        // instead of adding a second one under that tag.
        androidx.fragment.app.Fragment existing =
                manager.findFragmentByTag(screenName);

        if (existing != null) {
            transaction.remove(existing);
        }

        ScreenState config =
                AppLaunchInitializer.config;

        Transformer vms =
                config.mapper;

        // All dialog options travel in the factory, and the dialog instance itself comes from
        // factory.instantiate.
        ViewFragmentFactory factory =
                new ViewFragmentFactory(
                        key,
                        vms,
                        closeKeyboard,
                        injectCustomFunction,
                        this,
                        hapticFeedbackValue,
                        longPressDuration
                );

        ClassLoader classLoader =
                ViewFragmentFactory.class.getClassLoader();

        // Fails fast if the class loader is null, since instantiate needs one.
        Checks.checkNotNull(classLoader);

        MvvmDialogFragment fragment =
                (MvvmDialogFragment)
                        factory.instantiate(
                                classLoader,
                                MvvmDialogFragment.class.getName()
                        );

        // The manager's current factory is captured before setFragmentFactory replaces it below,
        // and is handed to the listener with the new dialog.
        androidx.fragment.app.FragmentFactory hostCallbacks = manager.getFragmentFactory();

        FragmentAttachListener listener =
                new FragmentAttachListener(
                        fragment,
                        manager,
                        hostCallbacks
                );

        androidx.fragment.app.FragmentManager fragmentLifecycle =
                manager;

        // false means the listener is registered for this manager's fragments only, not for those
        // of child managers.
        fragmentLifecycle.registerFragmentLifecycleCallbacks(
                listener, false
        );

        // From here on this manager instantiates fragments through the dialog's factory.
        manager.setFragmentFactory(factory);

        // Pushed before the dialog is committed, so popWhere and pruneBackStack can find it by
        // this tag.
        backStack.push(screenName);

        // show() clears the dismissed flag, marks the dialog as shown by us, adds it with the tag
        // and commits, keeping the back stack id on the fragment.
        fragment.show(
                transaction,
                screenName
        );

        // Runs the commit now, so the dialog is added before the Result is returned.
        manager.executePendingTransactions();

        return new Result(screenName);
    }

    /**
     * Fires the callbacks registered for screenName once with Defaults2.INSTANCE, then drops them.
     * An unknown tag does nothing, and a later showConfirm for the tag starts a fresh Publisher.
     */
    @Override
    public final void navigateTo(String screenName) {
        Publisher callbacks =
                (Publisher) pendingResults.get(screenName);

        if (callbacks != null) {
            callbacks.accept(Defaults2.INSTANCE);
        }

        pendingResults.remove(screenName);
    }

    /**
     * Several calls for the same tag subscribe to one shared Publisher, so all of them fire
     * together on the next navigateTo for that tag.
     */
    @Override
    public final ChipSelectionState showConfirm(String screenName,
                                                ResultTask<Defaults2> callback) {
        Object callbacks =
                pendingResults.get(screenName);

        if (callbacks == null) {
            callbacks = new Publisher();

            pendingResults.put(
                    screenName,
                    callbacks
            );
        }

        return ((Publisher) callbacks).subscribe(
                new ResultCallback(callback)
        );
    }

    /**
     * Only records the string in backStack; the next pruneBackStack removes it unless some
     * fragment is tagged with exactly that string.
     */
    @Override
    public final void openUrl(String url) {
        backStack.push(url);
    }

    /**
     * Returns true only when an activity exists, something resolves the intent (or its chooser)
     * and startActivity does not throw; every other path returns false.
     */
    @Override
    public final boolean launchIntent(Intent intent,
                                      boolean useChooser,
                                      String chooserTitle) {

        Context context =
                (androidx.appcompat.app.AppCompatActivity) activityRef.get();

        if (context == null) {
            return false;
        }

        if (useChooser) {

            // With a chooser, resolution is checked on the chooser intent itself rather than on
            // the wrapped one.
            Intent chooser =
                    Intent.createChooser(
                            intent,
                            chooserTitle
                    );

            boolean canHandle =
                    chooser.resolveActivity(
                            context.getPackageManager()
                    ) != null;

            if (!canHandle) {
                return false;
            }

            try {
                context.startActivity(chooser);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }

        boolean canHandle =
                intent.resolveActivity(
                        context.getPackageManager()
                ) != null;

        if (!canHandle) {
            return false;
        }

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Stores flags that the next performOperation for a key with this name uses. For example,
     * showTitle(key, 4) makes that call pop every manager back stack entry except the one for key,
     * and skip addToBackStack because bit 1 is clear.
     */
    @Override
    public final void showTitle(RequestKey key, int immediateFlag) {
        Integer value =
                Integer.valueOf(immediateFlag);

        reorderFlags.put(
                key.getName(),
                value
        );

        entryListeners.emit(key);
    }

    /**
     * Starts an activity for the url with the action built by linkActionChars. There is no resolve
     * check first, so a missing handler shows up only as the caught ActivityNotFoundException and
     * is ignored.
     */
    @Override
    public final void showError(String url) {
        Context ctx =
                (androidx.appcompat.app.AppCompatActivity) activityRef.get();

        if (ctx == null) {
            return;
        }

        Intent intent =
                new Intent(
                        new String(linkActionChars(1421818130 - 842754095 + 25)).intern()
                );

        Uri uri =
                Uri.parse(url);

        intent.setData(uri);

        try {
            ctx.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    /**
     * Opens query either as a plain uri (when the w84.v0 check holds for mimeType) or as a uri
     * converted through the configured parser with the MIME type attached. It returns false when
     * the w84.v0 check holds for query, when the converted uri equals Uri.EMPTY, or when
     * launchIntent fails.
     */
    @Override
    public final boolean matches(String query,
                                 String mimeType) {

        if (w84.v0(query)) {
            return false;
        }

        boolean blankType =
                w84.v0(mimeType);

        String action =
                new String(fileActionChars(559688496 - -522235065 - 90)).intern();

        Intent intent;

        if (blankType) {
            intent = new Intent(
                    action,
                    Uri.parse(query)
            );
        }

        else {
            Uri uri;

            if (w84.v0(query)) {
                uri = Uri.EMPTY;
            }

            else {
                ScreenState cfg =
                        AppLaunchInitializer.config;

                // The configured parser turns query into the uri given to the receiving activity,
                // and the read-permission flag below applies to it.
                uri =
                        cfg.result.invoke()
                                .parseUri(query);
            }

            boolean isEmpty =
                    Checks.nullSafeEquals(
                            uri,
                            Uri.EMPTY
                    );

            // A query the parser cannot convert comes back as Uri.EMPTY and stops here before any
            // intent is launched.
            if (isEmpty) {
                return false;
            }

            intent = new Intent(action);

            intent.setDataAndType(uri, mimeType);

            // The read permission lets the receiving activity read the converted uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Launched without a chooser, so the result is just whether the intent resolved and
        // started.
        boolean result =
                launchIntent(
                        intent,
                        false,
                        ""
                );

        return result;
    }

    @Override
    public final void performOperation(int containerId,
                                       RequestKey key,
                                       androidx.fragment.app.FragmentManager manager,
                                       boolean immediate) {
        // The key name serves as the fragment tag, the manager back stack entry name and the
        // entryStack name, so all three lookups below use one string.
        String tag =
                key.getName();

        // bit 8 clears the whole back stack, bit 4 pops everything except the target,
        // bit 1 adds a newly created fragment to the back stack
        int operation =
                1;

        // Recorded flags are ignored for the very first transaction, so it always clears the
        // manager back stack; later transactions use the stored flag for the tag, or 1 when none
        // is stored.
        if (isFirstTransaction) {
            operation = FLAG_CLEAR_STACK;
        }

        else {
            Integer reorderFlag =
                    (Integer)
                            reorderFlags.get(tag);

            if (reorderFlag != null) {
                operation =
                        reorderFlag.intValue();
            }
        }

        // Bit 1 later decides whether a newly created fragment is added to the manager back stack.
        boolean needsFocus =
                ((operation & 1) != 0);

        boolean usageCheck =
                true;

        Registry.BackEntry lastEntry = null;

        if (!entryStack.empty()) {
            lastEntry =
                    entryStack.peek();
        }

        String lastName = null;

        if (lastEntry != null) {
            lastName =
                    lastEntry.name;
        }

        // When the same tag is already on top of entryStack nothing is committed; for example, two
        // calls in a row for one key replace the fragment once and the second only emits to
        // stateListeners.
        if (Checks.nullSafeEquals(tag, lastName)) {
            usageCheck = false;
        }

        if (usageCheck) {

            // A stopped manager returns before anything changes, and stateListeners are not
            // notified either.
            if (AppUtils.isFragmentStopped(manager)) {
                return;
            }

            if ((operation & 8) != 0 ||
                    (operation & 4) != 0) {

                String[] targets;

                // Bit 8 wins when both bits are set; operation 12 yields an empty target list and
                // therefore pops everything.
                if ((operation & 8) != 0) {
                    targets = new String[0];
                }

                else {
                    targets = new String[1];
                    targets[0] = tag;
                }

                String[] safeArray =
                        Arrays.copyOf(
                                targets,
                                targets.length
                        );

                // Cleared in both branches, so after trimming the entry added below becomes the
                // only one.
                entryStack.clear();

                if (safeArray.length == 0) {
                    // Pops one entry at a time until the manager back stack is empty.
                    while (manager.getBackStackEntryCount() > 0) {
                        manager.popBackStackImmediate();
                    }
                }

                else {
                    // Names are collected first and popped afterwards, because popping during the
                    // scan would shift the indices being read.
                    ArrayList<String> pendingRemovals =
                            new ArrayList<>();

                    int size =
                            manager.getBackStackEntryCount();

                    for (int index = 0; index < size; index++) {
                        // Redundant with the loop bound while nothing is popped, but it keeps
                        // getBackStackEntryAt in range if the count changes.
                        boolean validIndex =
                                (index >= 0) &&
                                        (index < manager.getBackStackEntryCount());

                        androidx.fragment.app.Fragment entryFragment =
                                null;

                        if (validIndex) {
                            androidx.fragment.app.FragmentManager.BackStackEntry entry =
                                    (androidx.fragment.app.FragmentManager.BackStackEntry)
                                            manager.getBackStackEntryAt(index);

                            // The entry name leads to a fragment, and that fragment's tag is what
                            // is compared with the targets; entries without a fragment are left
                            // alone.
                            String entryFragmentName =
                                    entry.getName();

                            entryFragment =
                                    manager.findFragmentByTag(entryFragmentName);
                        }

                        String currentTag = null;

                        if (entryFragment != null) {
                            currentTag =
                                    entryFragment.getTag();
                        }

                        if (currentTag != null) {
                            int indexOf =
                                    ArrayUtilsKt.indexOf(
                                            currentTag,
                                            safeArray
                                    );

                            boolean isSafe =
                                    indexOf < 0;

                            if (isSafe) {
                                pendingRemovals.add(currentTag);
                            }
                        }
                    }

                    for (String removalTag : pendingRemovals) {
                        // Each inclusive pop removes the named entry together with every entry
                        // stacked above it.
                        manager.popBackStackImmediate(
                                removalTag,
                                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
                        );
                    }
                }
            }

            androidx.fragment.app.FragmentTransaction transaction =
                    manager.beginTransaction();

            // The key's index and context go into the FragmentFactory, which is used only when no
            // existing fragment can be reused.
            int factoryArg =
                    key.getIndex();

            StateHolder contextProvider =
                    key.getContext();

            FragmentFactory factory =
                    new FragmentFactory(
                            contextProvider,
                            factoryArg
                    );

            // Copies every manager back stack entry, from index 0 up to the count, into a list
            // presized by IterableSizes.sizeOrDefault with 10 as the fallback, then scans that
            // list for an entry named tag.
            IntRange range =
                    AppHelpers.untilRange(
                            0,
                            manager.getBackStackEntryCount()
                    );

            List backStack =
                    new ArrayList(
                            IterableSizes.sizeOrDefault(
                                    range,
                                    10
                            )
                    );

            IntRangeIterator intIterator =
                    range.iterator();

            while (intIterator.hasRemaining) {
                int rangeIndex =
                        intIterator.nextInt();

                androidx.fragment.app.FragmentManager.BackStackEntry backEntry =
                        (androidx.fragment.app.FragmentManager.BackStackEntry)
                                manager.getBackStackEntryAt(rangeIndex);

                backStack.add(backEntry);
            }

            boolean found = false;

            if (!backStack.isEmpty()) {

                Iterator scanIterator =
                        backStack.iterator();

                while (scanIterator.hasNext()) {
                    androidx.fragment.app.FragmentManager.BackStackEntry backEntry =
                            (androidx.fragment.app.FragmentManager.BackStackEntry)
                                    scanIterator.next();

                    boolean nameMatches =
                            Checks.nullSafeEquals(
                                    backEntry.getName(),
                                    tag
                            );

                    if (nameMatches) {
                        found = true;
                        break;
                    }
                }
            }

            androidx.fragment.app.Fragment hostFragment = null;

            // A fragment is reused only when tag names a back stack entry and a fragment with that
            // tag still exists; otherwise a new BindingFragment is created.
            if (found) {
                hostFragment =
                        manager.findFragmentByTag(tag);
            }

            androidx.fragment.app.Fragment targetFragment;

            if (hostFragment == null) {

                FragmentFactory localFactory =
                        factory;

                ClassLoader classLoader =
                        FragmentFactory.class.getClassLoader();

                Checks.checkNotNull(classLoader);

                androidx.fragment.app.Fragment created =
                        (BindingFragment)
                                localFactory.instantiate(
                                        classLoader,
                                        BindingFragment.class.getName()
                                );

                targetFragment = created;
            }

            else {
                targetFragment = hostFragment;
            }

            // replace removes whatever else sits in containerId and puts targetFragment there
            // under tag.
            transaction.replace(
                    containerId,
                    targetFragment,
                    tag
            );

            Registry.BackEntry currentLast = null;

            if (!entryStack.empty()) {
                currentLast =
                        entryStack.peek();
            }

            boolean skipAdd =
                    false;

            if (currentLast != null) {
                skipAdd =
                        Checks.nullSafeEquals(
                                currentLast.name,
                                tag
                        );
            }

            if (!skipAdd) {
                entryStack.add(
                        new Registry.BackEntry(
                                tag,
                                key
                        )
                );
            }

            boolean addToBackStack =
                    needsFocus;

            // Only a newly created fragment is added, so reusing a back stack fragment never
            // records a second entry for it; with bit 1 clear, as in operations 4 or 8, nothing is
            // added.
            if (addToBackStack) {
                if (hostFragment == null) {
                    transaction.addToBackStack(tag);
                }
            }

            // commit is asynchronous, so the manager back stack changes only after the main thread
            // runs it.
            transaction.commit();

            isFirstTransaction = false;
        }

        stateListeners.emit(key);

    }

    // Drops tags whose fragment is no longer known to the manager.
    public final void pruneBackStack(androidx.fragment.app.FragmentManager manager) {
        // Iterates a copy because entries are removed from backStack inside the loop. Stack.remove
        // drops one occurrence per call, and the copy lists every duplicate, so a tag pushed twice
        // is removed twice.
        List tags =
                ListUtils.copyOf(backStack);

        Iterator iterator = tags.iterator();

        while (iterator.hasNext()) {
            String tag =
                    (String) iterator.next();

            androidx.fragment.app.Fragment fragment =
                    manager.findFragmentByTag(tag);

            if (fragment == null) {
                backStack.remove(tag);
            }
        }
    }

    // Removes the tracked fragments and bottom sheets the predicate accepts,
    // then notifies the pending result callbacks of their tags.
    public final void popWhere(FragmentTagLookup predicate) {

        androidx.fragment.app.FragmentManager host =
                (androidx.fragment.app.FragmentManager)
                        fragmentRef.get();

        // Returns silently with no manager, or when it is stopped, so no fragments are removed and
        // no callbacks fire.
        if (host == null) {
            return;
        }

        if (AppUtils.isFragmentStopped(host)) {
            return;
        }

        androidx.fragment.app.FragmentManager store =
                host;

        List fragments =
                store.getFragments();

        // Fills a fixed 17-character string used as the ListFactory.create argument for both lists
        // below.
        char[] cs = new char[17];
        cs[2] = (char) (0x2076 ^ 0x2002);
        cs[4] = (char) (cs[2] ^ 6);
        cs[12] = (char) (cs[4] ^ 0x5a);
        cs[8] = (char) (cs[2] ^ 0x11);
        cs[16] = (char) (cs[2] ^ 0x5d);
        cs[13] = (char) (cs[8] ^ 0x4b);
        cs[14] = (char) (cs[8] ^ 0x4b);
        cs[9] = (char) (cs[12] ^ 0x46);
        cs[1] = (char) (cs[8] ^ 0);
        cs[10] = (char) (cs[4] ^ 6);
        cs[15] = (char) (cs[9] ^ 0x40);
        cs[11] = (char) (cs[16] ^ 0x5a);
        cs[7] = (char) (cs[15] ^ 0x43);
        cs[3] = (char) (cs[15] ^ 0x68);
        cs[5] = (char) (cs[15] ^ 0x4f);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[6] = (char) (cs[12] ^ 0x4f);

        String filter =
                new String(cs).intern();

        // Collects the fragments whose tag is tracked in backStack, such as dialogs from
        // showDialog.
        ArrayList keep =
                ListFactory.create(
                        fragments,
                        filter
                );

        Iterator iterator =
                fragments.iterator();

        while (iterator.hasNext()) {
            Object entry =
                    iterator.next();

            androidx.fragment.app.Fragment fragment =
                    (androidx.fragment.app.Fragment) entry;

            boolean contains =
                    backStack.contains(fragment.getTag());

            if (contains) {
                keep.add(entry);
            }
        }

        fragments =
                store.getFragments();

        // Collects every bottom sheet in the manager, whether tracked or not.
        ArrayList sheets =
                ListFactory.create(
                        fragments,
                        filter
                );

        iterator =
                fragments.iterator();

        while (iterator.hasNext()) {
            Object entry =
                    iterator.next();

            boolean isSheet =
                    entry instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment;

            if (isSheet) {
                sheets.add(entry);
            }
        }

        // ListUtils.union merges both candidate lists; a tracked bottom sheet can appear in both
        // inputs.
        ArrayList filtered =
                ListUtils.union(sheets, keep);

        if (filtered.isEmpty()) {
            return;
        }

        LinkedHashSet pendingCallbacks =
                new LinkedHashSet();

        androidx.fragment.app.FragmentTransaction transaction =
                host.beginTransaction();

        ArrayList removals =
                new ArrayList();

        Iterator removalIterator =
                filtered.iterator();

        while (removalIterator.hasNext()) {
            Object candidate =
                    removalIterator.next();

            // The predicate's Boolean result is unboxed; for showToast it accepts fragments whose
            // tag equals the screen name.
            boolean shouldRemove =
                    (Boolean)
                            predicate.transform(candidate);

            if (shouldRemove) {
                removals.add(candidate);
            }
        }

        // Matches are gathered first and then removed together in a single transaction.
        removalIterator =
                removals.iterator();

        while (removalIterator.hasNext()) {
            Object entry =
                    removalIterator.next();

            androidx.fragment.app.Fragment fragment =
                    (androidx.fragment.app.Fragment) entry;

            transaction.remove(fragment);

            String tag =
                    fragment.getTag();

            // A fragment without a tag is still removed but gets no callback; the LinkedHashSet
            // keeps one entry per tag, in removal order.
            if (tag != null) {
                pendingCallbacks.add(tag);
            }
        }

        // Allows the commit even after state saving, since removals may run while the activity is
        // saving state.
        transaction.commitAllowingStateLoss();

        boolean stopped =
                AppUtils.isFragmentStopped(host);

        // If the manager stopped meanwhile, the commit stays pending and neither pruning nor
        // callbacks happen in this call.
        if (stopped) {
            return;
        }

        boolean success = true;

        try {
            // Any failure while executing pending transactions skips pruning and leaves the
            // removed tags' callbacks unfired.
            host.executePendingTransactions();
        } catch (Exception e) {
            success = false;
        }

        if (!success) {
            return;
        }

        // Prunes only after the removals have executed, so the removed tags are gone from
        // backStack before their callbacks fire through navigateTo.
        pruneBackStack(host);

        Iterator callbackIterator =
                pendingCallbacks.iterator();

        while (callbackIterator.hasNext()) {
            String value =
                    (String) callbackIterator.next();

            navigateTo(value);
        }
    }

    // --------------------------------------------------------------------

    public final class Result
            implements ChipSelectionState {

        /**
         * Becomes true only in reset, and isReleased reports it.
         */
        public boolean completed;
        public final String screenName;

        public Result(String screenName) {
            this.screenName =
                    screenName;
        }

        @Override
        public final boolean isReleased() {
            return completed;
        }

        @Override
        public final void reset() {
            // Removes the tag through showToast and popWhere; completed is set even if popWhere
            // returned early without removing anything.
            FragmentNavigator.this.showToast(screenName);
            completed = true;
        }

        @Override
        public final SequentialStepList createWith(
                ChipSelectionState other) {
            // Merging is left to ChipSelectionState.Merger with this Result first and other
            // second.
            return ChipSelectionState.Merger.merge(
                    this,
                    other
            );
        }
    }

    /**
     * Only holds the BackEntry type used by entryStack.
     */
    public static final class Registry {

        /**
         * One entryStack item, pairing the tag with the RequestKey that produced it; equality
         * needs both fields to match.
         */
        public static final class BackEntry {

            public final String name;
            public final RequestKey key;

            public BackEntry(String name,
                             RequestKey key) {
                this.name = name;
                this.key = key;
            }

            @Override
            public final int hashCode() {
                // Combines both fields, so entries equal under equals produce the same hash.
                return name.hashCode() * 31
                        + key.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof BackEntry)) {
                    return false;
                }

                BackEntry that;
                that = (BackEntry) other;

                String thatName;
                thatName = that.name;

                if (!Checks.nullSafeEquals(
                        name,
                        thatName)) {
                    return false;
                }

                if (!Checks.nullSafeEquals(
                        key,
                        that.key)) {
                    return false;
                }

                return true;
            }

            @Override
            public final String toString() {
                // Fills a fixed 15-character prefix that starts the text; the name, a fixed
                // 12-character separator, the key and one closing character follow.
                char[] cs = new char[15];
                cs[1] = (char) (0xffffc1f8 ^ 0xffffc18c);
                cs[9] = (char) (cs[1] ^ 0xd);
                cs[13] = (char) (cs[1] ^ 0x13);
                cs[14] = (char) (cs[1] ^ 0x49);
                cs[10] = (char) (cs[13] ^ 0x4f);
                cs[11] = (char) (cs[9] ^ 0xd);
                cs[12] = (char) (cs[14] ^ 0x5c);
                cs[3] = (char) (cs[1] ^ 0x17);
                cs[0] = (char) (cs[1] ^ 0x27);
                cs[6] = (char) (cs[9] ^ 0x17);
                cs[7] = (char) (cs[13] ^ 0x13);
                cs[8] = (char) (cs[10] ^ 0x5a);
                cs[2] = (char) (cs[6] ^ 0xf);
                cs[4] = (char) (cs[0] ^ 0x38);
                cs[5] = (char) (cs[10] ^ 0x6d);

                StringBuilder builder;
                builder = new StringBuilder(
                        new String(cs).intern()
                );

                StringBuilder parts;
                parts = builder.append(name);

                char[] cs1 = new char[12];
                cs1[11] = (char) (0x562f ^ 0x5612);
                cs1[6] = (char) (cs1[11] ^ 0x52);
                cs1[3] = (char) (cs1[6] ^ 0);
                cs1[10] = (char) (cs1[11] ^ 0x49);
                cs1[0] = (char) (cs1[11] ^ 0x11);
                cs1[7] = (char) (cs1[0] ^ 0x42);
                cs1[9] = (char) (cs1[3] ^ 1);
                cs1[2] = (char) (cs1[9] ^ 0xd);
                cs1[5] = (char) (cs1[0] ^ 0x5c);
                cs1[8] = (char) (cs1[3] ^ 0xa);
                cs1[1] = (char) (cs1[7] ^ 0x4e);
                cs1[4] = (char) (cs1[10] ^ 0x19);

                parts = parts.append(
                        new String(cs1).intern()
                );

                parts = parts.append(key);

                char[] cs2 = {(char) (0xfffffdf8 ^ 0xfffffdd1)};

                String content =
                        new String(cs2).intern();

                String body = parts.append(
                        content
                ).toString();

                return body;
            }
        }
    }
}

/*
 * Implements AppLauncher on top of lazily resolved collaborators: each ResultTask field is invoked
 * at the point of use, except the session state, which the constructor also invokes once to
 * schedule a RefreshAction. An Intent handed to storeIntent is cloned into a preference-backed
 * property, and takePendingIntent later returns a copy wrapped in Either, or a Left when the
 * stored value equals the lazily built empty intent. Jobs go either through the Publisher
 * (startJob) or through the AppConfig scope (launchTask), and both use a box that holds a job
 * before the real one is known. The first-run flag is a boolean preference that isFirstRun reads
 * and markWelcomeScreenShown sets under the same rebuilt key. The static initializer fills
 * propertyRefs[0], which every get and set of the pending intent passes along.
 */
package app.core;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * LaunchController kontrolliert alles rund um das Applaunchen.
 *
 */
public final class LaunchController implements AppLauncher {

    /**
     * Declares no members; its one instance is created in the static initializer and, in this
     * class, is touched only by the getClass() call in takePendingIntent.
     */
    public static final class Companion {
    }

    /**
     * Invoked in onAppStarted to obtain the running Application, whose type decides whether the
     * scope is restarted.
     */
    public final ResultTask<AppContextProvider> applicationProvider;
    public final ResultTask<DualServiceProvider> settingsProvider;
    /**
     * Holds the stored Intent under a key rebuilt in the constructor; every read and write passes
     * this object together with propertyRefs[0].
     */
    public final PreferenceProperty pendingIntent;
    /**
     * startJob subscribes its CompletionHandler here, and the returned subscription becomes the
     * job handed back to the caller.
     */
    public final Publisher jobs;
    /**
     * Its SharedPreferences hold the welcome-screen flag that isFirstRun and
     * markWelcomeScreenShown share.
     */
    public final ResultTask<PreferenceStore3> preferences;
    /**
     * Queried by isActive and isSessionActive, stopped by onAppStarted when isInitOnly is true,
     * and given a RefreshAction by the constructor.
     */
    public final ResultTask<Expandable> sessionState;
    /**
     * Starts as the provider's default job and, once the constructor finishes, holds whatever
     * scheduleAction returned.
     */
    public ChipSelectionState currentJob;

    /**
     * Runs launchTask work through whenReady and is restarted by onAppStarted when the application
     * is a DepotApplication.
     */
    public final AppConfig scope;
    /**
     * Receives onConnected from reset and the subscriptions made by navigate.
     */
    public final ResultTask<Handler2> sessionManager;

    /**
     * A one-element array whose only entry is the LibraryLoader built in the static initializer
     * from this class, a name and a signature string.
     */
    public static final ValueHolder3<Object>[] propertyRefs;
    public static final Companion Companion;
    /**
     * Built lazily from IntentFactory.INSTANCE; takePendingIntent treats a stored value equal to
     * it as "nothing pending".
     */
    public static final LazyImpl emptyIntent;

    static {
        // Each char array here seeds one slot by XOR of two constants and fills every other slot
        // by XOR with a slot assigned earlier, so the statements cannot be reordered without
        // reading a slot that is still zero.
        ValueHolder3[] refs = new ValueHolder3[1];
        Class<LaunchController> ownerClass = LaunchController.class;
        char[] propertyChars = new char[13];
        propertyChars[4] = (char) (0xfffffd3a ^ 0xfffffd53);
        propertyChars[12] = (char) (propertyChars[4] ^ 0x1d);
        propertyChars[9] = (char) (propertyChars[12] ^ 0);
        propertyChars[7] = (char) (propertyChars[4] ^ 0x20);
        propertyChars[8] = (char) (propertyChars[7] ^ 0x27);
        propertyChars[3] = (char) (propertyChars[12] ^ 0);
        propertyChars[11] = (char) (propertyChars[12] ^ 0x1a);
        propertyChars[1] = (char) (propertyChars[4] ^ 7);
        propertyChars[10] = (char) (propertyChars[8] ^ 0xb);
        propertyChars[6] = (char) (propertyChars[3] ^ 0x18);
        propertyChars[5] = (char) (propertyChars[6] ^ 0xd);
        propertyChars[2] = (char) (propertyChars[1] ^ 7);
        propertyChars[0] = (char) (propertyChars[1] ^ 7);
        // Interning returns the canonical String instance, so repeated class loading paths share
        // one object; the name and the signature built next are passed together to LibraryLoader.
        String name = new String(propertyChars).intern();
        char[] propertyNameChars = new char[42];
        propertyNameChars[36] = (char) (0x5a0e ^ 0x5a60);
        propertyNameChars[35] = (char) (propertyNameChars[36] ^ 0x27);
        propertyNameChars[29] = (char) (propertyNameChars[35] ^ 0x27);
        propertyNameChars[8] = (char) (propertyNameChars[29] ^ 0xf);
        propertyNameChars[13] = (char) (propertyNameChars[35] ^ 0x2c);
        propertyNameChars[3] = (char) (propertyNameChars[36] ^ 0x27);
        propertyNameChars[32] = (char) (propertyNameChars[36] ^ 0);
        propertyNameChars[40] = (char) (propertyNameChars[29] ^ 0x1a);
        propertyNameChars[26] = (char) (propertyNameChars[35] ^ 0x66);
        propertyNameChars[15] = (char) (propertyNameChars[29] ^ 0x1a);
        propertyNameChars[9] = (char) (propertyNameChars[29] ^ 2);
        propertyNameChars[31] = (char) (propertyNameChars[8] ^ 4);
        propertyNameChars[5] = (char) (propertyNameChars[31] ^ 0xc);
        propertyNameChars[14] = (char) (propertyNameChars[36] ^ 0);
        propertyNameChars[33] = (char) (propertyNameChars[26] ^ 0x5b);
        propertyNameChars[25] = (char) (propertyNameChars[3] ^ 0x2d);
        propertyNameChars[21] = (char) (propertyNameChars[35] ^ 0x2d);
        propertyNameChars[38] = (char) (propertyNameChars[26] ^ 0x4a);
        propertyNameChars[22] = (char) (propertyNameChars[3] ^ 0x3b);
        propertyNameChars[27] = (char) (propertyNameChars[35] ^ 0x2a);
        propertyNameChars[24] = (char) (propertyNameChars[31] ^ 0xc);
        propertyNameChars[17] = (char) (propertyNameChars[25] ^ 0x4d);
        propertyNameChars[41] = (char) (propertyNameChars[35] ^ 0x72);
        propertyNameChars[12] = (char) (propertyNameChars[9] ^ 0x18);
        propertyNameChars[16] = (char) (propertyNameChars[31] ^ 0x4d);
        propertyNameChars[39] = (char) (propertyNameChars[40] ^ 0x1a);
        propertyNameChars[20] = (char) (propertyNameChars[14] ^ 0);
        propertyNameChars[1] = (char) (propertyNameChars[29] ^ 0xb);
        propertyNameChars[37] = (char) (propertyNameChars[32] ^ 0x1a);
        propertyNameChars[6] = (char) (propertyNameChars[12] ^ 0);
        propertyNameChars[30] = (char) (propertyNameChars[1] ^ 0x11);
        propertyNameChars[0] = (char) (propertyNameChars[3] ^ 0x2e);
        propertyNameChars[28] = (char) (propertyNameChars[25] ^ 0xb);
        propertyNameChars[19] = (char) (propertyNameChars[27] ^ 2);
        propertyNameChars[34] = (char) (propertyNameChars[3] ^ 0x66);
        propertyNameChars[2] = (char) (propertyNameChars[40] ^ 0);
        propertyNameChars[11] = (char) (propertyNameChars[15] ^ 0x1a);
        propertyNameChars[23] = (char) (propertyNameChars[3] ^ 0x26);
        propertyNameChars[10] = (char) (propertyNameChars[6] ^ 0x3d);
        propertyNameChars[18] = (char) (propertyNameChars[29] ^ 0x22);
        propertyNameChars[4] = (char) (propertyNameChars[25] ^ 0xa);
        propertyNameChars[7] = (char) (propertyNameChars[22] ^ 0x1b);
        String signature = new String(propertyNameChars).intern();
        LibraryLoader delegate = new LibraryLoader(ownerClass, name, signature);
        // The result is discarded: the line only reads the static field, which forces
        // ServiceRegistry to initialize first and throws NullPointerException if the field is
        // null.
        ServiceRegistry.factory.getClass();

        // propertyRefs is published only after its element is set, so no reader of the static
        // field sees a null entry.
        refs[0] = delegate;
        propertyRefs = refs;
        Companion = new Companion();
        emptyIntent = FintsCodec.createDefaultCodec(IntentFactory.INSTANCE);
    }

    /**
     * Stores the providers without invoking them, builds the pendingIntent property from
     * storageProvider, and then invokes expandableProvider once so a RefreshAction is scheduled
     * during construction.
     */
    public LaunchController(AppConfig scope, PreferencesProvider preferencesProvider, PortfolioServiceProvider expandableProvider, ServiceLocatorLazy handler2Provider, ProvidedOwnerViewModel appContextProvider, LazyServiceResolver3 dualServiceProviderProvider, LazyStorageProvider storageProvider) {
        this.scope = scope;
        this.preferences = preferencesProvider;
        this.sessionState = expandableProvider;
        this.sessionManager = handler2Provider;
        this.applicationProvider = appContextProvider;
        this.settingsProvider = dualServiceProviderProvider;

        // Subtraction binds tighter than ^, so the seed is (-118 - 197522955) XOR 0xff205b76;
        // decodeChars keeps only its low 16 bits.
        char[] pendingIntentChars = decodeChars(-118 - 197522955 ^ 0xff205b76);
        String pendingIntentKey = new String(pendingIntentChars).intern();
        IntentProvider intentCreator = IntentProvider.instance;
        ClassRef intentClass = ServiceRegistry.wrap(Intent.class);
        // Every final field is assigned before the scheduleAction call below, so the RefreshAction
        // that receives this never sees one of them unset; keep that call last.
        this.pendingIntent = new PreferenceProperty<>(intentCreator, RemoteCallFunction.INSTANCE, RemoveHandler.INSTANCE, pendingIntentKey, intentClass, storageProvider);

        // The discarded getClass() reads the static provider field, forcing its class to
        // initialize before getDefault() is called.
        ChipSelectionState.provider.getClass();
        currentJob = ChipSelectionState.Provider2.getDefault();
        jobs = new Publisher();

        // The placeholder job is released before observing the session state.
        currentJob.reset();
        // The boolean passed is false; the job returned here replaces the placeholder just reset,
        // so currentJob always refers to the latest scheduled action.
        currentJob = ((Expandable) expandableProvider.invoke()).scheduleAction(new RefreshAction(this), false);
    }

    // Rebuilds the character data of the stored key from the given seed.
    private static char[] decodeChars(int key) {
        // Only chars[2] depends on key, and every other slot is chars[2] XORed with fixed
        // constants along the chain; changing key therefore flips the same bits in all 37
        // characters, and key bits above the low 16 have no effect.
        char[] chars = new char[37];
        chars[2] = (char) (0x524c ^ key);
        chars[7] = (char) (chars[2] ^ 0xb);
        chars[14] = (char) (chars[7] ^ 0x17);
        chars[1] = (char) (chars[14] ^ 0xb);
        chars[20] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[20] ^ 0xb);
        chars[23] = (char) (chars[21] ^ 1);
        chars[29] = (char) (chars[14] ^ 0x15);
        chars[18] = (char) (chars[7] ^ 0x1b);
        chars[32] = (char) (chars[21] ^ 6);
        chars[31] = (char) (chars[29] ^ 5);
        chars[24] = (char) (chars[29] ^ 2);
        chars[19] = (char) (chars[18] ^ 0x1b);
        chars[8] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[14] ^ 9);
        chars[22] = (char) (chars[23] ^ 0x16);
        chars[30] = (char) (chars[0] ^ 0xf);
        chars[25] = (char) (chars[2] ^ 0xc);
        chars[10] = (char) (chars[21] ^ 0x1b);
        chars[9] = (char) (chars[31] ^ 0xc);
        chars[27] = (char) (chars[24] ^ 7);
        chars[3] = (char) (chars[7] ^ 8);
        chars[28] = (char) (chars[31] ^ 8);
        chars[13] = (char) (chars[23] ^ 0xc);
        chars[34] = (char) (chars[24] ^ 0xb);
        chars[4] = (char) (chars[34] ^ 0);
        chars[5] = (char) (chars[30] ^ 0xd);
        chars[15] = (char) (chars[3] ^ 0x19);
        chars[33] = (char) (chars[31] ^ 0x1d);
        chars[12] = (char) (chars[0] ^ 0x1b);
        chars[16] = (char) (chars[28] ^ 0xd);
        chars[11] = (char) (chars[18] ^ 0xa);
        chars[35] = (char) (chars[0] ^ 0x1e);
        chars[36] = (char) (chars[34] ^ 0x11);
        chars[26] = (char) (chars[16] ^ 0x18);
        chars[17] = (char) (chars[19] ^ 0xf);
        return chars;
    }

    @Override
    public final boolean isActive() {
        // Resolves the session state on every call rather than caching it, so the answer follows
        // whatever the provider returns at that moment.
        return sessionState.invoke().isActive();
    }

    @Override
    public final ChipSelectionState startJob(ResultTask<Defaults2> action, boolean checkActive) {
        ValueHolder2<ChipSelectionState> box = new ValueHolder2<>();
        ChipSelectionState.provider.getClass();
        box.value = ChipSelectionState.Provider2.getDefault();

        CompletionHandler jobRunnable = new CompletionHandler(action, box, checkActive);

        ChipSelectionState job = jobs.subscribe(jobRunnable);
        box.value = job;
        return job;
    }

    @Override
    public final void reset() {
        // Only forwards to the session manager; no field of this class changes.
        sessionManager.invoke().onConnected();
    }

    @Override
    public final ChipSelectionState launchTask(ResultTask<Defaults2> action, boolean cancelOnCompletion) {
        ValueHolder2<ChipSelectionState> box = new ValueHolder2<>();
        ChipSelectionState.provider.getClass();
        box.value = ChipSelectionState.Provider2.getDefault();

        CancelJobAction scopeFunction = new CancelJobAction(action, box, cancelOnCompletion);

        ChipSelectionState job = scope.whenReady(scopeFunction);
        box.value = job;
        return job;
    }

    @Override
    public final void storeIntent(Intent intent) {
        // Cloning stores a separate Intent, so later edits by the caller to the object passed in
        // do not reach the stored value; a null argument fails here with NullPointerException.
        Object localClone = intent.clone();
        // The 59-character message is rebuilt by the same XOR chain on each call and serves only
        // as the text for the check below.
        char[] messageChars = new char[59];
        messageChars[10] = (char) (0xffff91a5 ^ 0xffff91d1);
        messageChars[48] = (char) (messageChars[10] ^ 0);
        messageChars[44] = (char) (messageChars[48] ^ 0x5a);
        messageChars[0] = (char) (messageChars[44] ^ 0x40);
        messageChars[17] = (char) (messageChars[10] ^ 7);
        messageChars[1] = (char) (messageChars[17] ^ 6);
        messageChars[45] = (char) (messageChars[0] ^ 0xd);
        messageChars[8] = (char) (messageChars[45] ^ 0xd);
        messageChars[58] = (char) (messageChars[45] ^ 0x17);
        messageChars[35] = (char) (messageChars[17] ^ 0x16);
        messageChars[21] = (char) (messageChars[10] ^ 0x1b);
        messageChars[34] = (char) (messageChars[17] ^ 3);
        messageChars[30] = (char) (messageChars[10] ^ 0x18);
        messageChars[41] = (char) (messageChars[44] ^ 0x41);
        messageChars[24] = (char) (messageChars[45] ^ 0xc);
        messageChars[42] = (char) (messageChars[0] ^ 7);
        messageChars[36] = (char) (messageChars[30] ^ 0x4c);
        messageChars[46] = (char) (messageChars[24] ^ 0);
        messageChars[27] = (char) (messageChars[34] ^ 0x1e);
        messageChars[50] = (char) (messageChars[10] ^ 0x1a);
        messageChars[18] = (char) (messageChars[0] ^ 0x1a);
        messageChars[19] = (char) (messageChars[35] ^ 0x45);
        messageChars[16] = (char) (messageChars[27] ^ 0xf);
        messageChars[57] = (char) (messageChars[48] ^ 0x1a);
        messageChars[12] = (char) (messageChars[17] ^ 0x11);
        messageChars[5] = (char) (messageChars[16] ^ 2);
        messageChars[15] = (char) (messageChars[19] ^ 0x43);
        messageChars[25] = (char) (messageChars[24] ^ 1);
        messageChars[3] = (char) (messageChars[45] ^ 0xf);
        messageChars[23] = (char) (messageChars[34] ^ 0x1e);
        messageChars[28] = (char) (messageChars[0] ^ 0x1b);
        messageChars[40] = (char) (messageChars[5] ^ 0x11);
        messageChars[7] = (char) (messageChars[15] ^ 0xd);
        messageChars[14] = (char) (messageChars[48] ^ 0x54);
        messageChars[56] = (char) (messageChars[50] ^ 0xb);
        messageChars[39] = (char) (messageChars[5] ^ 7);
        messageChars[20] = (char) (messageChars[21] ^ 0x1b);
        messageChars[52] = (char) (messageChars[15] ^ 0x4d);
        messageChars[11] = (char) (messageChars[57] ^ 0x4e);
        messageChars[33] = (char) (messageChars[23] ^ 0x17);
        messageChars[4] = (char) (messageChars[15] ^ 0x43);
        messageChars[55] = (char) (messageChars[50] ^ 0x1a);
        messageChars[43] = (char) (messageChars[23] ^ 0xa);
        messageChars[9] = (char) (messageChars[23] ^ 1);
        messageChars[53] = (char) (messageChars[33] ^ 0x30);
        messageChars[32] = (char) (messageChars[14] ^ 0x54);
        messageChars[13] = (char) (messageChars[34] ^ 0x15);
        messageChars[31] = (char) (messageChars[9] ^ 0x4f);
        messageChars[51] = (char) (messageChars[25] ^ 0x1a);
        messageChars[22] = (char) (messageChars[20] ^ 0x54);
        messageChars[47] = (char) (messageChars[36] ^ 0x4e);
        messageChars[6] = (char) (messageChars[30] ^ 0xd);
        messageChars[37] = (char) (messageChars[22] ^ 0x41);
        messageChars[2] = (char) (messageChars[23] ^ 2);
        messageChars[49] = (char) (messageChars[32] ^ 0x11);
        messageChars[29] = (char) (messageChars[42] ^ 5);
        messageChars[26] = (char) (messageChars[9] ^ 0x42);
        messageChars[54] = (char) (messageChars[44] ^ 0x40);
        messageChars[38] = (char) (messageChars[52] ^ 0x40);
        String message = new String(messageChars).intern();
        Checks.checkNotNullWithMessage(localClone, message);

        // propertyRefs[0] is already set because the static initializer runs before any instance
        // method.
        pendingIntent.set(this, propertyRefs[0], (Intent) localClone);
    }

    @Override
    public final void onAppStarted(boolean isInitOnly) {
        Application application = applicationProvider.invoke().getApplication();
        DepotApplication depotApp;
        if (application instanceof DepotApplication) {
            depotApp = (DepotApplication) application;
        } else {
            depotApp = null;
        }

        if (depotApp != null) {
            scope.restart(depotApp);
        }

        if (isInitOnly) {
            sessionState.invoke().stop();
        }
    }

    @Override
    public final Either<Throwable, Intent> takePendingIntent() {
        ValueHolder3<Object> delegate = propertyRefs[0];

        Intent pending = (Intent) pendingIntent.get(this, delegate);
        Either result;

        // The discarded getClass() only reads the static Companion field before the comparison.
        Companion.getClass();

        // An empty intent means that nothing is pending.
        if (Checks.nullSafeEquals(pending, (Intent) emptyIntent.getValue())) {
            // The 27-character error text is built only on this path and becomes the message of
            // the Exception in the Left result.
            char[] errorChars = new char[27];
            errorChars[10] = (char) (0x22d7 ^ 0x22f7);
            errorChars[5] = (char) (errorChars[10] ^ 0x49);
            errorChars[9] = (char) (errorChars[5] ^ 5);
            errorChars[0] = (char) (errorChars[5] ^ 0x27);
            errorChars[14] = (char) (errorChars[0] ^ 0x2b);
            errorChars[3] = (char) (errorChars[10] ^ 0x49);
            errorChars[21] = (char) (errorChars[5] ^ 0);
            errorChars[4] = (char) (errorChars[14] ^ 0xb);
            errorChars[17] = (char) (errorChars[10] ^ 0);
            errorChars[20] = (char) (errorChars[21] ^ 8);
            errorChars[25] = (char) (errorChars[14] ^ 9);
            errorChars[23] = (char) (errorChars[17] ^ 0x41);
            errorChars[8] = (char) (errorChars[23] ^ 0);
            errorChars[6] = (char) (errorChars[3] ^ 0x1d);
            errorChars[7] = (char) (errorChars[4] ^ 7);
            errorChars[18] = (char) (errorChars[5] ^ 8);
            errorChars[2] = (char) (errorChars[6] ^ 0x54);
            errorChars[16] = (char) (errorChars[23] ^ 0x15);
            errorChars[22] = (char) (errorChars[14] ^ 9);
            errorChars[26] = (char) (errorChars[6] ^ 0x11);
            errorChars[13] = (char) (errorChars[0] ^ 0x3a);
            errorChars[15] = (char) (errorChars[7] ^ 7);
            errorChars[1] = (char) (errorChars[25] ^ 3);
            errorChars[12] = (char) (errorChars[18] ^ 0xf);
            errorChars[11] = (char) (errorChars[5] ^ 0);
            errorChars[24] = (char) (errorChars[1] ^ 0xd);
            errorChars[19] = (char) (errorChars[22] ^ 0x1a);
            String errorMsg = new String(errorChars).intern();

            result = new Either.Left<>(new Exception(errorMsg));
            return result;
        }

        // The caller receives a copy; changing it leaves the stored intent as it was for later
        // calls.
        Object cloned = pending.clone();
        // This check message is rebuilt on every successful read by the same XOR scheme as the
        // other strings.
        char[] checkChars = new char[59];
        checkChars[7] = (char) (0x3aac ^ 0x3ac2);
        checkChars[33] = (char) (checkChars[7] ^ 0x17);
        checkChars[39] = (char) (checkChars[33] ^ 0x1d);
        checkChars[38] = (char) (checkChars[7] ^ 0);
        checkChars[47] = (char) (checkChars[7] ^ 0);
        checkChars[53] = (char) (checkChars[39] ^ 0x2d);
        checkChars[9] = (char) (checkChars[33] ^ 0x16);
        checkChars[11] = (char) (checkChars[9] ^ 0x4f);
        checkChars[44] = (char) (checkChars[7] ^ 0x40);
        checkChars[6] = (char) (checkChars[9] ^ 0xe);
        checkChars[26] = (char) (checkChars[47] ^ 0x43);
        checkChars[14] = (char) (checkChars[53] ^ 0x69);
        checkChars[49] = (char) (checkChars[7] ^ 0xb);
        checkChars[21] = (char) (checkChars[49] ^ 0xa);
        checkChars[13] = (char) (checkChars[14] ^ 0x45);
        checkChars[29] = (char) (checkChars[7] ^ 2);
        checkChars[42] = (char) (checkChars[9] ^ 6);
        checkChars[48] = (char) (checkChars[47] ^ 0x1a);
        checkChars[5] = (char) (checkChars[39] ^ 7);
        checkChars[31] = (char) (checkChars[47] ^ 0x4e);
        checkChars[24] = (char) (checkChars[14] ^ 0x4f);
        checkChars[15] = (char) (checkChars[14] ^ 0x43);
        checkChars[57] = (char) (checkChars[24] ^ 1);
        checkChars[25] = (char) (checkChars[21] ^ 1);
        checkChars[1] = (char) (checkChars[53] ^ 0x3c);
        checkChars[2] = (char) (checkChars[5] ^ 0xf);
        checkChars[4] = (char) (checkChars[1] ^ 0x55);
        checkChars[8] = (char) (checkChars[24] ^ 1);
        checkChars[43] = (char) (checkChars[49] ^ 1);
        checkChars[51] = (char) (checkChars[53] ^ 0x3d);
        checkChars[16] = (char) (checkChars[26] ^ 0x4c);
        checkChars[17] = (char) (checkChars[15] ^ 0x10);
        checkChars[3] = (char) (checkChars[29] ^ 0);
        checkChars[35] = (char) (checkChars[51] ^ 0x11);
        checkChars[23] = (char) (checkChars[5] ^ 0xd);
        checkChars[58] = (char) (checkChars[51] ^ 0);
        checkChars[55] = (char) (checkChars[9] ^ 0x1b);
        checkChars[10] = (char) (checkChars[35] ^ 0x11);
        checkChars[0] = (char) (checkChars[4] ^ 0x4e);
        checkChars[19] = (char) (checkChars[23] ^ 0x4e);
        checkChars[12] = (char) (checkChars[39] ^ 6);
        checkChars[46] = (char) (checkChars[23] ^ 1);
        checkChars[20] = (char) (checkChars[13] ^ 0x11);
        checkChars[41] = (char) (checkChars[26] ^ 0x42);
        checkChars[52] = (char) (checkChars[39] ^ 0x4a);
        checkChars[32] = (char) (checkChars[26] ^ 0x59);
        checkChars[27] = (char) (checkChars[57] ^ 0);
        checkChars[22] = (char) (checkChars[16] ^ 0x41);
        checkChars[50] = (char) (checkChars[6] ^ 0xf);
        checkChars[40] = (char) (checkChars[48] ^ 6);
        checkChars[36] = (char) (checkChars[48] ^ 0x54);
        checkChars[28] = (char) (checkChars[25] ^ 0x1b);
        checkChars[37] = (char) (checkChars[0] ^ 0xf);
        checkChars[56] = (char) (checkChars[6] ^ 4);
        checkChars[30] = (char) (checkChars[10] ^ 0x18);
        checkChars[45] = (char) (checkChars[17] ^ 0x10);
        checkChars[18] = (char) (checkChars[50] ^ 0x1a);
        checkChars[34] = (char) (checkChars[13] ^ 0x15);
        checkChars[54] = (char) (checkChars[40] ^ 0x1c);
        String errorMsg = new String(checkChars).intern();
        Checks.checkNotNullWithMessage(cloned, errorMsg);

        // A Right always carries the clone, never the stored instance itself.
        result = new Either.Right<>((Intent) cloned);
        return result;
    }

    @Override
    public final boolean isSessionActive() {
        // Uses isExpanded (no default key and the store not open: the app password has to unlock
        // it), unlike isActive, which asks the same session state for isActive.
        Expandable portfolioState = sessionState.invoke();
        return portfolioState.isExpanded();
    }

    @Override
    public final boolean isFirstRun() {
        // The SharedPreferences field is read directly on each call, so a flag written by
        // markWelcomeScreenShown is seen on the next call.
        SharedPreferences prefs = preferences.invoke().preferences;
        String key = welcomeScreenShownKey();
        boolean obtain = prefs.getBoolean(key, false);

        // Missing key defaults to false, so on a fresh install getBoolean returns false and this
        // returns true; after markWelcomeScreenShown stores true, it returns false.
        return !obtain;
    }

    /** The preference that tells whether the welcome screen has been shown. */
    private static String welcomeScreenShownKey() {
        // The key is rebuilt on each call; isFirstRun and markWelcomeScreenShown both use this
        // method, so they always address the same preference.
        char[] keyChars = new char[18];
        keyChars[15] = (char) (0x71bd ^ 0x71d2);
        keyChars[16] = (char) (keyChars[15] ^ 0x18);
        keyChars[17] = (char) (keyChars[16] ^ 0x19);
        keyChars[5] = (char) (keyChars[15] ^ 2);
        keyChars[4] = (char) (keyChars[15] ^ 0);
        keyChars[7] = (char) (keyChars[15] ^ 0x3c);
        keyChars[8] = (char) (keyChars[7] ^ 0x30);
        keyChars[14] = (char) (keyChars[15] ^ 7);
        keyChars[10] = (char) (keyChars[16] ^ 0x12);
        keyChars[1] = (char) (keyChars[8] ^ 6);
        keyChars[12] = (char) (keyChars[1] ^ 0xb);
        keyChars[9] = (char) (keyChars[4] ^ 0x1d);
        keyChars[11] = (char) (keyChars[8] ^ 6);
        keyChars[13] = (char) (keyChars[10] ^ 0x36);
        keyChars[3] = (char) (keyChars[14] ^ 0xb);
        keyChars[6] = (char) (keyChars[13] ^ 0x36);
        keyChars[0] = (char) (keyChars[17] ^ 0x19);
        keyChars[2] = (char) (keyChars[13] ^ 0x3f);
        return new String(keyChars).intern();
    }

    /** The welcome screen has been shown: later starts are no longer the first run. */
    @Override
    public final void markWelcomeScreenShown() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isFirstRun called immediately afterwards already returns false.
        preferences.invoke().preferences.edit().putBoolean(welcomeScreenShownKey(), true).apply();
    }

    @Override
    public final ChipSelectionState navigate(LoginStateHandler3 supplier) {
        // The supplier is wrapped in a LoginStateHandler2 and subscribed on a freshly resolved
        // session manager; the returned subscription is the job the caller receives.
        return sessionManager.invoke().subscribe(new LoginStateHandler2(supplier));
    }
}

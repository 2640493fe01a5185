/*
 * Records an analytics event for each StateListener callback on an Invoice. Every callback checks
 * the invoice is non-null, asks the host for its current activity and stops quietly unless that
 * activity is a ComponentActivity. It then builds an androidx ViewModelProvider from the
 * activity's store, default factory and creation extras, each fetched through its own small
 * provider object, and gets the AnalyticsViewModel from it. onAttach tracks KEY_J with a string
 * from DepotAccounts.buildKeyString. The other callbacks each track their own ConstantKeys entry
 * with the invoice's notes, city and reference plus a three-character separator. The handler keeps
 * no state besides the host it was given.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * Holds nothing mutable, so one instance can take any number of callbacks; each callback looks the
 * activity up again rather than reusing an earlier one.
 */
public final class ActivityEventHandler implements StateListener {
    /**
     * Read at the start of every callback and never cached, so an event goes to whichever activity
     * is current when the callback runs.
     */
    public final ActivityCallbacks host;

    /**
     * Stores the callbacks as given with no null check; a null host fails at the first
     * getCurrentActivity call.
     */
    public ActivityEventHandler(ActivityCallbacks activityCallbacks) {
        this.host = activityCallbacks;
    }

    /**
     * Tracks KEY_J with the string DepotAccounts builds from the whole invoice, where the other
     * callbacks pass individual invoice fields.
     */
    @Override // app.core.StateListener
    public final void onAttach(Invoice invoice) {
        // Builds the five-character name given to the null check: chars[1] is seeded from two
        // XORed constants and each other slot XORs a slot already set, so these assignments must
        // keep this order.
        char[] chars = new char[5];
        chars[1] = (char) (0xffff94d5 ^ 0xffff94b0);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[3] = (char) (chars[0] ^ 0xb);
        // Runs before the activity lookup, so a null invoice is rejected even when the method
        // would later return without tracking anything.
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        // May yield null; instanceof is false for null, so a missing activity takes the same early
        // return as one that is not a ComponentActivity.
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        // Only a ComponentActivity can supply the view model
        if (componentActivity == null) {
            // The event is dropped without an error, and nothing is kept to send later.
            return;
        }
        // The three providers only capture the activity here; nothing is read from it until each
        // one's invoke runs.
        FactoryProviderF factoryProvider = new FactoryProviderF(componentActivity);
        // Turned back into a class by CommonUtils.resolveClass for get; the result is cast to
        // AnalyticsViewModel, so that class must produce one or a ClassCastException is thrown.
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderF storeProvider = new StoreProviderF(componentActivity);
        ExtrasProviderF extrasProvider = new ExtrasProviderF(componentActivity);
        // The provider has already checked the default factory is non-null before returning it.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        // The store belongs to the activity, so get returns the AnalyticsViewModel already held
        // there when one exists, and callbacks on the same activity share one instance; the
        // factory and extras matter only when it has to be created.
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap))).trackEvent(ConstantKeys.KEY_J, DepotAccounts.buildKeyString(invoice));
    }

    /**
     * Tracks KEY_E with notes, city and reference; the steps up to getting the view model match
     * onAttach but use the B providers.
     */
    @Override // app.core.StateListener
    public final void onDetach(Invoice invoice) {
        // Same scheme as the onAttach label with a different order: chars[0] is seeded first and
        // every later slot derives from it or from a slot already set.
        char[] chars = new char[5];
        chars[0] = (char) (0xffff8107 ^ 0xffff8163);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[4] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[0] ^ 0xb);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        // Each B provider captures the activity and defers reading it until invoke.
        FactoryProviderB factoryProvider = new FactoryProviderB(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderB storeProvider = new StoreProviderB(componentActivity);
        ExtrasProviderB extrasProvider = new ExtrasProviderB(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        // The creation extras are read last, while the constructor arguments are evaluated, after
        // the factory and store have been fetched and checked.
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        // Event key for this callback; each callback passes a different ConstantKeys entry.
        ConstantTriple constantTriple = ConstantKeys.KEY_E;
        // Invoice fields are read once and passed on as is; a null field reaches the string
        // helpers unchanged.
        String code = invoice.notes;
        String reference = invoice.reference;
        // Three-character separator used twice in the event string; slot 2 is slot 0 XOR 0, so its
        // first and last characters are equal.
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0xfffffed6 ^ 0xfffffef9);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xf);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        // notes and the separator go to buildPair, and that result goes with city, the separator
        // again and reference to appendAll.
        analyticsViewModel.trackEvent(constantTriple, ConcatUtils.appendAll(StringHelpers.buildPair(code, separator), invoice.city, separator, reference));
    }

    /**
     * Tracks KEY_G using the C providers and otherwise follows onDetach step for step, including
     * how the separator is laid out.
     */
    @Override // app.core.StateListener
    public final void onResume(Invoice invoice) {
        // Label for the null check: chars[0] is seeded, chars[2] and chars[3] build on it, and
        // chars[4] and chars[1] build on chars[3], so the order matters.
        char[] chars = new char[5];
        chars[0] = (char) (0xffffe591 ^ 0xffffe5f5);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[1] = (char) (chars[3] ^ 0xa);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        FactoryProviderC factoryProvider = new FactoryProviderC(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderC storeProvider = new StoreProviderC(componentActivity);
        ExtrasProviderC extrasProvider = new ExtrasProviderC(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        ConstantTriple constantTriple = ConstantKeys.KEY_G;
        String code = invoice.notes;
        String reference = invoice.reference;
        char[] separatorChars = new char[3];
        // Slot 0 is seeded and slot 1 derives from it; slot 2 copies slot 0 through XOR 0.
        separatorChars[0] = (char) (0xffffe2ed ^ 0xffffe2cd);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xf);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        analyticsViewModel.trackEvent(constantTriple, ConcatUtils.appendAll(StringHelpers.buildPair(code, separator), invoice.city, separator, reference));
    }

    /**
     * Tracks KEY_C using the D providers.
     */
    @Override // app.core.StateListener
    public final void onPause(Invoice invoice) {
        char[] chars = new char[5];
        // The label is seeded at chars[3]; chars[2] then feeds chars[4] and chars[1], so each line
        // needs the ones before it.
        chars[3] = (char) (0xffffdfed ^ 0xffffdf82);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[2] ^ 0x15);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        FactoryProviderD factoryProvider = new FactoryProviderD(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderD storeProvider = new StoreProviderD(componentActivity);
        ExtrasProviderD extrasProvider = new ExtrasProviderD(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        ConstantTriple constantTriple = ConstantKeys.KEY_C;
        String code = invoice.notes;
        String reference = invoice.reference;
        char[] separatorChars = new char[3];
        // Slots 0 and 2 are both slot 1 XOR 0xf, so the separator starts and ends with the same
        // character.
        separatorChars[1] = (char) (0xfffffb56 ^ 0xfffffb79);
        separatorChars[2] = (char) (separatorChars[1] ^ 0xf);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xf);
        String separator = new String(separatorChars).intern();
        analyticsViewModel.trackEvent(constantTriple, ConcatUtils.appendAll(StringHelpers.buildPair(code, separator), invoice.city, separator, reference));
    }

    /**
     * Tracks KEY_D using the E providers, with the same invoice fields as onDetach.
     */
    @Override // app.core.StateListener
    public final void onStop(Invoice invoice) {
        char[] chars = new char[5];
        // These seed constants are positive rather than sign-extended, but the char cast keeps
        // only the low sixteen bits, just as in the other callbacks.
        chars[0] = (char) (0x5083 ^ 0x50e7);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[1] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[4] = (char) (chars[1] ^ 0x11);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        FactoryProviderE factoryProvider = new FactoryProviderE(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderE storeProvider = new StoreProviderE(componentActivity);
        ExtrasProviderE extrasProvider = new ExtrasProviderE(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        ConstantTriple constantTriple = ConstantKeys.KEY_D;
        String code = invoice.notes;
        String reference = invoice.reference;
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0xfffff299 ^ 0xfffff2b6);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xf);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        analyticsViewModel.trackEvent(constantTriple, ConcatUtils.appendAll(StringHelpers.buildPair(code, separator), invoice.city, separator, reference));
    }

    /**
     * Tracks KEY_F using the A providers.
     */
    @Override // app.core.StateListener
    public final void onDestroy(Invoice invoice) {
        char[] chars = new char[5];
        // chars[1] is the seed, and chars[0] is derived from chars[3], so chars[3] has to be set
        // first.
        chars[1] = (char) (0x64fc ^ 0x6499);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x15);
        Checks.requireNonNullParam(invoice, new String(chars).intern());
        Activity activity = this.host.getCurrentActivity();
        ComponentActivity componentActivity;
        if (activity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) activity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        FactoryProviderA factoryProvider = new FactoryProviderA(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProviderA storeProvider = new StoreProviderA(componentActivity);
        ExtrasProviderA extrasProvider = new ExtrasProviderA(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        ConstantTriple constantTriple = ConstantKeys.KEY_F;
        String code = invoice.notes;
        String reference = invoice.reference;
        char[] separatorChars = new char[3];
        // Slot 2 is set before slot 1 here, which works because both derive only from slot 0.
        separatorChars[0] = (char) (0xfffff703 ^ 0xfffff723);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0xf);
        String separator = new String(separatorChars).intern();
        analyticsViewModel.trackEvent(constantTriple, ConcatUtils.appendAll(StringHelpers.buildPair(code, separator), invoice.city, separator, reference));
    }
}

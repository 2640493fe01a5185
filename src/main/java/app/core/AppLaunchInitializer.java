/*
 * Sets up app launch state. initialize checks its required inputs and stores the screen state. It
 * then uses the given database manager or builds one from the application and listener, emits it
 * on a shared publisher, and fills the manager's entries from the screen state's entries provider.
 * create subscribes each session to that same publisher. All fields are static, so a later
 * initialize call replaces the config and manager for every caller.
 */
package app.core;

import android.app.Application;

import de.jaldavik.sdepot.launch.SessionHolder;

import java.util.List;

/**
 * All state is static, so every instance shares one manager, screen config and publisher.
 */
public final class AppLaunchInitializer implements AppInitializer2 {

    /**
     * Shared instance; it holds no state of its own beyond the static fields below.
     */
    public static final AppLaunchInitializer instance = new AppLaunchInitializer();

    public static final Publisher resultCache = new Publisher();
    /**
     * Set by initialize to either the caller's manager or a newly built one; null before that.
     */
    public static SecureDatabase fingerprintManager;

    /**
     * The screen inputs handed to initialize; null until it runs.
     */
    public static ScreenState config;

    @Override
    public final ChipSelectionState create(final SessionHolder session) {
        // Subscribes the session to the same publisher that initialize emits the manager on.
        return resultCache.subscribe(session);
    }

    @Override
    public final void initialize(final Application application, final ScreenState environment,
                                 final SecureDatabase.StateListener fingerprintsRepo, final SecureDatabase fingerprintManager) {
        // Builds the parameter name passed along with the null check on application.
        char[] cs = new char[3];
        cs[0] = (char) (0x5d27 ^ 0x5d46);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 0);
        Checks.requireNonNullParam(application, new String(cs).intern());
        char[] cs1 = new char[16];
        cs1[10] = (char) (0xffffa0f5 ^ 0xffffa086);
        cs1[4] = (char) (cs1[10] ^ 0x11);
        cs1[14] = (char) (cs1[4] ^ 7);
        cs1[7] = (char) (cs1[4] ^ 7);
        cs1[9] = (char) (cs1[4] ^ 0xb);
        cs1[12] = (char) (cs1[7] ^ 0);
        cs1[8] = (char) (cs1[9] ^ 0x25);
        cs1[0] = (char) (cs1[12] ^ 1);
        cs1[13] = (char) (cs1[8] ^ 0x22);
        cs1[1] = (char) (cs1[13] ^ 0xf);
        cs1[11] = (char) (cs1[12] ^ 0x11);
        cs1[15] = (char) (cs1[0] ^ 0x16);
        cs1[3] = (char) (cs1[7] ^ 4);
        cs1[2] = (char) (cs1[3] ^ 0x15);
        cs1[6] = (char) (cs1[0] ^ 0x17);
        cs1[5] = (char) (cs1[11] ^ 0x15);
        // The listener must be non-null because it is needed to build a manager when none is
        // given.
        Checks.requireNonNullParam(fingerprintsRepo, new String(cs1).intern());

        AppLaunchInitializer.config = environment;

        // A caller-supplied manager wins; otherwise one is built here from the application and
        // listener.
        AppLaunchInitializer.fingerprintManager = fingerprintManager != null
                ? fingerprintManager
                : new SecureDatabase(application, fingerprintsRepo);
        resultCache.emit(AppLaunchInitializer.fingerprintManager);

        final SecureDatabase finalRef = AppLaunchInitializer.fingerprintManager;
        if (finalRef != null) {
            // The entries provider hands back the database callbacks bound in the application scope.
            final List<DatabaseCallback> repo = (List<DatabaseCallback>) (List) environment.entries.invoke();
            char[] cs2 = new char[8];
            cs2[1] = (char) (0xffffff87 ^ 0xffffffe6);
            cs2[4] = (char) (cs2[1] ^ 0xd);
            cs2[6] = (char) (cs2[4] ^ 0x1e);
            cs2[2] = (char) (cs2[6] ^ 0x1c);
            cs2[0] = (char) (cs2[1] ^ 9);
            cs2[5] = (char) (cs2[0] ^ 0xd);
            cs2[7] = (char) (cs2[4] ^ 0x1f);
            cs2[3] = (char) (cs2[6] ^ 0x16);
            Checks.requireNonNullParam(repo, new String(cs2).intern());

            // Locking the list makes the clear and refill one step for other code that
            // synchronizes on the same list, so it never sees the list empty in between.
            synchronized (finalRef.entries) {
                finalRef.entries.clear();
                finalRef.entries.addAll(repo);
            }
        } else {
            // Builds the message text handed to throwWithMessage.
            char[] cs2 = new char[15];
            cs2[10] = (char) (0x791f ^ 0x797e);
            cs2[2] = (char) (cs2[10] ^ 0x15);
            cs2[9] = (char) (cs2[10] ^ 5);
            cs2[6] = (char) (cs2[2] ^ 7);
            cs2[13] = (char) (cs2[9] ^ 1);
            cs2[11] = (char) (cs2[13] ^ 0x15);
            cs2[4] = (char) (cs2[2] ^ 0x16);
            cs2[7] = (char) (cs2[11] ^ 0x15);
            cs2[1] = (char) (cs2[4] ^ 3);
            cs2[0] = (char) (cs2[1] ^ 5);
            cs2[14] = (char) (cs2[7] ^ 0x17);
            cs2[3] = (char) (cs2[6] ^ 0x12);
            cs2[8] = (char) (cs2[10] ^ 0x20);
            cs2[5] = (char) (cs2[6] ^ 0x12);
            cs2[12] = (char) (cs2[10] ^ 0x15);
            Checks.throwWithMessage(new String(cs2).intern());
            // Ends the branch for the compiler; if the call returned, this would raise a
            // NullPointerException.
            throw null;
        }
    }
}

/*
 * Checks and requests runtime permissions for the application on behalf of an auth caller.
 * hasPermissions checks each requested permission against the application from appProvider.
 * createSession needs a current activity from activityProvider. It registers a result callback
 * there, then issues the permission request with a request code. That code comes from the activity
 * count through a lazily held producer; without a current activity it throws
 * IllegalStateException.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import java.util.List;

import app.core.we2;

public final class PermissionManager implements AuthSource {
    /**
     * Source of the Application used for permission checks.
     */
    public final AppContextProvider appProvider;
    /**
     * Gives the current activity, the activity count and callback registration.
     */
    public final ActivityCallbacks activityProvider;
    /**
     * Holds the request code, read through getValue in createSession.
     */
    public final LazyImpl requestCodeLazy;

    public PermissionManager(AppContextProvider appProvider,
                             ActivityCallbacks activityProvider) {
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
        // Supplies the request code used for permission requests, resolved lazily.
        final class RequestCodeLookup extends we2 implements Producer {
            public RequestCodeLookup() {
                // Zero, since invoke takes no arguments.
                super(0);
            }

            @Override
            public final Object invoke() {
                // The request code equals the activity count at the time the value is produced.
                return PermissionManager.this.activityProvider.getActivityCount();
            }
        }
        // Wrapping the lookup keeps the constructor from reading activityProvider itself.
        this.requestCodeLazy =
                FintsCodec.createDefaultCodec(new RequestCodeLookup());
    }

    @Override
    public final boolean hasPermissions(String... permissions) {
        // Fetched once and reused for every permission in the array.
        Application app = this.appProvider.getApplication();
        // True only when no check returns -1; the stream stops at the first failure, and an empty
        // array yields true because allMatch on an empty stream is true.
        return java.util.Arrays
                .stream(permissions)
                .allMatch(permission ->
                                ColorResolver2.checkPermission(
                                        app, permission)
                                        != -1);
    }

    @Override
    public final ChipSelectionState createSession(
            List permissions, ResultForwarder resultForwarder) {
        ActivityCallbacks callbacks = this.activityProvider;
        // The activity is needed both to register the callback and as the target of the request.
        Activity currentActivity = callbacks.getCurrentActivity();
        if (currentActivity != null) {
            // The callback is registered before the request goes out, and the object it returns is
            // what the caller gets back.
            ChipSelectionState
                    closer =
                    callbacks.registerCallback(
                            new ValueCheckHandler(
                                    this, resultForwarder));
            PermissionHelper
                    .requestPermissionsFiltered(
                            currentActivity,
                            (String[])
                                    permissions.toArray(new String[0]),
                            ((Number) this.requestCodeLazy.getValue())
                                    .intValue());
            return closer;
        }
        // With no current activity, nothing is registered or requested; the exception message is
        // built at runtime, each entry XOR-derived from one set earlier.
        char[] xorChars = new char[33];
        xorChars[3] = (char)(0xffffdd22 ^ 0xffffdd4f);
        xorChars[24] = (char)(xorChars[3] ^ 0x4d);
        xorChars[23] = (char)(xorChars[3] ^ 0x1e);
        xorChars[18] = (char)(xorChars[3] ^ 0x4d);
        xorChars[30] = (char)(xorChars[3] ^ 4);
        xorChars[4] = (char)(xorChars[30] ^ 0);
        xorChars[10] = (char)(xorChars[30] ^ 0x49);
        xorChars[17] = (char)(xorChars[3] ^ 0x19);
        xorChars[0] = (char)(xorChars[23] ^ 0x23);
        xorChars[27] = (char)(xorChars[17] ^ 0);
        xorChars[6] = (char)(xorChars[30] ^ 0x1a);
        xorChars[28] = (char)(xorChars[0] ^ 0x39);
        xorChars[9] = (char)(xorChars[24] ^ 0x4e);
        xorChars[1] = (char)(xorChars[23] ^ 0x16);
        xorChars[29] = (char)(xorChars[9] ^ 0x18);
        xorChars[7] = (char)(xorChars[1] ^ 0xc);
        xorChars[12] = (char)(xorChars[7] ^ 0xc);
        xorChars[31] = (char)(xorChars[9] ^ 0x1a);
        xorChars[25] = (char)(xorChars[4] ^ 8);
        xorChars[11] = (char)(xorChars[1] ^ 0x17);
        xorChars[13] = (char)(xorChars[11] ^ 3);
        xorChars[21] = (char)(xorChars[1] ^ 0);
        xorChars[5] = (char)(xorChars[3] ^ 0x1e);
        xorChars[16] = (char)(xorChars[23] ^ 0);
        xorChars[2] = (char)(xorChars[17] ^ 6);
        xorChars[19] = (char)(xorChars[13] ^ 0x1f);
        xorChars[26] = (char)(xorChars[4] ^ 0xa);
        xorChars[8] = (char)(xorChars[21] ^ 0xa);
        xorChars[22] = (char)(xorChars[19] ^ 0xa);
        xorChars[32] = (char)(xorChars[27] ^ 0xd);
        xorChars[20] = (char)(xorChars[19] ^ 0xb);
        xorChars[15] = (char)(xorChars[6] ^ 0x16);
        xorChars[14] = (char)(xorChars[11] ^ 7);
        throw new IllegalStateException(new String(xorChars).intern());
    }
}

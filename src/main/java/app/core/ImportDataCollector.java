/*
 * One-argument callback that handles an Outcome and always returns Defaults2.INSTANCE. A Payload2
 * whose value equals a fixed run-time-built string starts a login coroutine tied to the current
 * ComponentActivity and the repository's scope. Any other Payload2 just calls
 * Instant.shared.finish(). Any non-Payload2 outcome first passes a ViewState3.Content built from
 * its origin to the callback, wrapped in Either.Left, and then finishes.
 */
package app.core;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

public final class ImportDataCollector extends Lambda implements Transformer {

    public final Repository2                                                  owner;
    public final String                                                       key;
    public final Search                                                       source;
    public final Transformer<Either<ViewState3.Content, NamedRef>, Defaults2> callback;

    public ImportDataCollector(Repository2 repository, String key, Search source,
                               Transformer<? super Either<ViewState3.Content, NamedRef>, Defaults2> callback) {
        // Passes arity 1 to Lambda, matching the single argument of transform.
        super(1);
        this.owner = repository;
        this.key = key;
        this.source = source;
        this.callback = (Transformer<Either<ViewState3.Content, NamedRef>, Defaults2>) callback;
    }

    @Override
    public final Object transform(Object p1) {

        Outcome outcome = (Outcome) p1;
        char[] cArr = new char[7];
        cArr[0] = (char) (0x22ff ^ 0x2290);
        cArr[3] = (char) (cArr[0] ^ 0xc);
        cArr[2] = (char) (cArr[0] ^ 0x1b);
        cArr[4] = (char) (cArr[2] ^ 0x1b);
        cArr[5] = (char) (cArr[2] ^ 0x19);
        cArr[1] = (char) (cArr[2] ^ 1);
        cArr[6] = (char) (cArr[4] ^ 0xa);
        // Throws when outcome is null; the parameter name used in that check is built at run time.
        Checks.requireNonNullParam(outcome, new String(cArr).intern());
        String str  = this.key;
        Search search = this.source;
        Repository2 repository = this.owner;
        if (outcome instanceof Outcome.Payload2) {
            Object v = ((Outcome.Payload2) outcome).value;
            char[] cArr2 = new char[11];
            cArr2[6] = (char) (0x18e1 ^ 0x18b5);
            cArr2[7] = (char) (cArr2[6] ^ 0xb);
            cArr2[0] = (char) (cArr2[7] ^ 0x1c);
            cArr2[8] = (char) (cArr2[7] ^ 0xf);
            cArr2[2] = (char) (cArr2[7] ^ 0xd);
            cArr2[9] = (char) (cArr2[2] ^ 0x1b);
            cArr2[1] = (char) (cArr2[2] ^ 0x1d);
            cArr2[10] = (char) (cArr2[6] ^ 0x1a);
            cArr2[3] = (char) (cArr2[1] ^ 0x1d);
            cArr2[5] = (char) (cArr2[2] ^ 0x11);
            cArr2[4] = (char) (cArr2[8] ^ 0x15);
            // Compares the payload value with a string built here, and a null value is also
            // handled by this comparison.
            if (Checks.nullSafeEquals(v, new String(cArr2).intern())) {
                Activity activity = repository.activityProvider.currentActivity();
                // Any activity that is not a ComponentActivity, and a missing one, become null and
                // take the finish path.
                ComponentActivity componentActivity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
                if (componentActivity == null) {
                    Instant.shared.finish();
                } else {
                    ViewModelFactoryProvider dependencyViewModelFactoryProvider2 = new ViewModelFactoryProvider(componentActivity);
                    // The view model is bound to this activity's store, factory and extras, but it
                    // is wrapped in ViewModelLazy and not created yet.
                    ViewModelLazy viewModelLazy = new ViewModelLazy<>(
                            ServiceRegistry.wrap(TradingWebViewViewModel.class),
                            new ActivityViewModelStore(componentActivity),
                            dependencyViewModelFactoryProvider2,
                            new ActivityResultTask(componentActivity));

                    // The coroutine receives the search source, the repository, the key, the lazy
                    // view model and a null final argument.
                    LoginWithCookiesCoroutine suspendedMethod2 = new LoginWithCookiesCoroutine(search, repository, str, viewModelLazy, null);
                    UnitFunction2 unitFunction = UnitFunction2.INSTANCE;

                    // Runs inside repository.scope, with UnitFunction2.INSTANCE passed as the
                    // completion function.
                    AsyncExtensionsKt.launchSuspendedWithScope(suspendedMethod2, repository.scope, unitFunction);
                }
            } else {
                Instant.shared.finish();
            }
        } else {
            // The error state keeps the outcome's origin; it is delivered to the callback before
            // finish is called.
            ViewState3.Content windowFunction = new ViewState3.Content(null, outcome.origin, false, 5);
            Either.Left subject2 = new Either.Left<>(windowFunction);
            this.callback.transform(subject2);
            Instant.shared.finish();
        }
        return Defaults2.INSTANCE;
    }
}

/*
 * Reacts to the outcome of a login step passed in as an Either. A Right launches
 * MainSettingsDisruptorResult on the default factory with the bundle, its value and the stored
 * callback; a Left tears down the controller, replaces the subscription with one driven by
 * ShutdownAction and sets the login state back to LOGIN.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public final class LoginResultHandler2 extends LambdaBase implements Transformer {
    public final DataBundle loginPresenter;
    public final Either<Throwable, FilterSource> callback;

    public LoginResultHandler2(DataBundle dataBundle, Either<? extends Throwable, ? extends FilterSource> either) {
        super(1);
        this.loginPresenter = dataBundle;
        this.callback = (Either<Throwable, FilterSource>) either;
    }

    @Override
    public final Object transform(Object obj) {

        // Chained XOR fills the parameter name used in the null check below.
        char[] cArr = new char[6];
        cArr[3] = (char)(0xD6E6 ^ 0xD693);
        cArr[4] = (char)(cArr[3] ^ 0x19);
        cArr[2] = (char)(cArr[3] ^ 0x6);
        cArr[0] = (char)(cArr[4] ^ 0x1E);
        cArr[5] = (char)(cArr[3] ^ 0x1);
        cArr[1] = (char)(cArr[2] ^ 0x16);


        Checks.requireNonNullParam((Either) obj, new String(cArr).intern());

        DataBundle dataBundle = this.loginPresenter;
        ScreenFactory3 sessionController = dataBundle.controller;

        // onStart runs before branching, so both results see a started controller; the Left branch
        // then destroys it again.
        sessionController.onStart();
        if (obj instanceof Either.Right) {

            DisrupterArgs loginPresenter2 = (DisrupterArgs) ((Either.Right) obj).value;

            LazyFactory.launchTask(CoroutineUtils.createWrapper(SharedDefaults.defaultFactory), null, 0, new MainSettingsDisruptorResult(dataBundle, loginPresenter2, this.callback, null), 3);

        } else {

            if (obj instanceof Either.Left) {

                Throwable it = (Throwable) ((Either.Left) obj).value;

                sessionController.onDestroy();
                // The old subscription is reset before the new one is assigned, so it is not left
                // active alongside it.
                dataBundle.subscription.reset();

                ShutdownAction shutdownAction = new ShutdownAction(dataBundle);
                SessionController sessions = dataBundle.sessions;
                dataBundle.subscription = sessions.loadItems(shutdownAction, true);
                sessions.applyLoginState(LoginState.LOGIN);
            } else {

                // Any value that is neither Right nor Left ends in an SdkException.
                throw new SdkException();
            }
        }

        return Defaults2.INSTANCE;
    }
}

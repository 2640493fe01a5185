/*
 * Coroutine body that replaces the stored key's password on a view model. It first requires that
 * the login service has a key, then that the password equals its confirmation. Only after both
 * checks pass does it decrypt the current key, save it under the new password, clear both char
 * arrays and post SUCCESS. Each branch ends by posting one LoginViewModel.Outcome to the view
 * model's state, and a CryptoException on the save path is reported as FAILURE. create and apply
 * rerun the same captured arguments on a fresh instance.
 */
package app.core;

@DebugMetadata(
    c = "de.jaldavik.sdepot.feature.login.LoginViewModel$replaceDefaultPassword$1",
    f = "LoginViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ReplaceDefaultPasswordCoroutine extends SuspendLambdaBase implements Combiner {
    // Captured inputs, copied unchanged into every instance that create makes.
    public final LoginViewModel viewModel;
    public final String password;
    public final String confirmation;

    public ReplaceDefaultPasswordCoroutine(LoginViewModel viewModel, String password, String confirmation, Continuation2<? super ReplaceDefaultPasswordCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.viewModel = viewModel;
        this.password = password;
        this.confirmation = confirmation;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        String password = this.password;
        String confirmation = this.confirmation;
        return (Continuation2<Defaults2>) (Continuation2) new ReplaceDefaultPasswordCoroutine(this.viewModel, password, confirmation, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ReplaceDefaultPasswordCoroutine) (Object) this.create(p1, (Continuation2) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        FintsCodec.throwCause(value);
        // The checks run in a fixed order: a missing key wins over a mismatch, so without a key
        // the passwords are never compared.
        if (!this.viewModel.loginService().hasKey()) {
            this.viewModel.state.postValueIfChanged(LoginViewModel.Outcome.MISSING_KEY);
        } else if (!Checks.nullSafeEquals(this.password, this.confirmation)) {
            this.viewModel.state.postValueIfChanged(LoginViewModel.Outcome.PASSWORD_MISMATCH);
        } else {
            // Only CryptoException is caught here; any other exception from the service leaves
            // this method.
            try {
                LoginService loginService = this.viewModel.loginService();
                // toCharArray returns a new array, so clearing it later leaves the String in
                // password untouched.
                char[] newPassword = this.password.toCharArray();
                // Builds the 39-char label passed with newPassword to checkNotNullNamed; each
                // element depends on one already set, so the line order must stay.
                char[] messageChars = new char[39];
                messageChars[30] = (char) (0xffff8c13 ^ 0xffff8c72);
                messageChars[26] = (char) (messageChars[30] ^ 0x15);
                messageChars[25] = (char) (messageChars[30] ^ 0x4f);
                messageChars[24] = (char) (messageChars[25] ^ 7);
                messageChars[2] = (char) (messageChars[30] ^ 8);
                messageChars[8] = (char) (messageChars[24] ^ 0x43);
                messageChars[4] = (char) (messageChars[26] ^ 0x54);
                messageChars[19] = (char) (messageChars[25] ^ 0x5a);
                messageChars[37] = (char) (messageChars[30] ^ 0x49);
                messageChars[6] = (char) (messageChars[19] ^ 7);
                messageChars[23] = (char) (messageChars[30] ^ 6);
                messageChars[5] = (char) (messageChars[24] ^ 0x48);
                messageChars[38] = (char) (messageChars[24] ^ 0);
                messageChars[15] = (char) (messageChars[25] ^ 0x40);
                messageChars[29] = (char) (messageChars[37] ^ 0x40);
                messageChars[1] = (char) (messageChars[6] ^ 0x1b);
                messageChars[16] = (char) (messageChars[4] ^ 0x47);
                messageChars[33] = (char) (messageChars[37] ^ 0x5a);
                messageChars[36] = (char) (messageChars[1] ^ 0x11);
                messageChars[31] = (char) (messageChars[6] ^ 1);
                messageChars[20] = (char) (messageChars[23] ^ 0x15);
                messageChars[17] = (char) (messageChars[24] ^ 7);
                messageChars[22] = (char) (messageChars[24] ^ 0x47);
                messageChars[9] = (char) (messageChars[19] ^ 0x15);
                messageChars[0] = (char) (messageChars[26] ^ 0);
                messageChars[12] = (char) (messageChars[22] ^ 0x40);
                messageChars[14] = (char) (messageChars[8] ^ 0xb);
                messageChars[13] = (char) (messageChars[19] ^ 0x18);
                messageChars[18] = (char) (messageChars[20] ^ 0x21);
                messageChars[35] = (char) (messageChars[13] ^ 0xd);
                messageChars[28] = (char) (messageChars[24] ^ 0x6a);
                messageChars[3] = (char) (messageChars[23] ^ 0x14);
                messageChars[10] = (char) (messageChars[14] ^ 0x17);
                messageChars[21] = (char) (messageChars[8] ^ 3);
                messageChars[32] = (char) (messageChars[35] ^ 0x20);
                messageChars[34] = (char) (messageChars[25] ^ 0x5c);
                messageChars[7] = (char) (messageChars[10] ^ 0x56);
                messageChars[27] = (char) (messageChars[31] ^ 0x1d);
                messageChars[11] = (char) (messageChars[37] ^ 0x49);
                String message = new String(messageChars).intern();
                Checks.checkNotNullNamed((Object) newPassword, message);
                // The current password is read before saveKey, which receives the new and the
                // current arrays in that order.
                char[] currentPassword = loginService.decryptStoredKey();
                loginService.saveKey(newPassword, currentPassword);
                // Clear both passwords from memory once they have been used
                CipherHelper.fillIndexChars(currentPassword);
                CipherHelper.fillIndexChars(newPassword);
                // Reached only after the save and both clears have finished without a
                // CryptoException.
                loginService.keyStore.removePage(null);
                // SUCCESS is posted last, so it appears only once the save and the key store call
                // have completed.
                this.viewModel.state.postValueIfChanged(LoginViewModel.Outcome.SUCCESS);
            } catch (CryptoException exception) {
                this.viewModel.state.postValueIfChanged(LoginViewModel.Outcome.FAILURE);
            }
        }
        // Every branch, including the caught failure, returns Defaults2.INSTANCE; the outcome
        // travels only through the posted state.
        return Defaults2.INSTANCE;
    }
}

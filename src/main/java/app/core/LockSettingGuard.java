/*
 * Gates a lock setting on LoginService state. isActive needs both a stored key and a stored
 * preference flag. setExpanded and isExpanded derive answers from hasKey and isEnabled without
 * changing anything. scheduleAction ties a task to the login and logout signals through one merged
 * subscription.
 */
package app.core;

public final class LockSettingGuard implements Expandable {

    public final LoginService loginService;
    public final PreferenceStore3 preferences;

    @Override
    public final boolean isActive() {
        boolean hasKey = this.loginService.hasKey();
        boolean active = false;
        if (hasKey) {
            char[] chars = new char[9];
            chars[1] = (char) (0xffff9dd8 ^ 0xffff9db9);
            chars[6] = (char) (chars[1] ^ 0xe);
            chars[7] = (char) (chars[1] ^ 0x15);
            chars[0] = (char) (chars[7] ^ 0x1c);
            chars[5] = (char) (chars[6] ^ 0x1f);
            chars[3] = (char) (chars[5] ^ 0x34);
            chars[8] = (char) (chars[6] ^ 0x1c);
            chars[2] = (char) (chars[5] ^ 3);
            chars[4] = (char) (chars[2] ^ 0x16);
            String key = new String(chars).intern();
            // The flag defaults to false when absent, so with no stored value the guard is
            // inactive even when a key exists.
            if (this.preferences.preferences.getBoolean(key, false)) {
                active = true;
            }
        }
        return active;
    }

    @Override public final ChipSelectionState scheduleAction(ResultTask task, boolean cancellable) {
        // ref reaches ScheduledAction before any subscription exists. It holds the default until
        // both subscribe calls finish, and is then set to their merged result.
        ValueHolder2<ChipSelectionState> ref = new ValueHolder2<>();
        ref.value = ChipSelectionState.Provider2.getDefault();
        ScheduledAction action = new ScheduledAction(task, ref, cancellable);
        LoginService loginService = this.loginService;
        LockState lockState = LockState.INSTANCE;
        char[] chars = new char[11];
        chars[6] = (char) (0xffffdebd ^ 0xffffded8);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[10] = (char) (chars[9] ^ 1);
        chars[1] = (char) (chars[9] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 0x1b);
        chars[8] = (char) (chars[6] ^ 0x2a);
        chars[4] = (char) (chars[9] ^ 0x12);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[5] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[8] ^ 3);
        chars[0] = (char) (chars[1] ^ 1);
        Intrinsics.checkNotNullParameter(lockState, new String(chars).intern());
        ScheduledActionListener actionListener = new ScheduledActionListener(action);
        // Login events go to the scheduled action and logout events to a listener on LockState.
        // The two results are merged into one value, which is both stored in ref and returned.
        ChipSelectionState sessionState = loginService.loginSignal.subscribe(actionListener);
        LockStateListener lockListener = new LockStateListener(lockState);
        ChipSelectionState lockSelection = loginService.logoutSignal.subscribe(lockListener);
        SequentialStepList combined = ChipSelectionState.Merger.merge(sessionState, lockSelection);
        ref.value = combined;
        return combined;
    }

    @Override public final void stop() {
        this.loginService.keyStore.clearHistory();
    }

    @Override public final boolean isExpanded() {
        // True only with no key and the service disabled, the single case in which
        // setExpanded(true) returns false.
        return !this.setExpanded(true);
    }

    @Override public final boolean isEnabled() {
        return this.loginService.isEnabled();
    }

    @Override public final boolean setExpanded(boolean expanded) {
        boolean result = true;
        LoginService loginService = this.loginService;
        if (expanded) {
            // With true, the result is false only without a key and disabled. With false, it is
            // true only when enabled and without a key. Example: key present and enabled gives
            // true, then false.
            return !loginService.hasKey() && !loginService.isEnabled() ? false : result;
        }
        return loginService.hasKey() || !loginService.isEnabled() ? false : result;
    }

    public LockSettingGuard(LoginService loginService, PreferenceStore3 preferences) {
        this.loginService = loginService;
        this.preferences = preferences;
    }
}

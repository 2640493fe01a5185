/*
 * Translates LoginView callbacks into navigation requests on a shared ViewStateStore. Plain
 * transitions call setStatus with a global action id only. The two state-carrying callbacks and
 * setInputEnabled put their arguments into a Bundle through BundleBuilder.bundleOf and pass the
 * action id and that bundle to dispatchEvent. showLoading is the only method with a condition: it
 * skips navigation while the store reports itself active. Bundle keys and null-check labels are
 * built from char arrays at runtime, so any receiver of these bundles must use the same strings.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginState;

/**
 * Holds no state besides the store, and each method forwards at once, so calling a method twice
 * issues two requests; showLoading is the exception while the store is active.
 */
public final class AuthNavigator implements LoginView {
    /**
     * Receives every navigation request from this class; it is supplied by the caller and never
     * created here.
     */
    public final ViewStateStore navController;

    public AuthNavigator(ViewStateStore navController) {
        this.navController = navController;
    }

    @Override
    public final void clearForm() {
        // Sends the force-app-password action with no arguments attached, unlike the
        // bundle-carrying methods below.
        this.navController.setStatus(R.id.action_global_forceAppPasswordFragment);
    }

    @Override
    public final void dismissLoading() {
        this.navController.setStatus(R.id.action_global_welcomeFragment);
    }

    @Override
    public final void onLoginStateChanged(LoginState state) {
        char[] cArr = new char[5];
        cArr[4] = (char) (0x45e4 ^ 0x4581);
        cArr[0] = (char) (cArr[4] ^ 0x16);
        cArr[2] = (char) (cArr[0] ^ 0x12);
        cArr[3] = (char) (cArr[2] ^ 0x15);
        cArr[1] = (char) (cArr[0] ^ 7);
        // Rejects a null state before anything is dispatched; the char array above only produces
        // the label passed to this check.
        Checks.requireNonNullParam(state, new String(cArr).intern());
        Pair2[] pairs = new Pair2[1];
        char[] cArr2 = new char[11];
        cArr2[0] = (char) (0x7893 ^ 0x78df);
        cArr2[4] = (char) (cArr2[0] ^ 2);
        cArr2[9] = (char) (cArr2[4] ^ 0x1a);
        cArr2[6] = (char) (cArr2[9] ^ 7);
        cArr2[1] = (char) (cArr2[6] ^ 0x1c);
        cArr2[8] = (char) (cArr2[9] ^ 0x15);
        cArr2[5] = (char) (cArr2[6] ^ 0xc);
        cArr2[2] = (char) (cArr2[6] ^ 0x14);
        cArr2[10] = (char) (cArr2[5] ^ 0x1a);
        cArr2[7] = (char) (cArr2[9] ^ 0);
        cArr2[3] = (char) (cArr2[9] ^ 0x1d);
        // The bundle has exactly one entry: the state under the key built just above. showState
        // sends the same action with its own separately built key.
        pairs[0] = new Pair2<>(new String(cArr2).intern(), state);
        Bundle bundle = BundleBuilder.bundleOf(pairs);
        // dispatchEvent is used here because setStatus, as called in this class, takes only an
        // action id and could not carry the bundle.
        this.navController.dispatchEvent(R.id.action_global_loginFragment, bundle);
    }

    @Override
    public final void setInputEnabled(boolean z) {
        Pair2[] pairs = new Pair2[2];
        char[] cArr = new char[15];
        cArr[10] = (char) (0x3f2c ^ 0x3f49);
        cArr[11] = (char) (cArr[10] ^ 0x13);
        cArr[5] = (char) (cArr[11] ^ 0x18);
        cArr[6] = (char) (cArr[5] ^ 0x2f);
        cArr[2] = (char) (cArr[10] ^ 0xa);
        cArr[0] = (char) (cArr[10] ^ 0x16);
        cArr[7] = (char) (cArr[11] ^ 6);
        cArr[9] = (char) (cArr[7] ^ 0x22);
        cArr[1] = (char) (cArr[5] ^ 6);
        cArr[4] = (char) (cArr[1] ^ 0x21);
        cArr[13] = (char) (cArr[0] ^ 0x16);
        cArr[8] = (char) (cArr[4] ^ 0x39);
        cArr[3] = (char) (cArr[11] ^ 1);
        cArr[12] = (char) (cArr[6] ^ 0x28);
        cArr[14] = (char) (cArr[8] ^ 7);
        // The first entry is always Boolean.FALSE, whatever z is; only the second entry follows
        // the argument. For example, setInputEnabled(true) yields FALSE under the first key and
        // TRUE under the second.
        pairs[0] = new Pair2<>(new String(cArr).intern(), Boolean.FALSE);
        char[] cArr2 = new char[15];
        cArr2[5] = (char) (0xffffd520 ^ 0xffffd54f);
        cArr2[13] = (char) (cArr2[5] ^ 0xa);
        cArr2[2] = (char) (cArr2[5] ^ 0);
        cArr2[1] = (char) (cArr2[2] ^ 7);
        cArr2[4] = (char) (cArr2[2] ^ 0x2d);
        cArr2[9] = (char) (cArr2[1] ^ 5);
        cArr2[0] = (char) (cArr2[4] ^ 0x31);
        cArr2[10] = (char) (cArr2[0] ^ 0x20);
        cArr2[3] = (char) (cArr2[10] ^ 0x24);
        cArr2[6] = (char) (cArr2[5] ^ 0x1b);
        cArr2[12] = (char) (cArr2[0] ^ 0x16);
        cArr2[8] = (char) (cArr2[9] ^ 2);
        cArr2[7] = (char) (cArr2[0] ^ 7);
        cArr2[11] = (char) (cArr2[5] ^ 7);
        cArr2[14] = (char) (cArr2[0] ^ 7);
        pairs[1] = new Pair2<>(new String(cArr2).intern(), Boolean.valueOf(z));
        Bundle bundle = BundleBuilder.bundleOf(pairs);
        // Both entries go with the portfolio action, the same action showLoading sends through
        // setStatus.
        this.navController.dispatchEvent(R.id.action_global_portfolioFragment, bundle);
    }

    @Override
    public final void showLoading() {
        ViewStateStore navController = this.navController;
        // If the store is already active, no status is set, so repeated showLoading calls change
        // nothing while it stays active.
        if (navController.isActive()) {
            return;
        }
        navController.setStatus(R.id.action_global_portfolioFragment);
    }

    @Override
    public final void showState(LoginState state) {
        char[] cArr = new char[5];
        cArr[3] = (char) (0x62f4 ^ 0x6280);
        cArr[1] = (char) (cArr[3] ^ 0);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[0] ^ 0x16);
        cArr[2] = (char) (cArr[1] ^ 0x15);
        Checks.requireNonNullParam(state, new String(cArr).intern());
        Pair2[] pairs = new Pair2[1];
        char[] cArr2 = new char[11];
        cArr2[3] = (char) (0x7404 ^ 0x744d);
        cArr2[0] = (char) (cArr2[3] ^ 5);
        cArr2[6] = (char) (cArr2[0] ^ 0x1f);
        cArr2[10] = (char) (cArr2[0] ^ 9);
        cArr2[2] = (char) (cArr2[3] ^ 0xe);
        cArr2[9] = (char) (cArr2[10] ^ 0x11);
        cArr2[4] = (char) (cArr2[2] ^ 9);
        cArr2[1] = (char) (cArr2[0] ^ 3);
        cArr2[5] = (char) (cArr2[9] ^ 0xb);
        cArr2[7] = (char) (cArr2[10] ^ 0x11);
        cArr2[8] = (char) (cArr2[3] ^ 8);
        pairs[0] = new Pair2<>(new String(cArr2).intern(), state);
        Bundle bundle = BundleBuilder.bundleOf(pairs);
        this.navController.dispatchEvent(R.id.action_global_loginFragment, bundle);
    }
}

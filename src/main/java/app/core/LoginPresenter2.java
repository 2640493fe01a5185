/*
 * Turns login-flow requests into UI actions through three injected collaborators: a PIN/password
 * dialog, a one-button message dialog, two kinds of toast, a login fragment route guarded by a
 * confirm step, and a component started for callback data. The navigator is shared by the dialog,
 * flag, confirm and toast paths, while host supplies the context and strings. Several methods
 * build text at runtime from a char array, where each element is derived by XOR from one seed
 * constant or an earlier element, and then intern it. In login() the order matters: a holder is
 * created and captured by a LoginCompletion before it receives its final value, so the completion
 * acts on the last assignment rather than the first.
 */
package app.core;

import android.widget.Toast;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.Map;

public final class LoginPresenter2 implements ConfigService, KoinHost {
    /**
     * Maps a FragmentRoute to the AdapterItem that login() hands to the dialog helper; no other
     * method uses it.
     */
    public final Transformer<FragmentRoute, AdapterItem> fragmentProvider;
    public final AppContextProvider host;
    public final NavigationHost navigator;

    /**
     * The TransactionBlock is stored in a Transformer field, so it must be usable as that
     * Transformer for the assignment to compile.
     */
    public LoginPresenter2(TransactionBlock fragmentProvider, AppContextProvider host, NavigationHost navigator) {
        this.fragmentProvider = fragmentProvider;
        this.host = host;
        this.navigator = navigator;
    }

    @Override
    public final void forwardFlag(boolean z) {
        // The flag is boxed before it is forwarded to the navigator's setFlag.
        this.navigator.setFlag(Boolean.valueOf(z));
    }

    @Override
    public final void sendRequest(SafeContinuation safeContinuation, int i, String str, int i2) {
        char[] cArr = new char[7];
        cArr[2] = (char) (0xffffb94f ^ 0xffffb93c);
        cArr[4] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[5] = (char) (cArr[4] ^ 6);
        cArr[1] = (char) (cArr[3] ^ 22);
        cArr[0] = (char) (cArr[5] ^ '\n');
        cArr[6] = (char) (cArr[2] ^ 22);
        // The check runs before the dialog is constructed, so a null str fails here and no dialog
        // is created or shown.
        Checks.requireNonNullParam(str, new String(cArr).intern());
        PinPasswordDialogFragment pinPasswordDialogFragment = new PinPasswordDialogFragment(safeContinuation, i, str, i2);
        NavigationHost navigationHost = this.navigator;
        char[] cArr2 = new char[14];
        cArr2[3] = (char) (0xffffd55a ^ 0xffffd529);
        cArr2[5] = (char) (cArr2[3] ^ 28);
        cArr2[9] = (char) (cArr2[5] ^ 6);
        cArr2[12] = (char) (cArr2[5] ^ 0);
        cArr2[2] = (char) (cArr2[12] ^ 28);
        cArr2[10] = (char) (cArr2[3] ^ 18);
        cArr2[6] = (char) (cArr2[10] ^ 19);
        cArr2[7] = (char) (cArr2[6] ^ 22);
        cArr2[0] = (char) (cArr2[12] ^ '?');
        cArr2[1] = (char) (cArr2[10] ^ 0);
        cArr2[13] = (char) (cArr2[6] ^ 21);
        cArr2[11] = (char) (cArr2[2] ^ 31);
        cArr2[8] = (char) (cArr2[5] ^ '+');
        cArr2[4] = (char) (cArr2[2] ^ 4);
        pinPasswordDialogFragment.show(navigationHost.getFragment(), new String(cArr2).intern());
    }

    @Override
    public final void confirmDialog(String str, Transformer<? super BackEvent, Boolean> transformer) {
        char[] cArr = new char[7];
        cArr[0] = (char) (0xffffde24 ^ 0xffffde49);
        cArr[1] = (char) (cArr[0] ^ '\b');
        cArr[5] = (char) (cArr[0] ^ '\n');
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[2] = (char) (cArr[0] ^ 30);
        cArr[4] = (char) (cArr[0] ^ '\f');
        cArr[3] = (char) (cArr[5] ^ 20);
        Checks.requireNonNullParam(str, new String(cArr).intern());
        char[] cArr2 = new char[7];
        cArr2[5] = (char) (0xffff99fc ^ 0xffff998f);
        cArr2[6] = (char) (cArr2[5] ^ 22);
        cArr2[1] = (char) (cArr2[5] ^ 29);
        cArr2[0] = (char) (cArr2[1] ^ 1);
        cArr2[4] = (char) (cArr2[5] ^ 28);
        cArr2[2] = (char) (cArr2[0] ^ ',');
        cArr2[3] = (char) (cArr2[4] ^ 3);
        Checks.requireNonNullParam(transformer, new String(cArr2).intern());
        // The builder takes its context from host through AppContextProvider.ContextHelper, not
        // from the navigator.
        MaterialAlertBuilder materialAlertBuilder = new MaterialAlertBuilder(AppContextProvider.ContextHelper.getContext(this.host));
        materialAlertBuilder.setMessage(str);
        materialAlertBuilder.setNegativeButton(R.string.button_positive_ok, new DialogClickListener3(transformer, 1));
        materialAlertBuilder.create().show();
    }

    @Override
    public final void login(ResultTask resultTask, boolean z) {
        LoginState loginState = LoginState.LOGIN;
        char[] cArr = new char[11];
        cArr[6] = (char) (0x63d8 ^ 0x638b);
        cArr[1] = (char) (cArr[6] ^ 28);
        cArr[9] = (char) (cArr[6] ^ 7);
        cArr[8] = (char) (cArr[6] ^ 18);
        cArr[5] = (char) (cArr[6] ^ '\f');
        cArr[2] = (char) (cArr[6] ^ 20);
        cArr[10] = (char) (cArr[1] ^ '\n');
        cArr[0] = (char) (cArr[1] ^ 3);
        cArr[4] = (char) (cArr[1] ^ 1);
        cArr[7] = (char) (cArr[2] ^ 19);
        cArr[3] = (char) (cArr[1] ^ 6);
        String str = new String(cArr).intern();
        Map singletonMap = CommonUtils.toSingletonMap(new Pair2<>(str, loginState));
        FragmentRoute fragmentRoute = new FragmentRoute(ServiceRegistry.wrap(LoginFragment.class), singletonMap);
        AdapterItem transform = this.fragmentProvider.transform(fragmentRoute);
        ValueHolder2 valueHolder2 = new ValueHolder2<>();
        // Calling getClass() throws a NullPointerException if the provider field is null, so a
        // missing provider fails here before any default is read.
        ChipSelectionState.provider.getClass();
        valueHolder2.value = ChipSelectionState.Provider2.getDefault();
        // The completion receives the holder itself, not the current value. The later assignments
        // to valueHolder2.value are therefore what reset() sees when the completion runs with z
        // true.
        LoginCompletion loginCompletion = new LoginCompletion(resultTask, valueHolder2, z);
        NavigationHost navigationHost = this.navigator;
        char[] cArr2 = new char[21];
        cArr2[6] = (char) (0xffffba39 ^ 0xffffba75);
        cArr2[19] = (char) (cArr2[6] ^ '%');
        cArr2[9] = (char) (cArr2[19] ^ 0);
        cArr2[10] = (char) (cArr2[6] ^ '\"');
        cArr2[8] = (char) (cArr2[10] ^ '\t');
        cArr2[0] = (char) (cArr2[10] ^ '=');
        cArr2[18] = (char) (cArr2[8] ^ 0);
        cArr2[20] = (char) (cArr2[19] ^ 7);
        cArr2[12] = (char) (cArr2[0] ^ '<');
        cArr2[14] = (char) (cArr2[0] ^ '2');
        cArr2[16] = (char) (cArr2[9] ^ '%');
        cArr2[4] = (char) (cArr2[12] ^ 1);
        cArr2[13] = (char) (cArr2[14] ^ 2);
        cArr2[11] = (char) (cArr2[10] ^ '\"');
        cArr2[5] = (char) (cArr2[16] ^ '8');
        cArr2[15] = (char) (cArr2[12] ^ 3);
        cArr2[1] = (char) (cArr2[14] ^ '\b');
        cArr2[3] = (char) (cArr2[14] ^ 4);
        cArr2[7] = (char) (cArr2[14] ^ 14);
        cArr2[17] = (char) (cArr2[19] ^ 6);
        cArr2[2] = (char) (cArr2[16] ^ ' ');
        String str2 = new String(cArr2).intern();
        // str2 is used twice: as the name passed to showConfirm and as the name given to
        // showDialogDefault. The holder first takes the showConfirm result and is then replaced by
        // that result's createWith(...) value.
        ChipSelectionState showConfirm = navigationHost.showConfirm(str2, loginCompletion);
        valueHolder2.value = showConfirm;
        valueHolder2.value = showConfirm.createWith(UiActions.Defaults.showDialogDefault(navigationHost, transform, str2, 0, 60));
    }

    @Override
    public final void showSilentLoginError() {
        AppContextProvider appContextProvider = this.host;
        // The message comes from host's getString2 and is shown with Toast.LENGTH_LONG.
        Toast.makeText(AppContextProvider.ContextHelper.getContext(appContextProvider), appContextProvider.getString2(R.string.webview_silent_login_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void handleCallback(CFCallbackData cFCallbackData, SafeContinuation safeContinuation, ResultListener3 resultListener3, ConfigCallback configCallback, DepotAccessConfig depotAccessConfig) {
        char[] cArr = new char[22];
        cArr[21] = (char) (0xe62 ^ 0xe09);
        cArr[18] = (char) (cArr[21] ^ '\t');
        cArr[20] = (char) (cArr[21] ^ '\b');
        cArr[1] = (char) (cArr[18] ^ 3);
        cArr[4] = (char) (cArr[20] ^ 20);
        cArr[9] = (char) (cArr[21] ^ 2);
        cArr[11] = (char) (cArr[21] ^ 7);
        cArr[2] = (char) (cArr[18] ^ 17);
        cArr[13] = (char) (cArr[18] ^ 5);
        cArr[16] = (char) (cArr[20] ^ 15);
        cArr[6] = (char) (cArr[21] ^ 25);
        cArr[15] = (char) (cArr[18] ^ 3);
        cArr[17] = (char) (cArr[1] ^ '\r');
        cArr[19] = (char) (cArr[11] ^ '\r');
        cArr[14] = (char) (cArr[20] ^ ' ');
        cArr[8] = (char) (cArr[6] ^ '6');
        cArr[0] = (char) (cArr[2] ^ 3);
        cArr[12] = (char) (cArr[1] ^ 14);
        cArr[5] = (char) (cArr[17] ^ 3);
        cArr[10] = (char) (cArr[14] ^ '\"');
        cArr[3] = (char) (cArr[4] ^ 4);
        cArr[7] = (char) (cArr[11] ^ '\b');
        Checks.requireNonNullParam(resultListener3, new String(cArr).intern());
        MovementCopyAction movementCopyAction = new MovementCopyAction(cFCallbackData, safeContinuation, resultListener3, configCallback, depotAccessConfig);
        ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinInjector(this, movementCopyAction)).getValue()).start();
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    @Override
    public final void clearSession() {
        UiActions uiActions = this.navigator;
        char[] cArr = new char[21];
        cArr[14] = (char) (0x4450 ^ 0x4431);
        cArr[12] = (char) (cArr[14] ^ 14);
        cArr[16] = (char) (cArr[12] ^ 35);
        cArr[0] = (char) (cArr[14] ^ 50);
        cArr[4] = (char) (cArr[16] ^ '\"');
        cArr[11] = (char) (cArr[0] ^ 31);
        cArr[17] = (char) (cArr[12] ^ 0);
        cArr[19] = (char) (cArr[11] ^ '%');
        cArr[20] = (char) (cArr[4] ^ 0);
        cArr[18] = (char) (cArr[19] ^ 14);
        cArr[9] = (char) (cArr[12] ^ 6);
        cArr[1] = (char) (cArr[20] ^ 7);
        cArr[6] = (char) (cArr[1] ^ '%');
        cArr[5] = (char) (cArr[20] ^ 26);
        cArr[2] = (char) (cArr[6] ^ ' ');
        cArr[15] = (char) (cArr[16] ^ ' ');
        cArr[3] = (char) (cArr[11] ^ ')');
        cArr[10] = (char) (cArr[11] ^ '\"');
        cArr[7] = (char) (cArr[14] ^ 14);
        cArr[13] = (char) (cArr[20] ^ '\r');
        cArr[8] = (char) (cArr[13] ^ 4);
        uiActions.showToast(new String(cArr).intern());
    }
}

/*
 * Login screen operations: loading indicator, LoginState display and change handling, form
 * clearing, input toggling.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public interface LoginView {
    void showLoading();

    void showState(LoginState state);

    void clearForm();

    void setInputEnabled(boolean enabled);

    void onLoginStateChanged(LoginState state);

    void dismissLoading();
}

/*
 * Abstract ViewDataBinding base that exposes eight views of a credentials form as public final
 * fields. The constructor sets each field once from the argument of the same name, so the views
 * stay fixed for the life of the binding.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;
import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

/**
 * Binding of the depot setup credentials screen: bank logo, user name and PIN inputs, the save-PIN switch and the login button.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageView depotSetupCredentialsIconBankLogo;
    public final NbfSimpleTextInput secondInputField;
    public final NBFPrimaryButton depotSetupCredentialsPrimaryButtonLogin;
    public final NBFSwitch optionCheckBox;
    public final NbfSimpleTextInput usernameField;
    public final TextView depotSetupCredentialsTextViewTitle;
    public final TextView depotSetupCredentialsTextViewTitleRestObv;
    public final ScrollView scrollViewSetupUsername;

    /**
     * Arguments are stored as given, without null checks, so a null view passed here stays null in
     * its field.
     */
    protected DataBindingBase(Object bindingComponent, View root, ImageView depotSetupCredentialsIconBankLogo, NbfSimpleTextInput secondInputField, NBFPrimaryButton depotSetupCredentialsPrimaryButtonLogin, NBFSwitch optionCheckBox, NbfSimpleTextInput usernameField, TextView depotSetupCredentialsTextViewTitle, TextView depotSetupCredentialsTextViewTitleRestObv, ScrollView scrollViewSetupUsername) {
        // The third argument to ViewDataBinding is the count of local observable fields; zero
        // means this binding observes none.
        super(bindingComponent, root, 0);
        this.depotSetupCredentialsIconBankLogo = depotSetupCredentialsIconBankLogo;
        this.secondInputField = secondInputField;
        this.depotSetupCredentialsPrimaryButtonLogin = depotSetupCredentialsPrimaryButtonLogin;
        this.optionCheckBox = optionCheckBox;
        this.usernameField = usernameField;
        this.depotSetupCredentialsTextViewTitle = depotSetupCredentialsTextViewTitle;
        this.depotSetupCredentialsTextViewTitleRestObv = depotSetupCredentialsTextViewTitleRestObv;
        this.scrollViewSetupUsername = scrollViewSetupUsername;
    }
}

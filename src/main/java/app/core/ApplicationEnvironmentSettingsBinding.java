/*
 * Holds already-found views of the environment settings layout for one screen. The constructor
 * only stores the references it is given, with no lookup or check, and getRoot exposes the root
 * layout to the code that attaches it.
 */
package app.core;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

/**
 * Views of the environment-switch settings layout; fields are named after their ids.
 */
public final class ApplicationEnvironmentSettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final NBFSwitch pvsSwitch;
    public final RadioGroup rdGroupEnvironment;
    public final RadioButton rdbDevelopment;
    public final RadioButton rdbProduction;
    public final RadioButton rdbStaging;
    public final RadioButton rdbVPTest;
    public final NBFSwitch rootSwitch;
    public final NBFPrimaryButton saveAndCloseButton;

    /**
     * Arguments follow the field order. Swapping two of the same type, such as two RadioButtons,
     * compiles but binds the wrong view.
     */
    public ApplicationEnvironmentSettingsBinding(RelativeLayout rootView, NBFSwitch pvsSwitch,
            RadioGroup rdGroupEnvironment, RadioButton rdbDevelopment, RadioButton rdbProduction,
            RadioButton rdbStaging, RadioButton rdbVPTest, NBFSwitch rootSwitch, NBFPrimaryButton saveAndCloseButton) {
        this.rootView = rootView;
        this.pvsSwitch = pvsSwitch;
        this.rdGroupEnvironment = rdGroupEnvironment;
        this.rdbDevelopment = rdbDevelopment;
        this.rdbProduction = rdbProduction;
        this.rdbStaging = rdbStaging;
        this.rdbVPTest = rdbVPTest;
        this.rootSwitch = rootSwitch;
        this.saveAndCloseButton = saveAndCloseButton;
    }

    @Override
    public final View getRoot() {
        // Returns the same RelativeLayout passed as rootView, typed as View as ViewBinding
        // requires.
        return rootView;
    }
}

package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the depot choice dialog (dialog_fragment_choise_depot): the root layout and the radio
 * group that takes one button per depot.
 */
public final class DepotChoiceBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup radioGroup;

    public DepotChoiceBinding(LinearLayout root, RadioGroup radioGroup) {
        this.root = root;
        this.radioGroup = radioGroup;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

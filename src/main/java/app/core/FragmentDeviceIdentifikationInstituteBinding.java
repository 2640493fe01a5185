package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_device_identifikation_institute: the description text and the institute
 * list (deviceIdentification_textView_description, deviceIdentification_recyclerView_institutes).
 */
public abstract class FragmentDeviceIdentifikationInstituteBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final RecyclerView instituteList;

    public FragmentDeviceIdentifikationInstituteBinding(Object bindingComponent, View root, TextView descriptionView, RecyclerView instituteList) {
        super(bindingComponent, root, 0);
        this.descriptionView = descriptionView;
        this.instituteList = instituteList;
    }
}

/*
 * Holds the two views that the generated layout binding passes in for the device identification
 * screen: the recycler view of access cards and the primary button that goes on.
 */
package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

/**
 * Binding of the device identification access list: the access cards and the button that goes on.
 */
public abstract class AbstractDeviceIdentificationBinding extends ViewDataBinding {
    public final NBFPrimaryButton deviceIdentificationButtonFurther;
    public final RecyclerView deviceIdentificationRecyclerViewAccess;

    protected AbstractDeviceIdentificationBinding(Object bindingComponent, View root, NBFPrimaryButton deviceIdentificationButtonFurther, RecyclerView deviceIdentificationRecyclerViewAccess) {
        // The zero is the number of observable fields this binding tracks, so no change listeners
        // are set up here.
        super(bindingComponent, root, 0);
        this.deviceIdentificationButtonFurther = deviceIdentificationButtonFurther;
        this.deviceIdentificationRecyclerViewAccess = deviceIdentificationRecyclerViewAccess;
    }
}

package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fragment that shows one data-binding layout bound to a StateHolder. FragmentFactory creates it
 * with the holder and the layout id, so it has no arguments bundle of its own.
 */
public final class BindingFragment extends androidx.fragment.app.Fragment {
    /**
     * Binding variable id the layouts use for their state holder; ContainerBinder binds the same
     * id when it inflates a layout without a fragment.
     */
    public static final int STATE_VARIABLE = 16;

    public final StateHolder stateHolder;
    public final int layoutId;

    public BindingFragment(StateHolder stateHolder, int layoutId) {
        super();
        this.stateHolder = stateHolder;
        this.layoutId = layoutId;
    }

    /**
     * Inflates the layout into the container without attaching it, binds the holder and runs the
     * pending bindings before the root view is handed to the fragment manager.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        binding.setVariable(STATE_VARIABLE, this.stateHolder);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
        return binding.getRoot();
    }
}

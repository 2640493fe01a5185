package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Fragment factory that hands app.core.Fragment its state holder and layout id, since that fragment
 * has no no-argument constructor. Every other class is created the usual way.
 */
public final class NavFragmentFactory extends FragmentFactory {
    public final StateHolder stateHolder;
    public final int layoutId;

    public NavFragmentFactory(StateHolder stateHolder, int layoutId) {
        this.stateHolder = stateHolder;
        this.layoutId = layoutId;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        if (app.core.Fragment.class.getName().equals(className)) {
            return new app.core.Fragment(this.stateHolder, this.layoutId);
        }
        return super.instantiate(classLoader, className);
    }
}

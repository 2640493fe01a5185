package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class UsernameFocusListener implements View.OnFocusChangeListener {
    public final DepotSetupUsernameFragment fragment;

    public UsernameFocusListener(DepotSetupUsernameFragment depotSetupUsernameFragment) {
        this.fragment = depotSetupUsernameFragment;
    }

    /**
     * Runs on both gaining and losing focus, because z is not examined.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        int classFlag = DepotSetupUsernameFragment.classFlag;
        char[] cs = new char[6];
        cs[5] = (char) (0xfffff0b7 ^ 0xfffff087);
        cs[0] = (char) (cs[5] ^ 0x44);
        cs[1] = (char) (cs[0] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[4] = (char) (cs[3] ^ 0x57);
        cs[2] = (char) (cs[5] ^ 0x59);
        String s = new String(cs).intern();
        DepotSetupUsernameFragment depotSetupUsernameFragment = this.fragment;
        Checks.requireNonNullParam(depotSetupUsernameFragment, s);
        DataBindingBase binding = depotSetupUsernameFragment.binding;
        // Relies on the fragment's binding being set whenever focus changes.
        Checks.checkNotNull(binding);
        DataBindingBase binding2 = depotSetupUsernameFragment.binding;
        Checks.checkNotNull(binding2);
        int height = binding2.scrollViewSetupUsername.getHeight();
        // Targets the scroll view's own height; smoothScrollTo clamps it to the furthest reachable
        // offset, bringing the bottom into view.
        binding.scrollViewSetupUsername.smoothScrollTo(0, height);
    }
}

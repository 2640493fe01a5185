/*
 * Handles a click on the welcome screen. It first checks the captured fragment, view and lazy view
 * model for null. It then either opens the data source choice or prepares setup on the login view
 * model and opens the portfolio destination. The fragment's context decides which branch runs.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.WelcomeFragment;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final View view;
    public final kotlin.Lazy viewModel;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, View view, androidx.lifecycle.ViewModelLazy valueProvider) {
        this.fragment = welcomeFragment;
        this.view = view;
        this.viewModel = valueProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = WelcomeFragment.DEFAULT_VALUE;
        WelcomeFragment fragment = this.fragment;
        // Each null check gets its parameter name as a string assembled char by char through XOR
        // steps; a null captured value fails the check before any navigation happens.
        char[] cs = new char[6];
        cs[4] = (char) (0xffff9008 ^ 0xffff902c);
        cs[5] = (char) (cs[4] ^ 0x14);
        cs[2] = (char) (cs[4] ^ 0x4d);
        cs[1] = (char) (cs[4] ^ 0x4c);
        cs[0] = (char) (cs[2] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 0x1a);
        Checks.requireNonNullParam(fragment, new String(cs).intern());
        View view2 = this.view;
        // Same pattern for the view, which is later used to find the navigation controller.
        char[] cs1 = new char[5];
        cs1[3] = (char) (0x19cb ^ 0x19ae);
        cs1[1] = (char) (cs1[3] ^ 0x13);
        cs1[4] = (char) (cs1[3] ^ 0x12);
        cs1[0] = (char) (cs1[3] ^ 0x41);
        cs1[2] = (char) (cs1[3] ^ 0xc);
        Checks.requireNonNullParam(view2, new String(cs1).intern());
        kotlin.Lazy viewModel = this.viewModel;
        // Same pattern, with 24 chars, for the lazy view model; its value is only read in the
        // portfolio branch, so the data source branch never forces it.
        char[] cs2 = new char[24];
        cs2[22] = (char) (0xffffbc97 ^ 0xffffbce3);
        cs2[12] = (char) (cs2[22] ^ 0x10);
        cs2[10] = (char) (cs2[22] ^ 0x39);
        cs2[11] = (char) (cs2[22] ^ 0x1b);
        cs2[17] = (char) (cs2[11] ^ 0xa);
        cs2[23] = (char) (cs2[10] ^ 0x28);
        cs2[18] = (char) (cs2[11] ^ 3);
        cs2[6] = (char) (cs2[17] ^ 0x33);
        cs2[15] = (char) (cs2[17] ^ 0x41);
        cs2[9] = (char) (cs2[12] ^ 0x13);
        cs2[8] = (char) (cs2[11] ^ 0xa);
        cs2[13] = (char) (cs2[17] ^ 0);
        cs2[3] = (char) (cs2[6] ^ 0x31);
        cs2[7] = (char) (cs2[10] ^ 0x24);
        cs2[0] = (char) (cs2[9] ^ 0x53);
        cs2[19] = (char) (cs2[15] ^ 0x41);
        cs2[21] = (char) (cs2[6] ^ 0x37);
        cs2[20] = (char) (cs2[9] ^ 0x10);
        cs2[4] = (char) (cs2[23] ^ 0xc);
        cs2[2] = (char) (cs2[4] ^ 6);
        cs2[1] = (char) (cs2[21] ^ 0xd);
        cs2[5] = (char) (cs2[18] ^ 2);
        cs2[14] = (char) (cs2[3] ^ 0xb);
        cs2[16] = (char) (cs2[15] ^ 0x40);
        Checks.requireNonNullParam(viewModel, new String(cs2).intern());
        // When the context says a data source must be chosen, navigate to that screen and return;
        // otherwise setup is prepared on the view model before the portfolio navigation.
        if (WelcomeRoute.shouldChooseDataSource(fragment.requireContext())) {
            MessageQueue b = MessageQueues.findNavController(view2);
            BundleKey v = new BundleKey(R.id.action_welcomeFragment_to_chooseDataSourceFragment);
            b.navigate(v);
            return;
        }
        ((LoginViewModel) viewModel.getValue()).prepareSetup();
        MessageQueue b2 = MessageQueues.findNavController(view2);
        // The portfolio destination arguments have all three flags set to false.
        PortfolioFragmentArgs argsVar = new PortfolioFragmentArgs(false, false, false);
        b2.navigate((androidx.navigation.NavDirections) argsVar);
    }
}

package de.jaldavik.sdepot.feature.login.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.core.AppLauncher;
import app.core.LazyFactory;
import app.core.LoginViewModel;
import app.core.ServiceRegistry;
import app.core.WelcomeClickListener;
import app.core.WelcomeFragmentBinding;

/**
 * First onboarding screen. Its continue button opens the data-source chooser, or prepares the
 * setup and goes to the portfolio when there is nothing to choose.
 */
public final class WelcomeFragment extends Fragment {

    /**
     * Read by the continue handler before it navigates.
     */
    public static final int DEFAULT_VALUE = 0;

    public WelcomeFragment() {
        super(com.jaldavik.mobile.android.invest.R.layout.fragment_welcome);
    }

    /**
     * Binds the layout and wires the continue button. The login view model is scoped to the
     * host activity, as on the chooser screen.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity host = requireActivity();
        ViewModelLazy viewModelLazy = new ViewModelLazy(
            ServiceRegistry.wrap(LoginViewModel.class),
            new ViewModelStoreProvider(host),
            new ViewModelFactoryProvider(host),
            new CreationExtrasProvider(host));
        WelcomeFragmentBinding binding = new WelcomeFragmentBinding(view, null);
        binding.primaryButton.setOnClickListener(new WelcomeClickListener(this, view, viewModelLazy));
        // Shown once: later starts no longer count as the first run (the launcher's isFirstRun).
        ((AppLauncher) LazyFactory.getKoin(this).get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
    }
}

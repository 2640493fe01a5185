/*
 * Shows a data-bound analytics consent screen with privacy, agree and disagree buttons, and
 * applies the chosen setting to an AnalyticsViewModel obtained through the host activity.
 * onCreateView inflates and stores the binding, onViewCreated attaches a click listener to each of
 * the three buttons, and onDestroyView drops the binding. The binding is therefore usable only
 * between those callbacks. applyAnalyticsConsent resets the session's network state and then
 * switches tracking on or off.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.core.ActionClickListener;
import androidx.fragment.app.FragmentActivity;
import app.core.AnalyticsViewModel;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.ClickDispatcher2;
import app.core.ClickDispatcher4;
import app.core.FintsCodec;
import app.core.DepotSetupAnalyticsBindingBase;
import app.core.LazyMode;
import app.core.ServiceRegistry;
import app.core.ValueProvider3;

public final class DepotSetupAnalyticsFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView; every access checks it for null first.
     */
    public DepotSetupAnalyticsBindingBase binding;
    /**
     * Both lookups are created in the constructor through FintsCodec.createCodec, with
     * LazyMode.SYNCHRONIZED and a lookup object bound to this fragment.
     */
    public final ValueProvider3 analyticsTracker;
    public final ValueProvider3 settingsService;

    public DepotSetupAnalyticsFragment() {
        LazyMode lm = LazyMode.SYNCHRONIZED;
        analyticsTracker = FintsCodec.createCodec(lm, new AnalyticsTrackerLookup(this));
        settingsService = FintsCodec.createCodec(lm, new SettingsServiceLookup(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffa9db ^ 0xffffa9ad);
        chars[3] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[3] ^ 0x1e);
        String s = new String(chars).intern();
        // view must be non-null; super.onViewCreated runs only after this check passes.
        Checks.requireNonNullParam(view, s);
        super.onViewCreated(view, bundle);
        DepotSetupAnalyticsBindingBase b = this.binding;
        Checks.checkNotNull(b);
        // Each button gets its own listener object holding this fragment and an integer code. The
        // binding is re-read and re-checked before each assignment.
        b.depotSetupAnalyticsTertiaryButtonPrivacy.setOnClickListener(new ActionClickListener(this, 1));
        b = this.binding;
        Checks.checkNotNull(b);
        b.depotSetupAnalyticsPrimaryButtonAgree.setOnClickListener(new ClickDispatcher4(this, 0));
        b = this.binding;
        Checks.checkNotNull(b);
        b.depotSetupAnalyticsSecondaryButtonDisagree.setOnClickListener(new ClickDispatcher2(this, 1));
    }

    /**
     * b is true to enable tracking and false to disable it. The owner, factory and extras
     * producers are all built from the host activity, not from this fragment.
     */
    public final void applyAnalyticsConsent(boolean b) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be called while attached.
        FragmentActivity host = requireActivity();

        DefaultFactoryProvider provider = new DefaultFactoryProvider(host);

        ViewModelStoreProvider owner = new ViewModelStoreProvider(host);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(host);
        // ViewModelLazy keeps the instance after the first getValue, so both calls below act on
        // one view model, and the reset happens before the tracking flag changes.
        ViewModelLazy viewModel$delegate = new ViewModelLazy(
                ServiceRegistry.wrap(AnalyticsViewModel.class),
                owner,
                provider,
                extrasProducer);
        ((AnalyticsViewModel)viewModel$delegate.getValue()).getSession().networkState.reset(); // the consent was asked (as AnalyticsDialogFragment records it)

        ((AnalyticsViewModel)viewModel$delegate.getValue()).setTrackingEnabled(b);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        char[] chars = new char[8];
        chars[3] = (char) (0xffff8eeb ^ 0xffff8e87);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 3);
        chars[7] = (char) (chars[4] ^ 0x13);
        chars[1] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[4] ^ 0x15);
        String s = new String(chars).intern();
        // inflater must be non-null; the check runs before inflation.
        Checks.requireNonNullParam(inflater, s);
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        this.binding = (DepotSetupAnalyticsBindingBase)DataBindingUtil.inflate(
                inflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_depot_setup_analytics,
                container,
                false,
                null);
        DepotSetupAnalyticsBindingBase b = this.binding;
        Checks.checkNotNull(b);
        char[] viewChars = new char[12];
        viewChars[9] = (char) (0x5350 ^ 0x537e);
        viewChars[4] = (char) (viewChars[9] ^ 0x41);
        viewChars[3] = (char) (viewChars[9] ^ 0x7c);
        viewChars[8] = (char) (viewChars[9] ^ 0);
        viewChars[6] = (char) (viewChars[4] ^ 0x1b);
        viewChars[5] = (char) (viewChars[6] ^ 0x1b);
        viewChars[1] = (char) (viewChars[9] ^ 0x4b);
        viewChars[10] = (char) (viewChars[3] ^ 0x7c);
        viewChars[0] = (char) (viewChars[10] ^ 0x49);
        viewChars[2] = (char) (viewChars[3] ^ 0x26);
        viewChars[11] = (char) (viewChars[10] ^ 7);
        viewChars[7] = (char) (viewChars[2] ^ 0x5c);
        s = new String(viewChars).intern();

        // The root is checked for null with a built message before it is returned as the
        // fragment's view.
        View r = b.getRoot();
        Checks.checkNotNullNamed(r, s);
        return r;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed stops this fragment from holding the
        // old view hierarchy. Any later access before the next onCreateView fails the null checks.
        this.binding = null;
    }
}

/*
 * Runs the bottom sheet where the user picks a depot type during depot setup. onCreateView
 * inflates the data-bound layout, keeps the binding, and hands its root to ContentBottomSheet
 * through contentView before the superclass builds the sheet. onViewCreated resets the setup view
 * model, which is resolved from the host activity. It then attaches one click listener to each of
 * the three rows, observes the view model's errorState, and fills the subtitle from two
 * repositories' market codes. The binding is only valid between onCreateView and onDestroyView, so
 * every use is preceded by Checks.checkNotNull.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.invest.R;

import androidx.fragment.app.FragmentActivity;
import app.core.AnalyticsViewModel;
import app.core.BackNavigationArgs2;
import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.DepotKey;
import app.core.DepotSetupClickListener;
import app.core.DepotSetupViewModel2;
import app.core.DepotTypeClickListener;
import app.core.FintsCodec;
import app.core.FragmentClickListener;
import app.core.ContentBottomSheet;
import app.core.KoinLazyGetter;
import app.core.KoinLazyProvider;
import app.core.LazyMode;
import app.core.PrimaryProductRepository;
import app.core.ScreenBinding;
import app.core.SecondaryProductRepository;
import app.core.ServiceRegistry;
import app.core.StringUtils2;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

public final class DepotSetupDepotTypeFragment extends ContentBottomSheet {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set by onCreateView and cleared by onDestroyView, so it is null whenever no view exists.
     */
    public ScreenBinding binding;
    /**
     * Resolved lazily and thread-safely through ServiceResolver; ObserverCallback reads it each
     * time errorState emits.
     */
    public final ValueProvider3 navigationHost = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceResolver(this));
    /**
     * Reads this fragment's argument Bundle through FragmentArgumentsProvider, which throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(ServiceRegistry.wrap(BackNavigationArgs2.class), new FragmentArgumentsProvider(this));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[3] = (char) (0xfffff0c4 ^ 0xfffff0b3);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x13);
        Checks.requireNonNullParam(view, new String(cs).intern());
        final FragmentActivity activity = this.requireActivity();
        // Every getter is given the host activity, so the view model is looked up from the
        // activity instead of this fragment's own scope.
        final ViewModelLazy viewModelLazy = new ViewModelLazy<>(ServiceRegistry.wrap(DepotSetupViewModel2.class), new ViewModelStoreGetter(activity), new DefaultFactoryGetter(activity), new CreationExtrasGetter(activity));
        ((DepotSetupViewModel2) viewModelLazy.getValue()).resetState();
        String titleText = this.getString(R.string.depot_setup_title);
        char[] cs1 = new char[14];
        cs1[4] = (char) (0x6939 ^ 0x694d);
        cs1[12] = (char) (cs1[4] ^ 0x5a);
        cs1[7] = (char) (cs1[12] ^ 0x40);
        cs1[11] = (char) (cs1[7] ^ 0x40);
        cs1[8] = (char) (cs1[4] ^ 0x13);
        cs1[0] = (char) (cs1[4] ^ 0x13);
        cs1[2] = (char) (cs1[0] ^ 0x13);
        cs1[13] = (char) (cs1[7] ^ 0x47);
        cs1[5] = (char) (cs1[2] ^ 6);
        cs1[6] = (char) (cs1[7] ^ 7);
        cs1[3] = (char) (cs1[4] ^ 0x27);
        cs1[1] = (char) (cs1[0] ^ 2);
        cs1[9] = (char) (cs1[7] ^ 0x46);
        cs1[10] = (char) (cs1[5] ^ 0x5c);
        Checks.checkNotNullNamed(titleText, new String(cs1).intern());
        // Captures depotType and name once; the row listeners keep this snapshot and do not see
        // later form changes.
        final DepotKey depotKey = new DepotKey(((DepotSetupViewModel2) viewModelLazy.getValue()).formState.depotType, ((DepotSetupViewModel2) viewModelLazy.getValue()).formState.name);
        final FragmentActivity analyticsActivity = this.requireActivity();
        // Resolved from the activity in the same way as the setup view model, and passed
        // unresolved to all three row listeners.
        final ViewModelLazy analyticsViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(AnalyticsViewModel.class), new ActivityStoreGetter(analyticsActivity), new ActivityFactoryGetter(analyticsActivity), new ActivityExtrasGetter(analyticsActivity));
        Checks.checkNotNull(this.binding);
        this.binding.thirdRow.setOnClickListener(new DepotTypeClickListener(this, depotKey, titleText, analyticsViewModel, viewModelLazy));
        Checks.checkNotNull(this.binding);
        // Unlike the other two rows, the first row's listener gets a literal 0 in place of the
        // setup view model.
        this.binding.firstRow.setOnClickListener(new FragmentClickListener(this, depotKey, titleText, analyticsViewModel, 0));
        Checks.checkNotNull(this.binding);
        this.binding.secondRow.setOnClickListener(new DepotSetupClickListener(this, depotKey, titleText, analyticsViewModel, viewModelLazy));
        final LiveData errorState = ((DepotSetupViewModel2) viewModelLazy.getValue()).errorState;
        // Bound to the view lifecycle, so observation ends with the view. ObserverCallback ignores
        // the emitted value.
        errorState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new ObserverCallback(this)));
        final ValueProvider3 secondaryRepository$delegate = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinLazyGetter(this));
        String primaryMarketCode = ((PrimaryProductRepository) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinLazyProvider(this)).getValue()).getMarketCode();
        char[] cs2 = new char[0];
        // A zero-length string, used as the fallback when either market code is null.
        String secondaryMarketCode = new String(cs2).intern();
        if (primaryMarketCode == null) {
            primaryMarketCode = secondaryMarketCode;
        }
        String loadedMarketCode = ((SecondaryProductRepository) secondaryRepository$delegate.getValue()).getMarketCode();
        if (loadedMarketCode != null) {
            secondaryMarketCode = loadedMarketCode;
        }
        // The separator is added only when both codes are non-empty. With codes "A" and "B",
        // primary becomes "A" plus the separator. If one code is empty, the other is used without
        // a separator.
        if (primaryMarketCode.length() > 0 && secondaryMarketCode.length() > 0) {
            char[] cs3 = new char[2];
            cs3[0] = (char) (0xffffe97f ^ 0xffffe953);
            cs3[1] = (char) (cs3[0] ^ 0xc);
            primaryMarketCode = primaryMarketCode.concat(new String(cs3).intern());
        }
        final String concat = StringUtils2.concat(primaryMarketCode, secondaryMarketCode);
        // The subtitle names the dynamic products only when there are any.
        if (concat.length() == 0) {
            Checks.checkNotNull(this.binding);
            this.binding.textView.setText((CharSequence)this.getString(R.string.depot_setup_directbank_subtitle));
        }
        else {
            Checks.checkNotNull(this.binding);
            // The combined market codes fill the placeholder in the subtitle-with-dynamic-products
            // string.
            this.binding.textView.setText((CharSequence)this.getString(R.string.depot_setup_directbank_subtitle_with_dynamic_products, (Object)concat));
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[2] = (char) (0x23d2 ^ 0x23b4);
        cs[1] = (char) (cs[2] ^ 8);
        cs[5] = (char) (cs[2] ^ 0x12);
        cs[7] = (char) (cs[2] ^ 0x14);
        cs[0] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 8);
        cs[6] = (char) (cs[5] ^ 0x11);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // attachToRoot is false, so the root is not added to container here; the superclass
        // decides where it goes.
        this.binding = (ScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_depot_setup_depot_type, container, false, null);
        final ScreenBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        final View rootView = currentBinding.getRoot();
        char[] cs1 = new char[12];
        cs1[7] = (char) (0xffff853c ^ 0xffff8514);
        cs1[9] = (char) (cs1[7] ^ 6);
        cs1[4] = (char) (cs1[9] ^ 0x41);
        cs1[3] = (char) (cs1[4] ^ 0x3d);
        cs1[1] = (char) (cs1[9] ^ 0x4b);
        cs1[8] = (char) (cs1[9] ^ 0);
        cs1[5] = (char) (cs1[4] ^ 0);
        cs1[0] = (char) (cs1[5] ^ 8);
        cs1[10] = (char) (cs1[7] ^ 6);
        cs1[2] = (char) (cs1[8] ^ 0x5a);
        cs1[6] = (char) (cs1[1] ^ 0x11);
        cs1[11] = (char) (cs1[2] ^ 0x5d);
        Checks.checkNotNullNamed(rootView, new String(cs1).intern());
        // Must be assigned before super.onCreateView, which receives the content through this
        // field rather than as an argument.
        this.contentView = rootView;
        super.themeRes = 3;
        // The inflated root is not returned directly; the view returned is whatever the superclass
        // builds around contentView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the inflated views
        // until the next onCreateView.
        this.binding = null;
    }
}

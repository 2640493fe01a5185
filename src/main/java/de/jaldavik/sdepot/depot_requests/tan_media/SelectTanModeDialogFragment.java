/*
 * Full-screen dialog that lists TAN options backed by a ChipTanDialogPresenter. The fields pair
 * lazy navigation args, read from the Bundle FragmentArgumentsGetter returns, with a lazily
 * created presenter whose factory gets accountId and requestId from TanModeArgsProvider.
 * onCreateView inflates a data-bound layout, binds the presenter, adds dividers to both lists and
 * stores the action button. onViewCreated then attaches the click handler to that button, so it
 * depends on onCreateView having run. Each onResume reloads the chip TAN node for the presenter's
 * current tanIndex and shows it.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

import app.core.Checks;
import app.core.ClickHandler;
import androidx.databinding.DataBindingUtil;
import app.core.ChipTanDialogPresenter;
import app.core.ContentLayoutBinding;
import app.core.DividerDecoration;
import app.core.FintsCodec;
import app.core.FullscreenDialogFragment;
import app.core.LazyMode;
import app.core.SelectTanDialogArgs;
import app.core.ServiceRegistry;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

public final class SelectTanModeDialogFragment extends FullscreenDialogFragment {

    /**
     * Null until onCreateView stores the binding's action button; onViewCreated throws if it is
     * still null.
     */
    public NBFPrimaryButton confirmButton;

    /**
     * Parsed on the first getValue call from the Bundle returned by FragmentArgumentsGetter, which
     * throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy(ServiceRegistry.wrap(SelectTanDialogArgs.class), new FragmentArgumentsGetter(this));

    /**
     * Every getValue call in this class casts the result to ChipTanDialogPresenter.
     */
    public final ValueProvider3 viewModel;

    /**
     * The factory builds the presenter in this fragment's own store. argsProvider feeds it
     * accountId and requestId. With LazyMode.SYNCHRONIZED nothing is created until
     * viewModel.getValue() is first called.
     */
    public SelectTanModeDialogFragment() {
        TanModeArgsProvider argsProvider = new TanModeArgsProvider(this);
        FragmentSupplier factoryProducer = new FragmentSupplier(this);
        viewModel = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new TanModeViewModelFactory(this, factoryProducer, argsProvider));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[0] = (char) (0x42b4 ^ 0x42c2);
        cs[3] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[1] = (char) (cs[0] ^ 0x1f);
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);
        View confirmButton = this.confirmButton;
        if (confirmButton != null) {
            // Wired here rather than in onCreateView; by now the button field has been set.
            confirmButton.setOnClickListener(new ClickHandler(this, 1));
        } else {
            char[] cs1 = new char[13];
            cs1[7] = (char) (0x35d7 ^ 0x35a2);
            cs1[8] = (char) (cs1[7] ^ 7);
            cs1[1] = (char) (cs1[8] ^ 7);
            cs1[10] = (char) (cs1[7] ^ 0x1d);
            cs1[11] = (char) (cs1[10] ^ 0xd);
            cs1[5] = (char) (cs1[10] ^ 6);
            cs1[12] = (char) (cs1[7] ^ 7);
            cs1[6] = (char) (cs1[1] ^ 0x33);
            cs1[2] = (char) (cs1[10] ^ 0x1c);
            cs1[3] = (char) (cs1[10] ^ 0x1c);
            cs1[9] = (char) (cs1[1] ^ 1);
            cs1[4] = (char) (cs1[11] ^ 0xa);
            cs1[0] = (char) (cs1[1] ^ 0x17);
            Checks.throwUninitialized(new String(cs1).intern());
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[0] = (char) (0xffff8076 ^ 0xffff801f);
        cs[3] = (char) (cs[0] ^ 5);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 4);
        cs[2] = (char) (cs[3] ^ 0xa);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[7] = (char) (cs[0] ^ 0x1b);
        cs[1] = (char) (cs[5] ^ 0x1a);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        ContentLayoutBinding result = (ContentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_select_tan_list, container, false, null);
        // In the normal lifecycle this is the first viewModel access. The presenter, and with it
        // the args parsing, is therefore created while the view is inflated.
        result.bindViewModel((ChipTanDialogPresenter) viewModel.getValue());
        Context context = getContext();
        // getContext returns null once the fragment is detached; in that case the dividers are
        // skipped, but the lists are still bound.
        if (context != null) {
            result.bottomList.addItemDecoration(new DividerDecoration(context));
            result.topList.addItemDecoration(new DividerDecoration(context));
        }
        NBFPrimaryButton confirmButton = result.actionButton;
        // Made visible here whatever visibility the layout declares.
        confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton = confirmButton;
        View view = result.getRoot();
        char[] cs1 = new char[12];
        cs1[0] = (char) (0x5016 ^ 0x5071);
        cs1[2] = (char) (cs1[0] ^ 0x13);
        cs1[1] = (char) (cs1[2] ^ 0x11);
        cs1[10] = (char) (cs1[0] ^ 0x49);
        cs1[4] = (char) (cs1[0] ^ 8);
        cs1[3] = (char) (cs1[4] ^ 0x3d);
        cs1[11] = (char) (cs1[0] ^ 0x4e);
        cs1[8] = (char) (cs1[3] ^ 0x7c);
        cs1[7] = (char) (cs1[4] ^ 0x47);
        cs1[9] = (char) (cs1[3] ^ 0x7c);
        cs1[6] = (char) (cs1[3] ^ 0x26);
        cs1[5] = (char) (cs1[10] ^ 0x41);
        // Checks that the binding produced a root view before it is returned to the fragment
        // manager.
        Checks.checkNotNullNamed(view, new String(cs1).intern());
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ChipTanDialogPresenter presenter = (ChipTanDialogPresenter) viewModel.getValue();
        // chipTanAtom is assigned the node loaded for tanIndex before showChipTan runs. The call
        // receives that same node together with tanMediaIndex.
        presenter.showChipTan(presenter.chipTanAtom = presenter.imageService.load(presenter.tanIndex), presenter.tanMediaIndex);
    }

    public static final int INITIAL_CODE = 0;
}

/*
 * Shows a bottom sheet whose message text comes from navigation page arguments, with a confirm
 * button. onCreateView inflates the layout, keeps the binding in a field, expands the sheet and
 * returns the root view. onViewCreated then uses that stored binding, so it relies on onCreateView
 * having run first. It reads the arguments lazily through the viewModel field and attaches a click
 * listener to the confirm button.
 */
package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.core.Checks;
import app.core.ClickListener3;
import app.core.EinstandskursHinweisBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.core.PageArgs;
import app.core.ServiceRegistry;
import androidx.navigation.NavArgsLazy;

public final class EinstandskursHinweisBottomSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_STATE;
    /**
     * Stays null until onCreateView assigns it; each later use checks it for null first.
     */
    public EinstandskursHinweisBinding binding;
    /**
     * Resolves the PageArgs only on the first getValue call, not at construction.
     */
    public final NavArgsLazy viewModel;

    static {
        INITIAL_STATE = 0;
    }

    public EinstandskursHinweisBottomSheet() {
        super();
        // Hands this fragment to ArgumentsSupplier so the arguments are read from it only when
        // first needed, after the fragment is attached.
        final NavArgsLazy viewModelLazy = new NavArgsLazy<>(ServiceRegistry.wrap(PageArgs.class), new ArgumentsSupplier(this));
        this.viewModel = viewModelLazy;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Builds the parameter name char by char at runtime; it serves only as the label in the
        // null check's failure message.
        char[] paramNameChars = new char[4];
        paramNameChars[0] = (char) (0xffffef35 ^ 0xffffef43);
        paramNameChars[3] = (char) (paramNameChars[0] ^ 1);
        paramNameChars[2] = (char) (paramNameChars[3] ^ 0x12);
        paramNameChars[1] = (char) (paramNameChars[2] ^ 0xc);
        Checks.requireNonNullParam(view, new String(paramNameChars).intern());
        // Copies the field into a local and checks it, so a view created without onCreateView
        // fails here.
        final EinstandskursHinweisBinding unsafeViewBinding = this.binding;
        Checks.checkNotNull(unsafeViewBinding);
        // The first call here triggers the lazy argument lookup; the name field becomes the
        // message text.
        PageArgs pageArgs = (PageArgs) this.viewModel.getValue();
        unsafeViewBinding.messageView.setText(pageArgs.name);
        final EinstandskursHinweisBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // Passes this fragment and 1 to the shared listener class for the confirm button.
        final ClickListener3 clickListener = new ClickListener3(this, 1);
        currentBinding.confirmButton.setOnClickListener(clickListener);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Same runtime name building as in onViewCreated, here labelling the inflater check.
        char[] paramNameChars = new char[8];
        paramNameChars[1] = (char) (0x63bd ^ 0x63d3);
        paramNameChars[2] = (char) (paramNameChars[1] ^ 8);
        paramNameChars[4] = (char) (paramNameChars[2] ^ 7);
        paramNameChars[7] = (char) (paramNameChars[4] ^ 0x13);
        paramNameChars[5] = (char) (paramNameChars[1] ^ 0x1a);
        paramNameChars[6] = (char) (paramNameChars[4] ^ 4);
        paramNameChars[0] = (char) (paramNameChars[2] ^ 0xf);
        paramNameChars[3] = (char) (paramNameChars[0] ^ 5);
        Checks.requireNonNullParam(inflater, new String(paramNameChars).intern());
        // Inflated without attaching to container, because the root is returned as the sheet's
        // content view.
        this.binding = EinstandskursHinweisBinding.inflate(inflater, container);
        Checks.checkNotNull(this.binding);
        final View root = this.binding.root;
        char[] messageChars = new char[12];
        messageChars[10] = (char) (0xffff9230 ^ 0xffff921e);
        messageChars[5] = (char) (messageChars[10] ^ 0x41);
        messageChars[0] = (char) (messageChars[5] ^ 8);
        messageChars[1] = (char) (messageChars[5] ^ 0xa);
        messageChars[3] = (char) (messageChars[5] ^ 0x3d);
        messageChars[8] = (char) (messageChars[1] ^ 0x4b);
        messageChars[2] = (char) (messageChars[1] ^ 0x11);
        messageChars[4] = (char) (messageChars[1] ^ 0xa);
        messageChars[6] = (char) (messageChars[5] ^ 0x1b);
        messageChars[7] = (char) (messageChars[1] ^ 0x4d);
        messageChars[9] = (char) (messageChars[8] ^ 0);
        messageChars[11] = (char) (messageChars[10] ^ 7);
        // Fails with a named message if the inflated binding has no root view.
        Checks.checkNotNullNamed(root, new String(messageChars).intern());
        // The sheet opens expanded (state 3).
        ((BottomSheetDialog) requireDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return root;
    }
}

/*
 * Hosts a support-request screen where the user types an email address, and exposes that screen to
 * a controller through the ActivityCallbacks2 methods. onCreateView inflates the layout and stores
 * the input view and the call-to-action TextView. onViewCreated then looks up a controller in
 * TypedRegistry.defaultRegistry by the fragment's argument string and passes it this fragment, so
 * the controller can wire itself up. Each callback forwards to one of the two stored views.
 * Calling a callback before onCreateView has stored its view goes to Checks.throwUninitialized
 * instead of returning quietly.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

import app.core.ActivityCallbacks2;
import app.core.AppUtils2;
import app.core.ButtonClickDispatcher;
import app.core.Checks;
import app.core.Defaults2;
import app.core.ResultTask;
import app.core.Tagged2;
import app.core.Transformer;
import app.core.TypedRegistry;

public class SupportUserEmailInputScreenFragment extends Fragment implements ActivityCallbacks2 {

    public static final int INITIAL_CODE = 0;

    /**
     * Raw map owned by this fragment. It is emptied in onDestroyView so entries do not outlive the
     * view they were registered for.
     */
    public final LinkedHashMap observers = new LinkedHashMap();

    /**
     * Fixed at construction and read only by onCreateView, so every instance inflates the same
     * layout.
     */
    public final int layoutId;

    /**
     * Null until onCreateView assigns it. onDestroyView does not reset it, so after that it still
     * points at the last inflated view.
     */
    public SupportUserEmailInputScreenView inputView;

    /**
     * Same lifecycle as inputView: assigned in onCreateView and not reset afterwards.
     */
    public TextView ctaView;

    public SupportUserEmailInputScreenFragment() {
        super();
        layoutId = R.layout.support_request_email_input_fragment;
    }

    @Override
    public final void setCtaAction(ResultTask<Defaults2> onClickListener) {
        if (ctaView != null) {
            ctaView.setOnClickListener(new ButtonClickDispatcher(onClickListener, 0));
        } else {
            // Reached when onCreateView has not yet stored the CTA. A name is built one character
            // at a time and handed to Checks.throwUninitialized; the throw null below ends the
            // path even if that call returns.
            char[] cs = new char[9];
            cs[8] = (char) (0xffff81d2 ^ 0xffff81bc);
            cs[0] = (char) (cs[8] ^ 0xd);
            cs[4] = (char) (cs[8] ^ 0x1b);
            cs[6] = (char) (cs[0] ^ 0x17);
            cs[3] = (char) (cs[4] ^ 0x37);
            cs[7] = (char) (cs[3] ^ 0x2d);
            cs[5] = (char) (cs[3] ^ 0x36);
            cs[2] = (char) (cs[7] ^ 0xe);
            cs[1] = (char) (cs[0] ^ 0x17);
            Checks.throwUninitialized(new String(cs).intern());
            throw null;
        }
    }

    @Override
    public final void setCtaEnabled(boolean enabled) {
        if (ctaView != null) {
            ctaView.setEnabled(enabled);
        } else {
            char[] cs = new char[9];
            cs[2] = (char) (0xffff801b ^ 0xffff807a);
            cs[8] = (char) (cs[2] ^ 0xf);
            cs[4] = (char) (cs[8] ^ 0x1b);
            cs[1] = (char) (cs[8] ^ 0x1a);
            cs[5] = (char) (cs[1] ^ 0);
            cs[0] = (char) (cs[5] ^ 0x17);
            cs[3] = (char) (cs[4] ^ 0x37);
            cs[6] = (char) (cs[4] ^ 1);
            cs[7] = (char) (cs[1] ^ 0x1b);
            Checks.throwUninitialized(new String(cs).intern());
            throw null;
        }
    }

    @Override
    public final void setTextWatcher(Transformer watcher) {
        getInputView().setTextWatcher(watcher);
    }

    @Override
    public final Editable getEditable() {
        return getInputView().getEditable();
    }

    @Override
    public final void setText2(CharSequence text) {
        // A parameter name is assembled for the null check, which rejects a null text before
        // anything reaches the input view.
        char[] cs = new char[5];
        cs[3] = (char) (0x2bf3 ^ 0x2b86);
        cs[1] = (char) (cs[3] ^ 0x14);
        cs[2] = (char) (cs[3] ^ 0x19);
        cs[4] = (char) (cs[2] ^ 9);
        cs[0] = (char) (cs[4] ^ 0x13);
        Checks.requireNonNullParam(text, new String(cs).intern());
        getInputView().setText2(text);
    }


    @Override
    public final void onPause() {
        super.onPause();
        getInputView().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getInputView().onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffff9e93 ^ 0xffff9ee4);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // The argument string is the lookup key. If it is null, or no controller is registered
        // under it, the method returns and nothing is bound to this fragment.
        String argumentString = AppUtils2.getArgumentString(this);

        if (argumentString != null) {
            Transformer<Tagged2, Defaults2> controller = TypedRegistry.defaultRegistry.get(argumentString);
            if (controller != null) {
                // The controller receives this fragment as a Tagged2 and can then call
                // setCtaAction, setTextWatcher and the other callbacks, which work because
                // onCreateView has already stored both views.
                controller.transform(this);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[2] = (char) (0xffffe038 ^ 0xffffe05e);
        cs[6] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[3] ^ 2);
        cs[7] = (char) (cs[1] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0x11);
        cs[4] = (char) (cs[5] ^ 0x15);
        cs[0] = (char) (cs[3] ^ 5);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // Passing false for attachToRoot means container only supplies layout parameters during
        // inflation; the fragment framework adds the returned view itself.
        View view = inflater.inflate(layoutId, container, false);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each required child is found by id, checked for null under a name built alongside it,
        // and only then cast and stored. A layout without the id fails here rather than later in a
        // callback.
        View foundInputView = view.findViewById(R.id.supportUserInputEmailView);
        char[] cs1 = new char[49];
        cs1[17] = (char) (0x519 ^ 0x531);
        cs1[40] = (char) (cs1[17] ^ 0x45);
        cs1[0] = (char) (cs1[17] ^ 0x5a);
        cs1[1] = (char) (cs1[40] ^ 2);
        cs1[3] = (char) (cs1[40] ^ 0x19);
        cs1[34] = (char) (cs1[0] ^ 0x3b);
        cs1[30] = (char) (cs1[3] ^ 0x21);
        cs1[42] = (char) (cs1[1] ^ 6);
        cs1[5] = (char) (cs1[0] ^ 0x14);
        cs1[43] = (char) (cs1[42] ^ 5);
        cs1[45] = (char) (cs1[30] ^ 0x3c);
        cs1[8] = (char) (cs1[5] ^ 2);
        cs1[41] = (char) (cs1[0] ^ 0x13);
        cs1[15] = (char) (cs1[42] ^ 0x20);
        cs1[20] = (char) (cs1[34] ^ 0x20);
        cs1[32] = (char) (cs1[42] ^ 0xc);
        cs1[31] = (char) (cs1[45] ^ 0x1a);
        cs1[36] = (char) (cs1[34] ^ 0x39);
        cs1[29] = (char) (cs1[20] ^ 0x1d);
        cs1[7] = (char) (cs1[43] ^ 2);
        cs1[28] = (char) (cs1[17] ^ 0x5a);
        cs1[16] = (char) (cs1[43] ^ 8);
        cs1[6] = (char) (cs1[8] ^ 0xd);
        cs1[22] = (char) (cs1[3] ^ 0x5a);
        cs1[23] = (char) (cs1[41] ^ 0x12);
        cs1[11] = (char) (cs1[5] ^ 3);
        cs1[26] = (char) (cs1[16] ^ 0x14);
        cs1[13] = (char) (cs1[32] ^ 0x27);
        cs1[24] = (char) (cs1[45] ^ 0x1c);
        cs1[2] = (char) (cs1[23] ^ 0x1c);
        cs1[38] = (char) (cs1[15] ^ 0x3d);
        cs1[14] = (char) (cs1[22] ^ 0x57);
        cs1[33] = (char) (cs1[11] ^ 0x17);
        cs1[47] = (char) (cs1[11] ^ 0x12);
        cs1[10] = (char) (cs1[34] ^ 0x20);
        cs1[21] = (char) (cs1[28] ^ 0x16);
        cs1[9] = (char) (cs1[31] ^ 0x25);
        cs1[27] = (char) (cs1[30] ^ 0x3a);
        cs1[12] = (char) (cs1[36] ^ 7);
        cs1[46] = (char) (cs1[26] ^ 0x15);
        cs1[4] = (char) (cs1[42] ^ 0x47);
        cs1[48] = (char) (cs1[41] ^ 0x48);
        cs1[35] = (char) (cs1[20] ^ 7);
        cs1[44] = (char) (cs1[9] ^ 0);
        cs1[37] = (char) (cs1[36] ^ 5);
        cs1[18] = (char) (cs1[48] ^ 0x7b);
        cs1[39] = (char) (cs1[15] ^ 0xc);
        cs1[19] = (char) (cs1[6] ^ 0x47);
        cs1[25] = (char) (cs1[14] ^ 9);
        Checks.checkNotNullNamed(foundInputView, new String(cs1).intern());
        inputView = (SupportUserEmailInputScreenView) foundInputView;
        View foundCtaView = view.findViewById(R.id.supportCta);
        char[] cs2 = new char[34];
        cs2[29] = (char) (0x32ab ^ 0x32df);
        cs2[21] = (char) (cs2[29] ^ 0x10);
        cs2[2] = (char) (cs2[21] ^ 0xb);
        cs2[4] = (char) (cs2[21] ^ 0x4a);
        cs2[19] = (char) (cs2[4] ^ 0);
        cs2[16] = (char) (cs2[4] ^ 0x4a);
        cs2[20] = (char) (cs2[16] ^ 0xd);
        cs2[12] = (char) (cs2[20] ^ 0x1e);
        cs2[10] = (char) (cs2[4] ^ 0x47);
        cs2[7] = (char) (cs2[4] ^ 0x40);
        cs2[28] = (char) (cs2[20] ^ 0x1b);
        cs2[14] = (char) (cs2[10] ^ 0x10);
        cs2[25] = (char) (cs2[20] ^ 0x19);
        cs2[31] = (char) (cs2[7] ^ 0x1a);
        cs2[30] = (char) (cs2[29] ^ 0x37);
        cs2[27] = (char) (cs2[25] ^ 0x1f);
        cs2[9] = (char) (cs2[16] ^ 0x32);
        cs2[32] = (char) (cs2[16] ^ 5);
        cs2[33] = (char) (cs2[14] ^ 0x50);
        cs2[5] = (char) (cs2[12] ^ 0x11);
        cs2[13] = (char) (cs2[14] ^ 0x3b);
        cs2[6] = (char) (cs2[12] ^ 0x1e);
        cs2[24] = (char) (cs2[7] ^ 0x1b);
        cs2[18] = (char) (cs2[20] ^ 0x3b);
        cs2[1] = (char) (cs2[29] ^ 0x1b);
        cs2[3] = (char) (cs2[9] ^ 0x22);
        cs2[8] = (char) (cs2[12] ^ 0x13);
        cs2[11] = (char) (cs2[6] ^ 0xc);
        cs2[23] = (char) (cs2[19] ^ 0x5d);
        cs2[0] = (char) (cs2[5] ^ 0x14);
        cs2[26] = (char) (cs2[30] ^ 0x33);
        cs2[15] = (char) (cs2[23] ^ 0x3a);
        cs2[22] = (char) (cs2[18] ^ 0x7c);
        cs2[17] = (char) (cs2[5] ^ 0x4e);
        Checks.checkNotNullNamed(foundCtaView, new String(cs2).intern());
        ctaView = (TextView) foundCtaView;

        // Replaces whatever parameters inflation produced, so the root always fills its parent in
        // both directions.
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        observers.clear();
    }

    /**
     * The single accessor the delegating callbacks use. It returns the stored view when
     * onCreateView has run; otherwise it builds a name and goes to Checks.throwUninitialized, with
     * throw null ensuring the method never returns normally without a view.
     */
    public final SupportUserEmailInputScreenView getInputView() {
        if (inputView != null) {
            return inputView;
        }

        char[] cs = new char[13];
        cs[3] = (char) (0x5715 ^ 0x5767);
        cs[7] = (char) (cs[3] ^ 7);
        cs[8] = (char) (cs[7] ^ 1);
        cs[4] = (char) (cs[7] ^ 0x3c);
        cs[11] = (char) (cs[4] ^ 0x2c);
        cs[6] = (char) (cs[11] ^ 0x15);
        cs[1] = (char) (cs[11] ^ 0x16);
        cs[12] = (char) (cs[3] ^ 5);
        cs[10] = (char) (cs[3] ^ 0x1b);
        cs[5] = (char) (cs[1] ^ 0x1d);
        cs[9] = (char) (cs[11] ^ 0x33);
        cs[0] = (char) (cs[12] ^ 2);
        cs[2] = (char) (cs[0] ^ 0x10);
        Checks.throwUninitialized(new String(cs).intern());
        throw null;
    }

}

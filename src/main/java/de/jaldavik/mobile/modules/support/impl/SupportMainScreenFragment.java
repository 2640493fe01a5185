/*
 * Follows the same lifecycle pattern as the contacts fragment, but for the support main screen. It
 * inflates its layout, keeps the SupportMainScreenView, and lets a registry Transformer chosen by
 * the argument string act on the fragment. It also relays the BankAccountCallbacks calls to the
 * view. Both relay methods do nothing while screenView is null, which is the case before
 * onCreateView and when the lookup finds no view with the id.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

import app.core.AppUtils2;
import app.core.BankAccountCallbacks;
import app.core.Checks;
import app.core.Defaults2;
import app.core.DepotFlag;
import app.core.ResultTask;
import app.core.Transformer;
import app.core.TypedRegistry;

public class SupportMainScreenFragment extends Fragment implements BankAccountCallbacks {

    public final LinkedHashMap pendingRequests;
    public final int layoutId;
    public SupportMainScreenView screenView;

    public SupportMainScreenFragment() {
        pendingRequests = new LinkedHashMap();
        layoutId = R.layout.fragment_support_main_screen;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[0] = (char) (0xffffc619 ^ 0xffffc670);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[7] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[0] ^ 7);
        cs[6] = (char) (cs[2] ^ 3);
        cs[5] = (char) (cs[6] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 0xa);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        View view = inflater.inflate(layoutId, container, false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The cast requires the view with id supportContactsScreenView in this layout to be a
        // SupportMainScreenView; a null result only disables the relay methods below.
        this.screenView = (SupportMainScreenView) view.findViewById(R.id.supportContactsScreenView);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[0] = (char) (0xffffc570 ^ 0xffffc506);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x1e);
        cs[2] = (char) (cs[3] ^ 0x12);
        Checks.requireNonNullParam(view, new String(cs).intern());

        // A missing argument string, or one with no registered Transformer, ends setup silently.
        String argument = AppUtils2.getArgumentString(this);
        if (argument == null) {
            return;
        }
        Transformer typeReader = TypedRegistry.defaultRegistry.get(argument);
        if (typeReader == null) {
            return;
        }
        typeReader.transform(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied together with the view; nothing in this class adds entries.
        this.pendingRequests.clear();
    }

    @Override
    public final void confirmAccount(DepotFlag flag, ResultTask<Defaults2> callback) {
        // Calls made while screenView is null are lost, not queued, so bindings must be made after
        // onCreateView.
        SupportMainScreenView screenView = this.screenView;
        if (screenView != null) {
            screenView.confirmAccount(flag, callback);
        }
    }

    @Override
    public final void setAccountVisible(DepotFlag flag, boolean visible) {
        SupportMainScreenView screenView = this.screenView;
        if (screenView != null) {
            screenView.setAccountVisible(flag, visible);
        }
    }
}
